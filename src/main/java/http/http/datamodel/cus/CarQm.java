/*
 * Holds the details of one vehicle and its two insurance policies as string fields, each with a
 * getter and setter and no logic that ties one field to another. Five getters turn a null field
 * into an empty string: those for CarIdentityNo and for the Biz and Jqx company number and name.
 * Every other getter returns the stored value as is, null included. Setters store whatever they
 * are given without trimming, checking or converting, so dates stay in the caller's text form.
 */
package http.http.datamodel.cus;

public class CarQm {

    //车辆识别代码
    private String CarIdentityNo;

    /**
     * These four company fields and CarIdentityNo are the only fields whose getters mask null. Any
     * field from CarBrandId down can come back as null and must be checked by the caller.
     */
    private String BizCompanyNo;
    private String BizCompanyName;
    private String JqxCompanyNo;
    private String JqxCompanyName;
    private String CarBrandId;
    private String CarBrandName;
    private String CarClassId;
    private String CarClassName;
    private String CarTypeId;
    private String CarTypeName;
    private String CarSubtypeId;
    private String CarSubtypeName;
    /**
     * CarId, Vin and CarIdentityNo are separate fields, and setting one leaves the others
     * untouched. A caller that fills only Vin still reads "" from getCarIdentityNo.
     */
    private String CarId;
    private String Vin;
    private String EngineNo;
    /**
     * The date and time fields here, and the Edate fields below, are held as plain strings;
     * nothing in this class parses, validates or compares them.
     */
    private String OutFactoryDate;
    private String AnnualInsectionTime;
    /**
     * These insurance fields carry the same names as the fields of InsQm, but the two classes
     * share no code or state, so copying values between them is up to the caller.
     */
    private String InsCompanyNo;
    private String InsCompanyName;
    private String BizInsNo;
    private String BizInsEdate;
    private String JqxInsNo;
    private String JqxInsEdate;

    /**
     * @return CarIdentityNo
     */
    public String getCarIdentityNo() {
        // With this rule an unset value and one set to "" look the same to a caller. For example,
        // after setCarIdentityNo(null) this returns "" and isEmpty() on the result is true.
        if (CarIdentityNo == null) {
            return "";
        } else
            return CarIdentityNo;
    }

    /**
     * The setter keeps null as given; the masking happens only on read, in the getter above.
     */
    public void setCarIdentityNo(String carIdentityNo) {
        CarIdentityNo = carIdentityNo;
    }

    public String getBizCompanyNo() {
        if (BizCompanyNo == null) {
            return "";
        } else
            return BizCompanyNo;
    }

    public void setBizCompanyNo(String bizCompanyNo) {
        BizCompanyNo = bizCompanyNo;
    }

    public String getBizCompanyName() {
        if (BizCompanyName == null) {
            return "";
        } else
            return BizCompanyName;
    }

    public void setBizCompanyName(String bizCompanyName) {
        BizCompanyName = bizCompanyName;
    }

    public String getJqxCompanyNo() {
        if (JqxCompanyNo == null) {
            return "";
        } else
            return JqxCompanyNo;
    }

    public void setJqxCompanyNo(String jqxCompanyNo) {
        JqxCompanyNo = jqxCompanyNo;
    }

    public String getJqxCompanyName() {
        if (JqxCompanyName == null) {
            return "";
        } else
            return JqxCompanyName;
    }

    public void setJqxCompanyName(String jqxCompanyName) {
        JqxCompanyName = jqxCompanyName;
    }

    /**
     * From here on getters pass null through. On a fresh instance getCarBrandId() returns null
     * rather than "", unlike the company getters above.
     */
    public String getCarBrandId() {
        return CarBrandId;
    }

    public void setCarBrandId(String carBrandId) {
        CarBrandId = carBrandId;
    }

    public String getCarBrandName() {
        return CarBrandName;
    }

    public void setCarBrandName(String carBrandName) {
        CarBrandName = carBrandName;
    }

    public String getCarClassId() {
        return CarClassId;
    }

    public void setCarClassId(String carClassId) {
        CarClassId = carClassId;
    }

    public String getCarClassName() {
        return CarClassName;
    }

    public void setCarClassName(String carClassName) {
        CarClassName = carClassName;
    }

    public String getCarTypeId() {
        return CarTypeId;
    }

    public void setCarTypeId(String carTypeId) {
        CarTypeId = carTypeId;
    }

    public String getCarTypeName() {
        return CarTypeName;
    }

    public void setCarTypeName(String carTypeName) {
        CarTypeName = carTypeName;
    }

    public String getCarSubtypeId() {
        return CarSubtypeId;
    }

    public void setCarSubtypeId(String carSubtypeId) {
        CarSubtypeId = carSubtypeId;
    }

    public String getCarSubtypeName() {
        return CarSubtypeName;
    }

    public void setCarSubtypeName(String carSubtypeName) {
        CarSubtypeName = carSubtypeName;
    }

    public String getCarId() {
        return CarId;
    }

    public void setCarId(String carId) {
        CarId = carId;
    }

    public String getVin() {
        return Vin;
    }

    public void setVin(String vin) {
        Vin = vin;
    }

    public String getEngineNo() {
        return EngineNo;
    }

    public void setEngineNo(String engineNo) {
        EngineNo = engineNo;
    }

    public String getOutFactoryDate() {
        return OutFactoryDate;
    }

    public void setOutFactoryDate(String outFactoryDate) {
        OutFactoryDate = outFactoryDate;
    }

    public String getAnnualInsectionTime() {
        return AnnualInsectionTime;
    }

    public void setAnnualInsectionTime(String annualInsectionTime) {
        AnnualInsectionTime = annualInsectionTime;
    }

    public String getInsCompanyNo() {
        return InsCompanyNo;
    }

    public void setInsCompanyNo(String insCompanyNo) {
        InsCompanyNo = insCompanyNo;
    }

    public String getInsCompanyName() {
        return InsCompanyName;
    }

    public void setInsCompanyName(String insCompanyName) {
        InsCompanyName = insCompanyName;
    }

    public String getBizInsNo() {
        return BizInsNo;
    }

    public void setBizInsNo(String bizInsNo) {
        BizInsNo = bizInsNo;
    }

    public String getBizInsEdate() {
        return BizInsEdate;
    }

    public void setBizInsEdate(String bizInsEdate) {
        BizInsEdate = bizInsEdate;
    }

    public String getJqxInsNo() {
        return JqxInsNo;
    }

    public void setJqxInsNo(String jqxInsNo) {
        JqxInsNo = jqxInsNo;
    }

    public String getJqxInsEdate() {
        return JqxInsEdate;
    }

    public void setJqxInsEdate(String jqxInsEdate) {
        JqxInsEdate = jqxInsEdate;
    }
}

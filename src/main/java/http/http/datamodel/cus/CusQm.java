/*
 * Holds one customer's contact and profile details as string fields with getter and setter pairs.
 * Only getCusNo and getCusBirthDay replace a null field with an empty string. The other eight
 * getters return the stored value, null included, and no setter validates or converts its input.
 */
package http.http.datamodel.cus;

public class CusQm {
    //客户编号
    private String CusNo;
    //生日
    private String CusBirthDay;
    //姓名
    private String CusName;
    //手机号
    private String CusMobile;
    //微信号
    private String WxId;
    //地址
    private String Address;
    //性别
    private String CusSex;
    //公司
    private String CusCompany;
    //标签
    private String CusTag;
    //客户类别
    private String CusType;

    /**
     * @return CusNo
     */
    public String getCusNo() {
        // Returns "" when the number was never set or was set to null. Callers can read it without
        // a null check, but cannot tell those cases from an explicit "".
        if (CusNo == null) {
            return "";
        } else
            return CusNo;
    }

    public void setCusNo(String cusNo) {
        CusNo = cusNo;
    }

    /**
     * @return CusBirthDay
     */
    public String getCusBirthDay() {
        // The birthday stays a string in whatever form it was set; no date parsing happens here,
        // only the null-to-empty swap.
        if (CusBirthDay == null) {
            return "";
        } else
            return CusBirthDay;
    }

    public void setCusBirthDay(String cusBirthDay) {
        CusBirthDay = cusBirthDay;
    }

    /**
     * @return CusName
     */
    public String getCusName() {
        // From here on getters return null for unset fields. A fresh instance gives "" from
        // getCusNo but null from getCusName.
        return CusName;
    }

    public void setCusName(String cusName) {
        CusName = cusName;
    }

    /**
     * @return CusMobile
     */
    public String getCusMobile() {
        return CusMobile;
    }

    public void setCusMobile(String cusMobile) {
        CusMobile = cusMobile;
    }

    /**
     * @return WxId
     */
    public String getWxId() {
        return WxId;
    }

    public void setWxId(String wxId) {
        WxId = wxId;
    }

    /**
     * @return Address
     */
    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    /**
     * @return CusSex
     */
    public String getCusSex() {
        return CusSex;
    }

    public void setCusSex(String cusSex) {
        CusSex = cusSex;
    }

    /**
     * @return CusCompany
     */
    public String getCusCompany() {
        return CusCompany;
    }

    public void setCusCompany(String cusCompany) {
        CusCompany = cusCompany;
    }

    /**
     * @return CusTag
     */
    public String getCusTag() {
        return CusTag;
    }

    public void setCusTag(String cusTag) {
        CusTag = cusTag;
    }

    /**
     * @return CusType
     */
    public String getCusType() {
        return CusType;
    }

    public void setCusType(String cusType) {
        CusType = cusType;
    }
}

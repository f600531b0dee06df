/*
 * Holds one insurance record: an IsoId plus company, Biz and Jqx policy number and end-date
 * strings, with getters and setters that pass values through unchanged. Every getter here returns
 * null for an unset field; no default string is substituted.
 */
package http.http.datamodel.cus;

public class InsQm {
    /**
     * IsoId is the only field with no namesake in CarQm; the other six match CarQm's insurance
     * fields by name.
     */
    private String IsoId;

    private String InsCompanyNo;
    private String InsCompanyName;
    private String BizInsNo;
    /**
     * The end-date fields are plain strings; this class neither parses them nor checks their
     * format.
     */
    private String BizInsEdate;
    private String JqxInsNo;
    private String JqxInsEdate;

    /**
     * @return IsoId
     */
    public String getIsoId() {
        return IsoId;
    }

    public void setIsoId(String isoId) {
        IsoId = isoId;
    }

    /**
     * @return InsCompanyNo
     */
    public String getInsCompanyNo() {
        return InsCompanyNo;
    }

    public void setInsCompanyNo(String insCompanyNo) {
        InsCompanyNo = insCompanyNo;
    }

    /**
     * @return InsCompanyName
     */
    public String getInsCompanyName() {
        return InsCompanyName;
    }

    public void setInsCompanyName(String insCompanyName) {
        InsCompanyName = insCompanyName;
    }

    /**
     * @return BizInsNo
     */
    public String getBizInsNo() {
        return BizInsNo;
    }

    public void setBizInsNo(String bizInsNo) {
        BizInsNo = bizInsNo;
    }

    /**
     * @return BizInsEdate
     */
    public String getBizInsEdate() {
        return BizInsEdate;
    }

    public void setBizInsEdate(String bizInsEdate) {
        BizInsEdate = bizInsEdate;
    }

    /**
     * @return JqxInsNo
     */
    public String getJqxInsNo() {
        return JqxInsNo;
    }

    public void setJqxInsNo(String jqxInsNo) {
        JqxInsNo = jqxInsNo;
    }

    /**
     * @return JqxInsEdate
     */
    public String getJqxInsEdate() {
        return JqxInsEdate;
    }

    public void setJqxInsEdate(String jqxInsEdate) {
        JqxInsEdate = jqxInsEdate;
    }
}

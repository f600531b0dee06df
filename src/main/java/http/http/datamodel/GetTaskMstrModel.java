/*
 * Models a reply with a status block and a single ResultBean record rather than a list, with no
 * paging block. Fields and getters are plain, and no getter here substitutes a default for null,
 * so every String and Object value reaches the caller as stored.
 */
package http.http.datamodel;

public class GetTaskMstrModel {

    /**
     * These top-level fields are lowercase (code, msg, result_type, result_date, type) while
     * IsSuccess is capitalized. The accessor names follow each spelling, as in getResult_type and
     * isIsSuccess.
     */
    private int code;
    private String msg;
    private String result_type;
    private ResultBean result;
    private String result_date;
    private String type;
    private boolean IsSuccess;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        IsSuccess = isSuccess;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getResult_type() {
        return result_type;
    }

    public void setResult_type(String result_type) {
        this.result_type = result_type;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public String getResult_date() {
        return result_date;
    }

    public void setResult_date(String result_date) {
        this.result_date = result_date;
    }

    /**
     * Holds one record. getResult returns null until setResult runs, so callers reading its fields
     * need to check for that first.
     */
    public static class ResultBean {

        private String LD_ID;
        /**
         * TXN_DATE and TXN_DATE_FMT are both Strings set separately, and nothing here derives one
         * from the other, so they can disagree if set apart.
         */
        private String TXN_DATE_FMT;
        private String UDF2;
        private String TXN_DATE;
        private String TXN_TYPE;
        private String TXN_PSN_NAME;
        /**
         * REC_URL and IN_STORE_SIGN are typed Object, so whatever value was set is kept as is, and
         * readers must check its runtime type before casting.
         */
        private Object REC_URL;
        private String TXN_CONTENT;
        private String COMM_TYPE;
        /**
         * DURATION is the only int in the record. It reads 0 when never set, and this class fixes
         * no unit for it.
         */
        private int DURATION;
        private String UDF10;
        private Object IN_STORE_SIGN;
        private String YELP_DATE;
        private String UDF9;

        /**
         * String getters here return null for unset fields, unlike the empty-string getters in the
         * sibling models.
         */
        public String getLD_ID() {
            return LD_ID;
        }

        public void setLD_ID(String LD_ID) {
            this.LD_ID = LD_ID;
        }

        public String getUDF2() {
            return UDF2;
        }

        public void setUDF2(String UDF2) {
            this.UDF2 = UDF2;
        }

        public String getTXN_CONTENT() {
            return TXN_CONTENT;
        }

        public void setTXN_CONTENT(String TXN_CONTENT) {
            this.TXN_CONTENT = TXN_CONTENT;
        }

        public String getCOMM_TYPE() {
            return COMM_TYPE;
        }

        public void setCOMM_TYPE(String COMM_TYPE) {
            this.COMM_TYPE = COMM_TYPE;
        }

        public Object getIN_STORE_SIGN() {
            return IN_STORE_SIGN;
        }

        public void setIN_STORE_SIGN(Object IN_STORE_SIGN) {
            this.IN_STORE_SIGN = IN_STORE_SIGN;
        }

        public String getTXN_PSN_NAME() {
            return TXN_PSN_NAME;
        }

        public void setTXN_PSN_NAME(String TXN_PSN_NAME) {
            this.TXN_PSN_NAME = TXN_PSN_NAME;
        }

        public String getTXN_TYPE() {
            return TXN_TYPE;
        }

        public void setTXN_TYPE(String TXN_TYPE) {
            this.TXN_TYPE = TXN_TYPE;
        }

        public String getTXN_DATE() {
            return TXN_DATE;
        }

        public void setTXN_DATE(String TXN_DATE) {
            this.TXN_DATE = TXN_DATE;
        }

        public String getTXN_DATE_FMT() {
            return TXN_DATE_FMT;
        }

        public void setTXN_DATE_FMT(String TXN_DATE_FMT) {
            this.TXN_DATE_FMT = TXN_DATE_FMT;
        }

        public Object getREC_URL() {
            return REC_URL;
        }

        public void setREC_URL(Object REC_URL) {
            this.REC_URL = REC_URL;
        }

        public int getDURATION() {
            return DURATION;
        }

        public void setDURATION(int DURATION) {
            this.DURATION = DURATION;
        }

        public String getUDF10() {
            return UDF10;
        }

        public void setUDF10(String UDF10) {
            this.UDF10 = UDF10;
        }

        public String getYELP_DATE() {
            return YELP_DATE;
        }

        public void setYELP_DATE(String YELP_DATE) {
            this.YELP_DATE = YELP_DATE;
        }

        public String getUDF9() {
            return UDF9;
        }

        public void setUDF9(String UDF9) {
            this.UDF9 = UDF9;
        }
    }
}

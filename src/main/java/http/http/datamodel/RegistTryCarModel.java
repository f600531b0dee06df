/*
 * Wraps a response whose Result is a single ResultBean rather than a list, alongside Code and Msg.
 * That bean holds the CAR_BRAND, TRIAL_DATE_DESC and CAR_ID strings. Nothing in the class sets any
 * field, so getResult returns null unless the value is filled from outside.
 */
package http.http.datamodel;

import java.io.Serializable;

public class RegistTryCarModel implements Serializable {
    private ResultBean Result;
    private int Code;
    private String Msg;

    public ResultBean getResult() {
        return Result;
    }

    public int getCode() {
        return Code;
    }

    public String getMsg() {
        return Msg;
    }

    public static class ResultBean implements Serializable {
        private String CAR_BRAND;
        private String TRIAL_DATE_DESC;
        private String CAR_ID;

        public String getCAR_BRAND() {
            return CAR_BRAND;
        }

        public String getTRIAL_DATE_DESC() {
            return TRIAL_DATE_DESC;
        }

        public String getCAR_ID() {
            return CAR_ID;
        }
    }
}

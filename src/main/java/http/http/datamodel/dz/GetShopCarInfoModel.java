/*
 * Wraps a response with Code and Msg whose Result is a single ResultBean. The bean describes one
 * car by CAR_ID, VIN, CAR_BRAND_NAME, CAR_OWNER_NAME, CREATE_DATE and FILE_URL. It also holds two
 * ints, HasAuth and SELL_STAUTS, and two strings, GPR_STATUS and GPM_ID. All fields are read
 * through getters only, with no parsing or checks.
 */
package http.http.datamodel.dz;

import java.io.Serializable;

public class GetShopCarInfoModel implements Serializable {
    private int Code;
    private ResultBean Result;
    private String Msg;

    public int getCode() {
        return Code;
    }

    public ResultBean getResult() {
        return Result;
    }

    public String getMsg() {
        return Msg;
    }

    public static class ResultBean implements Serializable {
        /**
         * An int rather than a boolean, so its meaning depends on the numeric value, which this
         * class does not interpret.
         */
        private int HasAuth;
        private String CAR_ID;
        private String CAR_BRAND_NAME;
        private String VIN;
        private String CREATE_DATE;
        private String CAR_OWNER_NAME;
        private int SELL_STAUTS;
        private String FILE_URL;
        /**
         * A String here, while GetAllCarRecordListModel stores its GPR_STATUS as an int.
         */
        private String GPR_STATUS;
        private String GPM_ID;

        public int getHasAuth() {
            return HasAuth;
        }

        public String getCAR_ID() {
            return CAR_ID;
        }

        public String getCAR_BRAND_NAME() {
            return CAR_BRAND_NAME;
        }

        public String getVIN() {
            return VIN;
        }

        public String getCREATE_DATE() {
            return CREATE_DATE;
        }

        public String getCAR_OWNER_NAME() {
            return CAR_OWNER_NAME;
        }

        public int getSELL_STAUTS() {
            return SELL_STAUTS;
        }

        public String getFILE_URL() {
            return FILE_URL;
        }

        public String getGPR_STATUS() {
            return GPR_STATUS;
        }

        public String getGPM_ID() {
            return GPM_ID;
        }
    }
}

/*
 * Holds a lookup reply: Code, Msg and a Result with an IS_EXISTENCE flag and a list of
 * UsedCarRmBean rows. Each row is read-only except Select, the only field with a setter, so it is
 * the only value a caller can change after the object is filled.
 */
package http.http.datamodel;

import java.io.Serializable;
import java.util.List;

public class GetUsedCarByVinModel implements Serializable {
    private int Code;
    private String Msg;
    private ResultBean Result;

    public int getCode() {
        return Code;
    }

    public String getMsg() {
        return Msg;
    }

    public ResultBean getResult() {
        return Result;
    }

    public static class ResultBean implements Serializable {
        private boolean IS_EXISTENCE;
        /**
         * The rows sit two levels down: model, then Result, then UsedCarRm.
         */
        private List<UsedCarRmBean> UsedCarRm;

        public boolean isIS_EXISTENCE() {
            return IS_EXISTENCE;
        }

        public List<UsedCarRmBean> getUsedCarRm() {
            return UsedCarRm;
        }

        /**
         * Static class nested inside ResultBean, so outside code names it
         * GetUsedCarByVinModel.ResultBean.UsedCarRmBean.
         */
        public static class UsedCarRmBean implements Serializable {
            private String VIN;
            private String PLATENO;
            private String BRANDNAME;
            private String SHOPNAME;
            private String MARKETCARID;
            /**
             * Three int fields and two booleans. If nothing sets them, they read as 0 and false,
             * Java's field defaults.
             */
            private int STOCK_STATUS;
            private int USABLEPARKINGQTY;
            private int TOTALPARKINGQTY;
            private boolean EPC;
            private boolean Select;

            public String getVIN() {
                return VIN;
            }

            public String getPLATENO() {
                return PLATENO;
            }

            public String getBRANDNAME() {
                return BRANDNAME;
            }

            public String getSHOPNAME() {
                return SHOPNAME;
            }

            public String getMARKETCARID() {
                return MARKETCARID;
            }

            public int getSTOCK_STATUS() {
                return STOCK_STATUS;
            }

            public int getUSABLEPARKINGQTY() {
                return USABLEPARKINGQTY;
            }

            public int getTOTALPARKINGQTY() {
                return TOTALPARKINGQTY;
            }

            public boolean isEPC() {
                return EPC;
            }

            public boolean isSelect() {
                return Select;
            }

            /**
             * Select is the one field that can be flipped per row after filling; its getter is
             * isSelect.
             */
            public void setSelect(boolean Select) {
                this.Select = Select;
            }
        }
    }
}

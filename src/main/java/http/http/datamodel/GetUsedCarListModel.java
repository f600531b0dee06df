/*
 * Holds a paged list reply: Code and Msg, a Result list of rows and a SePageModel with paging
 * fields. Unlike the other list models, every field of the reply and its rows is a String apart
 * from the paging values. CAR_ID is the only row field with a setter.
 */
package http.http.datamodel;

import java.io.Serializable;
import java.util.List;

public class GetUsedCarListModel implements Serializable {
    private List<ResultBean> Result;
    private SePageModelBean SePageModel;
    /**
     * Code is a String here, while the other reply models hold it as an int, so it is compared
     * with equals rather than against a number.
     */
    private String Code;
    private String Msg;

    public List<ResultBean> getResult() {
        return Result;
    }

    public SePageModelBean getSePageModel() {
        return SePageModel;
    }

    public String getCode() {
        return Code;
    }

    public String getMsg() {
        return Msg;
    }

    public static class ResultBean implements Serializable {
        private String CREATE_DATE;
        private String FILE_URL;
        private String CAR_ID;
        private String VIN;
        /**
         * STOCK_STATUS is a String here but an int in GetUsedCarByVinModel's rows.
         */
        private String STOCK_STATUS;
        private String GPR_STATUS;
        private String GOODS_CLASS3_NAME;
        private String EPC_ID;

        public String getCREATE_DATE() {
            return CREATE_DATE;
        }

        public String getFILE_URL() {
            return FILE_URL;
        }

        public String getCAR_ID() {
            return CAR_ID;
        }

        /**
         * The only setter in the row, so CAR_ID is the one value a caller can replace after
         * filling.
         */
        public void setCAR_ID(String CAR_ID) {
            this.CAR_ID = CAR_ID;
        }

        public String getVIN() {
            return VIN;
        }

        public String getSTOCK_STATUS() {
            return STOCK_STATUS;
        }

        public String getGPR_STATUS() {
            return GPR_STATUS;
        }

        public String getGOODS_CLASS3_NAME() {
            return GOODS_CLASS3_NAME;
        }

        public String getEPC_ID() {
            return EPC_ID;
        }
    }

    /**
     * The same four paging fields again, a separate copy from the other list models.
     */
    public static class SePageModelBean implements Serializable {
        private boolean HasMore;
        private int TotalCount;
        private int PageStart;
        private int PageSize;

        public boolean isHasMore() {
            return HasMore;
        }

        public int getTotalCount() {
            return TotalCount;
        }

        public int getPageStart() {
            return PageStart;
        }

        public int getPageSize() {
            return PageSize;
        }
    }
}

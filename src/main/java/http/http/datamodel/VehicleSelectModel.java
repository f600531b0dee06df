/*
 * Carries a paged response with Code, Msg, a SePageModelBean and a list of ResultBean records.
 * Each record identifies a car by CAR_ID and CAR_IDENTIFY_NO and a customer by CUS_NO, CUS_NAME
 * and CUS_MOBILE. It names the car at four levels: brand, class, type and subtype. All values are
 * strings read through getters, and the class neither assigns nor checks them.
 */
package http.http.datamodel;

import java.io.Serializable;
import java.util.List;

public class VehicleSelectModel implements Serializable {
    private int Code;
    private String Msg;
    private SePageModelBean SePageModel;
    /**
     * Nothing initializes Result, so it reads null until it is assigned from outside.
     */
    private List<ResultBean> Result;

    public int getCode() {
        return Code;
    }

    public String getMsg() {
        return Msg;
    }

    public SePageModelBean getSePageModel() {
        return SePageModel;
    }

    public List<ResultBean> getResult() {
        return Result;
    }

    public static class ResultBean implements Serializable {
        private String CAR_ID;
        private String CUS_NAME;
        private String CUS_MOBILE;
        private String CUS_NO;
        private String CAR_BRAND_NAME;
        private String CAR_CLASS_NAME;
        private String CAR_TYPE_NAME;
        private String CAR_SUBTYPE_NAME;
        private String CAR_IDENTIFY_NO;

        public String getCAR_ID() {
            return CAR_ID;
        }

        public String getCUS_NAME() {
            return CUS_NAME;
        }

        public String getCUS_MOBILE() {
            return CUS_MOBILE;
        }

        public String getCUS_NO() {
            return CUS_NO;
        }

        public String getCAR_BRAND_NAME() {
            return CAR_BRAND_NAME;
        }

        public String getCAR_CLASS_NAME() {
            return CAR_CLASS_NAME;
        }

        public String getCAR_TYPE_NAME() {
            return CAR_TYPE_NAME;
        }

        public String getCAR_SUBTYPE_NAME() {
            return CAR_SUBTYPE_NAME;
        }

        public String getCAR_IDENTIFY_NO() {
            return CAR_IDENTIFY_NO;
        }
    }

    /**
     * Paging values are kept as delivered. Nothing here checks PageStart and PageSize against
     * TotalCount or derives HasMore from them.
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

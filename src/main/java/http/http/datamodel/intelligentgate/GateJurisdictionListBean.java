/*
 * Defines the entry type for a response model whose payload is a list of these entries, built on
 * BasicRspModel with List<ResultBean> as its type argument. Each entry is Serializable, so Java
 * serialization can write it out whole, including every field. Accessors store and return values
 * with no checks; the four int fields default to 0, and all fourteen String getters turn null into
 * an empty string.
 */
package http.http.datamodel.intelligentgate;

import com.kotlin.sys.remote.BasicRspModel;

import java.io.Serializable;
import java.util.List;

public  class GateJurisdictionListBean extends BasicRspModel<List<GateJurisdictionListBean.ResultBean>> {


    public static class ResultBean implements Serializable {
        private int IS_MAIN;
        /**
         * Order_AUTH_STATUS and AUTH_STATUS are independent ints: nothing here keeps them equal or
         * derives one from the other, and both read 0 when never set.
         */
        private int Order_AUTH_STATUS;
        private String APPLY_DATE;
        private int AS_TYPE;
        private String APPROVE_TITLE;
        private String APPROVE_CONTENT;
        private String AS_TYPE_DESC;
        private String AUTH_ID;
        /**
         * AUTH_STATUS, AUTH_STATUS_DESC and AUTH_STATUS_VALUE are three separately set fields.
         * Changing the int does not update the two strings, so callers showing a status must set
         * every one they display.
         */
        private int AUTH_STATUS;
        private String AUTH_STATUS_DESC;
        private String AUTH_STATUS_VALUE;
        /**
         * BIZ_TYPE is a String here, whereas GateActionRecordBean.ResultBean stores its BIZ_TYPE
         * as an int, so values cannot be compared across the two without conversion; a null here
         * reads as an empty string.
         */
        private String BIZ_TYPE;
        private String BU_NO;
        private String CAR_ID;
        private String GPR_ID;
        private String USR_REAL_NAME;
        private String VIN;
        private String WN_ID;

        public int getIS_MAIN() {
            return IS_MAIN;
        }

        public void setIS_MAIN(int IS_MAIN) {
            this.IS_MAIN = IS_MAIN;
        }

        public int getOrder_AUTH_STATUS() {
            return Order_AUTH_STATUS;
        }

        public void setOrder_AUTH_STATUS(int order_AUTH_STATUS) {
            Order_AUTH_STATUS = order_AUTH_STATUS;
        }

        public String getWN_ID() {
            return WN_ID==null?"":WN_ID;
        }

        public void setWN_ID(String WN_ID) {
            this.WN_ID = WN_ID;
        }

        public String getAPPROVE_TITLE() {
            return APPROVE_TITLE==null?"":APPROVE_TITLE;
        }

        public void setAPPROVE_TITLE(String APPROVE_TITLE) {
            this.APPROVE_TITLE = APPROVE_TITLE;
        }

        public String getAPPROVE_CONTENT() {
            return APPROVE_CONTENT==null?"":APPROVE_CONTENT;
        }

        public void setAPPROVE_CONTENT(String APPROVE_CONTENT) {
            this.APPROVE_CONTENT = APPROVE_CONTENT;
        }

        public int getAS_TYPE() {
            return AS_TYPE;
        }

        public void setAS_TYPE(int AS_TYPE) {
            this.AS_TYPE = AS_TYPE;
        }

        public String getAS_TYPE_DESC() {
            return AS_TYPE_DESC==null?"":AS_TYPE_DESC;
        }

        public void setAS_TYPE_DESC(String AS_TYPE_DESC) {
            this.AS_TYPE_DESC = AS_TYPE_DESC;
        }

        public String getUSR_REAL_NAME() {
            return USR_REAL_NAME==null?"":USR_REAL_NAME;
        }

        public void setUSR_REAL_NAME(String USR_REAL_NAME) {
            this.USR_REAL_NAME = USR_REAL_NAME;
        }

        public String getAUTH_STATUS_DESC() {
            return AUTH_STATUS_DESC==null?"":AUTH_STATUS_DESC;
        }

        public void setAUTH_STATUS_DESC(String AUTH_STATUS_DESC) {
            this.AUTH_STATUS_DESC = AUTH_STATUS_DESC;
        }

        public String getBIZ_TYPE() {
            return BIZ_TYPE==null?"":BIZ_TYPE;
        }

        public void setBIZ_TYPE(String BIZ_TYPE) {
            this.BIZ_TYPE = BIZ_TYPE;
        }

        public String getAUTH_ID() {
            return AUTH_ID==null?"":AUTH_ID;
        }

        public void setAUTH_ID(String AUTH_ID) {
            this.AUTH_ID = AUTH_ID;
        }

        public int getAUTH_STATUS() {
            return AUTH_STATUS;
        }

        public void setAUTH_STATUS(int AUTH_STATUS) {
            this.AUTH_STATUS = AUTH_STATUS;
        }

        public String getAPPLY_DATE() {
            return APPLY_DATE==null?"":APPLY_DATE;
        }

        public void setAPPLY_DATE(String APPLY_DATE) {
            this.APPLY_DATE = APPLY_DATE;
        }

        public String getBU_NO() {
            return BU_NO==null?"":BU_NO;
        }

        public void setBU_NO(String BU_NO) {
            this.BU_NO = BU_NO;
        }

        public String getGPR_ID() {
            return GPR_ID==null?"":GPR_ID;
        }

        public void setGPR_ID(String GPR_ID) {
            this.GPR_ID = GPR_ID;
        }

        public String getVIN() {
            return VIN==null?"":VIN;
        }

        public void setVIN(String VIN) {
            this.VIN = VIN;
        }

        public String getCAR_ID() {
            return CAR_ID==null?"":CAR_ID;
        }

        public void setCAR_ID(String CAR_ID) {
            this.CAR_ID = CAR_ID;
        }

        public String getAUTH_STATUS_VALUE() {
            return AUTH_STATUS_VALUE==null?"":AUTH_STATUS_VALUE;
        }

        public void setAUTH_STATUS_VALUE(String AUTH_STATUS_VALUE) {
            this.AUTH_STATUS_VALUE = AUTH_STATUS_VALUE;
        }
    }
}

/*
 * Nests ResultBean two levels deep, inside DataBean, holding four strings. Only PURPOSE has a
 * setter, so the other three are filled only by code that writes the fields directly, such as
 * deserialization.
 */
package com.evsavel.bean;

import java.io.Serializable;

public class GatePendingResultBean implements Serializable {

    /**
     * DataBean declares no fields; it only scopes ResultBean, which is referenced as
     * GatePendingResultBean.DataBean.ResultBean.
     */
    public static class DataBean implements Serializable {

        public static class ResultBean implements Serializable {
            private String PURPOSE;
            private String CAR_ID;
            private String VIN;
            private String GPR_ID;

            public String getPURPOSE() {
                return PURPOSE;
            }

            public void setPURPOSE(String PURPOSE) {
                this.PURPOSE = PURPOSE;
            }

            public String getCAR_ID() {
                return CAR_ID;
            }

            public String getVIN() {
                return VIN;
            }

            public String getGPR_ID() {
                return GPR_ID;
            }
        }
    }
}

/*
 * Serializable list of ResultBean entries, each with BV_VALUE, BV_NO and BV_ID, exposed through
 * getters only.
 */
package com.evsavel.bean;

import java.io.Serializable;
import java.util.List;

public class Dictionary implements Serializable {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * With no setters, entries are filled only by code that writes the fields directly, such as
     * deserialization.
     */
    public static class ResultBean implements Serializable {
        private String BV_VALUE;
        private String BV_NO;
        private float BV_ID;

        public String getBV_VALUE() {
            return BV_VALUE;
        }

        public String getBV_NO() {
            return BV_NO;
        }

        public float getBV_ID() {
            return BV_ID;
        }
    }
}

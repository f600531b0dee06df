/*
 * Wraps a DataBean that holds a Score string and a list of HomeFileUrlBean entries, each with one
 * FILE_URL string. Every level has a getter and a setter and is Serializable.
 */
package com.evsavel.bean;

import java.io.Serializable;
import java.util.List;

public class GetHomeSourceBean implements Serializable {
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean implements Serializable {
        private List<HomeFileUrlBean> HomeFileUrl;
        /**
         * Score is kept as text, so comparing it numerically needs parsing; Data, HomeFileUrl or
         * Score can each be null when unset.
         */
        private String Score;

        public List<HomeFileUrlBean> getHomeFileUrl() {
            return HomeFileUrl;
        }

        public void setHomeFileUrl(List<HomeFileUrlBean> HomeFileUrl) {
            this.HomeFileUrl = HomeFileUrl;
        }

        public String getScore() {
            return Score;
        }

        public void setScore(String Score) {
            this.Score = Score;
        }

        public static class HomeFileUrlBean implements Serializable {
            private String FILE_URL;

            public String getFILE_URL() {
                return FILE_URL;
            }

            public void setFILE_URL(String FILE_URL) {
                this.FILE_URL = FILE_URL;
            }
        }
    }
}

package com.evsavel.bean;

import java.io.Serializable;
import java.util.List;

public class GetHomeSourceBean implements Serializable {
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public static class DataBean implements Serializable {
        private List<HomeFileUrlBean> HomeFileUrl;
        private String Score;

        public List<HomeFileUrlBean> getHomeFileUrl() {
            return HomeFileUrl;
        }

        public String getScore() {
            return Score;
        }

        public static class HomeFileUrlBean implements Serializable {
            private String FILE_URL;

            public String getFILE_URL() {
                return FILE_URL;
            }
        }
    }
}

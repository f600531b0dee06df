/*
 * Read-only holder of a single-record reply: Code, Msg and one Result. The Result carries strings
 * about the record plus two lists, one of named files and one of pictures. Nothing here assigns a
 * field, so an unfilled list is null rather than empty and needs a null check before it is
 * iterated.
 */
package http.http.datamodel.login;

import java.io.Serializable;
import java.util.List;

public class GetCrmActMstrByIdModel implements Serializable {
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
        private String SPA_TITLE;
        /**
         * SPA_TYPE is a plain string; this class maps it to no fixed set of values.
         */
        private String SPA_TYPE;
        private String BU_ADDR;
        private String BU_CONTACT_PHONE;
        private String BU_Name;
        private String SPA_ID;
        /**
         * Each SolutionFileListBean carries FILE_ID, FILE_NAME and FILE_URL, while a PicListBean
         * carries only FILE_URL; the two lists are kept apart and never merged here.
         */
        private List<SolutionFileListBean> SolutionFileList;
        private List<PicListBean> PicList;

        public String getSPA_TITLE() {
            return SPA_TITLE;
        }

        public String getSPA_TYPE() {
            return SPA_TYPE;
        }

        public String getBU_ADDR() {
            return BU_ADDR;
        }

        public String getBU_CONTACT_PHONE() {
            return BU_CONTACT_PHONE;
        }

        public String getBU_Name() {
            return BU_Name;
        }

        public String getSPA_ID() {
            return SPA_ID;
        }

        public List<SolutionFileListBean> getSolutionFileList() {
            return SolutionFileList;
        }

        public List<PicListBean> getPicList() {
            return PicList;
        }

        public static class PicListBean implements Serializable {
            private String FILE_URL;

            public String getFILE_URL() {
                return FILE_URL;
            }
        }

        public static class SolutionFileListBean implements Serializable {
            private String FILE_ID;
            private String FILE_NAME;
            private String FILE_URL;

            public String getFILE_ID() {
                return FILE_ID;
            }

            public String getFILE_NAME() {
                return FILE_NAME;
            }

            public String getFILE_URL() {
                return FILE_URL;
            }
        }
    }
}

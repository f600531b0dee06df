/*
 * Holds one response: status fields, a SePageModelBean and a single ResultBean that carries a
 * money amount, a time string, a gprId and two nested records, outCar and incar, each with
 * gatName, outDate and CarPic. No getter in this file replaces null, so every String, each nested
 * bean and Result itself may come back null. Callers must check every level, for example from
 * getResult to getOutCar to getGatName.
 */
package http.http.datamodel.dz;

public class TheCarGoOutModel {
    private boolean IsSuccess;
    private int Code;
    private String Msg;
    private String ResultDate;
    /**
     * A single bean, not a list; it stays null until setResult is called.
     */
    private ResultBean Result;
    private SePageModelBean SePageModel;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public String getResultDate() {
        return ResultDate;
    }

    public void setResultDate(String ResultDate) {
        this.ResultDate = ResultDate;
    }

    public ResultBean getResult() {
        return Result;
    }

    public void setResult(ResultBean Result) {
        this.Result = Result;
    }

    public SePageModelBean getSePageModel() {
        return SePageModel;
    }

    public void setSePageModel(SePageModelBean SePageModel) {
        this.SePageModel = SePageModel;
    }

    /**
     * Its own nested type with the same four fields as the other models' SePageModelBean; values
     * are stored without checks.
     */
    public static class SePageModelBean {

        private int PageStart;
        private int PageSize;
        private int TotalCount;
        private boolean HasMore;

        public int getPageStart() {
            return PageStart;
        }

        public void setPageStart(int PageStart) {
            this.PageStart = PageStart;
        }

        public int getPageSize() {
            return PageSize;
        }

        public void setPageSize(int PageSize) {
            this.PageSize = PageSize;
        }

        public int getTotalCount() {
            return TotalCount;
        }

        public void setTotalCount(int TotalCount) {
            this.TotalCount = TotalCount;
        }

        public boolean isHasMore() {
            return HasMore;
        }

        public void setHasMore(boolean HasMore) {
            this.HasMore = HasMore;
        }
    }

    public static class ResultBean {

        /**
         * Primitive double that reads 0.0 when never set, so a zero amount and an unset amount
         * look the same.
         */
        private double money;
        /**
         * outCar and incar use separate types with identical fields, so a value of one cannot be
         * assigned to the other even though both have the same three accessors.
         */
        private OutCarBean outCar;
        private IncarBean incar;
        private String theTime;
        private String gprId;

        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public OutCarBean getOutCar() {
            return outCar;
        }

        public void setOutCar(OutCarBean outCar) {
            this.outCar = outCar;
        }

        public IncarBean getIncar() {
            return incar;
        }

        public void setIncar(IncarBean incar) {
            this.incar = incar;
        }

        /**
         * Returned as stored; the string is not parsed or checked against any time format.
         */
        public String getTheTime() {
            return theTime;
        }

        public void setTheTime(String theTime) {
            this.theTime = theTime;
        }

        public String getGprId() {
            return gprId;
        }

        public void setGprId(String gprId) {
            this.gprId = gprId;
        }

        public static class OutCarBean {

            private String gatName;
            private String outDate;
            private String CarPic;

            public String getGatName() {
                return gatName;
            }

            public void setGatName(String gatName) {
                this.gatName = gatName;
            }

            public String getOutDate() {
                return outDate;
            }

            public void setOutDate(String outDate) {
                this.outDate = outDate;
            }

            public String getCarPic() {
                return CarPic;
            }

            public void setCarPic(String CarPic) {
                this.CarPic = CarPic;
            }
        }

        /**
         * Its date field is also named outDate, with getOutDate and setOutDate, the same as in
         * OutCarBean.
         */
        public static class IncarBean {

            private String gatName;
            private String outDate;
            private String CarPic;

            public String getGatName() {
                return gatName;
            }

            public void setGatName(String gatName) {
                this.gatName = gatName;
            }

            public String getOutDate() {
                return outDate;
            }

            public void setOutDate(String outDate) {
                this.outDate = outDate;
            }

            public String getCarPic() {
                return CarPic;
            }

            public void setCarPic(String CarPic) {
                this.CarPic = CarPic;
            }
        }
    }
}

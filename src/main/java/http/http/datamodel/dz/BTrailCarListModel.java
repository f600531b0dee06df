/*
 * Models a paged list of vehicles. An envelope holds the code, success flag, message, date and
 * paging block, plus a Result list of ResultBean items, each with a car id, picture, vin and int
 * car type. Unlike AfterSaleModel, the envelope getters here return null for unset fields,
 * getResult included, so callers must check the list before iterating. Only the item getters for
 * carId, vin and carPic swap null for "".
 */
package http.http.datamodel.dz;

import java.io.Serializable;
import java.util.List;

public class BTrailCarListModel {

    private int Code;
    private boolean IsSuccess;
    private String Msg;
    private String ResultDate;
    private SePageModelBean SePageModel;
    private List<ResultBean> Result;

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    /**
     * Under JavaBeans naming this isIsSuccess/setIsSuccess pair describes a property called
     * isSuccess, which differs from the success property that AfterSaleModel exposes.
     */
    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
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

    public SePageModelBean getSePageModel() {
        return SePageModel;
    }

    public void setSePageModel(SePageModelBean SePageModel) {
        this.SePageModel = SePageModel;
    }

    public List<ResultBean> getResult() {
        return Result;
    }

    public void setResult(List<ResultBean> Result) {
        this.Result = Result;
    }

    /**
     * This is a separate class from AfterSaleModel.SePageModelBean despite the same name and
     * fields, so an instance of one cannot be assigned to the other.
     */
    public static class SePageModelBean {

        private boolean HasMore;
        private int PageSize;
        private int PageStart;
        private int TotalCount;

        public boolean isHasMore() {
            return HasMore;
        }

        public void setHasMore(boolean HasMore) {
            this.HasMore = HasMore;
        }

        public int getPageSize() {
            return PageSize;
        }

        public void setPageSize(int PageSize) {
            this.PageSize = PageSize;
        }

        public int getPageStart() {
            return PageStart;
        }

        public void setPageStart(int PageStart) {
            this.PageStart = PageStart;
        }

        public int getTotalCount() {
            return TotalCount;
        }

        public void setTotalCount(int TotalCount) {
            this.TotalCount = TotalCount;
        }
    }

    /**
     * Only this item class implements Serializable; the outer model and its paging class do not.
     */
    public static class ResultBean implements Serializable{

        private String carId;
        private String carPic;
        private String vin;
        private int carType;

        public String getCarId() {
            if(carId==null){
                return "";
            }
            return carId;
        }

        public void setCarId(String carId) {
            this.carId = carId;
        }

        public String getVin() {
            if(vin==null){
                return "";
            }
            return vin;
        }

        public void setVin(String vin) {
            this.vin = vin;
        }

        public String getCarPic() {
            if(carPic==null){
                return "";
            }
            return carPic;
        }

        public void setCarPic(String carPic) {
            this.carPic = carPic;
        }

        /**
         * carType is a primitive, so an item without a type reads 0.
         */
        public int getCarType() {
            return carType;
        }

        public void setCarType(int carType) {
            this.carType = carType;
        }
    }
}

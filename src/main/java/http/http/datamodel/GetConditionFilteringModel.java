/*
 * Holds a filtering response whose result carries two lists, Vehicle_Pool and Car_type. The outer
 * model, its paging block and its result block all implement Serializable, so the whole tree can
 * be written with Java serialization, for example to pass it between components. Writing follows
 * every reference, and any object in the tree that is not serializable at that time makes the
 * write fail with NotSerializableException. The other methods are plain accessors.
 */
package http.http.datamodel;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape; adding or
 * removing fields changes it, and copies saved earlier then fail to read back.
 */
public class GetConditionFilteringModel implements Serializable {
    private boolean IsSuccess;
    private int Code;
    private String Msg;
    private String ResultDate;
    private SePageModelBean SePageModel;
    private ResultBean Result;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        IsSuccess = isSuccess;
    }

    public int getCode() {
        return Code;
    }

    public void setCode(int code) {
        Code = code;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }

    public String getResultDate() {
        return ResultDate;
    }

    public void setResultDate(String resultDate) {
        ResultDate = resultDate;
    }

    public ResultBean getResult() {
        return Result;
    }

    public void setResult(ResultBean result) {
        Result = result;
    }

    public SePageModelBean getSePageModel() {
        return SePageModel;
    }

    public void setSePageModel(SePageModelBean sePageModel) {
        SePageModel = sePageModel;
    }

    public static class SePageModelBean implements Serializable {
        private int PageStart;
        private int PageSize;
        private int TotalCount;
        private boolean HasMore;

        public int getPageStart() {
            return PageStart;
        }

        public void setPageStart(int pageStart) {
            PageStart = pageStart;
        }

        public int getPageSize() {
            return PageSize;
        }

        public void setPageSize(int pageSize) {
            PageSize = pageSize;
        }

        public int getTotalCount() {
            return TotalCount;
        }

        public void setTotalCount(int totalCount) {
            TotalCount = totalCount;
        }

        public boolean isHasMore() {
            return HasMore;
        }

        public void setHasMore(boolean hasMore) {
            HasMore = hasMore;
        }
    }

    /**
     * Both lists are returned as stored and may be null; their elements are included when this
     * object is serialized.
     */
    public static class ResultBean implements Serializable {
        private List<VehiclePoolBean> Vehicle_Pool;
        private List<CarTypeBean> Car_type;

        public List<VehiclePoolBean> getVehicle_Pool() {
            return Vehicle_Pool;
        }

        public void setVehicle_Pool(List<VehiclePoolBean> vehicle_Pool) {
            Vehicle_Pool = vehicle_Pool;
        }

        public List<CarTypeBean> getCar_type() {
            return Car_type;
        }

        public void setCar_type(List<CarTypeBean> car_type) {
            Car_type = car_type;
        }
    }
}

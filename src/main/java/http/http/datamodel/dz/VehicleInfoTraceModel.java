/*
 * Holds a single status entry as a status string and a time string, with getters that return an
 * empty string in place of null.
 */
package http.http.datamodel.dz;

public class VehicleInfoTraceModel {


    private String carStatus;
    private String curTime;

    public String getCarStatus() {
        return carStatus==null?"":carStatus;
    }

    public void setCarStatus(String carStatus) {
        this.carStatus = carStatus;
    }

    public String getCurTime() {
        return curTime==null?"":curTime;
    }

    public void setCurTime(String curTime) {
        this.curTime = curTime;
    }
}

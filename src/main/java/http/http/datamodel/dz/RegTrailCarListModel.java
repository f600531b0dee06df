/*
 * Holds one car entry as four strings and an int flag; setters store values as given, and every
 * String getter returns an empty string instead of null.
 */
package http.http.datamodel.dz;

public class RegTrailCarListModel {
    private String carId;
    /**
     * An int, not a boolean; it reads 0 when never set, and nothing here limits which values it
     * may take.
     */
    private int isBussCar;
    private String carPic;
    private String vin;
    private String buNo;

    public String  getCarId() {
        return carId==null?"":carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public int getIsBussCar() {
        return isBussCar;
    }

    public void setIsBussCar(int isBussCar) {
        this.isBussCar = isBussCar;
    }

    public String getCarPic() {
        return carPic==null?"":carPic;
    }

    public void setCarPic(String carPic) {
        this.carPic = carPic;
    }

    public String getVin() {
        return vin==null?"":vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getBuNo() {
        return buNo==null?"":buNo;
    }

    public void setBuNo(String buNo) {
        this.buNo = buNo;
    }
}

/*
 * Carries six strings for a preview and moves them between Android components as a Parcelable.
 * Each getter turns null into "", so display code never sees null, but the raw fields, nulls
 * included, are what get written to the parcel. writeToParcel and the Parcel constructor must
 * handle the fields in the same order for a round trip to rebuild the same object.
 */
package http.http.datamodel.login;

import android.os.Parcel;
import android.os.Parcelable;

public class PreviewModel implements Parcelable {
    private String time;
    private String name;
    private String address;
    private String phone;
    private String img_url;
    private String img_url2;

    /**
     * Example: if img_url2 was never set, this returns "", while writeToParcel still writes null
     * and the rebuilt copy holds null again.
     */
    public String getImg_url2() {
        return img_url2 == null ? "" : img_url2;
    }

    public void setImg_url2(String img_url2) {
        this.img_url2 = img_url2;
    }

    public String getTime() {
        return time == null ? "" : time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address == null ? "" : address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhone() {
        return phone == null ? "" : phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getImg_url() {
        return img_url == null ? "" : img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    /**
     * The empty constructor leaves all six fields null; every getter then returns "".
     */
    public PreviewModel() {
    }

    /**
     * Zero means the parcel holds no special objects such as file descriptors, which fits here
     * because only strings are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.time);
        dest.writeString(this.name);
        dest.writeString(this.address);
        dest.writeString(this.phone);
        dest.writeString(this.img_url);
        dest.writeString(this.img_url2);
    }

    /**
     * Reads the strings back in exactly the order writeToParcel wrote them; a null that was
     * written comes back as null.
     */
    protected PreviewModel(Parcel in) {
        this.time = in.readString();
        this.name = in.readString();
        this.address = in.readString();
        this.phone = in.readString();
        this.img_url = in.readString();
        this.img_url2 = in.readString();
    }

    /**
     * Android looks up this static CREATOR by name to rebuild objects from a parcel; newArray only
     * allocates an array of the given size filled with nulls.
     */
    public static final Creator<PreviewModel> CREATOR = new Creator<PreviewModel>() {
        @Override
        public PreviewModel createFromParcel(Parcel source) {
            return new PreviewModel(source);
        }

        @Override
        public PreviewModel[] newArray(int size) {
            return new PreviewModel[size];
        }
    };
}

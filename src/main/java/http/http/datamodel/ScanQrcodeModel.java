/*
 * Holds five identifier strings, CusNo, MemberNo, OrgNo, BgNo and Guid, with getters only. It has
 * none of the Code and Msg fields that the other models carry.
 */
package http.http.datamodel;

import java.io.Serializable;

public class ScanQrcodeModel implements Serializable {
    private String CusNo;
    private String MemberNo;
    private String OrgNo;
    private String BgNo;
    private String Guid;

    public String getCusNo() {
        return CusNo;
    }

    public String getMemberNo() {
        return MemberNo;
    }

    public String getOrgNo() {
        return OrgNo;
    }

    public String getBgNo() {
        return BgNo;
    }

    public String getGuid() {
        return Guid;
    }
}

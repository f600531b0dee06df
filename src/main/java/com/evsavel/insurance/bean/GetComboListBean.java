package com.evsavel.insurance.bean;

/**
 * {
 *     "Id":"8c4e0494d38847a78fcb16b039250ce8",
 *     "COMBO_NAME":"我的组合"
 * }
 */

public class GetComboListBean {
    /**
     * Id : 8c4e0494d38847a78fcb16b039250ce8
     * COMBO_NAME : 我的组合
     */
    private String COMBO_NAME;
    private String Id;

    public String getCOMBO_NAME() {
        return COMBO_NAME;
    }

    public void setCOMBO_NAME(String COMBO_NAME) {
        this.COMBO_NAME = COMBO_NAME;
    }

    /**
     * In the sample this Id is 32 hex characters without dashes, unlike the dashed Ids in other
     * beans, so do not assume one Id format across responses.
     */
    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }
}

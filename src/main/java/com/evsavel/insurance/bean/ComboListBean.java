/*
 * Holds one combo with accessors that store and return values unchanged: a SortNo, an InfoBean
 * header, an int choose and a list of ComboDetListBean detail rows.
 */
package com.evsavel.insurance.bean;

import java.util.List;

public class ComboListBean {

    /**
     * Info：
     * Id：92EDDDF2-4928-4E4D-A524-8D540DCB782B  组合id
     * COMBO_NAME：组合
     * <p>
     * SortNo：0
     * Info：组合
     * choose：3   组合id
     */
    private int SortNo;
    /**
     * Typed as InfoBean here, while the same-named nested ComboListBean in GetChooseIssueDelInfo
     * types Info as Object, so values cannot be assigned between the two without conversion.
     */
    private InfoBean Info;
    private int choose;
    /**
     * Null until set; each element is a top-level ComboDetListBean carrying its own YEAR_ID.
     */
    private List<ComboDetListBean> detList;

    public InfoBean getInfo() {
        return Info;
    }

    public void setInfo(InfoBean Info) {
        this.Info = Info;
    }

    public int getSortNo() {
        return SortNo;
    }

    public void setSortNo(int SortNo) {
        this.SortNo = SortNo;
    }

    public int getChoose() {
        return choose;
    }

    public void setChoose(int choose) {
        this.choose = choose;
    }

    public List<ComboDetListBean> getDetList() {
        return detList;
    }

    public void setDetList(List<ComboDetListBean> detList) {
        this.detList = detList;
    }

    /**
     * Static, so an InfoBean can be created on its own without a ComboListBean instance.
     */
    public static class InfoBean {
        /**
         * COMBO_CONTENT : 交强险
         * COMBO_NAME : 我的组合
         * Id : fcdf7bed0ff84eba9c7bf54927691195
         */

        private String COMBO_CONTENT;
        private String COMBO_NAME;
        private String Id;

        public String getCOMBO_CONTENT() {
            return COMBO_CONTENT;
        }

        public void setCOMBO_CONTENT(String COMBO_CONTENT) {
            this.COMBO_CONTENT = COMBO_CONTENT;
        }

        public String getCOMBO_NAME() {
            return COMBO_NAME;
        }

        public void setCOMBO_NAME(String COMBO_NAME) {
            this.COMBO_NAME = COMBO_NAME;
        }

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }
    }



}

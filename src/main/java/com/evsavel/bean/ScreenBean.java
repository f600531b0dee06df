/*
 * Holds either four strings (status, business, data, ticket) or a title with a list of Search
 * items, depending on the constructor used. It also holds two more strings that are set only
 * through setters.
 */
package com.evsavel.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape, and adding or
 * removing fields changes it. Serializing also needs the list and every Search element in it to be
 * serializable.
 */
public class ScreenBean implements Serializable{
    private String status;
    private String business;
    private String data;
    private String ticket;
    private String mFinanceStatus;
    private List<Search> mSearchList;
    private String mTitle, mSelectContent;
    public ScreenBean(){
    }

    /**
     * Turns each null argument into an empty string, so these four getters return "" rather than
     * null after this constructor. The setters do no such mapping.
     */
    public ScreenBean(String status, String business, String data, String ticket) {
        this.status = status == null ? "" : status;
        this.business = business == null ? "" : business;
        this.data = data == null ? "" : data;
        this.ticket = ticket == null ? "" : ticket;
    }

    /**
     * Leaves status, business, data and ticket null, unlike the four-argument constructor.
     */
    public ScreenBean(String title, List<Search> list) {
        this.mTitle = title;
        this.mSearchList = list;
    }

    public List<Search> getSearchList() {
        return mSearchList;
    }

    public void setSearchList(List<Search> mSearchList) {
        this.mSearchList = mSearchList;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public String getSelectContent() {
        return mSelectContent;
    }

    public void setSelectContent(String mSelectContent) {
        this.mSelectContent = mSelectContent;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getBusiness() {
        return business;
    }

    public void setBusiness(String business) {
        this.business = business;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getTicket() {
        return ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public String getFinanceStatus() {
        return mFinanceStatus;
    }

    public void setFinanceStatus(String mFinanceStatus) {
        this.mFinanceStatus = mFinanceStatus;
    }
}

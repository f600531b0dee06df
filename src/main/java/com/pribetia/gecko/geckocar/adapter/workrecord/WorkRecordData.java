/*
 * Plain data holder for one work-record row: an int type and id plus five text fields. Every
 * String getter returns an empty string in place of null, so callers can bind values to views or
 * join them into text without null checks; the setters store whatever they get, including null.
 */
package com.pribetia.gecko.geckocar.adapter.workrecord;

public class WorkRecordData {

    private int type;
    private int id;
    private String name;
    private String cardId;
    private String topTitle;
    private String desc;
    private String money;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Null becomes "" only on the way out; the field itself stays null until a non-null value is
     * set.
     */
    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCardId() {
        return cardId == null ? "" : cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getTopTitle() {
        return topTitle == null ? "" : topTitle;
    }

    public void setTopTitle(String topTitle) {
        this.topTitle = topTitle;
    }

    public String getDesc() {
        return desc == null ? "" : desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getMoney() {
        return money == null ? "" : money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}

/*
 * Plain holder for one policy row: amount, insurance, id, name, card id and top title. Each String
 * getter turns a null field into an empty string, so callers can display or join values without
 * null checks, while setters store whatever they are given, including null.
 */
package com.pribetia.gecko.geckocar.ui.service.policy;

public class PolicyData {

    private String money;

    private String insurance;

    /**
     * id has no null state and reads 0 until it is set.
     */
    private int id;
    private String name;
    private String cardId;
    private String topTitle;

    public String getMoney() {
        return money == null ? "" : money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getInsurance() {
        return insurance == null ? "" : insurance;
    }

    public void setInsurance(String insurance) {
        this.insurance = insurance;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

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
        return this.topTitle == null ? "" : topTitle;
    }

    public void setTopTitle(String topTitle) {
        this.topTitle = topTitle;
    }
}

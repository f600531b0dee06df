/*
 * Carries sixteen order filter values that are fixed together by one constructor and can be read
 * or replaced afterwards through getters and setters. Four choices each pair a String with an int:
 * isLock with locks, isOut with out, isBuy with buy, and isTicket with ticket. toString prints all
 * sixteen in declaration order.
 */
package com.evsavel.bean;

/**
 * Declares only the sixteen-argument constructor, so Java supplies no no-argument one. Every
 * instance must be built with all values at once, and any code calling new ManOrderFilBean() fails
 * to compile.
 */
public class ManOrderFilBean {

    private String orderStatus, soType, soChannel, recentOrders;
    private int periods;

    /**
     * Each String flag and its int partner are stored separately and never checked against each
     * other. For example, isLock may be set while locks stays 0, and no method reconciles them.
     */
    private String isLock;
    private int locks;

    private String isOut;
    private int out;

    private String isBuy;
    private int buy;

    private String isTicket;
    private int ticket;

    private String payStatus, vehicle;
    /**
     * An int despite the is prefix, so getIsLicCar returns a number rather than a boolean, and an
     * instance built with 0 reads 0.
     */
    private int isLicCar;

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getSoType() {
        return soType;
    }

    public void setSoType(String soType) {
        this.soType = soType;
    }

    public String getSoChannel() {
        return soChannel;
    }

    public void setSoChannel(String soChannel) {
        this.soChannel = soChannel;
    }

    public String getRecentOrders() {
        return recentOrders;
    }

    public void setRecentOrders(String recentOrders) {
        this.recentOrders = recentOrders;
    }

    public int getPeriods() {
        return periods;
    }

    public void setPeriods(int periods) {
        this.periods = periods;
    }

    public String getIsLock() {
        return isLock;
    }

    public void setIsLock(String isLock) {
        this.isLock = isLock;
    }

    public int getLocks() {
        return locks;
    }

    public void setLocks(int locks) {
        this.locks = locks;
    }

    public String getIsOut() {
        return isOut;
    }

    public void setIsOut(String isOut) {
        this.isOut = isOut;
    }

    public int getOut() {
        return out;
    }

    public void setOut(int out) {
        this.out = out;
    }

    public String getIsBuy() {
        return isBuy;
    }

    public void setIsBuy(String isBuy) {
        this.isBuy = isBuy;
    }

    public int getBuy() {
        return buy;
    }

    public void setBuy(int buy) {
        this.buy = buy;
    }

    public String getIsTicket() {
        return isTicket;
    }

    public void setIsTicket(String isTicket) {
        this.isTicket = isTicket;
    }

    public int getTicket() {
        return ticket;
    }

    public void setTicket(int ticket) {
        this.ticket = ticket;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public String getVehicle() {
        return vehicle;
    }

    public void setVehicle(String vehicle) {
        this.vehicle = vehicle;
    }

    public int getIsLicCar() {
        return isLicCar;
    }

    public void setIsLicCar(int isLicCar) {
        this.isLicCar = isLicCar;
    }

    /**
     * Parameters are positional and neighbours often share a type: four Strings in a row, then
     * String and int alternating. Swapping two same-typed arguments still compiles and silently
     * stores values in the wrong fields.
     */
    public ManOrderFilBean(String orderStatus, String soType, String soChannel, String recentOrders, int periods, String isLock, int locks, String isOut, int out, String isBuy, int buy, String isTicket, int ticket, String payStatus, String vehicle, int isLicCar) {
        this.orderStatus = orderStatus;
        this.soType = soType;
        this.soChannel = soChannel;
        this.recentOrders = recentOrders;
        this.periods = periods;
        this.isLock = isLock;
        this.locks = locks;
        this.isOut = isOut;
        this.out = out;
        this.isBuy = isBuy;
        this.buy = buy;
        this.isTicket = isTicket;
        this.ticket = ticket;
        this.payStatus = payStatus;
        this.vehicle = vehicle;
        this.isLicCar = isLicCar;
    }

    @Override
    public String toString() {
        // Wraps String values in single quotes and leaves ints bare. A null String prints inside
        // the quotes, so a null orderStatus gives orderStatus='null', and the output cannot tell
        // null from the literal text null.
        return "ManOrderFilBean{" +
                "orderStatus='" + orderStatus + '\'' +
                ", soType='" + soType + '\'' +
                ", soChannel='" + soChannel + '\'' +
                ", recentOrders='" + recentOrders + '\'' +
                ", periods=" + periods +
                ", isLock='" + isLock + '\'' +
                ", locks=" + locks +
                ", isOut='" + isOut + '\'' +
                ", out=" + out +
                ", isBuy='" + isBuy + '\'' +
                ", buy=" + buy +
                ", isTicket='" + isTicket + '\'' +
                ", ticket=" + ticket +
                ", payStatus='" + payStatus + '\'' +
                ", vehicle='" + vehicle + '\'' +
                ", isLicCar=" + isLicCar +
                '}';
    }
}

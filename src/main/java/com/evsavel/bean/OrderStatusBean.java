/*
 * Holds five strings and a boolean flag, which can be set one at a time through setters or, all
 * except FinanceStatus, in a single constructor call.
 */
package com.evsavel.bean;

import java.io.Serializable;

public class OrderStatusBean implements Serializable {
    /**
     * Primitive, so it reads false after the no-argument constructor.
     */
    private boolean Updata;
    private String Status;
    private String Data;
    private String Business;
    private String Ticket;
    private String FinanceStatus;

    public boolean isUpdata() {
        return Updata;
    }

    public void setUpdata(boolean Updata) {
        this.Updata = Updata;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public String getData() {
        return Data;
    }

    public void setData(String Data) {
        this.Data = Data;
    }

    public String getBusiness() {
        return Business;
    }

    public void setBusiness(String Business) {
        this.Business = Business;
    }

    public String getTicket() {
        return Ticket;
    }

    public void setTicket(String Ticket) {
        this.Ticket = Ticket;
    }

    public String getFinanceStatus() {
        return FinanceStatus;
    }

    public void setFinanceStatus(String FinanceStatus) {
        this.FinanceStatus = FinanceStatus;
    }

    public OrderStatusBean() {
    }

    /**
     * Leaves FinanceStatus null, so set it afterwards with setFinanceStatus. The order Status,
     * Business, Data, Ticket, Updata differs from the field order, and because four of the
     * arguments are Strings, swapping them still compiles.
     */
    public OrderStatusBean(String Status, String Business, String Data, String Ticket, boolean Updata) {
        this.Status = Status;
        this.Business = Business;
        this.Data = Data;
        this.Ticket = Ticket;
        this.Updata = Updata;
    }
}

/*
 * Holds an order id, its original status and a list of people-card details, with plain getters and
 * setters. toString renders the three values as a JSON-style object string.
 */
package com.evsavel.insurance.activity;

import com.evsavel.bean.PeopleCardDetailsBean;

import java.util.List;

public class InvoiceBean {

    /**
     * The field names are upper-case, matching the keys written by toString.
     */
    private String ISO_ID;
    private String ORIGINAL_STATUS;
    private List<PeopleCardDetailsBean> PeopleCardDetails;

    public String getISO_ID() {
        return ISO_ID;
    }

    public void setISO_ID(String ISO_ID) {
        this.ISO_ID = ISO_ID;
    }

    public String getORIGINAL_STATUS() {
        return ORIGINAL_STATUS;
    }

    public void setORIGINAL_STATUS(String ORIGINAL_STATUS) {
        this.ORIGINAL_STATUS = ORIGINAL_STATUS;
    }

    public List<PeopleCardDetailsBean> getPeopleCardDetails() {
        return PeopleCardDetails;
    }

    public void setPeopleCardDetails(List<PeopleCardDetailsBean> PeopleCardDetails) {
        this.PeopleCardDetails = PeopleCardDetails;
    }

    @Override
    public String toString() {
        // Both branches quote ISO_ID and ORIGINAL_STATUS and differ only in how the list is
        // written. A null field appears as the text null inside quotes. For example, id A1, status
        // 2 and no details give {"ISO_ID":"A1","ORIGINAL_STATUS":"2", "PeopleCardDetails":null}.
        if (PeopleCardDetails != null) {
            // The details list is written through its own toString, so each element's toString
            // decides the inner text.
            return "{\"ISO_ID\":" + "\"" + ISO_ID + "\""  + ",\"ORIGINAL_STATUS\":" + "\"" + ORIGINAL_STATUS + "\"" + ", " + "\"PeopleCardDetails\":" + PeopleCardDetails.toString() + "}";
        } else {
            return "{\"ISO_ID\":" + "\"" + ISO_ID + "\"" + ",\"ORIGINAL_STATUS\":" + "\"" + ORIGINAL_STATUS + "\"" + ", " + "\"PeopleCardDetails\":" + null + "}";

        }
    }


}

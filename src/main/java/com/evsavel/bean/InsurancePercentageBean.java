/*
 * Pairs a percentage string with a description and implements ItemType; both values are set only
 * through the two-argument constructor.
 */
package com.evsavel.bean;

import com.cyvevex.fadapter.ItemType;
import java.io.Serializable;

public class InsurancePercentageBean implements ItemType, Serializable {
    private String Describe;
    private String Percentage;

    public String getDescribe() {
        return Describe;
    }

    public String getPercentage() {
        return Percentage;
    }

    public InsurancePercentageBean() {
    }

    /**
     * The argument order is percentage first, then description, the reverse of the field order.
     */
    public InsurancePercentageBean(String Percentage, String Describe) {
        this.Percentage = Percentage;
        this.Describe = Describe;
    }
}

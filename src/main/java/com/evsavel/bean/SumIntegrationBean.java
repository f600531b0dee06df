/*
 * Serializable holder of one double, read and written through getData and setData.
 */
package com.evsavel.bean;

import java.io.Serializable;

public class SumIntegrationBean implements Serializable {
    private double Data;

    public double getData() {
        return Data;
    }

    public void setData(double Data) {
        this.Data = Data;
    }
}

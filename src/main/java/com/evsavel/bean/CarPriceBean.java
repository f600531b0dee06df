/*
 * Price bucket holding a label, a position and minimum and maximum bounds, which are set only
 * through the four-argument constructor because there are no setters.
 */
package com.evsavel.bean;

import java.io.Serializable;

public class CarPriceBean implements Serializable {
    private String CarPrice;
    private int Position;
    /**
     * The bounds are boxed, so each can be null; auto-unboxing a null bound to double throws
     * NullPointerException.
     */
    private Double MinPrice;
    private Double MaxPrice;

    public String getCarPrice() {
        return CarPrice;
    }

    public int getPosition() {
        return Position;
    }

    public Double getMinPrice() {
        return MinPrice;
    }

    public Double getMaxPrice() {
        return MaxPrice;
    }

    public CarPriceBean() {
    }

    /**
     * The argument order differs from the field order: label, MinPrice, MaxPrice, then Position.
     */
    public CarPriceBean(String CarPrice, Double MinPrice, Double MaxPrice, int Position) {
        this.CarPrice = CarPrice;
        this.MinPrice = MinPrice;
        this.MaxPrice = MaxPrice;
        this.Position = Position;
    }
}

/*
 * Wraps an ArrayList of CarListData; the no-argument constructor leaves result null, and the other
 * stores the given list without copying.
 */
package com.cyvevex.bean;

import java.util.ArrayList;

public class GetCarList {

 private ArrayList<CarListData> result;

    public ArrayList<CarListData> getResult() {
        return result;
    }

    public void setResult(ArrayList<CarListData> result) {
        this.result = result;
    }

    public GetCarList(ArrayList<CarListData> result) {
        this.result = result;
    }
    public GetCarList(){

    }



}

/*
 * Holds a list of NearByParking entries; the list is null until setList is called, and getList
 * returns the same reference.
 */
package com.teltelio.baidumaplibrary.bean;

import com.global.bean.NearByParking;

import java.util.ArrayList;

public class ContractParking {
    private ArrayList<NearByParking> list;

    public ArrayList<NearByParking> getList() {
        return list;
    }

    public void setList(ArrayList<NearByParking> list) {
        this.list = list;
    }
}

/*
 * Wraps one list of NearByParking records; the setter stores the given reference and the getter
 * returns it unchanged.
 */
package com.global.bean;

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

package com.meldato.mycenter.bean;

/**
 * One parking space type of the dictionary the certification screens offer (id and display
 * name, e.g. 1 "地面车位").
 */
public class CarportTypeBean {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

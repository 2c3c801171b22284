package com.meldato.mycenter.bean;

/**
 * One entry of the gank.io style feed the points-shop list was modelled on (its contract still
 * names this type; the shop screen itself shows local images).
 */
public class GankNewsBean {

    private String _id;
    private String desc;
    private String type;
    private String url;

    public String get_id() {
        return _id;
    }

    public String getDesc() {
        return desc;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}

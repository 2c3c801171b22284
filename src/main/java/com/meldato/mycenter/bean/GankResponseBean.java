package com.meldato.mycenter.bean;

import java.util.List;

/**
 * Reply of the gank.io style feed: {"error": false, "results": [...]}. The points-shop presenter
 * only waits for it and does not read it.
 */
public class GankResponseBean {

    private boolean error;
    private List<GankNewsBean> results;

    public boolean isError() {
        return error;
    }

    public List<GankNewsBean> getResults() {
        return results;
    }
}

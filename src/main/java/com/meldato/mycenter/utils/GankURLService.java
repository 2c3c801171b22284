package com.meldato.mycenter.utils;

import com.meldato.mycenter.bean.GankResponseBean;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * Retrofit API of the gank.io sample feed the points shop page asks (category, page size, page).
 */
public interface GankURLService {

    @GET("data/{category}/{pageCount}/{page}")
    Observable<GankResponseBean> requestData(@Path("category") String category,
                                             @Path("pageCount") int pageCount,
                                             @Path("page") int page);
}

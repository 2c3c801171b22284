/*
 * Fetches parking card data for the card screens and runs a check before a card purchase or
 * renewal goes ahead. cardInitData and getParkingCard send maps built by the caller and hand the
 * results to the view. getMyCarsData builds its own token-only request and returns the user's cars
 * together with the card that was picked. checkParkingCard and checkParkingCardpay call different
 * endpoints but end in the same view callback, which gets the purchase details unchanged. All
 * calls share one HttpManager tied to the activity's lifecycle.
 */
package com.meldato.mycenter.ui.presenter;

import android.view.View;

import com.meldato.mycenter.api.RetrofitHelper;
import com.meldato.mycenter.bean.CarBean;
import com.meldato.mycenter.resp.ParkingCardParkingRecordResp;
import com.meldato.mycenter.resp.ParkingCardResp;
import com.meldato.mycenter.ui.mvpview.CardMvpView;
import com.global.util.UserUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.waterbase.http.HttpManager;
import com.waterbase.http.common.DefaultObserver;
import com.waterbase.ui.BaseActivity;

import java.util.HashMap;
import java.util.List;

public class CardPresenter {
    private CardMvpView mView;
    private BaseActivity activity;
    private LifecycleProvider lifecycleProvider;
    private final HttpManager mManager;

    public CardPresenter(CardMvpView view, BaseActivity activity, LifecycleProvider lifecycleProvider) {
        this.mView = view;
        this.activity = activity;
        this.lifecycleProvider = lifecycleProvider;
        mManager = new HttpManager(activity, lifecycleProvider);
    }

    public void click(View v) {
        switch (v.getId()) {
        }
    }
    public void cardInitData(HashMap<String, Object> map) {
        mManager.doHttpDeal(RetrofitHelper.getApiService().cardInitData(map)
                , new DefaultObserver<List<ParkingCardResp>>(activity) {
            @Override
            public void onSuccess(List<ParkingCardResp> result) {
                mView.cardInitDataSuccess(result);
            }

        });
    }

    /**
     * cardsBean is not sent. It is carried into the callback, so the view gets the car list
     * together with the chosen card.
     */
    public void getMyCarsData(ParkingCardResp cardsBean) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", UserUtil.getUserToken());

        mManager.doHttpDeal(RetrofitHelper.getApiService().getMyCarsData(map)
                , new DefaultObserver<List<CarBean>>(activity) {
            @Override
            public void onSuccess(List<CarBean> result) {
                mView.getMyCarsDataSuccess(result,cardsBean);
            }
        });
    }

    /**
     * The response body is ignored, and only success matters. The community name, amount, card
     * ids, lot id, plate and renewal flag are captured by the callback and passed to
     * checkParkingCardSuccess as given. For example, a renewal of 100.0 comes back as amount 100.0
     * with isRenewal true.
     */
    public void checkParkingCard(HashMap<String, Object> map, String communitiesName, double amount, String parkingCardId, String parkingCardName, String parkingLotId, String plateNumber, boolean isRenewal) {
        mManager.doHttpDeal(RetrofitHelper.getApiService().checkParkingCard(map)
                , new DefaultObserver<Object>(activity) {
            @Override
            public void onSuccess(Object response) {
                mView.checkParkingCardSuccess(communitiesName,amount,parkingCardId,parkingCardName,parkingLotId,plateNumber,isRenewal);
            }

        });
    }

    /**
     * Differs from checkParkingCard only in the endpoint. Both report through
     * checkParkingCardSuccess, so the callback alone does not show which check passed.
     */
    public void checkParkingCardpay(HashMap<String, Object> map, String communitiesName, double amount, String parkingCardId, String parkingCardName, String parkingLotId, String plateNumber, boolean isRenewal) {
        mManager.doHttpDeal(RetrofitHelper.getApiService().checkParkingCardpay(map)
                , new DefaultObserver<Object>(activity) {
            @Override
            public void onSuccess(Object response) {
                mView.checkParkingCardSuccess(communitiesName,amount,parkingCardId,parkingCardName,parkingLotId,plateNumber,isRenewal);
            }
        });
    }

    /**
     * Only the record list inside the response, read through getParkingCardParkingRecord, reaches
     * the view.
     */
    public void getParkingCard(HashMap<String, Object> map) {
        mManager.doHttpDeal(RetrofitHelper.getApiService().getParkingCard(map)
                , new DefaultObserver<ParkingCardParkingRecordResp>(activity) {
                    @Override
                    public void onSuccess(ParkingCardParkingRecordResp resp) {
                        mView.getParkingCardSuccess(resp.getParkingCardParkingRecord());
                    }

                });
    }

}

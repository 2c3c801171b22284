/*
 * Lists parking cards and leads the user from picking a card to the payment screen. With the
 * EXTRA_LOOK flag it asks the presenter for the user's own cards and offers them for renewal;
 * otherwise it asks for the cards of the community named in the intent and offers them for
 * purchase. A purchase click checks the identity and deposit status stored in preferences, loads
 * the user's cars, shows a dialog to pick a plate and then calls checkParkingCard. A renewal click
 * skips the identity check and the car lookup. The presenter answers through the CardMvpView
 * callbacks, and checkParkingCardSuccess forwards the card details to CardPayActivity and closes
 * this screen.
 */
package com.meldato.mycenter.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.meldato.mycenter.R;
import com.meldato.mycenter.bean.CarBean;
import com.meldato.mycenter.databinding.ActivityCardBinding;
import com.meldato.mycenter.resp.ParkingCardResp;
import com.meldato.mycenter.ui.adapter.MyParkingCardAdapter;
import com.meldato.mycenter.ui.adapter.ParkingCardAdapter;
import com.meldato.mycenter.ui.mvpview.CardMvpView;
import com.meldato.mycenter.ui.presenter.CardPresenter;
import com.global.ui.activity.TitleActivity;
import com.global.util.CustomDialogUtil;
import com.global.util.UserUtil;
import com.global.view.PopupDialog;
import com.global.wxkjutils.ResourceHelper;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.waterbase.utile.PreferencesManager;
import com.waterbase.utile.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CardActivity extends TitleActivity implements CardMvpView {


    /**
     * Reset to zero and recounted by setAdapter each time a community list arrives; it holds how
     * many MONTH_CARD_LIMIT_LIFE and MONTH_CARD_LIMIT_WORK cards the last list had.
     */
    public  static  int monthCardLimitCount;

    /**
     * Keys for the extras put into the recharge intent built in popuDepositRecharge.
     */
    public static final String EXTRA_WALLKET_ID = "Extra_Wallket_Id";
    public static final String EXTRA_RECHARGE_TYPE = "Extra_Recharge_Type";

    /**
     * Preference keys: the deposit status is compared with REFUNDING and NONPAYMENT, and the
     * identity status must equal pass before a new card can be opened.
     */
    public static final String PREF_FOREGIFT_FULFILL_STATUS = "foregift_fulfill_status";// 押金
    public static final String PREF_IDENTIFYSTATUS = "identifyStatus";


    private TextView mTv_content;

    private ActivityCardBinding mBinding;
    private CardPresenter mPresenter;

    /**
     * Plates of the user's cars, filled by getMyCarsDataSuccess; index 0 is the default in the
     * bind dialog, and the picker's newVal indexes into it.
     */
    private String[] mPlateArry;
    /**
     * Starts as the first plate and follows the picker as it scrolls; it is the plate sent when
     * the dialog's confirm button is pressed.
     */
    private String selPlateNumber;// 选择车牌号码

    /**
     * Set by a click in the community list; showDialog2, its confirm button and onActivityResult
     * read its amount, id and name, so they rely on a card having been clicked first.
     */
    private ParkingCardResp mParkingCard;// 选择停车卡
    private String mParkingLotId;// 小区ID

    private String mCommunitiesName;// 当前地点
    /**
     * Last MONTH_CARD_LIMIT_WORK card seen by setAdapter, or null if there was none; it is handed
     * to ParkingCardAdapter even after being removed from the list.
     */
    private ParkingCardResp tempData = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = (ActivityCardBinding) setView(R.layout.activity_card);
        initPresenter();
        initTittle();
        // The EXTRA_LOOK flag picks the mode: true lists the user's own cards, false lists cards
        // on sale in the community given by COMMUNITIES_NAME, PARKING_LOT_ID and COMMUNITIES_ID.
        if (getIntent().getBooleanExtra("EXTRA_LOOK", false)) {
            setTitleText("我的悠停卡");
            getParkingCard();
        } else {
            mCommunitiesName = getIntent().getStringExtra("COMMUNITIES_NAME");
            setTitleText(mCommunitiesName);
            mParkingLotId = getIntent().getStringExtra("PARKING_LOT_ID");
            initData(getIntent().getStringExtra("COMMUNITIES_ID"));
        }
        mBinding.itemCards.setLayoutManager(new LinearLayoutManager(this));
    }


    private void initPresenter() {
        mPresenter = new CardPresenter(this, this, this);
    }

    private void initTittle() {
        setLeftOneImagePic(R.mipmap.ic_back);
        if (getIntent().getBooleanExtra("EXTRA_LOOK", false)) {
            setTitleText("我的悠停卡");

        } else {
            mCommunitiesName = getIntent().getStringExtra("COMMUNITIES_NAME");
            setTitleText(mCommunitiesName);
            mParkingLotId = getIntent().getStringExtra("PARKING_LOT_ID");
            initData(getIntent().getStringExtra("COMMUNITIES_ID"));
        }
    }


    /**
     * Requests the current user's cards using only the session token; the reply arrives in
     * getParkingCardSuccess.
     */
    private void getParkingCard() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", UserUtil.getUserToken());
        mPresenter.getParkingCard(map);
    }

    @Override
    public void getParkingCardSuccess(List<ParkingCardResp> data) {
        setCardAdapter(data);
    }


    /**
     * Requests the cards offered in one community; the reply arrives in cardInitDataSuccess.
     */
    private void initData(String communitiesId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("communityId", communitiesId);
        mPresenter.cardInitData(map);
    }

    @Override
    public void cardInitDataSuccess(List<ParkingCardResp> data) {
        setAdapter(data);
    }


    /**
     * Fills the description array for the adapter. Slot 0 takes the description of
     * MONTH_CARD_LIMIT_LIFE cards and of every other type, and slot 1 takes that of
     * MONTH_CARD_LIMIT_WORK cards, so the last card in the list wins each slot. For example, a
     * list of LIFE, WORK and ALL cards gives a count of 2, slots holding the ALL and WORK
     * descriptions, and a list with the WORK card removed.
     */
    private void setAdapter(List<ParkingCardResp> data) {
        monthCardLimitCount = 0;
        String[] desArry = new String[2];
        for (ParkingCardResp model : data) {
            if ("MONTH_CARD_LIMIT_LIFE".equals(model.getParkingCardType())) {
                monthCardLimitCount++;
                desArry[0] = model.getCardDes();
            }else if("MONTH_CARD_LIMIT_WORK".equals(model.getParkingCardType())){
                monthCardLimitCount++;
                desArry[1] = model.getCardDes();
                tempData =model;
            }else{
                desArry[0] = model.getCardDes();
            }
        }
        // When more than one limit-type card was counted, the last WORK card is dropped from the
        // rows but still reaches the adapter as tempData.
        if(monthCardLimitCount>1){
            data.remove(tempData);
        }

        ParkingCardAdapter parkingCardAdapter = new ParkingCardAdapter(R.layout.item_parking_card, data,desArry,tempData);
        mBinding.itemCards.setAdapter(parkingCardAdapter);
        // Stores the clicked card in mParkingCard before the checks in openClick, because the
        // later dialog and result steps read it from there.
        parkingCardAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            mParkingCard = (ParkingCardResp) adapter.getData().get(position);
            openClick(mParkingCard);
        });
    }

    /**
     * Renewal list: MONTH_CARD_ALL cards go straight to the check, and other types first pass the
     * same deposit gate as openClick. No identity check is made here. The check runs with
     * isRenewal true and uses the plate and lot stored on the card itself.
     */
    private void setCardAdapter(List<ParkingCardResp> data){
        MyParkingCardAdapter myCardAdapter = new MyParkingCardAdapter(R.layout.item_my_parking_card, data);
        mBinding.itemCards.setAdapter(myCardAdapter);
        myCardAdapter.setOnItemChildClickListener((adapter,view,position)->{
            ParkingCardResp itemData = (ParkingCardResp) adapter.getItem(position);
            if(!"MONTH_CARD_ALL".equals(itemData.getParkingCardType())){
                // A missing preference value matches neither status string, so the flow goes on to
                // the check.
                String depositStatus = PreferencesManager.getInstance(mContext).get(PREF_FOREGIFT_FULFILL_STATUS);
                if (itemData.isForegiftRequired()) {
                    if ("REFUNDING".equals(depositStatus)) {
                        ToastUtil.showToast(mContext, "押金退款中, 无法开通" + itemData.getCardName());
                        return ;
                    } else if ("NONPAYMENT".equals(depositStatus)) {
                        popuDepositRecharge();
                        return ;
                    }
                }
            }

            checkParkingCard(itemData.getParkingLotName(), itemData.getAmount(), itemData.getParkingCardId(), itemData.getCardName(), itemData.getParkingLotId(), itemData.getPlateNumber(), true);
        });
    }

    /**
     * Gate for opening a new card: the identity status must be pass, and a card that needs a
     * deposit is blocked while the deposit is refunding or unpaid. Only after both checks are the
     * cars loaded, with the card passed along so it returns in getMyCarsDataSuccess.
     */
    private void openClick(ParkingCardResp data) {
        if (!"pass".equals(PreferencesManager.getInstance(mContext).get(PREF_IDENTIFYSTATUS))) {// 未认证
            popupRealNameCertification();
            return;
        }

        // 未缴纳押金
        String depositStatus = PreferencesManager.getInstance(mContext).get(PREF_FOREGIFT_FULFILL_STATUS);
        if (data.isForegiftRequired()) {
            if ("REFUNDING".equals(depositStatus)) {// 押金退款中
                ToastUtil.showToast(mContext, "押金退款中, 无法开通" + data.getCardName());
                return;
            } else if ("NONPAYMENT".equals(depositStatus)) {
                popuDepositRecharge();// 充值押金
                return;
            }
        }

        mPresenter.getMyCarsData(data);
    }

    @Override
    public void getMyCarsDataSuccess(List<CarBean> list, ParkingCardResp parkingCard) {
        List<String> tempArry = new ArrayList<>();
        for (CarBean model : list) {
            tempArry.add(model.getPlateNumber());
            mPlateArry = tempArry.toArray(new String[tempArry.size()]);
        }
        if (tempArry.size() > 0) {
            toSelectPlateNumberActivity(parkingCard, tempArry);
        } else {
            PopupDialog.getInstance().showPopupWindow(this, 0, "小悠温馨提示", new SpannableString(getString(R.string.please_add_car_info)),
                    getString(R.string.cancel), "去添加", null, v -> {
                    });
        }
    }


    private Dialog dialog;

    private void toSelectPlateNumberActivity(ParkingCardResp parkingCard, List<String> tempArry) {


        showDialog2();
    }

    /**
     * Builds the dialog that binds a plate to the chosen card. The title joins the card name and a
     * binding label, the content shows the first plate and opens the picker when tapped, cancel
     * closes the dialog, and confirm runs the new-card check with the community name and lot id
     * from the intent. It needs mPlateArry to hold at least one plate.
     */
    public void showDialog2() {
        View rootView = LayoutInflater.from(this).inflate(R.layout.dialog_hole_time_car_bind, null);
        RelativeLayout rl_prompt = rootView.findViewById(R.id.rl_prompt);
        ImageView iv_icon = rootView.findViewById(R.id.iv_icon);
        TextView tv_title = rootView.findViewById(R.id.tv_title);

        TextView line = rootView.findViewById(R.id.line);


        mTv_content = rootView.findViewById(R.id.tv_content);


        Button btnLeft = rootView.findViewById(R.id.btnLeft);
        Button btnRight = rootView.findViewById(R.id.btnRight);

        iv_icon.setImageResource(R.drawable.tab_icon_card_car);
        tv_title.setText(mParkingCard.getCardName() + getString(R.string.binding_vehicle));

        mTv_content.setText(mPlateArry[0]);
        selPlateNumber = mPlateArry[0];
        mTv_content.setOnClickListener(v -> {
            selectPlateNumber(rootView.getRootView());
        });


        btnLeft.setText(R.string.cancel);
        btnRight.setText(R.string.confirm);


        dialog = new Dialog(mContext, com.global.R.style.custom_dialog);
        CustomDialogUtil.initDialog2(dialog, rootView, this.getWindowManager());
        dialog.show();
        btnLeft.setOnClickListener(v -> {
            dialog.dismiss();
        });

        btnRight.setOnClickListener(v -> {
            // Passes getCardId as the card id, while the renewal path passes getParkingCardId;
            // isRenewal false sends the request to presenter.checkParkingCard.
            checkParkingCard(mCommunitiesName, mParkingCard.getAmount(), mParkingCard.getCardId(), mParkingCard.getCardName(), mParkingLotId, selPlateNumber, false);


        });


    }


    /**
     * Resets the selection to the first plate, then shows a bottom picker over mPlateArry.
     * Scrolling stores the plate at the new index, and the picker's confirm copies it into the
     * dialog and closes the picker. With plates A and B, scrolling to index 1 and confirming shows
     * B, and B is sent on the dialog's confirm.
     */
    private void selectPlateNumber(View rootView) {// 自定义Popupwindow
        selPlateNumber = mPlateArry[0];
        PopupDialog.getInstance().showCarBottomPopupWindowTop(this, mPlateArry, v -> {
            mTv_content.setText(selPlateNumber);
            PopupDialog.getInstance().pop.dismiss();
            PopupDialog.getInstance().rlCarSelect.clearAnimation();
        }, (view, oldVal, newVal) -> {
            selPlateNumber = mPlateArry[newVal];
        }, rootView);
    }

    /**
     * Asks the user to pay the deposit. Agreeing loads the recharge activity by class name, passes
     * the stored wallet id and the deposit_recharge type, closes the popup and finishes this
     * activity.
     */
    private void popuDepositRecharge() {
        PopupDialog.getInstance().showPopupWindow(this, R.mipmap.tab_icon_release_undeposit1, "押金", new SpannableString("为确保合规用车位, 需缴纳押金(299元), 可随时退回到付款账户"),
                ResourceHelper.getString(R.string.disagree), ResourceHelper.getString(R.string.agree), null, view -> {
                    Intent intent = null;
                    try {
                        intent = new Intent(this, Class.forName("com.cynolio.ycw.ui.activity.RechargeActivity"));
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                    intent.putExtra(EXTRA_WALLKET_ID, PreferencesManager.getInstance(mContext).get("wallket_id"));
                    intent.putExtra(EXTRA_RECHARGE_TYPE, "deposit_recharge");
                    startActivity(intent);
                    PopupDialog.getInstance().pop.dismiss();
                    PopupDialog.getInstance().rlPopup.clearAnimation();
                    finish();
                });
    }

    /**
     * Asks for identity verification. Confirming starts the verification activity, looked up by
     * class name, and closes the popup while this activity stays open.
     */
    private void popupRealNameCertification() {
        SpannableString ss = new SpannableString("为保障资金安全\n请通过实名认证");
        PopupDialog.getInstance().showPopupWindow(this, R.mipmap.tab_icon_realrz, "实名认证", ss, "取消", "认证", null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = null;
                try {
                    intent = new Intent(CardActivity.this, Class.forName("com.garvobex.setting.ui.activity.A_Real_Name_Certification"));
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
                CardActivity.this.startActivity(intent);
                PopupDialog.getInstance().pop.dismiss();
                PopupDialog.getInstance().rlPopup.clearAnimation();
            }
        });
    }


    /**
     * Parses a top-level JSON array of car objects with Gson and returns their plate numbers in
     * order; an empty array gives an empty list.
     */
    private List<String> parseNoHeaderJArray(String tempString) {
        JsonArray jsonArray = new JsonParser().parse(tempString).getAsJsonArray();
        Gson gson = new Gson();
        List<String> tempArry = new ArrayList<>();
        for (JsonElement item : jsonArray) {
            CarBean model = gson.fromJson(item, CarBean.class);
            tempArry.add(model.getPlateNumber());
        }
        return tempArry;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 carries a plate in EXTRA_PLATE_NUMBER and runs the new-card check for
        // mParkingCard with it.
        if (resultCode == RESULT_OK && requestCode == 100) {

            String plateNumber = data.getStringExtra("EXTRA_PLATE_NUMBER");

            checkParkingCard(mCommunitiesName, mParkingCard.getAmount(), mParkingCard.getCardId(), mParkingCard.getCardName(), mParkingLotId, plateNumber, false);
        }
    }

    /**
     * Sends the card id, lot id, plate and token to the presenter. Renewals go to
     * checkParkingCardpay and new cards to checkParkingCard. The extra arguments match the
     * parameters of checkParkingCardSuccess.
     */
    private void checkParkingCard(String communitiesName, double price, String cardId, String cardName, String parkingLotId, String plateNumber, boolean isRenewal) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("parkingCardId", cardId);
        map.put("parkingLotId", parkingLotId);
        map.put("plateNumber", plateNumber);
        map.put("token", UserUtil.getUserToken());


        if(isRenewal){
            mPresenter.checkParkingCardpay(map, communitiesName, price, cardId, cardName, parkingLotId, plateNumber,isRenewal);
        }else{

            mPresenter.checkParkingCard(map, communitiesName, price, cardId, cardName, parkingLotId, plateNumber, isRenewal);
        }
    }

    @Override
    public void checkParkingCardSuccess(String communitiesName, double price, String cardId, String cardName, String parkingLotId, String plateNumber, boolean isRenewal) {
        toCardPayActivity(communitiesName, price, cardId, cardName, parkingLotId, plateNumber, isRenewal);
    }


    /**
     * Puts each value under the key that CardPayActivity.init reads, then finishes this screen so
     * back navigation skips it.
     */
    private void toCardPayActivity(String communitiesName, double price, String cardId, String cardName, String parkingLotId, String plateNumber, boolean isRenewal) {
        Intent intent = new Intent(this, CardPayActivity.class);
        intent.putExtra("EXTRA_AMOUNT", price);
        intent.putExtra("EXTRA_COMMUNITIES_NAME", communitiesName);
        intent.putExtra("EXTRA_IS_RENEWAL", isRenewal);
        intent.putExtra("EXTRA_CARD_ID", cardId);
        intent.putExtra("EXTRA_CARD_NAME", cardName);
        intent.putExtra("EXTRA_PARKING_LOT_ID", parkingLotId);
        intent.putExtra("EXTRA_PLATE_NUMBER", plateNumber);
        startActivity(intent);
        finish();
    }

}

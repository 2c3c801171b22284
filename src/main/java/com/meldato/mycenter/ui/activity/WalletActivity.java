/*
 * Shows a wallet screen with a swipeable tab strip (card, balance, deposit, profit, coupon) whose
 * selected tab drives the headline amount, the action button and the detail list below it. Paging
 * sets currentPage and calls setData, which redraws the header and asks WalletPresenter for that
 * tab's list. The presenter reports back through the WalletView callbacks, which fill or extend
 * the list adapters. Wallet figures arrive in initDataSuccess, which runs on every resume and
 * recharge event and redraws the current tab, and profit-withdrawal events adjust the cached
 * figures in place.
 */
package com.meldato.mycenter.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.meldato.mycenter.R;
import com.meldato.mycenter.bean.RechargeList;
import com.meldato.mycenter.bean.ResultMap;
import com.meldato.mycenter.bean.WalletListResp;
import com.meldato.mycenter.bean.Wallket;
import com.meldato.mycenter.databinding.ActivityWalletBinding;
import com.meldato.mycenter.handle.MyCardHandler;
import com.meldato.mycenter.resp.PayInfoResp;
import com.meldato.mycenter.ui.adapter.AdapterRechargeList;
import com.meldato.mycenter.ui.adapter.AdapterWallet;
import com.meldato.mycenter.ui.mvpview.WalletView;
import com.meldato.mycenter.ui.presenter.WalletPresenter;
import com.meldato.mycenter.utils.EarningsMoney;
import com.global.even.RechargeEvent;
import com.global.ui.activity.TitleActivity;
import com.global.view.PopupDialog;
import com.global.wxkjutils.BigDecimalUtils;
import com.global.wxkjutils.StringUtils;
import com.waterbase.utile.PreferencesManager;
import com.waterbase.utile.ViewUtil;
import com.waterbase.widget.recycleview.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WalletActivity extends TitleActivity implements WalletView, ViewPager.OnPageChangeListener {

    public static final String QUERY_COUPON_URL = "https://www.yotingche.com/api/coupon/queryByToken.do";
    private ActivityWalletBinding mBinding;
    private WalletPresenter mPresenter;
    private AdapterWallet mAdapter;
    private boolean refreshFlag = true;

    private int totalPage = 1;
    private int loadDataPage = 1;
    /**
     * Current tab; onPageSelected, setData, the refresh listener, load-more and the action button
     * all switch on it, so it must be set (initView does this) before setData first runs.
     */
    private PageState currentPage;
    /**
     * Count of parking cards from the last wallet load; any value above zero switches the card tab
     * to the two-button layout.
     */
    private int mHaveParkingCards;
    /**
     * Wallet figures from the last initDataSuccess; null until then, and every reader falls back
     * to 0 or the pay-deposit state.
     */
    private Wallket mWalletBean;
    private AdapterRechargeList mAdapterRechargeList;
    /**
     * Value of the "home" intent extra; "home" limits the pager to the card tab alone.
     */
    private String home;

    /**
     * Declared in pager order, and onPageSelected maps positions 0 to 4 onto these constants in
     * the same order.
     */
    enum PageState {
        CARD,BALANCE,DEPOSIT,PROFIT,COUPON,
    }
    /**
     * Makes the set-password prompt in setData fire at most once per activity instance, even
     * though setData runs on every page change and wallet reload.
     */
    private boolean isShowSettingPwd = true;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, WalletActivity.class));
    }


    /**
     * Ends the refresh spinner and re-enables pull-to-refresh without touching the list.
     */
    @Override
    public void loadDataSuccess(PayInfoResp respData, boolean isRefresh) {
        mBinding.swipeRefreshLayout.setEnabled(true);
        mBinding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void initDataSuccess(ResultMap resultMap) {
        // Caches the wallet, stores its id and deposit status in preferences, then redraws the
        // current tab so the new amounts and button state appear.
        mWalletBean = resultMap.getWallket();
        PreferencesManager.getInstance(mContext).put("wallket_id", resultMap.getWallket().getWallketId());
        PreferencesManager.getInstance(mContext).put("foregift_fulfill_status", resultMap.getWallket().getForegiftFulfillStatus());
        mHaveParkingCards = resultMap.getHaveParkingCards();
        setData();
    }


    /**
     * First page of card records: reattaches mAdapter, because the balance and deposit tabs swap
     * in their own adapter, then replaces its rows.
     */
    @Override
    public void loadDataSuccess(PayInfoResp respData) {
        mBinding.swipeRefreshLayout.setRefreshing(false);

        List<PayInfoResp.ContentBean> list = respData.getContent();
        this.mBinding.walletFinancialDetails.setAdapter(mAdapter);
        mAdapter.setData(list);
    }

    @Override
    public void loadBalanceHistorySuccess(WalletListResp respData) {
        ArrayList<RechargeList> list = respData.getRechargeList();
        // A new adapter is built for every first page, so paging state from an earlier tab or
        // refresh never carries over.
        mAdapterRechargeList = new AdapterRechargeList();
        mBinding.swipeRefreshLayout.setRefreshing(false);
        mAdapterRechargeList.setData(list);
        this.mBinding.walletFinancialDetails.setAdapter(mAdapterRechargeList);
        mAdapterRechargeList.openAutoLoadMore(true);
        mAdapterRechargeList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more picks the history type from the tab showing when the list scrolls;
                // "BALANCE" and "FOREGIFT" match the calls in setData, and other tabs load nothing
                // more.
                switch (currentPage){
                    case BALANCE:
                        mPresenter.loadMoreBalanceHistory("BALANCE");
                        break;
                    case DEPOSIT:
                        mPresenter.loadMoreBalanceHistory("FOREGIFT");
                        break;
                }

            }
        });
    }

    @Override
    public void loadMoreBalanceHistoryResult(WalletListResp respData) {
        List<RechargeList> list = respData.getRechargeList();
        // A null or empty page means no more history, so auto-loading stops instead of requesting
        // again.
        if (null == list || list.isEmpty()) {
            mAdapterRechargeList.loadCompleted();
            return;
        }
        mAdapterRechargeList.addData(list);
    }

    @Override
    public void loadMoreResult(PayInfoResp respData) {
        List<PayInfoResp.ContentBean> list = respData.getContent();
        // Same end-of-data rule as the history list, applied to the card records adapter.
        if (null == list || list.isEmpty()) {
            mAdapter.loadCompleted();
            return;
        }
        mAdapter.addData(list);
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setLeftOneImagePic(R.mipmap.ic_back);
        // The binding comes from the title activity's setView, so it exists only after this cast
        // and before any method below touches mBinding.
        mBinding =(ActivityWalletBinding) setView(R.layout.activity_wallet);
        mPresenter = new WalletPresenter(this, this, this);
        home = getIntent().getStringExtra("home");

        // initView must precede setData: it sets currentPage to CARD and creates mAdapter, both of
        // which setData and the first card load rely on.
        bindingClick();

        initView();

        setData();

    }

    /**
     * Any recharge event reloads the wallet, which ends in initDataSuccess and a redraw of the
     * current tab.
     */
    @Subscribe
    public void onEventMainThread(RechargeEvent event) {
        mPresenter.initData();
    }



    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the wallet each time the screen returns, so amounts changed on other screens
        // show up.
        mPresenter.initData();
    }

    /**
     * Redraws the header for currentPage and starts that tab's list load; the operation button is
     * made visible first and each case hides or restyles it.
     */
    private void setData() {
        mBinding. llOperation.setVisibility(View.GONE);
        mBinding.btnOperation.setVisibility(View.VISIBLE);
        switch (currentPage) {
            case CARD:
                // 判断有无卡
                if (mHaveParkingCards>0) {
                    mBinding.btnOperation.setVisibility(View.GONE);
                    mBinding.llOperation.setVisibility(View.VISIBLE);
                    mBinding.btnOpenCard.setText("开通");
                    mBinding.btnLookCard.setText("查看");
                }
                else {
                    setOperationBtn("开通悠停卡",R.color.white, R.drawable.shape_wallet_button_orange, false);
                }
                mBinding.tvBalance.setText(R.string.parking_card);
                mBinding.tvCurrentHint.setText(R.string.wallet_card_hint);
                // 加载数据
                mPresenter.loadData("");
                break;
            case BALANCE:

                // Amount shown in accent colour after two non-breaking spaces; with no wallet
                // loaded yet it prints 0.0.
                mBinding.tvBalance.setText(Html.fromHtml("余额&#160;&#160;<font color='#f2963a'>"+ (mWalletBean == null ? 0d : StringUtils.hideInvalidBit(mWalletBean.getBalanceTotalAmount())) +  "元</font>"));
                setOperationBtn("立即充值", R.color.white, R.drawable.shape_wallet_button_orange, false);
                mBinding.tvCurrentHint.setText(R.string.wallet_balance_hint);
                mPresenter.loadBalanceHistory("BALANCE");
                break;
            case DEPOSIT:
                mBinding.tvBalance.setText(Html.fromHtml("押金&#160;&#160;<font color='#f2963a'>"+ (mWalletBean == null ? 0d : StringUtils.hideInvalidBit(mWalletBean.getForegiftTotalAmount())) + "元</font>"));
                // 处理按钮的状态
                if (mWalletBean != null) {
                    if ("PAYMENT".equals(mWalletBean.getForegiftFulfillStatus())) {
                        setOperationBtn("我要退押金",R.color.orange, R.drawable.shape_wallet_button_orange_2, true);
                    }else if ("NONPAYMENT".equals(mWalletBean.getForegiftFulfillStatus())) {
                        setOperationBtn("我要交押金",  R.color.white, R.drawable.shape_wallet_button_orange, false);
                    }
                    else if ("REFUNDING".equals(mWalletBean.getForegiftFulfillStatus())
                            ||"REFUND_FAIL".equals(mWalletBean.getForegiftFulfillStatus()) ) {
                        setOperationBtn("查看退款进度",R.color.orange, R.drawable.shape_wallet_button_orange_2, true);
                    }

                }else {
                    setOperationBtn("我要交押金", R.color.white, R.drawable.shape_wallet_button_orange, false);
                }
                mBinding.tvCurrentHint.setText(R.string.wallet_deposit_hint);
                mPresenter.loadBalanceHistory("FOREGIFT");
                break;
            case PROFIT:
                mBinding.tvBalance.setText(Html.fromHtml("收益&#160;&#160;<font color='#f2963a'>"+ (mWalletBean == null ? 0d : StringUtils.hideInvalidBit(mWalletBean.getProfitTotalAmount())) + "元</font>"));
                setOperationBtn("查看收益", R.color.white, R.drawable.shape_wallet_button_orange, false);
                mBinding.tvCurrentHint.setText(R.string.wallet_profit_hint);
                // Profit has no list, so the adapter is removed to clear rows left by the previous
                // tab.
                mBinding.walletFinancialDetails.setAdapter(null);
                break;
            case COUPON:
                // The coupon count is read from preferences under the QUERY_COUPON_URL key rather
                // than from the wallet.
                mBinding.tvBalance.setText(Html.fromHtml("优惠券&#160;&#160;<font color='#f2963a'>"+ PreferencesManager.getInstance(mContext).get(QUERY_COUPON_URL) + "张</font>"));
                setOperationBtn("查看优惠券", R.color.white, R.drawable.shape_wallet_button_orange, false);
                mBinding.tvCurrentHint.setText(R.string.wallet_coupon_hint);
                break;
            default:
                break;
        }
        // 钱包未设置密码时，跳转去设置钱包密码（只提示一次）
        if (isShowSettingPwd) {
            if (mWalletBean != null && TextUtils.isEmpty(mWalletBean.getPassword())) {
                Intent intent = new Intent(this, WalletPwdActivity.class);
                intent.putExtra(WalletPwdActivity.Extra_WalletPwdFragment, WalletPwdActivity.FragmentType.SETTING_PWD_FRAGMENT);
                startActivityForResult(intent,1);
                isShowSettingPwd = false;
            }
        }
    }

    /**
     * Fixed-width variant: the one action button at 130dp, or sized to its text when textLength is
     * true.
     */
    private void setOperationBtn(String title, int colorId, int resId, boolean textLength) {
        setOperationBtn(mBinding.btnOperation, title, colorId, resId, textLength, 130);
    }

    /*
    *
    *  设置按钮的内容、样式
    *
    * */
    private void setOperationBtn(TextView tv, String title, int colorId, int resId, boolean textLength, int width) {
        // Applies text, colour and background, then resizes; the cast requires the button's parent
        // to be a LinearLayout.
        tv.setText(title);
        tv.setTextColor(ContextCompat.getColor(this, colorId));
        tv.setBackgroundResource(resId);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tv.getLayoutParams();

        // Text-sized buttons take the measured width of the title at 15sp in pixels; others take
        // the given width in dp converted to pixels, and height is always 40dp.
        layoutParams.width = textLength ? getTextWidth(title, 15) : (int) ViewUtil.dip2px(this, width);
        layoutParams.height = (int) ViewUtil.dip2px(this, 40);
        tv.setLayoutParams(layoutParams);
    }


    /**
     *  计算文字宽度
     *  @param str 文字
     *  @param sp 文字大小（sp）
     * @return  px
     * */

    public int getTextWidth(String str, int sp) {
        // Scales sp by the screen's scaledDensity and rounds the measured width to the nearest
        // pixel; at scaledDensity 3, 15sp becomes a 45px text size, and a width of 120.6 gives
        // 121.
        TextPaint textPaint = new TextPaint();   /* 实例化一个画笔 */
        //设置画笔的文本大小
        textPaint.setTextSize(sp * getResources().getDisplayMetrics().scaledDensity);
        //返回文字的宽度
        return (int) (textPaint.measureText(str) + 0.5f);
    }


    private void initView() {
        List<Integer> bgRes;
        // Entering from home shows one card tab; otherwise four tab backgrounds are bound to the
        // pager.
        if (home!=null&&"home".equals(home)) {
            setTitleText("悠停卡");
            bgRes = Arrays.asList(R.mipmap.tab_wallet_card);
        }
        else {
            setTitleText("钱包");
            bgRes = Arrays.asList(R.mipmap.tab_wallet_card, R.mipmap.tab_wallet_balance, R.mipmap.tab_wallet_deposit,
                    R.mipmap.tab_wallet_profit);
        }
        mBinding.cardViewpager.bind(getSupportFragmentManager(),new MyCardHandler(),bgRes);

        // Starts on the card tab without a page-selected callback, so setData in onCreate draws
        // it.
        currentPage = PageState.CARD;
        mBinding.cardViewpager.addOnPageChangeListener(this);

        mBinding.walletFinancialDetails.setLayoutManager(new LinearLayoutManager(this));
        mBinding.walletFinancialDetails.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        // Pull-to-refresh reloads only the list for card, balance and deposit; other tabs leave
        // the spinner to its own handling.
        mBinding.swipeRefreshLayout.setOnRefreshListener(() -> {
            switch (currentPage) {
                case CARD:
                    mPresenter.loadData("");
                    break;
                case BALANCE:
                    mPresenter.loadBalanceHistory("BALANCE");
                    break;
                case DEPOSIT:
                    mPresenter.loadBalanceHistory("FOREGIFT");
                    break;
            }
        });
        mBinding.swipeRefreshLayout.setColorSchemeResources(R.color.orange, R.color.green);
        initAdapter();
        // Requests the first card page, which arrives in loadDataSuccess and fills mAdapter.
        mPresenter.loadData("");
        initListener();
    }

    private void initListener() {
        // The presenter sees every click first; the three button ids then get this screen's
        // navigation.
        mBinding.setClick(view -> {
            mPresenter.click(view);
            int id = view.getId();
            if (id == R.id.btn_operation) {
                operationBtnClicked();
            } else if (id == R.id.btn_open_card) {
                toCommunityActivity();
            } else if (id == R.id.btn_look_card) {
                toCardActivity();
            }
        });
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {

        // Card records adapter; it also serves as the initial adapter, and load-more always asks
        // for card records regardless of the current tab.
        mAdapter = new AdapterWallet();
        mBinding.walletFinancialDetails.setAdapter(mAdapter);
        mAdapter.openAutoLoadMore(true);
        mAdapter.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mPresenter.loadMoreData("");
            }
        });
    }



    /*
    *
    * 操作按钮的点击事件
    * */
    private void operationBtnClicked() {
        // Acts on the current tab, mirroring the button text set in setData.
        switch (currentPage) {
            case CARD:
                toCommunityActivity();
                break;
            case BALANCE:
                if (mWalletBean == null) {
                    break;
                }
                Intent intent = null;
                try {
                    // The recharge screen is looked up by class name at runtime and receives the
                    // wallet id and a recharge type.
                    intent = new Intent(mContext, Class.forName("com.cynolio.ycw.ui.activity.RechargeActivity"));
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
                intent.putExtra("Extra_Wallket_Id", mWalletBean.getWallketId());
                intent.putExtra("Extra_Recharge_Type", "balance_recharge");

                startActivity(intent);
                break;
            case DEPOSIT:
                if (mWalletBean != null) {
                    // Paid deposit asks for confirmation first; only its confirm button opens the
                    // refund screen.
                    if ("PAYMENT".equals(mWalletBean.getForegiftFulfillStatus())) {
                        PopupDialog.getInstance().showPopupWindow(this, R.mipmap.tab_icon_release_undeposit1,
                                "押金退款", new SpannableString("退款将在1-7个工作日到账，仅支持退款至个人支付宝账户。是否仍然退押金？"), "取消", "退押金", null, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Intent intentB = new Intent(WalletActivity.this, RefundActivity.class);
                                        // Refund screen receives the DEPOSIT tab constant as a
                                        // serializable extra.
                                        intentB.putExtra("Extra_Refund_Type", PageState.DEPOSIT);
                                        startActivity(intentB);
                                        // The shared popup is closed and its animation cleared by
                                        // hand after navigating.
                                        PopupDialog.getInstance().pop.dismiss();
                                        PopupDialog.getInstance().rlPopup.clearAnimation();
                                    }
                                });
                    }else if ("NONPAYMENT".equals(mWalletBean.getForegiftFulfillStatus())) {
                        Intent intent2 = null;
                        try {
                            intent2 = new Intent(mContext, Class.forName("com.cynolio.ycw.ui.activity.RechargeActivity"));
                            intent2.putExtra("Extra_Wallket_Id", mWalletBean.getWallketId());
                            intent2.putExtra("Extra_Recharge_Type", "deposit_recharge");
                        } catch (ClassNotFoundException e) {
                            e.printStackTrace();
                        }
                        startActivity(intent2);

                    }else if ("REFUNDING".equals(mWalletBean.getForegiftFulfillStatus())
                            ||"REFUND_FAIL".equals(mWalletBean.getForegiftFulfillStatus()) ) {
                        startActivity(new Intent(this, RefundApplyResultActivity.class));
                    }
                }
                break;
            case PROFIT:
                Intent earningsIntent = new Intent(this,EarningsActivity.class);
                // Profit is passed as display text prefixed with the yuan sign, or 0.0 when no
                // wallet is loaded.
                earningsIntent.putExtra("earnings","¥ "+(mWalletBean == null ? 0d :mWalletBean.getProfitTotalAmount()));
                startActivity(earningsIntent);
                break;
            case COUPON:
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Closes the wallet when the set-password screen (request 1) returns RESULT_OK (-1).
        if (-1 == resultCode&&1==requestCode){
            finish();
        }
    }

    /*
    * 跳转到开卡
    * */
    private void toCommunityActivity() {
        startActivity(new Intent(this,CommunityActivity.class));

    }
    /**
     * 跳转到悠停卡
     * */
    private void toCardActivity() {
        Intent intent = new Intent(this,CardActivity.class);
        intent.putExtra("EXTRA_LOOK",true);
        startActivity(intent);
    }


    /**
     * Moves withdrawn profit into balance: profit 10 and an event of 3 show 7 and raise a balance
     * of 5 to 8.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void earningsChange(EarningsMoney e) {
        // The label updates even with no wallet loaded, then showing 0 minus the amount.
        double profit = mWalletBean == null ? 0 : mWalletBean.getProfitTotalAmount();
        mBinding.tvBalance.setText(Html.fromHtml("收益&#160;&#160;<font color='#f2963a'>"+ BigDecimalUtils.sub(profit,Double.valueOf(e.getMoney())) + "元</font>"));
        if (mWalletBean == null) {
            return;
        }
        // Cached amounts change only locally, so the next wallet reload replaces them.
        mWalletBean.setProfitTotalAmount(BigDecimalUtils.sub(profit,Double.valueOf(e.getMoney())));
        double balance = mWalletBean == null ? 0 : mWalletBean.getBalanceTotalAmount();
        mWalletBean.setBalanceTotalAmount(BigDecimalUtils.add(balance,Double.valueOf(e.getMoney())));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops event delivery once the screen is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Positions beyond 4 keep the previous tab, but setData still redraws it.
        switch (position) {
            case 0:
                currentPage = PageState.CARD;
                break;
            case 1:
                currentPage = PageState.BALANCE;
                break;
            case 2:
                currentPage = PageState.DEPOSIT;
                break;
            case 3:
                currentPage = PageState.PROFIT;
                break;
            case 4:
                currentPage = PageState.COUPON;
                break;
            default:
                break;
        }
        setData();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    private void bindingClick() {

    }
}

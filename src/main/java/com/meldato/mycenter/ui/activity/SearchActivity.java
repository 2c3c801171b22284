/*
 * Lets the user pick a destination, either from a list of usual and recent addresses or from live
 * keyword suggestions, and returns the choice to the caller through setResult. On start, the city
 * is resolved from the intent or from stored preferences, and the presenter loads the saved
 * addresses into mLists. Typing swaps that list for AMap input tips limited to the city. Picking a
 * tip, or pressing Enter while a first tip is held, first saves it as history through the
 * presenter, and only the success callback returns the result and finishes. Picking a saved
 * address returns it at once.
 */
package com.meldato.mycenter.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.meldato.mycenter.R;
import com.meldato.mycenter.bean.CityListBean;
import com.meldato.mycenter.bean.UsualAddressBean;
import com.meldato.mycenter.databinding.ActivitySearchBinding;
import com.meldato.mycenter.resp.SearchActivityResp;
import com.meldato.mycenter.ui.adapter.CitiesAdapter;
import com.meldato.mycenter.ui.adapter.CommonAdapter;
import com.meldato.mycenter.ui.adapter.UsualAddressAdapter;
import com.meldato.mycenter.ui.mvpview.SearchActivityView;
import com.meldato.mycenter.ui.presenter.SearchActivityPresenter;
import com.meldato.mycenter.view.QuickIndexView;
import com.meldato.mycenter.viewHolder.ViewHolder;
import com.global.util.UserUtil;
import com.global.view.PopupDialog;
import com.google.gson.Gson;
import com.waterbase.ui.BaseActivity;
import com.waterbase.utile.PreferencesManager;
import com.waterbase.utile.PreferencesManagerForever;
import com.waterbase.utile.StrUtil;
import com.waterbase.utile.ToastUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchActivity extends BaseActivity implements SearchActivityView, PoiSearch.OnPoiSearchListener, TextWatcher, Inputtips.InputtipsListener, AdapterView.OnItemClickListener, UsualAddressAdapter.IonSlidingViewClickListener, View.OnKeyListener {

    public static final String EXTRA_TIP = "TIP";
    public static final String EXTRA_UA = "UA";
    public static final String EXTRA_NAME = "NAME";
    public static final String EXTRA_CITY = "CITY";
    public static final String EXTRA_LOCATION = "LOCATION";
    public static final String EXTRA_TYPE = "TYPE";
    public static final String EXTRA_SEARCH = "SEARCH";
    public static final String EXTRA_NOLOGIN = "NOLOGIN";
    public static final String CITYNAMELOCATION = "CityNameLocation";
    public static final String COM_FORM_CARPORT_CERTIFICATION_ACTIVITY = "com_form_carport_certification_activity";
    public static final String PUBLISH = "publish";
    /**
     * First usable tip of the latest suggestion result, sent when Enter is pressed. It is null
     * until a search succeeds and after a search finds nothing, and a null value makes Enter show
     * a toast instead.
     */
    private Tip searchContent;// 输入的内容
    /**
     * City name used both as the label in tvLeft and as the city limit of every input tips query.
     * It is filled in initTitle when flag is 1, and in initView otherwise.
     */
    private String address;// 输入框输入关键词定位到某个城市 通过城市名筛选某地点
    private ActivitySearchBinding mBinding;
    private SearchActivityPresenter mPresenter;
    /**
     * Intent value under COM_FORM_CARPORT_CERTIFICATION_ACTIVITY, 0 when absent. A value of 1
     * makes the city come from PreferencesManager instead of the intent or
     * PreferencesManagerForever.
     */
    private int flag;
    /**
     * Kept for the whole life of the activity: each server load only appends footprints not
     * already present, and item clicks from UsualAddressAdapter index into it.
     */
    private ArrayList<UsualAddressBean> mLists;//显示的列表
    private String typeHint;//提示信息
    private CitiesAdapter adapter;
    private QuickIndexView quickIndexView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        // The order matters: initTitle sets flag before initView tests it, initTitle sets the
        // default hint before initView may replace it, and initData must create mPresenter before
        // initSearchView and the click handler use it.
        initTitle();
        initView();
        initData();
        initListener();

        //地址发生改变
        initSearchView(address);
    }

    private void initView() {
        mBinding.lvSearchlist.setItemAnimator(new DefaultItemAnimator());
        mLists = new ArrayList<UsualAddressBean>();
        if (flag != 1) {
            address = getIntent().getStringExtra(CITYNAMELOCATION);
            // Falls back to the stored located city when the caller passes no city name.
            if (StrUtil.isEmpty(address)) {
                address = PreferencesManagerForever.getInstance(mContext)
                        .get("locationCity");
            }
        }


        // Runs after initTitle, so for publish callers this hint replaces the default one.
        if (getIntent().getBooleanExtra(PUBLISH, false)) {
            mBinding.etSearch.setHint("请输入地址");
        }
    }

    private void initData() {
        mPresenter = new SearchActivityPresenter(this,this,this);
    }

    private void initListener() {
        // Every click goes to the presenter first; btnRight also closes the screen.
        mBinding.setClick(view -> {
            mPresenter.click(view);
            int id = view.getId();
            if (id == R.id.btnRight) {//取消Activity
                finish();
            }
        });
    }

    private void initTitle() {
        flag = getIntent().getIntExtra(COM_FORM_CARPORT_CERTIFICATION_ACTIVITY, 0);
        if (flag == 1) {
            address = PreferencesManager.getInstance(mContext).get("locationCity");
        }

        typeHint = getIntent().getStringExtra("typeHint");

        // 设置监听TextChanged
        mBinding.etSearch.addTextChangedListener(this);
        // 设置监听回车键
        mBinding.etSearch.setOnKeyListener(this);
        mBinding.etSearch.setHint("您想去哪儿停车...");
        mBinding.etSearch.requestFocus();
        // 设置ListItem点击监听
        mBinding.inputList.setOnItemClickListener(this);

    }

    /**
     * Splits the district at the first 省 and the first 市. For example, 陕西省西安市雁塔区 gives province
     * 陕西省, city 西安市 and district 雁塔区. In 北京市朝阳区 there is no 省, so indexOf gives -1 and the cut
     * starts at 0: the province is empty and the city is 北京市. A null tip sends only the token.
     */
    private void saveHistoryInfo(Tip result) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        if (result != null) {
            params.put("address", result.getAddress());
            String district = result.getDistrict();
            params.put("province", district.substring(0, district.indexOf("省")+1));
            params.put("city", district.substring(district.indexOf("省")+1,district.indexOf("市")+1));
            params.put("district", district.substring(district.indexOf("市")+1));
            LatLonPoint point = result.getPoint();
            params.put("lat", point.getLatitude());
            params.put("lon", point.getLongitude());
            params.put("name", result.getName());
            params.put("uid", result.getPoiID());
            params.put("type", "search");
            params.put("isFrequently", false);
            params.put("action", 0);
        }
        params.put("token", UserUtil.getUserToken());
        mPresenter.saveHistoryInfo(params,result);
    }

    @Override
    public void saveHistoryInfoSuccess(Tip result) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_TIP, result);
        intent.putExtra(EXTRA_TYPE, EXTRA_TIP);//判断返回的是何种类型，搜索，常用位置
        intent.putExtra(EXTRA_CITY, getCity(result.getDistrict()));//在搜索的时候需要的城市名字 点击列表的条目时需要
        intent.putExtra(EXTRA_NAME, result.getName());//名字
        intent.putExtra(EXTRA_LOCATION, result.getPoint());
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 请求数据更新界面
     *
     * @param city 需要根据这个城市来筛选
     */
    private void initSearchView(String city) {
        // The city only labels tvLeft here; the request itself carries action 1 and the token, not
        // the city.
        mBinding.tvLeft.setText(city);
        HashMap<String, Object> params = new HashMap<>();//更新搜索框
        params.put("action",1);
        params.put("token",UserUtil.getUserToken());
        mPresenter.initSearchView(params);
    }

    @Override
    public void initSearchViewSuccess(SearchActivityResp response) {
        // 家或公司是否未设置
        boolean isHomeNull = response.getHome() == null;
        boolean isCompanyNull = response.getCompany() == null;
        ArrayList<UsualAddressBean> footprints = response.getFootprints();
        for (int i = 0; i < footprints.size(); i++) {
            boolean isExist = false;
            for (UsualAddressBean usualAddressBean : mLists) {
                if (usualAddressBean.getName() != null && usualAddressBean.getDetailed() != null &&
                        usualAddressBean.getDetailed().equals(footprints.get(i).getDetailed()) &&
                        usualAddressBean.getName().equals(footprints.get(i).getName())) {//已经查到存在
                    isExist = true;
                    break;
                }
            }
            if (!isExist) {
                mLists.add(footprints.get(i));
            }
        }

        mBinding.lvSearchlist.removeAllViews();
        UsualAddressAdapter adapter = new UsualAddressAdapter(this, true, mLists);
        adapter.setHomeNull(isHomeNull);
        adapter.setCompanyNull(isCompanyNull);
        mBinding.lvSearchlist.setAdapter(adapter);
    }

    /**
     * Parses the bundled city list JSON and shows it with the letter index. Only 西安市 is accepted:
     * choosing it hides the index and reloads the address view with that city. Any other city
     * opens a popup saying it is not yet available.
     */
    private void initCitiesView() {
        quickIndexView = findViewById(R.id.quickIndexView);
        quickIndexView.setVisibility(View.VISIBLE);
        Gson gson = new Gson();
        CityListBean cityListBean = gson.fromJson(getJsonData(), CityListBean.class);
        adapter = new CitiesAdapter(this);
        adapter.setCities(cityListBean.getInitialList());//设置数据源
        mBinding.lvSearchlist.removeAllViews();
        mBinding.lvSearchlist.setAdapter(adapter);

        // 设置选着某个索引跳转到指定位置
        initEvent();
        // 设置item点击事件
        adapter.setOnItemClickListener(new CitiesAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position, String cityName) {
                // 根据市名初始化查询界面
                if ("西安市".equals(cityName)) {
                    if (quickIndexView != null && quickIndexView.isShown()) {
                        quickIndexView.setVisibility(View.GONE);
                    }
                    initSearchView(cityName);
                } else {
                    PopupDialog.getInstance().showPopupWindow(SearchActivity.this,
                            0,null, new SpannableString("该城市尚未开通"),"取消",
                            "敬请期待",null,null);

                }
            }
        });

    }

    /**
     * Reads the whole citys.json asset as UTF-8 into a buffer sized by available(). On IOException
     * it prints the trace and returns an empty string.
     */
    private String getJsonData() {
        try {
            InputStream is = getAssets().open("citys.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            String result = new String(buffer, "utf-8");
            is.close();
            return result;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Scrolls the city list to the chosen index letter. 当 and 热 go to position 0. For any other
     * letter, each group before the match adds one header row plus its city count, and one more is
     * added at the end. With group A of 3 cities and group B of 2, choosing B gives distance 4 and
     * scrolls to position 5. A letter with no matching group does nothing.
     */
    private void initEvent() {
        quickIndexView.setOnIndexChangeListener(new QuickIndexView.OnIndexChangeListener() {
            @Override
            public void onIndexChange(String initial) {
                if (initial.equals("当") || initial.equals("热")) {//当前定位城市
                    LinearLayoutManager layoutManager = (LinearLayoutManager) mBinding.lvSearchlist.getLayoutManager();
                    layoutManager.scrollToPositionWithOffset(0, 0);
                    return;
                }

                List<CityListBean.InitialListBean> citys = adapter.getData();
                if (citys == null || citys.size() <= 0) {
                    return;
                }
                int distance = 0;
                for (int i = 0; i < citys.size(); i++) {
                    CityListBean.InitialListBean bean = citys.get(i);
                    if (bean.getInitial().equals(initial)) {
                        LinearLayoutManager layoutManager = (LinearLayoutManager) mBinding.lvSearchlist.getLayoutManager();
                        layoutManager.scrollToPositionWithOffset(distance + 1, 0);
                        return;
                    }
                    distance = distance + bean.getCitys().size() + 1;
                }
            }
        });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
        // Any edit switches from the saved-address list to the suggestion list before the new text
        // is known; onTextChanged switches back if the text turns out blank.
        mBinding.lvSearchlist.setVisibility(View.GONE);
        mBinding.inputList.setVisibility(View.VISIBLE);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String newText = s.toString().trim();

        // Whitespace-only text counts as empty: the saved list is rebuilt from mLists, shown
        // again, and a prompt toast appears.
        if (newText != null && "".equals(newText)) {
            mBinding.lvSearchlist.setVisibility(View.VISIBLE);
            mBinding.inputList.setVisibility(View.GONE);
            UsualAddressAdapter adapter = new UsualAddressAdapter(SearchActivity.this, true, mLists);
            mBinding.lvSearchlist.setAdapter(adapter);
            ToastUtil.showToast(SearchActivity.this, "请输入搜索关键字");
        } else {// 输入框有数据
            // 在该类中，检索逻辑和检索结果的回调是放在了onGetInputtips() 这个方法中
            // 第二个参数表示在该城市范围内查询
            // 查完后会回调 InputtipsListener.onGetInputtips(List<Tip>, int)方法
            InputtipsQuery tipsQuery = new InputtipsQuery(newText, address);
            // Restricts the returned tips to the city held in address.
            tipsQuery.setCityLimit(true);

            // 新建Inputtips对象，这里实现了 Inputtips.InputtipsListener 类，所以构造函数中传入this即可
            Inputtips inputtips = new Inputtips(this, tipsQuery);
            // 设置回调的接口
            inputtips.setInputtipsListener(this);
            // 执行异步查询
            inputtips.requestInputtipsAsyn();
        }


    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    /**
     * Handles only callbacks whose code is 1000; any other code leaves the lists and searchContent
     * unchanged. An empty result clears searchContent, hides the suggestion list and shows the
     * empty-content view.
     */
    @Override
    public void onGetInputtips(List<Tip> list, int index) {
        // 搜索产生的数据
        if (index == 1000) {
            TextView tv = findViewById(R.id.content_null);// 没有搜到内容
            if (list.size() == 0) {
                searchContent = null;
                mBinding.inputList.setVisibility(View.GONE);
                tv.setVisibility(View.VISIBLE);
            } else {
                tv.setVisibility(View.GONE);
                mBinding.inputList.setVisibility(View.VISIBLE);
                List<Tip> listString = new ArrayList<>();
                // 搜索到的具体信息
                for (Tip tip : list) {

                    // Drops tips without a district, adcode or point, because saveHistoryInfo
                    // parses the district and reads the point of the tip it is given.
                    if (!tip.getDistrict().equals("") && !tip.getAdcode().equals("") && tip.getPoint() != null) {
                        listString.add(tip);
                    }
                }
                CommonAdapter<Tip> adapter = new CommonAdapter<Tip>(SearchActivity.this, listString, R.layout.item_serach_hint) {

                    @Override
                    public void convert(ViewHolder holder, Tip item) {
                        holder.setText(R.id.poi_field_id, item.getName());
                        holder.setText(R.id.poi_value_id, item.getDistrict() + item.getAddress());
                    }

                };
                // Once the adapter is set, row 0 is the first filtered tip, and it is kept in
                // searchContent for the Enter key.
                mBinding.inputList.setAdapter(adapter);
                // 保存第一条 按回车的时候传给服务器
                searchContent = (Tip) mBinding.inputList.getItemAtPosition(0);
            }
        }
    }

    /**
     * 点击item
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Rows are Tip objects from the filtered list, so the tapped tip goes straight to history
        // saving.
        Object obj = mBinding.inputList.getItemAtPosition(position);
        saveHistoryInfo((Tip) obj);
    }

    /**
     * Returns a saved address without a server call. The position must index mLists, and the point
     * is rebuilt from the stored lat and lon.
     */
    @Override
    public void onItemClick(View view, int position) {
        UsualAddressBean item = mLists.get(position);
        Intent intent = new Intent();
        intent.putExtra(EXTRA_UA, item);
        intent.putExtra(EXTRA_TYPE, EXTRA_UA);
        intent.putExtra(EXTRA_CITY, item.getCity());
        intent.putExtra(EXTRA_NAME, item.getName());
        intent.putExtra(EXTRA_LOCATION, new LatLonPoint(item.getLat(), item.getLon()));
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onDeleteBtnCilck(View view, int position) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    // 按回车键
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the key-down half of Enter acts, so one press saves once. It returns true only when
        // there is nothing to send; after a save, the event is still passed on.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            // 隐藏软键盘
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
            if (searchContent == null) {
                ToastUtil.showToast(SearchActivity.this, "没有找到相关地方");
                return true;
            }
            // 发送给服务器
            saveHistoryInfo(searchContent);
        }
        return false;
    }

    /**
     * Same cut as the city in saveHistoryInfo: the text after the first 省, up to and including the
     * first 市.
     */
    private String getCity(String result) {
        return result.substring(result.indexOf("省")+1,result.indexOf("市")+1);
    }

    /**
     * 获取InputMethodManager，隐藏软键盘
     */
    private void hideSoftKeyBoard(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token,
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * On each touch-down, hides the keyboard when the focused view is an EditText and the touch
     * falls outside it. The event is then dispatched as usual, so the touch still reaches its
     * target.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (isShouldHideSoftKeyBoard(view, ev)) {
                hideSoftKeyBoard(view.getWindowToken());
            }
        }

        return super.dispatchTouchEvent(ev);

    }

    /**
     * 判断焦点在EditText上且点击位置在其范围之外
     */
    private boolean isShouldHideSoftKeyBoard(View v, MotionEvent event) {
        // Bounds are compared in window coordinates and are strict, so a touch exactly on an edge
        // counts as outside.
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left
                    + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPoiItemSearched(PoiItem arg0, int arg1) {

    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int arg1) {

    }
}

/*
 * Lists communities under letter headers, with a nearby-communities section on top, a side letter
 * index and an autocomplete search; picking a community opens CardActivity and closes this screen.
 * The location comes from saved preferences, or a fixed fallback when none is saved, and is passed
 * to the presenter. When data arrives, initDataSuccess builds the adapter first and only then
 * wires the listeners, so no list listeners exist before the data comes. While the sections are
 * laid out, mMapping records the adapter position of each letter header, and index jumps scroll to
 * that position.
 */
package com.meldato.mycenter.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.services.core.LatLonPoint;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.meldato.mycenter.R;
import com.meldato.mycenter.bean.Communities;
import com.meldato.mycenter.bean.CommunitiesBean;
import com.meldato.mycenter.bean.CommunitiesSection;
import com.meldato.mycenter.databinding.ActivityCommunityBinding;
import com.meldato.mycenter.ui.adapter.AutoCompleteAdapter;
import com.meldato.mycenter.ui.adapter.CommunitiesAdapter;
import com.meldato.mycenter.ui.mvpview.CommunityView;
import com.meldato.mycenter.ui.presenter.CommunityPresenter;
import com.meldato.mycenter.view.QuickIndexView;
import com.global.ui.activity.TitleActivity;
import com.waterbase.utile.PreferencesManagerForever;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CommunityActivity extends TitleActivity implements CommunityView {

    public static final String EXTRA_CURRENT_LOCATION = "CURRENT_LOCATION";

    private ActivityCommunityBinding mBinding;

    private CommunitiesAdapter mCommunityAdapter;
    private CommunityPresenter mPresenter;
    /**
     * Maps a header letter to the position of its header row in the adapter data; it is rebuilt on
     * every setAdapter call.
     */
    private ArrayMap<String, Integer> mMapping;
    private LatLonPoint mCurrentLocation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = (ActivityCommunityBinding) setView(R.layout.activity_community);
        initTittle();
        // Only the latitude entry decides whether a saved location is used; the longitude is then
        // read from the same store.
        if(PreferencesManagerForever.getInstance(mContext).get("locationLat",Double.class)!=null){
            Double locationLat = PreferencesManagerForever.getInstance(mContext).get("locationLat",Double.class);
            Double locationLon = PreferencesManagerForever.getInstance(mContext).get("locationLon",Double.class);
            mCurrentLocation = new LatLonPoint(locationLat, locationLon);
        } else {
            mCurrentLocation = new LatLonPoint(34.49381, 108.693965);// 西安
        }

        mBinding.rvCommunityList.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvCommunityList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // The presenter must exist before initCommunityData calls it.
        initPresenter();
        initCommunityData();
    }

    private void initTittle(){
        setTitleText("悠停卡");
        setLeftOneImagePic(R.mipmap.ic_back);
    }

    private void initCommunityData() {
        mPresenter.initCommunityData(mCurrentLocation.getLatitude(), mCurrentLocation.getLongitude());
    }

    private void initPresenter() {
        mPresenter = new CommunityPresenter(this, this, this);
    }

    @Override
    public void initDataSuccess(Communities data) {
        setAdapter(data);
        // Listeners are attached after the adapter is set because initEvent uses
        // mCommunityAdapter; a second callback builds a new adapter and attaches the listeners
        // again.
        initEvent();
    }

    private void setAdapter(Communities data) {
        List<CommunitiesBean> communities = data.getCommunities();
        List<CommunitiesBean> nearCommunities = data.getNearCommunities();

        StringBuilder indexBuilder = new StringBuilder();

        List<CommunitiesSection> mDatas = new ArrayList<>();
        // The first row is always the nearby header, and its star is always the first entry of the
        // index string.
        mDatas.add(new CommunitiesSection(true, "★ 附近社区"));
        indexBuilder.append("★");
        for (CommunitiesBean vo : nearCommunities) {
            mDatas.add(new CommunitiesSection(vo));
        }
        // A size of 1 or less means only the header was added, so a placeholder row with no id is
        // shown; the id checks in the click listeners ignore it.
        if(mDatas.size()<=1){
            CommunitiesBean communitiesBean = new CommunitiesBean();
            communitiesBean.setName("暂无数据");
            mDatas.add(new CommunitiesSection(communitiesBean));
        }
        // The grouping below relies on this sort placing names with the same first letter next to
        // each other. Example: with two nearby rows, the data is star header, n1, n2; letters A,
        // A, B then add header A at 3 (mapping A to 3), items at 4 and 5, header B at 6 (mapping B
        // to 6), and the index becomes "★,A,B".
        Collections.sort(communities);
        String lastChar = null;
        mMapping = new ArrayMap<>();
        for (CommunitiesBean vo : communities) {
            // A community with a null first letter gets no header and sits under the previous
            // group, or directly after the nearby section if it comes first.
            if (vo.getNameFirstLetter() != null) {
                if (!vo.getNameFirstLetter().equals(lastChar)) {
                    lastChar = vo.getNameFirstLetter();
                    indexBuilder.append(",").append(vo.getNameFirstLetter());
                    mDatas.add(new CommunitiesSection(true, lastChar));
                    mMapping.put(lastChar, mDatas.size() - 1);
                }
            }
            mDatas.add(new CommunitiesSection(vo));

        }

        mBinding.quickIndexView.setQivText(indexBuilder.toString());
        mCommunityAdapter = new CommunitiesAdapter(
                R.layout.item_text_view,
                R.layout.item_section_head,
                mDatas);
        mBinding.rvCommunityList.setAdapter(mCommunityAdapter);
        // The autocomplete gets the plain sorted list, without header rows.
        mBinding.actSearch.setAdapter(new AutoCompleteAdapter(this, communities, R.layout.item_text_view));
    }

    private void initEvent() {
        mBinding.actSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 清空补全框
                mBinding.actSearch.setText(null);
                // The item comes from the autocomplete adapter; entries with an empty id open
                // nothing.
                CommunitiesBean vo = (CommunitiesBean) parent.getItemAtPosition(position);
                if (!TextUtils.isEmpty(vo.getId())) {
                    toCardActivity(vo);
                }

            }
        });

        mBinding.actSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // While search text is present, the list and the index are hidden so only the
                // dropdown shows; clearing the text brings them back.
                if (TextUtils.isEmpty(s.toString())) {
                    mBinding.quickIndexView.setVisibility(View.VISIBLE);
                    mBinding.rvCommunityList.setVisibility(View.VISIBLE);
                } else {
                    mBinding.quickIndexView.setVisibility(View.GONE);
                    mBinding.rvCommunityList.setVisibility(View.GONE);
                }
            }
        });

        mCommunityAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CommunitiesSection vo = (CommunitiesSection) adapter.getData().get(position);
                CommunitiesBean communitiesBean = vo.t;
                // The placeholder row has no id, so tapping it is ignored.
                if (!TextUtils.isEmpty(communitiesBean.getId())) {
                    toCardActivity(communitiesBean);
                }
            }
        });

        mBinding.quickIndexView.setOnIndexChangeListener(new QuickIndexView.OnIndexChangeListener() {

            @Override
            public void onIndexChange(String index) {
                // The star scrolls to the top, where the nearby section header sits.
                if ("★".equals(index)) {
                    ((LinearLayoutManager) mBinding.rvCommunityList.getLayoutManager())
                            .scrollToPositionWithOffset(0, 0);
                } else {

                    List<CommunitiesSection> mDatas = mCommunityAdapter.getData();
                    if (mDatas != null && mDatas.size() > 0) {
                        for (int i = 0; i < mDatas.size(); i++) {
                            CommunitiesSection vo = mDatas.get(i);
                            // For the header row that matches the letter, the list scrolls to the
                            // position stored in mMapping with offset 0, so that header lands at
                            // the top.
                            if (!TextUtils.isEmpty(vo.header) && vo.header.equals(index)) {
                                Integer index1 = mMapping.get(index);
                                ((LinearLayoutManager) mBinding.rvCommunityList.getLayoutManager())
                                        .scrollToPositionWithOffset(index1, 0);
                            }
                        }
                    }

                }
            }
        });

    }

    private void toCardActivity(CommunitiesBean vo) {
        // Passes the community id, name and parking lot id; finish removes this screen, so back
        // from CardActivity does not return here.
        Intent intent = new Intent(CommunityActivity.this, CardActivity.class);
        intent.putExtra("COMMUNITIES_ID", vo.getId());
        intent.putExtra("COMMUNITIES_NAME", vo.getName());
        intent.putExtra("PARKING_LOT_ID", vo.getParkingLotId());
        startActivity(intent);
        finish();
    }
}

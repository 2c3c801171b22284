/*
 * Shows parking records as three tabbed fragments that share one container and are switched by a
 * radio group. The static starter puts a tab number into the intent. onCreate reads it in
 * initTitle, builds the first fragment in initData and only then registers the listeners, so those
 * three steps must keep that order. After that, each radio change hides every fragment created so
 * far, then either shows the chosen one or creates and adds it. Each fragment is therefore built
 * at most once and kept alive while hidden.
 */
package com.meldato.mycenter.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.meldato.mycenter.R;
import com.meldato.mycenter.databinding.AParkCarRecordingBinding;
import com.meldato.mycenter.ui.fragment.F_Book_Record;
import com.meldato.mycenter.ui.fragment.F_Temporary_Record;
import com.meldato.mycenter.ui.fragment.F_Ytk_Record;
import com.meldato.mycenter.ui.mvpview.ParkCarRecordingView;
import com.meldato.mycenter.ui.presenter.ParkCarRecordingPresenter;
import com.global.ui.activity.TitleActivity;

/**
 * 停车记录---Activity
 */
public class A_Park_Car_Recording extends TitleActivity implements ParkCarRecordingView, RadioGroup.OnCheckedChangeListener {

    /**
     * Intent extra key shared by the static starter and initTitle; it carries the number of the
     * tab to open first.
     */
    public static String SELECT_RADIO_BUTTON_ID = "SELECT_RADIO_BUTTON_ID";
    private AParkCarRecordingBinding mBinding;
    private ParkCarRecordingPresenter mPresenter;
    private F_Temporary_Record mTemporaryRecord;
    private F_Ytk_Record mFYtkRecord;
    private F_Book_Record mFBookRecord;
    public int selectRadioButtonId = 0;

    /**
     * Callers pass 2 or 3 to open on the matching tab; any other number opens the temporary-record
     * tab.
     */
    public static void startActivity(Context activity, int id) {
        Intent intent=new Intent(activity,A_Park_Car_Recording.class);
        intent.putExtra(SELECT_RADIO_BUTTON_ID,id);
        activity.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding= (AParkCarRecordingBinding) setView(R.layout.a_park_car_recording);
        initTitle();
        initView();
        initData();
        initListener();
    }


    private void initListener() {
        mBinding.setClick((View.OnClickListener) view -> mPresenter.click(view));
        mBinding.rgWorkingTask.setOnCheckedChangeListener(this);
    }

    private void initData() {
        mPresenter = new ParkCarRecordingPresenter(this, this, this);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // Fragments restored by the framework after recreation would otherwise stay in the
        // container beside the new one, because the fields below start as null again and
        // hideAllFragment could not reach them.
        for (Fragment f : fm.getFragments()) {
            if (f.getId() == R.id.fl_general_approval_content) {
                transaction.remove(f);
            }
        }
        // Example: id 3 adds the book-record fragment and checks rb3; id 2 does the same for rb2;
        // 0, 1 or any other value adds the temporary-record fragment and leaves the radio group as
        // the layout sets it. The check call happens before initListener registers this activity,
        // so it does not reach onCheckedChanged.
        if (selectRadioButtonId==3) {
            mFBookRecord = (F_Book_Record) F_Book_Record.newInstance();
            transaction.add(R.id.fl_general_approval_content,  mFBookRecord);
            mBinding.rgWorkingTask.check(R.id.rb3);
        }else if (selectRadioButtonId==2) {
            mFYtkRecord = (F_Ytk_Record) F_Ytk_Record.newInstance();
            transaction.add(R.id.fl_general_approval_content,  mFYtkRecord);
            mBinding.rgWorkingTask.check(R.id.rb2);
        }else {
            mTemporaryRecord = (F_Temporary_Record) F_Temporary_Record.newInstance();
            transaction.add(R.id.fl_general_approval_content,  mTemporaryRecord);
        }
        transaction.commit();
    }

    private void initView() {
    }

    private void initTitle() {
        setTitleText("停车记录");
        setLeftOneImagePic(R.mipmap.ic_back);
        // Read here because initData, which runs later in onCreate, branches on this value.
        selectRadioButtonId=getIntent().getIntExtra(SELECT_RADIO_BUTTON_ID,0);
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // Hiding comes first, in the same transaction that shows or adds the chosen fragment, so
        // only the chosen fragment is visible after commit.
        hideAllFragment(transaction);
        if (checkedId == R.id.rb1) {
            if (mTemporaryRecord == null) {  // 如果   还没有实例化
                mTemporaryRecord = (F_Temporary_Record) F_Temporary_Record.newInstance();
                transaction.add(R.id.fl_general_approval_content,  mTemporaryRecord);
            } else {                      // 已经实例化过
                transaction.show(mTemporaryRecord);
            }
        } else if (checkedId == R.id.rb2) {
            if (mFYtkRecord == null) {  // 如果   还没有实例化
                mFYtkRecord = (F_Ytk_Record) F_Ytk_Record.newInstance();
                transaction.add(R.id.fl_general_approval_content, mFYtkRecord);
            } else {                      // 已经实例化过
                transaction.show(mFYtkRecord);
            }
        } else if (checkedId == R.id.rb3) {
            if (mFBookRecord == null) {  // 如果   还没有实例化
                mFBookRecord = (F_Book_Record) F_Book_Record.newInstance();
                transaction.add(R.id.fl_general_approval_content,  mFBookRecord);
            } else {                      // 已经实例化过
                transaction.show(mFBookRecord);
            }
        }
        transaction.commit();
    }

    /**
     * Only fragments this activity has created are hidden; fields that are still null are skipped
     * because those fragments were never added.
     */
    private void hideAllFragment(FragmentTransaction transaction) {
        if (mTemporaryRecord != null) {
            transaction.hide(mTemporaryRecord);
        }
        if (mFYtkRecord != null) {
            transaction.hide(mFYtkRecord);
        }
        if (mFBookRecord != null) {
            transaction.hide(mFBookRecord);
        }
    }
}

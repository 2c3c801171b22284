/*
 * Lists the user's cars and handles adding, editing and deleting them. onResume reloads the list
 * through the presenter. getMyCarsDataSuccess rebuilds the adapter for each result and hides the
 * add entry once there are three cars. It also shows a right-hand button that toggles every row's
 * sliding delete state. Add and edit open AddCarInfoActivity for a result. onActivityResult
 * applies the returned CarBean to the adapter at once, then fetches the list again. Deletion goes
 * through the presenter, which fetches the list again on success.
 */
package com.meldato.mycenter.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.meldato.mycenter.R;
import com.meldato.mycenter.bean.CarBean;
import com.meldato.mycenter.databinding.AMyCarsBinding;
import com.meldato.mycenter.ui.adapter.CarInfoAdapter;
import com.meldato.mycenter.ui.mvpview.MyCarsView;
import com.meldato.mycenter.ui.presenter.MyCarsPresenter;
import com.meldato.mycenter.utils.CarCertifiedUtil;
import com.meldato.mycenter.view.SlidingButtonView;
import com.meldato.mycenter.view.TextImageView;
import com.waterbase.ui.BaseActivity;
import com.waterbase.widget.PopupDialog;

import java.util.List;

/**
 * Description: 车辆信息
 */

public class A_My_Cars extends BaseActivity implements MyCarsView, CarInfoAdapter.IonSlidingViewClickListener {

    private MyCarsPresenter mPresenter;
    /**
     * Mode of the right-hand toggle: true shows "delete", false shows "done". It is reset to true
     * on every load that returns at least one car.
     */
    private boolean isClick = false;
    /**
     * Request codes for AddCarInfoActivity. As char constants they widen to int, so they compare
     * equal to the int request codes 1 and 2.
     */
    public static final char ADD_CAR_INFO = 1;    //添加车辆信息
    public static final char UPDATE_CAR_INFO = 2;    //更改车辆信息
    private AMyCarsBinding mBinding;
    private CarInfoAdapter mAdapter;
    private List<CarBean> mCarLists;    //车辆信息
    /**
     * Position of the row opened for editing, -1 until a row is clicked; onActivityResult skips
     * the update while it is -1.
     */
    private int updatePosition = -1;    //更新的车辆位置
    private TextImageView mBtnRight;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, A_My_Cars.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates with DataBindingUtil instead of a title base class, so initTitle sets up the
        // toolbar views by hand.
        mBinding = DataBindingUtil.setContentView(this, R.layout.a_my_cars);
        initTitle();
        initView();
        initData();
        initListener();
    }

    private void initListener() {
        mBinding.setClick(v -> {
            // Every click goes to the presenter first; the add row also opens the add screen.
            mPresenter.click(v);
            if (v.getId() == R.id.ll_my_car_add_car_info) {
                Intent intent = new Intent(this, AddCarInfoActivity.class);
                // The literal 1 equals ADD_CAR_INFO, so onActivityResult handles this result as an
                // add.
                startActivityForResult(intent, 1);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the screen comes back to the foreground, including on return from
        // AddCarInfoActivity.
        mPresenter.getMyCarsData();
    }

    private void initData() {
    }

    private void initView() {
        mBtnRight = mBinding.btnRight;
        // The presenter is created here, because initData is empty.
        mPresenter = new MyCarsPresenter(this, this, this);
    }

    private void initTitle() {
        mBinding.toolbarTitle.setText("车辆信息");
        mBinding.toolbarTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD)); // 设置加粗
        mBinding.btnLeft.setImageResource(R.mipmap.ic_back);
        mBinding.btnLeft.setOnClickListener(v -> finish());
    }

    @Override
    public void response(List<CarBean> listBeanList) {
    }

    @Override
    public void getMyCarsDataSuccess(List<CarBean> response) {
        if (response != null) {
            mCarLists = response;
            // Each response gets a new adapter; the adapter also receives the right-hand button.
            mAdapter = new CarInfoAdapter(mContext, mCarLists, mBtnRight);
            mBinding.rvMyCar.setLayoutManager(new LinearLayoutManager(mContext));
            mBinding.rvMyCar.setAdapter(mAdapter);
            mBinding.rvMyCar.setItemAnimator(new DefaultItemAnimator());
            // Hides the add entry at three or more cars: 3 cars hide it, 2 cars show it.
            if (mCarLists.size() >= 3) {
                mBinding.llMyCarAddCarInfo.setVisibility(View.GONE);
            } else {
                mBinding.llMyCarAddCarInfo.setVisibility(View.VISIBLE);
            }
            if (mCarLists.size() > 0) {
                isClick = true;
                mBtnRight.setVisibility(View.VISIBLE);
                mBtnRight.setTextViewColor(R.color.orange);
                mBtnRight.setTextViewText("删除");
                // Each load with cars sets a new click listener on the button, replacing the
                // previous one.
                mBtnRight.setOnClickListener(view -> {
                    isClick = !isClick;
                    // Walks the RecyclerView's child views by index, one per car, and casts each
                    // to SlidingButtonView before calling changeScrollx2.
                    for (int i = 0; i < mCarLists.size(); i++) {
                        SlidingButtonView itemView = (SlidingButtonView) mBinding.rvMyCar.getChildAt(i);
                        itemView.changeScrollx2();
                    }
                    if (isClick) {
                        mBtnRight.setTextViewText("删除");
                    } else {
                        mBtnRight.setTextViewText("完成");
                    }
                });
            } else {
                mBtnRight.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void deleteCarInfoSuccess() {
        mPresenter.getMyCarsData();
    }

    @Override
    public void onItemClick(View view, int postion) {
        updatePosition = postion;
        // Only uncertified cars open the edit screen. A certified car shows a dialog saying it
        // must be deleted and added again to change its details.
        if (!CarCertifiedUtil.IsCarCertified(mCarLists.get(postion).getVehicleCertificationStatus())) {
            Intent intent = new Intent(this, AddCarInfoActivity.class);
            intent.putExtra("updateCarInfo", mCarLists.get(postion));
            startActivityForResult(intent, UPDATE_CAR_INFO);
        } else {
            PopupDialog.getInstance().showNotLoginOrSomeBodyLoginPopupWindow(this, 0, "提示", "该车辆已经认证，如需修改车辆信息，请删除车辆后重新添加", "", "确认", null, (view1) -> {
                // The confirm callback dismisses the shared popup and clears its animation.
                PopupDialog.getInstance().pop.dismiss();
                PopupDialog.getInstance().rlPopup.clearAnimation();
            });
        }

    }

    @Override
    public void onDeleteBtnCilck(View view, int int_Position) {
        // Deletes by the id of the car at that position. The list is only refreshed later, when
        // deleteCarInfoSuccess fetches it again.
        mPresenter.deleteCarInfo(mCarLists.get(int_Position).getCarId());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result changes nothing. On RESULT_OK the returned intent must carry a
        // "CarInfo" parcelable.
        if (resultCode == RESULT_OK) {
            CarBean bean = data.getParcelableExtra("CarInfo");
            if (requestCode == ADD_CAR_INFO) {
                // Shows the new car at the end at once; the fetch below then replaces the list
                // with the server's.
                mAdapter.addData(mCarLists.size(), bean);
                //如果插入数据后数据的个数大于等于三则隐藏“添加车辆信息”
                if (mCarLists.size() >= 3) {
                    mBinding.llMyCarAddCarInfo.setVisibility(View.GONE);
                }
                //添加数据之后从服务器重新获取数据
                mPresenter.getMyCarsData();

            } else if (requestCode == UPDATE_CAR_INFO) {
                // An edit result is applied only after a row has been clicked, since -1 is not a
                // valid position.
                if (updatePosition != -1) {
                    mAdapter.updateData(updatePosition, bean);
                    //从服务器重新获取数据
                    mPresenter.getMyCarsData();
                }
            }
        }
    }
}

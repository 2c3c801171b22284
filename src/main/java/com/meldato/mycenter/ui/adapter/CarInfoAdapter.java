/*
 * RecyclerView adapter for the car list, where each row is a SlidingButtonView that slides to show
 * a delete button. The adapter registers itself as every row's sliding listener and keeps the one
 * open row in mMenu; while a row is open, a tap on any row's content or image closes it instead of
 * reporting a click. Item taps and delete taps are sent to the context, which must implement
 * IonSlidingViewClickListener. When there is exactly one car, opening and closing the menu also
 * changes the label of the TextImageView passed in.
 */
package com.meldato.mycenter.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meldato.mycenter.R;
import com.meldato.mycenter.bean.CarBean;
import com.meldato.mycenter.ui.activity.A_Certification_Frame_Number;
import com.meldato.mycenter.utils.CarCertifiedUtil;
import com.meldato.mycenter.utils.ScreenUtils;
import com.meldato.mycenter.view.SlidingButtonView;
import com.meldato.mycenter.view.TextImageView;
import com.global.util.JumpActivityUtil;
import com.global.wxkjutils.ResourceHelper;
import com.lzy.widget.HexagonView;

import java.util.List;

public class CarInfoAdapter extends RecyclerView.Adapter<CarInfoAdapter.MyViewHolder> implements SlidingButtonView.IonSlidingButtonListener {
    private Context context;
    private List<CarBean> list;
    /**
     * Its label is changed only when the list holds exactly one car, in onMenuIsOpen and
     * onDownOrMove.
     */
    private TextImageView mBtnRight;

    /**
     * The constructor casts the context to this listener, so a context that does not implement
     * IonSlidingViewClickListener throws ClassCastException there.
     */
    private IonSlidingViewClickListener mIDeleteBtnClickListener;
    /**
     * The row whose menu is currently open, or null if none is open. menuIsOpen checks only this
     * field and does not ask the view.
     */
    private SlidingButtonView mMenu = null;

    public CarInfoAdapter(Context context, List<CarBean> list, TextImageView mBtnRight) {
        this.context = context;
        this.list = list;
        this.mIDeleteBtnClickListener = (IonSlidingViewClickListener) context;
        this.mBtnRight = mBtnRight;
    }

    @Override
    public int getItemCount() {
        // This is the caller's own list. addData, updateData and removeData change it and send the
        // matching notify call.
        return list.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_car_info, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // 设置内容布局的宽为屏幕宽度
        holder.mLayoutContent.getLayoutParams().width = ScreenUtils.widthPixels(context);


        final CarBean carBean=list.get(position);
        // Every row gets the same placeholder image, whatever the car is.
        holder.mHvCarImg.setImageResource(R.mipmap.tab_car_eg);
        holder.mTvPlateNumber.setText(carBean.getPlateNumber());
        holder.mTvColor.setText(carBean.getColor());
        holder.mTvCarType.setText(carBean.getCarType());
        // A certified car shows "已认证" in grey, and its click listener is cleared. This keeps a
        // recycled row that earlier showed "去认证" from still opening the certification screen.
        if (CarCertifiedUtil.IsCarCertified(carBean.getVehicleCertificationStatus())){
            holder.mTvApproveStatus.setText("已认证");
            holder.mTvApproveStatus.setTextColor(ResourceHelper.getColor(R.color.grey_3));
            holder.mTvApproveStatus.setOnClickListener(null);
            holder.mTvApproveStatus.setClickable(false);
        }
        else {
            holder.mTvApproveStatus.setText("去认证");
            holder.mTvApproveStatus.setTextColor(ResourceHelper.getColor(R.color.orange));
            // An uncertified car shows "去认证" in orange. setOnClickListener makes the view
            // clickable again, and a tap opens the frame-number certification screen with the car
            // id under the key "CarId".
            holder.mTvApproveStatus.setOnClickListener(view -> {
                JumpActivityUtil.jumpWithStringData(context,A_Certification_Frame_Number.class,"CarId",carBean.getCarId());
            });


        }

        /**
         * 内容布局点击事件
         * 如果侧滑菜单是开启，关闭侧滑菜单
         * 否则执行点击事件
         */
        holder.mLayoutContent.setOnClickListener(v -> {
            if (menuIsOpen()) {
                closeMenu();
            } else {
                // The position is read at tap time with getLayoutPosition, so rows inserted or
                // removed after binding are taken into account.
                int n = holder.getLayoutPosition();
                mIDeleteBtnClickListener.onItemClick(v, n);
            }
        });

        holder.mHvCarImg.setOnHexagonClickListener(view -> {
            if (menuIsOpen()) {
                closeMenu();
            } else {
                int n = holder.getLayoutPosition();
                mIDeleteBtnClickListener.onItemClick(view, n);
            }
        });

        /**
         * 删除按钮点击事件
         */
        holder.mTvDelete.setOnClickListener(v -> {
            // The delete tap does not check mMenu and reports the position the row holds at tap
            // time.
            int n = holder.getLayoutPosition();
            mIDeleteBtnClickListener.onDeleteBtnCilck(v, n);
        });

    }

    @Override
    public void onMenuIsOpen(View view) {
        // With exactly one car, the header label changes to "完成" while the menu is open. The
        // opened row is then saved as mMenu.
        if (list.size()==1){
            mBtnRight.setTextViewText("完成");
        }
        mMenu = (SlidingButtonView) view;
    }

    /**点击和手指移动时会调用这个方法
     *
     * @param slidingButtonView
     */
    @Override
    public void onDownOrMove(SlidingButtonView slidingButtonView) {
        // This is called on touch down or move in any row. An open menu is closed first, and with
        // exactly one car the header label goes back to "删除".
        if (menuIsOpen()) {
            if (list.size()==1){
                mBtnRight.setTextViewText("删除");
            }
            closeMenu();
        }
    }

    /**
     * 关闭菜单
     */
    public void closeMenu() {
        // mMenu must not be null here. The callers in this class check menuIsOpen first.
        mMenu.closeMenu();
        mMenu = null;
    }

    /**
     * 判断侧滑菜单是否处于打开状态
     *
     * @return 如果有侧滑菜单且菜单处于打开状态则返回true
     */
    public Boolean menuIsOpen() {
        if (mMenu != null) {
            return true;
        }
        return false;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTvDelete,mTvPlateNumber,mTvColor,mTvCarType,mTvApproveStatus;
        HexagonView mHvCarImg;
        ViewGroup mLayoutContent;
        SlidingButtonView mLayout;

        /**
         * The root of item_car_info must be a SlidingButtonView, because the constructor casts
         * itemView to that type to register this adapter as its listener.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            mTvDelete = itemView.findViewById(R.id.tv_delete);
            mHvCarImg = itemView.findViewById(R.id.hv_car_img);
            mTvPlateNumber = itemView.findViewById(R.id.tv_plate_number);
            mTvColor = itemView.findViewById(R.id.tv_color);
            mTvCarType = itemView.findViewById(R.id.tv_car_type);
            mLayoutContent = itemView.findViewById(R.id.layout_content);
            mLayout = itemView.findViewById(R.id.my_lauout);
            mTvApproveStatus = itemView.findViewById(R.id.tv_approve_status);

            ((SlidingButtonView) itemView).setSlidingButtonListener(CarInfoAdapter.this);
        }
    }


    /**
     * 增加数据
     */
    public void addData(int position, CarBean carBean) {
        // The position must be between 0 and the list size. notifyItemInserted animates only that
        // row instead of rebinding the whole list.
        list.add(position, carBean);
        //添加动画
        notifyItemInserted(position);
    }

    /**
     * 更新数据
     *
     * @param position
     */
    public void updateData(int position, CarBean carBean) {
        list.set(position, carBean);
        //刷新改变的数据
        notifyItemChanged(position);
    }
    /**
     * 删除数据
     *
     * @param position
     */
    public void removeData(int position) {
        // Rows after the removed one shift up one place. Click handlers still get the right index
        // because they read getLayoutPosition at tap time.
        list.remove(position);
        //删除动画
        notifyItemRemoved(position);
    }
    /**
     * 删除按钮的点击事件接口
     */
    public interface IonSlidingViewClickListener {
        void onItemClick(View view, int position);
        void onDeleteBtnCilck(View view, int position);
    }

}

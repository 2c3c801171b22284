/*
 * Shows a full-screen PopupWindow with a main button and five item images that slide out from the
 * button and back. initInfo measures each item's offset from the button; it needs laid-out views,
 * such as those shown by _showStart, and then closes the popup. _show rebuilds the view and
 * animates the items from those offsets to their layout places. An item tap goes through
 * HomePresenter.beforeUseToken, and the listener opens an activity only after setStatus has raised
 * the shared pass flag. The single instance from getInstance keeps its views, offsets and flag
 * between shows.
 */
package com.cynolio.ycw.utils;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.global.util.JumpActivityUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.waterbase.global.AppConfig;
import com.waterbase.global.Point;
import com.waterbase.ui.BaseActivity;
import com.waterbase.utile.PreferencesManager;
import com.cynolio.ycw.R;
import com.cynolio.ycw.ui.mvpview.HomeView;
import com.cynolio.ycw.ui.presenter.HomePresenter;

public class PopupMenuUtil {

    private static final String TAG = "PopupMenuUtil";

    private PopupWindow popupWindow;
    ConstraintLayout popup;
    /**
     * Set by initInfo from getX/getY, so it is relative to the button's parent, not the screen.
     */
    private Point mRootView;	// 主按钮 在父布局的位置

    private ImageView ivBtn;
    private ImageView rlClick;

    private ImageView llTest1;
    private ImageView llTest2;
    private ImageView llTest3;
    private ImageView llTest4;
    private ImageView llTest5;
    private ImageView llTest6;
    private ImageView llTest7;
    private ImageView llTest8;

    /************************** 弹出布局位移值 */

    private Point mTest1Point;
    /**
     * Each mTestNPoint, like mTest1Point above, is the button position minus the item position.
     * Translating the item by it puts the item on the button. All five are null until initInfo
     * runs.
     */
    private Point mTest2Point;
    private Point mTest3Point;
    private Point mTest4Point;
    private Point mTest5Point;

    private View rootVew;

    public boolean isPass() {
        return pass;
    }

    public void setPass(boolean pass) {
        this.pass = pass;
    }

    /**
     * Raised by setStatus and cleared in clickable, so one setStatus allows at most one
     * navigation.
     */
    private boolean pass = false;

    /**
     * The holder class is initialised on the first getInstance call, and the JVM runs class
     * initialisation once.
     */
    private static class MenuUtilHolder { // 单例
        public static PopupMenuUtil INSTANCE = new PopupMenuUtil();
    }

    public static PopupMenuUtil getInstance() { // 返回局部静态单例变量
        return MenuUtilHolder.INSTANCE;
    }

    private Intent intent = null;
    private View parent;
    private HomePresenter mHomePresenter;

    /**
     * Must be called before any item tap, because onClick for indexes 1 to 5 dereferences
     * mHomePresenter.
     */
    public void setData(HomeView homeView, BaseActivity activity, LifecycleProvider provider) {
        mHomePresenter = new HomePresenter(homeView, activity, provider);
    }

    /**
     * Index -1 is the background layout, 0 is the main button, and 1 to 5 are the menu items.
     */
    private class MViewClick implements android.view.View.OnClickListener, HomePresenter.Identification {
        public int index;
        public Context context;

        public MViewClick(int index, Context context) {
            this.index = index;
            this.context = context;
        }

        @Override
        public void onClick(View v) {
            // Background and main-button taps skip the presenter and only run the closing
            // animation.
            if (index == 0 || index == -1) {
                _rlClickAction();
            } else {
                mHomePresenter.beforeUseToken(this, v);//  检查状态
            }
        }

        @Override
        public void clickable(View v) {
            // Does nothing unless pass is true, so a tap the presenter has not approved through
            // setStatus neither navigates nor closes.
            if (pass) {
                pass = false;
                switch (index) {
                    case 1:
                        // 我的车
                        JumpActivityUtil.jumpWithoutDataByReflex(context, "com.meldato.mycenter.ui.activity.A_My_Cars");
                        break;
                    case 2:
                        // 我的钱包
                        JumpActivityUtil.jumpWithoutDataByReflex(context, "com.meldato.mycenter.ui.activity.WalletActivity");
                        break;
                    case 3:
                        // 优惠券
                        JumpActivityUtil.jumpWithoutDataByReflex(context, "com.meldato.mycenter.ui.activity.A_Coupon");
                        break;
                    case 4:
                        // 车位预约
                        JumpActivityUtil.jumpWithoutDataByReflex(context, "com.meldato.mycenter.ui.activity.A_Parking_Space_Book1");
                        break;
                    case 5:
                        // 车位共享
                       if (PreferencesManager.getInstance(context).get(AppConfig.hasCarportInfo, false)) {
                            JumpActivityUtil.jumpWithoutDataByReflex(context, "com.meldato.mycenter.ui.activity.A_Carport_Share");
                        } else {
                            JumpActivityUtil.jumpWithoutDataByReflex(context, "com.meldato.mycenter.ui.activity.A_Shared_Parking");
                        }
                        break;
                }
                // Closes only after a navigation, so the popup animates away behind the new
                // activity.
                _rlClickAction();
            }
        }

        @Override
        public void setStatus() {
            pass = true;
        }
    }



    int top = 0;
    int bottom = 0;

    private void _createView(Context context) {
        // A new view and window are built on every show, so every view field is replaced by
        // initLayout below.
        rootVew = LayoutInflater.from(context).inflate(R.layout.popup_menu, null);
        popupWindow = new PopupWindow(rootVew, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(false);// popwindow首先响应点击事件、当有焦点时，popwindow消失，而不触发底层的点击事件
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(false);// 使其聚集 设置开始接触事件，false不聚焦

        // Runs only on the first call, so the pixel values use the density of the first context.
        if (animatorProperty == null) {
            top = dip2px(context, 310);
            bottom = dip2px(context, 210);
            animatorProperty = new float[]{bottom, 60f, -30f, -30f, 0f};
        }
        initLayout(context);
    }

    public static int dip2px(Context context, float dipValue) {
        float v = context.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel: at density 1.5, 310 dip gives 465 + 0.5 = 465.5, which
        // becomes 465.
        return (int) (dipValue * v + 0.5f);
    }
    float[] animatorProperty = null;

    private void initLayout(Context context) {
        popup = rootVew.findViewById(R.id.cons_popup);
        rlClick = rootVew.findViewById(R.id.pop_iv_img);
        // Both fields point to the same view, so the button that receives the close click is also
        // the one that rotates.
        ivBtn = rootVew.findViewById(R.id.pop_iv_img);

        llTest1 = rootVew.findViewById(R.id.test1);
        llTest2 = rootVew.findViewById(R.id.test2);
        llTest3 = rootVew.findViewById(R.id.test3);
        llTest4 = rootVew.findViewById(R.id.test4);
        llTest5 = rootVew.findViewById(R.id.test5);
        // A listener on the full-screen layout makes a tap outside the items close the menu.
        popup.setOnClickListener(new MViewClick(-1, context));//<--否则点击外围消失
        rlClick.setOnClickListener(new MViewClick(0, context));

        llTest1.setOnClickListener(new MViewClick(1, context));
        llTest2.setOnClickListener(new MViewClick(2, context));
        llTest3.setOnClickListener(new MViewClick(3, context));
        llTest4.setOnClickListener(new MViewClick(4, context));
        llTest5.setOnClickListener(new MViewClick(5, context));
    }

    Toast toast = null;

    private void showToast(Context context, String msg) {
        // Reuses one Toast, so a new message replaces the text of the current one instead of
        // stacking.
        if (toast == null) {
            toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        } else {
            toast.setText(msg);
        }
        toast.show();
    }

    /** 按钮动画 透露展开状态 */
    private void _openPopupWindowAction() {
        // Rotates the button 0 to 135 degrees, and _rlClickAction reverses it.
        ObjectAnimator rotation = ObjectAnimator.ofFloat(ivBtn, "rotation", 0f, 45 * 3);
        rotation.setDuration(200);
        rotation.start();

        // Each item starts at its button offset and moves to translation 0, its layout place. The
        // offsets must already be set by initInfo.
        _startAnimation(llTest1, 200, mTest1Point, animatorProperty);
        _startAnimation(llTest2, 200, mTest2Point, animatorProperty);
        _startAnimation(llTest3, 200, mTest3Point, animatorProperty);
        _startAnimation(llTest4, 200, mTest4Point, animatorProperty);
        _startAnimation(llTest5, 200, mTest5Point, animatorProperty);
    }

    /** 按钮动画 透露关闭状态 */
    public void _rlClickAction() {
        // Both fields are null until _createView has run once, so an early call does nothing.
        if (ivBtn == null || rlClick == null)
            return;

        ObjectAnimator rotation = ObjectAnimator.ofFloat(ivBtn, "rotation", 45 * 3, 0);
        rotation.setDuration(300);
        rotation.start();

        _closeAnimation(llTest1, 200, mTest1Point);
        _closeAnimation(llTest2, 200, mTest2Point);
        _closeAnimation(llTest3, 200, mTest3Point);
        _closeAnimation(llTest4, 200, mTest4Point);
        _closeAnimation(llTest5, 200, mTest5Point);

        // Dismissal waits 300 ms, the length of the rotation. The 200 ms item moves are over by
        // then, so the user sees the whole closing animation.
        rlClick.postDelayed(new Runnable() {
            @Override
            public void run() {
                _close();
            }
        },300);
    }

    public void _show(Context context, View parent) {
        this.parent = parent;
        _createView(context);
        Visibility();
        // Shows at 0,0 with no gravity; with MATCH_PARENT size, the popup covers the window.
        if (popupWindow != null && !popupWindow.isShowing()) {
            popupWindow.showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0);
            _openPopupWindowAction();
        }
    }

    private void Visibility() {
        rlClick.setVisibility(View.VISIBLE);
        llTest1.setVisibility(View.VISIBLE);
        llTest2.setVisibility(View.VISIBLE);
        llTest3.setVisibility(View.VISIBLE);
        llTest4.setVisibility(View.VISIBLE);
        llTest5.setVisibility(View.VISIBLE);
    }

    public void _showStart(Context context, View parent) {
        this.parent = parent;
        _createView(context);
        // Shows without animation or a visibility reset, giving initInfo laid-out views to
        // measure.
        if (popupWindow != null && !popupWindow.isShowing()) {
            popupWindow.showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0);
        }
    }

    public void initInfo(String s) {
        int[] xy = new int[2];
        /** 主按钮 */
        rlClick.getLocationOnScreen(xy);

        // The button's position comes from getX/getY, and every item offset is taken from it.
        mRootView = new Point(rlClick.getX(), rlClick.getY());
        /** 1 */
        llTest1.getLocationOnScreen(xy);
        // Example: button at (500, 1600) and item at (300, 1200) give an offset of (200, 400).
        mTest1Point = new Point(mRootView.x - llTest1.getX(), mRootView.y - llTest1.getY());
        /** 2 */
        llTest2.getLocationOnScreen(xy);
        mTest2Point = new Point(mRootView.x - llTest2.getX(), mRootView.y - llTest2.getY());
        /** 3 */
        llTest3.getLocationOnScreen(xy);
        mTest3Point = new Point(mRootView.x - llTest3.getX(), mRootView.y - llTest3.getY());
        /** 4 */
        llTest4.getLocationOnScreen(xy);
        mTest4Point = new Point(mRootView.x - llTest4.getX(), mRootView.y - llTest4.getY());
        /** 5 */
        llTest5.getLocationOnScreen(xy);
        mTest5Point = new Point(mRootView.x - llTest5.getX(), mRootView.y - llTest5.getY());
        // Measuring ends by dismissing the popup, so a later _show builds it fresh.
        _close();
    }

    public void _close() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            // Clearing the reference makes _isShowing return false and makes later _close calls do
            // nothing.
            popupWindow = null;
            parent.setVisibility(View.VISIBLE);
        }
    }

    public boolean _isShowing() {
        if (popupWindow == null) {
            return false;
        }

        return popupWindow.isShowing();
    }

    private void _closeAnimation(View target, int time, Point point) {
        // The int cast truncates the offset: 200.7 becomes 200.
        ObjectAnimator translationY1 = ObjectAnimator.ofFloat(target, "translationY", 0F, (int) point.y);
        translationY1.setDuration(time);
        translationY1.start();
        ObjectAnimator translationX1 = ObjectAnimator.ofFloat(target, "translationX", 0F, (int) point.x);
        translationX1.setDuration(time);
        translationX1.start();
    }

    private void _startAnimation(View target, int time, Point point, float[] data) {
        // This is the reverse of _closeAnimation: the item moves from the offset to 0 on both axes
        // at once.
        ObjectAnimator translationY1 = ObjectAnimator.ofFloat(target, "translationY", (int) point.y, 0F);
        translationY1.setDuration(time);
        translationY1.start();
        ObjectAnimator translationX1 = ObjectAnimator.ofFloat(target, "translationX", (int) point.x, 0F);
        translationX1.setDuration(time);
        translationX1.start();
    }
}

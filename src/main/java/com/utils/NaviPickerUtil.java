/*
 * Shows a full-screen popup of three wheel pickers (day, hour, quarter-hour minute) over a
 * caller's TextView, and writes the chosen time range back into that TextView as "day HH:mm - day
 * HH:mm". One shared instance holds the popup, its views and the selection state, so _show must
 * run before any button handler or _close. Each _show inflates a fresh layout, fills the wheels,
 * preselects them from the TextView's text when it already holds a range, and starts the entry
 * animations. The out or next button captures the start time; a second next press captures the end
 * time, writes the range and closes; _close resets the state for the next opening.
 */
package com.utils;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.garvobex.pickerlibrary.R;

import java.util.ArrayList;

public class NaviPickerUtil {

    private View linear_space;
    private String mTimeStart;
    private String mTimeEnd;
    private String mTime;
    private TextView mTv_in, mTv_out, mTv_next;
    /**
     * inFlag and outFlag mark which of the in and out buttons is highlighted; the handlers keep at
     * most one of them true, and _close restores the in-selected state.
     */
    private boolean inFlag = true;
    private boolean outFlag = false;
    private String mDateStr, mHourStr, minuteStr;
    private static final String TAG = "PopupMenuUtil";
    private ImageView ll_test1, ll_test2, ll_test3, ll_test4, ll_test5, ll_test6, ll_test7, ll_test8;
    private View rootVew;
    private ImageView ivBtn;
    private PopupWindow popupWindow;
    private Intent intent = null;
    /**
     * Translation keyframes shared by every entry animation, built once per instance in
     * _createView.
     */
    float[] animatorProperty = null;
    int top = 0;
    int bottom = 0;
    private WheelView mWvHours;
    private WheelView mWvMinutes;
    private ImageView rlClick;
    private WheelView mWvDate;
    Toast toast = null;
    private TextView parent;
    private String startTime;
    private String endTime;
    private String date;

    /**
     * Lazy holder idiom: the instance is created when getInstance first loads MenuUtilHolder, and
     * every caller then shares the same popup state.
     */
    public static NaviPickerUtil getInstance() {
        return MenuUtilHolder.INSTANCE;
    }

    private static class MenuUtilHolder {
        public static NaviPickerUtil INSTANCE = new NaviPickerUtil();
    }

    TextView popup;
    @SuppressLint("NewApi")
    private void _createView(Context mContext) {
        rootVew = LayoutInflater.from(mContext).inflate(R.layout.navi_picker_util, null);
        // The window covers the whole screen with focus and outside touches off, so closing goes
        // through the layout's own views (linear_space, tv_cancel) wired below.
        popupWindow = new PopupWindow(rootVew, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(false);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(false);
        if (animatorProperty == null) {
            top = dip2px(mContext, 310);
            bottom = dip2px(mContext, 210);
            // Keyframes for translationY: a view starts lowered by bottom pixels, swings up past
            // rest to -30, holds, then settles at 0; at density 2.0 that is 420 → 60 → -30 → -30 →
            // 0.
            animatorProperty = new float[]{bottom, 60, -30, -30, 0};
        }
        // initWheelView reads parent's text, so _show must set parent before _createView runs.
        initWheelView();
        initLayout(mContext);
        buttonBinding();
    }

    private void buttonBinding() {
        linear_space = rootVew.findViewById(R.id.linear_space);
        mTv_in = rootVew.findViewById(R.id.tv_in);
        mTv_out = rootVew.findViewById(R.id.tv_out);
        mTv_next = rootVew.findViewById(R.id.tv_next);

        mTv_in.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts only when in is not already selected; the "in" reading goes to mTimeEnd,
                // and the highlight is applied after initButtonInAndout, which clears both buttons
                // first.
                if (!inFlag) {
                    initButtonInAndout();
                    setStartTimeFormate("in");
                    initFlag();
                    inFlag = true;
                    mTv_in.setTextColor(rootVew.getResources().getColor(R.color.pickerview_bgColor_default));
                    mTv_in.setBackground(rootVew.getResources().getDrawable(R.drawable.corners_bg_center_orange));
                }
            }
        });

        mTv_out.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores the wheel reading into mTimeStart, then clears both buttons before
                // highlighting out, since the reset would otherwise wipe the new highlight.
                if (!outFlag) {
                    setStartTimeFormate("out");
                    initButtonInAndout();
                    initFlag();
                    outFlag = true;
                    mTv_out.setTextColor(rootVew.getResources().getColor(R.color.pickerview_bgColor_default));
                    mTv_out.setBackground(rootVew.getResources().getDrawable(R.drawable.corners_bg_center_orange));

                }
            }
        });

        mTv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Two-step confirm: while out is not selected this press captures the start like
                // tv_out; once it is, the press captures the end, writes the range into parent and
                // closes. For example, a start of "D 09:30" and an end of "D 11:00" give "D 09:30
                // - D 11:00".
                if (!outFlag) {
                    setStartTimeFormate("out");
                    initButtonInAndout();
                    initFlag();
                    outFlag = true;
                    mTv_out.setTextColor(rootVew.getResources().getColor(R.color.pickerview_bgColor_default));
                    mTv_out.setBackground(rootVew.getResources().getDrawable(R.drawable.corners_bg_center_orange));
                } else {
                    setStartTimeFormate("in");
                    parent.setText(setTimeFormate());
                    inFlag = true;
                    outFlag = false;
                    _close();
                }
            }
        });

        // Tapping the blank area closes without writing anything into parent.
        linear_space.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _close();
            }
        });
    }

    private void initFlag() {
        inFlag = false;
        outFlag = false;
    }

    /**
     * Clears the highlight from both buttons; callers then highlight the one just chosen.
     */
    private void initButtonInAndout() {
        mTv_in.setTextColor(rootVew.getResources().getColor(R.color.orange_text));
        mTv_in.setBackgroundResource(0);

        mTv_out.setTextColor(rootVew.getResources().getColor(R.color.orange_text));
        mTv_out.setBackgroundResource(0);
    }


    /**
     * Joins start and end with " - ", the exact form the pattern in initWheelView accepts, so
     * reopening the popup preselects from the written text.
     */
    private String setTimeFormate() {
        mTime = mTimeStart+" - "+mTimeEnd;
        Log.d("TAG","---------->mTime"+mTime);
        return mTime;
    }


    /**
     * An argument of "in" stores the current selection into mTimeEnd; any other value stores it
     * into mTimeStart.
     */
    private void setStartTimeFormate(String str) {

        mDateStr = mWvDate.getSelectedText();

        String mHourStrTemp = mWvHours.getSelectedText();
        // Drops the one-character unit suffix that getHours and getMinutes append: "09点" becomes
        // "09" and "30分" becomes "30", so with day entry D the stored value is "D 09:30".
        mHourStr = mHourStrTemp.substring(0, mHourStrTemp.length() - 1);

        String minuteStrTemp = mWvMinutes.getSelectedText();
        minuteStr = minuteStrTemp.substring(0, minuteStrTemp.length() - 1);
        if(str.equals("in")){
            mTimeEnd = mDateStr+" "+ mHourStr + ":" + minuteStr;
            Log.d("TAG", "---------->mTimeEnd" + mTimeEnd);
        }else{
            mTimeStart = mDateStr+" "+ mHourStr + ":" + minuteStr;
            Log.d("TAG", "---------->mTimeStart" + mTimeStart);
        }
    }


    private void initWheelView() {
        ArrayList<String> list = new ArrayList<>();
        list.add("今天");
        list.add("明天");
        mWvDate = rootVew.findViewById(R.id.wv_date);
        mWvDate.setData(list);
        mWvDate.setDefault(0);

        mWvHours = rootVew.findViewById(R.id.wv_hours);
        mWvHours.setData(getHours());
        // Hour entries are indexed by their hour value, so 11 selects "11点", and setDefault with a
        // parsed hour below maps straight to its entry.
        mWvHours.setDefault(11);

        mWvMinutes = rootVew.findViewById(R.id.wv_minutes);
        mWvMinutes.setData(getMinutes());
        mWvMinutes.setDefault(0);

        // Preselect the wheels from the current text, formatted as "day HH:mm - day HH:mm"
        if(parent.getText() != null){
            String oriTime= parent.getText().toString();
            if (oriTime.matches("[^\\s-]+ \\d{2}:\\d{2} - [^\\s-]+ \\d{2}:\\d{2}")){
                // Expects the "X HH:mm - X HH:mm" form written by setTimeFormate. The date comes
                // from the start part only; text in any other form is not parsed.
                date = oriTime.split("-")[0].trim().split(" ")[0];
                startTime = oriTime.split("-")[0].trim().split(" ")[1];
                endTime = oriTime.split("-")[1].trim().split(" ")[1];

                // Any day other than the first list entry selects the second entry.
                if (date.equals("今天")){
                    mWvDate.setDefault(0);
                }else {
                    mWvDate.setDefault(1);
                }

                mWvHours.setDefault(Integer.parseInt(startTime.split(":")[0]));

                int defaultMinute = Integer.parseInt(startTime.split(":")[1]);
                // Minute entries are 15 minutes apart, so minute/15 is the index: "10:45" gives
                // 45/15 = 3, the "45分" entry, and 20 rounds down to index 1, the "15分" entry. A
                // zero minute keeps the default index 0.
                if (defaultMinute != 0){
                    mWvMinutes.setDefault(defaultMinute/15);
                }
            }
        }
    }


    private ArrayList<String> getMinutes() {
        ArrayList<String> strings = new ArrayList<>();
        // i runs 0, 15, 30, 45 (60 fails i < 59), giving four entries; only 0 is under 10, so it
        // is padded to "00分".
        for (int i = 0; i < 59; i = i + 15) {
            if (i < 10)
                strings.add(0 + "" + i + "分");
            else
                strings.add("" + i + "分");
        }
        return strings;
    }

    private ArrayList<String> getHours() {
        ArrayList<String> strings = new ArrayList<>();
        // Builds 24 entries, "00点" to "23点", padded to two digits so written times match \d{2} in
        // the preselect pattern.
        for (int i = 0; i < 24; i++) {
            if (i < 10)
                strings.add(0 + "" + i + "点");
            else
                strings.add(i + "点");
        }
        return strings;
    }


    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 210 dp at density 2.0 is
        // 420.0 + 0.5, which truncates to 420.
        return (int) (dpValue * scale + 0.5f);
    }

    private void initLayout(final Context mContext) {
        popup = rootVew.findViewById(R.id.tv_cancel);
        popup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _close();
            }
        });
    }

    /**
     * Keeps a single Toast and only swaps its text, so repeated calls update one toast instead of
     * creating a new one each time.
     */
    private void showToast(Context context, String message) {
        if (toast == null) {
            toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        } else {
            toast.setText(message);
        }
        toast.show();
    }

    private void _openPopupWindowAction() {
        // Rotates ivBtn from 0 to 135 degrees over 200 ms while the ll_test views slide in with
        // the shared keyframes, ll_test2 and ll_test3 faster at 430 ms.
        ObjectAnimator anima = ObjectAnimator.ofFloat(ivBtn, "rotation", new float[]{0f, 135f});
        anima.setDuration(200);
        anima.start();
        _startAnimation(ll_test1, 500, animatorProperty);
        _startAnimation(ll_test2, 430, animatorProperty);
        _startAnimation(ll_test3, 430, animatorProperty);
        _startAnimation(ll_test4, 500, animatorProperty);
        _startAnimation(ll_test5, 500, animatorProperty);
    }


    /**
     * Acts only when both ivBtn and rlClick are set; after a 300 ms delay it closes the popup and
     * makes parent visible.
     */
    public void _rlClickAction() {
        if (ivBtn != null && rlClick != null) {
            rlClick.postDelayed(new Runnable() {
                @Override
                public void run() {
                    _close();
                    parent.setVisibility(View.VISIBLE);
                }
            }, 300);

        }

    }

    /**
     * Each call inflates a fresh layout and window, replacing the previous ones, and places the
     * popup at the top-left origin of title's window.
     */
    public void _show(Context mContext, TextView title) {
        this.parent = title;
        _createView(mContext);
        if (popupWindow != null && !popupWindow.isShowing()) {
            popupWindow.showAtLocation(title, Gravity.NO_GRAVITY, 0, 0);
            _openPopupWindowAction();
        }
    }

    /**
     * Flags are reset even when no window is showing; nulling popupWindow after dismiss makes
     * _isShowing report false until the next _show.
     */
    public void _close() {
        inFlag = true;
        outFlag = false;
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    public boolean _isShowing() {
        if (popupWindow == null)
            return false;
        else
            return popupWindow.isShowing();
    }

    /**
     * Slides temp from rest down by top pixels; this parameter shadows the field of the same name.
     */
    private void _closeAnimation(View temp, int animatortime, int top) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(temp, "translationY", new float[]{0f, top});
        animator.setDuration(animatortime);
        animator.start();
    }

    /**
     * The supplied values are translationY keyframes in pixels, played in order over animatortime
     * milliseconds.
     */
    private void _startAnimation(View temp, int animatortime, float[] animatorProperty) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(temp, "translationY", animatorProperty);
        animator.setDuration(animatortime);
        animator.start();
    }

    /**
     * Dispatches on a fixed index: -1 and 0 close through _rlClickAction, 1, 2, 3 and 5 open an
     * activity whose class is resolved by name at runtime through Class.forName, and any other
     * index, such as 4, does nothing.
     */
    private class MViewClick implements View.OnClickListener {
        public int index;
        public Context context;

        public MViewClick(final int index, final Context context) {
            this.index = index;
            this.context = context;
        }

        @Override
        public void onClick(View v) {
            switch (index) {
                case -1:
                    _rlClickAction();
                    break;
                case 0: {
                    _rlClickAction();
                }
                break;
                case 1: {
                    try {
                        intent = new Intent(context, Class.forName("com.meldato.mycenter.ui.activity.A_Integral_Shopping"));
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                    context.startActivity(intent);
                }
                break;
                case 2: {
                    try {
                        intent = new Intent(context, Class.forName("com.meldato.mycenter.ui.activity.A_My_Center"));
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                    context.startActivity(intent);
                }
                break;
                case 3: {
                    try {
                        intent = new Intent(context, Class.forName("com.meldato.mycenter.ui.activity.A_My_Scores"));
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                    context.startActivity(intent);
                }
                break;
                case 5: {
                    try {
                        intent = new Intent(context, Class.forName("com.meldato.mycenter.ui.activity.A_Shared_Parking"));
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                    context.startActivity(intent);
                }
                break;
            }
        }
    }
}

package com.global.ui.activity;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.global.R;
import com.waterbase.ui.BaseActivity;

/**
 * Base of the screens with a title bar (layout simple_title_activity): a status-bar spacer, a back
 * image on the left, the title in the middle, and an image and a text on the right (both hidden
 * until a screen turns them on). The screen's own layout goes under the bar through setView.
 * The back image finishes the screen unless leftOneImageOnClick is overridden.
 */
public abstract class TitleActivity extends BaseActivity {

    /** Spacer as tall as the status bar; screens drawn under the bar hide it. */
    protected View statusBar;
    protected ImageView leftOneImage;
    protected TextView titleTextView;
    protected ImageView rightOneImage;
    protected TextView rightTextView;
    private FrameLayout mTitleContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.simple_title_activity);
        statusBar = findViewById(R.id.view_title_status_bar);
        leftOneImage = findViewById(R.id.iv_title_left_one);
        titleTextView = findViewById(R.id.tv_title_text);
        rightOneImage = findViewById(R.id.iv_title_right_one);
        rightTextView = findViewById(R.id.tv_title_right);
        mTitleContent = findViewById(R.id.fl_title_content);
        ViewGroup.LayoutParams lp = statusBar.getLayoutParams();
        lp.height = statusBarHeight();
        statusBar.setLayoutParams(lp);
        leftOneImage.setOnClickListener(v -> leftOneImageOnClick());
        rightOneImage.setOnClickListener(v -> rightOneImageOnClick());
        rightTextView.setOnClickListener(v -> rightTextViewOnClick());
    }

    private int statusBarHeight() {
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (id > 0) {
            return getResources().getDimensionPixelSize(id);
        }
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24,
                getResources().getDisplayMetrics());
    }

    /**
     * Inflates the screen's layout under the title bar and returns its binding.
     */
    public <T extends ViewDataBinding> T setView(int layoutId) {
        mTitleContent.removeAllViews();
        return DataBindingUtil.inflate(LayoutInflater.from(this), layoutId, mTitleContent, true);
    }

    /**
     * Puts a layout that has no binding under the title bar and returns its root.
     */
    protected View setPlainView(int layoutId) {
        mTitleContent.removeAllViews();
        return LayoutInflater.from(this).inflate(layoutId, mTitleContent, true);
    }

    public void setTitleText(String title) {
        titleTextView.setText(title);
    }

    public void setLeftOneImagePic(int resId) {
        leftOneImage.setImageResource(resId);
    }

    public void setLeftOneImageVisibility(boolean visible) {
        leftOneImage.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public void setRightOneImageVisibity(boolean visible) {
        rightOneImage.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setRightTextViewVisibity(boolean visible) {
        rightTextView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setRightTextViewText(String text) {
        rightTextView.setText(text);
    }

    public void setRightTextViewTextColor(int color) {
        rightTextView.setTextColor(color);
    }

    /** Size in sp. */
    public void setRightTextViewTextSize(int size) {
        rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    /** The back image: leaves the screen. */
    protected void leftOneImageOnClick() {
        finish();
    }

    protected void rightOneImageOnClick() {
    }

    protected void rightTextViewOnClick() {
    }
}

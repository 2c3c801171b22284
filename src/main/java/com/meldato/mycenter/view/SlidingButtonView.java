package com.meldato.mycenter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

/**
 * A list row that slides left to uncover a menu (e.g. a delete button) placed after its content.
 * Its one child is a horizontal layout: the content (as wide as the screen) then the menu.
 * Released past half of the menu's width it opens, else it closes; the listener hears of every
 * touch (onDownOrMove) and of the menu opening (onMenuIsOpen).
 */
public class SlidingButtonView extends HorizontalScrollView {

    public interface IonSlidingButtonListener {
        void onMenuIsOpen(View view);

        void onDownOrMove(SlidingButtonView slidingButtonView);
    }

    private IonSlidingButtonListener mListener;
    private boolean mOpen = false;

    public SlidingButtonView(Context context) {
        this(context, null);
    }

    public SlidingButtonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setHorizontalScrollBarEnabled(false);
    }

    public void setSlidingButtonListener(IonSlidingButtonListener listener) {
        mListener = listener;
    }

    /** Width of the menu: how far the row can slide. */
    private int menuWidth() {
        if (getChildCount() == 0) {
            return 0;
        }
        View content = getChildAt(0);
        if (content instanceof ViewGroup && ((ViewGroup) content).getChildCount() > 1) {
            ViewGroup group = (ViewGroup) content;
            int width = 0;
            for (int i = 1; i < group.getChildCount(); i++) {
                width += group.getChildAt(i).getWidth();
            }
            return width;
        }
        return Math.max(content.getWidth() - getWidth(), 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (mListener != null) {
                    mListener.onDownOrMove(this);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                changeScrollx();
                return true;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    /** Settles the row open or closed according to how far it was slid. */
    public void changeScrollx() {
        if (getScrollX() >= menuWidth() / 2 && menuWidth() > 0) {
            openMenu();
        } else {
            closeMenu();
        }
    }

    /** Toggles the menu (the title bar's edit button). */
    public void changeScrollx2() {
        if (mOpen) {
            closeMenu();
        } else {
            openMenu();
        }
    }

    public void openMenu() {
        smoothScrollTo(menuWidth(), 0);
        mOpen = true;
        if (mListener != null) {
            mListener.onMenuIsOpen(this);
        }
    }

    public void closeMenu() {
        smoothScrollTo(0, 0);
        mOpen = false;
    }
}

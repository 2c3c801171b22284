/*
 * Shows a vertical strip of words and reports which one the finger is over. The comma-separated
 * text is split into WORDS, and the height is divided into equal cells with any leftover pixels
 * split above and below. onDraw centres each word in its cell. onTouchEvent turns the touch y into
 * a cell index and calls the listener only when the index changes; curIndex is reset when the
 * finger lifts, so touching the same word again is reported again. WORDS must be set, from the
 * qivText attribute or from setQivText, before a size change or a draw, because both read its
 * length.
 */
package com.meldato.mycenter.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.meldato.mycenter.R;
import com.waterbase.utile.ViewUtil;

/**
 * 右侧A-Z索引
 */

public class QuickIndexView extends View {
    private int offsetY = 0;
    private Paint paint;
    /**
     * Filled by splitting on commas; empty entries between commas are kept.
     */
    private String[] WORDS ;
    /**
     * -1 means no cell is selected, so the first touch always notifies.
     */
    private int curIndex = -1;
    private Rect mBound;
    private int cellHeight;
    private int cellWidth;

    private OnIndexChangeListener indexChangeListener;

    public interface OnIndexChangeListener{
        void onIndexChange(String index);
    }

    public QuickIndexView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context,attrs,defStyleAttr);
        initView(context, attrs);
    }
    public QuickIndexView(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }
    public QuickIndexView(Context context) {
        this(context,null);
    }

    private void initView(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.QuickIndexView);
        int defaultColor = Color.parseColor("#f2963a");
        int defaultSize = 11;
        if (a != null) {
            defaultColor = a.getColor(R.styleable.QuickIndexView_qivColor,defaultColor);
            // Read as a plain int and then treated as a dp count when the paint size is set.
            defaultSize = a.getInt(R.styleable.QuickIndexView_qivTextSize,defaultSize);
            String text = a.getString(R.styleable.QuickIndexView_qivText);
            if (!TextUtils.isEmpty(text)) {
                WORDS = text.split(",");
            }
        }
        paint = new Paint();
        paint.setColor(defaultColor);
        paint.setAntiAlias(true);
        paint.setTextSize(ViewUtil.dip2px(getContext(),defaultSize));
        paint.setFakeBoldText(true);
        mBound = new Rect();
        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0;i < WORDS.length;i++){
            String word = WORDS[i];
            paint.getTextBounds(word,0,word.length(),mBound);
            //左右居中 上下居中
            canvas.drawText(word,(cellWidth - mBound.width())/2,cellHeight * i + (cellHeight + mBound.height())/2 + offsetY,paint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        cellWidth = getMeasuredWidth();
        // Integer division. Example: height 1000 with 26 words gives 38px cells.
        cellHeight = getMeasuredHeight() / WORDS.length;
        // The remainder is split evenly: 1000-988 = 12, so a 6px margin sits above the first cell.
        offsetY = (getMeasuredHeight() - cellHeight * WORDS.length)/2;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                // The cast applies to the offset y before the division. Java division truncates toward
                // zero, so a y just above 0 still maps to index 0.
                int index = (int) (event.getY() - offsetY) / cellHeight;
                if (index >= 0 && index < WORDS.length) {
                    if (index != curIndex) {
                        curIndex = index;
                        if (indexChangeListener != null) {
                            indexChangeListener.onIndexChange(WORDS[curIndex]);
                        }
                    }

                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Example with 38px cells and offsetY 6: y = 50 gives 44/38 = 1, so the second
                // word is selected.
                index = (int) (event.getY() - offsetY) / cellHeight;
                if (index >= 0 && index < WORDS.length) {
                    if (index != curIndex) {
                        curIndex = index;
                        if (indexChangeListener != null) {
                            indexChangeListener.onIndexChange(WORDS[curIndex]);
                        }
                    }

                }
                break;
            case MotionEvent.ACTION_UP:
                // Clearing the selection lets the next touch report the same word again.
                curIndex = -1;
                break;
        }
        // Always consuming the event keeps the move and up events of the gesture coming to this
        // view.
        return true;
    }

    public void setOnIndexChangeListener(OnIndexChangeListener indexChangeListener) {
        this.indexChangeListener = indexChangeListener;
    }

    public void setQivText(String text){
        WORDS = text.split(",");
        // Uses the current measured height, so the cells match the new word count without waiting
        // for a size change.
        cellHeight = getMeasuredHeight() / WORDS.length;
        offsetY = (getMeasuredHeight() - cellHeight * WORDS.length)/2;
        // postInvalidate queues the redraw, so it can also be called off the UI thread.
        postInvalidate();
    }
}

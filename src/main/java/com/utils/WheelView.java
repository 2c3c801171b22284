package com.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.ArrayList;

/**
 * A scroll wheel of texts (days, hours, minutes...): setData fills it, setDefault selects a
 * position, getSelectedText reads the text under the selection.
 */
public class WheelView extends NumberPicker {

    private final ArrayList<String> mData = new ArrayList<>();

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(false);
    }

    public void setData(ArrayList<String> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(mData.size() - 1, 0));
        setDisplayedValues(mData.isEmpty() ? new String[]{""} : mData.toArray(new String[0]));
        setWrapSelectorWheel(false);
    }

    /** Selects the item at position (kept inside the data). */
    public void setDefault(int position) {
        if (mData.isEmpty()) {
            return;
        }
        setValue(Math.max(0, Math.min(position, mData.size() - 1)));
    }

    public String getSelectedText() {
        if (mData.isEmpty()) {
            return "";
        }
        return mData.get(getValue());
    }
}

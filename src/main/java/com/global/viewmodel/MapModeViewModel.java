package com.global.viewmodel;

import com.global.listener.TextShow;

/**
 * One map display mode for the mode picker: its label and the mode number ShowMapActivity
 * switches on (0 standard, 1 traffic, 2 satellite, 3 navigation).
 */
public class MapModeViewModel implements TextShow {
    private final String name;
    private final int mode;

    public MapModeViewModel(String name, int mode) {
        this.name = name;
        this.mode = mode;
    }

    public String getName() {
        return name;
    }

    public int getMode() {
        return mode;
    }

    @Override
    public String getContent() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}

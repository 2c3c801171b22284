package com.global.util;

import com.global.viewmodel.MapModeViewModel;

import java.util.ArrayList;

/**
 * Fixed choices offered by pickers.
 */
public class RequestTransformUtil {

    /** The map modes ShowMapActivity offers, numbered as its setMode expects. */
    public static ArrayList<MapModeViewModel> initMapModeData() {
        ArrayList<MapModeViewModel> list = new ArrayList<>();
        list.add(new MapModeViewModel("标准地图", 0));
        list.add(new MapModeViewModel("实时路况", 1));
        list.add(new MapModeViewModel("卫星地图", 2));
        list.add(new MapModeViewModel("导航地图", 3));
        return list;
    }
}

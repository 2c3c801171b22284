/*
 * Integer ids for each bindable variable name, used by the setVariable methods and by the
 * id-to-name table in DataBinderMapperImpl.
 */
package com.garvobex.setting;

public class BR {
    public static final int _all = 0;
    public static final int content = 6;
    public static final int title = 5;
    public static final int viewModel2 = 2;
    public static final int viewmodel = 1;
    public static final int click = 4;
    public static final int viewModel = 3;
}

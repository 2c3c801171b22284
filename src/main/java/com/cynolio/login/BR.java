package com.cynolio.login;

/**
 * Integer ids for bindable variables; setVariable in each binding of this module dispatches on
 * these values. The numbering is the same in every module.
 */
public class BR {
    public static final int _all = 0;
    public static final int viewmodel = 1;
    public static final int viewModel2 = 2;
    public static final int viewModel = 3;
    public static final int click = 4;
    public static final int title = 5;
    public static final int content = 6;
}

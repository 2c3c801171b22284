package com.chad.library;

/**
 * Compile-time constants, so code compiled against this class inlines these ids. Keep them in step
 * with com.meldato.mycenter.BR.
 */
public class BR {
  public static final int _all = 0;
  public static final int click = 4;
  public static final int content = 6;
  public static final int title = 5;
  public static final int viewModel = 3;
  public static final int viewModel2 = 2;
  public static final int viewmodel = 1;
}

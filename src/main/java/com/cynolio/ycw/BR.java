package com.cynolio.ycw;

/**
 * Data-binding variable ids of the app module. The numbering is shared with the other modules'
 * BR classes.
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

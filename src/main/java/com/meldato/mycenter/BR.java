package com.meldato.mycenter;

/**
 * Fields declared without initializers are blank finals, so the static block must assign each
 * exactly once.
 */
public class BR {
  public static final int _all = 0;

  public static final int click;

  public static final int content = 6;

  public static final int title = 5;

  public static final int viewModel;

  public static final int viewModel2;

  public static final int viewmodel;

  // Assigned here so these ids are not inlined as compile-time constants
  static {
    click = 4;
    viewModel = 3;
    viewModel2 = 2;
    viewmodel = 1;
  }
}

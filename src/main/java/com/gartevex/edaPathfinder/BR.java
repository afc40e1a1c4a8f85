/*
 * Assigns each bindable property name a fixed integer id, 0 through 8; DataBinderMapperImpl maps
 * the same ids back to these names.
 */
package com.gartevex.edaPathfinder;

public class BR {
  public static final int _all = 0;
  public static final int score = 1;
  public static final int firstResetPassword = 2;
  public static final int viewmodel = 3;
  public static final int unitName = 4;
  public static final int viewModel = 5;
  public static final int model = 6;
  public static final int loginViewModel = 7;
  public static final int scoreMeans = 8;
}

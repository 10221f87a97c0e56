/*
 * Ids of binding variables of the core presentation module, numbered from 0.
 */
package com.obvador.core.presentation;

public class BR {
  public static final int _all = 0;

  public static final int all = 1;

  public static final int data = 2;

  public static final int viewModel = 3;
}

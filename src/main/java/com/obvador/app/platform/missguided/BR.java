package com.obvador.app.platform.missguided;

/**
 * Variable ids of the app module's data-binding layouts: the client bindings take their view model
 * under 12.
 */
public class BR {
  public static final int _all = 0;

  public static final int viewModel = 12;
}

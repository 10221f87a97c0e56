/*
 * Data-binding variable ids of the platform module, looked up by name.
 */
package com.obvador.app.platform;

public class BR {
  public static final int _all = 0;

  public static final int systemMessageHandler = 1;

  public static final int item = 12;

  public static final int viewModel = 2;
}

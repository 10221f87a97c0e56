/*
 * Data-binding variable ids of the recommendations module; viewModel is 12.
 */
package com.obvador.app.client.recommendations;

public class BR {
  public static final int _all = 0;

  public static final int viewModel = 12;
}

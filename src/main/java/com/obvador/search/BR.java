/*
 * Search variable ids; the search mapper's convertBrIdToString compares against these.
 */
package com.obvador.search;

public class BR {
  public static final int _all = 0;

  public static final int bindingHandler = 1;

  public static final int presenter = 12;
}

/*
 * Swipe to hype variable ids, named again in that mapper's InnerBrLookup.
 */
package com.obvador.swipetohype;

public class BR {
  public static final int _all = 0;

  public static final int model = 1;
}

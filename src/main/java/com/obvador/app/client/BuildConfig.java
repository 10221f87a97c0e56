/**
 * Build configuration of the app, written in the style of the class the Android build generates
 * from buildConfigField lines, with only the fields the code reads.
 */
package com.obvador.app.client;

public final class BuildConfig {
  // Content page ids of the Klarna information pages, opened as page details.
  public static final int KLARNA_INFO_PAGE_ID = 3;
  public static final int KLARNA_SLICEIN3_INFO_PAGE_ID = 4;
  public static final int KLARNA_SLICEIN4_INFO_PAGE_ID = 5;
}

/*
 * Each constant holds the R.layout resource id of the same name, one for each of the three layouts
 * below.
 */
package com.obvador.app.client.recommendations;

/**
 * The layouts of the recommendations module.
 */
public final class Layouts {
  public static final int item_recommendation = R.layout.item_recommendation;

  public static final int msg_recommendation_item_price_view = R.layout.msg_recommendation_item_price_view;

  public static final int view_recommendations = R.layout.view_recommendations;
}

package com.obvador.app.client.recommendations;

/**
 * The view ids of the recommendations module.
 */
public final class RecommendationIds {
  public static final int recommendations_recycler_view = R.id.recommendations_recycler_view;
}

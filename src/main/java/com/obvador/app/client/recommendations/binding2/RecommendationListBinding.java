/*
 * Abstract binding holder for the recommendations list layout, exposing only the root FrameLayout;
 * the recycler view is passed to the constructor but not kept in a field.
 */
package com.obvador.app.client.recommendations.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecommendationListBinding extends ViewDataBinding {
  public final FrameLayout container;

  protected RecommendationListBinding(Object inflater, View root, int localFieldCount,
      FrameLayout container, RecyclerView recommendationsRecyclerView) {
    super(inflater, root, localFieldCount);
    this.container = container;
  }
}

/*
 * Abstract binding holder for a recommendation card layout. It exposes the image, title, price and
 * container views as final fields set once in the constructor, and holds the item view model that
 * a subclass binds into them.
 */
package com.obvador.app.client.recommendations.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.obvador.app.client.recommendations.view.MsgRecommendationImageView;
import com.obvador.core.ui.view.price.PoqPriceView;
import shared.feature.recommendations.presentation.item.RecommendationItemViewModel;

public abstract class RecommendationCardBinding extends ViewDataBinding {
  public final MsgRecommendationImageView image;
  public final TextView title;
  public final PoqPriceView price;
  public final FrameLayout container;
  /**
   * The item model last handed to the binding; the binding pass reads it.
   */
  protected RecommendationItemViewModel mViewModel;

  protected RecommendationCardBinding(Object inflater, View root, int localFieldCount,
      MsgRecommendationImageView image, TextView title, PoqPriceView price,
      FrameLayout container) {
    super(inflater, root, localFieldCount);
    this.image = image;
    this.title = title;
    this.price = price;
    this.container = container;
  }
}

/*
 * Holds the views of a product list tile (a colours view, a price view, a product image, a
 * container frame and a title text) with a bindable RecommendationItemViewModel. No setter is
 * declared, so subclasses decide how the model is set and applied.
 */
package com.obvador.app.client.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obvador.app.platform.view.product.plp.PlpColorsView;
import com.obvador.core.ui.view.price.PoqPriceView;
import com.obvador.platform.recommendations.view.RecommendationImageView;
import shared.feature.recommendations.presentation.item.RecommendationItemViewModel;

public abstract class PlpProductBindingBase extends ViewDataBinding {
    @Bindable
    protected RecommendationItemViewModel mViewModel;

    @NonNull
    public final PlpColorsView colorsView;
    @NonNull
    public final PoqPriceView priceView;
    @NonNull
    public final RecommendationImageView imageView;
    @NonNull
    public final FrameLayout productContainer;
    @NonNull
    public final TextView titleText;

    /**
     * Parameters fill fields with different names: productimageview goes to imageView,
     * badgecontainer to productContainer and labelview to titleText.
     */
    protected PlpProductBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , PlpColorsView colorsview
            , PoqPriceView priceview
            , RecommendationImageView productimageview
            , FrameLayout badgecontainer
            , TextView labelview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.colorsView = colorsview;
        this.priceView = priceview;
        this.imageView = productimageview;
        this.productContainer = badgecontainer;
        this.titleText = labelview;
    }
}

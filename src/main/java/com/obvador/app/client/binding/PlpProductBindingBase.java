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
import com.obvador.app.platform.feature.product.listing.viewmodel.ProductItemViewModel;

/**
 * Base for a product list item: colours, price, image, badge container and label views, plus a
 * ProductItemViewModel. It declares no setter for the view model.
 */
public abstract class PlpProductBindingBase extends ViewDataBinding {
    @Bindable
    protected ProductItemViewModel viewModel;

    @NonNull
    public final PlpColorsView colorsview;
    @NonNull
    public final PoqPriceView priceview;
    @NonNull
    public final RecommendationImageView productimageview;
    @NonNull
    public final FrameLayout badgecontainer;
    @NonNull
    public final TextView labelview;

    /**
     * Each view is stored under its parameter name, so callers must keep this argument order.
     */
    protected PlpProductBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , PlpColorsView colorsview
            , PoqPriceView priceview
            , RecommendationImageView productimageview
            , FrameLayout badgecontainer
            , TextView labelview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.colorsview = colorsview;
        this.priceview = priceview;
        this.productimageview = productimageview;
        this.badgecontainer = badgecontainer;
        this.labelview = labelview;
    }
}

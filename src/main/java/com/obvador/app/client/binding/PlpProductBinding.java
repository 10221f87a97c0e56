/*
 * Holds the views of a product listing tile and one bindable product item model. The constructor
 * keeps the shimmer image, colours, prices, promotion bar and title views as public fields.
 * Nothing in this class assigns the model.
 */
package com.obvador.app.client.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obvador.app.platform.feature.product.listing.viewmodel.ProductItemViewModel;
import com.obvador.app.platform.view.common.ShimmerProgressImageViewAspectRatio;
import com.obvador.app.platform.view.modularPDP.ProductInfoTitleView;
import com.obvador.app.platform.view.prices.PricesView;
import com.obvador.app.platform.view.product.plp.PlpColorsView;
import com.obvador.app.platform.view.product.thumbnail.PoqExpandablePromotionBar;
import com.obvador.platform.favouriteview.view.PoqFavouriteView;

public abstract class PlpProductBinding extends ViewDataBinding {

    // Views ---------------------------------------

    @NonNull
    public final PlpColorsView colorsView;

    @NonNull
    public final PricesView pricesView;

    @NonNull
    public final PoqExpandablePromotionBar promotionBar;

    @NonNull
    public final ShimmerProgressImageViewAspectRatio shimmerImage;

    @NonNull
    public final ProductInfoTitleView titleView;
    // Variables -----------------------------------

    @Bindable
    protected ProductItemViewModel mModel;

    /**
     * The parameter order differs from the field order, and callers must pass the views in this
     * exact sequence.
     */
    protected PlpProductBinding(Object bindingComponent, View root, int localFieldCount
            , @NonNull PoqFavouriteView favouriteView
            , @NonNull ShimmerProgressImageViewAspectRatio shimmerImage
            , @NonNull PlpColorsView colorsView
            , @NonNull PricesView pricesView
            , @NonNull PoqExpandablePromotionBar promotionBar
            , @NonNull ProductInfoTitleView titleView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.shimmerImage = shimmerImage;
        this.colorsView = colorsView;
        this.pricesView = pricesView;
        this.promotionBar = promotionBar;
        this.titleView = titleView;
    }
}

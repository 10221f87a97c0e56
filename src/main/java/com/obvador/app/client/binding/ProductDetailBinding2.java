/*
 * Holds a product detail layout's views as public final fields, so a concrete binding and its
 * callers reach the gallery, prices, reviews, favourite and share controls directly. The subclass
 * passes every view to the protected constructor in its fixed order. A nullable
 * ProductSizesProvider is kept in viewModel, but this base declares no setter for it.
 */
package com.obvador.app.client.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvador.app.client.view.product.pdp.FavoriteTextView;
import com.obvador.app.client.view.product.pdp.ProductSizesProvider;
import com.obvador.app.platform.view.common.ProductImageView;
import com.obvador.app.platform.view.modularPDP.ProductInfoGallery;
import com.obvador.app.platform.view.modularPDP.ProductInfoTitleView;
import com.obvador.app.platform.view.modularPDP.ShareImageView;
import com.obvador.app.platform.view.modularPDP.VideoIconImageView;
import com.obvador.app.platform.view.prices.PricesView;
import com.obvador.app.platform.view.reviews.ReviewsView;
import com.obvador.platform.favouriteview.view.PoqFavouriteView;

public abstract class ProductDetailBinding2 extends ViewDataBinding {

    @NonNull
    public final Button button;
    @NonNull
    public final PoqFavouriteView favouriteView;
    /**
     * The favourite control and its text are separate views, each filled from its own constructor
     * argument.
     */
    @NonNull
    public final FavoriteTextView favouriteText;
    @NonNull
    public final ProductInfoGallery infoGallery;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ProductImageView productImage;
    @NonNull
    public final PricesView pricesView;
    @NonNull
    public final ReviewsView reviewsView;
    @NonNull
    public final ShareImageView shareImage;
    @NonNull
    public final ProductInfoTitleView infoTitle;
    @NonNull
    public final VideoIconImageView videoIcon;
    // variables
    @Nullable
    protected ProductSizesProvider viewModel;

    /**
     * Arguments map in order onto the fields. Most have distinct view types, so a misordered call
     * usually fails to compile, but the plain TextView and Button slots rely on the caller's
     * order.
     */
    protected ProductDetailBinding2(final Object bindingComponent, final View root, final int localFieldCount,
                                    final Button button,
                                    final PoqFavouriteView favouriteView,
                                    final FavoriteTextView favouriteText,
                                    final ProductInfoGallery infoGallery,
                                    final TextView titleText,
                                    final ProductImageView productImage,
                                    final PricesView pricesView,
                                    final ReviewsView reviewsView,
                                    final ShareImageView shareImage,
                                    final ProductInfoTitleView infoTitle,
                                    final VideoIconImageView videoIcon) {
        // Hands root and the number of observable slots the subclass will register to
        // ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.favouriteView = favouriteView;
        this.favouriteText = favouriteText;
        this.infoGallery = infoGallery;
        this.titleText = titleText;
        this.productImage = productImage;
        this.pricesView = pricesView;
        this.reviewsView = reviewsView;
        this.shareImage = shareImage;
        this.infoTitle = infoTitle;
        this.videoIcon = videoIcon;
    }

}

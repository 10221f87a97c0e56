/*
 * Abstract data-binding base for a product price layout. It holds public references to the
 * layout's text, image, price and container views so subclasses and callers can reach them, plus a
 * ProductPriceData variable that subclasses bind from. A subclass builds the views and passes them
 * to the constructor, which hands the binding plumbing to ViewDataBinding.
 */
package com.obvador.core.presentation.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.shared.product.listing.price.model.ProductPriceData;
import com.obvador.app.platform.view.common.ProductImageView;
import com.obvador.core.ui.view.price.PoqPriceView;

public abstract class ProductPriceBinding2 extends ViewDataBinding {


    // views
    public final LinearLayout discountLayout;
    public final TextView originalPriceLabel;
    public final PoqPriceView priceView;
    public final FrameLayout rangePriceLayout;
    public final TextView titleView;
    public final TextView specialPriceLabel;
    public final ProductImageView productImage;
    public final TextView nowPriceLabel;
    // variables
    protected ProductPriceData priceModel;

    /**
     * Each stored view is assigned once here to a final field, so these references cannot change
     * for the life of the binding.
     */
    protected ProductPriceBinding2(Object bindingComponent, View root, int localFieldCount
            , LinearLayout rootLayout
            , TextView originalPriceLabel
            , ProductImageView productImage
            , LinearLayout discountLayout
            , PoqPriceView priceView
            , TextView specialPriceLabel
            , TextView titleView
            , TextView nowPriceLabel
            , FrameLayout rangePriceLayout
            , FrameLayout priceLayout
    ) {
        // localFieldCount tells ViewDataBinding how many observable fields a subclass will
        // register.
        super(bindingComponent, root, localFieldCount);
        this.discountLayout = discountLayout;
        this.originalPriceLabel = originalPriceLabel;
        this.priceView = priceView;
        this.rangePriceLayout = rangePriceLayout;
        this.titleView = titleView;
        this.specialPriceLabel = specialPriceLabel;
        this.productImage = productImage;
        this.nowPriceLabel = nowPriceLabel;
    }
}

/*
 * Declares a single name text view and the PromotionBannerViewModel variable for a promotion
 * banner. A subclass does the binding and receives the model through the abstract setProduct.
 */
package com.obvador.app.client.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvador.app.client.view.product.plp.PromotionBannerViewModel;

public abstract class PromotionBannerBinding extends ViewDataBinding {

    public final TextView nameTextView;
    protected PromotionBannerViewModel product;

    protected PromotionBannerBinding(Object _bindingComponent,
                                     View _root,
                                     int localFieldCount,
                                     TextView nameTextView
    ) {
        // localFieldCount is the number of observable slots the subclass asks the base class to
        // track.
        super(_bindingComponent, _root, localFieldCount);
        this.nameTextView = nameTextView;
    }

    public abstract void setProduct(@Nullable PromotionBannerViewModel product);


}

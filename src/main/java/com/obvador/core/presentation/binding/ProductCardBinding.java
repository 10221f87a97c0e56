/*
 * Abstract binding base holding one PoqProductCardView as its view field, plus a protected
 * ProductCardViewModel that the subclass assigns through its setter and reads when rebinding.
 */
package com.obvador.core.presentation.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obvador.platform.uicomponents.productcard.ui.PoqProductCardView;

import platform.ui.components.productcard.presentation.viewmodel.ProductCardViewModel;

public abstract class ProductCardBinding extends ViewDataBinding {

    public final PoqProductCardView productCard;

    protected ProductCardViewModel mViewModel;

    protected ProductCardBinding(Object component, View rootView, int localFieldCount, PoqProductCardView productCard) {
        super(component, rootView, localFieldCount);
        this.productCard = productCard;
    }
}

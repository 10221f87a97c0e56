/*
 * Abstract base for the product image binding: its constructor keeps the image view the concrete
 * binding passes in, and it holds the SwipeItemViewModel that the subclass's setModel fills and
 * executeBindings reads.
 */
package com.obvador.swipetohype.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obvador.swipetohype.view.HeightConstrainedProductImageView;
import com.obvador.swipetohype.view.swipeviewmodel.SwipeItemViewModel;

public abstract class ProductImageBaseBinding extends ViewDataBinding {
    public final HeightConstrainedProductImageView image;
    protected SwipeItemViewModel viewModel;

    protected ProductImageBaseBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
                                      final HeightConstrainedProductImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }
}

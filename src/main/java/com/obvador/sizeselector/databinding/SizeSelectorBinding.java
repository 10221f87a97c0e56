/*
 * Base class for the size selector row binding that exposes the title TextView and holds the
 * SizeItemModel item the subclass binds.
 */
package com.obvador.sizeselector.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.obvador.app.platform.presentation.product.size.model.SizeItemModel;

public abstract class SizeSelectorBinding extends ViewDataBinding {
    public final TextView label;
    /**
     * Written by setItem in the subclass and read during binding and on click.
     */
    protected SizeItemModel mItem;

    protected SizeSelectorBinding(Object obj, View view, int i, TextView textView) {
        super(obj, view, i);
        this.label = textView;
    }
}

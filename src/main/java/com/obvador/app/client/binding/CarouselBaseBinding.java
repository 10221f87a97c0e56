/*
 * Abstract base for the carousel binding: it holds the RecyclerView and count TextView that the
 * subclass maps from the layout, plus the BagCarouselViewModel field the subclass fills in
 * setViewModel and reads in executeBindings.
 */
package com.obvador.app.client.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvador.app.client.view.checkout.BagCarouselViewModel;

abstract public class CarouselBaseBinding extends ViewDataBinding {

    // views
    public final RecyclerView recyclerView;
    public final TextView countText;

    protected BagCarouselViewModel viewModel;

    protected CarouselBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView, TextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.countText = countText;
    }

    public abstract void setViewModel(BagCarouselViewModel ViewModel);
}

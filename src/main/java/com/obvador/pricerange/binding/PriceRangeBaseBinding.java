/*
 * Abstract base that holds the price-range layout's views and the view model field for a binding
 * subclass. Its constructor forwards the root view and the observable-slot count to
 * ViewDataBinding and keeps the four views as final fields.
 */
package com.obvador.pricerange.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.obvador.app.platform.presentation.filters.pricerange.viewmodel.PriceRangeViewModel;
import com.obvador.platform.core.ui.rangebar.RangeBar;

public abstract class PriceRangeBaseBinding extends ViewDataBinding {
    /**
     * Protected so the subclass's setViewModel can store it; it stays null until a model is set.
     */
    protected PriceRangeViewModel viewModel;
    public final TextView minPriceLabel;
    public final TextView maxPriceLabel;
    public final RelativeLayout rangeContainer;
    public final RangeBar rangeBar;

    protected PriceRangeBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                    TextView minPriceLabel, TextView maxPriceLabel, RelativeLayout rangeContainer,
                                    RangeBar rangeBar) {
        super(bindingComponent, root, localFieldCount);
        this.minPriceLabel = minPriceLabel;
        this.maxPriceLabel = maxPriceLabel;
        this.rangeContainer = rangeContainer;
        this.rangeBar = rangeBar;
    }
}

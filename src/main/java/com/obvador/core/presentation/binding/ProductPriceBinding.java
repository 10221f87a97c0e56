/*
 * Abstract binding base that exposes nine PriceTextView fields, each assigned from the matching
 * constructor argument in order, plus a protected PriceViewModel item for subclasses to set and
 * read.
 */
package com.obvador.core.presentation.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obvador.core.presentation.product.price.PriceViewModel;
import com.obvador.platform.core.ui.PriceTextView;

public abstract class ProductPriceBinding extends ViewDataBinding {

    public final PriceTextView priceView1;

    public final PriceTextView priceView2;

    public final PriceTextView priceView3;

    public final PriceTextView priceView4;

    public final PriceTextView priceView5;

    public final PriceTextView priceView6;

    public final PriceTextView priceView7;

    public final PriceTextView priceView8;

    public final PriceTextView priceView9;

    /**
     * The constructor does not set this field, so it stays null until a subclass assigns it.
     */
    protected PriceViewModel mItem;

    /**
     * priceView1 to priceView9 are assigned by position. Because all nine share one type, swapping
     * two arguments in a caller changes which view each field names without any compile error.
     */
    protected ProductPriceBinding(Object component, View rootView, int localFieldCount, PriceTextView priceView1, PriceTextView priceView2, PriceTextView priceView3, PriceTextView priceView4, PriceTextView priceView5, PriceTextView priceView6, PriceTextView priceView7, PriceTextView priceView8, PriceTextView priceView9) {
        super(component, rootView, localFieldCount);
        this.priceView1 = priceView1;
        this.priceView2 = priceView2;
        this.priceView3 = priceView3;
        this.priceView4 = priceView4;
        this.priceView5 = priceView5;
        this.priceView6 = priceView6;
        this.priceView7 = priceView7;
        this.priceView8 = priceView8;
        this.priceView9 = priceView9;
    }
}

/*
 * Abstract base for the swipe screen binding: its constructor stores the nine child views that the
 * concrete binding picks out of the inflated layout, and it keeps the SwipeToHypeContract model
 * that the subclass binds.
 */
package com.obvador.swipetohype.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.obvador.app.platform.view.prices.PricesView;
import com.obvador.swipetohype.view.swipeviewmodel.SwipeToHypeContract;
import com.yuyakaido.android.cardstackview.CardStackView;

public abstract class SwipeToHypeBaseBinding extends ViewDataBinding {
    public final Button button;
    public final View badge;
    public final TextView labelText;
    public final PricesView priceView;
    public final View divider;
    public final TextView secondaryText;
    public final TextView primaryText;
    public final ProgressBar progressBar;
    public final CardStackView products;
    /**
     * Set through the subclass's setModel; the subclass reads it on each binding pass and on
     * button clicks, and skips field reads and reload while it is null.
     */
    protected SwipeToHypeContract model;

    protected SwipeToHypeBaseBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
                                     final ProgressBar progressBar, final Button button, final TextView primaryText, final View divider, final TextView secondaryText, final View badge, final TextView labelText, final PricesView priceView, final CardStackView products) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.button = button;
        this.primaryText = primaryText;
        this.divider = divider;
        this.secondaryText = secondaryText;
        this.badge = badge;
        this.labelText = labelText;
        this.priceView = priceView;
        this.products = products;
    }
}

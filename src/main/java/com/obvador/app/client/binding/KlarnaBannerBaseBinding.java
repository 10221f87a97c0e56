/*
 * Abstract base binding that exposes a Klarna banner's container LinearLayout and banner TextView
 * as public fields and holds the KlarnaPromoViewModel that the subclass sets and reads when
 * binding.
 */
package com.obvador.app.client.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.obvador.app.client.klarna.promo.KlarnaPromoViewModel;

abstract public class KlarnaBannerBaseBinding extends ViewDataBinding {

    // views
    public final LinearLayout containerLayout;
    public final TextView bannerText;

    protected KlarnaPromoViewModel viewModel;

    protected KlarnaBannerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout containerLayout, TextView bannerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.bannerText = bannerText;
    }
}

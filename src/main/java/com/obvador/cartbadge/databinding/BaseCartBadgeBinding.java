/*
 * Base for the cart badge binding: holds the badge view supplied by the subclass constructor, and
 * the view model the subclass sets and reads while binding.
 */
package com.obvador.cartbadge.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import cart.badge.viewmodel.CartBadgeViewModel;

import com.obvador.app.platform.view.modularBag.BagBadgeTextView;

public abstract class BaseCartBadgeBinding extends ViewDataBinding
{
    public final BagBadgeTextView bagBadge;
    protected CartBadgeViewModel viewModel;

    protected BaseCartBadgeBinding(Object _this, View _decor, int _localFieldCount, ImageView actionbarBagCountIcon, BagBadgeTextView bagBadge) {
        super(_this, _decor, _localFieldCount);
        this.bagBadge = bagBadge;
    }
}

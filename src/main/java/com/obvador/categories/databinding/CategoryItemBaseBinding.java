/*
 * Abstract base for a category row binding. It holds the four child views found in the layout plus
 * the view model slot, and passes the binding component, root view and observable-slot count up to
 * ViewDataBinding.
 */
package com.obvador.categories.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.obvador.app.platform.presentation.category.viewmodel.CategoryItemViewModel;
import com.obvador.app.platform.view.category.CategoryTextView;

public abstract class CategoryItemBaseBinding extends ViewDataBinding {

    public final ImageView expandIcon;

    public final ProgressBar progressBar;

    public final ImageView badgeIcon;

    public final CategoryTextView categoryTextView;

    /**
     * Null until a subclass setter assigns it, and CategoryItemBindingImpl null-checks it wherever
     * it reads it.
     */
    protected CategoryItemViewModel mViewModel;

    protected CategoryItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      ImageView expandIcon, ProgressBar progressBar,
                                      ImageView badgeIcon, CategoryTextView categoryTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.expandIcon = expandIcon;
        this.progressBar = progressBar;
        this.badgeIcon = badgeIcon;
        this.categoryTextView = categoryTextView;
    }
}

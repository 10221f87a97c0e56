/*
 * Abstract base binding that holds a RecommendationItemBinder for subclasses to bind from; it
 * defines no views or setters of its own.
 */
package com.obvador.app.client.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obvador.app.client.recommendations.binding.RecommendationItemBinder;

public abstract class RecommendationsBinding extends ViewDataBinding {

    protected RecommendationItemBinder viewModel;

    protected RecommendationsBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}

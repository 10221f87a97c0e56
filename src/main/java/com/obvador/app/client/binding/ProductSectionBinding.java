/*
 * Abstract base binding with no views of its own. It only carries a NavigationAction variable for
 * a subclass to bind.
 */
package com.obvador.app.client.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvador.app.platform.view.modularPDP.NavigationAction;

public abstract class ProductSectionBinding extends ViewDataBinding {


    /**
     * Protected and without a setter here, so subclasses assign and bind it.
     */
    protected NavigationAction mPdpViewModel;

    protected ProductSectionBinding(@Nullable final Object bindingComponent, @Nullable final View root, final int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}

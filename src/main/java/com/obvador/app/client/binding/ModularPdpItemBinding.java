/*
 * Attaches a ModularPdpViewModel to a root LinearLayout so that tapping the layout calls the
 * model's navigate method. No model values are drawn into views. executeBindings only attaches the
 * click listener on a full refresh, and onClick reads the current model at tap time, so replacing
 * the model needs no listener rebind.
 */
package com.obvador.app.client.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvador.app.client.h.listener.ClickListener;
import com.obvador.app.platform.view.modularPDP.ModularPdpViewModel;

public class ModularPdpItemBinding extends ModularPdpBindingBase implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Bits: 0x1 means viewModel set and 0x2 means full refresh.
     */
    private long dirtyFlags = -1L;

    // Listeners
    private final android.view.View.OnClickListener clickListener;

    public ModularPdpItemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ModularPdpItemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root,
                                  @NonNull final Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Listeners
        this.clickListener = new ClickListener(this, 1);
        // Runs after clickListener is created, because the refresh pass it schedules is what
        // attaches that listener.
        invalidateAll();
    }

    /**
     * Sets only 0x1, which executeBindings does not test, so the listener stays as it is; onClick
     * reads the field directly when a tap arrives.
     */
    public void setViewModel(@Nullable final com.obvador.app.platform.view.modularPDP.ModularPdpViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full refresh is the only path that reattaches clickListener.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Only id 12 is accepted; any other id returns false.
        if (12 == variableId) {
            setViewModel((com.obvador.app.platform.view.modularPDP.ModularPdpViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Example: after setViewModel the flags are 0x1, and 0x1 & 0x2 is 0, so only the initial
        // pass or an invalidateAll pass sets the listener.
        if ((dirtyFlags & 0x2L) != 0) {

            this.rootLayout.setOnClickListener(clickListener);
        }
    }
    // callback impls
    @Override
    public final void onClick(final int sourceId, @Nullable final View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        final ModularPdpViewModel viewModel = this.viewModel;
        // viewModel != null
        final boolean viewModelJavaLangObjectNull = (viewModel) != (null);


        // A tap while no model is set does nothing. sourceId is not checked because this binding
        // creates a single listener, with id 1.
        if (viewModelJavaLangObjectNull) {


            viewModel.navigate();
        }
    }
}

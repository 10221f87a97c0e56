/*
 * Binding for a layout whose root is a single FrameLayout; it binds no values. setVariable accepts
 * variable id 12 and passes the model to setViewModel, which does not keep it. There are no
 * observed fields, and executeBindings only clears the dirty bits that invalidateAll set, so the
 * root view stays as the layout defined it.
 */
package com.obvador.app.client.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvador.app.client.view.checkout.paymentmethod.klarna.KlarnaAddressViewModel;

public class KlarnaPaymentMethodBinding extends FrameBaseBinding {

    // Views that are included in the binding.
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public KlarnaPaymentMethodBinding(DataBindingComponent _bindingComponent, View root) {
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private KlarnaPaymentMethodBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, so no observable is registered and onFieldChange has nothing to
        // track.
        super(_bindingComponent, root, 0
                , (FrameLayout) bindings[0]
        );
        this.mDirtyFlags = -1L;
        this.frameLayout.setTag(null);
        setRootTag(root);
        // invalidate all
        invalidateAll();
    }

    public void setViewModel(KlarnaAddressViewModel ViewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (12 == variableId) {
            setViewModel((KlarnaAddressViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags makes hasPendingBindings report false after the first rebind.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Binds a single TextView to a ProductLinkPresenter, showing or hiding it from the presenter's
 * getVisible observable and calling openLink when the text is tapped. Bit 0x1 marks a change in
 * that observable, 0x2 a new presenter and 0x4 a full invalidation, and executeBindings takes and
 * clears them under the lock before touching the view.
 */
package com.obvador.app.client.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ModularPdpTextBinding2 extends ModularPdpTextBinding implements com.obvador.app.client.h.listener.ClickListener.ClickCallback {

@Nullable
private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
@Nullable
private static final android.util.SparseIntArray sViewsWithIds = null;
@Nullable
private final android.view.View.OnClickListener mCallback1;

private long mDirtyFlags = -1L;
public ModularPdpTextBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // There is only one view slot, because the TextView is both the root and the bound view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
}
private ModularPdpTextBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the single observable slot, id 0, which holds the visibility boolean.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[0]
        );
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.obvador.app.client.h.listener.ClickListener(this, 1);
    invalidateAll();
}

@Override
public void invalidateAll() {
    synchronized(this) {
            // 0x4 alone runs both branches of executeBindings, because 0x7 and 0x4 both contain
            // it, and it also attaches the click listener.
            mDirtyFlags = 0x4L;
    }
    requestRebind();
}

@Override
public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
}

@Override
public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 12 is the binding id of the view model variable
    if (12 == variableId) {
        setViewModel((com.obvador.app.platform.view.modularPDP.ProductLinkPresenter) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
}

public void setViewModel(@Nullable com.obvador.app.platform.view.modularPDP.ProductLinkPresenter ViewModel) {
    // Bit 0x2 makes the next pass read getVisible again from the new presenter and register its
    // observable in place of the old one.
    this.modularPdp = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
}

@Override
protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the getVisible observable, and only a change with field id 0 sets bit 0x1, while
    // other ids return false.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelIsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
}
private boolean onChangeViewModelIsVisible(androidx.databinding.ObservableBoolean ViewModelIsVisible, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
}

@Override
protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // The flags are cleared inside the lock so that a change during the pass schedules a new
        // pass.
        mDirtyFlags = 0;
    }
    // Get the ViewModel variable
    com.obvador.app.platform.view.modularPDP.ProductLinkPresenter modularPdp = this.modularPdp;
        // Check ViewModel to set the variables & views
        boolean isViewModelNotNull = null != modularPdp;
        boolean viewModelIsVisible = false;
        androidx.databinding.ObservableBoolean viewModelIsVisibleBooleanObservable = null;

    // 0x7 covers all three bits, so any change fetches the observable again. With no presenter, or
    // a null observable, setVisible receives false.
    if ((dirtyFlags & 0x7L) != 0) {
        if (isViewModelNotNull) {
            // ViewModel.isVisible
            viewModelIsVisibleBooleanObservable = modularPdp.getVisible();
        }
        updateRegistration(0, viewModelIsVisibleBooleanObservable);
        if (viewModelIsVisibleBooleanObservable != null) {
            viewModelIsVisible = viewModelIsVisibleBooleanObservable.get();
        }
    }

    if((dirtyFlags & 0x4L) != 0) {
        // The listener instance never changes, so it is attached only on a full invalidation.
        this.mboundView0.setOnClickListener(mCallback1);
    }
    if((dirtyFlags & 0x7L) != 0) {
        com.obvador.app.client.binding.BindingAdapters.setVisible(this.mboundView0, viewModelIsVisible);
    }
}

@Override
public final void onClick(int callbackArg, android.view.View callbackArg_0) {
        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // ViewModel
        com.obvador.app.platform.view.modularPDP.ProductLinkPresenter viewModel = null;
        // ViewModel
        com.obvador.app.platform.view.modularPDP.ProductLinkPresenter modularPdp = this.modularPdp;

        // Taps with no presenter bound do nothing.
        viewModelJavaLangObjectNull = (modularPdp) != (null);

        if (viewModelJavaLangObjectNull) {

            viewModel = modularPdp;
                viewModel.openLink();
        }
}
}

/*
 * Binds a checkout option row to an AddressFieldsViewModel. It sets title and subtitle text, takes
 * an icon from an int observable, and drives visibility and enabled state from two boolean
 * observables, while a tap on the row calls onSave on the bound item. Setters and observable
 * callbacks OR bits into mDirtyFlags and request a rebind, and executeBindings snapshots and
 * clears the bits and updates only the affected views. Bits 0x1 to 0x10 track getTitle,
 * getSubtitle, getPostCodeHint, getRegion and getLoading, 0x20 tracks the bound item and 0x40 a
 * full invalidation, and each mask tested joins one observable bit with 0x20 and 0x40.
 */
package com.obvador.app.client.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvador.app.platform.missguided.R;

public class CheckoutDeliveryOptionBinding extends CheckoutItemBinding implements com.obvador.app.client.h.listener.ClickListener.ClickCallback {

@Nullable
private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
@Nullable
private static final android.util.SparseIntArray sViewsWithIds;
static {
    // The header has an id but no bound expression, so it is found by id and stored in slot 6,
    // after the tagged views in slots 0 to 5.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.checkout_delivery_option_header, 6);
}
// views
@NonNull
private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
@NonNull
private final android.view.View mboundView5;
@Nullable
private final android.view.View.OnClickListener mCallback1;

/**
 * All bits are set until the constructor's invalidateAll narrows this to 0x40.
 */
private long mDirtyFlags = -1L;
public CheckoutDeliveryOptionBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
}
private CheckoutDeliveryOptionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 5 is the number of local observable slots, one for each registration id 0 to 4 used in
    // executeBindings, and the header from slot 6 is passed first.
    super(bindingComponent, root, 5
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[4]
        );
    this.optionLabel.setTag(null);
    this.subtitleText.setTag(null);
    this.optionIcon.setTag(null);
    this.titleText.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView5 = (android.view.View) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.obvador.app.client.h.listener.ClickListener(this, 1);
    invalidateAll();
}

@Override
public void invalidateAll() {
    synchronized(this) {
            // Every mask in executeBindings contains 0x40, so this one bit runs every branch
            // again.
            mDirtyFlags = 0x40L;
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
    // 4 is the binding id of the checkout item variable
    if (4 == variableId) {
        setCheckoutItem((com.obvador.app.client.view.checkout.AddressFieldsViewModel) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
}

@Override
public void setCheckoutItem(@Nullable com.obvador.app.client.view.checkout.AddressFieldsViewModel CheckoutItem) {
    // Bit 0x20 makes the next pass fetch all five observables again from the new item and move the
    // registrations to them. With a null item every text becomes null, the booleans false and the
    // icon id 0.
    this.checkoutItem = CheckoutItem;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
}

@Override
protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Case numbers match the ids given to updateRegistration: title 0, subtitle 1, postCodeHint 2,
    // region 3 and loading 4.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 1 :
            return onChangeViewModelSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 2 :
            return onChangeViewModelPostCodeHint((androidx.databinding.ObservableBoolean) object, fieldId);
        case 3 :
            return onChangeViewModelRegion((androidx.databinding.ObservableBoolean) object, fieldId);
        case 4 :
            return onChangeViewModelLoading((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
}
private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
    // Any field id other than 0 is ignored and returns false, so no rebind is requested.
    if (fieldId == 0) {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
}
private boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
}
private boolean onChangeViewModelPostCodeHint(androidx.databinding.ObservableBoolean ViewModelPostCodeHint, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    return false;
}
private boolean onChangeViewModelRegion(androidx.databinding.ObservableBoolean ViewModelRegion, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    return false;
}
private boolean onChangeViewModelLoading(androidx.databinding.ObservableInt ViewModelLoading, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    return false;
}

@Override
protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The flags are snapshotted and cleared under the lock so that changes arriving during the
        // pass set new bits for the next pass rather than being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Get the ViewModel variable
    com.obvador.app.client.view.checkout.AddressFieldsViewModel checkoutItem = this.checkoutItem;
        // Check ViewModel to set the variables & views
        boolean isViewModelNotNull = null != checkoutItem;
        java.lang.String viewModelSubtitleBooleanObservaInteger = null;
        java.lang.String viewModelTitleBooleanObservaInteger = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubtitle = null;
        androidx.databinding.ObservableBoolean viewModelPostCodeHintBooleanObservable = null;
        androidx.databinding.ObservableBoolean viewModelRegionBooleanObservable = null;
        androidx.databinding.ObservableInt viewModelLoadingIntObservabInteger = null;
        boolean viewModelPostCodeHint = false;
        boolean viewModelPostCodeHintBooleanObservaIsFalse = false;
        boolean viewModelRegion = false;
        boolean viewModelRegionBooleanObservaIsFalse = false;
        int viewModelLoading = 0;

    // 0x7f covers every bit, so any dirty state enters this block. Each inner mask picks out one
    // observable, for example 0x64 is postCodeHint's 0x4 plus 0x20 and 0x40.
    if ((dirtyFlags & 0x7fL) != 0) {
        if ((dirtyFlags & 0x61L) != 0) {
            if (isViewModelNotNull) {
                // ViewModel.title
                viewModelTitle = checkoutItem.getTitle();
            }
            // A null observable clears this slot's earlier registration, so a previous item no
            // longer triggers rebinds.
            updateRegistration(0, viewModelTitle);
            if (viewModelTitle != null) {
                viewModelTitleBooleanObservaInteger = viewModelTitle.get();
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {
            if (isViewModelNotNull) {
                // ViewModel.subtitle
                viewModelSubtitle = checkoutItem.getSubtitle();
            }
            updateRegistration(1, viewModelSubtitle);
            if (viewModelSubtitle != null) {
                viewModelSubtitleBooleanObservaInteger = viewModelSubtitle.get();
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {
            if (isViewModelNotNull) {
                // ViewModel.postCodeHint
                viewModelPostCodeHintBooleanObservable = checkoutItem.getPostCodeHint();
            }
            updateRegistration(2, viewModelPostCodeHintBooleanObservable);
            viewModelPostCodeHint = viewModelPostCodeHintBooleanObservable != null ? viewModelPostCodeHintBooleanObservable.get() : false;
            // The negated value drives the option label, which is shown exactly when the title and
            // subtitle are hidden.
            viewModelPostCodeHintBooleanObservaIsFalse = !(viewModelPostCodeHint);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            if (isViewModelNotNull) {
                // ViewModel.region
                viewModelRegionBooleanObservable = checkoutItem.getRegion();
            }
            updateRegistration(3, viewModelRegionBooleanObservable);
            viewModelRegion = viewModelRegionBooleanObservable != null ? viewModelRegionBooleanObservable.get() : false;
            viewModelRegionBooleanObservaIsFalse = !(viewModelRegion);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            if (isViewModelNotNull) {
                // ViewModel.loading
                viewModelLoadingIntObservabInteger = checkoutItem.getLoading();
            }
            updateRegistration(4, viewModelLoadingIntObservabInteger);
            // Without an observable the resource id stays 0.
            if(viewModelLoadingIntObservabInteger != null) {
                // read ViewModel.loading.get()
                viewModelLoading = viewModelLoadingIntObservabInteger.get();
            }
        }
    }

    if((dirtyFlags & 0x64L) != 0) {
        // When postCodeHint is true, optionLabel is hidden and subtitleText and titleText are
        // shown. When it is false, or no item is bound, only optionLabel is shown.
        com.obvador.app.client.binding.BindingAdapters.setVisible(this.optionLabel, viewModelPostCodeHintBooleanObservaIsFalse);
        com.obvador.app.client.binding.BindingAdapters.setVisible(this.subtitleText, viewModelPostCodeHint);
        com.obvador.app.client.binding.BindingAdapters.setVisible(this.titleText, viewModelPostCodeHint);
    }
    if((dirtyFlags & 0x62L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitleBooleanObservaInteger);
    }
    if((dirtyFlags & 0x70L) != 0) {
        // The int from getLoading is used directly as a drawable resource id.
        this.optionIcon.setImageResource(viewModelLoading);
    }
    if((dirtyFlags & 0x61L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleBooleanObservaInteger);
    }
    if((dirtyFlags & 0x68L) != 0) {
        // When region is true the whole row is enabled and the view in slot 5 is hidden. When it
        // is false, or no item is bound, the row is disabled and that view is shown.
        this.mboundView0.setEnabled(viewModelRegion);
        com.obvador.app.client.binding.BindingAdapters.setVisible(this.mboundView5, viewModelRegionBooleanObservaIsFalse);
    }
    if((dirtyFlags & 0x40L) != 0) {
        // It is attached only on a full invalidation because the listener instance never changes.
        this.mboundView0.setOnClickListener(mCallback1);
    }
}

@Override
public final void onClick(int callbackArg, android.view.View callbackArg_0) {
    // checkoutItem
    com.obvador.app.client.view.checkout.AddressFieldsViewModel checkoutItem = this.checkoutItem;
    // checkoutItem != null
    boolean checkoutItemJavaLangObjectNull = false;

    // A click with no item bound is ignored.
    checkoutItemJavaLangObjectNull = (checkoutItem) != (null);
    if (checkoutItemJavaLangObjectNull) {
        checkoutItem.onSave();
    }
}
}

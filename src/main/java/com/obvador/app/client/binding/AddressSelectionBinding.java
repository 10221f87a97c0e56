/*
 * Applies an AddressSelectionViewModel and a MessageDisplay to the AddressSelectionView that forms
 * the layout root. Each setter records a dirty bit and requests a rebind. executeBindings later
 * takes and clears the bits under the object's lock and pushes only the changed values into the
 * view. Neither variable is observable, so onFieldChange ignores every field change and no
 * registrations are made.
 */
package com.obvador.app.client.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvador.app.client.view.checkout.addresses.AddressSelectionView;
import com.obvador.app.client.view.checkout.addresses.AddressSelectionViewModel;
import com.obvador.app.platform.feedback.MessageDisplay;

public class AddressSelectionBinding extends AddressSelectionBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray defaultViewIds = null;

    /**
     * Dirty bits: 0x1 means viewModel changed, 0x2 means messageHandler changed, and 0x4 is the
     * full refresh set by invalidateAll. The constructor's invalidateAll call replaces the -1
     * start value.
     */
    private long mDirtyFlags = -1L;

    public AddressSelectionBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, defaultViewIds));
    }

    private AddressSelectionBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root,
                                    @NonNull final Object[] bindings) {
        super(bindingComponent, root, 0
                , (AddressSelectionView) bindings[0]
        );
        this.addressSelection.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setMessageHandler(@Nullable final MessageDisplay messageHandler) {
        this.messageHandler = messageHandler;
        synchronized (this) {
            // The flag is changed under the same lock that executeBindings uses to read and reset
            // it, so a set that lands during a rebind is not lost.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable final AddressSelectionViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x4 alone is enough because both masks in executeBindings
            // contain it.
            mDirtyFlags = 0x4L;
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
        // Variable id 12 goes to setViewModel and id 7 goes to setMessageHandler. Any other id
        // returns false without changing state, and a value of the wrong type fails the cast with
        // ClassCastException.
        if (12 == variableId) {
            setViewModel((com.obvador.app.client.view.checkout.addresses.AddressSelectionViewModel) variable);
        } else if (7 == variableId) {
            setMessageHandler((com.obvador.app.platform.feedback.MessageDisplay) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final AddressSelectionViewModel viewModel = this.viewModel;
        final MessageDisplay messageHandler = this.messageHandler;


        // Mask 0x5 is the viewModel bit or the refresh bit. Example: after only setMessageHandler
        // the flags are 0x2. Since 0x2 & 0x5 is 0, the view model is not pushed again, while 0x2 &
        // 0x6 is nonzero, so the handler is.
        if ((dirtyFlags & 0x5L) != 0) {

            this.addressSelection.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.addressSelection.setMessageHandler(messageHandler);
        }
    }
}

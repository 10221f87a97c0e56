/*
 * Binds a FrameLayout to a KlarnaPaymentViewModel's loading state and error stream, showing both
 * through ProcessingOverlayUtils together with the MessageDisplay. Each setter, and each change to
 * the loading observable, sets a bit in mDirtyFlags and requests a rebind. executeBindings takes
 * and clears the flags, then re-registers the view model's loading ObservableBoolean in field slot
 * 0 so later changes arrive through onFieldChange. The loading overlay is rebound whenever any bit
 * is dirty. Errors are rebound only for a view model, dialog-state or full invalidation.
 */
package com.obvador.app.client.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.obvador.app.client.view.checkout.paymentmethod.klarna.KlarnaPaymentViewModel;
import com.obvador.app.platform.binding.ProcessingOverlayUtils;
import com.obvador.app.platform.missguided.R;
import com.obvador.app.platform.model.DialogMessage;
import com.obvador.app.platform.feedback.MessageDisplay;

import io.reactivex.Observable;

public class KlarnaLoadingBinding extends FrameLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // Bit 0: loading state, bit 1: view model, bit 2: dialog state, bit 3: everything invalidated
    private long mDirtyFlags = -0x1L;

    public KlarnaLoadingBinding(DataBindingComponent dataBindingComponent, View view) {
        // One slot: the root FrameLayout at index 0; there are no id-mapped views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    private KlarnaLoadingBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // localFieldCount 1 reserves the single observed-field slot used for the loading
        // ObservableBoolean.
        super(dataBindingComponent, view, 0x1, (FrameLayout) objArr[0x0]);

        root.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int field, Object object, int fieldId) {
        switch (field) {
            case 0:
                // Slot 0 is the only observed field, registered in executeBindings through
                // updateRegistration.
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLoading(ObservableBoolean observableBoolean, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is what ObservableBoolean reports when its value is set; any other
            // property id returns false, so no rebind is queued.
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    public void setDialogState(MessageDisplay showMessage) {
        this.dialogState = showMessage;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // 7 and 12 are the variable ids matched in setVariable; notifyPropertyChanged tells
        // observers of this binding which variable changed.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public void setKlarnaViewModel(KlarnaPaymentViewModel klarnaPaymentViewModel) {
        this.klarnaViewModel = klarnaPaymentViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != ((long) 0x0)) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // True only for the two handled ids (12 view model, 7 dialog state); any other id, e.g. 5,
        // reaches the middle branch and returns false.
        boolean viewModel = true;
        if (12 == variableId) {
            setKlarnaViewModel((KlarnaPaymentViewModel) variable);
        } else if (7 != variableId) {
            viewModel = false;
        } else {
            setDialogState((MessageDisplay) variable);
        }
        return viewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        Observable<DialogMessage> viewModelErrors = null;
        boolean viewModelLoading = false;
        ObservableBoolean viewModelLoadingObservableBoolean = null;
        KlarnaPaymentViewModel klarnaPaymentViewModel = this.klarnaViewModel;
        MessageDisplay displayMessage = this.dialogState;
        long dirtyFlags2;
        Resources rootResources;

        // Flags are copied and cleared under the lock, so a change made during binding sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags2 = this.mDirtyFlags;
            this.mDirtyFlags = (long) 0x0;
        }

        // Masks the four defined bits, so any dirty bit re-reads loading; e.g. with only the
        // dialog state set (0x4) the overlay is rebound with the current loading value.
        dirtyFlags = (dirtyFlags2 & 0xfL);
        if (dirtyFlags != 0) {
            if (klarnaPaymentViewModel != null) {
                viewModelLoadingObservableBoolean = klarnaPaymentViewModel.getLoadingState();
            }
            // Also called with null, which drops the listener on a previous view model's
            // observable when the view model is cleared or replaced.
            updateRegistration(0x0, viewModelLoadingObservableBoolean);
        }

        boolean isEmptyString = dirtyFlags != 0;
        if (isEmptyString) {
            if (viewModelLoadingObservableBoolean != null) {
                viewModelLoading = viewModelLoadingObservableBoolean.get();
            }
        }

        // 0xe covers bits 1 to 3 but not bit 0, so a loading change alone (0x1) skips the errors;
        // 0x9 still rebinds them because of bit 3.
        long j2 = dirtyFlags2 & 0xeL;
        if (j2 != 0) {
            if (klarnaPaymentViewModel != null) {
                viewModelErrors = klarnaPaymentViewModel.getErrors();
            }
        }

        if (isEmptyString) {
            rootResources = this.root.getResources();
            // viewModelLoading stays false when the view model or its observable is null, so the
            // overlay is bound as not loading.
            ProcessingOverlayUtils.bindLoading(root, viewModelLoading, rootResources.getString(R.string.message_loading), displayMessage);
        }

        if (j2 != 0) {
            // viewModelErrors is null here when no view model is set.
            ProcessingOverlayUtils.bindMessages(root, viewModelErrors, displayMessage);
        }
    }
}

/*
 * Drives a processing overlay on the Klarna widget screen from a KlarnaPaymentViewModel's loading
 * observable. It passes a loading message and the MessageDisplay to
 * ProcessingOverlayUtils.bindLoading. dirtyFlags records bit 1 when the loading value changes, bit
 * 2 for a new Klarna view model, bit 4 for a new web view model and bit 8 on invalidateAll. With
 * no includes, pending state is just those bits.
 */
package com.obvador.app.client.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.obvador.app.client.view.checkout.paymentmethod.klarna.payment.KlarnaPaymentViewModel;
import com.obvador.app.platform.binding.ProcessingOverlayUtils;
import com.obvador.app.platform.missguided.R;
import com.obvador.app.platform.feedback.MessageDisplay;

public class KlarnaWidgetBinding extends KlarnaWebViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // Two slots: 0 the root ConstraintLayout and 1 the Klarna widget WebView located by id,
        // which goes to the superclass constructor.
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.ka_klarna_widget, 1);
    }

    @NonNull
    private final ConstraintLayout root;
    private long dirtyFlags = -1L;

    public KlarnaWidgetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, VIEW_IDS));
    }

    /**
     * Change id 0 alone sets the loading bit; other ids return false.
     */
    private boolean onStateChanged(ObservableBoolean object, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void setWebViewModel(@Nullable MessageDisplay widget) {
        this.webViewModel = widget;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        // 7 must match the id that setVariable routes to setWebViewModel.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setKlarnaViewModel(@Nullable KlarnaPaymentViewModel klarnaViewModel) {
        this.klarnaViewModel = klarnaViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        // 12 is the id setVariable routes to setKlarnaViewModel.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 replaces any earlier bits and lies inside mask 15, so the next pass re-reads
            // loading and rebinds the overlay.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onStateChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (12 == variableId) {
            setKlarnaViewModel((KlarnaPaymentViewModel) variable);
        } else if (7 == variableId) {
            setWebViewModel((MessageDisplay) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        ObservableBoolean loading = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        KlarnaPaymentViewModel viewModel = this.klarnaViewModel;
        MessageDisplay widget = this.webViewModel;
        boolean isLoading = false;
        // Mask 15 spans every bit, so any change re-reads loading and re-calls the overlay,
        // whether it comes from loading, either model or a full invalidation. Example:
        // setWebViewModel alone gives 4, and 4 & 15 is 4, so bindLoading runs with the new widget
        // and the current loading value.
        if ((dirtyFlags & 15) != 0) {
            if (viewModel != null) {
                loading = viewModel.getLoading();
            }
            // Points local field 0 at the current loading observable so later toggles reach
            // onStateChanged; without a Klarna model isLoading stays false.
            updateRegistration(0, loading);
            if (loading != null) {
                isLoading = loading.get();
            }
        }
        if ((dirtyFlags & 15) != 0) {
            // The message is resolved from the root view's resources on every pass.
            ProcessingOverlayUtils.bindLoading(this.root, isLoading, this.root.getResources().getString(R.string.message_loading), widget);
        }
    }

    private KlarnaWidgetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (WebView) bindings[1]);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

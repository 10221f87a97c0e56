/*
 * Binds a StripeCardConfigurationView, the layout's only mapped view, to a StripeCardViewModel and
 * a MessageDisplay. setViewModel, setMessageHandler, the view model's loading observable and
 * invalidateAll each set one dirty bit (0x2, 0x4, 0x1, 0x8) and request a rebind. executeBindings
 * snapshots the bits and pushes only the affected values into the view. The processing overlay is
 * rebound on every pass with the current loading flag, the processing-card message string and the
 * message handler.
 */
package com.obvador.app.client.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.obvador.app.client.stripe.view.StripeCardViewModel;
import com.obvador.app.client.view.checkout.paymentmethod.card.configuration.StripeCardConfigurationView;
import com.obvador.app.platform.binding.ProcessingOverlayUtils;
import com.obvador.app.platform.missguided.R;
import com.obvador.app.platform.feedback.MessageDisplay;

public class StripeCardBinding3 extends StripeCardConfigurationBinding {

    /**
     * No included layouts.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * No views are mapped by id alone; the single slot comes from the binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x8.
     */
    private long dirtyFlags = -1L;

    public StripeCardBinding3(@Nullable final DataBindingComponent bindingComponent,
                              @NonNull final View root) {
        // One binding slot; index 0 holds the mapped view, cast to StripeCardConfigurationView in
        // the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private StripeCardBinding3(final DataBindingComponent bindingComponent, final View root,
                               final Object[] bindings) {
        // localFieldCount 1: only the loading observable is registered, in local field 0.
        super(bindingComponent, root, 1, (StripeCardConfigurationView) bindings[0]
        );

        cardConfigurationView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeProcessing(final ObservableBoolean isProcessingObservableBoolean,
                                       final int propId) {

        // Property id 0 is how an ObservableBoolean reports a value change. Only then is bit 0x1
        // set and true returned to schedule a rebind.
        if (propId == 0) {

            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }


        return false;
    }

    @Override
    public void setMessageHandler(@Nullable final MessageDisplay messageDisplay) {
        this.messageHandler = messageDisplay;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        // Id 7 is the one setVariable routes to this setter.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable final StripeCardViewModel variableViewModel) {
        this.viewModel = variableViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Id 12 is the one setVariable routes to setViewModel.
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
            // Replaces the bits with 0x8, which every mask in executeBindings contains, so the
            // next pass pushes the view model, the handler and the overlay.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeProcessing((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Only ids 12 and 7 are accepted; others return false.
        if (12 == variableId) {
            setViewModel((StripeCardViewModel) variable);
        } else if (7 == variableId) {
            setMessageHandler((MessageDisplay) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsLocal = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes during the pass set new bits and cause
            // another rebind.
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        final StripeCardViewModel viewModelClass = viewModel;
        final MessageDisplay messageHandlerClass = messageHandler;
        ObservableBoolean viewModelLoadingObservableBoolean = null;
        boolean viewModelLoadingDotGet = false;

        // batch begin
        if ((dirtyFlagsLocal & 0xfL) != 0) {


            // pred: viewModel != null
            if (viewModelClass != null) {
                // read viewModel.loading
                viewModelLoadingObservableBoolean = viewModelClass.loading();
            }

            // Registers the current loading observable in local field 0, or drops the old one when
            // the view model is null, so later changes set bit 0x1.
            updateRegistration(0, viewModelLoadingObservableBoolean);


            if (viewModelLoadingObservableBoolean != null) {
                // read viewModel.loading.get()
                viewModelLoadingDotGet = viewModelLoadingObservableBoolean.get();
            }
        }
        // batch end

        if ((dirtyFlagsLocal & 0xaL) != 0) {

            // Mask 0xa: only a new view model or a full refresh pushes the model into the view;
            // loading and handler changes skip this.
            this.cardConfigurationView.setViewModel(viewModelClass);
        }
        if ((dirtyFlagsLocal & 0xcL) != 0) {

            // Mask 0xc: a new handler or a full refresh.
            this.cardConfigurationView.setMessageHandler(messageHandlerClass);
        }
        if ((dirtyFlagsLocal & 0xfL) != 0) {

            // Example: setMessageHandler leaves flags 0x4. 0x4 & 0xa is 0, so the view model is
            // not re-pushed, but the handler is. Because 0x4 & 0xf is non-zero, the overlay is
            // also rebound with the new handler and the freshly read loading value, which is false
            // when the view model is null.
            ProcessingOverlayUtils.bindLoading(this.cardConfigurationView,
                    viewModelLoadingDotGet,
                    cardConfigurationView.getResources().getString(R.string.payment_method_processing_card_message),
                    messageHandlerClass);
        }
    }
}

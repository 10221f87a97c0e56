package com.obvador.app.client.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.obvador.app.client.view.checkout.deliveryoption.DeliveryOptionSelectionViewModel;
import com.obvador.app.client.binding.BindingAdapters;
import com.obvador.app.platform.binding.ProcessingOverlayUtils;
import com.obvador.app.platform.missguided.R;
import com.obvador.app.platform.model.DialogMessage;
import com.obvador.app.platform.feedback.MessageDisplay;

/**
 * Binds the delivery options screen: a progress bar tied to the view model's loading flag, and
 * messages shown on the container. Dirty bits: 0x1 loading changed, 0x2 options view model
 * replaced, 0x4 delivery option replaced, 0x8 full invalidation.
 */
public class DeliveryOptionsBinding extends CheckoutListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final android.util.SparseIntArray VIEWS_WITH_IDS;

    static {
        // Title and options list carry no binding expressions, so they are found by id and placed
        // in slots 2 and 3.
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        VIEWS_WITH_IDS.put(com.obvador.app.platform.missguided.R.id.dos_title, 2);
        VIEWS_WITH_IDS.put(R.id.dos_options, 3);
    }

    // dirty flag
    private long dirtyFlags = -1;

    public DeliveryOptionsBinding(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        // Four slots: 0 container, 1 progress bar, 2 title, 3 options list.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    private DeliveryOptionsBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final java.lang.Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.FrameLayout) bindings[0], (androidx.recyclerview.widget.RecyclerView) bindings[3], (android.widget.ProgressBar) bindings[1]
                , (android.widget.TextView) bindings[2]

        );
        this.container.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Called when the observed ObservableBoolean changes.
     *
     * @param localFieldId the id of the changed property.
     * @return true if the change marked the bindings dirty.
     */
    private boolean onChangeObservable(@Nullable final ObservableBoolean observable, final int localFieldId) {
        // Only property id 0 marks the loading bit dirty; other ids are ignored.
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;

            }
            return true;
        }
        return false;
    }

    @Override
    public void setCartState(@Nullable final MessageDisplay newDeliveryOption) {
        this.cartState = newDeliveryOption;
        synchronized (this) {
            // Only the messages step (mask 0xe) reads this value, so a new delivery option does
            // not re-read or re-register loading.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setCheckoutState(@Nullable final DeliveryOptionSelectionViewModel newOptionsViewModel) {
        this.checkoutState = newOptionsViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * @return true if any binding is still dirty.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Marks every binding dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies in both masks 0xb and 0xe, so a full invalidation redoes every step.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Called when an observed field changes.
     *
     * @param localFieldId the registration slot of the changed observable.
     * @param localView    the changed observable.
     * @param localField   the id of the changed property.
     * @return true if the change marked the bindings dirty.
     */
    @Override
    protected boolean onFieldChange(final int localFieldId, @Nullable final Object localView, final int localField) {
        switch (localFieldId) {
            case 0: {
                return onChangeObservable((ObservableBoolean) localView, localField);
            }
        }
        return false;
    }

    /**
     * Sets a variable of this binding by its id.
     *
     * @param variableId id of the variable to set.
     * @param variable   value to set.
     * @return true if the variable id belongs to this binding.
     */
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Id 12 takes the options view model and id 7 the delivery option. Any other id returns
        // false, and a value of the wrong type fails the cast.
        if (12 == variableId) {
            setCheckoutState((DeliveryOptionSelectionViewModel) variable);
        } else if (7 == variableId) {
            setCartState((MessageDisplay) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * execute the bindings.
     */
    @Override
    protected void executeBindings() {
        // dirty flag
        final long dirtyFlags;
        // options view model get loading
        boolean optionsViewModelLoading = false;
        // options view model messages
        io.reactivex.Observable<DialogMessage> optionsViewModelMessages = null;
        // delivery option
        final MessageDisplay deliveryOption;
        // options view model
        final DeliveryOptionSelectionViewModel optionsViewModel;
        synchronized (this) {
            // dirty field
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        optionsViewModel = this.checkoutState;
        deliveryOption = this.cartState;

        if ((dirtyFlags & 0xfL) != 0L) {

            // Mask 0xb covers a full invalidation, a new view model or a loading change. Example:
            // loading toggles, the flags are 0x1, so only the progress bar is updated and messages
            // are not fetched again.
            if ((dirtyFlags & 0xbL) != 0L) {
                // object reused has observable
                final ObservableBoolean loading;
                if (optionsViewModel != null) {
                    // optionsViewModel get loading
                    loading = optionsViewModel.getLoading();
                } else {
                    // optionsViewModel get loading
                    loading = null;
                }

                // handling the function (register optionsViewModel get loading)
                updateRegistration(0, loading);


                // A null view model registers null in slot 0, dropping the earlier observable, and
                // loading stays false.
                if (loading != null) {
                    optionsViewModelLoading = loading.get();
                }
            }

            // Messages are fetched only when a view model exists. Otherwise null goes to
            // bindMessages along with the current delivery option.
            if ((dirtyFlags & 0xeL) != 0L && optionsViewModel != null) {
                // optionsViewModel get messages
                optionsViewModelMessages = optionsViewModel.getMessages();
            }
        }


        if ((dirtyFlags & 0xeL) != 0L) {

            ProcessingOverlayUtils.bindMessages(this.container, optionsViewModelMessages, deliveryOption);
        }
        if ((dirtyFlags & 0xbL) != 0L) {

            BindingAdapters.setVisible(this.progressBar, optionsViewModelLoading);
        }
    }
}

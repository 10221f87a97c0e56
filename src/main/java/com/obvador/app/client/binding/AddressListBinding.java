package com.obvador.app.client.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.obvador.app.client.view.checkout.addresses.AddressSelectionViewModel;
import com.obvador.app.client.binding.BindingAdapters;
import com.obvador.app.platform.binding.ProcessingOverlayUtils;
import com.obvador.app.platform.feedback.MessageDisplay;

/**
 * Binds the address selection screen: a progress bar, empty-state views, a default switch and
 * messages. Dirty bits: 0x1 loading changed, 0x2 addressesViewModel replaced, 0x4
 * addressListViewModel replaced, 0x8 full invalidation.
 */
public class AddressListBinding extends AddressesBinding implements com.obvador.app.client.h.listener.ClickListener.ClickCallback
        , com.obvador.app.client.h.listener.CheckedChangeListener.CheckedCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final android.util.SparseIntArray VIEWS_WITH_IDS = new android.util.SparseIntArray();

    static {
        // The address list has no binding expressions, so it is found by id and put in slot 6.
        VIEWS_WITH_IDS.put(com.obvador.app.platform.missguided.R.id.as_addresses, 6);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout addressContainer;
    @NonNull
    private final android.widget.RelativeLayout emptyLayout;
    @NonNull
    private final android.view.View divider;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener checkedChangeListener;
    // dirty flag
    private long dirtyFlags = -1;

    public AddressListBinding(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        // Seven slots: 0 container, 1 empty layout, 2 switch, 3 empty text, 4 divider, 5 progress
        // bar, 6 address list.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }

    private AddressListBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final java.lang.Object[] bindings) {
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[6], (android.widget.ProgressBar) bindings[5], (android.widget.Switch) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.progressBar.setTag(null);
        this.defaultSwitch.setTag(null);
        this.emptyText.setTag(null);
        this.addressContainer = (android.widget.FrameLayout) bindings[0];
        this.addressContainer.setTag(null);
        this.emptyLayout = (RelativeLayout) bindings[1];
        this.emptyLayout.setTag(null);
        this.divider = (android.view.View) bindings[4];
        this.divider.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new com.obvador.app.client.h.listener.ClickListener(this, 2);
        checkedChangeListener = new com.obvador.app.client.h.listener.CheckedChangeListener(this, 1);
        invalidateAll();
    }

    /**
     * Called when the observed ObservableBoolean changes.
     *
     * @param localFieldId the id of the changed property.
     * @return true if the change marked the bindings dirty.
     */
    private boolean onChangeObservable(@Nullable final ObservableBoolean observable, final int localFieldId) {
        // Only property id 0 marks the loading bit dirty.
        if (localFieldId == 0) {
            synchronized (this) {

                dirtyFlags |= 0x1L;

            }
            return true;
        }
        return false;
    }

    public void setAddressesViewModel(@Nullable final MessageDisplay newAddressesViewModel) {

        // Stores the MessageDisplay later passed to bindMessages. Only the 0xe step reads it, so
        // loading is not fetched again. setVariable routes id 7 here.
        this.addressListViewModel = newAddressesViewModel;
        synchronized (this) {

            dirtyFlags |= 0x4L;

        }
        notifyPropertyChanged(7);
        super.requestRebind();

    }

    public void setAddressListViewModel(@Nullable final AddressSelectionViewModel newAddressListViewModel) {

        // Stores the view model read by loading, messages and both handlers. Its bit 0x2 lies in
        // both 0xb and 0xe. setVariable routes id 12 here.
        this.addressesViewModel = newAddressListViewModel;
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
            // 0x8 lies in all three masks (0x8, 0xb and 0xe), so listeners, visibility and
            // messages are all redone.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }


    /**
     * @param callbackId callbackId.
     * @param view       view.
     */
    @Override
    public final void onClick(final int callbackId, @NonNull final android.view.View view) {
        // localize variables for thread safety
        // viewModel
        final AddressSelectionViewModel viewModel = this.addressesViewModel;
        // addressesViewModel != null
        final boolean addressesViewModelJavaLangObjectNull = viewModel != null;

        // Tapping the empty text calls saveAddress. With no view model the tap is dropped.
        if (addressesViewModelJavaLangObjectNull) {
            viewModel.onAddAddressClick();
        }
    }

    /**
     * @param callbackId callbackId.
     * @param view       the switch that changed.
     * @param b          the new checked state.
     */
    @Override
    public final void onCheckedChanged(final int callbackId, @NonNull final android.widget.CompoundButton view, final boolean b) {
        // localize variables for thread safety
        // viewModel
        final AddressSelectionViewModel viewModel = this.addressesViewModel;
        // addressesViewModel != null
        final boolean addressesViewModelJavaLangObjectNull = viewModel != null;

        // Every toggle calls addAddress. The new checked state b is not passed on, so turning the
        // switch off has the same effect as turning it on.
        if (addressesViewModelJavaLangObjectNull) {
            viewModel.setFilterCurrentCountryAddress(b);
        }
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
    protected boolean onFieldChange(final int localFieldId, @Nullable final java.lang.Object localView, final int localField) {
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
    public boolean setVariable(final int variableId, @Nullable final java.lang.Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            setAddressesViewModel((MessageDisplay) variable);
        } else if (12 == variableId) {
            setAddressListViewModel((AddressSelectionViewModel) variable);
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
        // view not load
        boolean viewNotLoad = false;
        // messages
        io.reactivex.Observable messages = null;
        // messages
        final MessageDisplay messageDisplay;
        // viewModel
        final AddressSelectionViewModel viewModel;
        // viewModel is loading
        boolean viewModelLoading = false;
        synchronized (this) {
            // dirty field
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        messageDisplay = this.addressListViewModel;
        viewModel = this.addressesViewModel;

        if ((dirtyFlags & 0xfL) != 0L) {

            // Example: loading becomes true and the flags are 0x1. The progress bar gets true; the
            // empty text, empty layout and divider get false; messages are not touched.
            if ((dirtyFlags & 0xbL) != 0L) {
                // object reused has observable
                final ObservableBoolean loading;
                if (viewModel != null) {
                    // viewModel is loading
                    loading = viewModel.isLoading();
                } else {
                    // viewModel is loading
                    loading = null;
                }

                // handling the function (register viewModel is loading)
                updateRegistration(0, loading);


                // With no view model or no observable, loading is false, so viewNotLoad is true
                // for the three empty-state views.
                if (loading != null) {
                    viewModelLoading = loading.get();
                }
                // view not load
                viewNotLoad = !viewModelLoading;
            }

            // Without a view model, messages stays null and bindMessages still runs with the
            // current display.
            if ((dirtyFlags & 0xeL) != 0L && viewModel != null) {
                // viewModel get dialog messages
                messages = viewModel.getDialogMessages();
            }
        }


        if ((dirtyFlags & 0x8L) != 0L) {

            // The listener objects never change, so they are attached only on full invalidation.
            // Null for the last argument means no two-way listener is attached.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.defaultSwitch, checkedChangeListener, null);
            this.emptyText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xbL) != 0L) {

            BindingAdapters.setVisible(this.progressBar, viewModelLoading);
            BindingAdapters.setVisible(this.emptyText, viewNotLoad);
            BindingAdapters.setVisible(this.emptyLayout, viewNotLoad);
            BindingAdapters.setVisible(this.divider, viewNotLoad);
        }
        if ((dirtyFlags & 0xeL) != 0L) {

            ProcessingOverlayUtils.bindMessages(this.addressContainer, messages, messageDisplay);
        }
    }
}

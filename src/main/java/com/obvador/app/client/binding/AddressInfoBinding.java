package com.obvador.app.client.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the add-address form: a submit button, a scroll view told where to scroll, and an included
 * input layout driven by the same view model. Dirty bits: 0x1 means the scrollTo observable
 * changed, 0x2 means the view model was replaced, and 0x4 means everything was invalidated.
 */
public class AddressInfoBinding extends FormBinding implements com.obvador.app.client.h.listener.ClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final android.util.SparseIntArray VIEWS_WITH_IDS;

    static {
        // Four binding slots, matching the count passed to mapBindings. Slot 1 (the card) holds
        // the include whose binding goes to slot 3.
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        INCLUDES.setIncludes(1, new String[]{"add_address_info_input_view_content"}, new int[]{3}, new int[]{com.obvador.app.platform.missguided.R.layout.add_address_info_input_view_content});
        // No view is looked up by id alone; every bound view is found through its binding tag.
        VIEWS_WITH_IDS = null;
    }
    // views
    @NonNull
    private final CardView cardView;

    @NonNull
    private final SettingsSwitchBinding addressInfoInput;

    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    // dirty flag
    private long dirtyFlags = -1;


    public AddressInfoBinding(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        // Mapped slots: 0 scroll view, 1 card, 2 submit button, 3 included binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    private AddressInfoBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final java.lang.Object[] bindings) {
        // One observable slot is reserved, used by the scrollTo registration in executeBindings.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[2], (com.obvador.app.platform.view.common.FormValidatorScrollView) bindings[0]
        );
        // The binding tags were only needed by mapBindings and are cleared once the views are
        // held.
        this.submitButton.setTag(null);
        this.formScroll.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[1];
        this.cardView.setTag(null);
        this.addressInfoInput = (SettingsSwitchBinding) bindings[3];
        // Makes the included binding a child, so its rebind requests run through this binding.
        setContainedBinding(this.addressInfoInput);
        setRootTag(root);
        // listeners
        this.clickListener = new com.obvador.app.client.h.listener.ClickListener(this, 1);
        // Starts with a full rebind so the click listener is installed on the first pass.
        invalidateAll();
    }

    /**
     * Called when the observed ObservableBoolean changes.
     *
     * @param localFieldId the id of the changed property.
     * @return true if the change marked the bindings dirty.
     */
    private boolean onChangeObservable(final androidx.databinding.ObservableBoolean observable, final int localFieldId) {
        // Only property id 0 marks the scroll bit; other ids return false and trigger no rebind.
        if (localFieldId == 0) {
            synchronized (this) {

                dirtyFlags |= 0x1L;

            }
            return true;
        }
        return false;
    }

    /**
     * @param newViewModel the new viewModel.
     */
    @Override
    public void setViewModel(@Nullable final com.obvador.app.platform.feature.address.form.AddAddressViewModel newViewModel) {

        this.viewModel = newViewModel;
        synchronized (this) {

            // A new view model dirties both scrollTo and the included settings model. Id 12 is the
            // same id that setVariable routes here.
            dirtyFlags |= 0x2L;

        }
        notifyPropertyChanged(12);
        super.requestRebind();

    }

    /**
     * @return true if any binding of this layout or of the included layout is still dirty.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {

            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The included binding can be dirty on its own, so this binding counts as pending until
        // that one is done too.
        if (addressInfoInput.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    /**
     * Marks every binding dirty, also in the included layout, and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {

            // Assignment instead of OR is enough, because 0x4 falls inside every mask tested in
            // executeBindings.
            this.dirtyFlags = 0x4L;

        }
        addressInfoInput.invalidateAll();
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
        final com.obvador.app.platform.feature.address.form.AddAddressViewModel viewModel = this.viewModel;
        // viewModel != null
        final boolean viewModelJavaLangObjectNull = viewModel != null;

        // A click that arrives before any view model is set is dropped. The field is read once
        // into a local, so a concurrent setViewModel cannot null it between the check and the
        // call.
        if (viewModelJavaLangObjectNull) {
            viewModel.onSubmitClicked();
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
                return onChangeObservable((androidx.databinding.ObservableBoolean) localView, localField);
            }
        }
        return false;
    }

    /**
     * Set the lifeCycleOwner.
     *
     * @param lifecycleOwner to set into the content binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable final androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same owner, so its observers follow this binding's
        // lifecycle.
        this.addressInfoInput.setLifecycleOwner(lifecycleOwner);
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
        // Unknown ids return false. A value of the wrong type for id 12 fails the cast.
        if (12 == variableId) {
            setViewModel((com.obvador.app.platform.feature.address.form.AddAddressViewModel) variable);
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
        // object reused has observable
        final androidx.databinding.ObservableBoolean scrollHasChangeObservableField;
        // view model
        final com.obvador.app.platform.feature.address.form.AddAddressViewModel viewModel;
        // value of viewModel.getScrollTo(), false while either is missing
        final boolean scrollGetScroll;

        // Flags are copied and cleared under the lock. A change that arrives during this pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            // dirty field
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // viewModel get
        viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0L) {
            // Example: after setViewModel the flags are 0x2, and 0x2 & 0x7 is not 0. The new
            // model's scrollTo is fetched and registered in slot 0, replacing the old model's
            // observable, and a null model registers null.
            if (viewModel != null) {
                // viewModel get scroll
                scrollHasChangeObservableField = viewModel.getScrollTo();
            } else {
                // viewModel get scroll
                scrollHasChangeObservableField = null;
            }

            // handling the function (register viewModel get scroll)
            updateRegistration(0, scrollHasChangeObservableField);


            if (scrollHasChangeObservableField != null) {
                scrollGetScroll = scrollHasChangeObservableField.get();
            } else {
                // With no view model or no observable, the scroll view gets false.
                scrollGetScroll = false;
            }
        } else {
            scrollGetScroll = false;
        }

        // Only a full invalidation installs the listener. The listener object never changes, so a
        // new view model needs no reinstall.
        if ((dirtyFlags & 0x4L) != 0L) {

            this.submitButton.setOnClickListener(this.clickListener);
        }

        if ((dirtyFlags & 0x7L) != 0L) {

            this.formScroll.setScrollTo(scrollGetScroll);
        }


        // Runs only for bits 0x2 or 0x4; a scrollTo change (0x1) leaves the settings model alone.
        if ((dirtyFlags & 0x6L) != 0L) {

                    this.addressInfoInput.setSettingsModel(viewModel);
        }
        // Runs the included binding's pending work now, after it received the model, so both
        // layouts update in the same pass.
        executeBindingsOn(addressInfoInput);
    }

}

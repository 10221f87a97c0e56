package com.obvador.app.client.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.obvador.app.client.view.checkout.deliveryoption.DeliveryOptionItemState;

/**
 * Binds one payment option row. Observable slots: 0 title, 1 selected, 2 price. Dirty bits: 0x1
 * title, 0x2 selected, 0x4 price, 0x8 view model replaced, 0x10 full invalidation.
 */
public class PaymentOptionBinding extends RadioItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final android.util.SparseIntArray VIEWS_WITH_IDS = null;

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // dirty flag
    private long dirtyFlags = -1;

    public PaymentOptionBinding(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        // Four slots: 0 root layout, 1 radio button, 2 title, 3 price.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    private PaymentOptionBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final java.lang.Object[] bindings) {
        // Three observable slots, one per field registered in executeBindings. The price view
        // comes from slot 3 and the title from slot 2, in the base constructor's argument order.
        super(bindingComponent, root, 3
                , (android.widget.RadioButton) bindings[1], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[2]
        );
        this.radioButton.setTag(null);
        this.priceView.setTag(null);
        this.titleView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Called when the observed selection ObservableBoolean changes.
     *
     * @param localFieldId the id of the changed property.
     * @return true if the change marked the bindings dirty.
     */
    private boolean onChangeSelectedObservable(@Nullable final ObservableBoolean observable, final int localFieldId) {
        // Only property id 0 counts as a change; it sets the selection bit 0x2.
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;

            }
            return true;
        }
        return false;
    }

    /**
     * Called when the observed price ObservableField changes.
     *
     * @param localFieldId the id of the changed property.
     * @return true if the change marked the bindings dirty.
     */
    private boolean onChangeTextObservable(@Nullable final ObservableField<String> observable, final int localFieldId) {
        // Reached through slot 2, the price observable, and sets bit 0x4.
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;

            }
            return true;
        }
        return false;
    }

    /**
     * Called when the observed title ObservableField changes.
     *
     * @param localFieldId the id of the changed property.
     * @return true if the change marked the bindings dirty.
     */
    private boolean onChangeTitleObservable(@Nullable final ObservableField<String> observable, final int localFieldId) {
        // Reached through slot 0, the title observable, and sets bit 0x1.
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;

            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable final DeliveryOptionItemState newRadioItem) {
        this.radioViewModel = newRadioItem;
        synchronized (this) {
            // A new view model dirties all three fields, since 0x8 lies in 0x19, 0x1a and 0x1c.
            dirtyFlags |= 0x8L;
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
            // Assignment is enough, because 0x10 lies in every mask tested in executeBindings.
            dirtyFlags = 0x10L;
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
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(final int localFieldId, @Nullable final Object localView, final int localField) {
        // Cases must match the slot numbers passed to updateRegistration; a mismatch would set the
        // wrong bit and refresh the wrong view.
        switch (localFieldId) {
            case 0: {
                return onChangeTitleObservable((ObservableField<String>) localView, localField);
            }
            case 1: {
                return onChangeSelectedObservable((ObservableBoolean) localView, localField);
            }
            case 2: {
                return onChangeTextObservable((ObservableField<String>) localView, localField);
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
        if (12 == variableId) {
            setViewModel((DeliveryOptionItemState) variable);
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
        // radio view model price get
        String radioViewModelPriceGet = null;
        // radio view model selected
        final boolean radioViewModelSelected;
        // radio view model title get
        final String radioViewModelSetObservableTextGet;
        // radio view model
        final DeliveryOptionItemState radioViewModel;
        synchronized (this) {
            // dirty field
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        radioViewModel = this.radioViewModel;

        // 0x1f is the union of all bits. With none set, every value keeps its default and no view
        // is touched.
        if ((dirtyFlags & 0x1fL) != 0L) {

            // Example: only the price changes and the flags are 0x4. Both 0x4 & 0x19 and 0x4 &
            // 0x1a are 0, so title and selection are neither read nor re-registered, and only
            // priceView is set.
            if ((dirtyFlags & 0x19L) != 0L) {
                // object reused for the title
                final ObservableField<String> setObservableText;
                if (radioViewModel != null) {
                    // radio item get title
                    setObservableText = radioViewModel.getTitle();
                } else {
                    // radio item get title
                    setObservableText = null;
                }

                // handling the function (register radio item get title)
                updateRegistration(0, setObservableText);


                // With no view model or no title observable, null is passed to the title view.
                if (setObservableText != null) {
                    // radio title get
                    radioViewModelSetObservableTextGet = setObservableText.get();
                } else {
                    // radio title get
                    radioViewModelSetObservableTextGet = null;
                }
            } else {
                radioViewModelSetObservableTextGet = null;
            }

            if ((dirtyFlags & 0x1aL) != 0L) {
                // object reused has observable
                final ObservableBoolean selected = radioViewModel != null ? radioViewModel.isSelected() : null;
                // handling the function (register radio item is selected)
                updateRegistration(1, selected);


                // A missing selection observable leaves the radio button unchecked.
                if (selected != null) {
                    // radioViewModel selected
                    radioViewModelSelected = selected.get();
                } else {
                    // radioViewModel selected
                    radioViewModelSelected = false;
                }
            } else {
                radioViewModelSelected = false;
            }

            if ((dirtyFlags & 0x1cL) != 0L) {
                // object reused price
                final ObservableField<String> price = radioViewModel != null ? radioViewModel.getPrice() : null;
                // handling the function (register radio item get price)
                updateRegistration(2, price);


                // The price starts as null, so a missing observable needs no else branch.
                if (price != null) {
                    // radioViewModel price
                    radioViewModelPriceGet = price.get();
                }
            }
        } else {
            radioViewModelSelected = false;
            radioViewModelSetObservableTextGet = null;
        }

        if ((dirtyFlags & 0x1aL) != 0L) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton, radioViewModelSelected);
        }
        if ((dirtyFlags & 0x1cL) != 0L) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, radioViewModelPriceGet);
        }
        if ((dirtyFlags & 0x19L) != 0L) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, radioViewModelSetObservableTextGet);
        }
    }
}

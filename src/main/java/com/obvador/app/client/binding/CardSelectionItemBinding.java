/*
 * Binds one selectable card row to a CardSelectionViewModel. The row has an icon, brand text,
 * number text and a radio button on a ConstraintLayout root. Four observables registered in slots
 * 0 to 3 set dirty bits 0 to 3 when they change; setViewModel sets bit 4 and invalidateAll sets
 * bit 5. executeBindings takes and clears the flags, re-reads only what each mask covers and
 * updates the matching views. A click anywhere on the row is routed through a ClickListener to
 * onConfirm on the view model.
 */
package com.obvador.app.client.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvador.app.client.h.listener.ClickListener;
import com.obvador.app.client.view.checkout.paymentmethod.card.selection.CardSelectionViewModel;
import com.obvador.app.platform.missguided.R;

/**
 * Implements ClickCallback so the ClickListener built in the constructor can call back into
 * onClick.
 */
public class CardSelectionItemBinding extends CardSelectionBindingBase implements ClickListener.ClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The root ConstraintLayout from bindings[0]. It receives the click listener and the selected
     * state.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * The ClickListener with source id 1. onClick ignores the id, so every click does the same
     * thing.
     */
    @Nullable
    private final View.OnClickListener mCallback19;
    // bits 0-3: observed fields, bit 4: view model, bit 5: full rebind
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        // The three guidelines are found by resource id rather than by binding tag and stored at
        // indexes 5 to 7. No binding expression reads or writes them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cs_icon_guideline_beginning, 5);
        sViewsWithIds.put(R.id.cs_icon_guideline_end, 6);
        sViewsWithIds.put(R.id.cs_text_guideline, 7);
    }

    public CardSelectionItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight views in all: the root at 0, the four bound views at 1 to 4, and the guidelines at
        // 5 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private CardSelectionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots used in onFieldChange.
        super(bindingComponent, root, 4, (ImageView) bindings[1], (TextView) bindings[3], (RadioButton) bindings[2], (TextView) bindings[4], (Guideline) bindings[5], (Guideline) bindings[6], (Guideline) bindings[7]);

        this.cardIconImage.setTag(null);
        this.cardBrandText.setTag(null);
        this.selectionRadioButton.setTag(null);
        this.cardNumberText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        // Ties the root view to this binding so the binding can be looked up from the root later.
        setRootTag(root);
        // listeners
        mCallback19 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 5 (0x20) alone. Every read mask includes it, and it is the only bit that
            // reattaches the click listener.
            dirtyFlags = 0x20L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 12 is the variable id for viewModel. Any other id is reported as not set.
        if (12 == variableId) {
            setViewModel((CardSelectionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CardSelectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 4 (0x10) is in every read mask (0x31, 0x32, 0x34, 0x38), so all four observables
            // are re-read from the new model.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match executeBindings: 0 getCardDetails (icon), 1 getTitle (number text), 2
        // getLoading (checked state), 3 getDescription (brand text). Any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeObservableString1((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeObservableString2((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeObservableBoolean((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeObservableString3((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, a whole-value change, sets a dirty bit; other ids return false. The other
     * three handlers follow the same rule for bits 1 to 3.
     */
    private boolean onChangeObservableString1(ObservableField<String> ObservableString1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeObservableString2(ObservableField<String> ObservableString2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeObservableBoolean(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeObservableString3(ObservableField<String> ObservableString3, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a copy of the flags and clears them under the lock, so changes made during this
        // bind schedule another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.cardIconUrl
        ObservableField<String> viewModelCardIconUrl = null;
        // viewModel.cardIconUrl.get()
        String viewModelCardIconUrlGet = null;
        // viewModel.cardNumber
        ObservableField<String> viewModelCardNumber = null;
        // viewModel.cardNumber.get()
        String viewModelCardNumberGet = null;
        // viewModel.cardBrand
        ObservableField<String> viewModelCardBrand = null;
        // viewModel.cardBrand.get()
        String viewModelCardBrandGet = null;
        // viewModel.isSelected
        ObservableBoolean viewModelIsSelected = null;
        // viewModel.isSelected.get()
        boolean viewModelIsSelectedGet = false;
        // viewModel
        CardSelectionViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 is bits 0, 4 and 5. For example, if only the boolean in slot 2 changed, the
            // flags are 0x04, and only the 0x34 read and write blocks run.
            if ((dirtyFlags & 0x31L) != 0) {

                // read viewModel.cardIconUrl
                viewModelCardIconUrl = (viewModel != null) ? viewModel.getCardDetails() : null;
                // Moves the slot 0 listener to the current object, or removes it on null, so later
                // changes mark the flags again.
                updateRegistration(0, viewModelCardIconUrl);

                // read viewModel.cardIconUrl.get()
                viewModelCardIconUrlGet = (viewModelCardIconUrl != null) ? viewModelCardIconUrl.get() : null;
            }
            if ((dirtyFlags & 0x32L) != 0) {

                // read viewModel.cardNumber
                viewModelCardNumber = (viewModel != null) ? viewModel.getTitle() : null;
                updateRegistration(1, viewModelCardNumber);

                // read viewModel.cardNumber.get()
                viewModelCardNumberGet = (viewModelCardNumber != null) ? viewModelCardNumber.get() : null;
            }
            if ((dirtyFlags & 0x34L) != 0) {

                // read viewModel.isSelected
                viewModelIsSelected = (viewModel != null) ? viewModel.getLoading() : null;
                updateRegistration(2, viewModelIsSelected);

                // A null boolean leaves the value false, so the radio button is shown unchecked.
                if (viewModelIsSelected != null) {
                    // read viewModel.isSelected.get()
                    viewModelIsSelectedGet = viewModelIsSelected.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                // read viewModel.cardBrand
                viewModelCardBrand = (viewModel != null) ? viewModel.getDescription() : null;
                updateRegistration(3, viewModelCardBrand);

                // read viewModel.cardBrand.get()
                viewModelCardBrandGet = (viewModelCardBrand != null) ? viewModelCardBrand.get() : null;
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // setCardIcon receives the string from getCardDetails, or null when there is no view
            // model or no value.
            BindingAdapters.setCardIcon(this.cardIconImage, viewModelCardIconUrlGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.cardBrandText, viewModelCardBrandGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // One boolean drives both the radio button's checked state and setSelectedState on the
            // radio button and the root, so the row's look stays in step with the radio button.
            CompoundButtonBindingAdapter.setChecked(this.selectionRadioButton, viewModelIsSelectedGet);
            com.obvador.app.client.binding.BindingAdapters.setSelectedState(this.selectionRadioButton, viewModelIsSelectedGet);
            com.obvador.app.client.binding.BindingAdapters.setSelectedState(this.mboundView0, viewModelIsSelectedGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.cardNumberText, viewModelCardNumberGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Attached only on a full rebind. onClick reads mViewModel when the click happens, so
            // a new view model needs no new listener.
            this.mboundView0.setOnClickListener(mCallback19);
        }
    }

    /**
     * Calls onConfirm on the current view model. With no view model bound, the click does nothing.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // viewModel
        CardSelectionViewModel viewModel = mViewModel;

        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onConfirm();
        }
    }
}

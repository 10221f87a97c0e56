/*
 * Binds a checkout voucher layout of eight views to two nullable models, a VoucherViewModel and a
 * CheckoutFormState, through one long of dirty bits that every method reads or writes under the
 * instance lock. A model setter or a change from a registered observable sets a bit and requests a
 * rebind. executeBindings then takes and clears the bits, re-reads and re-registers only the
 * observables whose bits are set, and pushes the values into the views. Bits 0x1 to 0x80 belong to
 * the eight observable slots, 0x100 and 0x200 to the two models, and 0x400 to a full invalidation.
 */
package com.obvador.app.client.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvador.app.client.h.listener.ClickListener;
import com.obvador.app.client.view.checkout.CheckoutFormState;
import com.obvador.app.client.view.modularbag.voucher.VoucherViewModel;
import com.obvador.app.platform.missguided.R;

/**
 * Acts as its own click callback, so a click on the apply button comes back to onClick on this
 * binding.
 */
public class CheckoutVoucherBinding2 extends CheckoutVoucherBinding implements ClickListener.ClickCallback {

    /**
     * Null because this layout passes no included layouts to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view resource id to a slot in the bindings array, so mapBindings can find that view
     * by id rather than by a binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Puts the checkout_terms_and_conditions view into slot 8, the last of the nine slots
        // requested from mapBindings.
        sViewsWithIds.put(R.id.checkout_terms_and_conditions, 8);
    }

    @NonNull
    private final ConstraintLayout mRoot;
    /**
     * One listener instance for the life of the binding; executeBindings attaches it to the apply
     * button only on a full invalidation.
     */
    @NonNull
    private final View.OnClickListener mCallback;
    /**
     * Starts with every bit set, so the binding reports pending work until the constructor's
     * invalidateAll replaces the value with 0x400.
     */
    private long mDirtyFlags = -1L;

    public CheckoutVoucherBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 9 views; slot 0 is the root and slots 1
        // to 8 are the child views cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private CheckoutVoucherBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable registration slots, which matches cases 0 to 7 in
        // onFieldChange and the slot ids passed to updateRegistration.
        super(bindingComponent, root, 8
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (Button) bindings[7]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[8]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
        );
        // Clears the tags that mapBindings used to locate each view.
        this.voucherTitle.setTag(null);
        this.voucherDescription.setTag(null);
        this.applyButton.setTag(null);
        this.discountLabel.setTag(null);
        this.amountLabel.setTag(null);
        this.statusLabel.setTag(null);
        this.codeLabel.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        // Marks the root as belonging to this binding.
        setRootTag(root);
        // listeners
        mCallback = new ClickListener(this, 1);
        // Runs last, after mCallback is assigned, so the first pass can attach a non-null listener
        // and bind every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the 0x400 set by invalidateAll, means a rebind is still owed.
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
            // Assigns rather than ORs because 0x400 is in every mask that executeBindings tests,
            // so this bit alone re-reads both models and updates every view; for example 0x502 &
            // 0x400 and 0x6dd & 0x400 are both non-zero.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so case 5
        // handles the observable registered by updateRegistration(5, ...) and sets bit 0x20. An
        // unknown slot returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeCheckoutViewModelButtonText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeVoucherViewModelVisible((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeCheckoutViewModelSubtitle((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeCheckoutViewModelVisible((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeCheckoutViewModelTotal((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeVoucherViewModelAlpha((ObservableField<Float>) object, fieldId);
            case 6 :
                return onChangeCheckoutViewModelDiscount((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeCheckoutViewModelEnabled((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCheckoutViewModelButtonText(ObservableField<String> CheckoutViewModelButtonText, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true; any other field id returns false and
        // leaves the flags untouched. The seven handlers below follow the same rule for slots 1 to
        // 7 with bits 0x2 to 0x80.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVoucherViewModelVisible(ObservableBoolean VoucherViewModelVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCheckoutViewModelSubtitle(ObservableField<String> CheckoutViewModelSubtitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCheckoutViewModelVisible(ObservableBoolean CheckoutViewModelVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCheckoutViewModelTotal(ObservableField<String> CheckoutViewModelTotal, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVoucherViewModelAlpha(ObservableField<Float> VoucherViewModelAlpha, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCheckoutViewModelDiscount(ObservableField<String> CheckoutViewModelDiscount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCheckoutViewModelEnabled(ObservableBoolean CheckoutViewModelEnabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 5 routes to setVoucherModel and id 12 to setCheckoutModel; any other id returns false
        // so the caller knows the variable was not taken. A value of the wrong type makes the cast
        // throw.
        boolean variableSet = true;
        if (5 == variableId) {
            setVoucherModel((VoucherViewModel) variable);
        } else if (12 == variableId) {
            setCheckoutModel((CheckoutFormState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVoucherModel(@Nullable VoucherViewModel VoucherModel) {
        // The field is stored before the bit is set, so the next pass reads the new model. Bit
        // 0x100 appears only in the voucher masks 0x522, 0x502 and 0x520, so checkout values are
        // not re-read.
        this.mVoucherModel = VoucherModel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setCheckoutModel(@Nullable CheckoutFormState CheckoutModel) {
        // Bit 0x200 appears in 0x6dd and in each of its six submasks, so every checkout-derived
        // value is re-read while the voucher values are left as they are.
        this.mCheckoutModel = CheckoutModel;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step, so a change that arrives during this
        // pass sets fresh bits for a later pass and is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when a model or one of its observables is
        // null: 0 for the amount, false for the booleans and null for the strings.
        float voucherModelAlphaGet = 0.0F;
        VoucherViewModel voucherModel = mVoucherModel;
        CheckoutFormState checkoutModel = mCheckoutModel;
        boolean voucherModelVisibleGet = false;
        java.lang.String checkoutModelSubtitleGet = null;
        boolean checkoutModelEnabledGet = false;
        boolean checkoutModelVisibleGet = false;
        java.lang.String checkoutModelTotalGet = null;
        java.lang.String checkoutModelDiscountGet = null;
        java.lang.String checkoutModelButtonTextGet = null;
        ObservableBoolean voucherModelVisible = null;
        ObservableField<java.lang.Float> voucherModelAlpha = null;
        ObservableField<java.lang.String> checkoutModelButtonText = null;
        ObservableField<java.lang.String> checkoutModelSubtitle = null;
        ObservableBoolean checkoutModelVisible = null;
        ObservableField<java.lang.String> checkoutModelTotal = null;
        ObservableField<java.lang.String> checkoutModelDiscount = null;
        ObservableBoolean checkoutModelEnabled = null;

        // 0x522 is the union of the two voucher submasks. For example, a change in slot 5 sets
        // 0x20, which passes 0x522 and 0x520 but not 0x502, so only the discount amount is
        // re-read.
        if ((dirtyFlags & 0x522L) != 0) {
            if ((dirtyFlags & 0x502L) != 0) {

                    // getVoucherApplied feeds slot 1 and controls the visibility of voucherTitle
                    // and voucherDescription.
                    if (voucherModel != null) {
                        // read voucherModel.getVoucherApplied()
                        voucherModelVisible = voucherModel.getVoucherApplied();
                    }
                    // Moves the slot 1 listener to the current observable, or drops it when null,
                    // so later changes come back through onFieldChange case 1.
                    updateRegistration(1, voucherModelVisible);

                    // read voucherModel.getVoucherApplied().get()
                    voucherModelVisibleGet = ((voucherModelVisible) != null) ? voucherModelVisible.get() : false;
            }
            if ((dirtyFlags & 0x520L) != 0) {

                    // getDiscountAmount feeds slot 5, and its unboxed float becomes the price text
                    // of voucherTitle.
                    if (voucherModel != null) {
                        // read voucherModel.getDiscountAmount()
                        voucherModelAlpha = voucherModel.getDiscountAmount();
                    }
                    updateRegistration(5, voucherModelAlpha);

                    // read voucherModel.getDiscountAmount().get(), null read as 0
                    voucherModelAlphaGet = ViewDataBinding.safeUnbox(((voucherModelAlpha) != null) ? voucherModelAlpha.get() : null);
            }
        }
        // 0x6dd is the union of the six checkout submasks, each being 0x600 plus its slot bit; for
        // example, 0x601 is 0x400, 0x200 and 0x1 together.
        if ((dirtyFlags & 0x6ddL) != 0) {
            if ((dirtyFlags & 0x601L) != 0) {

                    // getCardNumber feeds slot 0 and ends up as the text of the apply button.
                    if (checkoutModel != null) {
                        // read checkoutModel.getButtonText()
                        checkoutModelButtonText = checkoutModel.getCardNumber();
                    }
                    updateRegistration(0, checkoutModelButtonText);

                    // read checkoutModel.getButtonText().get()
                    checkoutModelButtonTextGet = ((checkoutModelButtonText) != null) ? checkoutModelButtonText.get() : null;
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    // getEmail feeds slot 2 and ends up as the text of codeLabel.
                    if (checkoutModel != null) {
                        // read checkoutModel.getSubtotal()
                        checkoutModelSubtitle = checkoutModel.getEmail();
                    }
                    updateRegistration(2, checkoutModelSubtitle);

                    // read checkoutModel.getSubtotal().get()
                    checkoutModelSubtitleGet = ((checkoutModelSubtitle) != null) ? checkoutModelSubtitle.get() : null;
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    // isValid feeds slot 3 and controls the visibility of both discountLabel and
                    // amountLabel.
                    if (checkoutModel != null) {
                        // read checkoutModel.isValid()
                        checkoutModelVisible = checkoutModel.isValid();
                    }
                    updateRegistration(3, checkoutModelVisible);

                    // read checkoutModel.isValid().get()
                    checkoutModelVisibleGet = ((checkoutModelVisible) != null) ? checkoutModelVisible.get() : false;
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    // getFirstName feeds slot 4 and ends up as the text of statusLabel.
                    if (checkoutModel != null) {
                        // read checkoutModel.getTotal()
                        checkoutModelTotal = checkoutModel.getFirstName();
                    }
                    updateRegistration(4, checkoutModelTotal);

                    // read checkoutModel.getTotal().get()
                    checkoutModelTotalGet = ((checkoutModelTotal) != null) ? checkoutModelTotal.get() : null;
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    // getLastName feeds slot 6 and ends up as the text of discountLabel.
                    if (checkoutModel != null) {
                        // read checkoutModel.getDiscount()
                        checkoutModelDiscount = checkoutModel.getLastName();
                    }
                    updateRegistration(6, checkoutModelDiscount);

                    // read checkoutModel.getDiscount().get()
                    checkoutModelDiscountGet = ((checkoutModelDiscount) != null) ? checkoutModelDiscount.get() : null;
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    // isEmailValid feeds slot 7 and decides whether the apply button is enabled.
                    if (checkoutModel != null) {
                        // read checkoutModel.isEmailValid()
                        checkoutModelEnabled = checkoutModel.isEmailValid();
                    }
                    updateRegistration(7, checkoutModelEnabled);

                    // read checkoutModel.isEmailValid().get()
                    checkoutModelEnabledGet = ((checkoutModelEnabled) != null) ? checkoutModelEnabled.get() : false;
            }
        }
        // View updates run only after all reads and use the same masks, so a view is touched only
        // when one of its inputs may have changed. voucherTitle takes both its price text and its
        // visibility from the voucher model.
        if ((dirtyFlags & 0x520L) != 0) {
            com.obvador.app.client.binding.BindingAdapters.setPriceText(this.voucherTitle, voucherModelAlphaGet);
        }
        if ((dirtyFlags & 0x502L) != 0) {
            com.obvador.app.client.binding.BindingAdapters.setVisible(this.voucherTitle, voucherModelVisibleGet);
            com.obvador.app.client.binding.BindingAdapters.setVisible(this.voucherDescription, voucherModelVisibleGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            this.applyButton.setEnabled(checkoutModelEnabledGet);
        }
        // Only a full invalidation attaches the listener, because mCallback never changes and a
        // model change does not need to reattach it.
        if ((dirtyFlags & 0x400L) != 0) {
            this.applyButton.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            TextViewBindingAdapter.setText(this.applyButton, checkoutModelButtonTextGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            TextViewBindingAdapter.setText(this.discountLabel, checkoutModelDiscountGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            com.obvador.app.client.binding.BindingAdapters.setVisible(this.discountLabel, checkoutModelVisibleGet);
            com.obvador.app.client.binding.BindingAdapters.setVisible(this.amountLabel, checkoutModelVisibleGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            TextViewBindingAdapter.setText(this.statusLabel, checkoutModelTotalGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            TextViewBindingAdapter.setText(this.codeLabel, checkoutModelSubtitleGet);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The model is read once into a local. sourceId and the view are ignored, and with no
        // checkout model set the click does nothing.
        CheckoutFormState checkoutModel = mCheckoutModel;
        // checkoutModel != null
        boolean checkoutModelJavaLangObjectNull = false;

        checkoutModelJavaLangObjectNull = (checkoutModel) != (null);
        if (checkoutModelJavaLangObjectNull) {
            checkoutModel.clearForm();
        }
    }

}

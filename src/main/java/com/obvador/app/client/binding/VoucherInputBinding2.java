/*
 * Two-way binds a voucher entry form to a VoucherSelectionViewModel: two radio buttons, a text
 * input inside a TextInputLayout and a clickable link. Four observables from the model (isVoucher,
 * getErrorMessageId, getVoucherCode, isProcessing) each sit in their own local field with one
 * dirty bit (0x1, 0x2, 0x4, 0x8). setVoucher sets 0x10 and invalidateAll sets 0x20.
 * executeBindings snapshots the bits, re-reads only the observables whose masks match and updates
 * the matching views. Inverse listeners write user edits back: radioOne into isVoucher, radioTwo
 * into isProcessing and the text into getVoucherCode; a link click calls applyVoucher.
 */
package com.obvador.app.client.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obvador.app.client.h.listener.ClickListener;
import com.obvador.app.client.view.modularbag.voucher.VoucherSelectionViewModel;
import com.obvador.app.platform.binding.TitleFormatter;
import com.obvador.app.platform.missguided.R;

public class VoucherInputBinding2 extends VoucherInputBinding implements ClickListener.ClickCallback {

    /**
     * No included layouts.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The radio group has an id but no binding tag, so mapBindings finds it by id and puts it
        // in slot 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radio_group_voucher, 6);
    }

    // views
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    private final RadioButton radioOne;
    @NonNull
    private final RadioButton radioTwo;
    /**
     * Its text two-way binds to the model's voucher code field.
     */
    @NonNull
    private final TextInputEditText voucherInput;
    @NonNull
    private final TextView linkText;
    // inverse binding listeners
    private InverseBindingListener radioOneListener = new InverseBindingListener() {
        // Runs when radioOne's checked state changes. It reads the voucher field at event time, so
        // swapping the model needs no re-attachment. A null model or a null isVoucher drops the
        // change.
        @Override
        public void onChange() {
            // Inverse of voucher.isVoucher
            boolean isChecked = radioOne.isChecked();
            // voucher != null
            boolean voucherJavaLangObjectNull = false;

            // voucher != null
            voucherJavaLangObjectNull = (voucher != null);
            if (voucherJavaLangObjectNull) {
                // voucher.isVoucher != null
                boolean voucherIsVoucherJavaLangObjectNull = false;

                // voucher.isVoucher
                ObservableBoolean voucherIsVoucher = voucher.isVoucher();

                // voucher.isVoucher != null
                voucherIsVoucherJavaLangObjectNull = (voucherIsVoucher != null);
                if (voucherIsVoucherJavaLangObjectNull) {


                    // Setting the observable reports a change that sets bit 0x1. The rebind then
                    // calls setChecked with the same value, which CompoundButtonBindingAdapter
                    // skips, so the write does not loop.
                    voucherIsVoucher.set(isChecked);
                }
            }
        }
    };
    private InverseBindingListener radioTwoListener = new InverseBindingListener() {
        // Same shape as radioOneListener, but writes radioTwo's state into isProcessing, which bit
        // 0x8 later reads back into radioTwo.
        @Override
        public void onChange() {
            // Inverse of voucher.isProcessing
            boolean isChecked = radioTwo.isChecked();
            // voucher != null
            boolean voucherJavaLangObjectNull = false;

            // voucher != null
            voucherJavaLangObjectNull = (voucher != null);
            if (voucherJavaLangObjectNull) {
                // voucher.isProcessing != null
                boolean voucherIsProcessingJavaLangObjectNull = false;

                // voucher.isProcessing
                ObservableBoolean voucherIsProcessing = voucher.isProcessing();

                // voucher.isProcessing != null
                voucherIsProcessingJavaLangObjectNull = (voucherIsProcessing != null);
                if (voucherIsProcessingJavaLangObjectNull) {


                    voucherIsProcessing.set(isChecked);
                }
            }
        }
    };
    private InverseBindingListener textListener = new InverseBindingListener() {
        // Fires from the TextWatcher attached in executeBindings and copies the current text into
        // the voucher code field. The text is dropped when the model or the field is null.
        @Override
        public void onChange() {
            // Inverse of TextViewBindingAdapter.getTextString(voucherInput)
            String textString = TextViewBindingAdapter.getTextString(voucherInput);
            // voucher != null
            boolean voucherJavaLangObjectNull = false;

            // voucher != null
            voucherJavaLangObjectNull = (voucher != null);
            if (voucherJavaLangObjectNull) {
                // voucher.voucherCode != null
                boolean voucherVoucherCodeJavaLangObjectNull = false;
                // voucher.voucherCode
                ObservableField<String> voucherVoucherCode = voucher.getVoucherCode();

                // voucher.voucherCode != null
                voucherVoucherCodeJavaLangObjectNull = (voucherVoucherCode != null);
                if (voucherVoucherCodeJavaLangObjectNull) {


                    // The change sets bit 0x4, and the next pass pushes the same text back through
                    // the 0x34 block.
                    voucherVoucherCode.set(textString);
                }
            }
        }
    };
    /**
     * One click listener with source id 1; linkText gets it only on a full refresh.
     */
    private final View.OnClickListener clickCallback;
    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x20.
     */
    private long dirtyFlags = -1L;

    public VoucherInputBinding2(@Nullable final DataBindingComponent bindingComponent,
                                @NonNull final View root) {
        // Seven slots: 0 the root layout, 1 and 2 the radio buttons, 3 the input layout, 4 the
        // text input, 5 the link text, 6 the radio group.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private VoucherInputBinding2(final DataBindingComponent bindingComponent, final View root,
                                 final Object[] bindings) {
        // localFieldCount 4, one per observable. The radio group from slot 6 and the input layout
        // from slot 3 go to the superclass fields.
        super(bindingComponent, root, 4, (RadioGroup) bindings[6], (TextInputLayout) bindings[3]
        );
        rootView = (ConstraintLayout) bindings[0];
        rootView.setTag(null);

        radioOne = (RadioButton) bindings[1];
        radioOne.setTag(null);

        radioTwo = (RadioButton) bindings[2];
        radioTwo.setTag(null);

        voucherInput = (TextInputEditText) bindings[4];
        voucherInput.setTag(null);

        linkText = (TextView) bindings[5];
        linkText.setTag(null);

        inputLayout.setTag(null);

        setRootTag(root);
        // listeners
        clickCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    private boolean onChangeViewModelText(final ObservableField<String> voucherCodeObservableField,
                                          final int propId) {

        // Local field 2, the voucher code. Property id 0 marks a value change, sets 0x4 and
        // returns true to schedule a rebind; other ids return false.
        if (propId == 0) {

            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }


        return false;
    }

    private boolean onChangeStudentDiscount(final ObservableInt studentDiscountObservableInt,
                                            final int propId) {

        // Local field 1, the observable from getErrorMessageId; maps to bit 0x2.
        if (propId == 0) {

            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }


        return false;
    }

    private boolean onChangeVoucherEnabled(final ObservableBoolean isVoucherEnabledObservableBoolean,
                                           final int propId) {

        // Local field 3, the isProcessing observable; maps to bit 0x8.
        if (propId == 0) {

            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }


        return false;
    }

    private boolean onChangeRadioFlag(final ObservableBoolean isVoucherObservableBoolean,
                                      final int propId) {

        // Local field 0, isVoucher; maps to bit 0x1.
        if (propId == 0) {

            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }


        return false;
    }

    @Override
    public void setVoucher(@Nullable final VoucherSelectionViewModel variableVoucher) {
        // Bit 0x10 is in every per-observable mask, so the next pass re-reads and re-registers all
        // four observables from the new model. 12 is the id setVariable routes here.
        this.voucher = variableVoucher;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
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
            // Assigning folds earlier bits into 0x20, which every mask contains, so the next pass
            // redoes all work, including attaching the listeners.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(final int sourceId, final View view) {
        // Reads the field once, so the check and the call see the same model. A click with no
        // model does nothing, and sourceId is ignored.
        final VoucherSelectionViewModel voucherClass = voucher;
        // voucher != null
        boolean voucherJavaLangObjectNull = false;
        voucherJavaLangObjectNull = (voucherClass != null);
        if (voucherJavaLangObjectNull) {


            voucherClass.applyVoucher();
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slot numbers must match the updateRegistration calls in executeBindings, or a change
        // would set the wrong bit.
        switch (localFieldId) {
            case 0:
                return onChangeRadioFlag((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeStudentDiscount((ObservableInt) object, fieldId);
            case 2:
                return onChangeViewModelText((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeVoucherEnabled((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Only id 12 is accepted; anything else returns false.
        if (12 == variableId) {
            setVoucher((VoucherSelectionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsLocal = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes during the pass set new bits for
            // another rebind.
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        final VoucherSelectionViewModel voucherClass = voucher;

        // batch local variable declarations

        ObservableBoolean isVoucherObservableBoolean = null;
        boolean isVoucherDotGet = false;
        int studentDiscount = 0;
        String voucherCodeVoucherCode = null;
        ObservableBoolean isProcessingObservableBoolean = null;
        boolean isProcessingDotGet = false;

        // batch begin
        if ((dirtyFlagsLocal & 0x3fL) != 0) {

            // Mask 0x31 covers isVoucher's own bit, a new model or a full refresh.
            if ((dirtyFlagsLocal & 0x31L) != 0) {

                // read voucher.isVoucher
                isVoucherObservableBoolean = voucherClass != null ? voucherClass.isVoucher() : null;

                // Points local field 0 at the current observable. Passing null when there is no
                // model removes the old registration, so a previous model's changes stop reaching
                // this binding.
                updateRegistration(0, isVoucherObservableBoolean);


                if (isVoucherObservableBoolean != null) {
                    // read voucher.isVoucher.get()
                    isVoucherDotGet = isVoucherObservableBoolean.get();
                }
            }

            if ((dirtyFlagsLocal & 0x32L) != 0) {

                // read voucher.studentDiscount
                final ObservableInt studentDiscountObservableInt =
                        voucherClass != null ? voucherClass.getErrorMessageId() : null;
                // Local field 1; the value stays 0 when the model or the observable is null.
                updateRegistration(1, studentDiscountObservableInt);

                if (studentDiscountObservableInt != null) {
                    studentDiscount = studentDiscountObservableInt.get();
                }
            }
            if ((dirtyFlagsLocal & 0x34L) != 0) {

                // read voucher.voucherCode
                final ObservableField<String> voucherCodeObservableField =
                        voucherClass != null ? voucherClass.getVoucherCode() : null;
                // Local field 2; the text stays null when absent, and setText with null clears the
                // input.
                updateRegistration(2, voucherCodeObservableField);

                if (voucherCodeObservableField != null) {
                    voucherCodeVoucherCode = voucherCodeObservableField.get();
                }
            }
            // Mask 0x38: isProcessing's bit, a new model or a full refresh; registered as local
            // field 3.
            if ((dirtyFlagsLocal & 0x38L) != 0) {

                // read voucher.isProcessing
                isProcessingObservableBoolean = voucherClass != null ? voucherClass.isProcessing() : null;

                updateRegistration(3, isProcessingObservableBoolean);


                if (isProcessingObservableBoolean != null) {
                    // read voucher.isProcessing.get()
                    isProcessingDotGet = isProcessingObservableBoolean.get();
                }
            }
        }
        // batch end

        if ((dirtyFlagsLocal & 0x31L) != 0) {

            // isVoucher drives both radioOne and the input hint; setHintText gets the flag
            // together with both hint strings.
            CompoundButtonBindingAdapter.setChecked(this.radioOne, isVoucherDotGet);
            BindingAdapters.setHintText(this.voucherInput, isVoucherDotGet,
                    voucherInput.getResources().getString(R.string.hint_voucher),
                    voucherInput.getResources().getString(R.string.hint_student_discount));
        }
        // Bit 0x20 only comes from invalidateAll, so the listeners are attached after construction
        // and after any full refresh. The inverse listeners read the voucher field when they fire,
        // so a later setVoucher does not need them re-attached.
        if ((dirtyFlagsLocal & 0x20L) != 0) {

            CompoundButtonBindingAdapter.setListeners(this.radioOne,
                    (android.widget.CompoundButton.OnCheckedChangeListener) null, radioOneListener);
            CompoundButtonBindingAdapter.setListeners(this.radioTwo,
                    (android.widget.CompoundButton.OnCheckedChangeListener) null, radioTwoListener);
            TextViewBindingAdapter.setTextWatcher(this.voucherInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null,
                    (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null,
                    (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null,
                    textListener);
            this.linkText.setOnClickListener(clickCallback);
        }
        if ((dirtyFlagsLocal & 0x38L) != 0) {

            // Example: the user checks radioTwo and radioTwoListener sets isProcessing true.
            // onChangeVoucherEnabled then sets 0x8, so this pass runs only the 0x38 read and this
            // block. setChecked finds the button already checked and changes nothing.
            CompoundButtonBindingAdapter.setChecked(this.radioTwo, isProcessingDotGet);
        }
        if ((dirtyFlagsLocal & 0x34L) != 0) {

            // TextViewBindingAdapter skips text equal to what is shown, so values echoed back from
            // textListener do not reset the cursor.
            TextViewBindingAdapter.setText(this.voucherInput, voucherCodeVoucherCode);
        }
        if ((dirtyFlagsLocal & 0x32L) != 0) {

            // The slot holds the error message id; a null voucher or field leaves it at 0, which
            // clears the error.
            TitleFormatter.setError(this.inputLayout, studentDiscount);
        }
    }
}

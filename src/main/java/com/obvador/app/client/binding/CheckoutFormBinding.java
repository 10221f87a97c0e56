/*
 * Keeps a checkout address form in step with a view model of observable fields; the form has ten
 * text inputs, their error layouts and two pickers. Each observable change sets one bit in
 * dirtyFlags through onFieldChange, and executeBindings later snapshots and clears those bits and
 * pushes only the affected text, errors, visibility and picker models into the views. In the other
 * direction, an edit in an input reaches an InverseBindingListener, which writes the text back
 * into its field. The same edit reaches a TextWatcher2 whose id routes to onTextChanged, which
 * clears that field's error. The constructor ends with invalidateAll, so the first pass loads
 * every value and attaches the watchers.
 */
package com.obvador.app.client.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputLayout;
import com.obvador.app.client.h.listener.TextWatcher2;
import com.obvador.app.client.presentation.addressBook.MsgCountryPickerView;
import com.obvador.app.client.view.checkout.CheckoutFormViewModel;
import com.obvador.app.client.binding.BindingAdapters;
import com.obvador.app.platform.binding.TitleFormatter;
import com.obvador.app.platform.feature.address.form.AddressBookFormState;
import com.obvador.app.platform.feature.address.form.AddressBookStateState;
import com.obvador.app.platform.feature.address.form.CountryPickerViewModel;
import com.obvador.app.platform.presentation.addressBook.view.StatePickerView;

/**
 * Receives onTextChanged from the ten TextWatcher2 objects built in the constructor; the id each
 * was given tells which field's error to clear.
 */
public class CheckoutFormBinding extends EditAddressBinding implements TextWatcher2.TextCallback {

    /**
     * This and sViewsWithIds go to mapBindings as null, so every view comes from the index-based
     * bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    // Each listener writes the edited text back into the matching view model field.
    private InverseBindingListener line1Listener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the input's current text; if the view model or its line1 field is null, the
            // edit is dropped and nothing is stored. Setting the field fires onFieldChange for
            // local id 10, which marks bit 0x400 and asks for a pass that calls setText with the
            // same text. TextViewBindingAdapter.setText leaves the view alone when the text
            // already matches, so the round trip ends there.
            String line1 = TextViewBindingAdapter.getTextString(line1Input);
            AddressBookFormState addressViewState = CheckoutFormBinding.this.mViewModel;
            // mViewModel is read at the time of each edit, not when the watcher is attached, so a
            // view model swapped in by setViewModel receives edits without the watchers being
            // attached again.
            boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAddressViewState = (addressViewState) != (null);
            if (androidxDatabindingViewDataBindingSafeUnboxViewModelAddressViewState) {
                ObservableField<String> addressViewStateLine1 = addressViewState.getLine1();
                boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAddressViewStateLine1 = (addressViewStateLine1) != (null);
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelAddressViewStateLine1) {
                    addressViewStateLine1.set(line1);
                }
            }
        }
    };
    private InverseBindingListener line2Listener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same path as line1Listener: the text goes to getLine2(), which is observed as local
            // id 1, bit 0x2.
            String line2 = TextViewBindingAdapter.getTextString(line2Input);
            AddressBookFormState addressViewState = CheckoutFormBinding.this.mViewModel;
            boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAddressViewState = (addressViewState) != (null);
            if (androidxDatabindingViewDataBindingSafeUnboxViewModelAddressViewState) {
                ObservableField<String> addressViewStateLine2 = addressViewState.getLine2();
                boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAddressViewStateLine2 = (addressViewStateLine2) != (null);
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelAddressViewStateLine2) {
                    addressViewStateLine2.set(line2);
                }
            }
        }
    };
    private InverseBindingListener cityListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The city text goes to getCity(), observed as local id 15, bit 0x8000.
            String city = TextViewBindingAdapter.getTextString(cityInput);
            AddressBookFormState addressViewState = CheckoutFormBinding.this.mViewModel;
            boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAddressViewState = (addressViewState) != (null);
            if (androidxDatabindingViewDataBindingSafeUnboxViewModelAddressViewState) {
                ObservableField<String> addressViewStateCity = addressViewState.getCity();
                boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAddressViewStateCity = (addressViewStateCity) != (null);
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelAddressViewStateCity) {
                    addressViewStateCity.set(city);
                }
            }
        }
    };
    private InverseBindingListener postalCodeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The postal code text goes to getPostalCode(), observed as local id 11, bit 0x800.
            String postalCode = TextViewBindingAdapter.getTextString(postalCodeInput);
            AddressBookFormState addressViewState = CheckoutFormBinding.this.mViewModel;
            boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAddressViewState = (addressViewState) != (null);
            if (androidxDatabindingViewDataBindingSafeUnboxViewModelAddressViewState) {
                ObservableField<String> addressViewStatePostalCode = addressViewState.getPostalCode();
                boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAddressViewStatePostalCode = (addressViewStatePostalCode) != (null);
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelAddressViewStatePostalCode) {
                    addressViewStatePostalCode.set(postalCode);
                }
            }
        }
    };
    private InverseBindingListener countryListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The country text goes to getCountry(), observed as local id 13, bit 0x2000.
            String country = TextViewBindingAdapter.getTextString(countryInput);
            AddressBookFormState addressViewState = CheckoutFormBinding.this.mViewModel;
            boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAddressViewState = (addressViewState) != (null);
            if (androidxDatabindingViewDataBindingSafeUnboxViewModelAddressViewState) {
                ObservableField<String> addressViewStateCountry = addressViewState.getCountry();
                boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAddressViewStateCountry = (addressViewStateCountry) != (null);
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelAddressViewStateCountry) {
                    addressViewStateCountry.set(country);
                }
            }
        }
    };
    private InverseBindingListener emailListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The email text goes to getEmail(), observed as local id 7, bit 0x80.
            String email = TextViewBindingAdapter.getTextString(emailInput);
            AddressBookFormState addressViewState = CheckoutFormBinding.this.mViewModel;
            boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAddressViewState = (addressViewState) != (null);
            if (androidxDatabindingViewDataBindingSafeUnboxViewModelAddressViewState) {
                ObservableField<String> addressViewStateEmail = addressViewState.getEmail();
                boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAddressViewStateEmail = (addressViewStateEmail) != (null);
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelAddressViewStateEmail) {
                    addressViewStateEmail.set(email);
                }
            }
        }
    };
    private InverseBindingListener phoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The phone text goes to getPhone(), observed as local id 4, bit 0x10.
            String phone = TextViewBindingAdapter.getTextString(phoneInput);
            AddressBookFormState addressViewState = CheckoutFormBinding.this.mViewModel;
            boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAddressViewState = (addressViewState) != (null);
            if (androidxDatabindingViewDataBindingSafeUnboxViewModelAddressViewState) {
                ObservableField<String> addressViewStatePhone = addressViewState.getPhone();
                boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAddressViewStatePhone = (addressViewStatePhone) != (null);
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelAddressViewStatePhone) {
                    addressViewStatePhone.set(phone);
                }
            }
        }
    };
    private InverseBindingListener stateListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The state text goes to getState(), observed as local id 6, bit 0x40.
            String state = TextViewBindingAdapter.getTextString(stateInput);
            AddressBookFormState addressViewState = CheckoutFormBinding.this.mViewModel;
            boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAddressViewState = (addressViewState) != (null);
            if (androidxDatabindingViewDataBindingSafeUnboxViewModelAddressViewState) {
                ObservableField<String> addressViewStateState = addressViewState.getState();
                boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAddressViewStateState = (addressViewStateState) != (null);
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelAddressViewStateState) {
                    addressViewStateState.set(state);
                }
            }
        }
    };
    private InverseBindingListener firstNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The same two null checks as the listeners above, folded into one condition;
            // getFirstName() is called once to test and once to set. The field is observed as
            // local id 18, bit 0x100000.
            AddressBookFormState addressViewState = CheckoutFormBinding.this.mViewModel;
            if (addressViewState != null && addressViewState.getFirstName() != null) {
                addressViewState.getFirstName().set(TextViewBindingAdapter.getTextString(firstNameInput));
            }
        }
    };
    private InverseBindingListener lastNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The last name is observed as local id 19, bit 0x200000.
            AddressBookFormState addressViewState = CheckoutFormBinding.this.mViewModel;
            if (addressViewState != null && addressViewState.getLastName() != null) {
                addressViewState.getLastName().set(TextViewBindingAdapter.getTextString(lastNameInput));
            }
        }
    };
    // One bit per observed field; 0x40000 marks the view model, 0x80000 a full rebind, and
    // 0x100000 to 0x800000 are the first and last names and their errors (local field ids 18 to 21).
    private long dirtyFlags = -1L;

    /**
     * Taken from bindings[0]; it is kept so the constructor can clear its tag.
     */
    private final LinearLayout rootLayout;

    /**
     * Each is a TextWatcher2 built in the constructor with this as its callback and a fixed view
     * id. They are handed to setTextWatcher only on a full rebind.
     */
    private final TextViewBindingAdapter.OnTextChanged postalCodeCallback;
    private final TextViewBindingAdapter.OnTextChanged line2Callback;
    private final TextViewBindingAdapter.OnTextChanged line1Callback;
    private final TextViewBindingAdapter.OnTextChanged cityCallback;
    private final TextViewBindingAdapter.OnTextChanged stateCallback;
    private final TextViewBindingAdapter.OnTextChanged emailCallback;
    private final TextViewBindingAdapter.OnTextChanged countryCallback;
    private final TextViewBindingAdapter.OnTextChanged phoneCallback;
    private final TextViewBindingAdapter.OnTextChanged firstNameCallback;
    private final TextViewBindingAdapter.OnTextChanged lastNameCallback;

    /**
     * mapBindings collects the views into an array, and the private constructor then takes each
     * one from it by index.
     */
    public CheckoutFormBinding(DataBindingComponent bindingComponent, View view) {
        // 23 is the number of mapped views: the root at index 0 plus the twenty-two inputs, layouts
        // and pickers.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 23, sIncludes, sViewsWithIds));
    }

    /**
     * Each onChange method below sets the single bit of its field, 1 << its local field id
     * (1 << (id + 2) for the names, ids 18 to 21).
     */
    private boolean onChangeLine1Text(ObservableField<String> line1Text, int fieldId) {
        // fieldId 0 is the id ObservableField, ObservableInt and ObservableBoolean report when
        // their value is set. Any other id leaves dirtyFlags alone and returns false, so no rebind
        // is requested. The bit is set under the lock on this, as executeBindings uses, so a bit
        // set during a pass is not lost when that pass clears the flags.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLine2Text(ObservableField<String> line2Text, int fieldId) {
        // Local id 1 gives 1 << 1 = 0x2, which executeBindings tests with 0xc0002 before writing
        // line2Input.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCountryText(ObservableField<String> countryText, int fieldId) {
        // Local id 13 gives 1 << 13 = 0x2000, tested with 0xc2000 before writing countryInput.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCityText(ObservableField<String> cityText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLine1Error(ObservableInt line1Error, int fieldId) {
        // Local id 12 gives 0x1000; the mask 0xc1000 then drives TitleFormatter.setError on
        // line1Layout.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLine2Error(ObservableInt line2Error, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCountryError(ObservableInt countryError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCityError(ObservableInt cityError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePostalCodeError(ObservableInt postalCodeError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmailError(ObservableInt emailError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhoneError(ObservableInt phoneError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhoneLengthError(ObservableInt phoneLengthError, int fieldId) {
        // Local id 14 gives 0x4000; the mask 0xc4000 drives setErrorWithLimit on phoneLayout,
        // separate from the phone error at id 16.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateError(ObservableInt stateError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePostalCodeText(ObservableField<String> postalCodeText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmailText(ObservableField<String> emailText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhoneText(ObservableField<String> phoneText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatePickerVisible(ObservableBoolean statePickerVisible, int fieldId) {
        // The only ObservableBoolean; local id 2 gives 0x4, which drives setVisible on statePicker
        // through the mask 0xc0004.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /** The first and last names and their errors: [bit] is 1 << (their local field id + 2). */
    private boolean onChangeName(long bit, int fieldId) {
        // Example: local id 20 gives 1 << 22 = 0x400000, which executeBindings tests with 0x4c0000
        // for the first-name error.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= bit;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateText(ObservableField<String> stateText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(CheckoutFormViewModel viewModel) {
        // mViewModel is assigned before the bit is set and the rebind requested, so the pass that
        // follows reads the new view model. Bit 0x40000 is in every mask except the watcher one
        // (0x80000). That pass therefore re-registers all twenty-two observables against the new
        // view model and reloads every value and both picker models.
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x40000L;
        }
        // Reports variable id 12, the same id setVariable accepts, to listeners on this binding.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including a single field bit; after executeBindings clears the
            // flags this returns false until the next change.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment drops any pending bits, which loses nothing. Every mask in
            // executeBindings includes 0x80000, so a full rebind redoes every step and also
            // attaches the text watchers, which only this bit triggers.
            dirtyFlags = 0x80000L;
        }
        requestRebind();
    }

    // callback impl
    @Override
    public final void onTextChanged(int viewId, CharSequence s, int start, int before, int count) {
        // The view ids are the ones given to each TextWatcher2 in the constructor, from 1 to 10.
        // Typing in a field clears that field's error. With no view model the change is ignored,
        // and unknown ids do nothing.
        switch (viewId) {
            case 1: {
                // mViewModel is copied to a local once, so the null test and the clearError call
                // use one reference. Id 1 is the country input's TextWatcher2.
                AddressBookFormState viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.clearError(viewModel.getCountryError());
                }
                break;
            }
            case 2: {
                AddressBookFormState viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.clearError(viewModel.getPostalCodeError());
                }
                break;
            }
            case 3: {
                AddressBookFormState viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.clearError(viewModel.getEmailError());
                }
                break;
            }
            case 4: {
                AddressBookFormState viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.clearError(viewModel.getPhoneError());
                }
                break;
            }
            case 5: {
                AddressBookFormState viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.clearError(viewModel.getLine1Error());
                }
                break;
            }
            case 6: {
                AddressBookFormState viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.clearError(viewModel.getLine2Error());
                }
                break;
            }
            case 7: {
                AddressBookFormState viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.clearError(viewModel.getCityError());
                }
                break;
            }
            case 8: {
                AddressBookFormState viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.clearError(viewModel.getStateError());
                }
                break;
            }
            case 9: {
                AddressBookFormState viewModel = mViewModel;
                if (viewModel != null) {
                    // Ids 9 and 10 are the name inputs, which clear the first-name and last-name
                    // errors.
                    viewModel.clearError(viewModel.getFirstNameError());
                }
                break;
            }
            case 10: {
                AddressBookFormState viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.clearError(viewModel.getLastNameError());
                }
                break;
            }
            default:
                break;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings, from 0 to 21. The
        // cast must match the observable registered under that id, or a ClassCastException
        // follows. Ids outside that range return false.
        switch (localFieldId) {
            case 0 :
                // Example: the city error observable, registered under id 0, arrives here when it
                // is set and marks bit 0x1.
                return onChangeCityError((ObservableInt) object, fieldId);
            case 1 :
                return onChangeLine2Text((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeStatePickerVisible((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeLine2Error((ObservableInt) object, fieldId);
            case 4 :
                return onChangePhoneText((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeEmailError((ObservableInt) object, fieldId);
            case 6 :
                return onChangeStateText((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeEmailText((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangePostalCodeError((ObservableInt) object, fieldId);
            case 9 :
                return onChangeCountryError((ObservableInt) object, fieldId);
            case 10 :
                return onChangeLine1Text((ObservableField<String>) object, fieldId);
            case 11 :
                return onChangePostalCodeText((ObservableField<String>) object, fieldId);
            case 12 :
                return onChangeLine1Error((ObservableInt) object, fieldId);
            case 13 :
                return onChangeCountryText((ObservableField<String>) object, fieldId);
            case 14 :
                return onChangePhoneLengthError((ObservableInt) object, fieldId);
            case 15 :
                return onChangeCityText((ObservableField<String>) object, fieldId);
            case 16 :
                return onChangePhoneError((ObservableInt) object, fieldId);
            case 17 :
                return onChangeStateError((ObservableInt) object, fieldId);
            case 18 :
            case 19 :
            case 20 :
            case 21 :
                // The four name ids share one method, with the bit computed from the id; for
                // example id 19 gives 1L << 21 = 0x200000, the last-name text bit tested with
                // 0x2c0000. The 1L keeps the shift in long arithmetic.
                return onChangeName(1L << (localFieldId + 2), fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 12 is accepted and cast to CheckoutFormViewModel, so a value of another
        // type throws ClassCastException. Any other id returns false and changes nothing.
        if (12 == variableId) {
            setViewModel((CheckoutFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock. A change arriving during the pass sets
        // its bit on the fresh zero and leads to another pass, instead of being wiped by this one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // mViewModel is read once, so the whole pass uses one view model. A null view model gives
        // null texts, zero errors, false visibility and null picker models.
        CheckoutFormViewModel viewModel = mViewModel;
        String line2Text;
        int line2Error;
        int stateError;
        boolean statePickerVisible;
        String postalCodeText;
        int line1Error;
        String countryText;
        int phoneLengthError;
        int emailError;
        AddressBookStateState statePickerViewModel;
        int countryError;
        int phoneError;
        String phoneText;
        String cityText;
        String line1Text;
        String stateText;
        String emailText;
        int postalCodeError;
        CountryPickerViewModel countryPickerViewModel;
        int cityError;
        // The name values start at their defaults because their blocks have no else branch; each
        // is used only under the same mask that assigns it.
        String firstNameText = null;
        String lastNameText = null;
        int firstNameError = 0;
        int lastNameError = 0;

        // Bits 0x1 to 0x20000 and 0x100000 to 0x800000 stand for the twenty-two observed fields,
        // with bit n belonging to local field id n (id n - 2 from 0x100000 on). 0x40000 marks a new
        // view model and 0x80000 a full rebind, so 0xffffff covers all twenty-four bits. When none
        // of them is set, every later step is skipped too.
        if ((dirtyFlags & 0xffffffL) != 0) {
            // Each mask pairs a field's own bit with 0xc0000 (new view model or full rebind).
            // Example: 0x1c0000 = 0x100000 | 0xc0000, so the first-name text is reloaded when that
            // field changes or the whole form is rebound. It is skipped when only the city error
            // changes, which leaves flags at 0x1.
            if ((dirtyFlags & 0x1c0000L) != 0) {
                ObservableField<String> firstNameObservable = viewModel != null ? viewModel.getFirstName() : null;
                // updateRegistration ties this observable to local id 18 and replaces any earlier
                // one under that id; with null it only drops the old registration. This is how a
                // new view model's fields take over from the old ones.
                updateRegistration(18, firstNameObservable);
                firstNameText = firstNameObservable != null ? firstNameObservable.get() : null;
            }
            if ((dirtyFlags & 0x2c0000L) != 0) {
                ObservableField<String> lastNameObservable = viewModel != null ? viewModel.getLastName() : null;
                updateRegistration(19, lastNameObservable);
                lastNameText = lastNameObservable != null ? lastNameObservable.get() : null;
            }
            if ((dirtyFlags & 0x4c0000L) != 0) {
                ObservableInt firstNameErrorObservable = viewModel != null ? viewModel.getFirstNameError() : null;
                updateRegistration(20, firstNameErrorObservable);
                firstNameError = firstNameErrorObservable != null ? firstNameErrorObservable.get() : 0;
            }
            if ((dirtyFlags & 0x8c0000L) != 0) {
                ObservableInt lastNameErrorObservable = viewModel != null ? viewModel.getLastNameError() : null;
                updateRegistration(21, lastNameErrorObservable);
                lastNameError = lastNameErrorObservable != null ? lastNameErrorObservable.get() : 0;
            }
            // The address fields use local ids 0 to 17 with the mask 0xc0000 | (1 << id), such as
            // 0xc0001 for the city error at id 0. The else defaults are never written to a view,
            // since each view write below is guarded by the same mask.
            if ((dirtyFlags & 0xc0001L) != 0) {
                ObservableInt cityErrorObservable = viewModel != null ? viewModel.getCityError() : null;
                updateRegistration(0, cityErrorObservable);
                cityError = cityErrorObservable != null ? cityErrorObservable.get() : 0;
            } else {
                cityError = 0;
            }
            if ((dirtyFlags & 0xc0002L) != 0) {
                ObservableField<String> line2Observable = viewModel != null ? viewModel.getLine2() : null;
                updateRegistration(1, line2Observable);
                line2Text = line2Observable != null ? line2Observable.get() : null;
            } else {
                line2Text = null;
            }
            if ((dirtyFlags & 0xc0004L) != 0) {
                ObservableBoolean statePickerVisibleObservable = viewModel != null ? viewModel.getStatePickerVisible() : null;
                updateRegistration(2, statePickerVisibleObservable);
                statePickerVisible = statePickerVisibleObservable != null ? statePickerVisibleObservable.get() : false;
            } else {
                statePickerVisible = false;
            }
            if ((dirtyFlags & 0xc0008L) != 0) {
                ObservableInt line2ErrorObservable = viewModel != null ? viewModel.getLine2Error() : null;
                updateRegistration(3, line2ErrorObservable);
                line2Error = line2ErrorObservable != null ? line2ErrorObservable.get() : 0;
            } else {
                line2Error = 0;
            }
            if ((dirtyFlags & 0xc0010L) != 0) {
                ObservableField<String> phoneObservable = viewModel != null ? viewModel.getPhone() : null;
                updateRegistration(4, phoneObservable);
                phoneText = phoneObservable != null ? phoneObservable.get() : null;
            } else {
                phoneText = null;
            }
            if ((dirtyFlags & 0xc0020L) != 0) {
                ObservableInt emailErrorObservable = viewModel != null ? viewModel.getEmailError() : null;
                updateRegistration(5, emailErrorObservable);
                emailError = emailErrorObservable != null ? emailErrorObservable.get() : 0;
            } else {
                emailError = 0;
            }
            if ((dirtyFlags & 0xc0040L) != 0) {
                ObservableField<String> stateObservable = viewModel != null ? viewModel.getState() : null;
                updateRegistration(6, stateObservable);
                stateText = stateObservable != null ? stateObservable.get() : null;
            } else {
                stateText = null;
            }
            if ((dirtyFlags & 0xc0080L) != 0) {
                ObservableField<String> emailObservable = viewModel != null ? viewModel.getEmail() : null;
                updateRegistration(7, emailObservable);
                emailText = emailObservable != null ? emailObservable.get() : null;
            } else {
                emailText = null;
            }
            if ((dirtyFlags & 0xc0100L) != 0) {
                ObservableInt postalCodeErrorObservable = viewModel != null ? viewModel.getPostalCodeError() : null;
                updateRegistration(8, postalCodeErrorObservable);
                postalCodeError = postalCodeErrorObservable != null ? postalCodeErrorObservable.get() : 0;
            } else {
                postalCodeError = 0;
            }
            if ((dirtyFlags & 0xc0200L) != 0) {
                ObservableInt countryErrorObservable = viewModel != null ? viewModel.getCountryError() : null;
                updateRegistration(9, countryErrorObservable);
                countryError = countryErrorObservable != null ? countryErrorObservable.get() : 0;
            } else {
                countryError = 0;
            }
            if ((dirtyFlags & 0xc0400L) != 0) {
                ObservableField<String> line1Observable = viewModel != null ? viewModel.getLine1() : null;
                updateRegistration(10, line1Observable);
                line1Text = line1Observable != null ? line1Observable.get() : null;
            } else {
                line1Text = null;
            }
            if ((dirtyFlags & 0xc0800L) != 0) {
                ObservableField<String> postalCodeObservable = viewModel != null ? viewModel.getPostalCode() : null;
                updateRegistration(11, postalCodeObservable);
                postalCodeText = postalCodeObservable != null ? postalCodeObservable.get() : null;
            } else {
                postalCodeText = null;
            }
            if ((dirtyFlags & 0xc1000L) != 0) {
                ObservableInt line1ErrorObservable = viewModel != null ? viewModel.getLine1Error() : null;
                updateRegistration(12, line1ErrorObservable);
                line1Error = line1ErrorObservable != null ? line1ErrorObservable.get() : 0;
            } else {
                line1Error = 0;
            }
            if ((dirtyFlags & 0xc2000L) != 0) {
                ObservableField<String> countryObservable = viewModel != null ? viewModel.getCountry() : null;
                updateRegistration(13, countryObservable);
                countryText = countryObservable != null ? countryObservable.get() : null;
            } else {
                countryText = null;
            }
            // The picker view models have no registration, so they are read only on a new view
            // model or a full rebind. A change in which picker model the view model returns
            // reaches the pickers only on the next such pass.
            if ((dirtyFlags & 0xc0000L) != 0 && viewModel != null) {
                statePickerViewModel = viewModel.getStatePickerViewModel();
                countryPickerViewModel = viewModel.getCountryPickerViewModel();
            } else {
                statePickerViewModel = null;
                countryPickerViewModel = null;
            }
            if ((dirtyFlags & 0xc4000L) != 0) {
                ObservableInt phoneLengthErrorObservable = viewModel != null ? viewModel.getPhoneLengthError() : null;
                updateRegistration(14, phoneLengthErrorObservable);
                phoneLengthError = phoneLengthErrorObservable != null ? phoneLengthErrorObservable.get() : 0;
            } else {
                phoneLengthError = 0;
            }
            if ((dirtyFlags & 0xc8000L) != 0) {
                ObservableField<String> cityObservable = viewModel != null ? viewModel.getCity() : null;
                updateRegistration(15, cityObservable);
                cityText = cityObservable != null ? cityObservable.get() : null;
            } else {
                cityText = null;
            }
            // 0xd0000 is 0x10000 | 0xc0000 for the phone error at id 16, and 0xe0000 below is
            // 0x20000 | 0xc0000 for the state error at id 17.
            if ((dirtyFlags & 0xd0000L) != 0) {
                ObservableInt phoneErrorObservable = viewModel != null ? viewModel.getPhoneError() : null;
                updateRegistration(16, phoneErrorObservable);
                phoneError = phoneErrorObservable != null ? phoneErrorObservable.get() : 0;
            } else {
                phoneError = 0;
            }
            if ((dirtyFlags & 0xe0000L) != 0) {
                ObservableInt stateErrorObservable = viewModel != null ? viewModel.getStateError() : null;
                updateRegistration(17, stateErrorObservable);
                stateError = stateErrorObservable != null ? stateErrorObservable.get() : 0;
            } else {
                stateError = 0;
            }
        } else {
            postalCodeText = null;
            cityText = null;
            countryText = null;
            line1Text = null;
            line2Text = null;
            line1Error = 0;
            line2Error = 0;
            cityError = 0;
            statePickerViewModel = null;
            emailText = null;
            stateText = null;
            countryPickerViewModel = null;
            phoneText = null;
            phoneLengthError = 0;
            phoneError = 0;
            emailError = 0;
            countryError = 0;
            postalCodeError = 0;
            stateError = 0;
            statePickerVisible = false;
        }
        if ((dirtyFlags & 0xc0000L) != 0) {
            // Both pickers get their models under the same 0xc0000 condition that read them above.
            this.countryPicker.setViewModel(countryPickerViewModel);
            this.statePicker.setViewModel(statePickerViewModel);
        }
        if ((dirtyFlags & 0xc0400L) != 0) {
            TextViewBindingAdapter.setText(this.line1Input, line1Text);
        }
        if ((dirtyFlags & 0x80000L) != 0) {
            // Watchers are attached only on a full rebind (0x80000), not on a new view model; the
            // listeners and callbacks look up mViewModel at each edit, so they keep working after
            // setViewModel. Each watcher calls the OnTextChanged callback and then the listener's
            // onChange on every text change.
            TextViewBindingAdapter.setTextWatcher(this.line1Input, null, this.line1Callback, null, line1Listener);
            TextViewBindingAdapter.setTextWatcher(this.line2Input, null, this.line2Callback, null, line2Listener);
            TextViewBindingAdapter.setTextWatcher(this.cityInput, null, this.cityCallback, null, cityListener);
            TextViewBindingAdapter.setTextWatcher(this.postalCodeInput, null, this.postalCodeCallback, null, postalCodeListener);
            TextViewBindingAdapter.setTextWatcher(this.countryInput, null, this.countryCallback, null, countryListener);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, this.emailCallback, null, emailListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, this.phoneCallback, null, phoneListener);
            TextViewBindingAdapter.setTextWatcher(this.stateInput, null, this.stateCallback, null, stateListener);
            TextViewBindingAdapter.setTextWatcher(this.firstNameInput, null, this.firstNameCallback, null, firstNameListener);
            TextViewBindingAdapter.setTextWatcher(this.lastNameInput, null, this.lastNameCallback, null, lastNameListener);
        }
        if ((dirtyFlags & 0x1c0000L) != 0) {
            // Written when the first-name field changes (0x100000) or on a new view model or full
            // rebind.
            TextViewBindingAdapter.setText(this.firstNameInput, firstNameText);
        }
        if ((dirtyFlags & 0x2c0000L) != 0) {
            TextViewBindingAdapter.setText(this.lastNameInput, lastNameText);
        }
        if ((dirtyFlags & 0x4c0000L) != 0) {
            // The error value is the ObservableInt's value, or 0 when the view model or its field
            // is null.
            TitleFormatter.setError(this.firstNameLayout, firstNameError);
        }
        if ((dirtyFlags & 0x8c0000L) != 0) {
            TitleFormatter.setError(this.lastNameLayout, lastNameError);
        }
        if ((dirtyFlags & 0xc0002L) != 0) {
            TextViewBindingAdapter.setText(this.line2Input, line2Text);
        }
        if ((dirtyFlags & 0xc8000L) != 0) {
            TextViewBindingAdapter.setText(this.cityInput, cityText);
        }
        if ((dirtyFlags & 0xc0800L) != 0) {
            TextViewBindingAdapter.setText(this.postalCodeInput, postalCodeText);
        }
        if ((dirtyFlags & 0xc2000L) != 0) {
            TextViewBindingAdapter.setText(this.countryInput, countryText);
        }
        if ((dirtyFlags & 0xc0080L) != 0) {
            TextViewBindingAdapter.setText(this.emailInput, emailText);
        }
        if ((dirtyFlags & 0xc0010L) != 0) {
            TextViewBindingAdapter.setText(this.phoneInput, phoneText);
        }
        if ((dirtyFlags & 0xc0040L) != 0) {
            TextViewBindingAdapter.setText(this.stateInput, stateText);
        }
        if ((dirtyFlags & 0xc1000L) != 0) {
            TitleFormatter.setError(this.line1Layout, line1Error);
        }
        if ((dirtyFlags & 0xc0008L) != 0) {
            TitleFormatter.setError(this.line2Layout, line2Error);
        }
        if ((dirtyFlags & 0xc0001L) != 0) {
            TitleFormatter.setError(this.cityLayout, cityError);
        }
        if ((dirtyFlags & 0xc0100L) != 0) {
            TitleFormatter.setError(this.postalCodeLayout, postalCodeError);
        }
        if ((dirtyFlags & 0xc0200L) != 0) {
            TitleFormatter.setError(this.countryLayout, countryError);
        }
        if ((dirtyFlags & 0xc0020L) != 0) {
            TitleFormatter.setError(this.emailLayout, emailError);
        }
        if ((dirtyFlags & 0xd0000L) != 0) {
            // phoneLayout receives two error writes. When both this mask and 0xc4000 match, as on
            // any pass with 0xc0000, setErrorWithLimit runs after setError.
            TitleFormatter.setError(this.phoneLayout, phoneError);
        }
        if ((dirtyFlags & 0xc4000L) != 0) {
            TextInputLayout layout = this.phoneLayout;
            // The limit is read from the integer resource through the layout's Resources on every
            // call.
            TitleFormatter.setErrorWithLimit(layout, phoneLengthError,
                    layout.getResources()
                    .getInteger(com.obvador.app.platform.missguided.R.integer.field_validator_characters_phoneNumber));
        }
        if ((dirtyFlags & 0xe0000L) != 0) {
            TitleFormatter.setError(this.stateLayout, stateError);
        }
        if ((dirtyFlags & 0xc0004L) != 0) {
            // Visibility follows the ObservableBoolean and is false when there is no view model.
            BindingAdapters.setVisible(this.statePicker, statePickerVisible);
        }
    }

    /**
     * The cast at each index must match the view found there, or a ClassCastException is thrown.
     */
    private CheckoutFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 22 is the number of observed local fields, ids 0 to 21 in onFieldChange. Each view is
        // taken from bindings by its index, and index 0 is the root layout.
        super(bindingComponent, root, 22
            , (MsgCountryPickerView) bindings[18]
            , (EditText) bindings[10]
            , (EditText) bindings[12]
            , (EditText) bindings[14]
            , (EditText) bindings[4]
            , (EditText) bindings[2]
            , (EditText) bindings[6]
            , (EditText) bindings[8]
            , (EditText) bindings[17]
            , (TextInputLayout) bindings[9]
            , (TextInputLayout) bindings[11]
            , (TextInputLayout) bindings[13]
            , (TextInputLayout) bindings[3]
            , (TextInputLayout) bindings[1]
            , (TextInputLayout) bindings[5]
            , (TextInputLayout) bindings[7]
            , (TextInputLayout) bindings[16]
            , (StatePickerView) bindings[15]
            , (EditText) bindings[20]
            , (EditText) bindings[22]
            , (TextInputLayout) bindings[19]
            , (TextInputLayout) bindings[21]
            );
        // Each mapped view's tag is reset to null once the view has been found; setRootTag then
        // stores this binding on the root view.
        this.countryPicker.setTag(null);
        this.line1Input.setTag(null);
        this.line2Input.setTag(null);
        this.cityInput.setTag(null);
        this.postalCodeInput.setTag(null);
        this.countryInput.setTag(null);
        this.emailInput.setTag(null);
        this.phoneInput.setTag(null);
        this.stateInput.setTag(null);
        this.line1Layout.setTag(null);
        this.line2Layout.setTag(null);
        this.cityLayout.setTag(null);
        this.postalCodeLayout.setTag(null);
        this.countryLayout.setTag(null);
        this.emailLayout.setTag(null);
        this.phoneLayout.setTag(null);
        this.stateLayout.setTag(null);
        this.statePicker.setTag(null);
        this.firstNameInput.setTag(null);
        this.lastNameInput.setTag(null);
        this.firstNameLayout.setTag(null);
        this.lastNameLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // text change callbacks, identified by the id passed to onTextChanged4
        postalCodeCallback = new TextWatcher2(this, 2);
        line2Callback = new TextWatcher2(this, 6);
        line1Callback = new TextWatcher2(this, 5);
        cityCallback = new TextWatcher2(this, 7);
        stateCallback = new TextWatcher2(this, 8);
        emailCallback = new TextWatcher2(this, 3);
        countryCallback = new TextWatcher2(this, 1);
        phoneCallback = new TextWatcher2(this, 4);
        firstNameCallback = new TextWatcher2(this, 9);
        lastNameCallback = new TextWatcher2(this, 10);
        // This must come after the callbacks are assigned, since the pass it requests hands them
        // to setTextWatcher; it also replaces the initial -1L with 0x80000.
        invalidateAll();
    }

}

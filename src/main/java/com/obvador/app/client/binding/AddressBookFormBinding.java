/*
 * Binds an address entry form to an AddressBookContract view model in both directions: form-state
 * observables fill the text fields, error layouts, pickers and switches, and edits in those views
 * are written back into the same observables. Each observable that executeBindings reads is
 * registered in one of twenty slots, and a change in slot n ORs bit 1 << n into mDirtyFlags.
 * executeBindings then snapshots and clears those flags and refreshes only the views tied to the
 * set bits. Bit 0x200000, set by invalidateAll, also installs the text watchers, the click
 * listener and the switch listeners, and bit 0x100000, set by setViewModel, refreshes every value.
 * Typing in a field first clears that field's error through onTextChanged and then copies the text
 * into the form state, and the save button forwards to the view model's onSaveClick.
 */
package com.obvador.app.client.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputLayout;
import com.obvador.app.client.h.listener.ClickListener;
import com.obvador.app.client.h.listener.TextWatcher2;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressBookViewModel;
import com.obvador.app.client.binding.BindingAdapters;
import com.obvador.app.platform.binding.TitleFormatter;
import com.obvador.app.client.presentation.addressBook.AddressBookContract;
import com.obvador.app.platform.feature.address.form.AddressBookFormState;
import com.obvador.app.platform.feature.address.form.AddressBookStateState;
import com.obvador.app.platform.feature.address.form.CountryPickerViewModel;
import com.obvador.app.platform.missguided.R;
import com.obvador.app.platform.presentation.addressBook.view.CountryPickerView;
import com.obvador.app.platform.presentation.addressBook.view.StatePickerView;

/**
 * Receives its own text-change and click callbacks: the ids given to TextWatcher2 and
 * ClickListener in the constructor are the sourceId values that onTextChanged and onClick switch
 * on or ignore.
 */
public class AddressBookFormBinding extends AddressFormBinding implements TextWatcher2.TextCallback, ClickListener.ClickCallback {
    /**
     * Both are null, so mapBindings gets no included layouts and no extra id-only views to look
     * up.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Outer container, taken from bindings[0] of the mapped view array rather than passed to the
     * superclass.
     */
    private final LinearLayout rootLayout;
    /**
     * Built with id 9; onClick ignores that id and forwards to onSaveClick whenever a view model
     * is set.
     */
    private final View.OnClickListener saveClickListener;
    /**
     * Each text watcher carries an id from 1 to 8, and only that id decides which error
     * onTextChanged clears; this one has id 8, is attached to emailField and clears the email
     * error.
     */
    private final TextViewBindingAdapter.OnTextChanged countryClickListener;
    /**
     * Id 5, attached to firstNameField; clears the first-name error.
     */
    private final TextViewBindingAdapter.OnTextChanged nameClickListener;
    /**
     * Id 6, attached to lastNameField; clears the last-name error.
     */
    private final TextViewBindingAdapter.OnTextChanged addressClickListener;
    private final TextViewBindingAdapter.OnTextChanged phoneClickListener;
    /**
     * Id 4, attached to phoneField; clears the phone error but not the phone length error.
     */
    private final TextViewBindingAdapter.OnTextChanged stateClickListener;
    /**
     * Id 1, attached to cityField; clears the city error.
     */
    private final TextViewBindingAdapter.OnTextChanged cityClickListener;
    /**
     * Id 3, attached to postcodeField; clears the postcode error.
     */
    private final TextViewBindingAdapter.OnTextChanged postcodeClickListener;
    private final TextViewBindingAdapter.OnTextChanged emailClickListener;

    /**
     * Inverse half of the first-name binding: runs after each text change of firstNameField and
     * copies the text into the form state's firstName observable. The nested ternaries reduce to
     * three non-null checks on the view model, its form state and the observable, and the area
     * flag only carries that chain. If any link is null, the typed text stays only in the view.
     */
    private InverseBindingListener firstNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean area = true;
            // getTextString turns the current text into a String, so the form state holds a
            // snapshot rather than the live editable text.
            String firstNameFieldString = TextViewBindingAdapter.getTextString(firstNameField);
            AddressBookContract viewModel = AddressBookFormBinding.this.viewModel;
            if ((viewModel != null ? area = true : false)) {

                AddressBookFormState formState = viewModel.getFormState();
                if ((formState != null ? area = true : false)) {

                    ObservableField<String> firstName = formState.getFirstName();
                    if ((firstName == null ? area = false : area)) {
                        // Setting the observable notifies slot 0, so the same text returns through
                        // executeBindings; setText skips it there when the contents are equal,
                        // which keeps the cursor in place and stops a write-back loop.
                        firstName.set(firstNameFieldString);

                    }
                }
            }
        }
    };

    /**
     * Same null chain as the first-name listener, writing lastNameField's text into getLastName(),
     * which executeBindings observes in slot 6.
     */
    private InverseBindingListener lastNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {

            boolean area = true;
            String lastNameFieldString = TextViewBindingAdapter.getTextString(lastNameField);
            AddressBookContract viewModel = AddressBookFormBinding.this.viewModel;
            if ((viewModel != null ? area = true : false)) {

                AddressBookFormState formState = viewModel.getFormState();
                if ((formState != null ? area = true : false)) {

                    ObservableField<String> lastName = formState.getLastName();
                    if ((lastName == null ? area = false : area)) {
                        lastName.set(lastNameFieldString);

                    }
                }
            }

        }
    };

    /**
     * Copies addressLine1Field's text into getAddressLine1(), observed in slot 13; nothing is
     * stored while the view model, form state or observable is null.
     */
    private InverseBindingListener addressLine1Listener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean area = true;
            String addressLine1FieldString = TextViewBindingAdapter.getTextString(addressLine1Field);
            AddressBookContract viewModel = AddressBookFormBinding.this.viewModel;
            if ((viewModel != null ? area = true : false)) {

                AddressBookFormState formState = viewModel.getFormState();
                if ((formState != null ? area = true : false)) {

                    ObservableField<String> addressLine1 = formState.getAddressLine1();
                    if ((addressLine1 == null ? area = false : area)) {
                        addressLine1.set(addressLine1FieldString);

                    }
                }
            }
        }
    };

    /**
     * Copies addressLine2Field's text into getAddressLine2(), observed in slot 18, under the same
     * three non-null checks.
     */
    private InverseBindingListener addressLine2Listener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean area = true;
            String addressLine2FieldString = TextViewBindingAdapter.getTextString(addressLine2Field);
            AddressBookContract viewModel = AddressBookFormBinding.this.viewModel;
            if ((viewModel != null ? area = true : false)) {

                AddressBookFormState formState = viewModel.getFormState();
                if ((formState != null ? area = true : false)) {

                    ObservableField<String> addressLine2 = formState.getAddressLine2();
                    if ((addressLine2 == null ? area = false : area)) {
                        addressLine2.set(addressLine2FieldString);

                    }
                }
            }
        }
    };

    /**
     * Copies cityField's text into getCity(), observed in slot 10; a change there sets bit 1024
     * and rebinds cityField with the same text.
     */
    private InverseBindingListener cityListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean area = true;

            String cityFieldString = TextViewBindingAdapter.getTextString(cityField);
            AddressBookContract viewModel = AddressBookFormBinding.this.viewModel;
            if ((viewModel != null ? area = true : false)) {

                AddressBookFormState formState = viewModel.getFormState();
                if ((formState != null ? area = true : false)) {

                    ObservableField<String> city = formState.getCity();
                    if ((city == null ? area = false : area)) {
                        city.set(cityFieldString);
                    }
                }
            }
        }
    };

    /**
     * Copies postcodeField's text into getPostcode(), observed in slot 11, under the same three
     * non-null checks.
     */
    private InverseBindingListener postcodeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean area = true;
            String postcodeFieldString = TextViewBindingAdapter.getTextString(postcodeField);
            AddressBookContract viewModel = AddressBookFormBinding.this.viewModel;
            if ((viewModel != null ? area = true : false)) {

                AddressBookFormState formState = viewModel.getFormState();
                if ((formState != null ? area = true : false)) {

                    ObservableField<String> postcode = formState.getPostcode();
                    if ((postcode == null ? area = false : area)) {
                        postcode.set(postcodeFieldString);
                    }
                }
            }
        }
    };

    /**
     * Copies phoneField's text into getPhone(), observed in slot 16; the phone error observables
     * are not touched here.
     */
    private InverseBindingListener phoneNumberListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean area = true;
            String phoneFieldString = TextViewBindingAdapter.getTextString(phoneField);
            AddressBookContract viewModel = AddressBookFormBinding.this.viewModel;
            if ((viewModel != null ? area = true : false)) {

                AddressBookFormState formState = viewModel.getFormState();
                if ((formState != null ? area = true : false)) {

                    ObservableField<String> phone = formState.getPhone();
                    if ((phone == null ? area = false : area)) {
                        phone.set(phoneFieldString);

                    }
                }
            }
        }
    };

    /**
     * Copies emailField's text into getEmail(), observed in slot 5, under the same three non-null
     * checks.
     */
    private InverseBindingListener emailListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean area = true;
            String emailFieldString = TextViewBindingAdapter.getTextString(emailField);
            AddressBookContract viewModel = AddressBookFormBinding.this.viewModel;
            if ((viewModel != null ? area = true : false)) {

                AddressBookFormState formState = viewModel.getFormState();
                if ((formState != null ? area = true : false)) {

                    ObservableField<String> email = formState.getEmail();
                    if ((email == null ? area = false : area)) {
                        email.set(emailFieldString);

                    }
                }
            }
        }
    };
    /**
     * Inverse half of the default-address switch: stores isChecked in getDefaultAddress(),
     * observed in slot 9. It fires on every checked change, including one made by setChecked
     * during a rebind, in which case it writes back the value that was just bound.
     */
    private InverseBindingListener defaultAddressCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean area = true;

            boolean isDefaultAddress = defaultAddressSwitch.isChecked();
            AddressBookContract viewModel = AddressBookFormBinding.this.viewModel;
            if ((viewModel != null ? area = true : false)) {

                AddressBookFormState formState = viewModel.getFormState();
                if ((formState != null ? area = true : false)) {

                    ObservableBoolean defaultAddressChecked = formState.getDefaultAddress();
                    if ((defaultAddressChecked == null ? area = false : area)) {
                        defaultAddressChecked.set(isDefaultAddress);

                    }
                }
            }
        }
    };

    /**
     * Stores billingAddressSwitch's checked state in getBillingAddress(), observed in slot 2,
     * under the same three non-null checks.
     */
    private InverseBindingListener billingAddressCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean area = true;

            boolean isBillingAddress = billingAddressSwitch.isChecked();
            AddressBookContract viewModel = AddressBookFormBinding.this.viewModel;
            if ((viewModel != null ? area = true : false)) {

                AddressBookFormState formState = viewModel.getFormState();
                if ((formState != null ? area = true : false)) {

                    ObservableBoolean billingAddressChecked = formState.getBillingAddress();
                    if ((billingAddressChecked == null ? area = false : area)) {
                        billingAddressChecked.set(isBillingAddress);

                    }
                }
            }
        }
    };

    /**
     * Bits 0 to 19 match observer slots 0 to 19, 0x100000 marks a new view model and 0x200000 a
     * full rebind. It starts with every bit set until the constructor's invalidateAll replaces it
     * with 0x200000. Every read and write happens while holding this object's lock.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 22-entry array, indices 0 to 21, which the private
     * constructor unpacks by index.
     */
    public AddressBookFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    /**
     * Passes the 21 views at bindings[1] to bindings[21] to the superclass, together with 20, the
     * number of observer slots that onFieldChange and updateRegistration use; bindings[0] is the
     * root container kept here.
     */
    private AddressBookFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 20, (Button) bindings[21], (CountryPickerView) bindings[20], (EditText) bindings[12], (EditText) bindings[14], (EditText) bindings[16], (EditText) bindings[6], (EditText) bindings[4], (EditText) bindings[8], (EditText) bindings[10], (EditText) bindings[19], (TextInputLayout) bindings[11], (TextInputLayout) bindings[13], (TextInputLayout) bindings[15], (TextInputLayout) bindings[5], (TextInputLayout) bindings[3], (TextInputLayout) bindings[7], (TextInputLayout) bindings[9], (TextInputLayout) bindings[18], (StatePickerView) bindings[17], (SwitchCompat) bindings[1], (SwitchCompat) bindings[2]);
        // Clears the tags on the mapped views now that mapBindings has located them.
        this.saveButton.setTag(null);
        this.countryPicker.setTag(null);
        this.firstNameField.setTag(null);
        this.lastNameField.setTag(null);
        this.addressLine1Field.setTag(null);
        this.addressLine2Field.setTag(null);
        this.cityField.setTag(null);
        this.postcodeField.setTag(null);
        this.phoneField.setTag(null);
        this.emailField.setTag(null);
        this.firstNameLayout.setTag(null);
        this.lastNameLayout.setTag(null);
        this.addressLine1Layout.setTag(null);
        this.addressLine2Layout.setTag(null);
        this.cityLayout.setTag(null);
        this.postcodeLayout.setTag(null);
        this.phoneLayout.setTag(null);
        this.emailLayout.setTag(null);
        this.statePicker.setTag(null);
        this.defaultAddressSwitch.setTag(null);
        this.billingAddressSwitch.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Ties this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        this.nameClickListener = new TextWatcher2(this, 5);
        this.saveClickListener = new ClickListener(this, 9);
        this.phoneClickListener = new TextWatcher2(this, 7);
        this.emailClickListener = new TextWatcher2(this, 2);
        this.postcodeClickListener = new TextWatcher2(this, 3);
        this.addressClickListener = new TextWatcher2(this, 6);
        this.countryClickListener = new TextWatcher2(this, 8);
        this.stateClickListener = new TextWatcher2(this, 4);
        this.cityClickListener = new TextWatcher2(this, 1);
        // Schedules the first full pass; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    /**
     * Handler for slot 6, which executeBindings registers to the form state's lastName text. A
     * whole-value change (i == 0) marks bit 64, so the next pass re-reads lastName and rewrites
     * lastNameField. Any other i marks nothing and returns false.
     */
    private boolean onCountryChange(ObservableField<String> countryName, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    /**
     * Handler for slot 10, the city text: bit 1024 makes the next pass rewrite cityField.
     */
    private boolean onStateChange(ObservableField<String> stateCode, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1024;
            }
            return true;
        }
        return false;
    }

    private boolean onCityChange(ObservableField<String> cityName, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8192;
            }
            return true;
        }
        return false;
    }

    private boolean onLastNameChange(ObservableInt lastNameStates, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onAddressChange(ObservableInt addressStates, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    /**
     * Handler for slot 8, the last-name error: bit 256 redraws lastNameLayout's error.
     */
    private boolean onPhoneChange(ObservableInt phoneNumberStates, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        }
        return false;
    }

    /**
     * Handler for slot 12, the city error: bit 4096 redraws cityLayout's error.
     */
    private boolean onEmailChange(ObservableInt emailStates, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4096;
            }
            return true;
        }
        return false;
    }

    /**
     * Handler for slot 14, the phone length error: bit 16384 reruns setErrorWithLimit on
     * phoneLayout.
     */
    private boolean onAddressLine2Change(ObservableInt addressLine2States, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16384;
            }
            return true;
        }
        return false;
    }

    /**
     * Handler for slot 15, the postcode error: bit 32768 redraws postcodeLayout's error.
     */
    private boolean onDefaultChange(ObservableInt defaultStates, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32768;
            }
            return true;
        }
        return false;
    }

    /**
     * Handler for slot 4, the first-name error: bit 16 redraws firstNameLayout's error.
     */
    private boolean onPostcodeChange(ObservableInt postcodeStates, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /**
     * Handler for slot 19, the email error: bit 524288 (0x80000) redraws emailLayout's error.
     */
    private boolean onSaveChange(ObservableInt saveStates, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 524288;
            }
            return true;
        }
        return false;
    }

    /**
     * Handler for slot 5, the email text: bit 32 rewrites emailField.
     */
    private boolean onAddressLine1Change(ObservableField<String> addressLine1State, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    private boolean onPhoneNumberChange(ObservableField<String> phoneNumberState, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 262144;
            }
            return true;
        }
        return false;
    }

    /**
     * Handler for slot 11, the postcode text: bit 2048 rewrites postcodeField.
     */
    private boolean onCityNameChange(ObservableField<String> cityNameState, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2048;
            }
            return true;
        }
        return false;
    }

    /**
     * Handler for slot 17, the phone error: bit 131072 (0x20000) reruns the plain setError on
     * phoneLayout.
     */
    private boolean onBillingChange(ObservableInt billingState, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 131072;
            }
            return true;
        }
        return false;
    }

    /**
     * Handler for slot 9, the default-address flag: bit 512 resets defaultAddressSwitch.
     */
    private boolean onSubscribedChange(ObservableBoolean stateSubscribed, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 512;
            }
            return true;
        }
        return false;
    }

    /**
     * Handler for slot 16, the phone text: bit 65536 (0x10000) rewrites phoneField.
     */
    private boolean onRegionChange(ObservableField<String> regionName, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 65536;
            }
            return true;
        }
        return false;
    }

    /**
     * Handler for slot 2, the billing-address flag: bit 4 resets billingAddressSwitch.
     */
    private boolean onLoadingChange(ObservableBoolean shouldShowLoading, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Handler for slot 1, the view model's showStatePicker flag: bit 2 updates statePicker's
     * visibility only.
     */
    private boolean onValidChange(ObservableBoolean formValid, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Handler for slot 0, the first-name text: bit 1 rewrites firstNameField.
     */
    private boolean onFirstNameChange(ObservableField<String> firstNameField, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(AddressBookContract viewModel) {
        // Bit 0x100000 makes the next pass re-read every value and move each registration to the
        // new form state's observables. It does not reinstall listeners, and none is needed,
        // because each callback reads this.viewModel when it fires.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1048576;
        }
        // Uses the same variable id, 12, that setVariable accepts.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the initial full-rebind bit.
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than ORing into them; every mask tested in executeBindings
        // includes 0x200000, so all views, registrations and listeners are refreshed.
        synchronized (this) {
            this.mDirtyFlags = 2097152L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int mBindingFlag) {
        // Slot n always maps to bit 1 << n; slot 12, for example, is the city error and sets 4096.
        // Each cast matches the observable type executeBindings registers in that slot. An unknown
        // slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0:
                return onFirstNameChange((ObservableField) object, mBindingFlag);
            case 1:
                return onValidChange((ObservableBoolean) object, mBindingFlag);
            case 2:
                return onLoadingChange((ObservableBoolean) object, mBindingFlag);
            case 3:
                return onLastNameChange((ObservableInt) object, mBindingFlag);
            case 4:
                return onPostcodeChange((ObservableInt) object, mBindingFlag);
            case 5:
                return onAddressLine1Change((ObservableField) object, mBindingFlag);
            case 6:
                return onCountryChange((ObservableField) object, mBindingFlag);
            case 7:
                return onAddressChange((ObservableInt) object, mBindingFlag);
            case 8:
                return onPhoneChange((ObservableInt) object, mBindingFlag);
            case 9:
                return onSubscribedChange((ObservableBoolean) object, mBindingFlag);
            case 10:
                return onStateChange((ObservableField) object, mBindingFlag);
            case 11:
                return onCityNameChange((ObservableField) object, mBindingFlag);
            case 12:
                return onEmailChange((ObservableInt) object, mBindingFlag);
            case 13:
                return onCityChange((ObservableField) object, mBindingFlag);
            case 14:
                return onAddressLine2Change((ObservableInt) object, mBindingFlag);
            case 15:
                return onDefaultChange((ObservableInt) object, mBindingFlag);
            case 16:
                return onRegionChange((ObservableField) object, mBindingFlag);
            case 17:
                return onBillingChange((ObservableInt) object, mBindingFlag);
            case 18:
                return onPhoneNumberChange((ObservableField) object, mBindingFlag);
            case 19:
                return onSaveChange((ObservableInt) object, mBindingFlag);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 12 is accepted. A value that is not an AddressBookContract throws
        // ClassCastException, and any other id returns false so the caller knows the variable was
        // not taken.
        if (12 == variableId) {
            setViewModel((AddressBookContract) variable);
        } else {
            return false;
        }
        return true;
    }

    // Bit 0x200000 marks a full rebind, bit 0x100000 a new view model; lower bits follow the observed fields.
    @Override
    protected void executeBindings() {
        // Defaults used when the view model, form state or an observable is null: null text, false
        // switches, false for the state picker and error value 0.
        boolean subscribed = false;
        int phoneNumberVisible = 0;
        String phoneNumber = null;
        CountryPickerViewModel countryPickerViewModel = null;
        int postcodeVisible = 0;
        AddressBookFormState formState = null;
        String postcodeResId = null;
        String addressLine1 = null;
        String email = null;
        int phoneCharactersLengthResId = 0;
        int cityVisible = 0;
        AddressBookStateState stateViewModel = null;
        String firstName = null;
        int addressLine2Visible = 0;
        String addressLine2 = null;
        int addressLine1Visible = 0;
        String lastName = null;
        int lastNameVisible = 0;
        String cityName = null;
        int firstNameVisible = 0;
        boolean isDefault = false;
        boolean isBilling = false;
        int emailVisible = 0;
        long dirtyFlags;
        // Snapshot and clear under the lock, so a change that arrives mid-pass sets a fresh bit
        // and is handled by the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;

        }
        // Read once, so the whole pass works from one view model.
        AddressBookViewModel viewModel = AddressBookFormBinding.this.viewModel;

        // 0x3fffff covers bits 0 to 21; zero means nothing is pending.
        if ((dirtyFlags & 0x3fffff) != 0) {
            // Picker visibility depends only on the view model, so this runs for bit 1 or for
            // either rebind bit.
            if ((dirtyFlags & 0x300002L) != 0) {
                ObservableBoolean stateSubscribed = null;
                if (viewModel != null) {

                    stateSubscribed = viewModel.getShowStatePicker();
                }
                // Points slot 1 at the current observable and drops the previous one; with null,
                // the slot is simply cleared.
                updateRegistration(1, stateSubscribed);
                if (stateSubscribed != null) {
                    subscribed = stateSubscribed.get();
                }
            }
            // 0x3ffffd is every bit except bit 1, so a change to showStatePicker alone, flags 0x2,
            // gives 0x2 & 0x3ffffd = 0 and skips all form-state reads.
            if ((dirtyFlags & 0x3ffffdL) != 0) {
                formState = null;
                if (viewModel != null) {
                    formState = viewModel.getFormState();
                }
                // Each block pairs one form-state observable with slot n and tests mask 0x300000 |
                // 1 << n; here n is 0 and the mask is 0x300001, so a first-name change (flags 0x1)
                // or any rebind re-reads it.
                if ((dirtyFlags & 0x300001L) != 0) {
                    ObservableField<String> stateFirstName = null;
                    if (formState != null) {
                        stateFirstName = formState.getFirstName();
                    }
                    updateRegistration(0, stateFirstName);

                    if (stateFirstName != null) {
                        firstName = stateFirstName.get();
                    }
                }
                // The picker view models are not observed, so they are refreshed only on a full
                // rebind or a new view model.
                if ((dirtyFlags & 0x300000L) != 0) {
                    if (formState != null) {
                        countryPickerViewModel = formState.getCountryPickerViewModel();
                        stateViewModel = formState.getStatePickerViewModel();
                    }
                }
                if ((dirtyFlags & 0x300004L) != 0) {
                    ObservableBoolean billingAddressChecked = null;
                    if (formState != null) {
                        billingAddressChecked = formState.getBillingAddress();
                    }

                    updateRegistration(2, billingAddressChecked);

                    if (billingAddressChecked != null) {
                        isBilling = billingAddressChecked.get();
                    }
                }
                if ((dirtyFlags & 0x300008L) != 0) {
                    ObservableInt addressLine2States = null;
                    if (formState != null) {
                        addressLine2States = formState.getAddressLine2Error();
                    }

                    updateRegistration(3, addressLine2States);

                    if (addressLine2States != null) {
                        addressLine2Visible = addressLine2States.get();
                    }
                }
                // Error values are passed on as raw ints, and 0 is what the layout gets when the
                // observable is missing.
                if ((dirtyFlags & 0x300010L) != 0) {
                    ObservableInt firstNameStates = null;

                    if (formState != null) {
                        firstNameStates = formState.getFirstNameError();
                    }

                    updateRegistration(4, firstNameStates);


                    if (firstNameStates != null) {
                        firstNameVisible = firstNameStates.get();
                    }
                }
                if ((dirtyFlags & 0x300020L) != 0) {
                    ObservableField<String> stateEmail = null;
                    if (formState != null) {
                        stateEmail = formState.getEmail();
                    }

                    updateRegistration(5, stateEmail);

                    if (stateEmail != null) {
                        email = stateEmail.get();
                    }
                }
                if ((dirtyFlags & 0x300040L) != 0) {
                    ObservableField<String> stateLastName = null;

                    if (formState != null) {
                        stateLastName = formState.getLastName();
                    }

                    updateRegistration(6, stateLastName);


                    if (stateLastName != null) {
                        lastName = stateLastName.get();
                    }
                }
                if ((dirtyFlags & 0x300080L) != 0) {
                    ObservableInt addressLine1States = null;
                    if (formState != null) {
                        addressLine1States = formState.getAddressLine1Error();
                    }

                    updateRegistration(7, addressLine1States);


                    if (addressLine1States != null) {
                        addressLine1Visible = addressLine1States.get();
                    }
                }
                if ((dirtyFlags & 0x300100L) != 0) {
                    ObservableInt lastNameStates = null;
                    if (formState != null) {
                        lastNameStates = formState.getLastNameError();
                    }

                    updateRegistration(8, lastNameStates);

                    if (lastNameStates != null) {
                        lastNameVisible = lastNameStates.get();
                    }
                }
                if ((dirtyFlags & 0x300200L) != 0) {
                    ObservableBoolean defaultAddressChecked = null;
                    if (formState != null) {
                        defaultAddressChecked = formState.getDefaultAddress();
                    }

                    updateRegistration(9, defaultAddressChecked);

                    if (defaultAddressChecked != null) {
                        isDefault = defaultAddressChecked.get();
                    }
                }
                if ((dirtyFlags & 0x300400L) != 0) {
                    ObservableField<String> stateCity = null;
                    if (formState != null) {
                        stateCity = formState.getCity();
                    }
                    updateRegistration(10, stateCity);
                    if (stateCity != null) {
                        cityName = stateCity.get();
                    }
                }
                if ((dirtyFlags & 0x300800L) != 0) {
                    ObservableField<String> statePostcode = null;
                    if (formState != null) {
                        statePostcode = formState.getPostcode();
                    }

                    updateRegistration(11, statePostcode);

                    if (statePostcode != null) {
                        // Holds the postcode text string read from getPostcode().
                        postcodeResId = statePostcode.get();
                    }
                }
                if ((dirtyFlags & 0x301000L) != 0) {
                    ObservableInt cityNameStates = null;
                    if (formState != null) {
                        cityNameStates = formState.getCityError();
                    }
                    updateRegistration(12, cityNameStates);
                    if (cityNameStates != null) {
                        cityVisible = cityNameStates.get();
                    }
                }
                if ((dirtyFlags & 0x302000L) != 0) {
                    ObservableField<String> stateAddressLine1 = null;


                    if (formState != null) {
                        stateAddressLine1 = formState.getAddressLine1();
                    }

                    updateRegistration(13, stateAddressLine1);


                    if (stateAddressLine1 != null) {
                        addressLine1 = stateAddressLine1.get();
                    }
                }
                // Slot 14 carries the phone length error separately from the phone error in slot
                // 17; both end up on phoneLayout.
                if ((dirtyFlags & 0x304000L) != 0) {
                    ObservableInt phoneLengthStates = null;
                    if (formState != null) {
                        phoneLengthStates = formState.getPhoneLengthError();
                    }
                    updateRegistration(14, phoneLengthStates);
                    if (phoneLengthStates != null) {
                        phoneCharactersLengthResId = phoneLengthStates.get();
                    }
                }
                if ((dirtyFlags & 0x308000L) != 0) {
                    ObservableInt postcodeStates = null;
                    if (formState != null) {
                        postcodeStates = formState.getPostcodeError();
                    }
                    updateRegistration(15, postcodeStates);
                    if (postcodeStates != null) {
                        postcodeVisible = postcodeStates.get();
                    }
                }
                if ((dirtyFlags & 0x310000L) != 0) {
                    ObservableField<String> statePhone = null;
                    if (formState != null) {
                        statePhone = formState.getPhone();
                    }

                    updateRegistration(16, statePhone);

                    if (statePhone != null) {
                        phoneNumber = statePhone.get();
                    }
                }
                if ((dirtyFlags & 0x320000L) != 0) {
                    ObservableInt phoneNumberStates = null;
                    if (formState != null) {
                        phoneNumberStates = formState.getPhoneError();
                    }
                    updateRegistration(17, phoneNumberStates);
                    if (phoneNumberStates != null) {
                        phoneNumberVisible = phoneNumberStates.get();
                    }
                }
                if ((dirtyFlags & 0x340000L) != 0) {
                    ObservableField<String> stateAddressLine2 = null;
                    if (formState != null) {
                        stateAddressLine2 = formState.getAddressLine2();
                    }

                    updateRegistration(18, stateAddressLine2);

                    if (stateAddressLine2 != null) {
                        addressLine2 = stateAddressLine2.get();
                    }
                }
                // Slot 19, the last one: mask 0x300000 | 0x80000 = 0x380000.
                if ((dirtyFlags & 0x380000L) != 0) {
                    ObservableInt emailStates = null;
                    if (formState != null) {
                        emailStates = formState.getEmailError();
                    }
                    updateRegistration(19, emailStates);
                    if (emailStates != null) {
                        emailVisible = emailStates.get();
                    }
                }
            }
        }
        // Only a full rebind installs the watchers and listeners; bit 0x100000 alone does not
        // reach here.
        if ((dirtyFlags & 0x200000L) != 0) {
            this.saveButton.setOnClickListener(this.saveClickListener);
            // Each field gets its error-clearing watcher as the on-change callback and its inverse
            // listener as the text-attribute callback. The adapter calls the on-change callback
            // first, so the error is cleared before the text reaches the form state, and it
            // removes any watcher it installed earlier, so repeated full rebinds do not stack
            // watchers.
            TextViewBindingAdapter.setTextWatcher(this.firstNameField, null, this.nameClickListener, null, this.firstNameListener);
            TextViewBindingAdapter.setTextWatcher(this.lastNameField, null, this.addressClickListener, null, this.lastNameListener);
            TextViewBindingAdapter.setTextWatcher(this.addressLine1Field, null, this.phoneClickListener, null, this.addressLine1Listener);
            TextViewBindingAdapter.setTextWatcher(this.addressLine2Field, null, this.emailClickListener, null, this.addressLine2Listener);
            TextViewBindingAdapter.setTextWatcher(this.cityField, null, this.cityClickListener, null, this.cityListener);
            TextViewBindingAdapter.setTextWatcher(this.postcodeField, null, this.postcodeClickListener, null, this.postcodeListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneField, null, this.stateClickListener, null, this.phoneNumberListener);
            TextViewBindingAdapter.setTextWatcher(this.emailField, null, this.countryClickListener, null, this.emailListener);
            // Every checked change of either switch now calls its inverse listener, which writes
            // the state into the form state.
            CompoundButtonBindingAdapter.setListeners(this.defaultAddressSwitch, null, this.defaultAddressCheckedListener);
            CompoundButtonBindingAdapter.setListeners(this.billingAddressSwitch, null, this.billingAddressCheckedListener);
        }
        if ((dirtyFlags & 0x300000L) != 0) {
            // Null is passed through when there is no form state.
            this.countryPicker.setViewModel(countryPickerViewModel);
            this.statePicker.setViewModel(stateViewModel);
        }
        if ((dirtyFlags & 0x300001L) != 0) {
            // setText leaves the view alone when the text is unchanged, so a value that just came
            // from the field's own inverse listener does not reset the cursor.
            TextViewBindingAdapter.setText(this.firstNameField, firstName);
        }
        if ((dirtyFlags & 0x300040L) != 0) {
            TextViewBindingAdapter.setText(this.lastNameField, lastName);
        }
        if ((dirtyFlags & 0x302000L) != 0) {
            TextViewBindingAdapter.setText(this.addressLine1Field, addressLine1);
        }
        if ((dirtyFlags & 0x340000L) != 0) {
            TextViewBindingAdapter.setText(this.addressLine2Field, addressLine2);
        }
        if ((dirtyFlags & 0x300400L) != 0) {
            TextViewBindingAdapter.setText(this.cityField, cityName);
        }
        if ((dirtyFlags & 0x300800L) != 0) {
            TextViewBindingAdapter.setText(this.postcodeField, postcodeResId);
        }
        if ((dirtyFlags & 0x310000L) != 0) {
            TextViewBindingAdapter.setText(this.phoneField, phoneNumber);
        }
        if ((dirtyFlags & 0x300020L) != 0) {
            TextViewBindingAdapter.setText(this.emailField, email);
        }
        if ((dirtyFlags & 0x300010L) != 0) {
            // Passes the raw int from the form state's error observable, or 0 when none exists.
            TitleFormatter.setError(this.firstNameLayout, firstNameVisible);
        }
        if ((dirtyFlags & 0x300100L) != 0) {
            TitleFormatter.setError(this.lastNameLayout, lastNameVisible);
        }
        if ((dirtyFlags & 0x300080L) != 0) {
            TitleFormatter.setError(this.addressLine1Layout, addressLine1Visible);
        }
        if ((dirtyFlags & 0x300008L) != 0) {
            TitleFormatter.setError(this.addressLine2Layout, addressLine2Visible);
        }
        if ((dirtyFlags & 0x301000L) != 0) {
            TitleFormatter.setError(this.cityLayout, cityVisible);
        }
        if ((dirtyFlags & 0x308000L) != 0) {
            TitleFormatter.setError(this.postcodeLayout, postcodeVisible);
        }
        if ((dirtyFlags & 0x320000L) != 0) {
            TitleFormatter.setError(this.phoneLayout, phoneNumberVisible);
        }
        if ((dirtyFlags & 0x304000L) != 0) {
            // Runs after the plain phone error above, so when both bits are set in one pass the
            // length error call is the last to touch phoneLayout; the limit comes from the integer
            // resource field_validator_characters_phoneNumber.
            TitleFormatter.setErrorWithLimit(this.phoneLayout, phoneCharactersLengthResId, this.phoneLayout.getResources().getInteger(R.integer.field_validator_characters_phoneNumber));
        }
        if ((dirtyFlags & 0x380000L) != 0) {
            TitleFormatter.setError(this.emailLayout, emailVisible);
        }
        if ((dirtyFlags & 0x300002L) != 0) {
            // Follows showStatePicker, and is false when the view model or the flag is missing.
            BindingAdapters.setVisible(this.statePicker, subscribed);
        }
        if ((dirtyFlags & 0x300200L) != 0) {
            // setChecked changes the switch only when the value differs, so an unchanged value
            // triggers no checked-change callback.
            CompoundButtonBindingAdapter.setChecked(this.defaultAddressSwitch, isDefault);
        }
        if ((dirtyFlags & 0x300004L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.billingAddressSwitch, isBilling);
        }
    }


    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Only the save button uses ClickListener, so sourceId, always 9 here, is not checked; a
        // click does nothing while no view model is set.
        AddressBookContract viewModel = this.viewModel;
        if ((viewModel != null ? true : false)) {
            viewModel.onSaveClick();
        }
    }

    // Clears the error of the field whose text changed.
    @Override
    public final void onTextChanged(int sourceId, CharSequence charSequence, int start, int before, int count) {
        AddressBookFormState formState;
        boolean area;
        switch (sourceId) {
            case 1:
                AddressBookContract addressViewModel1 = this.viewModel;
                area = true;

                if ((addressViewModel1 != null ? true : false)) {
                    formState = addressViewModel1.getFormState();
                    if ((formState == null ? area = false : area)) {
                        // clearError receives the observable itself. If the value changes, slot 12
                        // is notified and the next pass redraws cityLayout.
                        formState.clearError(formState.getCityError());
                    }
                }
                break;
            case 2:
                AddressBookContract addressViewModel2 = this.viewModel;
                area = true;

                if ((addressViewModel2 != null ? true : false)) {
                    formState = addressViewModel2.getFormState();
                    if ((formState == null ? area = false : area)) {
                        formState.clearError(formState.getAddressLine2Error());
                    }
                }
                break;
            case 3:
                AddressBookContract addressViewModel3 = this.viewModel;
                area = true;
                if ((addressViewModel3 != null ? true : false)) {
                    formState = addressViewModel3.getFormState();

                    if ((formState == null ? area = false : area)) {
                        // Postcode error, slot 15; a change redraws postcodeLayout through bit
                        // 32768.
                        formState.clearError(formState.getPostcodeError());
                    }
                }
                break;
            case 4:
                AddressBookContract addressViewModel4 = this.viewModel;
                area = true;

                if ((addressViewModel4 != null ? true : false)) {
                    formState = addressViewModel4.getFormState();

                    if ((formState == null ? area = false : area)) {
                        // Only the phone error in slot 17 is cleared; the phone length error in
                        // slot 14 keeps its value.
                        formState.clearError(formState.getPhoneError());
                    }
                }
                break;
            case 5:
                AddressBookContract addressViewModel5 = this.viewModel;
                area = true;
                if ((addressViewModel5 != null ? true : false)) {
                    formState = addressViewModel5.getFormState();
                    if ((formState == null ? area = false : area)) {
                        // First-name error, slot 4; a change redraws firstNameLayout through bit
                        // 16.
                        formState.clearError(formState.getFirstNameError());

                    }
                }
                break;
            case 6:
                AddressBookContract addressViewModel6 = this.viewModel;
                area = true;
                if ((addressViewModel6 != null ? true : false)) {

                    formState = addressViewModel6.getFormState();
                    if ((formState == null ? area = false : area)) {
                        // Last-name error, slot 8; a change redraws lastNameLayout through bit
                        // 256.
                        formState.clearError(formState.getLastNameError());
                    }
                }
                break;
            case 7:
                AddressBookContract addressViewModel7 = this.viewModel;
                area = true;
                if ((addressViewModel7 != null ? true : false)) {
                    formState = addressViewModel7.getFormState();

                    if ((formState == null ? area = false : area)) {
                        formState.clearError(formState.getAddressLine1Error());
                    }
                }
                break;
            case 8:
                AddressBookContract addressViewModel8 = this.viewModel;
                area = true;
                if ((addressViewModel8 != null ? true : false)) {
                    formState = addressViewModel8.getFormState();
                    if ((formState == null ? area = false : area)) {
                        // Email error, slot 19; a change redraws emailLayout through bit 0x80000.
                        formState.clearError(formState.getEmailError());
                    }
                }
                break;
        }
    }

}

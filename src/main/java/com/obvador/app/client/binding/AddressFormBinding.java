/*
 * Holds the views of an address entry form so that a data-binding subclass can fill them in and
 * bind an AddressBookContract view model to them. The subclass resolves the views from the
 * inflated root and passes each one to the constructor here. They stay fixed for the life of the
 * binding because every view field is final. The view model is the only state that changes: it
 * starts null and is replaced only through the abstract setViewModel, which the subclass
 * implements.
 */
package com.obvador.app.client.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Declares no binding logic. Subclasses supply executeBindings and setViewModel, while this class
 * only exposes the views as public final fields.
 */
public abstract class AddressFormBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout addressLine1Layout;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout addressLine2Layout;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout cityLayout;
    @NonNull
    public final com.obvador.app.platform.presentation.addressBook.view.CountryPickerView countryPicker;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout postcodeLayout;
    @NonNull
    public final android.widget.EditText cityField;
    @NonNull
    public final com.obvador.app.platform.presentation.addressBook.view.StatePickerView statePicker;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout phoneLayout;
    @NonNull
    public final android.widget.EditText phoneField;


    @NonNull
    public final com.google.android.material.textfield.TextInputLayout emailLayout;
    @NonNull
    public final android.widget.EditText emailField;
    @NonNull
    public final android.widget.EditText addressLine2Field;


    @NonNull
    public final com.google.android.material.textfield.TextInputLayout firstNameLayout;
    @NonNull
    public final android.widget.EditText firstNameField;
    // variables
    @Nullable
    protected com.obvador.app.client.presentation.addressBook.AddressBookContract viewModel;

    @NonNull

    public final android.widget.Button saveButton;
    @NonNull
    public final android.widget.EditText addressLine1Field;
    @NonNull
    public final android.widget.EditText postcodeField;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout lastNameLayout;
    @NonNull
    public final android.widget.EditText lastNameField;
    /**
     * Two separate switches are kept, each set from its own constructor argument, so the two flags
     * can be read and bound independently.
     */
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat defaultAddressSwitch;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat billingAddressSwitch;


    /**
     * Only subclasses or code in the same package can call this. Every view argument is marked
     * non-null, so the caller must pass views already resolved from root.
     */
    protected AddressFormBinding(@NonNull final Object bindingComponent, @NonNull final View root, final int localFieldCount,
                                 @NonNull final android.widget.Button saveButton, @NonNull final com.obvador.app.platform.presentation.addressBook.view.CountryPickerView countryPicker,
                                 @NonNull final android.widget.EditText firstNameInput, @NonNull final android.widget.EditText lastNameInput,
                                 @NonNull final android.widget.EditText addressLine1Input, @NonNull final android.widget.EditText addressLine2Input,
                                 @NonNull final android.widget.EditText cityInput, @NonNull final android.widget.EditText postcodeInput,
                                 @NonNull final android.widget.EditText phoneInput, @NonNull final android.widget.EditText companyInput,
                                 @NonNull final com.google.android.material.textfield.TextInputLayout firstNameLayout,
                                 @NonNull final com.google.android.material.textfield.TextInputLayout lastNameLayout,
                                 @NonNull final com.google.android.material.textfield.TextInputLayout addressLine1Layout,
                                 @NonNull final com.google.android.material.textfield.TextInputLayout addressLine2Layout,
                                 @NonNull final com.google.android.material.textfield.TextInputLayout cityLayout,
                                 @NonNull final com.google.android.material.textfield.TextInputLayout postcodeLayout,
                                 @NonNull final com.google.android.material.textfield.TextInputLayout phoneLayout,
                                 @NonNull final com.google.android.material.textfield.TextInputLayout companyLayout,
                                 @NonNull final com.obvador.app.platform.presentation.addressBook.view.StatePickerView statePicker,
                                 @NonNull final androidx.appcompat.widget.SwitchCompat defaultShippingSwitch,
                                 @NonNull final androidx.appcompat.widget.SwitchCompat defaultBillingSwitch
    ) {
        // Must run before the field assignments, as Java requires. localFieldCount tells
        // ViewDataBinding how many observable slots to reserve. A subclass that later calls
        // updateRegistration with slots 0 to 2 has to pass 3 here, as the payment option binding
        // does.
        super(bindingComponent, root, localFieldCount);
        this.saveButton = saveButton;

        this.countryPicker = countryPicker;

        // The text inputs are stored once here. Because the fields are final, using different
        // views means building a new binding.
        this.firstNameField = firstNameInput;
        this.lastNameField = lastNameInput;
        this.addressLine1Field = addressLine1Input;
        this.addressLine2Field = addressLine2Input;
        this.cityField = cityInput;
        this.postcodeField = postcodeInput;
        this.phoneField = phoneInput;
        this.emailField = companyInput;

        // The input layouts are stored after their text fields. Order does not matter here, since
        // each assignment only copies a reference.
        this.firstNameLayout = firstNameLayout;
        this.lastNameLayout = lastNameLayout;
        this.addressLine1Layout = addressLine1Layout;
        this.addressLine2Layout = addressLine2Layout;
        this.cityLayout = cityLayout;
        this.postcodeLayout = postcodeLayout;
        this.phoneLayout = phoneLayout;
        this.emailLayout = companyLayout;
        this.statePicker = statePicker;

        this.defaultAddressSwitch = defaultShippingSwitch;
        this.billingAddressSwitch = defaultBillingSwitch;
    }

    /**
     * @param newViewModel the new viewModel.
     */
    public abstract void setViewModel(@Nullable final com.obvador.app.client.presentation.addressBook.AddressBookContract newViewModel);
}

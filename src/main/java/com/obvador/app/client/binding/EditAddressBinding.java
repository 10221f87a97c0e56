/*
 * Stores the inflated views of an address-entry form as public final fields, so a concrete binding
 * and its callers reach each EditText, its TextInputLayout and the country and state pickers
 * without lookups. The subclass supplies every view through the protected constructor and
 * implements setViewModel for the nullable CheckoutFormViewModel kept in mViewModel.
 */
package com.obvador.app.client.binding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.obvador.app.client.presentation.addressBook.MsgCountryPickerView;
import com.obvador.app.client.view.checkout.CheckoutFormViewModel;
import com.obvador.app.platform.presentation.addressBook.view.StatePickerView;

/**
 * Base binding for an address form: country and state pickers, text fields and their input layouts.
 */
public abstract class EditAddressBinding extends ViewDataBinding {

    /**
     * Country choice has its own picker view alongside countryInput; both are stored, and the
     * constructor sets each from its own argument.
     */
    @NonNull
    public final MsgCountryPickerView countryPicker;
    @NonNull
    public final EditText line1Input;
    @NonNull
    public final EditText line2Input;
    @NonNull
    public final EditText cityInput;
    @NonNull
    public final EditText postalCodeInput;
    @NonNull
    public final EditText countryInput;
    @NonNull
    public final EditText emailInput;
    @NonNull
    public final EditText phoneInput;
    @NonNull
    public final EditText stateInput;
    /**
     * Each TextInputLayout wraps one of the inputs; errors and hints show on the layout, so a new
     * input needs a matching layout field and constructor argument.
     */
    @NonNull
    public final TextInputLayout line1Layout;
    @NonNull
    public final TextInputLayout line2Layout;
    @NonNull
    public final TextInputLayout cityLayout;
    @NonNull
    public final TextInputLayout postalCodeLayout;
    @NonNull
    public final TextInputLayout countryLayout;
    @NonNull
    public final TextInputLayout emailLayout;
    @NonNull
    public final TextInputLayout phoneLayout;
    @NonNull
    public final TextInputLayout stateLayout;
    /**
     * State choice also has a dedicated picker next to stateInput and stateLayout.
     */
    @NonNull
    public final StatePickerView statePicker;
    /**
     * These two inputs and the two layouts below take the last four constructor arguments.
     */
    @NonNull
    public final EditText firstNameInput;
    @NonNull
    public final EditText lastNameInput;
    @NonNull
    public final TextInputLayout firstNameLayout;
    @NonNull
    public final TextInputLayout lastNameLayout;
    /**
     * Protected so the concrete binding can read it while binding; nullable, so every read needs a
     * null check.
     */
    @Nullable
    protected CheckoutFormViewModel mViewModel;

    /**
     * Arguments are positional. Each one is stored into the fixed field the body names, and
     * same-typed arguments can be swapped without a compile error. A subclass must therefore pass
     * its views in exactly this order.
     */
    protected EditAddressBinding(final Object bindingComponent, final View root, final int localFieldCount
            , final MsgCountryPickerView countryPicker
            , final EditText addressLine1Field
            , final EditText addressLine2Field
            , final EditText firstNameField
            , final EditText lastNameField
            , final EditText cityField
            , final EditText postcodeField
            , final EditText phoneField
            , final EditText emailField
            , final TextInputLayout addressLine1Layout
            , final TextInputLayout addressLine2Layout
            , final TextInputLayout firstNameLayout
            , final TextInputLayout lastNameLayout
            , final TextInputLayout cityLayout
            , final TextInputLayout postcodeLayout
            , final TextInputLayout phoneLayout
            , final TextInputLayout emailLayout
            , final StatePickerView statePicker
            , final EditText firstNameInput
            , final EditText lastNameInput
            , final TextInputLayout firstNameInputLayout
            , final TextInputLayout lastNameInputLayout) {
        // The ViewDataBinding constructor records the root and sizes its observable registrations
        // from localFieldCount before any field is set.
        super(bindingComponent, root, localFieldCount);
        this.countryPicker = countryPicker;
        this.line1Input = addressLine1Field;
        this.line2Input = addressLine2Field;
        this.cityInput = firstNameField;
        this.postalCodeInput = lastNameField;
        this.countryInput = cityField;
        this.emailInput = postcodeField;
        this.phoneInput = phoneField;
        this.stateInput = emailField;
        this.line1Layout = addressLine1Layout;
        this.line2Layout = addressLine2Layout;
        this.cityLayout = firstNameLayout;
        this.postalCodeLayout = lastNameLayout;
        this.countryLayout = cityLayout;
        this.emailLayout = postcodeLayout;
        this.phoneLayout = phoneLayout;
        this.stateLayout = emailLayout;
        this.statePicker = statePicker;
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.firstNameLayout = firstNameInputLayout;
        this.lastNameLayout = lastNameInputLayout;
    }

    /**
     * The only binding variable this base declares; how it is stored and when views rebind is left
     * to the subclass.
     */
    public abstract void setViewModel(@Nullable CheckoutFormViewModel viewModel);

}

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

    @NonNull
    public final MsgCountryPickerView countryPicker;
    @NonNull
    public final EditText addressLine1Field;
    @NonNull
    public final EditText addressLine2Field;
    @NonNull
    public final EditText firstNameField;
    @NonNull
    public final EditText lastNameField;
    @NonNull
    public final EditText cityField;
    @NonNull
    public final EditText postcodeField;
    @NonNull
    public final EditText phoneField;
    @NonNull
    public final EditText emailField;
    @NonNull
    public final TextInputLayout addressLine1Layout;
    @NonNull
    public final TextInputLayout addressLine2Layout;
    @NonNull
    public final TextInputLayout firstNameLayout;
    @NonNull
    public final TextInputLayout lastNameLayout;
    @NonNull
    public final TextInputLayout cityLayout;
    @NonNull
    public final TextInputLayout postcodeLayout;
    @NonNull
    public final TextInputLayout phoneLayout;
    @NonNull
    public final TextInputLayout emailLayout;
    @NonNull
    public final StatePickerView statePicker;
    /**
     * Null until a subclass's setViewModel assigns it.
     */
    @Nullable
    protected CheckoutFormViewModel viewModel;

    /**
     * Eight EditTexts and eight TextInputLayouts share a type each. Passing two of them in the
     * wrong order still compiles and ties a field to the wrong view.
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
            , final StatePickerView statePicker) {
        super(bindingComponent, root, localFieldCount);
        this.countryPicker = countryPicker;
        this.addressLine1Field = addressLine1Field;
        this.addressLine2Field = addressLine2Field;
        this.firstNameField = firstNameField;
        this.lastNameField = lastNameField;
        this.cityField = cityField;
        this.postcodeField = postcodeField;
        this.phoneField = phoneField;
        this.emailField = emailField;
        this.addressLine1Layout = addressLine1Layout;
        this.addressLine2Layout = addressLine2Layout;
        this.firstNameLayout = firstNameLayout;
        this.lastNameLayout = lastNameLayout;
        this.cityLayout = cityLayout;
        this.postcodeLayout = postcodeLayout;
        this.phoneLayout = phoneLayout;
        this.emailLayout = emailLayout;
        this.statePicker = statePicker;
    }

    /**
     * Null is accepted, so viewModel may be null at any point.
     */
    public abstract void setViewModel(@Nullable CheckoutFormViewModel viewModel);

}

/*
 * Validates the update-account form by running the base rules and then an extra email check that
 * can only lower the result. The isValid field is shared state between validate and validateField
 * and is reset at the start of each validate call, so concurrent calls would overwrite each other.
 */
package com.obvador.app.client.view.account.update;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.obvador.app.platform.validation.FieldValidator;
import com.obvador.app.platform.missguided.R;
import com.obvador.app.platform.view.account.BaseFormValidator;

import javax.inject.Inject;

public class AccountFormValidator implements AccountValidator {
    private final BaseFormValidator accountRules;
    private final FieldValidator textRules;

    private boolean isValid;

    @Inject
    public AccountFormValidator(BaseFormValidator accountRules, FieldValidator textRules) {
        this.accountRules = accountRules;
        this.textRules = textRules;
    }

    /**
     * The empty check comes first, so an empty email shows validate_not_empty rather than
     * validate_email. A passing value clears the error with 0. Example: base rules pass and the
     * email is empty, so isValid becomes false and validate returns false.
     */
    private void validateField(ObservableField<String> field, ObservableInt error) {
        if (this.textRules.isEmpty(field.get())) {
            this.isValid = false;
            error.set(R.string.validate_not_empty);

        } else if (!this.textRules.isEmail(field.get())) {
            this.isValid = false;
            error.set(R.string.validate_email);

        } else
            error.set(0);
    }

    @Override
    public boolean validate(UpdateAccountView viewModel) {
        // Assigned rather than combined, so each call starts from the base rules' result and never
        // inherits a previous outcome.
        this.isValid = accountRules.validate(viewModel.getBaseFormAccountViewModel());

        // Custom rules

        validateField(viewModel.getBaseFormAccountViewModel().getEmail(), viewModel.getFormFields());

        return isValid;
    }
}

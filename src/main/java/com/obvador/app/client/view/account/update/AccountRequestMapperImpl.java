package com.obvador.app.client.view.account.update;

import com.obvador.app.platform.domain.account.request.UpdateProfileRequest;

import javax.inject.Inject;

public class AccountRequestMapperImpl implements AccountMapper {

    @Inject
    public AccountRequestMapperImpl() {

    }

    /**
     * Copies the current form values into a request without validating them. The email comes from
     * getErrorMessage2, the same field AccountFormValidator checks. Everything else comes from the
     * base form.
     */
    @Override
    public UpdateProfileRequest map(UpdateAccountView updateModel) {
        UpdateProfileRequest.Builder builder = UpdateProfileRequest.builder();
        // add first name
        builder.setFirstName(updateModel.getBaseFormAccountViewModel().getFirstName().k());
        // add last name
        builder.setLastName(updateModel.getBaseFormAccountViewModel().getLastName().k());
        builder.setEmail(updateModel.getErrorMessage2().k());

        builder.setNewsletterOptIn(updateModel.getBaseFormAccountViewModel().getNewsletterOptIn().k());
        builder.setDateOfBirth(updateModel.getBaseFormAccountViewModel().getDateOfBirth());

        return builder.build();
    }
}

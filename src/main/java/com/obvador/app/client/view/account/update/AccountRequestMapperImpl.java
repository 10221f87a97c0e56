/*
 * Builds an UpdateProfileRequest from the update-account form. It reads first name, last name,
 * email, newsletter opt-in and date of birth at call time, so the request is a snapshot of the
 * form as it stands.
 */
package com.obvador.app.client.view.account.update;

import com.obvador.app.platform.domain.account.model.UpdateProfileRequest;

import javax.inject.Inject;

public class AccountRequestMapperImpl implements AccountMapper {

    @Inject
    public AccountRequestMapperImpl() {

    }

    @Override
    public UpdateProfileRequest map(UpdateAccountView updateModel) {
        UpdateProfileRequest.Builder builder = UpdateProfileRequest.builder();
        // add first name
        builder.setFirstName(updateModel.getBaseFormAccountViewModel().getFirstName().get());
        // add last name
        builder.setLastName(updateModel.getBaseFormAccountViewModel().getLastName().get());
        builder.setEmail(updateModel.getBaseFormAccountViewModel().getEmail().get());

        builder.setNewsletterOptIn(updateModel.getBaseFormAccountViewModel().getNewsletterOptIn().get());
        // Date of birth is passed as returned, not unwrapped with get() like the other fields.
        builder.setDateOfBirth(updateModel.getBaseFormAccountViewModel().getDateOfBirth());

        return builder.build();
    }
}

/*
 * Builds a CreateProfileRequest from the register screen's view model by combining account
 * details, a profile contact and the newsletter choice, all read from observable fields.
 */
package com.obvador.app.platform.view.account.register

import com.obvador.app.platform.domain.account.model.AccountDetails
import com.obvador.app.platform.domain.account.model.CreateProfileRequest
import com.obvador.app.platform.domain.account.model.ProfileContact
import javax.inject.Inject

/**
 * Implementation of [RegisterRequestMapper] that returns a [CreateProfileRequest]
 *
 */
class CreateProfileRequestMapper @Inject constructor() : RegisterRequestMapper {

    override fun toCreateProfileRequest(viewModel: RegisterAccountViewModel): CreateProfileRequest {
        // Names and the phone come from the base form, while the email comes from the register
        // view model itself.
        val accountDetails = AccountDetails.create(
                viewModel.baseFormAccountViewModel.firstName.get(),
                viewModel.baseFormAccountViewModel.lastName.get(),
                viewModel.email.get(),
                phone = viewModel.baseFormAccountViewModel.phoneNumber)

        // The contact reuses the same email but takes its phone from the view model's own phone
        // field, not from the base form.
        val contact = ProfileContact
                .builder()
                .setEmail(viewModel.email.get())
                .setPhone(viewModel.phone.get())
                .build()

        return CreateProfileRequest
                .builder()
                .setAccountDetails(accountDetails)
                .setContact(contact)
                .setNewsletter(viewModel.baseFormAccountViewModel.newsletter.get())
                .build()
    }
}

/*
 * Turns the update-account form state into a profile update request.
 */
package com.obvador.app.client.view.account.update

import com.obvador.app.platform.domain.account.model.UpdateProfileRequest

interface AccountMapper {

    fun map(view: UpdateAccountView): UpdateProfileRequest
}

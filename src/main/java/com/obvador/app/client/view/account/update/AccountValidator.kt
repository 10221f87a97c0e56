/*
 * Decides whether the update-account form state may be submitted.
 */
package com.obvador.app.client.view.account.update

interface AccountValidator {

    fun validate(view: UpdateAccountView): Boolean
}

/*
 * Keeps only the content items meant for the user's kind of session. Guests see items marked for
 * logged-out use and logged-in users see items marked for logged-in use.
 */
package app.account.content.data

import com.obvador.platform.component.account.data.datasource.network.model.NetworkAccountContent
import com.obvador.platform.poqresult.PoqError
import com.obvador.platform.poqresult.PoqResult as Result
import app.user.model.User
import app.user.model.UserType

class AvailabilityContentFilter : AccountContentFilter {

    /**
     * Only an explicit true flag shows an item, so a guest never gets items that are flagged only
     * for logged-in users.
     */
    private fun isAvailableForUser(content: NetworkAccountContent, user: User) =
        when (user.userType) {
            is UserType.Guest -> content.isAvailableForLoggedOut == true
            is UserType.LoggedInType -> content.isAvailableForLoggedIn == true
        }

    /**
     * A success keeps the surviving items in their order, and an empty or fully filtered list
     * stays a success.
     */
    override fun filterForUser(
        networkAccountContent: Result<List<NetworkAccountContent>, PoqError>,
        user: User
    ) = when (networkAccountContent) {
        is Result.PoqSuccess -> Result.PoqSuccess(networkAccountContent.value.filter {
            isAvailableForUser(
                it,
                user
            )
        })
        // Anything other than a success is passed through unchanged
        else ->
            networkAccountContent
    }
}

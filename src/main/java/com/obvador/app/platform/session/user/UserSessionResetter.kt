/*
 * Resets the session to a signed-out state. It clears the bag count and reports the logout, then
 * replaces the current user with a default one. Last, it clears the wish list and the user
 * tracking. All steps run synchronously in this fixed order.
 */
package com.obvador.app.platform.session.user

import com.obvador.app.platform.domain.analytics.trackers.user.UserTracker
import com.obvador.app.platform.core.analytics.account.tracking.AnalyticsTracker
import com.obvador.app.platform.domain.repositories.AppSettings
import com.obvador.app.platform.domain.session.profile.ProfileRepository
import com.obvador.app.platform.countrysetup.WishListHelper
import app.user.usecase.CreateDefaultUser
import app.user.usecase.DeleteUser
import javax.inject.Inject

/**
 * Delete user from session and resets the local user session.
 */
class UserSessionResetter @Inject constructor(
    private val retrieveUserIdUseCase: ProfileRepository,
    private val removeCurrentUser: DeleteUser,
    private val createDefaultUser: CreateDefaultUser,
    private val accountTracker: AnalyticsTracker,
    private val bagRepository: AppSettings,
    private val userTracker: UserTracker,
    private val wishListHelper: WishListHelper
) {

    /**
     * Delete the current user session and creates the default user.
     */
    fun resetUserSession() {
        bagRepository.setBagItemsCount(0)
        // The id is retrieved before removeCurrentUser and createDefaultUser run, so it is read
        // from the state of the session being logged out.
        accountTracker.trackLogout(retrieveUserIdUseCase.retrieveUserId())
        removeCurrentUser()
        // Creates the default user.
        createDefaultUser.invoke()
        // The wish list is cleared only after the default user exists, so the cleared state
        // belongs to the new session.
        wishListHelper.clearWishList()
        userTracker.clearUser()
    }
}

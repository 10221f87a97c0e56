/*
 * Implements the SaveProfileUseCase marker, taking a user-with-country provider and an account
 * content cache.
 */
package account.usecase

import app.common.core.feature.account.domain.content.AccountContentCache
import com.obvador.app.platform.session.user.UserWithCountryProvider

internal class SaveProfileUseCaseImpl(
    getAuthentication: UserWithCountryProvider,
    profileRepository: AccountContentCache
) : SaveProfileUseCase

/*
 * Implements the AccountUseCase marker, taking a user-with-country provider, an account content
 * store and a user saver.
 */
package account.usecase

import app.common.core.feature.account.domain.content.AccountContentStore
import app.user.usecase.SaveUser
import com.obvador.app.platform.session.user.UserWithCountryProvider

internal class AccountUseCaseImpl(
    getAuthentication: UserWithCountryProvider,
    accountRepository: AccountContentStore,
    saveUser: SaveUser
) : AccountUseCase

/*
 * Implements the LogoutUseCase marker, taking a user deleter and a default-user creator.
 */
package account.usecase

import app.user.usecase.CreateDefaultUser
import app.user.usecase.DeleteUser

internal class LogoutUseCaseImpl(
    removeCurrentUser: DeleteUser,
    createDefaultUser: CreateDefaultUser
) : LogoutUseCase

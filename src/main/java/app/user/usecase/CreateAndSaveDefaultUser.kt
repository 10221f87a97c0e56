/*
 * Builds a guest user with a random UUID as its id, persists it through SaveUser, then returns it.
 */
package app.user.usecase

import app.user.model.User
import app.user.model.UserType
import java.util.UUID

internal class CreateAndSaveDefaultUser(private val saveUser: SaveUser) : CreateDefaultUser {

    override fun invoke(): User {
        val user = User(poqUserId = UUID.randomUUID().toString(), userType = UserType.Guest)
        saveUser.save(user)
        return user
    }

}

package com.obvador.app.platform.entity.account.profile.model

/**
 * The user profile a cart carries.
 */
open class Profile

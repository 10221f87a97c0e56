package com.obvador.app.platform.core.repository.network

/**
 * Source of the user's profile that profile loaders read through.
 */
interface ProfileRepository

package com.obvador.app.platform.repository

import com.obvador.app.platform.domain.repositories.AppSettings
import io.reactivex.Single

/**
 * Repository that manages the application settings data in order to provide the Domain layer.
 */
interface SettingsRepository {

    /**
     * Get domain entity representing the application settings.
     */
    fun getSettings(): Single<AppSettings>
}

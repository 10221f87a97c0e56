package com.obvador.app.platform.domain.repository

import com.obvador.app.platform.domain.config.mightybot.MightyBotEntry
import com.obvador.app.platform.domain.models.RepositoryModel
import io.reactivex.Observable

/**
 * The app's remote settings (MightyBot entries) of the current country.
 */
interface MightyBotRepository {

    fun getMightyBotEntries(): Observable<RepositoryModel<List<MightyBotEntry>>>
}

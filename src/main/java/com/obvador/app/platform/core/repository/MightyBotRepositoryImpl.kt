/*
 * Fetches the remote settings and turns each key and value of the answer into a MightyBotEntry,
 * wrapped in a successful RepositoryModel.
 */
package com.obvador.app.platform.core.repository

import com.obvador.app.platform.data.network.ConfigStore
import com.obvador.app.platform.data.network.api.mightybot.apis.MightyBotApi
import com.obvador.app.platform.domain.config.mightybot.MightyBotEntry
import com.obvador.app.platform.domain.models.RepositoryModel
import com.obvador.app.platform.domain.repository.MightyBotRepository
import com.obvador.app.platform.error.NetworkErrorHandler
import io.reactivex.Observable

/**
 * The remote settings, asked fresh each time; a failed request becomes an unsuccessful model with
 * the error's message.
 */
class MightyBotRepositoryImpl(
    private val mightyBotApi: MightyBotApi,
    private val configStore: ConfigStore,
    private val networkErrorHandler: NetworkErrorHandler
) : MightyBotRepository {

    /**
     * The query parameters are read from configStore when this method is called, not when the
     * stream is subscribed. The Single becomes an Observable before onErrorReturn, so a request
     * error reaches the subscriber only as the model built by networkErrorHandler, followed by
     * completion.
     */
    override fun getMightyBotEntries(): Observable<RepositoryModel<List<MightyBotEntry>>> =
        mightyBotApi.getMightyBotEntries(configStore.refreshParameterMap)
            .map { settings -> RepositoryModel.createSuccessfulModel(settings.map { MightyBotEntry(it.key, it.value) }) }
            .toObservable()
            .onErrorReturn { networkErrorHandler.handleError(it) }
}

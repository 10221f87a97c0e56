/*
 * Assembles MightyBotRepositoryImpl from five scope dependencies: the MightyBotApi client,
 * AppConfig, UserStore, ConfigStore and NetworkErrorHandler. MightyBotApiFactory,
 * UserRepositoryFactory and NetworkErrorMessagesFactory produce three of these types, so their
 * definitions must be resolvable whenever this one is.
 */
package com.obvador.app.platform.di3

import com.obvador.app.platform.data.network.api.mightybot.apis.MightyBotApi
import com.obvador.app.platform.model.AppConfig
import com.obvador.app.platform.core.repository.MightyBotRepositoryImpl
import com.obvador.app.platform.data.network.ConfigStore
import com.obvador.app.platform.core.store.user.UserStore
import com.obvador.app.platform.error.NetworkErrorHandler
import com.obvador.app.platform.domain.repository.MightyBotRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MightyBotRepositoryFactory : Function2<Scope, DefinitionParameters, MightyBotRepository> {
    /**
     * The lookups run in the written argument order, so the first type that cannot be resolved
     * stops construction with Koin's missing-definition error.
     */
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): MightyBotRepository =
        MightyBotRepositoryImpl(
            mightyBotApi = scope.get<MightyBotApi>(),
            appConfig = scope.get<AppConfig>(),
            userStore = scope.get<UserStore>(),
            configStore = scope.get<ConfigStore>(),
            networkErrorHandler = scope.get<NetworkErrorHandler>()
        )
}

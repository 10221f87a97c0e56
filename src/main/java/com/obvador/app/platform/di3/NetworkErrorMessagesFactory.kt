/*
 * Builds NetworkErrorHandler with the scope's Gson and two user-facing messages read from Android
 * string resources.
 */
package com.obvador.app.platform.di3

import android.content.res.Resources
import com.google.gson.Gson
import com.obvador.app.platform.error.NetworkErrorHandler
import app.shop.core.resources.AppResources
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object NetworkErrorMessagesFactory : Function2<
    Scope,
    DefinitionParameters,
    NetworkErrorHandler> {

    /**
     * The strings are read once here, so a handler created before a locale change keeps the old
     * text, and a missing resource id throws Resources.NotFoundException.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: DefinitionParameters
    ): NetworkErrorHandler = NetworkErrorHandler(
        gson = scope.get(Gson::class),
        timeoutMessage = scope.get<Resources>().getString(AppResources.network_error_timeout),
        genericMessage = scope.get<Resources>().getString(AppResources.network_error_generic)
    )
}

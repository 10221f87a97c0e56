/*
 * Adapts the scope's Gson instance to the JsonParser interface through GsonJsonParser.
 */
package com.obvador.app.platform.di3

import com.google.gson.Gson
import com.obvador.app.platform.json.GsonJsonParser
import com.obvador.app.platform.core.store.json.JsonParser
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GsonResponseParserFactory : Function2<Scope, DefinitionParameters, JsonParser> {
    /**
     * A Gson definition has to be registered in the module graph for this lookup to succeed.
     */
    override fun invoke(scope: Scope, paramsHolder: DefinitionParameters): JsonParser = GsonJsonParser(scope.get<Gson>())
}

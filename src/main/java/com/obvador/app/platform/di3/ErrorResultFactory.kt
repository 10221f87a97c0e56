/*
 * Supplies the Mapper from ApiError to Throwable as an ErrorResult that uses the scope's
 * JsonParser.
 */
package com.obvador.app.platform.di3

import com.obvador.app.platform.mapping.Mapper
import com.obvador.app.platform.core.store.ErrorResult
import com.obvador.app.platform.core.store.json.JsonParser
import lib.shared.core.error.ApiError
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ErrorResultFactory : Function2<Scope,DefinitionParameters,Mapper<ApiError,Throwable>>{
    /**
     * JsonParser is resolved at creation, so a JsonParser definition, such as the one
     * GsonResponseParserFactory builds, must be available first.
     */
    override fun invoke(scope: Scope, paramsHolder: DefinitionParameters): Mapper<ApiError, Throwable> =ErrorResult(scope.get<JsonParser>())
}

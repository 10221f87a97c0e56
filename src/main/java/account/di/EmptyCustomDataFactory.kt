/*
 * Koin factory that supplies a Mapper from any object to a string-keyed map, backed by
 * EmptyObjectMapper and built without reading the scope.
 */
package account.di

import com.obvador.app.platform.mapping.EmptyObjectMapper as MapEmptyObjectDataMapper
import com.obvador.app.platform.mapping.Mapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EmptyCustomDataFactory :
    (Scope, DefinitionParameters) -> Mapper<Any, Map<String, Any>> {
    /**
     * A new mapper instance is created on each call; scope and parameters are unused.
     */
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): Mapper<Any, Map<String, Any>> =
        MapEmptyObjectDataMapper()
}

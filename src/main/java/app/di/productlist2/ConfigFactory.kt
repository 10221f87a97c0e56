/*
 * Builds the filter configuration by taking a mapper registered under the filterMapperName
 * qualifier from the current scope and wrapping it in FilterConfigImpl.
 */
package app.di.productlist2

import com.obvador.app.platform.mapping.Mapper
import com.obvador.platform.view.product.filters.domain.FilterConfig
import com.obvador.platform.view.product.filters.domain.FilterConfigImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object ConfigFactory : Function2<Scope, DefinitionParameters, FilterConfig> {
    override fun invoke(scope: Scope, params: DefinitionParameters): FilterConfig {
        // The mapper is resolved by qualifier with star-projected types, so nothing checks its
        // input and output types here.
        val mapper = scope.get<Mapper<*, *>>(named(filterMapperName))
        return FilterConfigImpl(
            transformMapper = mapper
        )
    }
}

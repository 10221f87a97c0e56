package app.di.productlist2

import com.obvador.platform.view.detail.service.ProductDetailApiService
import com.obvador.platform.view.detail.service.ProductDetailStateImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * This object is responsible for the creation of [ProductDetailApiService], using Koin Module.
 */
internal object CartViewModelDefinition : Function2<Scope, DefinitionParameters, ProductDetailApiService> {
    /**
     * Ignores the scope and parameters; each invoke builds a new ProductDetailStateImpl with no
     * dependencies.
     */
    override fun invoke(p1: Scope, p2: DefinitionParameters): ProductDetailApiService {
        return ProductDetailStateImpl()
    }
}

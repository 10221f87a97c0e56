package app.di.productlist2

import com.obvador.platform.view.product.info.item.ProductDetailDataSource
import com.obvador.platform.view.product.info.item.ProductInfoItemImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * This object is responsible for the creation of [ProductDetailDataSource], using Koin Module.
 */
object ProductFormStateDefinition : Function2<Scope, DefinitionParameters, ProductDetailDataSource> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): ProductDetailDataSource {
        // Needs nothing from the scope or parameters; each invoke builds a new info item.
        return ProductInfoItemImpl()
    }
}

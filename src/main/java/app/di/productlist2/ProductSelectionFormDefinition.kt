package app.di.productlist2

import com.obvador.platform.view.product.detail.viewmodel.ProductDetailNavigator
import com.obvador.platform.view.product.detail.viewmodel.ProductDetailNavigatorImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * This object is responsible for the creation of [ProductDetailNavigator], using Koin Module.
 */
object ProductSelectionFormDefinition : Function2<Scope, DefinitionParameters, ProductDetailNavigator> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): ProductDetailNavigator {
        // The navigator's only dependency comes from the calling scope by inferred type;
        // parameters are ignored.
        return ProductDetailNavigatorImpl(p1.get())
    }
}

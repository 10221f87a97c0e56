package app.di.productlist2

import com.obvador.platform.view.product.detail.viewmodel.ProductDetailPresenter
import com.obvador.platform.view.product.detail.viewmodel.ProductDetailView
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * This object is responsible for the creation of [ProductDetailView], using Koin Module.
 */
object ProductDetailCoordinatorDefinition : Function2<Scope, DefinitionParameters, ProductDetailView> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): ProductDetailView {
        // The presenter's only dependency comes from the calling scope by inferred type;
        // parameters are ignored.
        return ProductDetailPresenter(p1.get())
    }
}

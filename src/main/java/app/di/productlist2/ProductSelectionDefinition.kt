package app.di.productlist2

import com.obvador.platform.view.product.form.picker.selection.ProductDetailViewModelE
import com.obvador.platform.view.product.form.picker.selection.ProductSelectionItemImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * This object is responsible for the creation of [ProductDetailViewModelE], using Koin Module.
 */
object ProductSelectionDefinition : Function2<Scope, DefinitionParameters, ProductDetailViewModelE> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): ProductDetailViewModelE {
        // The only dependency comes from the calling scope by inferred type; definition parameters
        // are ignored.
        return ProductSelectionItemImpl(p1.get())
    }
}

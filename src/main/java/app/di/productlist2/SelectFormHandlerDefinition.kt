package app.di.productlist2

import com.obvador.platform.component.product.selection.domain.model.Form
import com.obvador.platform.view.product.detail.viewmodel.ProductDetailNavigator
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * This object is responsible for the creation of the selectForm handler of [ProductDetailNavigator], using Koin Module.
 */
object SelectFormHandlerDefinition : Function2<Scope, DefinitionParameters, (Form) -> Unit> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): (Form) -> Unit {
        // Resolves the navigator once and returns its bound selectForm, so later calls reuse that
        // instance.
        return p1.get<ProductDetailNavigator>()::selectForm
    }
}

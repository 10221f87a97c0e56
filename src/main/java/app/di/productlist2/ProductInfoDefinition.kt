package app.di.productlist2

import com.obvador.platform.view.product.info.poqdefault.ui.ProductInfoView2
import com.obvador.platform.view.product.info.poqdefault.ui.ProductInfoViewImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * This object is responsible for the creation of [ProductInfoView2], using Koin Module.
 */
object ProductInfoDefinition : Function2<Scope, DefinitionParameters, ProductInfoView2> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): ProductInfoView2 {
        return ProductInfoViewImpl()
    }
}

package app.di.productlist2

import com.obvador.platform.view.product.adapter.form.item.ProductFormAdapterItem
import com.obvador.platform.view.product.adapter.form.item.ProductFormAdapterItemImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * This object is responsible for the creation of [ProductFormAdapterItem], using Koin Module.
 */
internal object ProductFormAdapterDefinition : Function2<Scope, DefinitionParameters, ProductFormAdapterItem> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): ProductFormAdapterItem {
        // Needs nothing from the scope or parameters; each invoke builds a new adapter item.
        return ProductFormAdapterItemImpl()
    }
}

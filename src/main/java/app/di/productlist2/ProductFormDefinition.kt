package app.di.productlist2

import com.obvador.platform.view.product.flexbox.item.FlexboxItem
import com.obvador.platform.view.product.flexbox.item.FlexboxItemImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * This object is responsible for the creation of [FlexboxItemImpl], using Koin Module.
 */
object ProductFormDefinition : Function2<Scope, DefinitionParameters, FlexboxItemImpl> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): FlexboxItemImpl {
        // Takes no dependencies or parameters; each invoke returns a new item.
        return FlexboxItemImpl()
    }
}

/*
 * Supplies the FilterUi type with a new FilterUiImpl on each call, reading nothing from the scope
 * or the passed parameters.
 */
package app.di.productlist2

import com.obvador.platform.view.product.filters.domain.FilterUi
import com.obvador.platform.view.product.filters.domain.FilterUiImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FilterActionsFactory : Function2<Scope, DefinitionParameters, FilterUi> {
    override fun invoke(scope: Scope, params: DefinitionParameters): FilterUi {
        return FilterUiImpl()
    }
}

/*
 * Creates a GridLayoutManager from the Context in the first definition parameter. Its span count
 * is read from the product_list_span_count integer resource through the scope's Resources, so the
 * column count follows whatever resource qualifiers define that value.
 */
package app.di.productlist2

import android.content.Context
import android.content.res.Resources
import androidx.recyclerview.widget.GridLayoutManager
import com.obvador.platform.view.product.list.R
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GridLayoutManagerFactory : Function2<Scope, DefinitionParameters, GridLayoutManager> {
    override fun invoke(scope: Scope, params: DefinitionParameters): GridLayoutManager {
        val context = params.component1<Context>()
        return GridLayoutManager(
            context,
            scope.get<Resources>().getInteger(R.integer.product_list_span_count)
        )
    }
}

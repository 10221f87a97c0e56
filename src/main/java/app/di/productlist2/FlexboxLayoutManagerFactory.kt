/*
 * Produces a FlexboxLayoutManager for a RecyclerView, built from the Context in the first
 * definition parameter.
 */
package app.di.productlist2

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FlexboxLayoutManagerFactory : Function2<Scope, DefinitionParameters, RecyclerView.LayoutManager> {
    override fun invoke(scope: Scope, params: DefinitionParameters): RecyclerView.LayoutManager {
        val context = params.component1<Context>()
        return FlexboxLayoutManager(context).apply {
            // The direction is given as a raw int and set before the manager is returned.
            setFlexDirection(0)
        }
    }

}

/*
 * Builds a FlexboxLayoutManager for a RecyclerView from a Context passed as the first definition
 * parameter, and fixes its flex direction before returning it.
 */
package app.di.productlist2

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * This object is responsible for the creation of [RecyclerView.LayoutManager], using Koin Module.
 */
object FlexboxLayoutDefinition : Function2<Scope, DefinitionParameters, RecyclerView.LayoutManager> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): RecyclerView.LayoutManager {
        val context = p2.component1<Context>()

        val flexboxLayoutManager = FlexboxLayoutManager(context)
        // The direction is set from the raw value 0, not a named constant.
        flexboxLayoutManager.setFlexDirection(0)

        return flexboxLayoutManager
    }
}

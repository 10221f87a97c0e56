/*
 * Builds a horizontal LinearLayoutManager for a RecyclerView, using a Context passed as the first
 * definition parameter.
 */
package app.di.productlist2

import android.content.Context
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * This object is responsible for the creation of [RecyclerView.LayoutManager], using Koin Module.
 */
object HorizontalLayoutManagerDefinition : Function2<Scope, DefinitionParameters, RecyclerView.LayoutManager> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): RecyclerView.LayoutManager {
        val context = p2.component1<Context>()

        // Passing false for reverseLayout keeps the items in forward order instead of laying them
        // out from the end.
        return LinearLayoutManager(context, LinearLayout.HORIZONTAL, false)
    }
}

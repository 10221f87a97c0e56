package app.di.productlist2

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * This object is responsible for the creation of [RecyclerView.LayoutManager], using Koin Module.
 */
object LinearLayoutDefinition : Function2<Scope, DefinitionParameters, RecyclerView.LayoutManager> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): RecyclerView.LayoutManager {
        val context = p2.component1<Context>()

        // Default vertical, not reversed layout, built from the Context passed as the first
        // parameter.
        return LinearLayoutManager(context)
    }
}

/*
 * Creates the multi-selection view model around the filter store owned by the
 * FilterMultiSelectionDetailViewModel. That parent is found through the Context passed as the
 * first definition parameter. Unlike the filters graph lookups, this one uses the current nav host
 * fragment's own ViewModelStore and falls back to the global Koin container on failure.
 */
package app.di.productlist2

import android.content.Context
import app.koin.viewmodel.getPoqViewModel as getViewModel
import app.koin.viewmodel.getParameters as parametersDefinition
import com.obvador.platform.core.ui.getFragmentFromNavHostFragment
import com.obvador.platform.view.product.filters.viewmodel.FilterMultiSelectionDetailViewModel
import com.obvador.platform.view.product.filters.viewmodel.MultiSelectionViewModel
import com.obvador.platform.view.product.filters.viewmodel.MultiSelectionViewModelImpl
import org.koin.core.context.KoinContextHandler
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object SelectionDetailFactory : Function2<Scope, DefinitionParameters, MultiSelectionViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): MultiSelectionViewModel {
        val context = params.component1<Context>()
        // The store comes from the detail view model, so selections made here act on that parent's
        // state and not on a new store.
        return MultiSelectionViewModelImpl(context.getFilterMultiSelectionDetailViewModel().filterStore())
    }
}

// Scoped to the current nav host fragment; falls back to the root Koin scope.
private fun Context.getFilterMultiSelectionDetailViewModel(): FilterMultiSelectionDetailViewModel {
    // A missing nav host fragment fails the non-null assertion, and any other exception from the
    // lookup is also caught, so both end in the fallback.
    return try {
        // Using the fragment's own store ties the shared parent to that fragment rather than to a
        // navigation graph.
        getViewModel(
            FilterMultiSelectionDetailViewModel::class,
            named(FilterMultiSelectionDetailViewModel::class.java.name),
            getFragmentFromNavHostFragment()!!.viewModelStore,
            null
        ) as FilterMultiSelectionDetailViewModel
    } catch (e: Exception) {
        // This global lookup uses the class-name qualifier with no parameters, so the instance it
        // returns is not tied to the fragment's lifetime.
        KoinContextHandler.get().get<FilterMultiSelectionDetailViewModel>(
            named(FilterMultiSelectionDetailViewModel::class.java.name),
            parametersDefinition(null)
        )
    }
}

/*
 * Creates the multi-selection detail view model for filters from a Context passed as the first
 * definition parameter. The parent FiltersViewModel comes from a private Context extension. That
 * extension first tries the view model store of the filters navigation graph, so destinations in
 * that graph can see the same filter state. If that fails, it asks the global Koin container
 * instead. The FilterStore is resolved from the definition's own scope.
 */
package app.di.productlist2

import android.content.Context
import androidx.navigation.fragment.findNavController
import app.koin.viewmodel.getPoqViewModel as getViewModel
import app.koin.viewmodel.getParameters as parametersDefinition
import com.obvador.platform.core.ui.getFragmentFromNavHostFragment
import com.obvador.platform.view.product.filters.state.FilterStore
import com.obvador.platform.view.product.filters.viewmodel.FilterMultiSelectionDetailViewModel
import com.obvador.platform.view.product.filters.viewmodel.FilterMultiSelectionDetailViewModelImpl
import com.obvador.platform.view.product.filters.viewmodel.FiltersViewModel
import com.obvador.platform.view.product.list.R
import org.koin.core.context.KoinContextHandler
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object FilterMultiSelectionFactory : Function2<Scope, DefinitionParameters, FilterMultiSelectionDetailViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): FilterMultiSelectionDetailViewModel {
        // component1 reads the first parameter, so the lookup throws if the caller passes nothing
        // there or something that is not a Context.
        val context = params.component1<Context>()

        val filtersViewModel = context.getFiltersViewModel()

        return FilterMultiSelectionDetailViewModelImpl(
            filtersViewModel = filtersViewModel,
            filterStore = scope.get<FilterStore>(),
            deps = context.getFiltersViewModel().filterDependencies()
        )
    }
}

// Shared with the filters nav graph; falls back to the root Koin scope.
private fun Context.getFiltersViewModel(): FiltersViewModel {
    // The graph id selects the back stack entry whose ViewModelStore holds the shared instance.
    val navGraphId = R.navigation.filters_nav_graph
    // Any exception in this block leads to the fallback. That includes the NullPointerException
    // from the non-null assertion when no nav host fragment is found, and the error
    // getViewModelStoreOwner raises when the filters graph is not on the back stack.
    return try {
        getViewModel(
            FiltersViewModel::class,
            named(FiltersViewModel::class.java.name),
            getFragmentFromNavHostFragment()!!.findNavController().getViewModelStoreOwner(navGraphId).viewModelStore,
            null
        ) as FiltersViewModel
    } catch (e: Exception) {
        // The fallback uses the same class-name qualifier with no parameters, so the instance it
        // returns is not tied to the navigation graph's lifetime.
        KoinContextHandler.get().get<FiltersViewModel>(named(FiltersViewModel::class.java.name), parametersDefinition(null))
    }
}

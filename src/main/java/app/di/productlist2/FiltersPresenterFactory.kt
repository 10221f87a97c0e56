/*
 * Builds the chip filter view model from the dependencies of the shared FiltersViewModel. That
 * parent is found through a Context passed as the first definition parameter. The private lookup
 * first tries the ViewModelStore of the filters navigation graph, so chips and other filter
 * screens in that graph can use the same parent. Otherwise it falls back to the global Koin
 * container.
 */
package app.di.productlist2

import android.content.Context
import androidx.navigation.fragment.findNavController
import app.koin.viewmodel.getPoqViewModel as getViewModel
import app.koin.viewmodel.getParameters as parametersDefinition
import com.obvador.platform.core.ui.getFragmentFromNavHostFragment
import com.obvador.platform.view.product.filters.viewmodel.ChipFilterViewModel
import com.obvador.platform.view.product.filters.viewmodel.ChipFilterViewModelImpl
import com.obvador.platform.view.product.filters.viewmodel.FiltersViewModel
import com.obvador.platform.view.product.list.R
import org.koin.core.context.KoinContextHandler
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object FiltersPresenterFactory : Function2<Scope, DefinitionParameters, ChipFilterViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): ChipFilterViewModel {
        // Throws if the first definition parameter is missing or is not a Context.
        val context = params.component1<Context>()
        val filtersViewModel = context.getFiltersViewModel()
        return ChipFilterViewModelImpl(filtersViewModel.filterDependencies())
    }
}

// Shared with the filters nav graph; falls back to the root Koin scope.
private fun Context.getFiltersViewModel(): FiltersViewModel {
    // The store comes from the back stack entry for this graph, so the parent view model lives as
    // long as the graph does.
    val navGraphId = R.navigation.filters_nav_graph
    // A missing nav host fragment fails the non-null assertion, and a graph that is not on the
    // back stack makes getViewModelStoreOwner throw. Both cases end in the catch below.
    return try {
        getViewModel(
            FiltersViewModel::class,
            named(FiltersViewModel::class.java.name),
            getFragmentFromNavHostFragment()!!.findNavController().getViewModelStoreOwner(navGraphId).viewModelStore,
            null
        ) as FiltersViewModel
    } catch (e: Exception) {
        // The fallback uses the same class-name qualifier with no parameters and is not scoped to
        // the navigation graph.
        KoinContextHandler.get().get<FiltersViewModel>(named(FiltersViewModel::class.java.name), parametersDefinition(null))
    }
}

/*
 * Creates the price range filter view model from two inputs. The first is the dependencies of the
 * shared FiltersViewModel. The second is the current-country config resolver taken from the
 * definition's scope. The parent view model is found through the Context in the first definition
 * parameter, using a private lookup that prefers the filters navigation graph's ViewModelStore and
 * otherwise queries the global Koin container.
 */
package app.di.productlist2

import android.content.Context
import androidx.navigation.fragment.findNavController
import com.obvador.app.platform.common.session.country.GetCurrentCountryConfig
import app.koin.viewmodel.getPoqViewModel as getViewModel
import app.koin.viewmodel.getParameters as parametersDefinition
import com.obvador.platform.core.ui.getFragmentFromNavHostFragment
import com.obvador.platform.view.product.filters.viewmodel.FiltersViewModel
import com.obvador.platform.view.product.filters.viewmodel.PriceRangeFilterViewModel
import com.obvador.platform.view.product.filters.viewmodel.PriceRangeFilterViewModelImpl
import com.obvador.platform.view.product.list.R
import org.koin.core.context.KoinContextHandler
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object FiltersResultsFactory :
    Function2<Scope, DefinitionParameters, PriceRangeFilterViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): PriceRangeFilterViewModel {
        // The first definition parameter must be a Context, otherwise component1 throws.
        val context = params.component1<Context>()

        val filtersViewModel = context.getFiltersViewModel()
        val deps = filtersViewModel.filterDependencies()
        // The country config resolver comes from the current scope, not from the parent view
        // model.
        val getCurrentCountryConfig = scope.get<GetCurrentCountryConfig>()

        return PriceRangeFilterViewModelImpl(
            deps = deps,
            getConfig = getCurrentCountryConfig
        )
    }
}

// Shared with the filters nav graph; falls back to the root Koin scope.
private fun Context.getFiltersViewModel(): FiltersViewModel {
    // Identifies the graph whose back stack entry owns the shared FiltersViewModel.
    val navGraphId = R.navigation.filters_nav_graph
    // Every exception thrown here, from a missing nav host fragment or from a graph absent from
    // the back stack, is caught and leads to the fallback.
    return try {
        getViewModel(
            FiltersViewModel::class,
            named(FiltersViewModel::class.java.name),
            getFragmentFromNavHostFragment()!!.findNavController().getViewModelStoreOwner(navGraphId).viewModelStore,
            null
        ) as FiltersViewModel
    } catch (e: Exception) {
        // The fallback resolves by the same class-name qualifier with no parameters, so it is not
        // bound to the navigation graph.
        KoinContextHandler.get().get<FiltersViewModel>(named(FiltersViewModel::class.java.name), parametersDefinition(null))
    }
}

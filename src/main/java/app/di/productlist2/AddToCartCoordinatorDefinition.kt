/*
 * Gives Koin a function that sets the add-to-cart quantity. It resolves
 * AddToCartCoordinatorViewModel under its class-name qualifier, first from the activity's
 * ViewModelStore and, on any exception, from the root scope. It then returns that instance's
 * quantity postValue as an (Int) -> Unit.
 */
package app.di.productlist2

import android.content.Context
import app.koin.viewmodel.parametersFor
import app.koin.viewmodel.getPoqViewModel as resolveViewModel
import com.obvador.platform.core.ui.getFragmentActivity
import com.obvador.platform.view.product.detail.viewmodel.AddToCartCoordinatorViewModel
import org.koin.core.context.KoinContextHandler
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * This object is responsible for the creation of the quantity setter of [AddToCartCoordinatorViewModel], using Koin Module.
 */
internal object AddToCartCoordinatorDefinition : Function2<Scope, DefinitionParameters, (Int) -> Unit> {

    /**
     * The Scope argument is ignored, and the first definition parameter must be a Context.
     */
    override fun invoke(p1: Scope, p2: DefinitionParameters): (Int) -> Unit {
        val context = p2.component1<Context>()

        // Prefers the view model bound to the activity, falls back to the root scope.
        val interactor = try {
            // An exception from finding the activity or its store sends resolution to the catch
            // branch.
            val viewModelStore = context.getFragmentActivity().viewModelStore
            resolveViewModel(
                context,
                AddToCartCoordinatorViewModel::class,
                named(AddToCartCoordinatorViewModel::class.java.name),
                viewModelStore,
                null
            ) as AddToCartCoordinatorViewModel
        } catch (e: Exception) {
            // This lookup uses the same qualifier in the root scope, and any exception it throws
            // is not caught and reaches the caller.
            KoinContextHandler.get()._scopeRegistry.rootScope.get<AddToCartCoordinatorViewModel>(
                qualifier = named(AddToCartCoordinatorViewModel::class.java.name),
                parameters = parametersFor(context, null)
            )
        }

        val userSessionData = interactor.quantity
        // This is a bound reference, so every call posts to the quantity of the instance resolved
        // here.
        return userSessionData::postValue
    }
}

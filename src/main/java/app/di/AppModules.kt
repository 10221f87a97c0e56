/*
 * Builds a Koin module whose factories assemble the main menu controller: the Context passed as
 * the first definition parameter flows into the cart badge view and the navigation click handler,
 * and from there the fragment activity reaches the navigators. Each definition goes through
 * platformFactory, which saves it twice in the module's root scope, once unqualified and once
 * under a Platform-prefixed name, so either lookup yields a new instance. getModule exposes the
 * module.
 */
package app.di

import android.content.Context
import cart.badge.navigation.CartBadgeNavigator
import cart.badge.view.CartBadgeView
import cart.badge.view.CartBadgeViewImpl
import cart.badge.viewmodel.CartBadgeViewModel
import cart.badge.viewmodel.CartBadgeViewModelImpl
import cart.usecase.ObserveCartItemsCount
import app.menu.MainMenuController
import app.menu.MenuHandler
import com.obvador.app.platform.navigation.Navigator
import com.obvador.app.platform.view.base.NavigationMenuClickHandler
import com.obvador.app.platform.view.base.OnNavigationItemSelectedListener
import com.obvador.platform.core.ui.getFragmentActivity
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module

private val module = module {

    // Callers must pass the Context as the first parameter; it is forwarded to both dependencies
    // so they are built for the same context.
    platformFactory<MenuHandler> { (ctx: Context) ->
        MainMenuController(
            ctx,
            get(CartBadgeView::class, null) { parametersOf(ctx) },
            get(OnNavigationItemSelectedListener::class, null) { parametersOf(ctx) }
        )
    }

    // The navigator receives the fragment activity derived from ctx rather than ctx itself.
    platformFactory<CartBadgeView> { (ctx: Context) ->
        CartBadgeViewImpl(
            get(CartBadgeNavigator::class, null) { parametersOf(ctx.getFragmentActivity()) },
            get(CartBadgeViewModel::class, null, null)
        )
    }

    platformFactory<CartBadgeViewModel> {
        CartBadgeViewModelImpl(get(ObserveCartItemsCount::class, null, null))
    }

    platformFactory<OnNavigationItemSelectedListener> { (ctx: Context) ->
        NavigationMenuClickHandler(get(Navigator::class, null) { parametersOf(ctx.getFragmentActivity()) })
    }
}

fun getModule(): Module = module

/**
 * Declares [definition] as a factory of [T] twice: once without a qualifier and once
 * qualified by "Platform" followed by the class name of [T].
 */
private inline fun <reified T : Any> Module.platformFactory(
    noinline definition: Scope.(DefinitionParameters) -> T
): List<BeanDefinition<T>> {
    val unqualified = factoryDefinition(null, definition)
    // For CartBadgeView the qualifier name is "Platform" plus the fully qualified Java name,
    // giving Platformcart.badge.view.CartBadgeView.
    val platform = factoryDefinition(named("Platform" + T::class.java.name), definition)
    return listOf(unqualified, platform)
}

/**
 * Creates a factory definition of [T] in the root scope of this module and saves it there.
 */
private inline fun <reified T : Any> Module.factoryDefinition(
    qualifier: Qualifier?,
    noinline definition: Scope.(DefinitionParameters) -> T
): BeanDefinition<T> {
    val rootScope = this.rootScope
    val options = makeOptions(false)
    // Kind.Factory means each resolution runs definition again and yields a fresh object.
    val beanDefinition = BeanDefinition(rootScope, T::class, qualifier, definition, Kind.Factory, emptyList(), options)
    rootScope.save(beanDefinition)
    return beanDefinition
}

package app.di

import android.content.Context
import cart.badge.navigation.CartBadgeNavigator
import cart.badge.view.CartBadgeView
import cart.badge.view.CartBadgeViewImpl
import cart.badge.viewmodel.CartBadgeViewModel
import cart.badge.viewmodel.CartBadgeViewModelImpl
import app.shared.cart.data.items.repository.api.CartItemsRepository
import app.menu.MainMenuController
import app.menu.MenuHandler
import com.obvador.app.platform.navigation.Navigator
import com.obvador.app.platform.view.base.NavigationMenuClickHandler
import com.obvador.app.platform.view.base.OnNavigationItemSelectedListener
import com.obvador.platform.core.ui.getFragmentActivity

private val module = p.a.c.a.b {

    // Each platformFactory registers two factories, one unqualified and one "Platform"-qualified.
    platformFactory<MenuHandler> { (ctx: Context) ->
        MainMenuController(
            ctx,
            h(CartBadgeView::class, null) { p.a.b.j.b.b(ctx) },
            h(OnNavigationItemSelectedListener::class, null) { p.a.b.j.b.b(ctx) }
        )
    }

    platformFactory<CartBadgeView> { (ctx: Context) ->
        CartBadgeViewImpl(
            h(CartBadgeNavigator::class, null) { p.a.b.j.b.b(ctx.getFragmentActivity()) },
            h(CartBadgeViewModel::class, null, null)
        )
    }

    // Takes no parameters; the view model needs only the repository.
    platformFactory<CartBadgeViewModel> {
        CartBadgeViewModelImpl(h(CartItemsRepository::class, null, null))
    }

    platformFactory<OnNavigationItemSelectedListener> { (ctx: Context) ->
        NavigationMenuClickHandler(h(Navigator::class, null) { p.a.b.j.b.b(ctx.getFragmentActivity()) })
    }
}

fun getModule(): p.a.b.i.a = module

/**
 * Declares [definition] as a factory of [T] twice: once without a qualifier and once
 * qualified by "Platform" followed by the class name of [T].
 */
private inline fun <reified T : Any> p.a.b.i.a.platformFactory(
    noinline definition: p.a.b.m.a.(p.a.b.j.a) -> T
): List<p.a.b.e.a<T>> {
    val unqualified = factoryDefinition(null, definition)
    // For CartBadgeView the qualifier is "Platformcart.badge.view.CartBadgeView", with no
    // separator.
    val platform = factoryDefinition(p.a.b.k.b.b("Platform" + T::class.java.name), definition)
    return listOf(unqualified, platform)
}

/**
 * Creates a factory definition of [T] in the root scope of this module and saves it there.
 */
private inline fun <reified T : Any> p.a.b.i.a.factoryDefinition(
    qualifier: p.a.b.k.a?,
    noinline definition: p.a.b.m.a.(p.a.b.j.a) -> T
): p.a.b.e.a<T> {
    val rootScope = b()
    val options = e(false)
    val beanDefinition = p.a.b.e.a(rootScope, T::class, qualifier, definition, p.a.b.e.e_2.Factory, emptyList(), options)
    // Saving happens here, so platformFactory relies on each call to register its definition.
    rootScope.g(beanDefinition)
    return beanDefinition
}

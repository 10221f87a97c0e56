package commerce.kit.menu.navigation.di

import android.app.Activity
import cart.badge.navigation.CartBadgeNavigator
import com.obvador.app.platform.navigation.MainNavigationDelegate
import com.obvador.app.platform.navigation.Navigator
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

/**
 * Navigation of the main menu: the bag icon's [CartBadgeNavigator] opens the cart through the
 * activity's [Navigator] (the cart badge views ask for it with their activity). The main screen's
 * menu is wired through its Dagger module (BottomNavigationModule).
 */
val menuNavigationModule = module {
    factory<CartBadgeNavigator> { (activity: Activity) -> MainNavigationDelegate(get<Navigator> { parametersOf(activity) }) }
}

package commerce.kit.menu.navigation.di

import org.koin.dsl.module

/**
 * Navigation of the main menu: the main screen's menu is wired through its Dagger module
 * (BottomNavigationModule); nothing is resolved from here yet.
 */
val menuNavigationModule = module { }

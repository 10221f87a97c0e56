package com.obvador.app.platform.view.navigation.viewmodel

/**
 * View model of the main screen's bottom bar, as its Dagger module exposes it.
 */
interface BottomNavigationViewModel

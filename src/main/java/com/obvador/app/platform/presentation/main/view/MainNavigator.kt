package com.obvador.app.platform.presentation.main.view

/**
 * Navigation of the main screen, as its Dagger module exposes it.
 */
interface MainNavigator

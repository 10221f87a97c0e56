package com.obvador.app.platform.presentation.main.view

import javax.inject.Inject

/**
 * The main screen's [MainNavigator].
 */
class NavigationManager @Inject constructor() : MainNavigator

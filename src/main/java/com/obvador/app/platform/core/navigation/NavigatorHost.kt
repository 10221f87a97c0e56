package com.obvador.app.platform.core.navigation

import com.obvador.app.platform.navigation.Navigator

/**
 * A screen that navigates for itself; the address modules hand it out as its [Navigator].
 */
interface NavigatorHost : Navigator

package com.obvador.app.platform.ui.main

import org.koin.dsl.module

/**
 * The main screen's parts come from its Dagger module (BottomNavigationModule); nothing is resolved
 * from Koin for it yet.
 */
val mainScreenModule = module { }

package com.obvador.app.platform.view.navigation.viewmodel

import javax.inject.Inject

/**
 * The bottom bar's [BottomNavigationViewModel].
 */
class BottomNavigationViewModelImpl @Inject constructor() : BottomNavigationViewModel

package com.obvador.platform.view.checkout.zenvovo.viewmodel

import androidx.lifecycle.LiveData
import app.zenvovo.viewmodel.ZenvoVoEventsViewModel
import app.zenvovo.viewmodel.ZenvoVoScreenViewModel
import com.obvador.app.platform.view.base.BaseViewModel

/**
 * The view model of the web checkout view: the screen view model, with the names the view reads
 * its events by.
 */
abstract class ZenvoVoViewModel : BaseViewModel(), ZenvoVoScreenViewModel {

    val isNavigateBackSuccess: LiveData<Unit> get() = navigateBack

    val isCartReset: LiveData<Unit?> get() = cartReset

    val errorDialogViewModel: ZenvoVoEventsViewModel get() = eventsViewModel
}

/*
 * Declares the observable state fields a stateful view model exposes for binding, on top of
 * BaseViewModel2.
 */
package com.obvador.app.platform.view.base

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

interface StatefulViewModelContract<T> : BaseViewModel2 {

    val events: ObservableInt

    val loadingVisible: ObservableBoolean

    val errorVisible: ObservableBoolean

    /**
     * Text meant to be shown while errorVisible is set.
     */
    val errorMessage: ObservableField<String>

    val contentVisible: ObservableBoolean

    val emptyVisible: ObservableBoolean
}

package com.obvador.core.presentation.binding

/**
 * Runs onChange whenever the observable it is added to changes.
 */
typealias OnChangeCallback = SimplePropertyChangedCallback

package com.obvador.app.platform.ui.splash.viewmodel

import androidx.databinding.ObservableBoolean
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * What the splash layout shows: a progress indicator while the launch is decided, and the error
 * messages the message handler shows.
 */
class SplashViewState {

    val loading = ObservableBoolean(true)

    internal val messageSubject: PublishSubject<String> = PublishSubject.create()

    val messages: Observable<String>
        get() = messageSubject
}

package com.obvador.app.platform.ui.home.presenter

import androidx.databinding.ObservableBoolean
import com.obvador.app.platform.domain.entity.banner.Banner
import com.obvador.app.platform.model.DialogMessage
import io.reactivex.Observable

/**
 * What the home screen binds to: its banners and its loading, error and dialog state.
 */
interface HomePresenter {

    fun start()

    fun stop()

    /** The screen is gone; what [stop] left registered is released. */
    fun destroy()

    fun refresh()

    fun getLoadingState(): ObservableBoolean

    fun getErrorState(): ObservableBoolean

    fun getDialogMessages(): Observable<DialogMessage>

    fun getRecommendations(): Observable<List<Banner>>
}

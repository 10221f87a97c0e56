/*
 * Home banners are loaded through the loader contract on the io scheduler, and results are handled
 * on the main thread. banners is a BehaviorSubject, so a subscriber that arrives late still
 * receives the last good list. dialogMessages is a PublishSubject and only reaches subscribers
 * present when the message is sent. Each refresh clears the previous subscription first, so only
 * the latest load delivers a result. start triggers the first load and stop drops the running one.
 */
package com.obvador.app.platform.presentation.home.viewmodel

import androidx.databinding.ObservableBoolean
import com.obvador.app.platform.domain.entity.banner.Banner
import com.obvador.app.platform.domain.session.banners.HomeBannersLoaderContract
import com.obvador.app.platform.model.DialogMessage
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

/**
 * The home banners: loaded on start and on refresh, with the loading and error state; a failed load
 * keeps the banners shown before and reports its message as a dialog.
 */
class PoqHomeViewModel @Inject constructor(private val homeBannersLoader: HomeBannersLoaderContract) {

    private val loadingState = ObservableBoolean(false)
    private val errorState = ObservableBoolean(false)
    private val dialogMessages = PublishSubject.create<DialogMessage>()
    /**
     * Holds the last successful list. Failed loads never push to it, so the banners shown before a
     * failure stay.
     */
    private val banners = BehaviorSubject.create<List<Banner>>()
    private val disposables = CompositeDisposable()

    fun getLoadingState(): ObservableBoolean = loadingState

    fun getErrorState(): ObservableBoolean = errorState

    /**
     * hide() keeps callers from pushing messages into the subject.
     */
    fun getDialogMessages(): Observable<DialogMessage> = dialogMessages.hide()

    fun getRecommendations(): Observable<List<Banner>> = banners.hide()

    fun start() {
        refresh()
    }

    fun stop() {
        // Disposes the running load, so its result and loading-flag update are dropped.
        disposables.clear()
    }

    fun refresh() {
        disposables.clear()
        // Set before subscribing, so the spinner is on for the whole load.
        loadingState.set(true)
        disposables.add(homeBannersLoader.getHomeBanners()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                loadingState.set(false)
                // Follows only the latest result: a success after a failure clears the error
                // state.
                errorState.set(!result.isSuccess)
                if (result.isSuccess) {
                    banners.onNext(result.data)
                } else {
                    // Dialog with an empty title, the result's message and an OK button.
                    dialogMessages.onNext(DialogMessage("", result.message, "OK"))
                }
            }, { error ->
                loadingState.set(false)
                errorState.set(true)
                // A thrown error with no message gives a dialog with empty text.
                dialogMessages.onNext(DialogMessage("", error.message ?: "", "OK"))
            }))
    }
}

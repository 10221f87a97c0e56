package com.obvador.app.platform.util

import io.reactivex.CompletableTransformer
import io.reactivex.ObservableTransformer
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * The schedulers the app runs work on: IO for the work, the main thread for results.
 */
class SchedulerProvider @Inject constructor() {

    companion object {

        @JvmStatic
        fun getIoScheduler(): Scheduler = Schedulers.io()

        /**
         * Subscribes upstream on IO and delivers to the main thread.
         */
        @JvmStatic
        fun <T> subscribeOnIOAndObserveOnMain(): ObservableTransformer<T, T> = ObservableTransformer {
            it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        }

        /**
         * Subscribes upstream on IO and completes on the main thread.
         */
        @JvmStatic
        fun subscribeOnIOAndObserveOnMainCompletable(): CompletableTransformer = CompletableTransformer {
            it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        }
    }
}

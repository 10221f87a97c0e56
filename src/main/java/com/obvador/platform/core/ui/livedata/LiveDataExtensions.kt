package com.obvador.platform.core.ui.livedata

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.obvador.platform.core.ui.getLifecycleOwner

/**
 * Observes this live data for the lifecycle of the screen that [context] belongs to.
 */
fun <T> LiveData<T>.observe(context: Context, observer: (T) -> Unit) {
    observe(context.getLifecycleOwner(), Observer { observer(it) })
}

/**
 * Observes this live data for the lifecycle of [owner].
 */
fun <T> LiveData<T>.observeWithOwner(owner: LifecycleOwner, observer: (T) -> Unit) {
    observe(owner, Observer { observer(it) })
}

/**
 * Observes this live data for the lifecycle of the screen that [context] belongs to.
 */
fun <T> LiveData<T>.observeWithContext(context: Context, observer: (T) -> Unit) = observe(context, observer)

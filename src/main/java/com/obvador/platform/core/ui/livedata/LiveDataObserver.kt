package com.obvador.platform.core.ui.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Observes a [LiveData] for as long as [LifecycleOwner] lives, handing each non-null value to a
 * lambda.
 */
object LiveDataObserver {

    @JvmStatic
    fun <T> observe(liveData: LiveData<T>, owner: LifecycleOwner, onChanged: (T) -> Unit) {
        liveData.observe(owner, Observer { value -> value?.let(onChanged) })
    }
}

package com.obvador.core.presentation.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Live data of the latest values of [first], [second] and [third], emitted once all three have one.
 */
class TripleLiveData<A, B, C>(
    first: LiveData<A>,
    second: LiveData<B>,
    third: LiveData<C>
) : MediatorLiveData<Triple<A, B, C>>() {

    init {
        val update = {
            val a = first.value
            val b = second.value
            val c = third.value
            if (a != null && b != null && c != null) value = Triple(a, b, c)
        }
        addSource(first) { update() }
        addSource(second) { update() }
        addSource(third) { update() }
    }
}

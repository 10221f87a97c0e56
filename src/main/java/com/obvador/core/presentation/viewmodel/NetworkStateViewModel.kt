package com.obvador.core.presentation.viewmodel

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Network conditions of a screen: [networkState] holds whether the network is available, from the
 * moment [start] is called until [release].
 */
open class NetworkStateViewModel(context: Context) {

    private val connectivityManager =
        context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

    private val state = MutableLiveData<Boolean>()

    /** Whether the network is available. */
    val networkState: LiveData<Boolean> get() = state

    /** Name of the screen this view model serves. */
    var screenName: String = ""
        private set

    private val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            state.postValue(true)
        }

        override fun onLost(network: Network) {
            state.postValue(isConnected())
        }
    }

    private var registered = false

    /** Starts following the network conditions, giving the current one first. */
    open fun start() {
        state.value = isConnected()
        val manager = connectivityManager ?: return
        if (!registered) {
            manager.registerDefaultNetworkCallback(callback)
            registered = true
        }
    }

    /** Stops following the network conditions. */
    open fun release() {
        if (registered) {
            connectivityManager?.unregisterNetworkCallback(callback)
            registered = false
        }
    }

    open fun setScreenName(name: String) {
        screenName = name
    }

    /** A back navigation from the item titled [title]; no tracker of the app takes this event. */
    open fun trackBackNavigation(title: String?) {
    }

    @Suppress("DEPRECATION")
    private fun isConnected(): Boolean =
        connectivityManager?.activeNetworkInfo?.isConnected ?: true
}

package com.obvador.app.platform.ui.tabs.factory

import com.obvador.platform.core.ui.BaseFragment

/**
 * Creates the fragment of each main-screen tab; a new fragment on each call.
 */
interface TabFactory {

    fun homeFragment(): BaseFragment

    fun categoryFragment(): BaseFragment

    fun swipeToHypeFragment(): BaseFragment

    fun wishListFragment(): BaseFragment

    fun accountOrMoreFragment(): BaseFragment
}

package com.obvador.app.platform.ui.tabs.factory

import com.obvador.app.platform.ui.tabs.model.BottomNavigationItem

/**
 * The title and icon of each main-screen tab, in the same tabs as [TabFactory].
 */
interface BottomNavigationItemProvider {

    fun homeItem(): BottomNavigationItem

    fun shopItem(): BottomNavigationItem

    fun swipeToHypeItem(): BottomNavigationItem

    fun wishListItem(): BottomNavigationItem

    fun accountOrMoreItem(): BottomNavigationItem
}

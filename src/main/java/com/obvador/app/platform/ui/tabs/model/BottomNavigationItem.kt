package com.obvador.app.platform.ui.tabs.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import io.reactivex.Observable

/**
 * A bottom-bar item: its title, its icon and, for items that show one, the count of its badge.
 */
data class BottomNavigationItem(
    @StringRes val title: Int,
    @DrawableRes val icon: Int,
    val count: Observable<Int>? = null
)

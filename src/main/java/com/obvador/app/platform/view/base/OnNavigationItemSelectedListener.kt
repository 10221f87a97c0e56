package com.obvador.app.platform.view.base

import android.view.MenuItem

/**
 * Handles a selected navigation menu item; true when it was handled.
 */
interface OnNavigationItemSelectedListener {

    fun onItemSelected(item: MenuItem): Boolean
}

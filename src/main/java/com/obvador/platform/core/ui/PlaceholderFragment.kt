package com.obvador.platform.core.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/**
 * A plain fragment shown in a tab whose screen is not in the app yet: it shows only the tab's
 * name (its class name).
 */
open class PlaceholderFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply {
            gravity = Gravity.CENTER
            text = this@PlaceholderFragment.javaClass.simpleName
        }
}

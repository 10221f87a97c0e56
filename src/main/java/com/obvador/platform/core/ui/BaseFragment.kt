package com.obvador.platform.core.ui

import android.content.Context
import androidx.fragment.app.Fragment

/**
 * Base Fragment is going to be used as the super class of all the other fragments
 * in the app.
 */
open class BaseFragment : Fragment() {

    /**
     * Only forwards to Fragment.onAttach; subclasses that override it must still call super.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    /**
     * Scrolls the content back to its start; fragments shown in tabs override it.
     */
    open fun scrollToTop() {
    }
}

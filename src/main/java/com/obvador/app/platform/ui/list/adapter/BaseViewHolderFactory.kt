package com.obvador.app.platform.ui.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

/**
 * Base of the row holder factories, with a helper that inflates a row layout.
 */
abstract class BaseViewHolderFactory<T> : ViewHolderFactory<T> {

    /** Inflates [layoutId] for a row of [parent], without attaching it. */
    protected fun inflate(parent: ViewGroup, @LayoutRes layoutId: Int): View =
        LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
}

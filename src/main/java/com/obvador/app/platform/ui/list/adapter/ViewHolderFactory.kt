package com.obvador.app.platform.ui.list.adapter

import android.view.ViewGroup

/**
 * Creates the holders of a list's rows.
 */
interface ViewHolderFactory<T> {

    fun createViewHolder(parent: ViewGroup): ViewHolder<T>
}

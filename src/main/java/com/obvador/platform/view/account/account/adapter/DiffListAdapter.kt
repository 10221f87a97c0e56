/*
 * Narrows ListAdapter to a base whose subclasses supply only the DiffUtil callback for diffing
 * submitted lists.
 */
package com.obvador.platform.view.account.account.adapter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

abstract class DiffListAdapter<T: Any, M : RecyclerView.ViewHolder>(diffUtil: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, M>(diffUtil)

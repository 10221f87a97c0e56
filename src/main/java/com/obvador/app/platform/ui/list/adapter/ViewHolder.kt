package com.obvador.app.platform.ui.list.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Row holder that binds [itemViewModel] to the row layout as the data binding variable
 * [variableId] and hands it each item.
 */
open class ViewHolder<T>(
    view: View,
    variableId: Int,
    private val itemViewModel: ItemViewModel<in T>
) : RecyclerView.ViewHolder(view) {

    /** Binding of the row layout; null when the layout is not a data binding layout. */
    protected val binding: ViewDataBinding? = if (view.tag is String) DataBindingUtil.bind(view) else null

    init {
        binding?.lifecycleOwner = view.context as? androidx.lifecycle.LifecycleOwner
        binding?.setVariable(variableId, itemViewModel)
    }

    open fun bind(model: T, position: Int) {
        itemViewModel.bind(model, position)
        binding?.executePendingBindings()
    }

    open fun unbind() {
    }
}

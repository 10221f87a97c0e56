package com.obvador.app.platform.ui.list.adapter

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.obvador.app.platform.BR
import com.obvador.platform.core.ui.BindingInflater

/**
 * Row holders inflated from [layoutId] (a data binding layout with a viewModel variable), each
 * bound to a view model from [itemViewModelFactory]; [recyclable] false keeps rows from being
 * recycled.
 */
class ListItemViewHolderFactory<T>(
    private val itemViewModelFactory: PagedRequest<T>,
    @LayoutRes private val layoutId: Int,
    private val recyclable: Boolean
) : BaseViewHolderFactory<T>() {

    override fun createViewHolder(parent: ViewGroup): ViewHolder<T> =
        ViewHolder(inflate(parent, BindingInflater.resolve(parent.resources, layoutId)), BR.viewModel, itemViewModelFactory.create())
            .also { it.setIsRecyclable(recyclable) }
}

package com.obvador.platform.view.product.form.picker.item

import androidx.recyclerview.widget.RecyclerView
import com.obvador.platform.view.product.form.picker.model.FormPickerViewModel

/**
 * Form picker adapter item shown with the layout [layoutId] and driven by [viewModel].
 */
class FormPickerGridItemImpl(
    private val viewModel: FormPickerViewModel,
    private val layoutId: Int
) : FormPickerGridItem<Any, RecyclerView.ViewHolder>

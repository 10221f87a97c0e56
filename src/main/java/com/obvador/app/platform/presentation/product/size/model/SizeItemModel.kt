package com.obvador.app.platform.presentation.product.size.model

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

/**
 * What a size row shows: its title, whether it can be chosen, whether it is the chosen one.
 */
interface SizeItemModel {
    val title: ObservableField<String>
    val disabled: ObservableBoolean
    val selected: ObservableBoolean

    fun onItemClick()
}

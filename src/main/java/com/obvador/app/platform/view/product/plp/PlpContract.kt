package com.obvador.app.platform.view.product.plp

import androidx.recyclerview.widget.RecyclerView
import com.obvador.app.platform.domain.product.models.FilteredResult

/**
 * The grid of a product list: it shows a [FilteredResult] and says how many columns each row
 * takes.
 */
interface PlpContract {

    val adapter: RecyclerView.Adapter<*>

    fun getSpanSize(position: Int): Int

    fun setFilteredResult(filteredResult: FilteredResult)

    fun refresh()

    fun onDetached()
}

package product.filter.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import product.filter.model.FilterItem

/**
 * Base of the holders of a row showing a [FilterItem].
 */
abstract class MultiSelectionBaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    abstract fun bind(item: FilterItem)
}

package product.filter.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import product.filter.model.control.PriceRangeFilter

/**
 * Base of the holders of a row showing a [PriceRangeFilter].
 */
abstract class PriceRangeBaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    abstract fun bind(uiFilter: PriceRangeFilter)
}

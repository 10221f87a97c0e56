package product.filter.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import product.filter.model.control.ToggleFilter

/**
 * Base of the holders of a row showing a [ToggleFilter].
 */
abstract class ToggleBaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    abstract fun bind(uiFilter: ToggleFilter)
}

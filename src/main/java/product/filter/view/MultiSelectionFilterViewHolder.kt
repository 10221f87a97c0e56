/*
 * Binds one selectable filter item backed by a checkbox. A view model from Koin, built with the
 * view's context, is set on the layout binding at construction and receives each item in bind. A
 * click anywhere on the row container, not only on the checkbox, asks the view model for the
 * opposite of the box's current state.
 */
package product.filter.view

import android.view.View
import android.widget.CheckBox
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.baseAdapters.BR
import com.obvador.platform.core.ui.ContextUtils
import com.obvador.platform.view.product.list.R
import org.koin.core.KoinComponent
import org.koin.core.parameter.parametersOf
import product.filter.model.FilterItem
import com.obvador.platform.view.product.filters.viewmodel.MultiSelectionViewModel

/**
 * Detail Multi Selection Filter view holder.
 */
open class MultiSelectionFilterViewHolder(view: View) : MultiSelectionBaseViewHolder(view), KoinComponent {

    private val rootView = view
    /**
     * The view model.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<MultiSelectionViewModel> { parametersOf(rootView.context) }
    }

    /**
     * The view data binding.
     */
    private var binding: ViewDataBinding? = DataBindingUtil.bind(view)

    init {
        binding?.setVariable(BR.a, viewModel)

        val checkBox = binding?.root?.findViewById<CheckBox>(R.id.filters_multi_selection_detail_item_check_box)
        val container = binding?.root?.findViewById<View>(R.id.filters_multi_selection_detail_item_container)

        container?.setOnClickListener {
            // The new state is the inverse of what the box shows now, so a checked box sends
            // setChecked(false). If the checkbox is not found, the call still sends false.
            viewModel.setChecked(checkBox?.isChecked?.not() ?: false)
        }
    }

    override fun bind(item: FilterItem) {
        binding?.lifecycleOwner = ContextUtils.getLifecycleOwner(rootView.context)

        viewModel.set(item)

        binding?.executePendingBindings()
    }
}

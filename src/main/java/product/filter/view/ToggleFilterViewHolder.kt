/*
 * Binds one on/off filter to a switch row. A view model from Koin, built with the view's context,
 * is attached to the layout binding at construction. In bind, the binding first gets a lifecycle
 * owner from that context, then the view model receives the ToggleFilter. Tapping the row
 * container sends the view model the opposite of the switch's current state.
 */
package product.filter.view

import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.baseAdapters.BR
import com.obvador.platform.core.ui.ContextUtils
import com.obvador.platform.view.product.list.R
import org.koin.core.KoinComponent
import org.koin.core.parameter.parametersOf
import product.filter.model.control.ToggleFilter
import com.obvador.platform.view.product.filters.viewmodel.ToggleFilterViewModel

/**
 * Toggle Filter control view holder.
 */
open class ToggleFilterViewHolder(view: View) : ToggleBaseViewHolder(view), KoinComponent {

    private val rootView = view

    /**
     * The view model.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<ToggleFilterViewModel> { parametersOf(rootView.context) }
    }

    /**
     * The view data binding.
     */
    private var binding: ViewDataBinding? = DataBindingUtil.bind(view)

    init {
        binding?.setVariable(BR.a, viewModel)

        val switch = binding?.root?.findViewById<SwitchCompat>(R.id.filters_toggle_item_switch)
        val container = binding?.root?.findViewById<View>(R.id.filters_toggle_item_container)

        container?.setOnClickListener {
            // A switch showing on sends toggle(false), and one showing off sends toggle(true). A
            // missing switch sends false.
            viewModel.toggle(switch?.isChecked?.not() ?: false)
        }
    }

    override fun bind(uiFilter: ToggleFilter) {
        binding?.lifecycleOwner = ContextUtils.getLifecycleOwner(rootView.context)

        viewModel.set(uiFilter)

        binding?.executePendingBindings()
    }
}

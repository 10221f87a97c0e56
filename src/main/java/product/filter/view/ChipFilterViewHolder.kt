/*
 * Binds one filter item shown as a chip. The holder takes a view model from Koin, built with the
 * view's context, and hands it to the layout's data binding once at construction. Each bind call
 * pushes the item into that view model and flushes the binding. Tapping the chip's close icon asks
 * the view model to remove the filter.
 */
package product.filter.view

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.baseAdapters.BR
import com.google.android.material.chip.Chip
import com.obvador.platform.core.ui.ContextUtils
import com.obvador.platform.view.product.list.R
import org.koin.core.KoinComponent
import org.koin.core.parameter.parametersOf
import product.filter.model.FilterItem
import com.obvador.platform.view.product.filters.viewmodel.ChipFilterViewModel

/**
 * Chip Filter control view holder.
 */
open class ChipFilterViewHolder(view: View) : ChipBaseViewHolder(view), KoinComponent {

    private val rootView = view

    /**
     * The view model.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<ChipFilterViewModel> { parametersOf(rootView.context) }
    }

    /**
     * The view data binding.
     */
    private var binding: ViewDataBinding? = DataBindingUtil.bind(view)

    init {
        // Reading viewModel here runs the lazy Koin lookup at construction, before any bind call.
        binding?.setVariable(BR.a, viewModel)

        val chip = binding?.root?.findViewById<Chip>(R.id.chip)

        chip?.setOnCloseIconClickListener {
            viewModel.remove()
        }
    }

    override fun bind(item: FilterItem) {
        binding?.lifecycleOwner = ContextUtils.getLifecycleOwner(rootView.context)

        viewModel.set(item)

        binding?.executePendingBindings()
    }
}

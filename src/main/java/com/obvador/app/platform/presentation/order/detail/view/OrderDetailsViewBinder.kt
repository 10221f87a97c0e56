/*
 * Sets the order detail layout as the activity's content through data binding. It gives the item
 * list a vertical linear layout manager and attaches the injected adapter, which the activity also
 * disposes. It passes the view model and the message display to the layout as binding variables,
 * then fills the adapter from the view model's items.
 */
package com.obvador.app.platform.presentation.order.detail.view

import android.app.Activity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvador.app.platform.BR
import com.obvador.app.platform.R
import com.obvador.app.platform.binding.ViewBinder
import com.obvador.app.platform.domain.order.models.BagItemModel
import com.obvador.app.platform.feedback.MessageDisplay
import com.obvador.app.platform.ui.order.detail.viewmodel.OrderDetailsViewModel
import com.obvador.app.platform.ui.recycler.adapter.RxRecyclerViewAdapter
import com.obvador.platform.core.ui.BindingInflater
import com.obvador.platform.core.ui.DataBindingUtils
import javax.inject.Inject

/**
 * A [ViewBinder] concretion for [OrderDetailsActivity].
 */
class OrderDetailsViewBinder @Inject constructor(private val activity: Activity, private val systemMessageHandler: MessageDisplay, private val rxRecyclerViewAdapter: RxRecyclerViewAdapter<BagItemModel>) : ViewBinder<OrderDetailsViewModel> {

    /**
     * This is assigned only inside bind, so reading it before bind has run throws.
     */
    private lateinit var binding: ViewDataBinding

    override fun bind(viewModel: OrderDetailsViewModel) {
        binding = DataBindingUtil.setContentView(
            activity, BindingInflater.inflate(activity.resources, R.layout.orderDetailsLayout)
        )
        // The list is found by id because the binding is held as the generic ViewDataBinding,
        // which has no typed field for it. If the id is absent, the list setup is skipped without
        // an error.
        val recyclerView: RecyclerView? = binding.root.findViewById(R.id.activity_order_details_list)
        recyclerView?.let { it ->
            it.layoutManager = LinearLayoutManager(activity)
            it.adapter = rxRecyclerViewAdapter
        }

        DataBindingUtils.safeSetVariable(binding, BR.viewModel, viewModel)
        DataBindingUtils.safeSetVariable(binding, BR.systemMessageHandler, systemMessageHandler)
        // Items are handed over only after the adapter has been attached to the list.
        rxRecyclerViewAdapter.setItems(viewModel.items())
    }
}

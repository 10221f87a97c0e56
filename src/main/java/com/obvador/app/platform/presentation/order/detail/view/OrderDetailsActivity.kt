/*
 * Shows the details of one order that arrives as a serializable intent extra. The view binder
 * builds the screen from the view model before the view model is started. The view model and the
 * list adapter are disposed when the activity is destroyed. Launch it with createIntent so the
 * extra key matches the one the order getter reads.
 */
package com.obvador.app.platform.presentation.order.detail.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.obvador.app.platform.binding.ViewBinder
import com.obvador.app.platform.domain.order.models.BagItemModel
import com.obvador.app.platform.domain.order.model.BagModel as Order
import com.obvador.app.platform.ui.order.detail.viewmodel.OrderDetailsViewModel
import com.obvador.app.platform.ui.recycler.adapter.RxRecyclerViewAdapter
import com.obvador.platform.core.ui.BaseActivity
import javax.inject.Inject

class OrderDetailsActivity : BaseActivity() {

    @Inject
    lateinit var viewModel: OrderDetailsViewModel

    @Inject
    lateinit var adapter: RxRecyclerViewAdapter<BagItemModel>

    @Inject
    lateinit var viewBinder: ViewBinder<OrderDetailsViewModel>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Dependencies are injected first, so every lateinit field is set before it is read below.
        // Reading one earlier would throw UninitializedPropertyAccessException.
        injectDependencies()
        super.onCreate(savedInstanceState)

        viewBinder.bind(viewModel)
        viewModel.start()
    }

    override fun onDestroy() {
        super.onDestroy()

        viewModel.dispose()
        adapter.dispose()
    }

    /**
     * The order is read again from the intent on each access. The cast throws if the extra is
     * missing or has another type, because null cannot be cast to the non-null Order.
     */
    val order: Order
        get() = intent.getSerializableExtra(ARG_ORDER) as Order

    companion object {
        private const val ARG_ORDER = "order"

        /**
         * Creates an intent
         */
        @JvmStatic
        fun createIntent(context: Context, order: Order): Intent {
            val intent = Intent(context, OrderDetailsActivity::class.java)

            intent.putExtra(ARG_ORDER, order)

            return intent
        }
    }
}

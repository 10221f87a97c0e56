/*
 * Hosts the recommendations carousel in a horizontal RecyclerView over a data-bound layout.
 * Setting a view model binds it and builds the looping adapter, so it must be set before
 * setRecommendations, which shows or hides the view and scrolls to the carousel's aligned middle.
 */
package com.obvador.app.client.recommendations.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvador.app.client.recommendations.BR
import com.obvador.app.client.recommendations.R
import com.obvador.app.client.recommendations.viewmodel.RecommendationsViewContract
import com.obvador.app.platform.domain.product.model.Product
import com.obvador.platform.core.ui.BindingInflater
import com.obvador.platform.core.ui.DataBindingUtils
import com.obvador.platform.view.item.ItemViewModelFactory

internal class RecommendationsView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val binding: ViewDataBinding = BindingInflater.inflate(this, R.layout.view_recommendations)
    protected val recyclerView: RecyclerView = findViewById<RecyclerView>(R.id.recommendations_recycler_view)!!

    private var adapter: InfiniteRecommendationsAdapter? = null

    init {
        BindingInflater.setUp(this)
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
    }

    var viewModel: RecommendationsViewContract? = null
        set(value) {
            field = value
            if (value != null) {
                DataBindingUtils.safeSetVariable(binding, BR.viewModel, value)
                binding.executePendingBindings()
                // Every non-null assignment builds a new adapter, so products shown before are
                // dropped until setRecommendations runs again; assigning null keeps the old
                // adapter and binding.
                adapter = createAdapter(value.getItemViewModelFactory())
                recyclerView.adapter = adapter
            }
        }

    private fun createAdapter(factory: ItemViewModelFactory): InfiniteRecommendationsAdapter {
        // The lambda reads viewModel at click time, so clicks reach the current view model rather
        // than the one the adapter was built for.
        return InfiniteRecommendationsAdapter(factory) { product -> viewModel?.onProductClick(product) }
    }

    fun setRecommendations(recommendations: List<Product>?) {
        visibility = if (recommendations.isNullOrEmpty()) View.GONE else View.VISIBLE
        adapter?.setProducts(recommendations ?: listOf())
        if (recommendations?.isNotEmpty() == true) {
            // Starting from the middle lets the user scroll either way from the first product.
            recyclerView.scrollToPosition(adapter!!.getStartPosition())
        }
    }
}

/*
 * Shows a horizontal list of products. Setting viewModel builds a new adapter from the presenter's
 * item view model factory, whose clicks open that product's page with source "recentProducts".
 * setRecommendations fills that adapter, and the see-all button calls
 * viewModel.openRecommendations. The view is hidden for a null or empty list.
 */
package com.obvador.app.platform.view.modularPDP

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvador.app.client.recommendations.view.RecommendationsAdapter
import com.obvador.app.platform.domain.product.model.Product
import com.obvador.app.platform.missguided.R
import com.obvador.app.platform.ui.list.adapter.ListAdapter

/**
 * Recently viewed carousel of the modular product page: a card per product, which opens it, and
 * "see all", which opens the recently viewed screen; hidden while there is nothing to show.
 */
class RecommendationsCarouselView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val recyclerView: RecyclerView

    init {
        View.inflate(context, R.layout.recommendations_carousel_view, this)
        recyclerView = findViewById<RecyclerView>(R.id.recommendations_carousel_view_recycler_view)!!
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // viewModel is read at click time, so a view model set later is still the one called.
        findViewById<View>(R.id.recommendations_carousel_view_see_all_button)!!.setOnClickListener { viewModel?.openRecommendations() }
    }

    var viewModel: RecommendationsPresenter? = null
        set(value) {
            field = value
            // A null view model leaves no adapter, and setRecommendations then only sets
            // visibility.
            recyclerView.adapter = value?.let {
                ListAdapter(RecommendationsAdapter(it.recommendationItemViewModelFactory) { product ->
                    it.navigator.openProductDetail(product.id.toString(), product.externalId, product.title, "recentProducts", null, null)
                })
            }
        }

    @Suppress("UNCHECKED_CAST")
    fun setRecommendations(recommendations: List<Product>?) {
        // Items reach the list only if viewModel was set first; a new adapter starts empty, so
        // items set earlier are not carried over.
        visibility = if (recommendations.isNullOrEmpty()) View.GONE else View.VISIBLE
        (recyclerView.adapter as? ListAdapter<Product>)?.setItems(recommendations.orEmpty())
    }
}

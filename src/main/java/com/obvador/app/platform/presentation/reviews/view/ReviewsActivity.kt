/*
 * Shows the reviews for a product passed as an intent extra. After injection it binds the view
 * model, starts loading reviews, and then sets up the back-button action bar and the entry
 * transition. Finishing plays the exit transition. Destroying disposes the view model and the
 * adapter before the base class tears down.
 */
package com.obvador.app.platform.presentation.reviews.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import com.obvador.app.platform.binding.ViewBinder
import com.obvador.app.platform.domain.product.model.Product
import com.obvador.app.platform.domain.review.model.Review
import com.obvador.app.platform.ui.recycler.adapter.RxRecyclerViewAdapter
import com.obvador.app.platform.ui.reviews.viewmodel.ReviewsViewModel
import com.obvador.platform.core.ui.ActivityUtils
import com.obvador.platform.core.ui.CoreBaseActivity
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * A [Activity] concretion for reviews.
 */
class ReviewsActivity : CoreBaseActivity() {

    @Inject
    lateinit var viewBinder: ViewBinder<ReviewsViewModel>

    @Inject
    lateinit var viewModel: ReviewsViewModel

    @Inject
    lateinit var adapter: RxRecyclerViewAdapter<Review>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so all injected fields are set before the binder
        // and the view model are used.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        viewBinder.bind(viewModel)
        // Loading starts only after bind, so the adapter has already been given
        // viewModel.reviews() when loading begins.
        viewModel.loadReviews()
        ActivityUtils.setDefaultActionBarWithBackButton(this)
        ActivityUtils.executeStandardTransition(this)
    }

    override fun finish() {
        super.finish()
        // The exit transition runs after super.finish, so every path that closes this screen
        // through finish plays it.
        ActivityUtils.executeStandardExitTransition(this)
    }

    /**
     * Cleanup runs before super.onDestroy.
     */
    override fun onDestroy() {
        viewModel.dispose()
        adapter.dispose()
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Returning true with no items inflated makes the options menu displayable but empty.
        return true
    }

    /**
     * The product is read from the intent on each access. The cast throws if the extra is missing
     * or has another type.
     */
    val product: Product
        get() = intent.getSerializableExtra(ARG_PRODUCT) as Product

    companion object {
        private const val ARG_PRODUCT = "product"

        /**
         * Creates an intent
         */
        @JvmStatic
        fun createIntent(context: Context, product: Product): Intent {
            return Intent(context, ReviewsActivity::class.java)
                .putExtra(ARG_PRODUCT, product)
        }
    }
}

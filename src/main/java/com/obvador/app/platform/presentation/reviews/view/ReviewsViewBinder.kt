/*
 * Makes the reviews layout the activity's content as soon as this binder is constructed, and gives
 * the list a vertical linear layout manager. bind later passes the view model and the message
 * display to the generated binding. It then attaches the injected adapter and fills it with the
 * view model's reviews.
 */
package com.obvador.app.platform.presentation.reviews.view

import android.app.Activity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvador.app.platform.binding.ViewBinder
import com.obvador.app.platform.domain.review.model.Review
import com.obvador.app.platform.feedback.MessageDisplay
import com.obvador.app.platform.ui.recycler.adapter.RxRecyclerViewAdapter
import com.obvador.app.platform.ui.reviews.viewmodel.ReviewsViewModel
import com.obvador.pdp.R
import com.obvador.pdp.databinding.ActivityReviewsBinding
import javax.inject.Inject

/**
 * A [ViewBinder] concretion for [ReviewsActivity].
 */
class ReviewsViewBinder @Inject constructor(activity: Activity, private val systemMessageHandler: MessageDisplay, private val adapter: RxRecyclerViewAdapter<Review>) : ViewBinder<ReviewsViewModel> {

    /**
     * This initializer runs before the init block, so the list view already exists when its layout
     * manager is set. Constructing the binder replaces the activity's content view.
     */
    private val binding: ActivityReviewsBinding = DataBindingUtil.setContentView<ActivityReviewsBinding>(activity, R.layout.activity_reviews)

    init {
        binding.activityReviewsList.layoutManager = LinearLayoutManager(activity)
    }

    override fun bind(viewModel: ReviewsViewModel) {
        binding.viewModel = viewModel
        binding.systemMessageHandler = systemMessageHandler
        binding.activityReviewsList.adapter = adapter
        adapter.setItems(viewModel.reviews())
    }
}

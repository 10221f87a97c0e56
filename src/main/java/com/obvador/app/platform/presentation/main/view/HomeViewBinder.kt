/*
 * Implements HomeView in two phases. createView inflates the layout and finds the views; bind then
 * connects the presenter and the banners adapter, and bindStories connects the carousel. unbind
 * undoes both, so the same binder can be bound again on a new view. Loading changes reach the
 * spinner through a data-binding property callback, and dialog messages through an Rx
 * subscription. The views are lateinit, so bind, bindStories and scrollToTop need createView to
 * have run.
 */
package com.obvador.app.platform.presentation.main.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.obvador.app.platform.domain.entity.banner.Banner
import com.obvador.app.platform.domain.stories.model.StoryItem
import com.obvador.app.platform.presentation.main.stories.view.StoriesCarouselView
import com.obvador.app.platform.ui.home.stories.viewmodel.StoriesViewModel
import com.obvador.app.platform.missguided.R
import com.obvador.app.platform.ui.home.presenter.HomePresenter
import com.obvador.app.platform.ui.list.adapter.ListAdapter
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Lays out the home tab: the presenter's banners fill the list, pulling it down refreshes them,
 * the refresh spinner follows the loading state and a dialog message is shown in an alert.
 */
class HomeViewBinder @Inject constructor() : HomeView {

    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var recyclerView: RecyclerView
    private lateinit var storiesCarouselView: StoriesCarouselView
    /**
     * Guards the carousel calls, so scrollToTop and unbind skip the carousel until bindStories has
     * run.
     */
    private var storiesBound = false
    /**
     * Kept so unbind can remove the loading callback; null after unbind.
     */
    private var presenter: HomePresenter? = null
    private var bannersAdapter: ListAdapter<Banner>? = null
    private val disposables = CompositeDisposable()

    private val loadingCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            // Reads the current value through the presenter, not through sender. A null presenter
            // or a false state stops the spinner.
            swipeRefreshLayout.isRefreshing = presenter?.getLoadingState()?.get() == true
        }
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = inflater.inflate(R.layout.fragment_home, container, false)
        // The layout must contain each of these views, or the assertion throws.
        swipeRefreshLayout = view.findViewById<SwipeRefreshLayout>(R.id.fragment_home_swipe_refresh_layout)!!
        recyclerView = view.findViewById<RecyclerView>(R.id.fragment_home_banners_recycler_view)!!
        storiesCarouselView = view.findViewById<StoriesCarouselView>(R.id.fragment_home_stories_carousel_view)!!
        return view
    }

    override fun bind(presenter: HomePresenter, bannersAdapter: ListAdapter<Banner>) {
        this.presenter = presenter
        this.bannersAdapter = bannersAdapter
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = bannersAdapter
        bannersAdapter.observeItems(presenter.getRecommendations())
        // Pulling the list down starts a new presenter load.
        swipeRefreshLayout.setOnRefreshListener { presenter.refresh() }
        // The callback fires only on later changes, so the spinner shows the state from the next
        // change after binding.
        presenter.getLoadingState().addOnPropertyChangedCallback(loadingCallback)
        // Each message opens a new alert in the list's context. With a null listener, the positive
        // button just dismisses it.
        disposables.add(presenter.getDialogMessages().subscribe { message ->
            AlertDialog.Builder(recyclerView.context)
                .setTitle(message.title)
                .setMessage(message.message)
                .setPositiveButton(message.positiveAction, null)
                .show()
        })
    }

    override fun bindStories(viewModel: StoriesViewModel, storiesAdapter: ListAdapter<StoryItem>) {
        storiesCarouselView.bind(viewModel, storiesAdapter)
        storiesBound = true
    }

    override fun scrollToTop() {
        recyclerView.smoothScrollToPosition(0)
        // The carousel is scrolled back too, but only once it has been bound.
        if (storiesBound) storiesCarouselView.scrollToStart()
    }

    override fun unbind() {
        // The callback is removed before presenter is set to null, because it is found through the
        // presenter.
        presenter?.getLoadingState()?.removeOnPropertyChangedCallback(loadingCallback)
        if (storiesBound) storiesCarouselView.release()
        storiesBound = false
        bannersAdapter?.release()
        // clear, unlike dispose, leaves the container usable for the next bind.
        disposables.clear()
        presenter = null
        bannersAdapter = null
    }
}

/*
 * Hosts a horizontal RecyclerView of stories bound to a StoriesViewModel and a list adapter. bind
 * wires the binding, recycler and subscriptions, then starts the view model. The current-story
 * stream and refresh both scroll the list, while the stories stream feeds the adapter and adjusts
 * the layout when only one story exists. All subscriptions sit in one CompositeDisposable, which
 * release clears along with the view model and adapter.
 */
package com.obvador.app.platform.presentation.main.stories.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.obvador.app.platform.BoolResources
import com.obvador.app.platform.LayoutIds
import com.obvador.app.platform.databinding.StoriesCarouselBinding
import com.obvador.app.platform.domain.stories.model.StoryItem
import com.obvador.app.platform.ui.list.adapter.ListAdapter
import com.obvador.app.platform.ui.home.stories.viewmodel.StoriesViewModel
import com.obvador.app.platform.util.DisplayDimensions
import io.reactivex.disposables.CompositeDisposable

class StoriesCarouselView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Set only by bind. release and refresh throw if called before bind, since they use these
     * lateinit fields.
     */
    private lateinit var viewModel: StoriesViewModel
    private lateinit var adapter: ListAdapter<StoryItem>
    private val compositeDisposable = CompositeDisposable()

    /**
     * Read once at construction; it decides whether setupRecycler adds page snapping.
     */
    private val circularStories = DisplayDimensions.DisplayDimensionsFactory.getInstance().getBoolean(
            context,
            BoolResources.circular_app_stories)

    private val binding: StoriesCarouselBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            LayoutIds.stories_carousel_view,
            this,
            true)

    fun release() {
        this.viewModel.dispose()
        this.adapter.release()
        // clear, unlike dispose, leaves the container usable, so a later bind can add new
        // subscriptions.
        this.compositeDisposable.clear()
    }

    fun refresh(startAt: Int) {
        this.adapter.notifyDataSetChanged()
        this.scrollToCurrentStory(startAt)
    }

    fun scrollToStart() {
        binding.storiesCarouselViewRecyclerView.smoothScrollToPosition(0)
    }

    fun bind(viewModel: StoriesViewModel, adapter: ListAdapter<StoryItem>) {
        this.viewModel = viewModel
        this.adapter = adapter
        binding.setViewModel(this.viewModel)

        this.setupRecycler()
        this.observeCurrentStory()

        // Started last so that the recycler, the adapter's item feed and both subscriptions are
        // already in place.
        this.viewModel.start()
    }

    private fun observeCurrentStory() {
        val currentStoryIndex = this.viewModel.currentStoryIndex
        // Each emitted index smooth-scrolls the list to that position.
        this.compositeDisposable.add(currentStoryIndex.subscribe(::scrollToCurrentStory))
    }

    private fun scrollToCurrentStory(position: Int) {
        binding.storiesCarouselViewRecyclerView.smoothScrollToPosition(position)
    }

    private fun setupRecycler() {
        binding.storiesCarouselViewRecyclerView.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.storiesCarouselViewRecyclerView.adapter = adapter

        if (!circularStories) {
            // attachToRecyclerView throws if an OnFlingListener is already set, so the listener is
            // cleared first. PagerSnapHelper then settles on one item per fling.
            binding.storiesCarouselViewRecyclerView.onFlingListener = null
            PagerSnapHelper().attachToRecyclerView(binding.storiesCarouselViewRecyclerView)
        }
        this.adapter.observeItems(this.viewModel.stories)
        this.observeStories()
    }

    // A single story is centred and does not over-scroll
    private fun observeStories() {
        this.compositeDisposable.add(this.viewModel.stories
                .subscribe {
                    if (it.size == 1) {
                        (binding.storiesCarouselViewRecyclerView.layoutParams as FrameLayout.LayoutParams).width =
                                ViewGroup.LayoutParams.WRAP_CONTENT
                        (binding.storiesCarouselViewRecyclerView.layoutParams as FrameLayout.LayoutParams).gravity = Gravity.CENTER_HORIZONTAL
                        binding.storiesCarouselViewRecyclerView.overScrollMode = View.OVER_SCROLL_NEVER
                    }
                })
    }

}

/*
 * Creates one StoryItemViewModel per carousel holder. Each one holds the story it was last bound
 * to and, on a tap, sends that story's own position, not the holder's adapter position, to the
 * shared storySelections observer.
 */
package com.obvador.app.platform.ui.home.stories.factory

import androidx.databinding.ObservableField
import com.obvador.app.platform.domain.stories.model.StoryItem
import com.obvador.app.platform.ui.list.adapter.ItemViewModel
import com.obvador.app.platform.ui.list.adapter.PagedRequest
import io.reactivex.Observer

/**
 * Gives each story of the carousel its view model; a tapped story's position goes to
 * [storySelections].
 */
class StoryItemFactory(private val storySelections: Observer<Int>) : PagedRequest<StoryItem> {

    override fun create(): StoryItemViewModel = StoryItemViewModel(storySelections)

    class StoryItemViewModel(private val storySelections: Observer<Int>) : ItemViewModel<StoryItem> {

        val story = ObservableField<StoryItem>()

        override fun bind(model: StoryItem) {
            story.set(model)
        }

        fun onClick() {
            // With no story bound yet, a tap emits nothing.
            story.get()?.let { storySelections.onNext(it.position) }
        }
    }
}

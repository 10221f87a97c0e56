package com.obvador.app.platform.ui.home.stories.viewmodel

import com.obvador.app.platform.domain.stories.model.StoryItem
import io.reactivex.Observable

/**
 * The home stories carousel: its stories and the index of the story selected last.
 */
interface StoriesViewModel {

    val stories: Observable<List<StoryItem>>

    val currentStoryIndex: Observable<Int>

    fun start()

    fun dispose()
}

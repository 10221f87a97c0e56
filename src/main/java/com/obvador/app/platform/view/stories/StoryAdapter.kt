package com.obvador.app.platform.view.stories

import com.obvador.app.platform.domain.stories.models.Story

/**
 * Steps through the cards of the stories, starting at the first card of the story at
 * [storyPosition]: forward past a story's last card goes to the next story and past the last
 * story closes; back before a story's first card goes to the previous story's first card.
 */
class StoryAdapter(
    private val stories: List<Story>?,
    private var storyPosition: Int,
    private val listener: Listener
) {

    interface Listener {
        fun onStoryChanged(storyPosition: Int, cardIndex: Int, automatic: Boolean)

        fun onCardFinished(cardIndex: Int)

        fun onCardChanged(cardIndex: Int, automatic: Boolean)

        fun onClose()
    }

    private var cardIndex = 0

    fun next(automatic: Boolean) {
        val cardCount = stories?.getOrNull(storyPosition)?.cards?.size ?: 0
        when {
            cardIndex < cardCount - 1 -> {
                listener.onCardFinished(cardIndex)
                cardIndex++
                listener.onCardChanged(cardIndex, automatic)
            }
            storyPosition < (stories?.size ?: 0) - 1 -> {
                storyPosition++
                cardIndex = 0
                listener.onStoryChanged(storyPosition, cardIndex, automatic)
            }
            else -> listener.onClose()
        }
    }

    fun previous() {
        when {
            cardIndex > 0 -> {
                cardIndex--
                listener.onCardChanged(cardIndex, false)
            }
            storyPosition > 0 -> {
                storyPosition--
                cardIndex = 0
                listener.onStoryChanged(storyPosition, cardIndex, false)
            }
            else -> listener.onCardChanged(cardIndex, false)
        }
    }
}

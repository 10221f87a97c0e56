package com.obvador.app.platform.domain.product

import android.content.SharedPreferences

/**
 * Records that the story with the given id has been viewed (the stories viewer calls it for each
 * story it shows).
 */
class ProductDetailUseCase(private val preferences: SharedPreferences) {

    fun execute(storyId: String) {
        val viewed = preferences.getStringSet(VIEWED_STORIES, emptySet()).orEmpty()
        preferences.edit().putStringSet(VIEWED_STORIES, viewed + storyId).apply()
    }

    companion object {
        const val VIEWED_STORIES = "viewed_stories"
    }
}

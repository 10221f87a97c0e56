package com.obvador.app.platform.data.stories

import com.obvador.app.platform.domain.stories.model.StoryItem
import io.reactivex.Single
import retrofit2.http.GET

/**
 * The platform server's stories.
 */
interface StoriesApi {

    @GET("stories")
    fun getStories(): Single<List<StoryItem>>
}

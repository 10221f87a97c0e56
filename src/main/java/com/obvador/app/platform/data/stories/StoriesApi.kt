/*
 * Retrofit GET on the relative path stories; the Single emits the whole story list once.
 */
package com.obvador.app.platform.data.stories

import com.obvador.app.platform.domain.stories.models.Story
import io.reactivex.Single
import retrofit2.http.GET

/**
 * The platform server's stories.
 */
interface StoriesApi {

    @GET("stories")
    fun getStories(): Single<List<Story>>
}

package com.obvador.app.platform.core.service.page

import com.obvador.app.platform.domain.page.model.Page
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The content pages of the platform: one page by id, and the pages listed under a parent page
 * (0 for the top of the "More" list).
 */
interface PagesApi {

    @GET("pages/{pageId}")
    fun getPage(@Path("pageId") pageId: Int): Single<Page>

    @GET("pages")
    fun getPages(@Query("parentId") parentId: Int): Single<List<Page>>
}

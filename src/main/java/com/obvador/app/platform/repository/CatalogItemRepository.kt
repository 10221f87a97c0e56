/*
 * Declares reactive catalog item lookups: all items, one by id, or those matching a query.
 */
package com.obvador.app.platform.repository

import com.obvador.app.platform.entity.common.CatalogItem
import io.reactivex.Single

interface CatalogItemRepository {

    fun getAll(): Single<List<CatalogItem>>

    fun getById(id: Int): Single<CatalogItem>

    fun getByQuery(query: String): Single<List<CatalogItem>>

}

package com.obvador.platform.view.product.list.adapter.items

import android.content.res.Resources
import com.obvador.app.platform.mapping.Mapper
import com.obvador.platform.domain.product.list.filter.sort.SortType

/**
 * The [ProductListItemsMapper] of the filters module; each kind of row spans the grid columns given by its span.
 */
class ProductListItemsMapperImpl(
    private val listingItemMapper: ListingItemMapper,
    private val errorItemMapper: ErrorItemMapper,
    private val numberOfItemsMapper: NumberOfItemsMapper,
    private val sortTypeMapper: Mapper<String, SortType>,
    private val resources: Resources,
    private val loadingSpan: Int,
    private val errorSpan: Int,
    private val listingSpan: Int,
    private val numberOfItemsSpan: Int
) : ProductListItemsMapper

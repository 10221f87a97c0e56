/*
 * Builds a PagedList.Config from named arguments. Given only a pageSize of 20, the prefetch
 * distance is 20, the initial load hint is 60, placeholders are on and the max size is
 * Int.MAX_VALUE.
 */
package f.q

import androidx.paging.PagedList

inline fun pagedListConfig(
    pageSize: Int,
    prefetchDistance: Int = pageSize,
    enablePlaceholders: Boolean = true,
    initialLoadSize: Int = 3 * pageSize,
    maxSize: Int = Int.MAX_VALUE
) = PagedList.Config.Builder().apply {
    setPageSize(pageSize)
    setPrefetchDistance(prefetchDistance)
    setEnablePlaceholders(enablePlaceholders)
    setInitialLoadSizeHint(initialLoadSize)
    setMaxSize(maxSize)
}.build()

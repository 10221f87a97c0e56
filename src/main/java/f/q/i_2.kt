package f.q

/**
 * By default the prefetch distance equals pageSize and the initial load is three pages. For
 * example, a pageSize of 20 gives an initial load of 60.
 */
inline fun pagedListConfig(
    pageSize: Int,
    prefetchDistance: Int = pageSize,
    enablePlaceholders: Boolean = true,
    initialLoadSize: Int = 3 * pageSize,
    maxSize: Int = Int.MAX_VALUE
) = PagedList.Config.Builder().apply {
    e(pageSize)
    f(prefetchDistance)
    b(enablePlaceholders)
    c(initialLoadSize)
    d(maxSize)
}.build()

package arrow.data

import arrow.Kind

/**
 * Recovers SortedMapK from its Kind; the key must be Comparable, and only the class is checked.
 */
fun <A : Comparable<A>, B> Kind<Kind<ForSortedMapK, A>, B>.fix(): SortedMapK<A, B> =
        this as SortedMapK<A, B>

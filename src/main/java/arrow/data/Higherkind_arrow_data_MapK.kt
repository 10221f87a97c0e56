package arrow.data

import arrow.Kind

/**
 * Unchecked cast from the ForMapK Kind to MapK; K and A are erased and not verified.
 */
fun <K, A> Kind<Kind<ForMapK, K>, A>.fix(): MapK<K, A> =
        this as MapK<K, A>

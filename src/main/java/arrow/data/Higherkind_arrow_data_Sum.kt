package arrow.data

import arrow.Kind

/**
 * Downcasts a ForSum Kind to Sum; a non-Sum value fails with ClassCastException.
 */
fun <F, G, V> Kind<Kind<Kind<ForSum, F>, G>, V>.fix(): Sum<F, G, V> =
        this as Sum<F, G, V>

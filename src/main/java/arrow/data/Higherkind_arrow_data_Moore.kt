package arrow.data

import arrow.Kind

/**
 * Turns a ForMoore Kind back into Moore by casting; non-Moore values throw ClassCastException.
 */
fun <E, V> Kind<Kind<ForMoore, E>, V>.fix(): Moore<E, V> =
        this as Moore<E, V>

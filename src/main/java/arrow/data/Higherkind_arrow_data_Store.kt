package arrow.data

import arrow.Kind

/**
 * Turns a ForStore Kind back into Store with an unchecked cast; S and V are not verified.
 */
fun <S, V> Kind<Kind<ForStore, S>, V>.fix(): Store<S, V> =
        this as Store<S, V>

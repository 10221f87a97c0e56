package arrow.data

import arrow.Kind

/**
 * Casts the three-level ForStateT Kind back to StateT; a value of another class throws
 * ClassCastException.
 */
fun <F, S, A> Kind<Kind<Kind<ForStateT, F>, S>, A>.fix(): StateT<F, S, A> =
        this as StateT<F, S, A>

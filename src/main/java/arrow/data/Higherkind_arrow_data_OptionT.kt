package arrow.data

import arrow.Kind

/**
 * Recovers OptionT from its ForOptionT Kind by an unchecked cast on erased type arguments.
 */
fun <F, A> Kind<Kind<ForOptionT, F>, A>.fix(): OptionT<F, A> =
        this as OptionT<F, A>

package arrow.data

import arrow.Kind

/**
 * Recovers Kleisli from its three-level ForKleisli Kind by casting, checking only the raw class.
 */
fun <F, D, A> Kind<Kind<Kind<ForKleisli, F>, D>, A>.fix(): Kleisli<F, D, A> =
        this as Kleisli<F, D, A>

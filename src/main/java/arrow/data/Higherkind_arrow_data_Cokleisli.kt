/*
 * Unchecked downcast from the three-level ForCokleisli Kind to Cokleisli; type arguments are
 * erased, so only the class is checked.
 */
package arrow.data

import arrow.Kind

fun <F, A, B> Kind<Kind<Kind<ForCokleisli, F>, A>, B>.fix(): Cokleisli<F, A, B> =
        this as Cokleisli<F, A, B>

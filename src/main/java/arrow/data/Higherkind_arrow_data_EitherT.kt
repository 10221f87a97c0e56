/*
 * Turns a ForEitherT Kind back into EitherT with an unchecked cast on erased type arguments.
 */
package arrow.data

import arrow.Kind

fun <F, A, B> Kind<Kind<Kind<ForEitherT, F>, A>, B>.fix(): EitherT<F, A, B> =
        this as EitherT<F, A, B>

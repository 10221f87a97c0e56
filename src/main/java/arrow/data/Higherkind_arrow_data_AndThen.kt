/*
 * Casts a two-level Kind tagged ForAndThen back to AndThen; non-AndThen values throw
 * ClassCastException.
 */
package arrow.data

import arrow.Kind

fun <A, B> Kind<Kind<ForAndThen, A>, B>.fix(): AndThen<A, B> =
        this as AndThen<A, B>

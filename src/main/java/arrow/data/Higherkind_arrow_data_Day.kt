/*
 * Casts a ForDay-tagged Kind back to Day, throwing ClassCastException for any other class.
 */
package arrow.data

import arrow.Kind

fun <F, G, A> Kind<Kind<Kind<ForDay, F>, G>, A>.fix(): Day<F, G, A> =
        this as Day<F, G, A>

/*
 * Downcasts a ForIor Kind to Ior; a value of another class fails with ClassCastException.
 */
package arrow.data

import arrow.Kind

fun <A, B> Kind<Kind<ForIor, A>, B>.fix(): Ior<A, B> =
        this as Ior<A, B>

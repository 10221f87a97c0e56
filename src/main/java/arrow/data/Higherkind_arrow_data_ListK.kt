package arrow.data

import arrow.Kind

/**
 * Casts a ForListK Kind back to ListK; any other class throws ClassCastException.
 */
fun <A> Kind<ForListK, A>.fix(): ListK<A> =
        this as ListK<A>

package arrow.data

import arrow.Kind

/**
 * Casts a ForSetK Kind back to SetK, checking only the raw class at runtime.
 */
fun <A> Kind<ForSetK, A>.fix(): SetK<A> =
        this as SetK<A>

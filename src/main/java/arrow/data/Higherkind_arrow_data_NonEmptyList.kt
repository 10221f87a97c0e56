package arrow.data

import arrow.Kind

/**
 * Casts a ForNonEmptyList Kind to NonEmptyList, checking only the class since A is erased.
 */
fun <A> Kind<ForNonEmptyList, A>.fix(): NonEmptyList<A> =
        this as NonEmptyList<A>

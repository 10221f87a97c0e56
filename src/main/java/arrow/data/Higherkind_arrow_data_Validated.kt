package arrow.data

import arrow.Kind

/**
 * Recovers Validated from its ForValidated Kind by casting, checking only the class at runtime.
 */
fun <E, A> Kind<Kind<ForValidated, E>, A>.fix(): Validated<E, A> =
        this as Validated<E, A>

/*
 * Recovers a Coproduct from its ForCoproduct Kind by casting; only the raw class is checked at
 * runtime.
 */
package arrow.data

import arrow.Kind

fun <F, G, A> Kind<Kind<Kind<ForCoproduct, F>, G>, A>.fix(): Coproduct<F, G, A> =
        this as Coproduct<F, G, A>

/*
 * Exposes OptionT's Traverse instance as top-level extension functions that take the Traverse of F
 * explicitly. Each one calls traverse(FFT) to build a new anonymous instance, runs the matching
 * member inside run, passing the receiver through its labelled this, and casts the result back to
 * the OptionT-shaped type.
 */
package arrow.data.extensions.optiont.traverse

import arrow.typeclasses.Applicative
import arrow.typeclasses.Monad
import arrow.typeclasses.Traverse

/**
 * Besides the Applicative for G, flatTraverse needs a Monad for the OptionT type itself, passed as
 * arg1.
 */
fun <F, G, A, B> arrow.Kind<arrow.Kind<arrow.data.ForOptionT, F>, A>.flatTraverse(FFT: Traverse<F>, arg1: Monad<arrow.Kind<arrow.data.ForOptionT, F>>, arg2: Applicative<G>, arg3: kotlin.Function1<A, arrow.Kind<G, arrow.Kind<arrow.Kind<arrow.data.ForOptionT, F>, B>>>): arrow.Kind<G, arrow.Kind<arrow.Kind<arrow.data.ForOptionT, F>, B>> = arrow.data.OptionT.traverse(FFT).run { this@flatTraverse.flatTraverse(arg1, arg2, arg3) } as arrow.Kind<G, arrow.Kind<arrow.Kind<arrow.data.ForOptionT, F>, B>>

fun <F, A, B> arrow.Kind<arrow.Kind<arrow.data.ForOptionT, F>, A>.map(FFT: Traverse<F>, arg1: kotlin.Function1<A, B>): arrow.data.OptionT<F, B> = arrow.data.OptionT.traverse(FFT).run { this@map.map(arg1) } as arrow.data.OptionT<F, B>

fun <F, G, A> arrow.Kind<arrow.Kind<arrow.data.ForOptionT, F>, arrow.Kind<G, A>>.sequence(FFT: Traverse<F>, arg1: Applicative<G>): arrow.Kind<G, arrow.Kind<arrow.Kind<arrow.data.ForOptionT, F>, A>> = arrow.data.OptionT.traverse(FFT).run { this@sequence.sequence(arg1) } as arrow.Kind<G, arrow.Kind<arrow.Kind<arrow.data.ForOptionT, F>, A>>

fun <F, G, A, B> arrow.Kind<arrow.Kind<arrow.data.ForOptionT, F>, A>.traverse(FFT: Traverse<F>, arg1: Applicative<G>, arg2: kotlin.Function1<A, arrow.Kind<G, B>>): arrow.Kind<G, arrow.Kind<arrow.Kind<arrow.data.ForOptionT, F>, B>> = arrow.data.OptionT.traverse(FFT).run { this@traverse.traverse(arg1, arg2) } as arrow.Kind<G, arrow.Kind<arrow.Kind<arrow.data.ForOptionT, F>, B>>

/**
 * The anonymous object overrides only FFT, returning the captured argument.
 */
fun <F> arrow.data.OptionT.Companion.traverse(FFT: Traverse<F>): arrow.data.extensions.OptionTTraverse<F> = object : arrow.data.extensions.OptionTTraverse<F> {
  override fun FFT(): Traverse<F> = FFT
}

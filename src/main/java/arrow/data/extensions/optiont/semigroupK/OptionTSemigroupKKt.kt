/*
 * Exposes OptionT's SemigroupK instance for a given Monad of F as top-level functions. algebra and
 * combineK each build a fresh instance through semigroupK, delegate to it and cast the result.
 */
package arrow.data.extensions.optiont.semigroupK

import arrow.typeclasses.Monad

fun <F, A> algebra(MF: Monad<F>): arrow.typeclasses.Semigroup<arrow.Kind<arrow.Kind<arrow.data.ForOptionT, F>, A>> = arrow.data.OptionT.semigroupK(MF).algebra<A>() as arrow.typeclasses.Semigroup<arrow.Kind<arrow.Kind<arrow.data.ForOptionT, F>, A>>

/**
 * Inside run, this@combineK names the receiver, not the instance.
 */
fun <F, A> arrow.Kind<arrow.Kind<arrow.data.ForOptionT, F>, A>.combineK(MF: Monad<F>, arg1: arrow.Kind<arrow.Kind<arrow.data.ForOptionT, F>, A>): arrow.data.OptionT<F, A> = arrow.data.OptionT.semigroupK(MF).run { this@combineK.combineK(arg1) } as arrow.data.OptionT<F, A>

fun <F> arrow.data.OptionT.Companion.semigroupK(MF: Monad<F>): arrow.data.extensions.OptionTSemigroupK<F> = object : arrow.data.extensions.OptionTSemigroupK<F> {
  override fun MF(): Monad<F> = MF
}

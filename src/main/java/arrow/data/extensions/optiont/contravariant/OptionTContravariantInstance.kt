/*
 * Extension functions expose contravariant operations on OptionT values for an effect F with a
 * Contravariant instance. Each builds an instance through OptionT.contravariant(CF) and delegates
 * to the matching member inside run, and most cast the Kind result back to OptionT.
 */
package arrow.data.extensions.optiont.contravariant

import arrow.Kind
import arrow.data.ForOptionT
import arrow.data.OptionT
import arrow.data.extensions.OptionTContravariantInstance
import arrow.typeclasses.Contravariant

/**
 * The caller supplies a B-to-A function, so the result takes B values where A values were taken
 * before.
 */
fun <F, A, B> Kind<Kind<ForOptionT, F>, A>.contramap(CF: Contravariant<F>, arg1: Function1<B, A>): OptionT<F, B> = OptionT.contravariant(CF).run { this@contramap.contramap<A, B>(arg1) as OptionT<F, B> }

/**
 * Each call creates a new anonymous instance that captures CF for the instance's operations.
 */
fun <F> OptionT.Companion.contravariant(CF: Contravariant<F>): OptionTContravariantInstance<F> =
  object : OptionTContravariantInstance<F> {
    override fun CF(): Contravariant<F> = CF
  }

/**
 * Both mapping directions are passed to the instance's imap unchanged.
 */
fun <F, A, B> Kind<Kind<ForOptionT, F>, A>.imap(CF: Contravariant<F>, arg1: Function1<A, B>, arg2: Function1<B, A>): OptionT<F, B> =
  OptionT.contravariant(CF).run { this@imap.imap<A, B>(arg1, arg2) as OptionT<F, B> }

/**
 * Lift a function in to [OptionT].
 */
fun <F, A, B> lift1(CF: Contravariant<F>, arg0: Function1<A, B>): Function1<Kind<Kind<ForOptionT, F>, B>, Kind<Kind<ForOptionT, F>, A>> =
  OptionT.contravariant(CF).lift(arg0) as Function1<Kind<Kind<ForOptionT, F>, B>, Kind<Kind<ForOptionT, F>, A>>

/**
 * Narrow [OptionT] value.
 */
fun <F, A, B : A> Kind<Kind<ForOptionT, F>, A>.narrow(CF: Contravariant<F>): OptionT<F, B> =
  OptionT.contravariant(CF).run { this@narrow.narrow<A, B>() as OptionT<F, B> }

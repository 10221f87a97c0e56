/*
 * Exposes Coproduct traversal as extension functions that take the Traverse instances for F and G
 * explicitly. Each wrapper builds a CoproductTraverse through the companion factory, calls the
 * matching member inside run, and casts the result back to the nested Kind or Coproduct type.
 * Every call builds a new instance, so no state is shared.
 */
package arrow.data.extensions.coproduct.traverse

import arrow.Kind
import arrow.data.Coproduct
import arrow.data.ForCoproduct
import arrow.data.extensions.CoproductTraverse
import arrow.typeclasses.Applicative
import arrow.typeclasses.Monad
import arrow.typeclasses.Traverse

fun <F, G, A, B> Kind<Kind<Kind<ForCoproduct, F>, G>, A>.traverse(
  TF: Traverse<F>,
  TG: Traverse<G>,
  arg1: Applicative<G>,
  arg2: (A) -> Kind<G, B>
): Kind<G, Kind<Kind<Kind<ForCoproduct, F>, G>, B>> =
  Coproduct.traverse(TF, TG).run {
    // Inside run, plain this is the CoproductTraverse, so the label is needed to reach the
    // extension's receiver.
    this@traverse.traverse(arg1, arg2) as Kind<G, Kind<Kind<Kind<ForCoproduct, F>, G>, B>>
  }

fun <F, G, A, B> Kind<Kind<Kind<ForCoproduct, F>, G>, A>.map(
  TF: Traverse<F>,
  TG: Traverse<G>,
  arg1: (A) -> B
): Coproduct<F, G, B> =
  Coproduct.traverse(TF, TG).run {
    this@map.map(arg1) as Coproduct<F, G, B>
  }

fun <F, G, A, B> Kind<Kind<Kind<ForCoproduct, F>, G>, A>.flatTraverse(
  TF: Traverse<F>,
  TG: Traverse<G>,
  arg1: Monad<Kind<Kind<ForCoproduct, F>, G>>,
  arg2: Applicative<G>,
  arg3: (A) -> Kind<G, Kind<Kind<Kind<ForCoproduct, F>, G>, B>>
): Kind<G, Kind<Kind<Kind<ForCoproduct, F>, G>, B>> =
  Coproduct.traverse(TF, TG).run {
    this@flatTraverse.flatTraverse(arg1, arg2, arg3) as Kind<G, Kind<Kind<Kind<ForCoproduct, F>, G>, B>>
  }

/**
 * The receiver's values must already be wrapped in G; arg1 turns the coproduct of G values into G
 * of a coproduct.
 */
fun <F, G, A> Kind<Kind<Kind<ForCoproduct, F>, G>, Kind<G, A>>.sequence(
  TF: Traverse<F>,
  TG: Traverse<G>,
  arg1: Applicative<G>
): Kind<G, Kind<Kind<Kind<ForCoproduct, F>, G>, A>> =
  Coproduct.traverse(TF, TG).run {
    this@sequence.sequence(arg1) as Kind<G, Kind<Kind<Kind<ForCoproduct, F>, G>, A>>
  }

/**
 * Supplies TF and TG through TF() and TG().
 */
fun <F, G> Coproduct.Companion.traverse(TF: Traverse<F>, TG: Traverse<G>): CoproductTraverse<F, G> =
  object : CoproductTraverse<F, G> {
    override fun TF(): Traverse<F> = TF

    override fun TG(): Traverse<G> = TG
  }

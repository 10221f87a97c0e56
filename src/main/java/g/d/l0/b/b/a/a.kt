/*
 * Wraps Monad operations over Kind values, with monad() supplying the instance. a and b map three
 * or two wrapped values together, passing their results to f as one tuple. c runs a suspending
 * block through the monad's binding.
 */
package g.d.l0.b.b.a

import arrow.Kind
import arrow.core.Tuple2
import arrow.core.Tuple3
import arrow.typeclasses.Monad
import arrow.typeclasses.MonadContinuation
import g.e_2

interface a<F> {

  fun monad(): Monad<F>

  fun <A, B, C, D> a(
    fa: Kind<F, A>,
    fb: Kind<F, B>,
    fc: Kind<F, C>,
    f: (Tuple3<A, B, C>) -> D
  ): Kind<F, D> =
    monad().map(fa, fb, fc, f)

  fun <A, B, C> b(fa: Kind<F, A>, fb: Kind<F, B>, f: (Tuple2<A, B>) -> C): Kind<F, C> =
    monad().map(fa, fb, f)

  // The first argument is not used.
  suspend fun <A> c(ignored: e_2, f: suspend MonadContinuation<F, *>.() -> A): Kind<F, A> =
    monad().binding(f)
}

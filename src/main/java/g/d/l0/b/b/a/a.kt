package g.d.l0.b.b.a

import g.b.p_2
import g.b.q_2
import g.d.v
import g.d.w
import g.e_2

interface a<F> {

  fun monad(): v<F>

  /**
   * Both a and b only forward their inputs and f to monad().map.
   */
  fun <A, B, C, D> a(
    fa: g.a<F, A>,
    fb: g.a<F, B>,
    fc: g.a<F, C>,
    f: (q_2<A, B, C>) -> D
  ): g.a<F, D> =
    monad().map(fa, fb, fc, f)

  fun <A, B, C> b(fa: g.a<F, A>, fb: g.a<F, B>, f: (p_2<A, B>) -> C): g.a<F, C> =
    monad().map(fa, fb, f)

  // The first argument is not used.
  suspend fun <A> c(ignored: e_2, f: suspend w<F, *>.() -> A): g.a<F, A> =
    monad().binding(f)
}

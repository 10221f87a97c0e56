/*
 * Runs a suspending block through the Monad's binding, with monad() supplying the instance.
 */
package g.d.l0.b

import arrow.Kind
import arrow.typeclasses.Monad
import arrow.typeclasses.MonadContinuation

interface a<F> {

  fun monad(): Monad<F>

  fun <A> a(f: (suspend MonadContinuation<F, *>.() -> A)): Kind<F, A> {
    return monad().binding(f)
  }
}

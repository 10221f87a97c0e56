/*
 * Runs a suspending block through MonadThrow's bindingCatch, with monadError() supplying the
 * instance.
 */
package g.d.l0.c

import arrow.Kind
import arrow.typeclasses.MonadErrorContinuation
import arrow.typeclasses.MonadThrow

interface a<F> {

  fun monadError(): MonadThrow<F>

  fun <A> a(f: (suspend MonadErrorContinuation<F, *>.() -> A)): Kind<F, A> {
    return monadError().bindingCatch(f)
  }
}

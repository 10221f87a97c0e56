package g.d.l0.c

import g.d.y
import g.d.z

interface a<F> {

  fun monadError(): z<F>

  /**
   * Uses monadError().bindingCatch, not binding, so failures go through the error-handling
   * instance.
   */
  fun <A> a(f: (suspend y<F, *>.() -> A)): g.a<F, A> {
    return monadError().bindingCatch(f)
  }
}

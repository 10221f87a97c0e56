package g.d.l0.b

import g.d.v
import g.d.w

interface a<F> {

  fun monad(): v<F>

  /**
   * Calls monad() anew on every call and passes f on to its binding.
   */
  fun <A> a(f: (suspend w<F, *>.() -> A)): g.a<F, A> {
    return monad().binding(f)
  }
}

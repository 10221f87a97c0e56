/*
 * Binds the value out of a Kind<F, A> in suspend code; a and b both delegate to bind.
 */
package g.d.l0

import arrow.Kind

interface a<F> {

  @Throws(IllegalAccessException::class)
  suspend fun <A> bind(v: Kind<F, A>): A

  @Throws(IllegalAccessException::class)
  suspend fun <A> a(v: Kind<F, A>): A = bind(v)

  @Throws(IllegalAccessException::class)
  suspend fun <A> b(v: Kind<F, A>): A = bind(v)
}

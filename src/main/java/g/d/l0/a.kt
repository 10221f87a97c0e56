package g.d.l0

interface a<F> {

  @Throws(IllegalAccessException::class)
  suspend fun <A> bind(v: g.a<F, A>): A

  @Throws(IllegalAccessException::class)
  suspend fun <A> a(v: g.a<F, A>): A = bind(v)

  @Throws(IllegalAccessException::class)
  suspend fun <A> b(v: g.a<F, A>): A = bind(v)
}

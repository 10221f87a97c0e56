package app.koin.viewmodel

import android.content.Context
import androidx.lifecycle.f0
import androidx.lifecycle.i0
import kotlin.reflect.KClass

/**
 * Returns parameters that start with this context, followed by the values of [parameters] if given.
 */
fun Context.getParameters(parameters: (() -> p.a.b.j.a)?): () -> p.a.b.j.a {
    // The returned lambda calls parameters lazily, each time it is itself invoked.
    return {
        // A null parameters lambda, or null values from it, yields the context alone.
        val values = parameters?.invoke()?.f()
        if (values != null) {
            // The context always comes first; the caller's values follow in their order.
            p.a.b.j.b.b(this, *values)
        } else {
            p.a.b.j.b.b(this)
        }
    }
}

fun <T : f0> Context.getPoqViewModel(
    clazz: KClass<T>,
    qualifier: p.a.b.k.a?,
    from: i0,
    parameters: (() -> p.a.b.j.a)?
): T {
    return p.a.a.c.e.a.a(p.a.b.d.d.b.a(), p.a.a.c.b(clazz, qualifier, getParameters(parameters), from))
}

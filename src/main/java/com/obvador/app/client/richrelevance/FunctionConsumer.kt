package com.obvador.app.client.richrelevance

import io.reactivex.functions.Consumer

// Adapts a Kotlin function to an RxJava Consumer.
internal class FunctionConsumer<T>(private val function: (T) -> Unit) : Consumer<T> {

    /**
     * Any exception thrown by the wrapped function propagates out of accept to RxJava.
     */
    override fun accept(t: T) {
        function.invoke(t)
    }
}

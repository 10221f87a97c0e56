/*
 * Adapts a Kotlin function to an RxJava Consumer by forwarding each accepted value to it.
 */
package com.obvador.app.client.view.checkout.paymentmethod.klarnasliceinstallments

import io.reactivex.functions.Consumer

internal class FunctionConsumer<T>(private val function: (T) -> Unit) : Consumer<T> {

    override fun accept(value: T) {
        function.invoke(value)
    }
}

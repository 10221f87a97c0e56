/*
 * Fetches a PayPal token through GetPaypalToken and republishes the outcome on two subjects, one
 * for tokens and one for error messages. Each loadToken call starts its own request, and its
 * subscription is kept in a composite so that clear can cancel every pending one. Callers must
 * subscribe to the subjects before the result arrives, because the subjects do not replay past
 * values.
 */
package com.obvador.app.braintree.f.paypal.viewmodel

import com.obvador.app.braintree.payment.token.Token
import com.obvador.app.braintree.e.usecase.GetPaypalToken
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

class PaypalViewModelImpl @Inject constructor(
    private val getPaypalToken: GetPaypalToken
) : PaypalViewModel {

    private val disposables = io.reactivex.disposables.CompositeDisposable()
    private val errors = PublishSubject.create<String>()
    private val tokenSubject = PublishSubject.create<Token>()

    private fun track(disposable: io.reactivex.disposables.Disposable) {
        disposables.add(disposable)
    }

    private fun emitError(message: String) {
        errors.onNext(message)
    }

    private fun emitToken(token: Token) {
        tokenSubject.onNext(token)
    }

    /**
     * The fetch runs on the IO scheduler and its result is delivered on the Android main thread;
     * an error without a message is published as an empty string.
     */
    private fun requestPaypalToken(amount: Float, currencyCode: String, accountIndex: Int) {
        getPaypalToken
            .execute(
                amount = amount,
                currencyCode = currencyCode,
                accountIndex = accountIndex
            )
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                { emitToken(it) },
                { emitError(it.localizedMessage.orEmpty()) }
            )
            .let(::track)
    }

    override fun errorMessages(): PublishSubject<String> = errors
    override fun loadToken(amount: Float, currencyCode: String, accountIndex: Int) =
        requestPaypalToken(
            amount = amount,
            currencyCode = currencyCode,
            accountIndex = accountIndex
        )

    override fun tokens(): PublishSubject<Token> = tokenSubject

    override fun clear() {
        disposables.clear()
    }
}

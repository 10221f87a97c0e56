/*
 * Lets a Disposable hand itself to a view model's registerDisposable.
 */
package com.obvador.app.platform.view.base

import io.reactivex.disposables.Disposable

fun Disposable.addDisposable(baseViewModel: BaseViewModel) = baseViewModel.registerDisposable(this)

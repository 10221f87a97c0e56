// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2, called under the obfuscated name h.k.a.b), which no
// package registry reached here serves. It shows no system dialog: each permission is answered with whether the
// app holds it already.
package com.tbruyelle.rxpermissions2

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import io.reactivex.Observable

class RxPermissions(private val activity: FragmentActivity) {

    fun requestEach(vararg permissions: String): Observable<Permission> =
        Observable.fromArray(*permissions).map { name ->
            Permission(
                name,
                ContextCompat.checkSelfPermission(activity, name) == PackageManager.PERMISSION_GRANTED,
                false
            )
        }
}

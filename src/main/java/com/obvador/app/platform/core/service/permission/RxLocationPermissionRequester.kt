package com.obvador.app.platform.core.service.permission

import android.Manifest
import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.obvador.app.platform.view.permission.model.PermissionStatus
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Single

/**
 * Asks for the fine location permission through RxPermissions (the activity must be a
 * [FragmentActivity], as every screen of the app is).
 */
class RxLocationPermissionRequester : LocationPermissionRequester {

    override fun request(activity: Activity): Single<PermissionStatus> =
        RxPermissions(activity as FragmentActivity)
            .requestEach(Manifest.permission.ACCESS_FINE_LOCATION)
            .firstOrError()
            .map { if (it.granted) PermissionStatus.PermissionGranted else PermissionStatus.PermissionDenied }
}

package com.obvador.app.platform.repository2

import androidx.fragment.app.FragmentActivity
import com.tbruyelle.rxpermissions2.RxPermissions

/**
 * Creates the permission requester of an activity.
 */
interface DialogFactoryInterface {

    fun create(activity: FragmentActivity): RxPermissions
}

/*
 * Creates a new b bound to the given FragmentActivity on every create call, keeping no instance.
 */
package com.obvador.app.platform.repository2

import androidx.fragment.app.FragmentActivity
import com.tbruyelle.rxpermissions2.RxPermissions as b

class DialogFactory : DialogFactoryInterface {

    override fun create(activity: FragmentActivity): b {
        return b(activity)
    }

}

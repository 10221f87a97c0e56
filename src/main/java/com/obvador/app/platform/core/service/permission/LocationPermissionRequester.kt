package com.obvador.app.platform.core.service.permission

import android.app.Activity
import com.obvador.app.platform.view.permission.model.PermissionStatus
import io.reactivex.Single

/**
 * Asks the user for the location permission (for web pages that request the position).
 */
interface LocationPermissionRequester {

    /** Asks from [activity]; emits whether the permission was granted. */
    fun request(activity: Activity): Single<PermissionStatus>
}

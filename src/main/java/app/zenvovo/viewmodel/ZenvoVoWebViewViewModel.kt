package app.zenvovo.viewmodel

import android.webkit.GeolocationPermissions
import androidx.lifecycle.LiveData
import com.obvador.app.platform.view.permission.model.PermissionStatus
import com.obvador.platform.poqresult.PoqError
import io.reactivex.Observable

public interface ZenvoVoWebViewViewModel {

    /**
     * Each item pairs the requesting origin with the callback that answers it. The callback may be
     * null.
     */
    val geolocationRequests: Observable<Pair<String?, GeolocationPermissions.Callback?>>

    /**
     * [LiveData] that indicates if an error occurred during the web checkout loading process
     */
    val errors: LiveData<PoqError>

    /**
     * [LiveData] that indicates if the web checkout loading process is running
     */
    val loading: LiveData<Boolean>

    /**
     * Page load progress. A value of 100 or more means loading has finished.
     */
    val progress: LiveData<Int>

    /**
     * Answers a geolocation prompt using the given permission status.
     */
    public fun onGeolocationPermission(
        origin: String?,
        callback: GeolocationPermissions.Callback?,
        permissionStatus: PermissionStatus,
    )

    /**
     * Invoke it before the use of [progress] and [errors]
     */
    public fun observeEvents()
}

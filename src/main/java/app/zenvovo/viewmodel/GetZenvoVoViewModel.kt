package app.zenvovo.viewmodel

import androidx.lifecycle.LiveData
import com.obvador.platform.component.zenvovo.domain.model.ZenvoVo
import com.obvador.platform.poqresult.PoqError

/**
 * It allows to read the web checkout data
 */
public interface GetZenvoVoViewModel {

    /**
     * [LiveData] that indicates if the web checkout loading process is running
     */
    val loading: LiveData<Boolean>

    /**
     * [LiveData] that indicates if an error occurred during the web checkout loading process
     */
    val errors: LiveData<PoqError>

    /**
     * [LiveData] with the [ZenvoVo]
     */
    val zenvoVoResult: LiveData<ZenvoVo>

    /**
     * Loads the web checkout
     */
    public fun loadZenvoVo()
}

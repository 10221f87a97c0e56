package account.usecase

import app.common.core.Action
import account.model.ContentBlock
import com.obvador.platform.poqresult.PoqError
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Observable

/**
 * Interface for use case that provides account content.
 */
interface ObserveAccountContent {

    /**
     * Retrieves observable emitting [Action] loading and [Result] with account content.
     *
     * @return content to be shown and displayed in account screen
     */
    operator fun invoke(): Observable<Action<PoqResult<List<ContentBlock>, PoqError>>>
}

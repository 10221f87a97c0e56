package account.usecase

import app.common.core.Action
import account.model.ContentBlock
import com.obvador.platform.poqresult.AppError
import com.obvador.platform.poqresult.Result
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
    fun invoke(): Observable<Action<Result<List<ContentBlock>, AppError>>>
}

package lib.shared.core.mapping

import com.obvador.app.platform.mapping.Mapper
import com.obvador.platform.poqresult.AppError
import com.obvador.platform.poqresult.NetworkError
import com.obvador.platform.poqresult.Result

/**
 * Maps the value of a network [Result] with [delegate]; a network failure becomes an
 * [AppError.ErrorStateMessage] with the cause's message.
 */
class DelegateMapper<R, O>(private val delegate: Mapper<R, O>) : Mapper<Result<R, AppError>, Result<O, NetworkError>> {

    override fun map(origin: Result<O, NetworkError>): Result<R, AppError> = when (origin) {
        is Result.Success -> Result.Success(delegate.map(origin.value))
        is Result.Failure -> Result.Failure(AppError.ErrorStateMessage(origin.error.cause.message.orEmpty()))
    }
}

package platform.shared.core.result

/**
 * The result of a use case: a value or the error that stopped it.
 */
sealed class Outcome<out T> {

    data class Success<out T>(val value: T) : Outcome<T>()

    data class Failure(val error: Throwable) : Outcome<Nothing>()
}

package g.b

import kotlin.coroutines.Continuation

/**
 * Callback-style continuation: implementers supply resume and resumeWithException, and resumeWith
 * routes between them.
 */
public interface a<in T> : Continuation<T> {
    /**
     * Resumes the execution of the corresponding coroutine passing [value] as the return value of the last suspension point.
     */
    public fun resume(value: T)

    /**
     * Resumes the execution of the corresponding coroutine so that the `exception` is re-thrown right after the
     * last suspension point.
     */
    public fun resumeWithException(exception: Throwable)

    /**
     * Passes a successful [result] to [resume] and a failed one to [resumeWithException].
     */
    override fun resumeWith(result: Result<T>) {
        val exception = result.exceptionOrNull()
        if (exception == null) {
            // The cast is unchecked, so a success holding null reaches resume as null even when T
            // is non-null.
            @Suppress("UNCHECKED_CAST")
            resume(result.getOrNull() as T)
        } else {
            resumeWithException(exception)
        }
    }
}

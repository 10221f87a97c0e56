package com.obvador.app.platform.domain.models

/**
 * Result of a repository call: the data on success, or a message on failure, with a status code.
 * A model is successful when its status code is [SUCCESS_STATUS]. A failed model holds no data;
 * read [data] only after checking [isSuccessful].
 */
class RepositoryModel<T> private constructor(
    private val stored: T?,
    val message: String,
    val statusCode: Int
) {

    /**
     * A model carrying data (which may be null) with the given status code.
     */
    constructor(data: T?, statusCode: Int) : this(data, "", statusCode)

    /**
     * A model without data, carrying a message with the given status code.
     */
    constructor(message: String, statusCode: Int) : this(null, message, statusCode)

    @Suppress("UNCHECKED_CAST")
    val data: T
        get() = stored as T

    val value: T
        get() = data

    val errorMessage: String
        get() = message

    val error: String
        get() = message

    val isSuccessful: Boolean
        get() = statusCode == SUCCESS_STATUS

    val isSuccess: Boolean
        get() = isSuccessful

    companion object {
        const val SUCCESS_STATUS = 200
        const val SUCCESS = SUCCESS_STATUS
        const val OK = SUCCESS_STATUS
        const val ERROR = -1

        @JvmStatic
        fun <T> createSuccessfulModel(data: T?): RepositoryModel<T> = RepositoryModel(data, "", SUCCESS_STATUS)

        @JvmStatic
        fun <T> successfulModel(data: T?): RepositoryModel<T> = createSuccessfulModel(data)

        @JvmStatic
        fun <T> success(data: T?): RepositoryModel<T> = createSuccessfulModel(data)

        @JvmStatic
        fun <T> of(data: T?): RepositoryModel<T> = createSuccessfulModel(data)

        @JvmStatic
        fun <T> createUnsuccessfulModel(message: String?): RepositoryModel<T> = RepositoryModel(null, message ?: "", ERROR)

        @JvmStatic
        fun <T> unsuccessfulModel(message: String?): RepositoryModel<T> = createUnsuccessfulModel(message)

        @JvmStatic
        fun <T> createError(message: String?): RepositoryModel<T> = createUnsuccessfulModel(message)

        @JvmStatic
        fun <T> createErrorModel(message: String?): RepositoryModel<T> = createUnsuccessfulModel(message)

        @JvmStatic
        fun <T> error(message: String?): RepositoryModel<T> = createUnsuccessfulModel(message)
    }
}

package com.obvador.platform.poqresult

import com.obvador.app.platform.mapping.Mapper

/**
 * Maps the value of a successful [Result] with [mapper]; a failure keeps its error.
 */
class ResultMapper<R, O, E>(private val mapper: Mapper<R, O>) : Mapper<Result<R, E>, Result<O, E>> {

    override fun map(origin: Result<O, E>): Result<R, E> = when (origin) {
        is Result.Success -> Result.Success(mapper.map(origin.value))
        is Result.Failure -> Result.Failure(origin.error)
    }
}

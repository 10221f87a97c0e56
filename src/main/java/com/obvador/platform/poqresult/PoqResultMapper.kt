package com.obvador.platform.poqresult

import com.obvador.app.platform.mapping.Mapper

/**
 * [ResultMapper] for [PoqResult]: maps the value of a success with [mapper] and keeps a failure's
 * error.
 */
class PoqResultMapper<R, O, E>(private val mapper: Mapper<R, O>) : Mapper<PoqResult<R, E>, PoqResult<O, E>> {

    override fun map(origin: PoqResult<O, E>): PoqResult<R, E> = when (origin) {
        is PoqResult.PoqSuccess -> PoqResult.PoqSuccess(mapper.map(origin.value))
        is PoqResult.Failure -> PoqResult.Failure(origin.error)
    }
}

package com.obvador.app.platform.datasource.network.mapper

import com.obvador.app.platform.data.network.api.account.models.NetworkCreateProfileRequest
import com.obvador.app.platform.domain.account.model.CreateProfileRequest

/**
 * Maps a registration request to the body the legacy account API takes.
 */
interface DomainToNetworkCreateProfileRequestMapper {

    fun map(request: CreateProfileRequest): NetworkCreateProfileRequest
}

package com.obvador.app.platform.datasource.network.mapper

import com.obvador.app.platform.data.network.api.account.models.NetworkUpdateProfileRequest
import com.obvador.app.platform.domain.account.model.UpdateProfileRequest

/**
 * Maps a profile update to the body the legacy account API takes.
 */
interface UpdateProfileRequestNetworkMapper {

    fun map(updateProfileRequest: UpdateProfileRequest): NetworkUpdateProfileRequest
}

package com.obvador.app.platform.data.permission.mapper

import app.permissions.model.PermissionData
import com.obvador.app.platform.domain.permission.model.Permission
import com.obvador.app.platform.mapping.Mapper

/**
 * Maps the [PermissionData] a permission request answers with to the domain [Permission].
 */
class DataToDomainPermissionMapper : Mapper<Permission, PermissionData> {

    override fun map(origin: PermissionData): Permission = Permission(
        name = origin.name,
        granted = origin.granted,
        shouldShowRequestPermissionRationale = origin.shouldShowRequestPermissionRationale
    )
}

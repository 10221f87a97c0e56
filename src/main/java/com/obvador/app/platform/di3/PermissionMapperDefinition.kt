/*
 * Registers a mapper between Permission and PermissionData as a plain Mapper under
 * dataToDomainPermissionMapperName. Callers must ask with that qualifier to get it.
 */
package com.obvador.app.platform.di3

import app.permissions.model.PermissionData
import com.obvador.app.platform.data.permission.mapper.DataToDomainPermissionMapper
import com.obvador.app.platform.domain.permission.model.Permission
import com.obvador.app.platform.mapping.Mapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PermissionMapperDefinition : Function2<Scope, DefinitionParameters,
    Mapper<Permission, PermissionData>> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): Mapper<Permission,
      PermissionData> {
    return DataToDomainPermissionMapper()
  }
}

/*
 * Provides the Mapper from PageResult to PageRecord as a PageRecordMapper.
 */
package com.obvador.app.platform.di3

import com.obvador.app.platform.mapping.Mapper
import com.obvador.app.platform.core.local.mapper.PageRecordMapper
import com.obvador.app.platform.core.source.model.PageRecord
import com.obvador.app.platform.domain.model.PageResult
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MemoryResultFactory : Function2<Scope, DefinitionParameters, Mapper<PageResult, PageRecord>> {
    /**
     * Nothing is read from the scope; each invocation constructs a new mapper, and sharing depends
     * on the registration.
     */
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): Mapper<PageResult, PageRecord> = PageRecordMapper()
}

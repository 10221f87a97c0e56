package com.obvador.platform.view.product.filters.mapper

import android.content.res.Resources

/**
 * The [DomainToUiFiltersMapper] of the filters module; texts come from [resources].
 */
class DomainToUiFiltersMapperImpl(
    private val resources: Resources
) : DomainToUiFiltersMapper

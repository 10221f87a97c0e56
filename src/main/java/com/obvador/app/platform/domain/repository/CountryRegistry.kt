package com.obvador.app.platform.domain.repository

import com.obvador.app.platform.domain.model.Country
import com.obvador.app.platform.domain.models.RepositoryModel
import io.reactivex.Observable

/**
 * The countries an address can be in.
 */
interface CountryRegistry {

    val countries: Observable<RepositoryModel<List<Country>>>
}

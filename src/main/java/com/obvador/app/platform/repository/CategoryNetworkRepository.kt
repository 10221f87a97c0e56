package com.obvador.app.platform.repository

import com.obvador.app.platform.mapping.Mapper2
import com.obvador.app.platform.data.network.api.category.apis.CategoryApi
import com.obvador.app.platform.data.network.api.category.models.NetworkCategory
import com.obvador.app.platform.model.AppConfig
import com.obvador.app.platform.data.network.ConfigStore
import com.obvador.app.platform.domain.category.model.Category
import io.reactivex.Single
import javax.inject.Inject

/**
 * The ConfigStore, named networkOptionFactory here, is used only to supply the refresh parameters.
 */
class CategoryNetworkRepository @Inject constructor(
        private val categoryApi: CategoryApi,
        private val appConfig: AppConfig,
        private val categoryNetworkMapper: Mapper2<List<Category>, List<NetworkCategory>>,
        private val networkOptionFactory: ConfigStore) : CategoryRepository {

    /**
     * Get category list from the network.
     *
     * @return the categories for [id], represented as domain entities.
     */
    override fun getCategories(id: Int): Single<List<Category>> {
        // Both methods use the same endpoint and mapper. They differ only in the extra parameter
        // map.
        return categoryApi.getCategory(appConfig.appId, id)
                .map(categoryNetworkMapper::map)
    }

    /**
     * Same as [getCategories], but sends the refresh parameters with the request.
     */
    override fun getCategoriesWithRefreshParams(id: Int): Single<List<Category>> {
        // The parameter map is read from ConfigStore on every call, not captured at construction.
        return categoryApi.getCategory(appConfig.appId, id, networkOptionFactory.refreshParameterMap)
                .map(categoryNetworkMapper::map)
    }
}

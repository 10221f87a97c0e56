package commerce.kit.platform.data.category.domain.gateway.di

import com.obvador.app.platform.domain.service.CategoryService
import org.koin.dsl.module

/**
 * Loaded by BasePlatformApplication.createModules: the category service of the category list.
 */
val categoryDomainModule = module {
    factory { CategoryService(get()) }
}

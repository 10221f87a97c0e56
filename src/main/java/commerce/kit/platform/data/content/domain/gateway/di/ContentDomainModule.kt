/*
 * Binds PageService to its network implementation.
 */
package commerce.kit.platform.data.content.domain.gateway.di

import com.obvador.app.platform.core.service.page.NetworkPageService
import com.obvador.app.platform.core.service.page.PageService
import org.koin.dsl.module

/**
 * Loaded by BasePlatformApplication.createModules: the content page service.
 */
val contentDomainModule = module {
    // A new NetworkPageService on every resolution.
    factory<PageService> { NetworkPageService(get()) }
}

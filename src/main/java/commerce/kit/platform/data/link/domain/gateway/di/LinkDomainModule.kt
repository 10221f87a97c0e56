package commerce.kit.platform.data.link.domain.gateway.di

import com.obvador.platform.component.links.data.mapper.LinksQualifiers
import com.obvador.platform.view.content.links.navigation.AccountSettings
import com.obvador.platform.view.content.links.navigation.AccountTracker
import commerce.kit.platform.data.link.domain.gateway.LinkUseCase
import commerce.kit.platform.data.link.domain.gateway.LinkValidator
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The link use case and validator: what screens resolve links with.
 */
val linkDomainModule = module {
    factory<AccountSettings> { LinkUseCase(get()) }
    factory<AccountTracker> { LinkValidator() }
    // The home banners' deep link provider maps links with it.
    factory<AccountSettings>(named(LinksQualifiers.deepLinkMapper())) { LinkUseCase(get()) }
}

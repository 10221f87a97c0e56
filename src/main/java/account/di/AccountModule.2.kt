package account.di

import account.data.mapper.AccountContentCustomMapper
import account.data.mapper.AccountContentListMapper
import account.data.mapper.AccountContentNullMapper
import account.data.mapper.AccountModelMapper
import account.data.mapper.AccountModelMapperImpl
import account.data.mapper.DomainCredentialsToNetworkMapper
import account.data.mapper.DomainProfileRequestToNetworkMapper
import account.data.mapper.DomainToNetworkMapper
import account.data.mapper.DomainToNetworkMapperImpl
import account.data.mapper.NetworkToDomainAccountContentMapper
import account.data.source.AccountDataSource
import account.data.source.AccountDataSourceImpl
import account.domain.AccountContentRepository
import app.common.core.feature.account.domain.content.AccountContentStore
import account.model.ContentBlock
import account.model.Credentials
import account.model.ProfileRequest
import app.account.content.data.AccountContentFilter
import account.repository.AccountContentRepositoryImpl
import app.account.content.data.AccountRepository
import app.account.content.data.AvailabilityContentFilter
import com.obvador.app.platform.mapper.MapPayload
import com.obvador.app.platform.mapping.Mapper
import com.obvador.platform.component.account.data.datasource.network.api.AccountApi
import com.obvador.platform.component.account.data.datasource.network.model.NetworkAccountContent
import com.obvador.platform.component.account.data.datasource.network.model.NetworkCredentials
import com.obvador.platform.component.account.data.datasource.network.model.NetworkProfileRequest
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * Every definition is a factory, so each get() builds a new instance and no mapper or repository
 * is shared between consumers.
 */
val accountModule: Module = module {

    // Account data
    factory<AccountApi> { get<Retrofit>().create(AccountApi::class.java) }
    // Both constructor arguments resolve by type, so exactly one unqualified definition of each
    // must be registered.
    factory<AccountDataSource> { AccountDataSourceImpl(get(), get()) }

    // Model mapper
    factory<AccountModelMapper> { AccountModelMapperImpl(get()) }

    // Repository
    factory<AccountContentStore> { AccountRepository(get(), get(), get(), get(), get(named("domainToNetworkCredentialsMapperName"))) }
    // The list mapper here is requested by qualifier because several Mapper definitions share
    // erased generic types.
    factory<AccountContentRepository> {
        AccountContentRepositoryImpl(
            get(),
            get(named("networkToDomainAccountContentListPoqResultMapperName")),
            get(),
            get()
        )
    }

    // Mappers
    factory<DomainToNetworkMapper> { DomainToNetworkMapperImpl(get(named("domainToNetworkCredentialsMapperName")), get(named("domainToNetworkProfileRequestMapperName"))) }
    // This qualifier string is also requested by the AccountContentStore and DomainToNetworkMapper
    // definitions. Renaming it in one place only leaves that lookup without a definition when it
    // is resolved.
    factory<Mapper<NetworkCredentials, Credentials>>(named("domainToNetworkCredentialsMapperName")) { DomainCredentialsToNetworkMapper() }
    factory<Mapper<NetworkProfileRequest, ProfileRequest>>(named("domainToNetworkProfileRequestMapperName")) { DomainProfileRequestToNetworkMapper(get(named("domainToNetworkProfileRequestCustomDataMapperName"))) }
    factory<Mapper<List<ContentBlock?>, List<NetworkAccountContent>>>(named("networkToDomainAccountContentListMapperName")) { AccountContentListMapper(get(named("networkToDomainAccountContentMapperName"))) }
    // Arguments are positional, so the qualifier order must follow the constructor's parameter
    // order. The two trailing get() calls resolve by type alone.
    factory<Mapper<ContentBlock?, NetworkAccountContent>>(named("networkToDomainAccountContentMapperName")) { NetworkToDomainAccountContentMapper(
        get(named("networkToDomainAccountContentTitleCustomDataMapperName")),
        get(named("networkToDomainAccountContentLinkCustomDataMapperName")),
        get(named("networkToDomainAccountContentSpaceCustomDataMapperName")),
        get(named("networkToDomainAccountContentBannerCustomDataMapperName")),
        get(named("networkToDomainAccountContentLoginRegisterCustomDataMapperName")),
        get(named("networkToDomainAccountContentWelcomeCustomDataMapperName")),
        get(named("networkToDomainAccountContentLogoutCustomDataMapperName")),
        get(named("networkToDomainAccountContentCustomMapperName")),
        get(),
        get()
    ) }
    // The seven per-type custom-data mappers share one Koin type, Mapper<Any,
    // NetworkAccountContent>. Only their distinct qualifiers keep them apart, so each can be
    // swapped for a real mapper without affecting the others.
    factory<Mapper<Any, NetworkAccountContent>>(named("networkToDomainAccountContentTitleCustomDataMapperName")) { AccountContentNullMapper() }
    factory<Mapper<Any, NetworkAccountContent>>(named("networkToDomainAccountContentLinkCustomDataMapperName")) { AccountContentNullMapper() }
    factory<Mapper<Any, NetworkAccountContent>>(named("networkToDomainAccountContentSpaceCustomDataMapperName")) { AccountContentNullMapper() }
    factory<Mapper<Any, NetworkAccountContent>>(named("networkToDomainAccountContentBannerCustomDataMapperName")) { AccountContentNullMapper() }
    factory<Mapper<Any, NetworkAccountContent>>(named("networkToDomainAccountContentLoginRegisterCustomDataMapperName")) { AccountContentNullMapper() }
    factory<Mapper<Any, NetworkAccountContent>>(named("networkToDomainAccountContentWelcomeCustomDataMapperName")) { AccountContentNullMapper() }
    factory<Mapper<Any, NetworkAccountContent>>(named("networkToDomainAccountContentLogoutCustomDataMapperName")) { AccountContentNullMapper() }
    factory<Mapper<ContentBlock.Custom, NetworkAccountContent>>(named("networkToDomainAccountContentCustomMapperName")) { AccountContentCustomMapper() }
    // Supplies the custom-data mapper that the profile-request mapper above requests by name.
    factory<Mapper<Map<String, Any>, Any>>(named("domainToNetworkProfileRequestCustomDataMapperName")) { MapPayload() }

    // Filter
    factory<AccountContentFilter> { AvailabilityContentFilter() }
}

/*
 * Wires account, account content and profile support into a Koin module: repositories, data
 * sources, Retrofit APIs and the mappers that convert between network and domain models.
 * Repositories sit at the top and pull in data sources and mappers, either by type or by string
 * qualifier. Mappers are all registered under the shared Mapper type, so only their qualifiers
 * tell them apart. Nothing is built when the module loads: each definition lambda or factory
 * object runs only when the container resolves it. Only the unqualified keys of the three APIs use
 * single; every other registration, including the Platform-qualified API keys, is a factory that
 * builds a new instance on each lookup.
 */
package account.di

import account.data.mapper.AccountModelMapper
import account.data.mapper.AccountModelMapperImpl
import account.data.mapper.DomainCredentialsToNetworkMapper as DomainToNetworkCredentialsMapper
import account.data.mapper.DomainToNetworkMapper
import account.data.mapper.DomainToNetworkMapperImpl
import com.obvador.app.platform.mapping.EmptyMapMapper as DomainToNetworkProfileRequestCustomDataMapper
import account.data.mapper.DomainProfileRequestToNetworkMapper as DomainToNetworkProfileRequestMapper
import com.obvador.app.platform.mapping.EmptyObjectMapper as EmptyCustomDataMapper
import account.data.mapper.AccountContentNullMapper as NetworkToDomainAccountContentBannerCustomDataMapper
import account.data.mapper.AccountContentCustomMapper as NetworkToDomainAccountContentCustomMapper
import account.data.mapper.AccountContentNullMapper as NetworkToDomainAccountContentLinkCustomDataMapper
import account.data.mapper.AccountContentListMapper as NetworkToDomainAccountContentListMapper
import account.data.mapper.AccountContentNullMapper as NetworkToDomainAccountContentLoginRegisterCustomDataMapper
import account.data.mapper.AccountContentNullMapper as NetworkToDomainAccountContentLogoutCustomDataMapper
import account.data.mapper.NetworkToDomainAccountContentMapper
import account.data.mapper.AccountContentNullMapper as NetworkToDomainAccountContentSpaceCustomDataMapper
import account.data.mapper.AccountContentNullMapper as NetworkToDomainAccountContentTitleCustomDataMapper
import account.data.mapper.AccountContentNullMapper as NetworkToDomainAccountContentWelcomeCustomDataMapper
import account.data.mapper.NetworkToDomainAccountMapper
import account.data.mapper.NetworkToDomainProfileMapper
import account.data.mapper.NetworkToDomainUserMapper
import account.data.source.AccountContentDataSource
import account.data.source.AccountDataSource
import account.data.source.AccountDataSourceImpl as NetworkAccountDataSource
import account.data.source.ProfileDataSource
import app.account.content.data.AccountContentRepository as AccountContentRepositoryImpl
import app.account.content.data.AccountRepository as AccountRepositoryImpl
import app.account.content.data.ProfileRepository as ProfileRepositoryImpl
import app.common.core.feature.account.domain.content.AccountContentStore as AccountStore
import account.domain.AccountContentRepository
import app.account.content.data.AccountContentFilter
import app.account.content.data.AccountRepository
import app.account.content.data.AvailabilityContentFilter
import app.account.content.data.ProfileRepository
import com.obvador.app.platform.mapping.Mapper
import com.obvador.platform.component.account.data.datasource.network.api.AccountApi
import com.obvador.platform.component.account.data.datasource.network.api.AccountContentApi
import com.obvador.platform.component.account.data.datasource.network.api.ProfileApi
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit

// Every definition is registered twice: once as it is, and once as a factory under a qualifier
// made of the first qualifier's value (or nothing), "Platform" and the registered class name.
internal val AccountModule = module {
    // AccountContentRepository
    val accountContentRepository: Definition<AccountContentRepository> = {
        AccountContentRepositoryImpl(get(), get(named("networkToDomainAccountContentListPoqResultMapperName")), get(), get())
    }
    // The repository is registered with no qualifier and under "Platform" + the class name, which
    // gives "Platformaccount.domain.AccountContentRepository". That name comes from the
    // account.domain interface, not from the same-named data class aliased as
    // AccountContentRepositoryImpl. The three plain get() calls are matched by the constructor's
    // parameter types. The second argument is found by a literal qualifier, which must equal the
    // value of accountContentListPoqResultMapperName declared further down.
    listOf(
        factory(definition = accountContentRepository),
        factory(
            named("Platform" + AccountContentRepository::class.java.name),
            definition = accountContentRepository
        )
    )

    // AccountContentFilter
    val accountContentFilter: Definition<AccountContentFilter> = {
        AvailabilityContentFilter()
    }
    // The filter is bound to AvailabilityContentFilter, which asks nothing of the container. Any
    // constructor that requests an AccountContentFilter by type gets a new instance per lookup.
    listOf(
        factory(definition = accountContentFilter),
        factory(
            named("Platform" + AccountContentFilter::class.java.name),
            definition = accountContentFilter
        )
    )

    // AccountContentDataSource
    val accountContentDataSource: Definition<AccountContentDataSource> = AccountContentDataSourceFactory
    // A definition lambda runs when the instance is resolved, not when it is registered. That is
    // why it can request a mapper declared further down, and why the order of declarations in this
    // block does not matter. Resolving the content repository builds the whole content chain: the
    // PoqResult mapper, then the List mapper, then the Content mapper, which takes the seven
    // custom data mappers and the Custom mapper. All of these are factories, so every resolution
    // creates the chain anew.
    listOf(
        factory(definition = accountContentDataSource),
        factory(
            named("Platform" + AccountContentDataSource::class.java.name),
            definition = accountContentDataSource
        )
    )

    // AccountContentApi
    val accountContentApi: Definition<AccountContentApi> = AccountContentApiFactory
    // The unqualified key uses single, so AccountContentApiFactory runs once per container and
    // later plain lookups share that instance. The Platform-qualified key is a factory over the
    // same definition, so each lookup under it runs AccountContentApiFactory again rather than
    // returning the shared instance.
    listOf(
        single(definition = accountContentApi),
        factory(
            named("Platform" + AccountContentApi::class.java.name),
            definition = accountContentApi
        )
    )

    // NetworkToDomainAccountContentListPoqResultMapper
    val accountContentListPoqResultMapperName = named("networkToDomainAccountContentListPoqResultMapperName")
    // Every mapper here is declared as Definition<Mapper<*, *>>. Koin keys definitions by class
    // without type arguments, so all of them share the key type Mapper, and only the qualifier
    // decides which mapper a request for a Mapper receives.
    val accountContentListPoqResultMapper: Definition<Mapper<*, *>> = AccountContentListMapperFactory
    // Qualifiers are plain strings, and each get(named(...)) must spell them exactly. A mismatch
    // surfaces only when the instance is resolved, not at compile time. The second qualifier here
    // is "networkToDomainAccountContentListPoqResultMapperName" + "Platform" +
    // "com.obvador.app.platform.mapping.Mapper". Because the class-name suffix is identical for
    // all mappers, the prefix alone keeps these names unique.
    listOf(
        factory(accountContentListPoqResultMapperName, definition = accountContentListPoqResultMapper),
        factory(
            named(accountContentListPoqResultMapperName.value + "Platform" + Mapper::class.java.name),
            definition = accountContentListPoqResultMapper
        )
    )

    // NetworkToDomainAccountContentListMapper
    val accountContentListMapperName = named("networkToDomainAccountContentListMapperName")
    // The List mapper's only dependency is the Content mapper. It is found by the literal
    // "networkToDomainAccountContentMapperName", which is the value of accountContentMapperName
    // below.
    val accountContentListMapper: Definition<Mapper<*, *>> = {
        NetworkToDomainAccountContentListMapper(
            get(named("networkToDomainAccountContentMapperName"))
        )
    }
    listOf(
        factory(accountContentListMapperName, definition = accountContentListMapper),
        factory(
            named(accountContentListMapperName.value + "Platform" + Mapper::class.java.name),
            definition = accountContentListMapper
        )
    )

    // NetworkToDomainAccountContentMapper
    val accountContentMapperName = named("networkToDomainAccountContentMapperName")
    // There are ten constructor arguments: eight mappers chosen by qualifier, then two plain get()
    // calls that Koin matches by the types of the last two parameters. Because everything here is
    // a factory, each resolution of this mapper also creates eight new mapper instances.
    val accountContentMapper: Definition<Mapper<*, *>> = {
        NetworkToDomainAccountContentMapper(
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
        )
    }
    listOf(
        factory(accountContentMapperName, definition = accountContentMapper),
        factory(
            named(accountContentMapperName.value + "Platform" + Mapper::class.java.name),
            definition = accountContentMapper
        )
    )

    // NetworkToDomainAccountContentTitleCustomDataMapper
    val titleCustomDataMapperName = named("networkToDomainAccountContentTitleCustomDataMapperName")
    // The title, link, space, banner, loginRegister, welcome and logout aliases all stand for
    // AccountContentNullMapper, so each of these seven definitions calls
    // AccountContentNullMapper(). They differ only in the qualifier they are registered under, so
    // moving one slot of the Content mapper to another class means editing only that slot's
    // definition.
    val titleCustomDataMapper: Definition<Mapper<*, *>> = {
        NetworkToDomainAccountContentTitleCustomDataMapper()
    }
    listOf(
        factory(titleCustomDataMapperName, definition = titleCustomDataMapper),
        factory(
            named(titleCustomDataMapperName.value + "Platform" + Mapper::class.java.name),
            definition = titleCustomDataMapper
        )
    )

    // NetworkToDomainAccountContentLinkCustomDataMapper
    val linkCustomDataMapperName = named("networkToDomainAccountContentLinkCustomDataMapperName")
    // This is the same class as the title mapper under its own qualifier. A lookup here returns a
    // separate instance, not the one the title slot received.
    val linkCustomDataMapper: Definition<Mapper<*, *>> = {
        NetworkToDomainAccountContentLinkCustomDataMapper()
    }
    listOf(
        factory(linkCustomDataMapperName, definition = linkCustomDataMapper),
        factory(
            named(linkCustomDataMapperName.value + "Platform" + Mapper::class.java.name),
            definition = linkCustomDataMapper
        )
    )

    // NetworkToDomainAccountContentSpaceCustomDataMapper
    val spaceCustomDataMapperName = named("networkToDomainAccountContentSpaceCustomDataMapperName")
    val spaceCustomDataMapper: Definition<Mapper<*, *>> = {
        NetworkToDomainAccountContentSpaceCustomDataMapper()
    }
    listOf(
        factory(spaceCustomDataMapperName, definition = spaceCustomDataMapper),
        factory(
            named(spaceCustomDataMapperName.value + "Platform" + Mapper::class.java.name),
            definition = spaceCustomDataMapper
        )
    )

    // NetworkToDomainAccountContentBannerCustomDataMapper
    val bannerCustomDataMapperName = named("networkToDomainAccountContentBannerCustomDataMapperName")
    val bannerCustomDataMapper: Definition<Mapper<*, *>> = {
        NetworkToDomainAccountContentBannerCustomDataMapper()
    }
    listOf(
        factory(bannerCustomDataMapperName, definition = bannerCustomDataMapper),
        factory(
            named(bannerCustomDataMapperName.value + "Platform" + Mapper::class.java.name),
            definition = bannerCustomDataMapper
        )
    )

    // NetworkToDomainAccountContentLoginRegisterCustomDataMapper
    val loginRegisterCustomDataMapperName = named("networkToDomainAccountContentLoginRegisterCustomDataMapperName")
    val loginRegisterCustomDataMapper: Definition<Mapper<*, *>> = {
        NetworkToDomainAccountContentLoginRegisterCustomDataMapper()
    }
    listOf(
        factory(loginRegisterCustomDataMapperName, definition = loginRegisterCustomDataMapper),
        factory(
            named(loginRegisterCustomDataMapperName.value + "Platform" + Mapper::class.java.name),
            definition = loginRegisterCustomDataMapper
        )
    )

    // NetworkToDomainAccountContentWelcomeCustomDataMapper
    val welcomeCustomDataMapperName = named("networkToDomainAccountContentWelcomeCustomDataMapperName")
    // This is again AccountContentNullMapper under an alias; the welcome qualifier is the only
    // difference from its neighbours.
    val welcomeCustomDataMapper: Definition<Mapper<*, *>> = {
        NetworkToDomainAccountContentWelcomeCustomDataMapper()
    }
    listOf(
        factory(welcomeCustomDataMapperName, definition = welcomeCustomDataMapper),
        factory(
            named(welcomeCustomDataMapperName.value + "Platform" + Mapper::class.java.name),
            definition = welcomeCustomDataMapper
        )
    )

    // NetworkToDomainAccountContentLogoutCustomDataMapper
    val logoutCustomDataMapperName = named("networkToDomainAccountContentLogoutCustomDataMapperName")
    val logoutCustomDataMapper: Definition<Mapper<*, *>> = {
        NetworkToDomainAccountContentLogoutCustomDataMapper()
    }
    listOf(
        factory(logoutCustomDataMapperName, definition = logoutCustomDataMapper),
        factory(
            named(logoutCustomDataMapperName.value + "Platform" + Mapper::class.java.name),
            definition = logoutCustomDataMapper
        )
    )

    // NetworkToDomainAccountContentCustomMapper
    val accountContentCustomMapperName = named("networkToDomainAccountContentCustomMapperName")
    // The Content mapper above passes the seven custom data mappers by position in the order
    // title, link, space, banner, loginRegister, welcome, logout, then this one. All of them are
    // typed Mapper, so swapping two still compiles but hands each slot the wrong mapper.
    val accountContentCustomMapper: Definition<Mapper<*, *>> = {
        NetworkToDomainAccountContentCustomMapper()
    }
    // The last qualified slot of the Content mapper is filled by AccountContentCustomMapper rather
    // than AccountContentNullMapper. It also needs nothing from the container.
    listOf(
        factory(accountContentCustomMapperName, definition = accountContentCustomMapper),
        factory(
            named(accountContentCustomMapperName.value + "Platform" + Mapper::class.java.name),
            definition = accountContentCustomMapper
        )
    )

    // AccountStore
    val accountStore: Definition<AccountStore> = {
        get<AccountRepository>()
    }
    // The store is not built directly. It resolves the unqualified AccountRepository factory, so
    // each store lookup creates a new repository along with all of its dependencies. This compiles
    // only because AccountRepository is a subtype of AccountStore. The Platform-qualified store
    // key resolves through the same plain repository key.
    listOf(
        factory(definition = accountStore),
        factory(
            named("Platform" + AccountStore::class.java.name),
            definition = accountStore
        )
    )

    // AccountRepository
    val accountRepository: Definition<AccountRepository> = {
        AccountRepositoryImpl(
            get(),
            get(),
            get(),
            get(),
            get(named("domainToNetworkCredentialsMapperName"))
        )
    }
    // AccountRepository and AccountRepositoryImpl are aliases of the same class,
    // app.account.content.data.AccountRepository, so this definition constructs the very type it
    // is registered under. The first four arguments are matched by type. The fifth is the
    // credentials mapper, requested by the literal that credentialsMapperName also holds.
    listOf(
        factory(definition = accountRepository),
        factory(
            named("Platform" + AccountRepository::class.java.name),
            definition = accountRepository
        )
    )

    // AccountDataSource
    val accountDataSource: Definition<AccountDataSource> = {
        NetworkAccountDataSource(
            get(),
            get()
        )
    }
    // This binds the AccountDataSource interface to AccountDataSourceImpl, imported as
    // NetworkAccountDataSource. Both constructor arguments are matched by parameter type, with no
    // qualifier.
    listOf(
        factory(definition = accountDataSource),
        factory(
            named("Platform" + AccountDataSource::class.java.name),
            definition = accountDataSource
        )
    )

    // AccountApi
    val accountApi: Definition<AccountApi> = {
        get<Retrofit>().create(AccountApi::class.java)
    }
    // Retrofit's create builds a proxy that implements AccountApi from its annotated methods. On
    // the plain single key this runs once per container, while the qualified key calls create
    // again on each lookup. get<Retrofit>() must find a Retrofit in the container, or resolving
    // AccountApi fails.
    listOf(
        single(definition = accountApi),
        factory(
            named("Platform" + AccountApi::class.java.name),
            definition = accountApi
        )
    )

    // DomainToNetworkMapper
    val domainToNetworkMapper: Definition<DomainToNetworkMapper> = {
        DomainToNetworkMapperImpl(get(named("domainToNetworkCredentialsMapperName")), get(named("domainToNetworkProfileRequestMapperName")))
    }
    // This definition combines the credentials and profile request mappers, both looked up by
    // literal strings. Those strings equal credentialsMapperName and profileRequestMapperName
    // below, so the same two definitions also serve AccountRepository and ProfileRepository, each
    // time as a fresh instance.
    listOf(
        factory(definition = domainToNetworkMapper),
        factory(
            named("Platform" + DomainToNetworkMapper::class.java.name),
            definition = domainToNetworkMapper
        )
    )

    // DomainToNetworkCredentialsMapper
    val credentialsMapperName = named("domainToNetworkCredentialsMapperName")
    val credentialsMapper: Definition<Mapper<*, *>> = {
        DomainToNetworkCredentialsMapper()
    }
    // The credentials mapper is DomainCredentialsToNetworkMapper under an alias, and it takes no
    // dependencies. Its qualifier string is requested by both AccountRepository and
    // DomainToNetworkMapper.
    listOf(
        factory(credentialsMapperName, definition = credentialsMapper),
        factory(
            named(credentialsMapperName.value + "Platform" + Mapper::class.java.name),
            definition = credentialsMapper
        )
    )

    // DomainToNetworkProfileRequestMapper
    val profileRequestMapperName = named("domainToNetworkProfileRequestMapperName")
    // This mapper is looked up in two ways: DomainToNetworkMapper uses the literal string
    // "domainToNetworkProfileRequestMapperName", and ProfileRepository uses
    // profileRequestMapperName. Changing the string here without changing the literal breaks the
    // first lookup.
    val profileRequestMapper: Definition<Mapper<*, *>> = {
        DomainToNetworkProfileRequestMapper(
            get(named("domainToNetworkProfileRequestCustomDataMapperName"))
        )
    }
    listOf(
        factory(profileRequestMapperName, definition = profileRequestMapper),
        factory(
            named(profileRequestMapperName.value + "Platform" + Mapper::class.java.name),
            definition = profileRequestMapper
        )
    )

    // DomainToNetworkProfileRequestCustomDataMapper
    val profileRequestCustomDataMapperName = named("domainToNetworkProfileRequestCustomDataMapperName")
    // EmptyMapMapper, imported under an alias, is the only dependency of the profile request
    // mapper above. A lookup under either key builds a new instance.
    val profileRequestCustomDataMapper: Definition<Mapper<*, *>> = {
        DomainToNetworkProfileRequestCustomDataMapper()
    }
    listOf(
        factory(profileRequestCustomDataMapperName, definition = profileRequestCustomDataMapper),
        factory(
            named(profileRequestCustomDataMapperName.value + "Platform" + Mapper::class.java.name),
            definition = profileRequestCustomDataMapper
        )
    )

    // AccountModelMapper
    val accountModelMapper: Definition<AccountModelMapper> = {
        AccountModelMapperImpl(get())
    }
    // AccountModelMapperImpl takes a single dependency, resolved by its parameter type without a
    // qualifier.
    listOf(
        factory(definition = accountModelMapper),
        factory(
            named("Platform" + AccountModelMapper::class.java.name),
            definition = accountModelMapper
        )
    )

    // NetworkToDomainAccountMapper
    val networkToDomainAccountMapper: Definition<NetworkToDomainAccountMapper> = ProfileMapperFactory
    // This definition is the ProfileMapperFactory object itself, typed as a Definition. Koin
    // invokes it on each lookup exactly as it would a lambda.
    listOf(
        factory(definition = networkToDomainAccountMapper),
        factory(
            named("Platform" + NetworkToDomainAccountMapper::class.java.name),
            definition = networkToDomainAccountMapper
        )
    )

    // NetworkToDomainProfileMapper
    val profileMapperName = named("networkToDomainProfileMapper")
    // Unlike the other qualifiers, this one has no "Name" suffix.
    // NetworkToDomainProfilePoqResultMapper (ProfileResultMapperFactory) and ProfileMapperFactory
    // reach it by the literal string, which must be "networkToDomainProfileMapper" exactly.
    val profileMapper: Definition<Mapper<*, *>> = {
        NetworkToDomainProfileMapper(
            get(named("networkToDomainProfileCustomDataMapperName"))
        )
    }
    // The profile mapper wraps a custom data mapper looked up by the literal
    // "networkToDomainProfileCustomDataMapperName". That literal is the value of
    // profileCustomDataMapperName just below.
    listOf(
        factory(profileMapperName, definition = profileMapper),
        factory(
            named(profileMapperName.value + "Platform" + Mapper::class.java.name),
            definition = profileMapper
        )
    )

    // NetworkToDomainProfileCustomDataMapper
    val profileCustomDataMapperName = named("networkToDomainProfileCustomDataMapperName")
    // Profile custom data goes through EmptyObjectMapper, while the profile request direction uses
    // EmptyMapMapper. The two aliases name different classes from the platform mapping package.
    val profileCustomDataMapper: Definition<Mapper<*, *>> = {
        EmptyCustomDataMapper()
    }
    listOf(
        factory(profileCustomDataMapperName, definition = profileCustomDataMapper),
        factory(
            named(profileCustomDataMapperName.value + "Platform" + Mapper::class.java.name),
            definition = profileCustomDataMapper
        )
    )

    // NetworkToDomainUserMapper
    val networkToDomainUserMapper: Definition<NetworkToDomainUserMapper> = PlaceholderFactory
    // As with the account mapper above, an object is passed as the Definition, and both keys
    // invoke it on every lookup.
    listOf(
        factory(definition = networkToDomainUserMapper),
        factory(
            named("Platform" + NetworkToDomainUserMapper::class.java.name),
            definition = networkToDomainUserMapper
        )
    )

    // ProfileRepository
    val profileRepository: Definition<ProfileRepository> = {
        ProfileRepositoryImpl(
            get(),
            get(),
            get(named("networkToDomainProfilePoqResultMapperName")),
            get(profileRequestMapperName)
        )
    }
    // This definition has four arguments. The first two come by type. The third is the PoqResult
    // mapper, found by the literal that profilePoqResultMapperName declares below. The fourth is
    // the request mapper, found by the profileRequestMapperName value. ProfileRepository and
    // ProfileRepositoryImpl alias the same class, so this builds the registered type.
    listOf(
        factory(definition = profileRepository),
        factory(
            named("Platform" + ProfileRepository::class.java.name),
            definition = profileRepository
        )
    )

    // ProfileDataSource
    val profileDataSource: Definition<ProfileDataSource> = ProfileDataSourceFactory
    // Both keys here are factories, so ProfileDataSourceFactory runs on every lookup, whichever
    // key is used.
    listOf(
        factory(definition = profileDataSource),
        factory(
            named("Platform" + ProfileDataSource::class.java.name),
            definition = profileDataSource
        )
    )

    // ProfileApi
    val profileApi: Definition<ProfileApi> = ProfileApiFactory
    // This follows the same split as the other two APIs: one shared instance on the plain key, and
    // a new one on each Platform-qualified lookup.
    listOf(
        single(definition = profileApi),
        factory(
            named("Platform" + ProfileApi::class.java.name),
            definition = profileApi
        )
    )

    // NetworkToDomainProfilePoqResultMapper
    val profilePoqResultMapperName = named("networkToDomainProfilePoqResultMapperName")
    // The inner mapper is requested by the literal "networkToDomainProfileMapper", so it does not
    // follow a change to profileMapperName.
    val profilePoqResultMapper: Definition<Mapper<*, *>> = ProfileResultMapperFactory
    // The second key here is "networkToDomainProfilePoqResultMapperName" + "Platform" +
    // "com.obvador.app.platform.mapping.Mapper". ProfileRepository asks only for the first, plain
    // qualifier.
    listOf(
        factory(profilePoqResultMapperName, definition = profilePoqResultMapper),
        factory(
            named(profilePoqResultMapperName.value + "Platform" + Mapper::class.java.name),
            definition = profilePoqResultMapper
        )
    )
}

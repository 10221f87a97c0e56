/*
 * Binds the content-block, profile-mapping and account types to their app-side implementations for
 * Koin. Every definition is a factory, so each lookup builds a new object. The profile mappers are
 * resolved by qualifier name. AccountSession is assembled from preferences, messaging,
 * recommendations, serialization, user and country services that must be registered in other
 * modules.
 */
package com.obvador.app.client.di.modules.platform

import android.content.SharedPreferences
import com.google.gson.Gson
import com.obvador.app.client.address.mapping.CreateProfileRequestMapper
import com.obvador.app.client.address.mapping.UpdateProfileRequestMapper
import com.obvador.app.client.mapper.NetworkProfileToProfileMapper
import com.obvador.app.client.mapper.ProfileToNetworkMapper
import com.obvador.app.client.preferences.AccountSession
import com.obvador.app.client.recommendations.domain.RecommendationsManager
import com.obvador.app.platform.datasource.network.mapper.DomainToNetworkCreateProfileRequestMapper
import com.obvador.app.platform.repository.network.mapper.CookieMapper
import com.obvador.app.platform.datasource.network.mapper.UpdateProfileRequestNetworkMapper
import com.obvador.app.platform.di3.networkProfileToProfileMapperName
import com.obvador.app.platform.di3.profileToNetworkMapperName
import com.obvador.app.platform.storage.AccountPreferences
import com.obvador.app.platform.repository.storage.AccountStorage
import com.obvador.app.platform.exponea.configuration.ExponeaMessagingService
import com.obvador.app.platform.mapping.Mapper
import app.user.usecase.GetUser
import com.obvador.app.platform.data.network.api.account.models.NetworkProfile
import com.obvador.app.platform.domain.account.model.AccountDetails
import org.koin.core.qualifier.named
import com.obvador.app.platform.contentblock.view.factory.BlockViewCreator
import com.obvador.app.platform.contentblock.view.factory.BlockViewFactory
import com.obvador.app.platform.contentblock.view.factory.DefaultBlockViewCreator
import com.obvador.app.platform.contentblock.view.factory.UnknownBlockViewFactory
import org.koin.dsl.module
import com.obvador.app.platform.common.session.country.GetCurrentCountryConfig

/**
 * Dependency-injector module that provides the platform's profile mappers, account preferences and account storage.
 */
val platformModule = module {
    // The content-block adapter's views: the platform's by type, then an empty one for any other type.
    factory<BlockViewCreator> { DefaultBlockViewCreator() }
    // Unlike most bindings below, these two and AccountPreferences set no override flag, so
    // another module defining the same type clashes when Koin starts rather than silently
    // replacing it.
    factory<BlockViewFactory> { UnknownBlockViewFactory() }
    factory<DomainToNetworkCreateProfileRequestMapper>(override = true) {
        // The qualifier must match the one on the definition below; looking up this Mapper type
        // without it finds no definition and fails.
        CreateProfileRequestMapper(get<Mapper<NetworkProfile, AccountDetails>>(named(profileToNetworkMapperName)))
    }
    // Koin keys definitions by class and qualifier, not by generic arguments, so the name is what
    // separates this mapper from the reverse-direction Mapper registered next.
    factory<Mapper<NetworkProfile, AccountDetails>>(named(profileToNetworkMapperName), override = true) {
        ProfileToNetworkMapper(CookieMapper())
    }
    factory<Mapper<AccountDetails, NetworkProfile>>(named(networkProfileToProfileMapperName), override = true) {
        NetworkProfileToProfileMapper(CookieMapper())
    }
    factory<UpdateProfileRequestNetworkMapper>(override = true) {
        UpdateProfileRequestMapper()
    }
    factory<AccountPreferences> {
        AccountPreferences(get<SharedPreferences>())
    }
    // Each of the seven arguments is resolved only when an AccountStorage is requested, so a
    // missing registration for any of them fails at that request, not at startup.
    factory<AccountStorage>(override = true) {
        AccountSession(
            get<AccountPreferences>(),
            get<ExponeaMessagingService>(),
            get<RecommendationsManager>(),
            get<SharedPreferences>(),
            get<Gson>(),
            get<GetUser>(),
            get<GetCurrentCountryConfig>()
        )
    }
}

/*
 * Declares a Koin module that tells the container how to build the user storage, migration,
 * analytics, assets, country config and mapper objects. A factory entry builds a new object on
 * each lookup, and a single entry builds one object on first lookup and reuses it afterwards. The
 * qualifiers made from the names above let several definitions of one type, such as Mapper, sit
 * side by side. A lookup reaches a named entry only when it passes the same name.
 */
package com.obvador.app.platform.di3

import android.content.res.Resources
import app.user.storage.mapper.DomainToLegacyStorageUserMapper as LegacyDomainToStorageUserMapper
import com.obvador.app.platform.config.memory.CountryConfigMemory
import com.obvador.app.platform.config.memory.CountryConfigMemoryImpl
import com.obvador.app.platform.data.memory.CountryConfigMemoryMapper
import com.obvador.app.platform.data.network.NetworkThrowableToErrorMapper
import com.obvador.app.platform.data.network.auth.AuthorizationHeaderMapper
import com.obvador.app.platform.data.network.connection.NetworkToDomainConnectionInfoMapper
import com.obvador.app.platform.data.permission.mapper.DataToDomainPermissionMapper
import com.obvador.app.platform.data.storage.mapper.FeatureConfigStorageMapper
import com.obvador.app.platform.data.storage.mapper.UiConfigStorageMapper
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module

// Qualifier of the country config list mapper.
val listKey = CountryConfigMemoryMapper::class.java.name + "list"
/**
 * These names are built from class names, so a qualifier changes if its class is renamed or moved
 * to another package. listKey appends "list" to this same text, so the two names never collide.
 */
val countryConfigMemoryMapperName = CountryConfigMemoryMapper::class.java.name
val legacyDomainToStorageUserMapperName = LegacyDomainToStorageUserMapper::class.java.name
val storageToDomainUserMapperName = app.user.storage.mapper.StorageToDomainUserMapper::class.java.name
val networkThrowableToErrorMapperName = NetworkThrowableToErrorMapper::class.java.name
val authorizationHeaderMapperName = AuthorizationHeaderMapper::class.java.name
val networkToDomainConnectionInfoMapperName = NetworkToDomainConnectionInfoMapper::class.java.name
val dataToDomainPermissionMapperName = DataToDomainPermissionMapper::class.java.name
val featureConfigStorageMapperName = FeatureConfigStorageMapper::class.java.name
val uiConfigStorageMapperName = UiConfigStorageMapper::class.java.name
/**
 * Unlike the names above, these are fixed strings. A qualifier matches only by exact text, so
 * renaming a value changes which definition a lookup using it finds.
 */
val cartStoreMapperName = "cartStoreMapperName"
val localStoreMapperName = "localStoreMapperName"
val orderDataSourceMapperName = "orderDataSourceMapperName"
val productCacheMapperName = "productCacheMapperName"
val productMapperName = "productMapperName"
val networkToDomainProductMapperName = "networkToDomainProductMapperName"
val productDataSourceMapperName = "productDataSourceMapperName"
val bagItemNetworkMapperName = "bagItemNetworkMapperName"
val linkMapperName = "linkMapperName"
val accountTrackerMapperName = "accountTrackerMapperName"
val networkProfileToProfileMapperName = "networkProfileToProfileMapperName"
val profileToNetworkMapperName = "profileToNetworkMapperName"
val module = module {
  factory(definition = EmptyStoreDefinition)
  // Registered as a plain Mapper under a name, so a lookup without this qualifier does not reach
  // it.
  factory(named(dataToDomainPermissionMapperName), definition = PermissionMapperDefinition)
  single(definition = ResolvedStorageDefinition)
  single(definition = SharedPreferencesStoreDefinition)
  factory(definition = PlainCacheDefinition)
  // The one shared UserMigrator. On first use it resolves the UserStorage, LegacyUserStorage and
  // LegacyToStorageUserMapper entries of this module.
  single(definition = CompositeRepositoryDefinition)
  single(definition = SimpleCacheDefinition)
  // This is the single analytics source. The factories for Analytics and AnalyticsEventsSource
  // below fetch this same object, so all three types lead to one instance.
  single(definition = LegacyConfigDefinition)
  factory(named(storageToDomainUserMapperName), definition = ResultHandlerDefinition)
  factory(definition = FallbackDefinition)
  factory(definition = ResolvedConfigDefinition)
  factory(named(legacyDomainToStorageUserMapperName), definition = SecondaryStoreDefinition)
  factory(definition = ResolvedLegacyDefinition)
  factory(definition = SecondaryCacheDefinition)
  factory(definition = DefaultClientDefinition)
  single(definition = GsonClientDefinition)
  single(definition = PreferencesClientDefinition)
  // Each lookup gets a new ListMapper that wraps the per-item country config mapper registered
  // under countryConfigMemoryMapperName.
  factory(named(listKey), definition = CountryConfigListDefinition)
  single(definition = ConfigRepositoryDefinition)
  factory(named(countryConfigMemoryMapperName), definition = CountryConfigDefinition)
  single(definition = AssetsRepositoryDefinition)
  factory(definition = AssetsApiFactory)
  single(definition = StorageBackedDefinition)
  single(definition = NetworkErrorMessagesFactory)
  single<CountryConfigMemory> { CountryConfigMemoryImpl(get()) }
  // The app's resources, which the validation limits of the di4 module read.
  single<Resources> { androidContext().resources }
}

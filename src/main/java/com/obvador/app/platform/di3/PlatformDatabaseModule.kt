/*
 * Wires the local Room database into Koin: a provider creates the database, and the database
 * supplies the recently viewed and user DAOs. Each type is bound twice, as a shared single and as
 * a factory qualified by "Platform" plus the type's class name. Every get() inside these
 * definitions is unqualified, so each one resolves to the singles. Koin resolves definitions
 * lazily, so declaration order does not matter.
 */
package com.obvador.app.platform.di3

import com.obvador.platform.component.data.datasource.local.database.RoomPoqDatabase
import com.obvador.platform.component.data.datasource.local.database.RoomPoqDatabaseFactory
import com.obvador.platform.component.data.datasource.local.database.RoomPoqDatabaseProvider
import com.obvador.platform.component.data.datasource.local.database.RoomPoqMigrationSource
import com.obvador.platform.component.data.datasource.local.database.RoomPoqMigrations
import org.koin.android.ext.koin.androidApplication
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import app.cache.recentlyviewed.RecentlyViewedDao as RecentlyViewedProductDao
import app.shop.core.user.data.local.storage.dao.UserDao

/**
 * [Module] Platform Database.
 */
val platformDatabaseModule: Module = module {

    // All "provided" types are each registered as a Single and as a Factory
    // qualified by "Platform" + the type's class name.

    single<RoomPoqDatabaseProvider> { RoomPoqDatabaseFactory(androidApplication(), get()) }
    factory<RoomPoqDatabaseProvider>(named("Platform" + RoomPoqDatabaseProvider::class.java.name)) {
        RoomPoqDatabaseFactory(androidApplication(), get())
    }

    single<RoomPoqMigrationSource> { RoomPoqMigrations(get()) }
    factory<RoomPoqMigrationSource>(named("Platform" + RoomPoqMigrationSource::class.java.name)) {
        RoomPoqMigrations(get())
    }

    single<RoomPoqDatabase> { get<RoomPoqDatabaseProvider>().create() }
    // Calls create() on the shared provider at each resolution instead of returning the single
    // database.
    factory<RoomPoqDatabase>(named("Platform" + RoomPoqDatabase::class.java.name)) {
        get<RoomPoqDatabaseProvider>().create()
    }

    single<RecentlyViewedProductDao> { get<RoomPoqDatabase>().getRecentlyViewedProductDao() }
    // Takes the DAO from the single database, not from the qualified database factory.
    factory<RecentlyViewedProductDao>(named("Platform" + RecentlyViewedProductDao::class.java.name)) {
        get<RoomPoqDatabase>().getRecentlyViewedProductDao()
    }

    single<UserDao> { get<RoomPoqDatabase>().getUserDao() }
    factory<UserDao>(named("Platform" + UserDao::class.java.name)) {
        get<RoomPoqDatabase>().getUserDao()
    }
}

/*
 * Hands out objects typed as the interfaces callers expect, either from the Koin root scope or by
 * passing through the argument given. Lookups go straight to the root scope, so a binding that
 * exists only in a narrower scope is not found here.
 */
package com.obvador.platform.core.dagger

import androidx.appcompat.app.AppCompatActivity
import com.obvador.app.platform.repository2.DialogFactoryInterface
import com.obvador.app.platform.domain.product.ProductRepository
import com.obvador.app.platform.di.storeQualifier
import com.obvador.app.platform.domain.location.availability.GetLocationAvailability
import com.obvador.app.platform.domain.location.availability.LocationAvailability
import com.obvador.app.platform.core.service.permission.LocationPermissionRequester
import com.obvador.app.platform.domain.repository.ProductsRepository
import com.obvador.app.platform.domain.store.model.StoreModel
import com.obvador.app.platform.mapping.Mapper
import com.store.entity.StoreEntity
import org.koin.core.KoinComponent
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named

class ServiceProvider : KoinComponent {

    fun provideStore(): Mapper<StoreModel, StoreEntity> {
        // The store mapper is bound under a named qualifier, so an unqualified lookup would reach
        // a different Mapper binding or none at all.
        val qualifier = named(storeQualifier())
        // The lookup uses the raw Mapper class and generic arguments are not checked at runtime,
        // so the returned type rests on what the qualified binding holds.
        return getKoin()._scopeRegistry.rootScope.get(Mapper::class, qualifier, null)
    }

    fun provideActivityScope(activity: AppCompatActivity): LocationPermissionRequester {
        // The activity goes in as a definition parameter, so the requester is built around that
        // caller's activity.
        return getKoin()._scopeRegistry.rootScope.get(LocationPermissionRequester::class, null) { parametersOf(activity) }
    }

    fun provideSessionManager(): DialogFactoryInterface {
        return getKoin()._scopeRegistry.rootScope.get(DialogFactoryInterface::class, null, null)
    }

    /**
     * No lookup happens here, and the argument is returned unchanged as its interface type.
     */
    fun provideLocationAvailability(getLocationAvailability: GetLocationAvailability): LocationAvailability {
        return getLocationAvailability
    }

    fun provideRepository(repository: ProductRepository): ProductsRepository {
        return repository
    }
}

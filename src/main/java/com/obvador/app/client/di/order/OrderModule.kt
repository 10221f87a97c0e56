package com.obvador.app.client.di.order

import com.obvador.app.client.address.mapping.OrderMapper
import com.obvador.app.client.data.network.api.MissguidedOrderApi
import com.obvador.app.client.payment.RemoteOrderRepository
import com.obvador.app.platform.domain.service.OrderService
import com.obvador.app.platform.domain.tracking.view.order.TrackingService
import com.obvador.app.platform.mapping.CustomNetworkMapper
import com.obvador.app.platform.remote.network.mapper.OrderConverter
import com.obvador.app.platform.remote.network.repository.OrderRepository
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit

val module: Module = module {

    // Retrofit comes from the graph; single means every repository this module builds shares one
    // API instance.
    single { get<Retrofit>().create(MissguidedOrderApi::class.java) }

    // override = true replaces an earlier OrderRepository binding, and factory builds a new
    // repository on each request.
    factory<OrderRepository>(override = true) {
        RemoteOrderRepository(
            api = get(),
            appConfig = get(),
            preferencesHelper = get(),
            orderNetworkMapper = get()
        )
    }

    // The cast registers the binding as CustomNetworkMapper under this qualifier name.
    factory(named("customNetworkOrderMapperName"), override = true) { OrderMapper() as CustomNetworkMapper<*, *> }

    // The repository above converts its orders with the mapper bound under that name.
    factory { OrderConverter(get(named("customNetworkOrderMapperName")), get()) }

    // The order history screen reads its orders through this service and tracks its view.
    factory { OrderService(get()) }

    factory { TrackingService(get()) }

}

/*
 * Wires the voucher feature: a Retrofit-created VoucherApi, two named request mappers, a singleton
 * voucher service backed by VoucherRepository, and a factory for the weblink voucher repository.
 * Both mappers share the wildcard Mapper type, so they are told apart only by qualifier name, and
 * the names must match exactly between declaration and lookup.
 */
package com.obvador.app.client.di2

import com.obvador.app.client.data.network.api.VoucherApi
import com.obvador.app.client.service.RemoteActions as VoucherLinkRepository
import com.obvador.app.client.mapper.StudentDiscountRequestMapper
import com.obvador.app.client.mapper.VoucherRequestMapper
import com.obvador.app.client.payment.VoucherRepository
import com.obvador.app.client.payment.VoucherService
import com.obvador.app.client.weblink.VoucherRepository as WeblinkVoucherRepository
import com.obvador.app.platform.mapping.Mapper
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * Dependencies for vouchers.
 */
val voucherModule = module {
    // Requires a Retrofit binding in the container; the API proxy is created once and shared.
    single(override = false) { get<Retrofit>().create(VoucherApi::class.java) }

    // factory returns a new mapper instance on each lookup.
    factory<Mapper<*, *>>(
        named("studentDiscountToNetworkStudentDiscountRequestMapperName"),
        override = false
    ) {
        StudentDiscountRequestMapper()
    }

    factory<Mapper<*, *>>(
        named("voucherToNetworkVoucherRequestMapperName"),
        override = false
    ) {
        VoucherRequestMapper()
    }

    single<VoucherService>(override = false) {
        VoucherRepository(
            voucherApi = get(),
            appConfig = get(),
            preferencesHelper = get(),
            networkVoucherRequestMapper = get(named("voucherToNetworkVoucherRequestMapperName")),
            networkStudentDiscountRequestMapper =
            get(named("studentDiscountToNetworkStudentDiscountRequestMapperName"))
        )
    }

    // factory builds a new repository each time it is injected.
    factory<VoucherLinkRepository>(override = false) {
        WeblinkVoucherRepository(
            voucherApiService = get(),
            repositoryNetwork = get()
        )
    }
}

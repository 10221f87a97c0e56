package com.obvador.app.client.di2

import com.obvador.app.client.address.mapping.BagItemMapper
import com.obvador.app.client.address.mapping.CheckoutConfirmationMapper
import com.obvador.app.client.address.mapping.NetworkBagItemMapper
import com.obvador.app.client.payment.CartRepository
import com.obvador.app.client.payment.DeeplinkSource
import com.obvador.app.client.payment.KlarnaSourceRepository
import com.obvador.app.client.payment.NativeCheckoutRepository
import com.obvador.app.client.mapper.BagItemListMapper
import com.obvador.app.client.mapper.CheckoutDetailsMapper
import com.obvador.app.client.mapper.CheckoutToNetworkMapper
import com.obvador.app.client.mapper.DeliveryOptionMapper
import com.obvador.app.client.checkout.mapper.DeliveryOptionToNetworkMapper
import com.obvador.app.client.checkout.mapper.GenericListMapper
import com.obvador.app.client.mapper.KlarnaOrderItemMapper
import com.obvador.app.client.mapper.KlarnaSourceRequestMapper
import com.obvador.app.client.mapper.KlarnaSourceResponseMapper
import com.obvador.app.client.mapper.PaymentMethodMapper
import com.obvador.app.client.mapper.VoucherMapper
import com.obvador.app.client.checkout.mapper.VoucherToNetworkMapper
import com.obvador.app.client.preferences.KlarnaDisabledOrderPreferences
import com.obvador.app.client.preferences.KlarnaDisabledOrderStore
import com.obvador.app.client.weblink.CheckoutRepository
import com.obvador.app.client.data.network.api.KlarnaApi
import com.obvador.app.client.data.network.api.NativeCheckoutApi
import com.obvador.app.client.data.network.model.NetworkKlarnaOrderItem
import com.obvador.app.client.data.network.model.NetworkVoucher
import com.obvador.app.client.checkout.Voucher
import com.obvador.app.client.service.AddressRepository
import com.obvador.app.platform.model.shop.bag.domain.BagItem
import com.obvador.app.platform.mapper.DefaultListMapper
import com.obvador.app.platform.mapping.ListMapper
import com.obvador.app.platform.mapping.Mapper

import org.koin.core.qualifier.named
import org.koin.dsl.module

import retrofit2.Retrofit

import com.obvador.app.platform.di3.bagItemNetworkMapperName

/**
 * Koin definitions for the native checkout and the Klarna payment flow.
 */
val clientModule = module {
    // This is created once, on first request, from the Retrofit instance in the graph. Every
    // consumer of KlarnaApi shares that one instance.
    single<KlarnaApi> { get<Retrofit>().create(KlarnaApi::class.java) }

    single<KlarnaSourceRepository> {
        DeeplinkSource(
            api = get(),
            appConfig = get(),
            detailsMapper = get(named("klarnaDetailsToNetworkKlarnaSourceRequestMapperName")),
            mapper = get(named("networkKlarnaSourceResponseToKlarnaSourceMapperName"))
        )
    }

    single<NativeCheckoutApi> { get<Retrofit>().create(NativeCheckoutApi::class.java) }

    // Each qualifier string here must match the name of a factory below character for character,
    // including "MapperNamed". Koin checks these names only at runtime, so a mismatch throws on
    // the first request for CartRepository, not at compile time.
    single<CartRepository> {
        NativeCheckoutRepository(
            api = get(),
            appConfig = get(),
            prefs = get(),
            detailsMapper = get(named("networkCheckoutDetailsToCheckoutDetailsMapperName")),
            toNetworkMapper = get(named("checkoutDetailsToNetworkCheckoutDetailsMapperNamed")),
            deliveryOptionNetworkMapper = get(named("networkDeliveryOptionToDeliveryOptionMapperName")),
            confirmationMapper = get(named("missguidedNativeCheckoutApiServiceName")),
            configStore = get(),
            addressConverter = get()
        )
    }


    single<AddressRepository> {
        CheckoutRepository(
            cartRepository = get(),
            localStore = get(),
            errorHandler = get(),
            cardPaymentStore = get()
        )
    }

    // Because this is a factory, each injection builds a new KlarnaDisabledOrderPreferences.
    factory<KlarnaDisabledOrderStore> { KlarnaDisabledOrderPreferences(get()) }

    // The name matches the confirmationMapper lookup in NativeCheckoutRepository. Mappers are
    // factories, so each consumer gets a fresh instance.
    factory<Mapper<*, *>>(named("missguidedNativeCheckoutApiServiceName")) {
        CheckoutConfirmationMapper()
    }

    factory<Mapper<*, *>>(named("networkDeliveryOptionToDeliveryOptionMapperName")) {
        DeliveryOptionMapper()
    }

    // The spelling "Manpper" is the actual key. Both CheckoutToNetworkMapper and
    // KlarnaSourceRequestMapper request it, so renaming it means renaming every lookup too.
    factory<Mapper<*, *>>(named("deliveryOptionToNetworkDeliveryOptionManpperName")) {
        DeliveryOptionToNetworkMapper()
    }

    factory<Mapper<*, *>>(named("paymentMethodToNetworkPaymentMethodMapperName")) {
        PaymentMethodMapper()
    }

    factory<Mapper<*, *>>(named("checkoutDetailsToNetworkCheckoutDetailsMapperNamed")) {
        CheckoutToNetworkMapper(
            addressConverter = get(),
            deliveryOptionMapper = get(named("deliveryOptionToNetworkDeliveryOptionManpperName")),
            paymentMethodMapper = get(named("paymentMethodToNetworkPaymentMethodMapperName")),
            voucherListMapper = get(named("voucherToNetworkListMapperName"))
        )
    }

    // This is registered under BagItemMapper rather than Mapper<*, *>, so a lookup by this name
    // must ask for BagItemMapper. The inner name comes from the imported bagItemNetworkMapperName
    // constant, which keeps it in step with that library's definition.
    factory<BagItemMapper>(named("networkToDomainMapperName")) {
        NetworkBagItemMapper(
            mapper = get(named(bagItemNetworkMapperName))
        )
    }

    factory<Mapper<*, *>>(named("listBagItemsToBagMapperName")) {
        BagItemListMapper()
    }

    factory<Mapper<*, *>>(named("networkCheckoutDetailsToCheckoutDetailsMapperName")) {
        CheckoutDetailsMapper(
            bagItemMapper = get(named("networkToDomainMapperName")),
            bagListMapper = get(named("listBagItemsToBagMapperName")),
            addressConverter = get(),
            deliveryOptionMapper = get(named("networkDeliveryOptionToDeliveryOptionMapperName")),
            voucherListMapper = get(named("networkToDomainVoucherListMapperName"))
        )
    }

    factory<Mapper<*, *>>(named("voucherToNetworkVoucherMapperName")) {
        VoucherToNetworkMapper()
    }

    // Koin looks definitions up by the erased class plus the qualifier. The type arguments in
    // get<Mapper<Voucher, NetworkVoucher>> are therefore never checked against VoucherMapper, and
    // a mismatch shows up only when the mapper is used.
    factory<ListMapper<*, *>>(named("networkToDomainVoucherListMapperName")) {
        DefaultListMapper(get<Mapper<Voucher, NetworkVoucher>>(named("networkToVoucherMapperName")))
    }

    factory<Mapper<*, *>>(named("networkToVoucherMapperName")) {
        VoucherMapper()
    }

    factory<ListMapper<*, *>>(named("voucherToNetworkListMapperName")) {
        DefaultListMapper(get<Mapper<NetworkVoucher, Voucher>>(named("voucherToNetworkVoucherMapperName")))
    }

    factory<Mapper<*, *>>(named("bagItemToNetworkKlarnaOrderItemMapperName")) {
        KlarnaOrderItemMapper()
    }

    // This is registered as Mapper<*, *>, unlike the voucher list mappers, which are ListMapper<*,
    // *>. A lookup must use the same declared type to find it.
    factory<Mapper<*, *>>(named("bagItemToNetworkKlarnaOrderItemListMapperName")) {
        GenericListMapper(get<Mapper<NetworkKlarnaOrderItem, BagItem>>(named("bagItemToNetworkKlarnaOrderItemMapperName")))
    }

    factory<Mapper<*, *>>(named("networkKlarnaSourceResponseToKlarnaSourceMapperName")) {
        KlarnaSourceResponseMapper()
    }

    factory<Mapper<*, *>>(named("klarnaDetailsToNetworkKlarnaSourceRequestMapperName")) {
        KlarnaSourceRequestMapper(
            itemsMapper = get(named("bagItemToNetworkKlarnaOrderItemListMapperName")),
            addressConverter = get(),
            deliveryOptionMapper = get(named("deliveryOptionToNetworkDeliveryOptionManpperName")),
            voucherMapper = get(named("voucherToNetworkVoucherMapperName"))
        )
    }
}

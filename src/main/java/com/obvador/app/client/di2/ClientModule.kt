/*
 * Wires the native checkout and Klarna payment flow into Koin by binding repository interfaces to
 * concrete classes and registering every mapper they need. The Retrofit APIs and repositories are
 * `single`, so one instance is shared. The mappers are `factory`, so a new one is built on each
 * lookup. Most mappers are registered as star-projected `Mapper` or `ListMapper` and told apart
 * only by their `named` string. Every consumer must therefore pass exactly the same string, and
 * any unnamed `get()` needs exactly one unqualified definition of the requested type to be known
 * to Koin.
 */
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
import com.obvador.app.client.mapper.DeliveryOptionNetworkMapper as DeliveryOptionToNetworkMapper
import com.obvador.app.platform.mapping.ListMapper2 as GenericListMapper
import com.obvador.app.client.mapper.KlarnaOrderItemMapper
import com.obvador.app.client.mapper.KlarnaSourceRequestMapper
import com.obvador.app.client.mapper.KlarnaSourceResponseMapper
import com.obvador.app.client.mapper.PaymentMethodMapper
import com.obvador.app.client.mapper.VoucherMapper
import com.obvador.app.client.mapper.VoucherNetworkMapper as VoucherToNetworkMapper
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
import com.obvador.app.platform.mapping.ListMapper as DefaultListMapper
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
    // Builds the proxy from the shared `Retrofit` instance, so it uses that instance's base URL
    // and converters, and is created once on first lookup.
    single<KlarnaApi> { get<Retrofit>().create(KlarnaApi::class.java) }

    // Callers that ask for `DeeplinkSource` receive a `KlarnaSourceRepository`. Its two mappers
    // share one erased `Mapper` type, so only the qualifier picks the request mapper at 160 and
    // the response mapper at 156.
    single<DeeplinkSource> {
        KlarnaSourceRepository(
            klarnaApi = get(),
            appConfig = get(),
            klarnaSourceRequestMapper = get(named("klarnaDetailsToNetworkKlarnaSourceRequestMapperName")),
            klarnaSourceResponseMapper = get(named("networkKlarnaSourceResponseToKlarnaSourceMapperName"))
        )
    }

    single<NativeCheckoutApi> { get<Retrofit>().create(NativeCheckoutApi::class.java) }

    // The three checkout mappers and `postOrderMapper` are chosen by qualifier. For example,
    // `postOrderMapper` resolves the name registered at 87 and gets a new
    // `CheckoutConfirmationMapper`.
    single<CartRepository> {
        NativeCheckoutRepository(
            api = get(),
            appConfig = get(),
            preferencesHelper = get(),
            checkoutDetailsFromNetworkMapper = get(named("networkCheckoutDetailsToCheckoutDetailsMapperName")),
            checkoutDetailsToNetworkMapper = get(named("checkoutDetailsToNetworkCheckoutDetailsMapperNamed")),
            deliveryOptionNetworkMapper = get(named("networkDeliveryOptionToDeliveryOptionMapperName")),
            postOrderMapper = get(named("missguidedNativeCheckoutApiServiceName")),
            networkOptionFactory = get(),
            addressBookMapper = get()
        )
    }


    single<AddressRepository> {
        CheckoutRepository(
            nativeCheckoutApiService = get(),
            repositoryNetwork = get(),
            networkErrorHandler = get(),
            accountStorage = get()
        )
    }

    // A factory, so each injection gets a new wrapper around whatever `get()` supplies.
    factory<KlarnaDisabledOrderStore> { KlarnaDisabledOrderPreferences(get()) }

    // Koin keys a definition by its erased class plus qualifier. Because these mapper definitions
    // all share the `Mapper` class, a lookup with a misspelled or different string fails at
    // resolution time rather than at compile time.
    factory<Mapper<*, *>>(named("missguidedNativeCheckoutApiServiceName")) {
        CheckoutConfirmationMapper()
    }

    factory<Mapper<*, *>>(named("networkDeliveryOptionToDeliveryOptionMapperName")) {
        DeliveryOptionMapper()
    }

    factory<Mapper<*, *>>(named("deliveryOptionToNetworkDeliveryOptionManpperName")) {
        DeliveryOptionToNetworkMapper()
    }

    factory<Mapper<*, *>>(named("paymentMethodToNetworkPaymentMethodMapperName")) {
        PaymentMethodMapper()
    }

    // Composes four mappers. For example, `voucherListMapper` asks for `ListMapper` under the name
    // registered at 144, which wraps the `VoucherToNetworkMapper` registered at 132, so each
    // voucher in a list goes through that single-item mapper.
    factory<Mapper<*, *>>(named("checkoutDetailsToNetworkCheckoutDetailsMapperNamed")) {
        CheckoutToNetworkMapper(
            addressMapper = get(),
            deliveryOptionMapper = get(named("deliveryOptionToNetworkDeliveryOptionManpperName")),
            paymentMethodMapper = get(named("paymentMethodToNetworkPaymentMethodMapperName")),
            voucherListMapper = get<ListMapper<NetworkVoucher, Voucher>>(named("voucherToNetworkListMapperName"))
        )
    }

    // Registered under its own `BagItemMapper` type. Its product mapper's qualifier comes from the
    // shared constant `bagItemNetworkMapperName`, not from a literal here.
    factory<BagItemMapper>(named("networkToDomainMapperName")) {
        NetworkBagItemMapper(
            productMapper = get(named(bagItemNetworkMapperName))
        )
    }

    factory<Mapper<*, *>>(named("listBagItemsToBagMapperName")) {
        BagItemListMapper()
    }

    // Feeds `CheckoutDetailsMapper` with the bag-item mapper from 112, the bag mapper from 118 and
    // the network-to-domain voucher list from 136. Each `get` builds a new instance because all of
    // these are factories.
    factory<Mapper<*, *>>(named("networkCheckoutDetailsToCheckoutDetailsMapperName")) {
        CheckoutDetailsMapper(
            bagItemMapper = get(named("networkToDomainMapperName")),
            bagMapper = get(named("listBagItemsToBagMapperName")),
            addressBookMapper = get(),
            deliveryOptionMapper = get(named("networkDeliveryOptionToDeliveryOptionMapperName")),
            voucherListMapper = get<ListMapper<Voucher, NetworkVoucher>>(named("networkToDomainVoucherListMapperName"))
        )
    }

    factory<Mapper<*, *>>(named("voucherToNetworkVoucherMapperName")) {
        VoucherToNetworkMapper()
    }

    // Registered as `ListMapper` rather than `Mapper`, so consumers must request `ListMapper` with
    // this name for the class and qualifier to match.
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

    // Unlike the voucher list mappers, this list mapper is registered under `Mapper`. A lookup
    // must therefore ask for `Mapper`, not `ListMapper`, with this name.
    factory<Mapper<*, *>>(named("bagItemToNetworkKlarnaOrderItemListMapperName")) {
        GenericListMapper(get<Mapper<NetworkKlarnaOrderItem, BagItem>>(named("bagItemToNetworkKlarnaOrderItemMapperName")))
    }

    factory<Mapper<*, *>>(named("networkKlarnaSourceResponseToKlarnaSourceMapperName")) {
        KlarnaSourceResponseMapper()
    }

    // Reuses the delivery-option mapper from 95 and the single voucher mapper from 132, the same
    // registrations the checkout request path uses. Its items mapper is the per-item Klarna mapper
    // from 148, wrapped in the list mapper from 152.
    factory<Mapper<*, *>>(named("klarnaDetailsToNetworkKlarnaSourceRequestMapperName")) {
        KlarnaSourceRequestMapper(
            itemsMapper = get(named("bagItemToNetworkKlarnaOrderItemListMapperName")),
            addressMapper = get(),
            deliveryOptionMapper = get(named("deliveryOptionToNetworkDeliveryOptionManpperName")),
            voucherMapper = get(named("voucherToNetworkVoucherMapperName"))
        )
    }
}

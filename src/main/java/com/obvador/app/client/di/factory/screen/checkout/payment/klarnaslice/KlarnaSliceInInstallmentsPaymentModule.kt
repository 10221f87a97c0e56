/*
 * Supplies the Klarna instalments payment screen with its checkout order, navigators, presenter,
 * price string provider and bag item mapper. Interface types are bound by returning the given
 * implementation unchanged, with the navigator and the presenter exposed under their interface
 * types. Country config and app config are read from Koin, so Koin must be running before those
 * two methods are called.
 */
package com.obvador.app.client.di.factory.screen.checkout.payment.klarnaslice

import androidx.appcompat.app.AppCompatActivity
import com.obvador.app.client.checkout.CheckoutOrder
import com.obvador.app.client.navigation.ActivityNavigator
import com.obvador.app.client.navigation.Navigator
import com.obvador.app.client.view.checkout.paymentmethod.klarnasliceinstallments.KlarnaSliceInstallmentsNavigator as KlarnaSliceInInstallmentsNavigator
import com.obvador.app.client.view.checkout.paymentmethod.klarnasliceinstallments.KlarnaSliceInstallmentsActivityNavigator as KlarnaSliceInInstallmentsActivityNavigator
import com.obvador.app.client.view.checkout.paymentmethod.klarnasliceinstallments.KlarnaSliceInInstallmentsPaymentActivity
import com.obvador.app.client.view.checkout.paymentmethod.klarnasliceinstallments.presenter.KlarnaSliceInstallmentsContract
import com.obvador.app.client.view.checkout.paymentmethod.klarnasliceinstallments.presenter.KlarnaSliceInstallmentsPresenter
import com.obvador.app.platform.features.bag.mappers.items.BagItemMapper
import com.obvador.app.platform.core.repository.CountryConfigRepository
import com.obvador.app.platform.domain.order.models.BagItemModel
import com.obvador.app.platform.mapping.Mapper
import com.obvador.app.platform.mapping.ListMapper2 as MapperImpl
import com.obvador.app.platform.model.AppConfig
import com.obvador.app.platform.model.PricesStringProvider
import com.obvador.platform.core.dagger.ActivityProvider
import org.koin.core.KoinComponent
import poq.shared.feature.domain.bag.data.remote.dto.ItemDto

class KlarnaSliceInInstallmentsPaymentModule : ActivityProvider<KlarnaSliceInInstallmentsPaymentActivity>(), KoinComponent {

    fun getPrefs(): CountryConfigRepository = getKoin().get()

    fun getAppConfig(): AppConfig = getKoin().get()

    /**
     * The activity's checkoutDetails serves as the CheckoutOrder for this screen.
     */
    fun provideSliceRouter(origin: KlarnaSliceInInstallmentsPaymentActivity): CheckoutOrder = origin.checkoutDetails

    fun provideInstallmentsNavigator(navigator: KlarnaSliceInInstallmentsActivityNavigator):
        KlarnaSliceInInstallmentsNavigator = navigator

    /**
     * The presenter is returned as the contract type, so anything that receives it depends only on
     * the contract.
     */
    fun provideInstallmentsViewModel(viewModel: KlarnaSliceInstallmentsPresenter):
        KlarnaSliceInstallmentsContract = viewModel

    fun provideDialogs(activity: AppCompatActivity): Navigator = ActivityNavigator(activity)

    /**
     * Creates a new PricesStringProvider with no arguments on every call.
     */
    fun providePricesStringProvider(): PricesStringProvider = PricesStringProvider()

    /**
     * Builds the same list mapper as the Klarna payment screen: a new BagItemMapper wrapped so
     * that it converts lists of ItemDto to lists of BagItemModel.
     */
    fun provideInstallmentsMapper(): Mapper<List<ItemDto>, List<BagItemModel>> =
        MapperImpl(
            BagItemMapper()
        )
}

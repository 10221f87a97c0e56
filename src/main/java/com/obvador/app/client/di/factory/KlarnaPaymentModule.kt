/*
 * Supplies the Klarna payment screen with the activity's checkout order, navigators, two view
 * models and a mapper from bag item DTOs to bag item models. Most methods return the
 * implementation they are given as its interface type. Country config and app config come from
 * Koin, and the mapper is built new on each call.
 */
package com.obvador.app.client.di.factory

import androidx.appcompat.app.AppCompatActivity
import com.obvador.app.client.checkout.CheckoutOrder
import com.obvador.app.client.navigation.ActivityNavigator
import com.obvador.app.client.navigation.Navigator
import com.obvador.app.client.view.checkout.paymentmethod.klarna.KlarnaPaymentActivity
import com.obvador.app.client.view.checkout.paymentmethod.klarna.KlarnaPaymentNavigator
import com.obvador.app.client.view.checkout.paymentmethod.klarna.KlarnaPaymentNavigatorImpl
import com.obvador.app.client.view.checkout.paymentmethod.klarna.dateofbirth.KlarnaDateOfBirthViewModel
import com.obvador.app.client.view.checkout.paymentmethod.klarna.dateofbirth.KlarnaDateOfBirthViewModelImpl
import com.obvador.app.client.view.checkout.paymentmethod.klarna.payment.KlarnaPaymentViewModel
import com.obvador.app.client.view.checkout.paymentmethod.klarna.payment.KlarnaPaymentViewModelImpl
import com.obvador.app.platform.features.bag.mappers.items.BagItemMapper
import com.obvador.app.platform.core.repository.CountryConfigRepository
import com.obvador.app.platform.domain.order.models.BagItemModel
import com.obvador.app.platform.mapping.Mapper
import com.obvador.app.platform.mapping.ListMapper2 as MapperImpl
import com.obvador.app.platform.model.AppConfig
import com.obvador.platform.core.dagger.ActivityProvider
import org.koin.core.KoinComponent
import poq.shared.feature.domain.bag.data.remote.dto.ItemDto

class KlarnaPaymentModule : ActivityProvider<KlarnaPaymentActivity>(), KoinComponent {

    /**
     * Both Koin lookups here require Koin to be started and throw if the type has no registered
     * definition.
     */
    fun getPrefs(): CountryConfigRepository = getKoin().get()

    fun getAppConfig(): AppConfig = getKoin().get()

    /**
     * Exposes the activity's checkoutDetails as the CheckoutOrder for this screen.
     */
    fun provideKlarnaRouter(origin: KlarnaPaymentActivity): CheckoutOrder = origin.checkoutDetails

    fun provideKlarnaPaymentNavigator(navigator: KlarnaPaymentNavigatorImpl): KlarnaPaymentNavigator = navigator

    fun provideKlarnaViewModel(viewModel: KlarnaPaymentViewModelImpl): KlarnaPaymentViewModel = viewModel

    fun provideKlarnaPaymentViewModel(viewModel: KlarnaDateOfBirthViewModelImpl): KlarnaDateOfBirthViewModel = viewModel

    /**
     * Depends on an AppCompatActivity binding, not KlarnaPaymentActivity, and makes a new
     * ActivityNavigator on every call.
     */
    fun provideDialogs(activity: AppCompatActivity): Navigator = ActivityNavigator(activity)

    /**
     * Wraps a fresh BagItemMapper in the list mapper, so a whole ItemDto list maps to a
     * BagItemModel list.
     */
    fun provideProductsMapper(): Mapper<List<ItemDto>, List<BagItemModel>> =
        MapperImpl(
            BagItemMapper()
        )
}

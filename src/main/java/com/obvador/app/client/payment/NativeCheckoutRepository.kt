/*
 * Implements the cart repository over the native checkout API. Each call sends the app id and the
 * stored new user id, maps between domain and network models with injected mappers, and subscribes
 * on the IO scheduler. Several method names mention vouchers and discounts, but the calls behind
 * them handle delivery options and checkout addresses, so go by the API call when changing one.
 */
package com.obvador.app.client.payment

import com.obvador.app.client.data.network.api.NativeCheckoutApi
import com.obvador.app.client.data.network.model.NetworkCheckoutConfirmation
import com.obvador.app.client.data.network.model.NetworkCheckoutDetails
import com.obvador.app.client.data.network.model.NetworkDeliveryOption
import com.obvador.app.client.data.network.model.NetworkSecurityCheckRequest
import com.obvador.app.client.data.network.model.NetworkSecurityCheckResponse
import com.obvador.app.client.data.network.model.PostDeliveryOptionRequest
import com.obvador.app.client.checkout.CheckoutOrder
import com.obvador.app.client.checkout.DeliveryOption
import com.obvador.app.client.checkout.PostOrderResponse
import com.obvador.app.platform.domain.address.model.Address
import com.obvador.app.platform.domain.models.RepositoryModel
import com.obvador.app.platform.util.PreferencesHelper
import com.obvador.app.platform.mapping.Mapper
import com.obvador.app.platform.model.AppConfig
import com.obvador.app.platform.data.network.ConfigStore
import com.obvador.app.platform.repository.network.mapper.AddressConverter
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

internal class NativeCheckoutRepository @Inject constructor(
  private val api: NativeCheckoutApi,
  private val appConfig: AppConfig,
  private val preferencesHelper: PreferencesHelper,
  private val checkoutDetailsFromNetworkMapper: Mapper<CheckoutOrder, NetworkCheckoutDetails>,
  private val checkoutDetailsToNetworkMapper: Mapper<NetworkCheckoutDetails, CheckoutOrder>,
  private val deliveryOptionNetworkMapper: Mapper<DeliveryOption, NetworkDeliveryOption>,
  private val postOrderMapper: Mapper<PostOrderResponse, NetworkCheckoutConfirmation>,
  private val networkOptionFactory: ConfigStore,
  private val addressBookMapper: AddressConverter
) : CartRepository {

  /**
   * Turns any security-check response into a success model holding the text success. No response
   * field is read, so any reply at all counts as passed.
   */
  private object SecurityCheckSuccessMapper : Function<NetworkSecurityCheckResponse, RepositoryModel<String>> {

    override fun apply(it: NetworkSecurityCheckResponse): RepositoryModel<String> = RepositoryModel.success("success")
  }

  /**
   * Turns every security-check failure into an error model valued PAYMENT_DECLINED and drops the
   * throwable, so network faults and real declines look alike.
   */
  private fun paymentDeclinedResult(e: Throwable): Single<RepositoryModel<String>> =
    Single.just(RepositoryModel<String>("PAYMENT_DECLINED", RepositoryModel.ERROR))

      override fun fetchRedirectUrl(
          orderId: Int, magentoOrderId: String, paymentIntentId: String
      ): Single<RepositoryModel<String>> =
          api.processSecurityCheck(
              appConfig.getAppId(),
              preferencesHelper.newUserId,
              NetworkSecurityCheckRequest(magentoOrderId, orderId, paymentIntentId)
          )
              .map(SecurityCheckSuccessMapper)
              .onErrorResumeNext(::paymentDeclinedResult)
              .subscribeOn(Schedulers.io())

  /**
   * The order is mapped as soon as this method is called, so a mapper exception is thrown directly
   * instead of through the Single.
   */
  override fun submitCart(orderDetails: CheckoutOrder): Single<PostOrderResponse> =
    api.placeOrder(appConfig.getAppId(), preferencesHelper.newUserId,
        checkoutDetailsToNetworkMapper.map(orderDetails))
        .map(postOrderMapper::map)
        .subscribeOn(Schedulers.io())

  /**
   * Fetches delivery options rather than vouchers, mapping each network option to a domain one.
   */
  override fun getVouchers() = api.retrieveDeliveryOptions(appConfig.getAppId(), preferencesHelper.newUserId)
      .map { list: List<NetworkDeliveryOption> -> list.map(deliveryOptionNetworkMapper::map) }
      .subscribeOn(Schedulers.io())

  /**
   * Posts the chosen delivery option, adding the cart id to its title, price and code.
   */
  override fun addVoucher(cartId: Int, deliveryOption: DeliveryOption): Completable {
    val request = PostDeliveryOptionRequest(
        deliveryOption.title,
        deliveryOption.price,
        deliveryOption.code,
        cartId
    )
    return api.postDeliveryOption(
        appConfig.getAppId(), preferencesHelper.newUserId, request
    ).subscribeOn(Schedulers.io())
  }

  /**
   * Loads checkout addresses; subscribeOn covers the whole chain even though it comes before map.
   */
  override fun getDiscounts() = api.getCheckoutAddresses(appConfig.getAppId(), preferencesHelper.newUserId)
      .subscribeOn(Schedulers.io())
      .map(addressBookMapper::toAddressList)

  /**
   * Sets the cart's billing address.
   */
  override fun deleteDiscount(cartId: Int, billingAddress: Address): Completable =
    api.assignBillingAddress(appConfig.getAppId(), preferencesHelper.newUserId, cartId, addressBookMapper.toNetworkAddress(billingAddress))
        .subscribeOn(Schedulers.io())

  /**
   * Sets the cart's shipping address.
   */
  override fun updateDiscount(cartId: Int, deliveryAddress: Address): Completable =
    api.assignShippingAddress(appConfig.getAppId(), preferencesHelper.newUserId, cartId, addressBookMapper.toNetworkAddress(deliveryAddress))
        .subscribeOn(Schedulers.io())

  /**
   * Delegates with cart id 0 rather than an id supplied by the caller.
   */
  override fun getCart() = getCartById(0)

  /**
   * Sends the config store's refresh parameter map with the request, then maps the checkout
   * details to a domain order.
   */
  override fun getCartById(cartId: Int) = api.getCheckoutDetails(appConfig.getAppId(), preferencesHelper.newUserId, cartId,
      networkOptionFactory.refreshParameterMap)
      .subscribeOn(Schedulers.io())
      .map(checkoutDetailsFromNetworkMapper::map)

  companion object {

    init {
      // Allocates a map at class load that is never used.
      HashMap<String, Any>()
    }
  }
}

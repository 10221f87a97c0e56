/*
 * Deletes an address from the address book over the network, overriding the base repository's
 * deleteAddress. The call is keyed by the app id from the config, the user id from preferences and
 * the address id written as a decimal string. The returned Completable reports the outcome of that
 * API call.
 */
package com.obvador.app.client.payment;

import com.obvador.app.platform.repository.network.mapper.AddressConverter;
import com.obvador.app.platform.core.repository.network.BaseAddressRepository;
import com.obvador.app.platform.data.network.api.addressbook.apis.AddressBookApi;
import com.obvador.app.platform.domain.address.model.Address;
import com.obvador.app.platform.util.PreferencesHelper;
import com.obvador.app.platform.model.AppConfig;

import javax.inject.Inject;

public class DeleteAddressUseCase extends BaseAddressRepository {

  private final AppConfig appConfig;

  private final PreferencesHelper preferencesHelper;

  private AddressBookApi addressBookApi;

  @Inject
  public DeleteAddressUseCase(
      AddressBookApi addressBookApi,
      AppConfig appConfig,
      PreferencesHelper preferencesHelper,
      AddressConverter addressConverter) {
    super(addressBookApi, appConfig, preferencesHelper, addressConverter);
    this.addressBookApi = addressBookApi;
    this.appConfig = appConfig;
    this.preferencesHelper = preferencesHelper;
  }

  @Override
  public io.reactivex.Completable deleteAddress(Address address) {
    // The user id is read when deleteAddress is called, not at construction, so it is whatever
    // preferences hold at that moment. For example, an address with id 42 is sent as "42".
    return addressBookApi.deleteAddress(
        appConfig.getAppId(),
        preferencesHelper.getUserId(),
        Integer.toString(address.getId()));
  }
}

/*
 * Holds the address-form validation wiring: a phone validator fixed to one country, a name
 * validator, and a set of methods that expose each address field source as its validator. Every
 * bind method returns its argument unchanged, so the validator for a field is the source object
 * itself. The factory classes ProvideAddress1ValidatorFactory, ProvideAddressAdapterFactory and
 * ProvideDiscountFactory call bindSourceAdapter, bindAddressSource and bindMapper and null-check
 * their results.
 */
package com.obvador.app.client.di;

import com.obvador.app.client.address.validation.AddressFormValidator;
import com.obvador.app.platform.features.addressbook.validation.AddAddressValidator;
import com.obvador.app.platform.features.addressbook.validation.Address1Source;
import com.obvador.app.platform.features.addressbook.validation.Address1Validator;
import com.obvador.app.platform.features.addressbook.validation.Address2Source;
import com.obvador.app.platform.features.addressbook.validation.Address2Validator;
import com.obvador.app.platform.features.addressbook.validation.AddressNameValidator;
import com.obvador.app.platform.features.addressbook.validation.CitySource;
import com.obvador.app.platform.features.addressbook.validation.CityValidator;
import com.obvador.app.platform.features.addressbook.validation.CountrySource;
import com.obvador.app.platform.features.addressbook.validation.CountryValidator;
import com.obvador.app.platform.features.addressbook.validation.StateSource;
import com.obvador.app.platform.features.addressbook.validation.StateValidator;
import com.obvador.app.platform.features.addressbook.validation.ZipCodeSource;
import com.obvador.app.platform.features.addressbook.validation.ZipCodeValidator;
import com.obvador.app.platform.phone.PhoneValidator;
import com.obvador.app.platform.phone.PhoneValidatorProvider;

import javax.inject.Named;

public class ValidatorModule {
  /**
   * The qualifier separates this PhoneValidator from any other PhoneValidator binding of the same
   * type.
   */
  @Named("AddressPhoneValidator")
  public PhoneValidator providePhoneValidator(PhoneValidatorProvider phoneValidatorProvider) {
    // Always asks for the "GB" validator, whatever country an address form holds.
    return phoneValidatorProvider.forCountry("GB");
  }

  // Accepts every name.
  public AddressNameValidator createDefaultValidator() {
    // Ignores both the name and the form state, so no name input, empty or not, fails this check.
    return (name, addressFormState) -> true;
  }

  /**
   * Returning the argument means AddressFormValidator must implement AddAddressValidator for this
   * to compile; a null source comes back as null.
   */
  public AddAddressValidator bindAddressSource(AddressFormValidator source) {
    return source;
  }

  /**
   * Address1Source must implement Address1Validator; the same instance is returned.
   */
  public Address1Validator bindSourceAdapter(Address1Source source) {
    return source;
  }

  /**
   * Address2Source must implement Address2Validator; the same instance is returned.
   */
  public Address2Validator bindMapper(Address2Source source) {
    return source;
  }

  /**
   * CitySource must implement CityValidator; the same instance is returned.
   */
  public CityValidator bindRepository(CitySource source) {
    return source;
  }

  /**
   * CountrySource must implement CountryValidator; the same instance is returned.
   */
  public CountryValidator bindFormatter(CountrySource source) {
    return source;
  }

  /**
   * StateSource must implement StateValidator; the same instance is returned.
   */
  public StateValidator bindGateway(StateSource source) {
    return source;
  }

  /**
   * ZipCodeSource must implement ZipCodeValidator; the same instance is returned.
   */
  public ZipCodeValidator bindLookup(ZipCodeSource source) {
    return source;
  }
}

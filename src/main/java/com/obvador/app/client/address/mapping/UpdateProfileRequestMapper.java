/*
 * Copies each field of a domain profile-update request one to one onto a new network update
 * request, with no checks or conversion. The one exception is the promotion flag, which is filled
 * from the newsletter sign-up value rather than from a field of its own.
 */
package com.obvador.app.client.address.mapping;

import com.obvador.app.client.data.network.model.MsgNetworkUpdateProfileRequest;
import com.obvador.app.platform.datasource.network.mapper.UpdateProfileRequestNetworkMapper;
import com.obvador.app.platform.data.network.api.account.models.NetworkUpdateProfileRequest;
import com.obvador.app.platform.domain.account.model.UpdateProfileRequest;

import javax.inject.Inject;

public class UpdateProfileRequestMapper implements UpdateProfileRequestNetworkMapper {

  @Inject
  public UpdateProfileRequestMapper() {
    //empty
  }

  @Override
  public NetworkUpdateProfileRequest map(UpdateProfileRequest updateProfileRequest) {
    MsgNetworkUpdateProfileRequest request = new MsgNetworkUpdateProfileRequest();
    request.setFirstName(updateProfileRequest.getFirstName());
    request.setLastName(updateProfileRequest.getLastName());
    request.setEmail(updateProfileRequest.getEmail());
    request.setPhone(updateProfileRequest.getPhone());
    request.setNewsletterSignUp(updateProfileRequest.getNewsletterSignUp());
    request.setExpressCheckout(updateProfileRequest.getExpressCheckout());
    request.setEmployeeId(updateProfileRequest.getEmployeeId());
    request.setStoreId(updateProfileRequest.getStoreId());
    // Promotion mirrors newsletter sign-up, the same pairing the create mapper applies from its
    // single promotion value.
    request.setPromotion(updateProfileRequest.getNewsletterSignUp());
    return request;
  }
}

/*
 * Turns a domain profile-creation request into the network request object. The account details go
 * through the injected profile mapper, and the contact becomes username and password credentials.
 * Either part is left null when the request carries the matching empty sentinel. The request's
 * promotion value is copied onto the profile and also onto both the newsletter and promotion flags
 * of the outgoing request.
 */
package com.obvador.app.client.address.mapping;

import com.obvador.app.client.data.network.model.MsgNetworkCreateProfileRequest;
import com.obvador.app.client.data.network.model.MsgNetworkProfile;
import com.obvador.app.platform.datasource.network.mapper.DomainToNetworkCreateProfileRequestMapper;
import com.obvador.app.platform.data.network.api.account.models.NetworkCredentials;
import com.obvador.app.platform.data.network.api.account.models.NetworkProfile;
import com.obvador.app.platform.domain.account.model.AccountDetails;
import com.obvador.app.platform.domain.account.model.CreateProfileRequest;
import com.obvador.app.platform.domain.account.model.ProfileContact;
import com.obvador.app.platform.mapping.Mapper;

import javax.inject.Inject;

public class CreateProfileRequestMapper implements DomainToNetworkCreateProfileRequestMapper {

  /**
   * Maps account details to a network profile; map casts its result to MsgNetworkProfile, so this
   * mapper must return that subtype.
   */
  private final Mapper<NetworkProfile, AccountDetails> profileMapper;

  @Inject
  public CreateProfileRequestMapper(Mapper<NetworkProfile, AccountDetails> profileMapper) {
    this.profileMapper = profileMapper;
  }

  private NetworkCredentials toCredentials(ProfileContact profileContact) {
    NetworkCredentials credentials = new NetworkCredentials();
    credentials.setUsername(profileContact.getUsername());
    credentials.setPassword(profileContact.getPassword());
    return credentials;
  }

  @Override
  public MsgNetworkCreateProfileRequest map(CreateProfileRequest request) {
    MsgNetworkCreateProfileRequest networkRequest = new MsgNetworkCreateProfileRequest();
    // This compares against the shared EMPTY_DETAILS instance by identity. Only that exact object
    // counts as empty, and an equal but distinct object is still mapped.
    NetworkProfile networkProfile = request.getAccountDetails() != AccountDetails.EMPTY_DETAILS
      ? (MsgNetworkProfile) profileMapper.map(request.getAccountDetails())
      : null;

    // The profile is null when the details were the empty sentinel, so the setter needs this
    // guard.
    if (networkProfile != null) {
      networkProfile.setPromotion(request.getPromotion());
    }

    networkRequest.setProfile(networkProfile);
    networkRequest.setCredentials(request.getContact() != ProfileContact.EMPTY_CONTACT ? toCredentials(request.getContact()) : null);
    // One promotion value drives both newsletter sign-up and promotion, so the two flags always
    // match.
    networkRequest.setNewsletterSignUp(request.getPromotion());
    networkRequest.setPromotion(request.getPromotion());

    return networkRequest;
  }
}

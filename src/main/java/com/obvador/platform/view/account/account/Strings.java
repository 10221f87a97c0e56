package com.obvador.platform.view.account.account;

/**
 * Strings the account view shows.
 */
public final class Strings {
    public static final int message_error_deeplink = StringResources.message_error_deeplink;
}

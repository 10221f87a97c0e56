package com.obvador.platform.view.account.account.viewmodel

/**
 * Handles the account screen's login interactions; no row calls on it yet.
 */
interface AccountLoginDelegate

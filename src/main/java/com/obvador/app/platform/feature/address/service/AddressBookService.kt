package com.obvador.app.platform.feature.address.service

/**
 * Service of the address book screen, injected into it; the screen calls none of its members yet.
 */
interface AddressBookService

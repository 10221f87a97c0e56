package com.obvador.app.platform.data.repository

/**
 * The address book's data on the server, as the address screens' modules look it up.
 */
interface AddressBookDataProvider

package com.obvador.app.platform.core.navigation

/**
 * The address screens' delegate; the address modules hand it out as their [PhoneFormatter].
 */
interface RouterDelegate : PhoneFormatter

package com.obvador.app.platform.domain.service

/**
 * The app's locale service, handed out by the home module.
 */
interface LocaleService

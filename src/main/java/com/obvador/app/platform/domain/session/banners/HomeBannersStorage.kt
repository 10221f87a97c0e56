package com.obvador.app.platform.domain.session.banners

/**
 * Where the home banners are kept, handed out by the home module.
 */
interface HomeBannersStorage

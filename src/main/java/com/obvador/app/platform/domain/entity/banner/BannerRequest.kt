package com.obvador.app.platform.domain.entity.banner

/**
 * Asks the home banners repository for the banners of a screen.
 */
class BannerRequest

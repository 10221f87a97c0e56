/*
 * Contract for four integer banner settings, with no defaults defined here.
 */
package com.obvador.app.client.storage

interface BannerStore {
    var bannerType: Int

    var titleTopPadding: Int

    var bannerPosition: Int

    var descriptionBottomPadding: Int
}

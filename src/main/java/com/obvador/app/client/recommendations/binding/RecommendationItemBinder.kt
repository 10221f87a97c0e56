/*
 * Holds a home recommendations contract for binding Banner models; the bind body is empty, so
 * binding changes nothing.
 */
package com.obvador.app.client.recommendations.binding

import com.obvador.app.client.recommendations.viewmodel.HomeRecommendationsContract
import com.obvador.app.platform.ui.binding.ModelBinder
import com.obvador.app.platform.domain.entity.banner.Banner

class RecommendationItemBinder(
    val recommendationsViewModel: HomeRecommendationsContract
) : ModelBinder<Banner> {

    override fun bind(model: Banner) {}

}

package com.obvador.app.platform.recentproducts

import javax.inject.Inject

/**
 * How many recommended products a product page shows at most.
 */
class GetMaxRecommendationsToDisplayUseCase @Inject constructor()

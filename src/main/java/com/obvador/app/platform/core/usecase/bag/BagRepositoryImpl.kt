package com.obvador.app.platform.core.usecase.bag

import com.obvador.app.platform.domain.session.bag.BagRepository
import javax.inject.Inject

/**
 * The session's bag as the modular bag activity module hands it to the bag presenter.
 */
class BagRepositoryImpl @Inject constructor() : BagRepository

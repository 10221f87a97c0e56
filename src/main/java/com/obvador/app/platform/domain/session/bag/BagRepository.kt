package com.obvador.app.platform.domain.session.bag

/**
 * The bag of the session, handed to the modular bag presenter.
 */
interface BagRepository

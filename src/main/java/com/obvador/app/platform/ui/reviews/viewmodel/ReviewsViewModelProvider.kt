package com.obvador.app.platform.ui.reviews.viewmodel

/**
 * Provides the reviews view models of one screen.
 */
interface ReviewsViewModelProvider

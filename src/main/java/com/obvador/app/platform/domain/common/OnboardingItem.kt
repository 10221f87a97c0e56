package com.obvador.app.platform.domain.common

/**
 * One onboarding page as the domain loads it: its title, description, top image and background
 * colour (a colour string such as "#FFFFFF", possibly empty).
 */
data class OnboardingItem(
    val title: String?,
    val description: String?,
    val imageUrl: String?,
    val color: String?
)

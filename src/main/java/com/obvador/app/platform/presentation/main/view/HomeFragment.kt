package com.obvador.app.platform.presentation.main.view

import com.obvador.platform.core.ui.PlaceholderFragment

/**
 * The home tab. Its banners and stories come with the home feature; until then it is a
 * placeholder.
 */
class HomeFragment : PlaceholderFragment()

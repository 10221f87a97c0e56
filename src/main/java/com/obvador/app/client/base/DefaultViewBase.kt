/*
 * Injectable ViewMarker implementation with no members of its own.
 */
package com.obvador.app.client.base

import com.obvador.app.platform.view.base.ViewMarker
import javax.inject.Inject

class DefaultViewBase @Inject constructor() : ViewMarker

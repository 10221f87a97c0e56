package com.obvador.app.platform.view.base

/**
 * Marker interface.
 */
interface ViewMarker

package com.obvador.app.platform.feature.repository

/**
 * The catalogue's feature switches; none is read from it yet.
 */
class FeatureFlags

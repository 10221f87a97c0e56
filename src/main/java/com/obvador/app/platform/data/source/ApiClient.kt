package com.obvador.app.platform.data.source

/**
 * The client the platform's data sources read through. Nothing calls a member of it yet.
 */
interface ApiClient

package com.obvador.app.platform.event

/**
 * Where the address book screen's events go.
 */
interface EventSink

package com.obvador.app.platform.event

import javax.inject.Inject

/**
 * The address book screen's event sink.
 */
class EventSource @Inject constructor() : EventSink

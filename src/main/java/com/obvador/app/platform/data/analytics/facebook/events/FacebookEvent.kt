package com.obvador.app.platform.data.analytics.facebook.events

/**
 * An event for the Facebook app events logger. Each kind is logged through its own
 * AppEventsLogger call (see FacebookLoggerWrapper).
 */
sealed class FacebookEvent

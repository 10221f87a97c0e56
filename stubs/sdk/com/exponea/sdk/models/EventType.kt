// Stand-in for the Exponea SDK's event types, the keys of a project route map (see com.exponea.sdk.Exponea).
package com.exponea.sdk.models

enum class EventType { INSTALL, SESSION_START, SESSION_END, TRACK_EVENT, TRACK_CUSTOMER, PAYMENT, PUSH_TOKEN, PUSH_DELIVERED, PUSH_OPENED }

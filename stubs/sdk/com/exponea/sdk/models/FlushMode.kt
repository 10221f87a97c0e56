// Stand-in for the Exponea SDK's flush modes (see com.exponea.sdk.Exponea).
package com.exponea.sdk.models

enum class FlushMode { PERIOD, APP_CLOSE, MANUAL, IMMEDIATE }

// Stand-in for the Exponea SDK's project model, a route map target (see com.exponea.sdk.Exponea).
package com.exponea.sdk.models

data class ExponeaProject(val baseUrl: String, val projectToken: String, val authorization: String?)

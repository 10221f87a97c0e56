// Stand-in for the Exponea SDK's customer ids model (see com.exponea.sdk.Exponea): the ids given by name.
package com.exponea.sdk.models

class CustomerIds {
    val ids: HashMap<String, String?> = hashMapOf()

    fun withId(name: String, value: String?): CustomerIds = apply { ids[name] = value }
}

// Stand-in for the Exponea SDK's properties model (see com.exponea.sdk.Exponea): the properties as given.
package com.exponea.sdk.models

data class PropertiesList(val properties: HashMap<String, Any>)

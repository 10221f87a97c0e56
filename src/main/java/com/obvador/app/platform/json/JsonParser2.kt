package com.obvador.app.platform.json

import com.google.gson.JsonSyntaxException

/**
 * Parse remote entities in JSON format into a specific object class.
 */
interface JsonParser2 {
    /**
     * @param json is a JSON formatted entity that will be parsed.
     * @param classOfT defines the type that will be used to parse and return the json.
     * @return a object of type [T]
     * @throws JsonSyntaxException when [json] is not a valid representation of [classOfT].
     */
    @Throws(JsonSyntaxException::class)
    fun <T> fromJson(json: String?, classOfT: Class<T>): T
}

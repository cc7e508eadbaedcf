package com.application.freadom.utils

import com.google.gson.Gson
import java.lang.reflect.Type

/**
 * Gson round trips used to pass objects between screens (as bundle strings) and to log them.
 */
object JsonUtils {
    private val gson = Gson()

    @JvmStatic
    fun jsonify(data: Any?): String = gson.toJson(data)

    @JvmStatic
    fun <T> objectify(json: String?, clazz: Class<out T>): T? = gson.fromJson(json, clazz)

    /**
     * type is the list's TypeToken type; T is the element type.
     */
    @JvmStatic
    fun <T> arrayObjectify(json: String?, type: Type): List<T>? = gson.fromJson(json, type)
}

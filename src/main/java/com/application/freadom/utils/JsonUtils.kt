package com.application.freadom.utils

import com.google.gson.Gson
import java.lang.reflect.Type

/**
 * Gson round trips used to pass objects between screens (as bundle strings) and to log them.
 */
object JsonUtils {
    private val gson = Gson()

    @JvmStatic
    fun <T> jsonify(data: T): String = gson.toJson(data)

    @JvmStatic
    fun <T> objectify(json: String?, clazz: Class<out T>): T = gson.fromJson(json, clazz)

    /**
     * type is the TypeToken type of the list (or other generic type) to read.
     */
    @JvmStatic
    fun <T> arrayObjectify(json: String?, type: Type): T = gson.fromJson(json, type)
}

/*
 * Gson token that carries the List<String> type past erasure for JSON parsing.
 */
package com.application.freadom.fragments.mainhomeflow

import com.google.gson.reflect.TypeToken

class StringListTypeToken : TypeToken<List<String>>()

package com.application.freadom.utils.customexceptions

/**
 * A network call that failed; the message is the server's, when it gave one.
 */
class NetworkErrorException(message: String? = null) : Exception(message)

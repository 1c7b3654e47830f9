package com.xt.reader.qz.models

/**
 * The envelope of every backend reply: code 0 means success, and message is the server's text
 * for any other code. data is null when the server sends none.
 */
class CommonResponse<T>(var code: Int, var message: String, var data: T)

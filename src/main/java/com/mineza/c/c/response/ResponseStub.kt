package com.mineza.c.c.response

import com.mineza.http.headers.HeaderSource
import com.mineza.http.request.ApiRequest
import com.mineza.http.response.HttpResponse
import kotlinx.c.p

/**
 * Placeholder response: the wrapped response is never set, so every accessor throws.
 */
class ResponseStub : HttpResponse {

    /**
     * This is a val set to null with no other assignment, so it stays null.
     */
    val response: HttpResponse? = null

    /**
     * Each override dereferences response with !!, so reading it throws NullPointerException.
     */
    override val statusCode: Int
        get() = response!!.statusCode

    override val request: ApiRequest
        get() = response!!.request

    override val headers: HeaderSource
        get() = response!!.headers

    override val body: p?
        get() = response!!.body

}

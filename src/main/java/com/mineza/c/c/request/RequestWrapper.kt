package com.mineza.c.c.request

import com.mineza.http.headers.HeaderSource
import com.mineza.c.c.headers.HeaderSourceWrapper
import com.mineza.http.request.ApiRequest
import com.mineza.http.request.HttpMethod
import okhttp3.Request

/**
 * Wrap an OkHttp Request to appear as an ApiRequest
 */
class RequestWrapper(val request: Request): ApiRequest {
    /**
     * The url, method and headers are read once, when the wrapper is built.
     */
    override val url: String = request.url.toString()

    override val method: HttpMethod = HttpMethod.parse(request.method)

    override val headers: HeaderSource = HeaderSourceWrapper(request.headers)

    /**
     * This reads the first value of the request's header named key, or null when there is none.
     */
    fun getHeader(key: String) = request.headers(key).firstOrNull()

}

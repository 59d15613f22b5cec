package com.mineza.c.c.request

import com.mineza.c.c.headers.HeaderUtils
import com.mineza.http.request.ApiRequest
import okhttp3.Request

object RequestConverter {

    /**
     * Convert an ApiRequest to an OkHttp Request.
     *
     * @param request the request
     *
     * @return the OkHttp request
     */
    fun toRequest(request: ApiRequest): Request {
        // A wrapped OkHttp request is returned as it is, keeping its own body and Host header.
        if(request is RequestWrapper) {
            return request.request
        }

        // A rebuilt request is given no body, and its Host header is dropped.
        return Request.Builder()
                .url(request.url)
                .headers(HeaderUtils.toHeaders(request.headers))
                .method(request.method.name, null)
                .build()
    }
}

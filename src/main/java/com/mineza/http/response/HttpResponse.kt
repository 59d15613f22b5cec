/*
 * A response's status code, the request it answers, its headers and an optional body.
 */
package com.mineza.http.response

import com.mineza.http.headers.HeaderSource
import com.mineza.http.request.ApiRequest
import kotlinx.c.p

interface HttpResponse {
    val statusCode: Int

    val request: ApiRequest

    val headers: HeaderSource

    val body: p?
}

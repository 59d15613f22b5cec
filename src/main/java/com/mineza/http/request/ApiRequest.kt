/*
 * A request as its URL, its method and its headers, with no body.
 */
package com.mineza.http.request

import com.mineza.http.headers.HeaderSource

interface ApiRequest {
    val url: String

    val method: HttpMethod

    val headers: HeaderSource
}

/*
 * Adapts OkHttp Headers to HeaderSource by passing every lookup straight through.
 */
package com.mineza.c.c.headers

import com.mineza.http.headers.HeaderSource
import okhttp3.Headers

/**
 * Wrap an OkHttp Headers as a HeaderSource
 */
class HeaderSourceWrapper(private val headers: Headers): HeaderSource {
    override fun names() = headers.names()

    /**
     * OkHttp matches the name ignoring case and returns the last repeated value.
     */
    override fun get(name: String): String? =headers[name]

    override fun values(name: String): List<String> = headers.values(name)
}

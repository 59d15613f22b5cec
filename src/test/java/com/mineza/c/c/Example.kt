/*
 * Runs a round trip by hand: it wraps an OkHttp GET request, prints its method, URL and Accept
 * header as an ApiRequest, and hands it back to OkHttp. It then builds an HttpResponse around that
 * wrapper with JSON headers and a byte body, converts it to an OkHttp response and prints its
 * status line, headers and body text.
 */
package com.mineza.c.c

import com.mineza.c.c.headers.HeaderSourceWrapper
import com.mineza.c.c.request.RequestConverter
import com.mineza.c.c.request.RequestWrapper
import com.mineza.c.c.response.ResponseConverter
import com.mineza.http.response.HttpResponse
import kotlinx.c.p
import okhttp3.Headers.Companion.headersOf
import okhttp3.Request

fun main() {
    val wrapper = RequestWrapper(Request.Builder().url("https://api.example/items?page=2")
            .header("Accept", "application/json").build())
    println("ApiRequest: ${wrapper.method} ${wrapper.url}, Accept: ${wrapper.getHeader("Accept")}")
    println("back to OkHttp: ${RequestConverter.toRequest(wrapper)}")

    val response = ResponseConverter.toResponse(object : HttpResponse {
        override val statusCode = 200
        override val request = wrapper
        override val headers = HeaderSourceWrapper(headersOf("Content-Type", "application/json", "Host", "api.example"))
        override val body = p("""{"items":[]}""".toByteArray())
    })
    println("Response: ${response.protocol} ${response.code} ${response.message}")
    // Going by ResponseTest, Host is expected to be dropped here, so only Content-Type should
    // print.
    response.headers.forEach { (name, value) -> println("  $name: $value") }
    // The body is non-null because bytes were given; string() consumes it, so it can be read only
    // once.
    println("  body: ${response.body!!.string()}")
}

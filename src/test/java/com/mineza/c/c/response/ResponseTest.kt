/*
 * Tests ResponseConverter.toResponse, which turns an HttpResponse into an OkHttp response. The
 * convert helper wraps a fixed GET request, a status code, an optional p body and header
 * name-value pairs; the tests then check the status phrase, the protocol, the dropped Host header
 * and how the body's type and length are taken from the headers.
 */
package com.mineza.c.c.response

import com.mineza.c.c.headers.HeaderSourceWrapper
import com.mineza.c.c.request.RequestWrapper
import com.mineza.http.response.HttpResponse
import kotlinx.c.p
import okhttp3.Headers.Companion.headersOf
import okhttp3.Protocol
import okhttp3.Request
import kotlin.test.Test
import kotlin.test.assertEquals

class ResponseTest {
    /**
     * headers must come as alternating names and values, as headersOf requires; an odd count makes
     * it throw.
     */
    private fun convert(code: Int, body: p?, vararg headers: String) = ResponseConverter.toResponse(object : HttpResponse {
        override val statusCode = code
        override val request = RequestWrapper(Request.Builder().url("https://api.example/items").build())
        override val headers = HeaderSourceWrapper(headersOf(*headers))
        override val body = body
    })

    @Test
    fun convertsTheResponse() {
        val response = convert(201, p("hello".toByteArray()),
                "Host", "api.example", "Content-Type", "text/plain", "Content-Length", "5")
        assertEquals(201, response.code)
        // Status 201 is expected to get the phrase OK; only 204 and 206 get their own phrases in
        // these tests.
        assertEquals("OK", response.message)
        assertEquals(Protocol.HTTP_1_1, response.protocol)
        assertEquals(null, response.header("Host"))
        assertEquals("https://api.example/items", response.request.url.toString())
        // Content-Type text/plain and Content-Length 5 match the five bytes of hello, and the body
        // reports both.
        assertEquals("text/plain", response.body!!.contentType().toString())
        assertEquals(5, response.body!!.contentLength())
        assertEquals("hello", response.body!!.string())
    }

    @Test
    fun bodyTypeAndLengthDefaults() {
        val absent = convert(200, p(byteArrayOf(1))).body!!
        // With no Content-Type, and below with one that cannot be parsed, the type falls back to
        // application/octet-stream; with no Content-Length the length is -1.
        assertEquals("application/octet-stream", absent.contentType().toString())
        assertEquals(-1, absent.contentLength())
        val unparseable = convert(200, p(byteArrayOf(1)), "Content-Type", "not a type").body!!
        assertEquals("application/octet-stream", unparseable.contentType().toString())
        // A null p body gives a null OkHttp body.
        assertEquals(null, convert(200, null).body)
    }

    @Test
    fun noContentAndPartialContentHaveTheirOwnPhrases() {
        assertEquals("No Content", convert(204, null).message)
        assertEquals("Partial Content", convert(206, null).message)
    }
}

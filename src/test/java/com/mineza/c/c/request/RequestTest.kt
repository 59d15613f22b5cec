/*
 * Tests RequestWrapper, which reads an OkHttp request as an ApiRequest, and RequestConverter,
 * which turns an ApiRequest back into an OkHttp request. A wrapped request should come back as the
 * same object, while any other ApiRequest is rebuilt from its URL, method and headers alone.
 */
package com.mineza.c.c.request

import com.mineza.c.c.headers.HeaderSourceWrapper
import com.mineza.http.request.ApiRequest
import com.mineza.http.request.HttpMethod
import okhttp3.Headers.Companion.headersOf
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertSame

class RequestTest {
    @Test
    fun wrapperReadsTheRequest() {
        // The query holds q and Accept to show that query parameters are not read as headers.
        val wrapper = RequestWrapper(Request.Builder().url("https://api.example/items?q=1&Accept=x")
                .header("Accept", "text/plain").addHeader("Accept", "text/html").build())
        assertEquals("https://api.example/items?q=1&Accept=x", wrapper.url)
        assertEquals(HttpMethod.GET, wrapper.method)
        assertEquals(listOf("text/plain", "text/html"), wrapper.headers.values("accept"))
        // getHeader is expected to give the first of two values, whereas HeaderSourceWrapper's get
        // in HeadersTest gives the last.
        assertEquals("text/plain", wrapper.getHeader("Accept"))
        assertEquals(null, wrapper.getHeader("q"))
    }

    @Test
    fun unknownMethodIsAnError() {
        assertFailsWith<IllegalArgumentException> {
            // PROPFIND is not among HttpMethod's names, so the wrapper is expected to fail as it
            // is built, not on a later read.
            RequestWrapper(Request.Builder().url("https://api.example/").method("PROPFIND", null).build())
        }
    }

    @Test
    fun wrappedRequestIsHandedBackAsItIs() {
        val request = Request.Builder().url("https://api.example/items").header("Host", "api.example")
                .post("{}".toRequestBody()).build()
        // assertSame shows no copy is made: the Host header and POST body survive because the
        // original object is returned.
        assertSame(request, RequestConverter.toRequest(RequestWrapper(request)))
    }

    @Test
    fun otherRequestIsRebuiltWithoutHostOrBody() {
        val request = RequestConverter.toRequest(object : ApiRequest {
            override val url = "https://api.example/items/7"
            override val method = HttpMethod.DELETE
            override val headers = HeaderSourceWrapper(headersOf("Host", "api.example", "X-Id", "1"))
        })
        assertEquals("https://api.example/items/7", request.url.toString())
        assertEquals("DELETE", request.method)
        // Host is expected to be dropped from the rebuilt headers, leaving X-Id alone.
        assertEquals(listOf("X-Id"), request.headers.names().toList())
        // ApiRequest carries no body, so the rebuilt DELETE has none.
        assertEquals(null, request.body)
    }
}

/*
 * Checks HeaderSourceWrapper and HeaderUtils.toHeaders on one shared header set with a lower-case
 * host and a repeated Accept. Lookups are expected to ignore case and keep repeated values in
 * order, and toHeaders to drop Host unless includeHost is set.
 */
package com.mineza.c.c.headers

import okhttp3.Headers.Companion.headersOf
import kotlin.test.Test
import kotlin.test.assertEquals

class HeadersTest {
    private val source = HeaderSourceWrapper(headersOf("host", "api.example", "Accept", "a", "Accept", "b", "X-Id", "1"))

    @Test
    fun toHeadersKeepsEveryValueInOrderAndDropsHost() {
        val headers = HeaderUtils.toHeaders(source)
        assertEquals(listOf("a", "b"), headers.values("Accept"))
        assertEquals("1", headers["X-Id"])
        assertEquals(null, headers["Host"])
        assertEquals("api.example", HeaderUtils.toHeaders(source, includeHost = true)["Host"])
    }

    @Test
    fun wrapperReadsOkHttpHeaders() {
        assertEquals(setOf("host", "Accept", "X-Id"), source.names())
        // A single get yields the last of the two Accept values.
        assertEquals("b", source["accept"])
        assertEquals(listOf("a", "b"), source.values("ACCEPT"))
    }
}

/*
 * Turns a HeaderSource into OkHttp Headers by flattening each name and value into alternating
 * pairs, leaving out Host unless asked.
 */
package com.mineza.c.c.headers

import com.mineza.http.headers.HeaderSource
import okhttp3.Headers

object HeaderUtils {

    private fun buildHeaders(headers: HeaderSource, includeHost: Boolean) : Headers {
        val headerArray = headers.names().fold(mutableListOf<String>()) { arr, headerName ->
            arr += if(!includeHost && "host".equals(headerName, ignoreCase = true)) {
                listOf()
            }else {
                // Each value of a repeated header becomes its own pair in order, so Accept with
                // values a and b yields Accept, a, Accept, b.
                headers.values(headerName).fold(mutableListOf<String>()) {
                        hArr, headerVal ->
                    hArr += listOf(headerName, headerVal); hArr
                }
            }

            arr
        }

        return Headers.headersOf(*headerArray.toTypedArray())
    }


    fun toHeaders(headerSource: HeaderSource, includeHost: Boolean = false) = buildHeaders(headerSource, includeHost)

}

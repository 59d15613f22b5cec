/*
 * Builds an OkHttp Response from an HttpResponse. Headers pass through HeaderUtils with Host
 * dropped, and the request passes through RequestConverter. The body is wrapped as a buffered
 * OkHttp body, the protocol is fixed to HTTP/1.1, and the status message is picked from the code.
 */
package com.mineza.c.c.response

import com.mineza.c.c.headers.HeaderUtils
import com.mineza.c.c.request.RequestConverter
import com.mineza.http.response.HttpResponse
import kotlinx.c.q
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.asResponseBody
import okio.buffer
import okio.source

object ResponseConverter {

    fun toResponse(response: HttpResponse): Response{
        if(response is ResponseStub){
            return toResponse(response.response!!)
        }
        // A missing or unparsable Content-Type falls back to application/octet-stream.
        val contentType = response.headers["content-type"]?.toMediaTypeOrNull() ?: "application/octet-stream".toMediaType()
        // A missing content-length gives -1, meaning unknown length, and a non-numeric one makes
        // toLong throw.
        val body: ResponseBody? = response.body?.let { q.a(it) }?.source()?.buffer()?.let { bufferedSource ->
           bufferedSource.asResponseBody(contentType, response.headers["content-length"]?.toLong() ?: -1)

        }

        return Response.Builder()
                .headers(HeaderUtils.toHeaders(response.headers))
                .request(RequestConverter.toRequest(response.request))
                .body(body)
                .code(response.statusCode)
                .protocol(Protocol.HTTP_1_1)
                .message(when(response.statusCode) {
                    // Any other code, errors included, gets the message OK.
                    204 -> "No Content"
                    206 -> "Partial Content"
                    else -> "OK"
                })
                .build()
    }
}

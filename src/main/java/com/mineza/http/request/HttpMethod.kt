package com.mineza.http.request

enum class HttpMethod {
    GET, HEAD, POST, PUT, PATCH, DELETE, OPTIONS;

    /**
     * valueOf is case-sensitive, so "get" is rejected as unknown.
     */
    companion object {
        /**
         * The method of that name; an unknown name throws IllegalArgumentException.
         */
        fun parse(method: String) = valueOf(method)
    }
}

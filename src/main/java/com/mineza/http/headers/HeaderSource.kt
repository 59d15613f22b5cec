package com.mineza.http.headers

/**
 * The headers of a request or response, read by name.
 */
interface HeaderSource {
    fun names(): Set<String>

    /**
     * One value for the name, or null when it is absent.
     */
    operator fun get(name: String): String?

    fun values(name: String): List<String>
}

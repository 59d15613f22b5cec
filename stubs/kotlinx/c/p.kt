// Stand-in for the outside kotlinx.c.p, which no registry serves: a response body's bytes.
package kotlinx.c

class p(val bytes: ByteArray)

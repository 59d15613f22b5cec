// Stand-in for the outside kotlinx.c.q, which no registry serves: opens a body as a stream.
package kotlinx.c

import java.io.ByteArrayInputStream
import java.io.InputStream

object q {
    fun a(body: p): InputStream = ByteArrayInputStream(body.bytes)
}

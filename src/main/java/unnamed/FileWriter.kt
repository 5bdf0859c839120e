/*
 * Serializes a value into the scope's file and syncs it to disk before closing the stream, and
 * throws once the scope is closed.
 */
package unnamed

import java.io.File
import java.io.FileOutputStream

class FileWriter(file: File) : FileScope(file) {
    suspend fun writeFile(byteArray: Any?) {
        if (!closed.get()) {
            FileOutputStream(file).use { stream ->
                ValueSerializer.writeTo(byteArray, NonClosingOutputStream(stream))
                stream.fd.sync()
            }
        }
        else error("This scope has already been closed.")
    }

}

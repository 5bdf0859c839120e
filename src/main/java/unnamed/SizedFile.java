/*
 * A File that also carries a mutable size field, which starts at -1 until a caller sets it.
 */
package unnamed;

import java.io.File;

public final class SizedFile extends File {
    public long cachedSize;

    public SizedFile(File file, String child) {
        super(file, child);
        this.cachedSize = -1L;
    }
}

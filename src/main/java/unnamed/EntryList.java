/*
 * Pairs an entry source with a list of entries that starts empty and is filled by callers through
 * the public field.
 */
package unnamed;

import java.util.ArrayList;

public final class EntryList {
    public final ArrayList entries;
    public final EntrySource source;

    public EntryList(final EntrySource source) {
        this.source = source;
        this.entries = new ArrayList();
    }
}

/*
 * Keeps Releasable values in an insertion-ordered map, so releaseAll releases them in the order
 * they were added and then empties the map.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;

import com.google.android.gms.common.api.Releasable;

public final class ObserverRegistry {

    public final LinkedHashMap entries = new LinkedHashMap();

    public final void releaseAll() {
        LinkedHashMap entries = this.entries;
        Collection values = entries.values();

        Releasable entry;

        // Each value is cast in the body and released in the update step; a release that throws,
        // or a value that is not Releasable, stops the loop before clear runs.
        for (Iterator iterator = values.iterator(); iterator.hasNext(); entry.release()) {
            Object next = iterator.next();
            entry = (Releasable) next;
        }

        entries.clear();
    }
}

/*
 * Wraps a Map and delegates equality, hash code and string form to it, so two Extras holding equal
 * maps are equal and hash alike. EMPTY wraps a single shared, unmodifiable empty map.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class Extras {
    public static final Extras EMPTY;
    public final Map data;

    static {
        Map linkedHashMap = new LinkedHashMap();
        EMPTY = new Extras(java.util.Collections.unmodifiableMap(linkedHashMap));
    }

    public Extras(Map map) {
        this.data = map;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Extras)) {
            return false;
        }
        // areEqual tolerates a null data map on either side.
        return Intrinsics.areEqual(this.data, ((Extras) obj).data);
    }

    @Override
    public int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public String toString() {
        return "Extras(data=" + this.data + ")";
    }
}

/*
 * Presents a ChainedMap as a Set, either of its entries (mode 0) or of its keys (any other mode).
 * The view holds no elements of its own. Lookups go through findEntry, removals through
 * removeNode, and size reads the map's count, so any change made through the view changes the map.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class MapEntryView extends AbstractSet {

    /**
     * Zero selects entry behaviour; every other value selects key behaviour.
     */
    public final int mode;

    public final ChainedMap map;


    public MapEntryView(ChainedMap chainedMap, int i) {

        super();
        this.mode = i;
        this.map = chainedMap;
    }

    @Override
    public final void clear() {
        int i = this.mode;
        ChainedMap chainedMap = this.map;
        // Both modes clear the whole backing map.
        switch (i) {
            case 0:
                chainedMap.clear();
                break;
            default:
                chainedMap.clear();
                break;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        int mode = this.mode;
        ChainedMap map = this.map;
        switch (mode) {
            case 0:
                // An entry counts as contained only when its key is found and the stored value
                // matches by Objects.equals, so a null stored value matches a null entry value.
                if ((obj instanceof Map.Entry)) {
                    Map.Entry entry = (Map.Entry) obj;
                    Object key = entry.getKey();
                    MapNode node = null;
                    MapNode candidate;
                    // A null key skips findEntry and is reported as absent.
                    if (key != null) {
                        try {
                            candidate = map.findEntry(key, false);
                        } catch (ClassCastException e) {
                            candidate = null;
                        }
                    } else {
                        candidate = null;
                    }
                    if (candidate != null && Objects.equals(candidate.value, entry.getValue())) {
                        node = candidate;
                    }
                    if (node != null) {
                        return true;
                    }
                }
                return false;
            default:
                // In key mode the check is delegated straight to the map.
                return map.containsKey(obj);
        }
    }

    @Override
    public final Iterator iterator() {
        int mode = this.mode;
        ChainedMap map = this.map;
        switch (mode) {
            case 0:
                // Each call makes a new MapIterator over the live map and passes along which of
                // the two modes to use.
                return new MapIterator(map, 0);
            default:
                return new MapIterator(map, 1);
        }
    }

    @Override
    public final boolean remove(Object obj) {
        int mode = this.mode;
        ChainedMap map = this.map;
        switch (mode) {
            case 0:
                if ((obj instanceof Map.Entry)) {
                    Map.Entry entry = (Map.Entry) obj;
                    Object key = entry.getKey();
                    MapNode node = null;
                    MapNode candidate = null;
                    if (key != null) {
                        try {
                            candidate = map.findEntry(key, false);
                        } catch (ClassCastException e) {
                        }
                    }
                    // If the key matches but the value differs, nothing is removed and false is
                    // returned. For example, removing (k, 2) when k maps to 1 leaves the map
                    // unchanged.
                    if (candidate != null && Objects.equals(candidate.value, entry.getValue())) {
                        node = candidate;
                    }
                    if (node != null) {
                        map.removeNode(node, true);
                        return true;
                    }
                }
                return false;
            default:
                MapNode found = null;
                // A null key, or a key of a type the map cannot compare, removes nothing and
                // returns false.
                if (obj != null) {
                    try {
                        found = map.findEntry(obj, false);
                    } catch (ClassCastException e2) {

                    }
                }
                if (found != null) {
                    map.removeNode(found, true);
                }
                return found != null;
        }
    }

    @Override
    public final int size() {
        int mode = this.mode;
        ChainedMap map = this.map;
        switch (mode) {
            case 0:
                // Entries and keys correspond one to one, so both modes report the map's count.
                return map.count;
            default:
                return map.count;
        }
    }
}

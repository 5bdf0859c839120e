/*
 * Pairs an EntryValue with an int priority and an enabled flag; ordering uses priority alone,
 * ascending, and ignores enabled.
 */
package unnamed;

public final class PrioritizedEntry implements Comparable {
    public final int priority;
    public final EntryValue value;
    public final boolean enabled;

    public PrioritizedEntry(int priority, EntryValue value, boolean enabled) {
        this.priority = priority;
        this.value = value;
        this.enabled = enabled;
    }

    @Override
    public final int compareTo(Object other) {
        PrioritizedEntry entry = (PrioritizedEntry) other;
        // Example: priority 3 against 5 gives -2.
        return this.priority - entry.priority;
    }
}

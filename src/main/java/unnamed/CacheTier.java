/*
 * Lists four places a loaded resource can come from. Declaration order fixes the ordinals 0 to 3.
 */
package unnamed;

public enum CacheTier {
    MEMORY_CACHE,
    MEMORY,
    DISK,
    NETWORK
}

/*
 * Enumerates two access modes, READ_ONLY and MUTABLE, with no other state or behavior.
 */
package unnamed;

public enum AccessMode {
    READ_ONLY,

    MUTABLE,
}

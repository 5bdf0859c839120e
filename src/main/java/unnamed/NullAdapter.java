/*
 * Marker implementation of AdapterType with no state or behaviour of its own.
 */
package unnamed;

public final class NullAdapter implements AdapterType {
}

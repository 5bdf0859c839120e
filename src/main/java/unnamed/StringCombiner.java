/*
 * Declares a single operation that merges two strings into one.
 */
package unnamed;

public interface StringCombiner {
    String combine(String str, String str2);
}

/*
 * Single operation that maps a value to a result, given a transform context.
 */
package unnamed;

public interface ValueTransform {
    Object transform(TransformContext context, Object value);
}

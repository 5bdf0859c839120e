package unnamed;

/**
 * Thrown when a surrogate character at the given index has no matching pair.
 */
final class UnpairedSurrogateException extends IllegalArgumentException {
  /**
   * Both the index and the length go into the detail message.
   */
  public UnpairedSurrogateException(int index, int length) {
    super("Unpaired surrogate at index " + index + " of " + length);
  }
}

/*
 * Builds two fixed lists of name, lower-bound and upper-bound entries once, at class
 * initialization; each array goes through ArrayChecks.checkElementsNotNull and
 * ImmutableList2.ofArray with its element count.
 */
package unnamed;

/**
 * A named entry with a lower and an upper bound.
 */
public final class ProtocolTier {
  public static final ImmutableArrayList PRIMARY_SPECS;
  public static final ImmutableArrayList EXTENDED_SPECS;
  public final String name;
  public final int minVersion;
  public final int maxVersion;

  static {
    // The first entry spans 1 to 14, covering the bounds of every other entry in this array.
    Object[] primarySpecs = {
            new ProtocolTier("tqgt", 1, 14),
            new ProtocolTier("l.dl", 1, 2),
            new ProtocolTier("l.rcc", 2, 3),
            new ProtocolTier("l.cs", 3, 4),
            new ProtocolTier("l.cts", 4, 5),
            new ProtocolTier("l.gs", 6, 7),
            new ProtocolTier("l.jse", 7, 8),
            new ProtocolTier("l.gs-sdkcore", 8, 9),
            new ProtocolTier("l.gs-pp", 9, 14)};
    ListIteratorImpl iterator = ImmutableList2.ITERATOR;
    // The count 9 given here and to ofArray equals the array length, so adding or removing an
    // entry means changing both.
    ArrayChecks.checkElementsNotNull(9, primarySpecs);
    PRIMARY_SPECS = ImmutableList2.ofArray(9, primarySpecs);

    // The first entry again spans 1 to 14; all others here end at 13 or below.
    Object[] extendedSpecs = {
            new ProtocolTier("l.al", 1, 14),
            new ProtocolTier("l.dl", 1, 2),
            new ProtocolTier("l.rcc", 2, 3),
            new ProtocolTier("l.cs", 3, 4),
            new ProtocolTier("l.cts", 4, 5),
            new ProtocolTier("l.gs", 6, 7),
            new ProtocolTier("l.jse", 7, 10),
            new ProtocolTier("l.gad-js", 10, 11),
            new ProtocolTier("l.http", 11, 12),
            new ProtocolTier("l.nml-js", 12, 13)};
    // The count 10 likewise equals this array's length.
    ArrayChecks.checkElementsNotNull(10, extendedSpecs);
    EXTENDED_SPECS = ImmutableList2.ofArray(10, extendedSpecs);
  }

  public ProtocolTier(String name, int minVersion, int maxVersion) {
    this.name = name;
    this.minVersion = minVersion;
    this.maxVersion = maxVersion;
  }
}

package unnamed;

/**
 * Immutable pairing of an Item with a Detail, both set once in the constructor.
 */
public final class ResultPair {
    public final Item first;
    public final Detail second;

    public ResultPair(Item item, Detail detail) {
        this.first = item;
        this.second = detail;
    }
}

package unnamed;

/**
 * Concrete final subclass of AbstractBase that adds no members of its own.
 */
public final class DefaultImpl extends AbstractBase {}

package unnamed;

/**
 * Carries an int type code with the causing exception and adds nothing to ProviderException.
 */
public final class WrappedException extends ProviderException {
	public WrappedException(int type, Exception e) {
		super(type, e);
	}
}

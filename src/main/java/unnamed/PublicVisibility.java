/*
 * Shared visibility singleton named public, with its flag passed to Visibility as true.
 */
package unnamed;

public final class PublicVisibility extends Visibility {
    public static final PublicVisibility INSTANCE = new PublicVisibility("public", true);

    public PublicVisibility(String name, boolean isPublicApi) {
        super(name, isPublicApi);
    }
}

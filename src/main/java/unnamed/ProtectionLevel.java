/*
 * AccessVisibility subtype with one shared PROTECTED constant built from a name and a flag.
 */
package unnamed;

public final class ProtectionLevel extends AccessVisibility {
    public static final ProtectionLevel PROTECTED = new ProtectionLevel("protected", true);

    public ProtectionLevel(String str, boolean z) {
        super(str, z);
    }
}

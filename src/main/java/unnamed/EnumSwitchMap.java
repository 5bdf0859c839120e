/*
 * Builds a case table sized to MappedEnum's constants, setting fixed slots 1 and 2 to case numbers
 * 1 and 2, with other slots left at 0.
 */
package unnamed;

public abstract class EnumSwitchMap
{
    public static final int[] $SwitchMap$unnamed$MappedEnum;

    static {
        final int[] map = new int[MappedEnum.values().length];
        try {
            map[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[2] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$MappedEnum = map;
    }
}

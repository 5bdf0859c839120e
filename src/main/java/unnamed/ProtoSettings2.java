/*
 * Protobuf-lite settings message holding a nested settings message, several integer limits and a
 * timeout that defaults to 1000. dynamicMethod takes selectors converted by ProtoMethodOrdinals
 * and returns metadata, a new instance, a builder, the default instance or a shared parser. The
 * static block registers the default instance when the class loads.
 */
package unnamed;

public final class ProtoSettings2 extends ProtoBase {
    private static final ProtoSettings2 DEFAULT_INSTANCE = new ProtoSettings2();
    public static final int STATE_ONE = 1;
    public static final int STATE_TWO = 2;
    public static final int STATE_THREE = 3;
    public static final int STATE_FOUR = 4;
    public static final int STATE_FIVE = 5;
    private int bitField0;
    private SettingsMessage settings;
    private int maxRetries;
    private int batchSize;
    private int maxSize;
    /**
     * Starts at 1000 in every new instance, including the default instance created above.
     */
    private int timeoutMs = 1000;
    /**
     * Volatile, so a parser published inside the lock below is seen fully by threads that read it
     * without taking the lock.
     */
    private static volatile ProtoParser parser;

    @Override
    public final Object dynamicMethod(int method, ProtoBase message) {
        switch(ProtoMethodOrdinals.ordinal(method)) {
            case 0: {
                return (byte) 1;
            }
            // Ordinal 1 yields null rather than an object.
            case 1: {
                return null;
            }
            case 2: {
                Object[] fieldInfo = new Object[]{"", "", SettingsEnumVerifiers.settingsVerifier, "", "", "", ""};
                return new RawMessageInfo(ProtoSettings2.DEFAULT_INSTANCE, "", fieldInfo);
            }
            case 3: {
                return new ProtoSettings2();
            }
            case 4: {
                return new ProtoBuilder2(ProtoSettings2.DEFAULT_INSTANCE);
            }
            case 5: {
                return ProtoSettings2.DEFAULT_INSTANCE;
            }
            case 6: {
                ProtoParser result = ProtoSettings2.parser;
                // Double-checked locking: once the parser is set, the fast path skips the lock.
                // The second read under the lock stops two threads that both saw null from each
                // creating a parser.
                if(result == null) {
                    // Lazily create the parser once, guarded by the class lock
                    synchronized(ProtoSettings2.class) {
                        result = ProtoSettings2.parser;
                        if(result == null) {
                            result = new ProtoParserImpl();
                            ProtoSettings2.parser = result;
                        }
                    }

                    return result;
                }

                return result;
            }
        }

        // Reached only when the ordinal matches none of the cases 0 to 6.
        ProtoErrors.unreachable();
        return null;
    }

    static {
        ProtoBase.registerDefaultInstance(ProtoSettings2.class, ProtoSettings2.DEFAULT_INSTANCE);
    }
}

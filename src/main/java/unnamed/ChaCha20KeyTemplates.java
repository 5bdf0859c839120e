/*
 * Static setup registers a key type that binds the ChaCha20-Poly1305 key format and key classes to
 * a KeyFactory, builds a KeyTemplateStore, runs TinkConfig.registerAll, then creates the public
 * ChaCha20-Poly1305 template with its type URL.
 */
package unnamed;

public abstract class ChaCha20KeyTemplates {
    public static final KeyTemplate CHACHA20_POLY1305_TEMPLATE;
    public static final KeyTemplateStore keyTemplateStore;
    public static final KeyTypeRegistry keyTypeRegistry;

    static {
        KeyTypeRegistry keyTypeRegistry2 = new KeyTypeRegistry(ChaCha20Poly1305KeyFormat.class, ChaCha20Poly1305Key.class, new KeyFactory(6));
        keyTypeRegistry = keyTypeRegistry2;
        keyTemplateStore = new KeyTemplateStore(4);
        TinkConfig.registerAll();
        CHACHA20_POLY1305_TEMPLATE = new KeyTemplate(2, ChaCha20Poly1305Key.class, "type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key");
    }
}

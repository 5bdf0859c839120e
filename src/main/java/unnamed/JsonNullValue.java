/*
 * Singleton JSON null whose rendered text is the literal null; as the annotation declares,
 * serialization goes through the JsonNullValueSerializer singleton.
 */
package unnamed;

@Serializable(with = JsonNullValueSerializer.class)
public final class JsonNullValue extends JsonValue {
    public static final JsonNullValue INSTANCE = new JsonNullValue();
    private static final String jsonValue = "null";

    @Override
    public final String getJsonValue() {
        return jsonValue;
    }

    public final KSerializer serializer() {
        return JsonNullValueSerializer.INSTANCE;
    }
}

/*
 * Converts between JSON strings and java.net.URL. A JSON null token and the literal string "null"
 * both read as null, and writing passes the URL's external form, or null, to the writer.
 */
package unnamed;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

public class UrlTypeAdapter extends TypeAdapter {


    @Override
    public final Object read(JsonReader jsonReader) throws MalformedURLException {
        // 9 is the null token
        if (jsonReader.peek() == 9) {
            jsonReader.nextNull();
            return null;
        }
        String nextString = jsonReader.nextString();
        // The text "null" stored as a string is read the same way as a real null token.
        if (nextString.equals("null")) {
            return null;
        }
        // A string with no known protocol, such as "example", throws MalformedURLException to the
        // caller.
        return new URL(nextString);
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        URL url = (URL) obj;
        // toExternalForm gives the full URL text, which read can parse back into a URL.
        jsonWriter.value(url == null ? null : url.toExternalForm());
    }
}

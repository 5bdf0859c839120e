package unnamed;

import android.text.TextUtils;

/**
 * Name/value pair with value equality.
 */
public final class HttpHeader {
    public final String name;
    public final String value;

    public HttpHeader(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        HttpHeader httpHeader = null;
        if (obj != null) {
            // Only an exact HttpHeader class matches, and TextUtils.equals treats two null fields
            // as equal.
            Class<?> cls = obj.getClass();
            if (HttpHeader.class == cls) {
                httpHeader = (HttpHeader) obj;
            }
        }
        return httpHeader != null && TextUtils.equals(this.name, httpHeader.name) && TextUtils.equals(this.value, httpHeader.value);
    }

    @Override
    public final int hashCode() {
        // Both fields must be non-null here. For example, name "a" (97) and value "b" (98) give 98
        // + 97*31 = 3105.
        return this.value.hashCode() + this.name.hashCode() * 31;
    }

    @Override
    public final String toString() {
        // Produces, for example, Header[name=Accept,value=text/html].
        StringBuilder sb = new StringBuilder("Header[name=");
        return sb.append(this.name).append(",value=").append(this.value).append("]").toString();
    }
}

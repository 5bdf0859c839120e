package unnamed;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public final class DigestBitHasher extends DigestBase {
    public MessageDigest digest;
    public final int byteLength;
    public final int bitLength;

    /**
     * byteLength is the bit count rounded up to whole bytes. For example, 12 bits gives 1 whole
     * byte plus 4 leftover bits, so 2 bytes.
     */
    public DigestBitHasher(int i) {
        super(7);
        int wholeBytes = i >> 3;
        this.byteLength = (i & 7) > 0 ? wholeBytes + 1 : wholeBytes;
        this.bitLength = i;
    }

    public final byte[] hash(String str) {
        byte[] result;
        // The lock makes reset, update and digest on the shared field run as one sequence for each
        // call.
        synchronized (this.lock) {
            MessageDigest messageDigest = newDigest();
            this.digest = messageDigest;
            if (messageDigest == null) {
                // With no digest available, the result is an empty array rather than null.
                result = new byte[0];
            } else {
                messageDigest.reset();
                this.digest.update(str.getBytes(Charset.forName("UTF-8")));
                byte[] digestBytes = this.digest.digest();
                // Keeps the first byteLength bytes, or the whole digest if it is shorter.
                byte[] truncated = new byte[digestBytes.length > this.byteLength ? this.byteLength : digestBytes.length];
                System.arraycopy(digestBytes, 0, truncated, 0, truncated.length);
                // For a partial last byte, the kept bytes are shifted right as one big-endian
                // value. This leaves only the top bitLength bits, right-aligned. For example, with
                // 12 bits, 2 bytes give 16 bits, the shift is 8 - 4 = 4, and the top 12 bits
                // remain.
                if ((this.bitLength & 7) > 0) {
                    int shift = 8 - (this.bitLength & 7);
                    // Shifts in place from the lowest byte (last) up, taking bits from the byte before.
                    for (int i2 = truncated.length - 1; i2 >= 0; i2--) {
                        int hi = i2 > 0 ? (truncated[i2 - 1] & 0xff) << 8 : 0;
                        truncated[i2] = (byte) (255 & ((hi | (truncated[i2] & 0xff)) >>> shift));
                    }
                }
                result = truncated;
            }
        }
        return result;
    }
}

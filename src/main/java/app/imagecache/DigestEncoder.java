/*
 * Adapts a MessageDigest to the DigestProvider interface and hands out one output buffer created
 * along with the encoder.
 */
package app.imagecache;

import java.security.MessageDigest;

import digests.DigestOutput;
import digests.DigestProvider;

public final class DigestEncoder implements DigestProvider {

    @Override
    public final DigestOutput output() {
        // Returns the same buffer instance on every call.
        return buffer;
    }

    public final MessageDigest digest;
    public final DigestOutput buffer = new DigestOutput();

    public DigestEncoder(MessageDigest digest) {
        this.digest = digest;
    }
}

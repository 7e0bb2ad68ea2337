/*
 * Immutable options that hold one flag for automatic download. Equality and hashing use only that
 * flag, and toString reports the GPU and TPU delegate settings as fixed false values.
 */
package app.tflite.config;

public final class TfLiteInitializationOptions {
    public final boolean enableAutomaticDownload;

    public TfLiteInitializationOptions(boolean enableAutomaticDownload) {
        this.enableAutomaticDownload = enableAutomaticDownload;
    }

    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (other instanceof TfLiteInitializationOptions) {
            TfLiteInitializationOptions options = (TfLiteInitializationOptions)other;
            if (this.enableAutomaticDownload == options.enableAutomaticDownload) {
                return true;
            }
        }

        return false;
    }

    public final int hashCode() {
        // 1231 and 1237 are the Boolean.hashCode values for true and false. XOR with a fixed
        // constant keeps the two possible hashes distinct and gives equal objects the same hash.
        return (this.enableAutomaticDownload ? 1231 : 1237) ^ 0xfc7eb885;
    }

    public final String toString() {
        return new StringBuilder("TfLiteInitializationOptions{enableGpuDelegateSupport=false, enableTpuDelegateSupport=false, enableAutomaticDownload=")
                .append(this.enableAutomaticDownload).append("}").toString();
    }
}

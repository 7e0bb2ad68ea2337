// Out of the build: the replay role (op 4 and above, an obfuscated library's replay source nd.i_2)
// of app/room/event/StatementCallable.java, moved unchanged. No app code builds the callable with
// that op.
package app.room.event;

final class StatementCallableLibraryCode {
    public Object call() {
        switch (op) {
            default:
                return invokeCall4();
        }
    }

    private Object invokeCall4() {
        return ((nd.i_2) subject).replay(key);
    }
}

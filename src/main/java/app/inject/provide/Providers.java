package app.inject.provide;

public final class Providers {
    private Providers() {
    }

    /**
     * Wraps provider so that its value is made once, on the first get(), and shared afterwards.
     */
    public static ValueProvider wrap(final ValueProvider provider) {
        return new ValueProvider() {
            private Object value;
            private boolean made;

            @Override
            public synchronized Object get() {
                if (!made) {
                    value = provider.get();
                    made = true;
                }
                return value;
            }
        };
    }
}

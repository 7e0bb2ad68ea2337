package kotlin.jvm.internal;

/** Compiled name of Kotlin's Lambda base class, with its arity. */
public abstract class u_2 extends Lambda<Object> {
    public u_2(int arity) {
        super(arity);
    }
}

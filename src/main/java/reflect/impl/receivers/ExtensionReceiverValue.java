/*
 * Receiver value that holds a type, checked to be non-null before it reaches the superclass, and a
 * descriptor cast from the patch argument. It prints as the type, then "Ext", then the descriptor.
 */
package reflect.impl.receivers;

import oracle.OracleDataContainer;

import af.v_2;

import oe.n_2;

public final class ExtensionReceiverValue extends OracleDataContainer {
    public final n_2 descriptor;

    public ExtensionReceiverValue(le.b patch, v_2 type) {
        super(checkType(type));
        // The cast throws ClassCastException unless patch is an n_2 instance.
        descriptor = (n_2) patch;
    }

    /**
     * Static because it runs inside the super call, before the instance exists. A null type throws
     * IllegalArgumentException naming the receiverType parameter.
     */
    private static v_2 checkType(v_2 type) {
        if (type == null) {
            String format = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", "receiverType", "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/ExtensionReceiver", "<init>");

            IllegalArgumentException ex = new IllegalArgumentException(format);
            throw ex;
        }
        return type;
    }

    public String toString() {
        return this.getType() + ": Ext {" + this.descriptor + "}";
    }
}

/*
 * Receiver value that only wraps a type and prints it after a "{Transient}" tag.
 */
package reflect.impl.receivers;

import oracle.OracleDataContainer;

import af.v_2;

public final class TransientReceiverValue extends OracleDataContainer {
   public String toString() {
      return "{Transient} : " + this.getType();
   }

   public TransientReceiverValue(v_2 type) {
      super(type);
   }
}

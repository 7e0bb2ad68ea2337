/*
 * Field-free JalvedorEvent with one shared INSTANCE for reuse.
 */
package app.ticket;

public final class EmptyEventU extends JalvedorEvent {
    public static final EmptyEventU INSTANCE = new EmptyEventU();
    
    public EmptyEventU() {
        super();
    }
}

/*
 * Field-free JalvedorEvent with one shared INSTANCE for reuse.
 */
package app.ticket;

public final class EmptyEventW extends JalvedorEvent {
    public static final EmptyEventW INSTANCE = new EmptyEventW();
    
    public EmptyEventW() {
        super();
    }
}

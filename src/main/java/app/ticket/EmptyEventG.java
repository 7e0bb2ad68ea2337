/*
 * Field-free JalvedorEvent with one shared INSTANCE for reuse.
 */
package app.ticket;

public final class EmptyEventG extends JalvedorEvent {
    public static final EmptyEventG INSTANCE = new EmptyEventG();
    
    public EmptyEventG() {
        super();
    }
}

/*
 * Field-free JalvedorEvent with one shared INSTANCE for reuse.
 */
package app.ticket;

public final class EmptyEventC extends JalvedorEvent {
    public static final EmptyEventC INSTANCE = new EmptyEventC();
    
    public EmptyEventC() {
        super();
    }
}

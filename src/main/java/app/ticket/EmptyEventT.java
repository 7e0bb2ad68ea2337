/*
 * Field-free JalvedorEvent with one shared INSTANCE for reuse.
 */
package app.ticket;

public final class EmptyEventT extends JalvedorEvent {
    public static final EmptyEventT INSTANCE = new EmptyEventT();
    
    public EmptyEventT() {
        super();
    }
}

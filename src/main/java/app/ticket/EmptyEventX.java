/*
 * Field-free JalvedorEvent with one shared INSTANCE for reuse.
 */
package app.ticket;

public final class EmptyEventX extends JalvedorEvent {
    public static final EmptyEventX INSTANCE = new EmptyEventX();
    
    public EmptyEventX() {
        super();
    }
}

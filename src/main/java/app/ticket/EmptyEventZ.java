/*
 * Field-free JalvedorEvent with one shared INSTANCE for reuse.
 */
package app.ticket;

public final class EmptyEventZ extends JalvedorEvent {
    public static final EmptyEventZ INSTANCE = new EmptyEventZ();
    
    public EmptyEventZ() {
        super();
    }
}

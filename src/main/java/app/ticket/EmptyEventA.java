/*
 * Field-free JalvedorEvent with one shared INSTANCE for reuse.
 */
package app.ticket;

public final class EmptyEventA extends JalvedorEvent {
    public static final EmptyEventA INSTANCE = new EmptyEventA();
    
    public EmptyEventA() {
        super();
    }
}

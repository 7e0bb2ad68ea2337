/*
 * Field-free JalvedorEvent with one shared INSTANCE for reuse.
 */
package app.ticket;

public final class EmptyEventB extends JalvedorEvent {
    public static final EmptyEventB INSTANCE = new EmptyEventB();
    
    public EmptyEventB() {
        super();
    }
}

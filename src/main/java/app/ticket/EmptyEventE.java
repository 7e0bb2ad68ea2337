/*
 * Field-free JalvedorEvent with one shared INSTANCE for reuse.
 */
package app.ticket;

public final class EmptyEventE extends JalvedorEvent {
    public static final EmptyEventE INSTANCE = new EmptyEventE();
    
    public EmptyEventE() {
        super();
    }
}

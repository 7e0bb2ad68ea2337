/*
 * Field-free JalvedorEvent with one shared INSTANCE for reuse.
 */
package app.ticket;

public final class EmptyEventS extends JalvedorEvent {
    public static final EmptyEventS INSTANCE = new EmptyEventS();
    
    public EmptyEventS() {
        super();
    }
}

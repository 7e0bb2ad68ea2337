/*
 * Field-free JalvedorEvent with one shared INSTANCE for reuse.
 */
package app.ticket;

public final class EmptyEventV extends JalvedorEvent {
    public static final EmptyEventV INSTANCE = new EmptyEventV();
    
    public EmptyEventV() {
        super();
    }
}

/*
 * Field-free JalvedorEvent with one shared INSTANCE for reuse.
 */
package app.ticket;

public final class EmptyEventY extends JalvedorEvent {
    public static final EmptyEventY INSTANCE = new EmptyEventY();
    
    public EmptyEventY() {
        super();
    }
}

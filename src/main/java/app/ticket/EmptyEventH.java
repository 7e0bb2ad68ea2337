/*
 * Field-free JalvedorEvent with one shared INSTANCE for reuse.
 */
package app.ticket;

public final class EmptyEventH extends JalvedorEvent {
    public static final EmptyEventH INSTANCE = new EmptyEventH();
    
    public EmptyEventH() {
        super();
    }
}

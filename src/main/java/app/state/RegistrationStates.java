/*
 * Holds named state constants, each a separate f_2 instance built from its own name and the number
 * 3.
 */
package app.state;

public abstract class RegistrationStates {

    public static final com.google.gson.internal.f_2 STATE_REG = new com.google.gson.internal.f_2("STATE_REG", 3);
    public static final com.google.gson.internal.f_2 STATE_COMPLETED = new com.google.gson.internal.f_2("STATE_COMPLETED", 3);
    public static final com.google.gson.internal.f_2 STATE_CANCELLED = new com.google.gson.internal.f_2("STATE_CANCELLED", 3);
    public static final com.google.gson.internal.f_2 NO_RESULT = new com.google.gson.internal.f_2("NO_RESULT", 3);

    /**
     * Built the same way as the four constants above; all five are created once when the class
     * loads.
     */
    public static final com.google.gson.internal.f_2 PARAM_CLAUSE_0 = new com.google.gson.internal.f_2("PARAM_CLAUSE_0", 3);

}

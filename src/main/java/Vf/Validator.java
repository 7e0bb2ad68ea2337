package Vf;

/**
 * The check of one form field of a chat message: true when its value is acceptable.
 */
public interface Validator {
    boolean validate();
}

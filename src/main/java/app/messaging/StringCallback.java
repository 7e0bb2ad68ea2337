/*
 * Callback pair that passes a string result on success or failure.
 */
package app.messaging;

public interface StringCallback {

    void onSuccess(String str);

    void onFailure(String str);
}

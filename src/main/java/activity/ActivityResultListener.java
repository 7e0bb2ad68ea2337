package activity;

import android.content.Intent;

/**
 * Receives an activity result: the result code and the returned intent.
 */
public interface ActivityResultListener {
    void onResult(int resultCode, Intent data);
}

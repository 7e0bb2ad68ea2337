package analytics;

import android.util.Log;

import java.lang.reflect.Method;

/**
 * A call of one method of target with one argument, run later on the tracker's executor.
 */
public final class MethodCall implements Runnable {
    public Object target;
    public Object argument;
    public String methodName;

    @Override
    public void run() {
        try {
            for (Method method : target.getClass().getMethods()) {
                if (method.getName().equals(methodName) && method.getParameterTypes().length == 1) {
                    method.invoke(target, argument);
                    return;
                }
            }
            Log.e("ORAMethodCall", "No method " + methodName + " on " + target.getClass().getName());
        } catch (Exception e) {
            Log.e("ORAMethodCall", "Unable to invoke " + methodName, e);
        }
    }
}

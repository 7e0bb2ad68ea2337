package app.messaging;

import java.util.HashMap;

// allow request manager to dump registration or unregistration data for the source during registration/unregistration session
public interface ParamsProvider {
	// return a map of request data from the source class for registration or unregistration
	HashMap<String, String> getParams(int requestType);
}

/*
 * Pairs a name with a raw Map in final fields; the constructor stores both references as given,
 * without checking or copying them.
 */
package app.labels;

import java.util.Map;

public final class LabeledMap {

	public final String name;

	public final Map values;

	public LabeledMap(String name, Map values) {
		this.name = name;
		this.values = values;
	}
}

/*
 * Accepts a file name only when it ends with .piotrace; the directory argument is ignored.
 */
package app.messaging;

import java.io.File;
import java.io.FilenameFilter;

public final class TraceFileFilter implements FilenameFilter {
	public TraceFileFilter() {
		super();
	}

	@Override
	public boolean accept(File dir, String name) {
		return name.endsWith(".piotrace");
	}
}

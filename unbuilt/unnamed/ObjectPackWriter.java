/*
 * Subclasses accept or reject each object for a pack and report its size; the header size defaults
 * to zero.
 */
package unnamed;

import java.io.IOException;

import org.eclipse.jgit.internal.storage.pack.ObjectToPack;

public abstract class ObjectPackWriter {
	public abstract boolean acceptObject(final ObjectToPack object, final PackEntry entry);

	public abstract long computeSize() throws IOException;

	public long getHeaderSize() throws IOException {
		return 0L;
	}
}

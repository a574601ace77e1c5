/*
 * Keeps a private copy of the caller's bytes; a null array throws.
 */
package app.bytes;

import app.errors.Marker;

public class ByteArrayDataSource implements Marker {
	public byte[] data;
	public ByteArrayDataSource(final byte[] userData) {
		data = new byte[userData.length];
		System.arraycopy(userData, 0, data, 0, data.length);
	}
}

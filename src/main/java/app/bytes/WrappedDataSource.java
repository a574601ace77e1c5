/*
 * Pairs a Marker, kept by reference, with its own copy of the given bytes.
 */
package app.bytes;

import app.errors.Marker;

public class WrappedDataSource implements Marker {
	public Marker source;
	public byte[] data;
	public WrappedDataSource(final Marker dataSource, final byte[] userData) {
		data = new byte[userData.length];
		source = dataSource;
		System.arraycopy(userData, 0, data, 0, data.length);
	}
}

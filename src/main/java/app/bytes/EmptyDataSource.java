package app.bytes;

import app.errors.Marker;

/**
 * Marker that carries no data and holds no state.
 */
public class EmptyDataSource implements Marker {
	public EmptyDataSource() {
	}
}

/*
 * An in-memory stream over a slice of a byte array, whose positions count from the slice start
 * rather than from the array start.
 */
package app.stream;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import jakarta.mail.internet.SharedInputStream;

public class SlicedByteStream extends ByteArrayInputStream implements SharedInputStream {

    public int offset = 0;

    public SlicedByteStream(byte[] _b) {
        super(_b);
    }

    public SlicedByteStream(byte[] _b, int _o, int _l) {
        super(_b, _o, _l);
        offset = _o;
    }

    @Override
    public long getPosition() {
        // pos counts from the start of the array, so subtracting offset gives the position within
        // the slice.
        return pos - offset;
    }

    @Override
    public InputStream newStream(long _p, long _l) {
        if (_p < 0L) {
            throw new IllegalArgumentException("start < 0");
        } else {
            // With offset 10 and count 50, newStream(5, -1) computes end 40 and returns a stream
            // at array offset 15 with length 35.
            long _e = (_l == -1L) ? (count - offset) : _l;
            return new SlicedByteStream(buf, offset + (int) _p, (int) (_e - _p));
        }
    }
}

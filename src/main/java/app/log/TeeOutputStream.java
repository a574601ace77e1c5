/*
 * Output stream that duplicates every write, flush and close to two streams, second before first.
 */
package app.log;

import java.io.IOException;
import java.io.OutputStream;

public class TeeOutputStream extends OutputStream {

    public OutputStream first;
    public OutputStream second;

    public TeeOutputStream(OutputStream first, OutputStream second) {
        this.second = second;
        this.first = first;
    }

    @Override
    public void close() throws IOException {
        // If second.close throws, first is left open.
        second.close();
        first.close();
    }

    @Override
    public void flush() throws IOException {
        second.flush();
        first.flush();
    }

    @Override
    public void write(int oneByte) throws IOException {
        // If second throws, first is not written, so the two copies can diverge.
        second.write(oneByte);
        first.write(oneByte);
    }

    @Override
    public void write(byte[] buffer) throws IOException {
        second.write(buffer);
        first.write(buffer);
    }

    @Override
    public void write(byte[] buffer, int offset, int length) throws IOException {
        second.write(buffer, offset, length);
        first.write(buffer, offset, length);
    }
}

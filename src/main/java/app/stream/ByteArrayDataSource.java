/*
 * Wraps a string's bytes as a read-only mail data source. The constructor encodes the text using
 * the charset named in the content type. Each call to getInputStream returns a new
 * SlicedByteStream over the first length bytes. Writing is refused.
 */
package app.stream;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;

import jakarta.activation.DataSource;

import jakarta.mail.internet.ParameterList;
import jakarta.mail.internet.ParseException;
import jakarta.mail.internet.MimeUtility;

public class ByteArrayDataSource implements DataSource {

    /**
     * Encoded bytes of the constructor's string, fixed once construction ends.
     */
    public byte[] data;
    public String contentType;
    /**
     * A value of -1 means the length is not set yet; the first getInputStream call fills it in
     * from data.
     */
    public int length = -1;

    public ByteArrayDataSource(String _s, String _t) throws UnsupportedEncodingException {
        String _c = null;
        try {
            // For "text/plain; charset=UTF-8" this yields "UTF-8"; a malformed content type is
            // swallowed, leaving the charset null.
            _c = new ParameterList(_t).get("charset");
        } catch (ParseException _e) {
                /*EMPTY*/
        }
        // The MIME name is mapped to its Java name; a missing one falls back to the default charset.
        if ((_c = MimeUtility.javaCharset(_c)) == null)
            _c = MimeUtility.getDefaultJavaCharset();
        // getBytes throws UnsupportedEncodingException for a charset name the runtime does not
        // know, which is why the constructor declares it.
        data = _s.getBytes(_c);
        contentType = _t;
    }

    @Override
    public InputStream getInputStream() {
        try {
            if (data == null) {
                throw new IOException("no data");
            } else {
                if (length < 0)
                    length = data.length;

                // Each call builds a fresh stream positioned at 0, so readers do not share a read
                // position.
                return new SlicedByteStream(data, 0, length);
            }
        } catch (Throwable _e) {
            // The IOException for missing data escapes as is, even though this override declares
            // no checked exceptions.
            throw sneakyThrow(_e);
        }
    }

    @Override
    public String getContentType() {
        return contentType;
    }

    @Override
    public OutputStream getOutputStream() throws IOException {
        // Always fails, so the source can only be read.
        throw new IOException("cannot do this");
    }

    @Override
    public String getName() {
        return "";
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable _e) throws T {
        throw (T) _e;
    }
}

/*
 * Groups header and body bytes with a text decoded from bytes as UTF-8.
 */
package app.payload;

import java.io.UnsupportedEncodingException;

public class ByteBundle {

    public byte[] header;
    public byte[] body;
    public String text;

    public ByteBundle(byte[] header, byte[] body, byte[] text) {
        this.header = header;
        this.body = body;
        try {
            // Every Java platform supports UTF-8, so this catch is not expected to run; if it did,
            // text would remain null.
            this.text = new String(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }
}

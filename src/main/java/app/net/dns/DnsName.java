/*
 * Parses a DNS domain name from a message buffer into its labels. Parsing stops at the terminating
 * zero byte or at a compression pointer; the pointer is recorded but not followed.
 */
package app.net.dns;

import java.util.ArrayList;

public class DnsName {
    public DnsName(){}
    public DnsName(String[] labels, int length, short pointer) {
        this.labels = labels;
        this.length = length;
        this.pointer = pointer;
    }
    public String[] labels;
    public int length; //length read of the name (bytes)
    public short pointer; //to another byte in message from beginning of message

    public static DnsName decode(byte[] data, int start){
        if(data == null){
            throw new IllegalStateException("dns name data is null");
        }
        DnsName dn = new DnsName();
        ArrayList<String> labels = new ArrayList<>();
        int i = start;
        while(i < data.length){
            // A byte with either of its top two bits set stops label reading and is read as a
            // pointer below.
            if(data[i] == 0 || (data[i] & 0xC0) != 0){
                // end of name or compression pointer
                break;
            } else {
                int labelLen = data[i] & 0x3F;
                int maxPossibleLenOfName = labelLen + i + 1;
                // The >= test also requires the byte after the label to exist: a length of 3 at
                // index 0 needs at least 5 bytes.
                if (maxPossibleLenOfName >= data.length){
                    //data malformed
                    throw new IllegalStateException("dns name data is incomplete");
                }
                String label = "";
                for(int j = 0; j < labelLen; j++){
                    // Each byte becomes one char, without charset decoding.
                    label += (char)data[i + 1 + j];
                }
                labels.add(label);
                i = maxPossibleLenOfName;
            }
        }
        // The loop ran off the end without finding a terminator or pointer.
        if(i >= data.length){
            throw new IllegalStateException("dns name data decode fail");
        }
        dn.labels = labels.toArray(new String[0]);
        if(data[i] == 0){
            // The length counts the terminator: bytes 3,'w','w','w',0 from start 0 end at i = 4,
            // giving 5.
            dn.length = i - start + 1;
            dn.pointer = 0;
        } else {
            dn.length = i - start + 2;
            // Keeps the low 14 bits as an offset: bytes 0xC0, 0x0C give 12.
            dn.pointer = (short) (((data[i] & 0x3F) << 8 & 0xFF00) | (data[i + 1] & 0xFF));
        }

        return dn;
    }
}

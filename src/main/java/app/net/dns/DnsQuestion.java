package app.net.dns;

public class DnsQuestion {
    public DnsQuestion(){}
    /**
     * type and qclass are ints here, while DnsResourceRecord keeps its type and class as shorts.
     */
    public DnsQuestion(int type, DnsName name, int qclass, int bytesRead) {
        this.type = type;
        this.name = name;
        this.qclass = qclass;
        this.bytesRead = bytesRead;
    }

    public int type;
    public DnsName name;
    public int qclass;
    public int bytesRead;
}

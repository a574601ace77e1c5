package app.net.dns;

public class DnsQuestion {
    public DnsQuestion(){}
    /**
     * type and qclass are ints here, while DnsResourceRecord keeps its type and class as shorts.
     */
    public DnsQuestion(int length, DnsName name, int type, int qclass) {
        this.length = length;
        this.name = name;
        this.type = type;
        this.qclass = qclass;
    }

    public int length; //length read of the question (bytes): name, type and class
    public DnsName name;
    public int type;
    public int qclass;
}

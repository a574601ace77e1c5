package app.billing;

/**
 * The owner a DnsMessage may be built for (DnsMessage(ConnectionOwner)); nothing builds one yet.
 */
public interface ConnectionOwner {
}

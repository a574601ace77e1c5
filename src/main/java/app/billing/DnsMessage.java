/*
 * Builds, parses and serializes DNS messages made of a 12-byte header, questions and resource
 * records, and also listens for the billing client's connection result. buildQuery creates a
 * one-question message that write turns into wire bytes, and parse turns wire bytes back into a
 * message. The billing constructors reuse the same three Object fields for the retry counter, the
 * connected flag and the manager, so every cast in a method depends on which constructor made the
 * instance. Calling the DNS methods on a billing instance, or the reverse, fails with
 * ClassCastException.
 */
package app.billing;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.obbera.wtransfer.wa.common.Encrypt.EncryptUnit;

import app.log.AppLog;
import app.net.dns.DnsHeader;
import app.net.dns.DnsName;
import app.net.dns.DnsQuestion;
import app.net.dns.DnsResourceRecord;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * Encodes and decodes DNS messages; the same class also serves as a listener
 * for the billing client connection, sharing the three fields below.
 */
public class DnsMessage implements BillingClientStateListener {

	/**
	 * DNS instances hold DnsHeader, DnsResourceRecord[] and DnsQuestion[] here; billing instances
	 * hold boolean[], BillingManager or ConnectionOwner, and int[].
	 */
	public Object h, answers, questions;

	/**
	 * All fields start null; parse fills h, questions and answers.
	 */
	public DnsMessage(int mode) {}

	public static DnsMessage buildQuery(String domain, short type, short clazz) {
		final String[] labels = domain.split("\\.");
		int bytes = 0;
		for (int n = 0; n < labels.length; ++n) {
			int item_len = labels[n].getBytes(StandardCharsets.UTF_8).length;
			if (item_len > 63) {
				throw new IllegalStateException("domain len than 63 bytes");
			}
			bytes += 1 + item_len;
		}

		// one extra byte for the terminating zero label
		final DnsName q_name = new DnsName(labels, bytes + 1, (short)0);
		// The question length adds 4 bytes for type and class to the name length.
		final DnsQuestion[] array = {new DnsQuestion(q_name.length + 4, q_name, type, clazz)};
		// nextInt(65536) yields 0 to 65535; the cast keeps the low 16 bits, so 40000 becomes
		// -25536 with the same wire value.
		final short rand_id = (short)EncryptUnit.getRandom().nextInt(65536);
		final DnsHeader h = new DnsHeader((byte)0, rand_id, (short)0, (short)1, (short)0, (short)0, (short)0, false, false, false, true, false);
		// An empty answers array makes the record loop in write run zero times.
		return new DnsMessage(h, array, new DnsResourceRecord[0]);

	}

	public static DnsMessage parse(byte[] array) {
		final DnsMessage dnsPackage = new DnsMessage(3);
		// A null array or one shorter than the 12-byte header skips straight to
		// IllegalArgumentException.
		if (array != null && array.length >= 12) {
			final DnsHeader h = new DnsHeader();
			h.id = h.readShort(array, 0);
			h.isResponse = ((array[2] & 0x80) != 0x0);
			// The mask removes sign extension from the signed byte; 0x81 in byte 2 gives
			// isResponse true, opcode 0 and isAuthoritative true.
			h.opcode = (byte)(array[2] >> 3 & 0xF);
			h.isRecursionDesired = ((array[2] & 0x4) != 0x0);
			h.isAuthenticated = ((array[2] & 0x2) != 0x0);
			h.isAuthoritative = ((array[2] & 0x1) != 0x0);
			h.isTruncated = ((array[3] & 0x80) != 0x0);
			h.flags = (short)(array[3] & 0xF);
			h.questionCount = h.readShort(array, 4);
			h.nameServerCount = h.readShort(array, 6);
			h.additionalCount = h.readShort(array, 8);
			h.answerCount = h.readShort(array, 10);
			dnsPackage.h = h;
			final ArrayList<DnsQuestion> questionList = new ArrayList<DnsQuestion>();
			int offset = 12;
			for (int i = 0; i < ((DnsHeader) dnsPackage.h).questionCount; ++i) {
				final DnsQuestion question = new DnsQuestion();
				// Each decoded name's length advances offset; type and class are then read with no
				// bounds check, so a truncated question ends in ArrayIndexOutOfBoundsException.
				question.name = DnsName.decode(array, offset);
				final int length = question.name.length;
				offset += length;
				// Big-endian pair with masks against sign extension; bytes 0x00 and 0x1C give 28.
				question.type = (short)((array[offset] << 8 & 0xFF00) | (array[offset + 1] & 0xFF));
				offset += 2;
				question.qclass = (short)((array[offset] << 8 & 0xFF00) | (array[offset + 1] & 0xFF));
				offset += 2;
				question.length = length + 4;
				questionList.add(question);
			}
			dnsPackage.questions = questionList.toArray(new DnsQuestion[0]);
			final ArrayList<DnsResourceRecord> answerList = new ArrayList<DnsResourceRecord>();
			// Records are read nameServerCount times, using the count from offset 6, and stored as
			// answers; additional records and trailing bytes are never read.
			for (int j = 0; j < ((DnsHeader) dnsPackage.h).nameServerCount; ++j) {
				final DnsResourceRecord record = new DnsResourceRecord();
				record.name = DnsName.decode(array, offset);// answer name
				offset += record.name.length;
				// Ten fixed bytes must follow the name: type 2, class 2, TTL 4 and rdata length 2.
				if (offset + 10 > array.length) {
					throw new IllegalStateException("dns answer data decode fail");
				}
				record.type     = record.readShort(array, offset);
				offset += 2;
				record.recordClass    = record.readShort(array, offset);  // answer class
				offset += 2;
				offset += 4; // TTL is skipped
				final short dataLength = record.readShort(array, offset); // answer rdata length
				offset += 2;
				if (offset + dataLength > array.length) {
					throw new IllegalStateException("dns answer data decode fail");
				}
				record.rdata = new byte[dataLength]; // answer rdata
				System.arraycopy(array, offset, record.rdata, 0, dataLength);
				offset += dataLength;
				answerList.add(record);
			}
			dnsPackage.answers = answerList.toArray(new DnsResourceRecord[0]);
			return dnsPackage;
		}
		throw new IllegalArgumentException("dns head error.");
	}

	public void write(final ByteArrayOutputStream byteArrayOutputStream) throws IOException {
		final DnsHeader h = (DnsHeader) this.h;
		final byte[] array = new byte[12];
		h.writeShort(array, 0, h.id);
		array[2] = 0;
		if (h.isResponse) {
			// -128 is 0x80 as a signed byte, the bit parse reads back as isResponse.
			array[2] |= -128;
		}
		// Opcode keeps four bits at positions 3 to 6, matching the shift and mask in parse.
		array[2] |= (byte)((h.opcode & 0xF) << 3);
		if (h.isRecursionDesired) {
			array[2] |= 0x4;
		}
		if (h.isAuthenticated) {
			array[2] |= 0x2;
		}
		if (h.isAuthoritative) {
			array[2] |= 0x1;
		}
		array[3] = 0;
		if (h.isTruncated) {
			array[3] |= -128;
		}
		array[3] |= (byte)(h.flags & 0xF);
		h.writeShort(array, 4, h.questionCount);
		h.writeShort(array, 6, h.nameServerCount);
		h.writeShort(array, 8, h.additionalCount);
		h.writeShort(array, 10, h.answerCount);
		byteArrayOutputStream.write(array);
		int i = 0;
		while (i < ((DnsQuestion[]) this.questions).length) {
			final DnsQuestion dnsQuest = ((DnsQuestion[]) this.questions)[i];
			final DnsName name = dnsQuest.name;
			for (int j = 0; j < name.labels.length; ++j) {
				final byte[] bytes = name.labels[j].getBytes(StandardCharsets.UTF_8);
				if (bytes.length > 63) {
					throw new IllegalStateException("domain len than 63 bytes");
				}
				// ByteArrayOutputStream.write(int) writes only the low byte, which holds the label
				// length because of the 63-byte check.
				byteArrayOutputStream.write(bytes.length);
				byteArrayOutputStream.write(bytes);
			}
			// A nonzero pointer replaces the terminating zero with a two-byte reference: pointer
			// 12 writes 0xC0 then 0x0C, the top two bits marking it as a pointer.
			if (name.pointer != 0) {
				byteArrayOutputStream.write((short)(((name.pointer >>> 8 & 0x3F) | 0xC0)));
				byteArrayOutputStream.write((short)(name.pointer & 0xFF));
			}
			else {
				byteArrayOutputStream.write(0);
			}
			// Type and class are written big-endian, the same order parse reads them.
			byteArrayOutputStream.write((byte)((dnsQuest.type & 0xFF00) >>> 8));
			byteArrayOutputStream.write((byte)(dnsQuest.type & 0xFF));
			byteArrayOutputStream.write((byte)((dnsQuest.qclass & 0xFF00) >>> 8));
			byteArrayOutputStream.write((byte)(dnsQuest.qclass & 0xFF));
			++i;
		}
		for (int k = 0; k < ((DnsResourceRecord[]) this.answers).length; ++k) {}
	}

	public DnsMessage(DnsHeader dnsHeader, DnsQuestion[] array, DnsResourceRecord[] array2) {
		this.h = dnsHeader;
		this.questions = array;
		this.answers = array2;
	}

	/**
	 * The arrays are the same objects connectWithRetry tests, so changes here are visible to its
	 * loop.
	 */
	public DnsMessage(BillingManager manager, boolean[] connected, int[] retry) {
		this.answers = manager;
		this.h = connected;
		this.questions = retry;
	}

	public DnsMessage(ConnectionOwner owner) {
		this.answers = owner;
	}

	/**
	 * A lost connection is ignored: neither the flag nor the counter changes.
	 */
	@Override
	public void onBillingServiceDisconnected() {}

	@Override
	public void onBillingSetupFinished(BillingResult result) {
		// Success sets the flag that ends the retry loop; any other code increments the counter
		// that bounds it.
		if (result.getResponseCode() == 0) { // OK
			((boolean[]) this.h)[0] = true;
		}
		else {
			((int[]) this.questions)[0]++;
			AppLog.error("Billing connection retry failed.");
		}
	}
}

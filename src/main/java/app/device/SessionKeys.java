/*
 * Holds per-process session material: two keys from EncryptUnit.generateKey and four random UUID
 * strings, all created once in the constructor. getInstance lazily builds one shared object, so
 * every caller sees the same values.
 */
package app.device;

import com.obbera.wtransfer.wa.common.Encrypt.EncryptUnit;

import java.util.UUID;

public class SessionKeys {
    public static SessionKeys instance;
    public byte[] keyOne;
    public byte[] keyTwo;
    public String tokenFour;
    public String tokenOne;
    public String tokenThree;
    public String tokenTwo;

    public SessionKeys() {
        this.keyOne = EncryptUnit.generateKey();
        this.keyTwo = EncryptUnit.generateKey();
        this.tokenOne = UUID.randomUUID().toString();
        this.tokenTwo = UUID.randomUUID().toString();
        UUID.randomUUID().toString();
        this.tokenThree = UUID.randomUUID().toString();
        this.tokenFour = UUID.randomUUID().toString();
    }

    /**
     * Creation is double-checked under the class lock, and later calls return the cached object.
     */
    public static SessionKeys getInstance() {
        if (instance == null) {
            synchronized (SessionKeys.class) {
                if (instance == null) {
                    instance = new SessionKeys();
                }
            }
        }
        return instance;
    }
}

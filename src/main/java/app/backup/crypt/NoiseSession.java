/*
 * Plain data holder with public fields for one sign-in request; nothing validates or fills them
 * here.
 */
package app.backup.crypt;

/**
 * What one sign-in request carries: the registration session, the full phone number (dial code
 * and number, digits only), the app it is for, and the code or PIN being sent, if any.
 */
public class NoiseSession {
    public String sessionId;
    public String phone;
    public int appType;
    public String verifyCode;
    public String securityCode;
}

/*
 * Two constants in declaration order: Sms at ordinal 0 and Voice at ordinal 1.
 */
package app.verify;

/**
 * How the verification code is sent: by SMS or by a voice call.
 */
public enum CodeType {
    Sms,
    Voice
}

package com.telrofen.welcome_sdk;

/**
 * Settings of an onboarding session.
 */
public class SessionConfig {

    /** Digest used by the RSA-OAEP key exchange of end-to-end encryption (SHA256 marks level 1). */
    public enum E2eEncryptionAlgorithm {
        SHA1,
        SHA256
    }
}

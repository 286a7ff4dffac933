/*
 * Gson reads these private final fields by reflection, so no getters are needed, and the keys are
 * clientId, clientSecret and timeStamp.
 */
package com.almetra;

/**
 * The header secret's content before encryption; Gson writes it as JSON.
 */
public class EncryptionRequest {

    private final String clientId;
    private final String clientSecret;
    private final String timeStamp;

    public EncryptionRequest(String clientId, String clientSecret, String timeStamp) {
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.timeStamp = timeStamp;
    }
}

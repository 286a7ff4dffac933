/*
 * Gson fills these fields by reflection, so only getters exist. The receipt is decoded and parsed
 * first, and data is then parsed a second time.
 */
package com.almetra;

/**
 * The AEPS app's answer, read from the encodedSkipReceiptData extra; data holds the
 * {@link TransactionResponse} as a JSON string.
 */
public class SkipReceiptData {

    private String data;
    private String transactionAmount;
    private String clientRefId;

    public String getData() {
        return data;
    }

    public String getTransactionAmount() {
        return transactionAmount;
    }

    public String getClientRefId() {
        return clientRefId;
    }
}

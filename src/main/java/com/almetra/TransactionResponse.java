/*
 * Gson fills these fields when data is parsed. A key absent from that JSON leaves its field null,
 * as balance is when the answer carries none.
 */
package com.almetra;

/**
 * The transaction's outcome, carried as JSON in {@link SkipReceiptData#getData()}.
 */
public class TransactionResponse {

    private String status;
    private String transactionMode;
    /**
     * The result map resolved to JavaScript names this transactionId.
     */
    private String txId;
    private String apiComment;
    private String balance;
    private String createdDate;

    public String getStatus() {
        return status;
    }

    public String getTransactionMode() {
        return transactionMode;
    }

    public String getTxId() {
        return txId;
    }

    public String getApiComment() {
        return apiComment;
    }

    public String getBalance() {
        return balance;
    }

    public String getCreatedDate() {
        return createdDate;
    }
}

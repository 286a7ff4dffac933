/*
 * Setters fill the request fields one at a time, and toBase64 turns them into a single line
 * through Gson. Gson names the JSON keys after the fields, not the setters. Renaming a field
 * therefore changes what the receiving app reads; clientRefID and transactionAmount are keys the
 * tests check by these exact names.
 */
package com.almetra;

import android.util.Base64;

import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;

/**
 * The transaction request handed to the AEPS app as the dataToAepsSdk extra.
 */
public class DataModel {

    private String clientRefID;
    private String paramB;
    private String paramC;
    private String applicationType;
    private String transactionAmount;
    private String bankCode;
    private String transactionType;
    private String userName;
    private String apiUserName;
    private String shopName;
    private String brandName;
    private String location;
    private String agent;
    /**
     * Because this is a primitive, it is always written, as false when never set, and as a JSON
     * boolean rather than a string.
     */
    private boolean skipReceipt;
    private String passKey;
    /**
     * The tests decrypt this value with the API key and find clientId, clientSecret and timeStamp
     * in it.
     */
    private String headerSecrets;

    public void setClientRefID(String clientRefID) {
        this.clientRefID = clientRefID;
    }

    public void setParamB(String paramB) {
        this.paramB = paramB;
    }

    public void setParamC(String paramC) {
        this.paramC = paramC;
    }

    public void setApplicationType(String applicationType) {
        this.applicationType = applicationType;
    }

    public void setTransactionAmount(String transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setApiUserName(String apiUserName) {
        this.apiUserName = apiUserName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setAgent(String agent) {
        this.agent = agent;
    }

    public void setSkipReceipt(boolean skipReceipt) {
        this.skipReceipt = skipReceipt;
    }

    public void setPassKey(String passKey) {
        this.passKey = passKey;
    }

    public void setHeaderSecrets(String headerSecrets) {
        this.headerSecrets = headerSecrets;
    }

    /**
     * Base64 of this model's JSON.
     */
    public String toBase64() {
        // Default Gson leaves out null fields, so a setter that is never called drops its key
        // instead of writing null.
        String json = new Gson().toJson(this);
        // NO_WRAP keeps the whole value on one line, with no trailing newline.
        return Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}

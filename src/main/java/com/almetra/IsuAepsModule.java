/*
 * Connects React Native JavaScript to an external app that carries out a transaction, and returns
 * its result as a map. startTransaction builds a DataModel from the JavaScript map, adds an
 * encrypted header secret, Base64-encodes the model into an intent extra and launches the app for
 * a result. The caller's promise stays in one field until onActivityResult decodes the returned
 * payload and settles it, so only one transaction can be pending at a time. checkAppInstalled and
 * redirectToAppStore use the same isProduction flag to choose the package, then test for it or
 * open a web store page for it.
 */
package com.almetra;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Base64;
import android.widget.Toast;

import com.facebook.react.bridge.ActivityEventListener;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.google.gson.Gson;

public class IsuAepsModule extends ReactContextBaseJavaModule implements ActivityEventListener {

    /**
     * The listener receives results for every activity the host starts, so onActivityResult acts
     * only on this code.
     */
    private static final int REQUEST_CODE = 9001;

    /**
     * Promise of the single pending transaction, or null when none is pending; set in
     * startTransaction and cleared once it is resolved or rejected.
     */
    private Promise promise;

    //HEADER ENCR KEY
    private static final String header_encr_key = "YOUR_HEADER_ENCRYPTION_KEY";

    public IsuAepsModule(ReactApplicationContext reactContext) {
        super(reactContext);
        // Without this registration onActivityResult is never called and a stored promise would
        // never settle.
        reactContext.addActivityEventListener(this);
    }

    @Override
    public String getName() {
        // JavaScript reaches the module under this name through NativeModules.
        return "IsuAepsModule";
    }

    @ReactMethod
    public void startTransaction(ReadableMap data, Promise promise) {

        Activity activity = getCurrentActivity();

        // Nothing is stored yet, so rejecting is enough and the field stays free.
        if (activity == null) {
            promise.reject("NO_ACTIVITY", "Activity not available");
            return;
        }

        // A pending transaction keeps its promise, so that its result still reaches its caller.
        if (this.promise != null) {
            promise.reject("TRANSACTION_IN_PROGRESS", "Another transaction is still pending");
            return;
        }

        // Stored before launching so that onActivityResult, which has no other link to this call,
        // can resolve or reject it. Every rejection below clears it again.
        this.promise = promise;

        try {

            // A missing key counts as false: {isProduction: true} selects the first package, while
            // an absent or false flag selects the second.
            boolean isProduction =
                    data.hasKey("isProduction") &&
                            data.getBoolean("isProduction");

            final String PLAY_APP_PACKAGE_NAME = isProduction ? "com.isu.aeps.androidsdk_en" : "com.isu.aepssdk";

            // Null when the package is not installed or has no launchable activity.
            Intent sdkIntent =
                    activity.getPackageManager()
                            .getLaunchIntentForPackage(PLAY_APP_PACKAGE_NAME);

            if (sdkIntent == null) {
                this.promise = null;
                promise.reject("APP_NOT_INSTALLED", PLAY_APP_PACKAGE_NAME + " not installed");
                return;
            }

            DataModel dataModel = new DataModel();

            dataModel.setClientRefID(data.getString("clientRefId"));
            // These three fields are always sent empty, whatever the map holds.
            dataModel.setParamB("");
            dataModel.setParamC("");
            dataModel.setApplicationType("");
            dataModel.setTransactionAmount(data.getString("amount"));
            dataModel.setBankCode(data.getString("bankCode"));
            dataModel.setTransactionType(data.getString("transactionType"));
            dataModel.setUserName(data.getString("userName"));
            dataModel.setApiUserName(data.getString("apiUserName"));
            dataModel.setShopName(data.getString("shopName"));
            dataModel.setBrandName(data.getString("brandName"));
            dataModel.setLocation(data.getString("location"));
            dataModel.setAgent(data.getString("agent"));
            dataModel.setSkipReceipt(data.getBoolean("skipReceipt"));
            dataModel.setPassKey(data.getString("passKey"));

            // The header secret is required, so an absent or empty apiKey ends the call before
            // launch. The current time in milliseconds goes into the request as a decimal string.
            if (data.hasKey("apiKey") && !data.getString("apiKey").isEmpty()) {
                long timeStamp = System.currentTimeMillis();

                EncryptionRequest request = new EncryptionRequest(data.getString("clientId"), data.getString("clientSecret"), String.valueOf(timeStamp));
                Gson gson = new Gson();

                String jsonRequest = gson.toJson(request);

                // The client id, secret and timestamp are serialised to JSON by Gson, then
                // encrypted with apiKey as the key.
                String headerSecret = AESUtils.INSTANCE.encryptRequest(jsonRequest, data.getString("apiKey"));
                dataModel.setHeaderSecrets(headerSecret);
            } else {
                this.promise = null;
                promise.reject("MISSING_API_KEY", "apiKey is required for encryption but was not provided.");
                return;
            }

            // The external app reads the whole Base64-encoded model from this one extra key.
            sdkIntent.putExtra(
                    "dataToAepsSdk",
                    dataModel.toBase64()
            );

            // The outcome arrives later in onActivityResult, tagged with REQUEST_CODE.
            activity.startActivityForResult(sdkIntent, REQUEST_CODE);

        } catch (Exception e) {

            // Covers any exception from reading the map, encrypting or launching, and frees the
            // field so a later call can start.
            this.promise = null;
            promise.reject("SDK_ERROR", e.getMessage());

        }
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {

        if (requestCode != REQUEST_CODE) return;

        // A result with no pending promise has nothing to settle.
        if (promise == null) return;

        try {

            if (data == null) {

                promise.reject("NO_DATA", "No result received");
                promise = null;
                return;
            }

            // The payload is decoded in two stages: Base64 text holding SkipReceiptData JSON,
            // whose data field is itself a JSON string parsed into TransactionResponse. A missing
            // extra, bad Base64 or malformed JSON ends in RESULT_ERROR.
            String encoded = data.getStringExtra("encodedSkipReceiptData");

            byte[] decodedBytes = Base64.decode(encoded, Base64.DEFAULT);

            // Uses the platform default charset, which is UTF-8 on Android.
            String decoded = new String(decodedBytes);

            Gson gson = new Gson();

            SkipReceiptData skipReceiptData = gson.fromJson(decoded, SkipReceiptData.class);

            TransactionResponse transactionResponse = gson.fromJson(skipReceiptData.getData(), TransactionResponse.class);

            WritableMap result = Arguments.createMap();

            // Keys are renamed for JavaScript: txId becomes transactionId and apiComment becomes
            // message, while amount and clientRefId come from the outer wrapper, not from the
            // inner response.
            result.putString("status", transactionResponse.getStatus());
            result.putString("transactionMode", transactionResponse.getTransactionMode());
            result.putString("transactionId", transactionResponse.getTxId());
            result.putString("message", transactionResponse.getApiComment());
            result.putString("balance", transactionResponse.getBalance());
            result.putString("amount", skipReceiptData.getTransactionAmount());
            result.putString("createdDate", transactionResponse.getCreatedDate());
            result.putString("clientRefId", skipReceiptData.getClientRefId());

            promise.resolve(result);

        } catch (Exception e) {

            promise.reject("RESULT_ERROR", e.getMessage());

        }

        // Runs after both the resolve and the reject path so the next startTransaction is
        // accepted; the NO_DATA branch clears earlier because it returns.
        promise = null;
    }

    @Override
    public void onNewIntent(Intent intent) {
    }

    @ReactMethod
    public void checkAppInstalled(ReadableMap data, Promise promise) {

        Activity activity = getCurrentActivity();

        if (activity == null) {
            promise.reject("NO_ACTIVITY", "Activity not available");
            return;
        }

        boolean isProduction =
                data.hasKey("isProduction") &&
                        data.getBoolean("isProduction");

        final String PLAY_APP_PACKAGE_NAME = isProduction ? "com.isu.aeps.androidsdk_en" : "com.isu.aepssdk";

        PackageManager packageManager = activity.getPackageManager();
        try {
            packageManager.getPackageInfo(PLAY_APP_PACKAGE_NAME, PackageManager.GET_ACTIVITIES);
            promise.resolve(true);
        } catch (PackageManager.NameNotFoundException e) {
            promise.resolve(false);
        }
    }

    @ReactMethod
    public void redirectToAppStore(ReadableMap data, Promise promise) {

        Activity activity = getCurrentActivity();

        if (activity == null) {
            promise.reject("NO_ACTIVITY", "Activity not available");
            return;
        }

        boolean isProduction =
                data.hasKey("isProduction") &&
                        data.getBoolean("isProduction");

        final String PLAY_APP_PACKAGE_NAME = isProduction ? "com.isu.aeps.androidsdk_en" : "com.isu.aepssdk";

        final String appStoreUrl = "https://liveappstore.in/shareapp?" + PLAY_APP_PACKAGE_NAME + "=";

        Uri webpage = Uri.parse(appStoreUrl);
        Intent intent = new Intent(Intent.ACTION_VIEW, webpage);

        // NO_HISTORY keeps the opened page out of the back stack; NEW_DOCUMENT with MULTIPLE_TASK
        // opens it in a new task on every call.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

        try {
            activity.startActivity(intent);
            promise.resolve(true);
        } catch (ActivityNotFoundException e) {
            // Retries with a plain VIEW intent without the flags; if that also fails, a short
            // toast is shown and the promise is rejected.
            try {
                Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse(appStoreUrl));
                activity.startActivity(store);
                promise.resolve(true);
            } catch (Exception e2) {
                Toast.makeText(activity, "App Not Found", Toast.LENGTH_SHORT).show();
                promise.reject("APP_NOT_FOUND", "Unable to open app store link");
            }
        }
    }
}

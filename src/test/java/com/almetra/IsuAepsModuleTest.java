/*
 * Calls IsuAepsModule the way JavaScript would, on a Robolectric activity, and checks how each
 * call settles its promise. AepsAppStandIn installs the external package and builds its answer.
 * reactContext.onActivityResult delivers that answer as Android would. Requests are checked by
 * decoding the dataToAepsSdk extra and decrypting its header secret. Promises are Mockito mocks,
 * so a test can also prove that one was never settled.
 */
package com.almetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.mockStatic;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.verifyNoInteractions;
import static org.mockito.Mockito.verifyNoMoreInteractions;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.util.Base64;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.BridgeReactContext;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReadableMap;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.ArgumentCaptor;
import org.mockito.MockedStatic;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import aeps.AepsAppStandIn;

@RunWith(RobolectricTestRunner.class)
public class IsuAepsModuleTest {

    /**
     * STAGING is the package launched when isProduction is false or absent; PRODUCTION is launched
     * when it is true.
     */
    private static final String STAGING = "com.isu.aepssdk";
    private static final String PRODUCTION = "com.isu.aeps.androidsdk_en";
    /**
     * Sent as apiKey and used again to decrypt headerSecrets, so both sides must share it.
     */
    private static final String API_KEY = "MDLvPcS7Lhv6ZTFgE7GzHw==";

    private MockedStatic<Arguments> arguments;
    private Activity activity;
    private BridgeReactContext reactContext;
    private IsuAepsModule module;

    @Before
    public void setUp() {
        arguments = mockStatic(Arguments.class);
        // createMap answers a new JavaOnlyMap each time, so every resolved result is a plain map
        // the test can read.
        arguments.when(Arguments::createMap).thenAnswer(invocation -> new JavaOnlyMap());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        reactContext = new BridgeReactContext(activity.getApplication());
        // Without this the context has no current activity, and every module call rejects with
        // NO_ACTIVITY, as everyCallRejectsWithoutAnActivity shows.
        reactContext.onHostResume(activity);
        module = (IsuAepsModule) new IsuAepsPackage().createNativeModules(reactContext).get(0);
    }

    @After
    public void tearDown() {
        // Mockito allows one static mock of a class per thread, so leaving this open would make
        // the next setUp's mockStatic throw.
        arguments.close();
    }

    /** A JavaScript-like transaction request; each change sets a key, or removes it when its value is null. */
    private static JavaOnlyMap transaction(Object... changes) {
        // The keys are the JavaScript names (clientRefId, amount), which come out in the request
        // as clientRefID and transactionAmount.
        Object[] base = {
                "clientRefId", "REF-1", "amount", "250", "bankCode", "SBIN",
                "transactionType", "CASH_WITHDRAWAL", "userName", "user", "apiUserName", "apiUser",
                "shopName", "Shop", "brandName", "Brand", "location", "Pune", "agent", "A-1",
                "skipReceipt", true, "passKey", "pass", "clientId", "client", "clientSecret", "secret",
                "apiKey", API_KEY};
        // A map lets a change to a base key replace it. Changes must come in key-value pairs, or
        // changes[i + 1] runs past the end.
        HashMap<Object, Object> values = new HashMap<>();
        for (int i = 0; i < base.length; i += 2) {
            values.put(base[i], base[i + 1]);
        }
        for (int i = 0; i < changes.length; i += 2) {
            values.put(changes[i], changes[i + 1]);
        }
        List<Object> keysAndValues = new ArrayList<>();
        values.forEach((key, value) -> {
            // A null value drops the key: transaction("apiKey", null) yields a request with no
            // apiKey at all, while transaction("apiKey", "") keeps an empty one.
            if (value != null) {
                keysAndValues.add(key);
                keysAndValues.add(value);
            }
        });
        return JavaOnlyMap.of(keysAndValues.toArray());
    }

    private static JsonObject json(byte[] bytes) {
        return JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /**
     * Installs the staging package, starts the default transaction and returns the intent the
     * module launched. getNextStartedActivityForResult takes that intent off the queue, so each
     * call sees only its own launch.
     */
    private Intent launch(Promise promise) {
        AepsAppStandIn.install(activity, STAGING);
        module.startTransaction(transaction(), promise);
        return shadowOf(activity).getNextStartedActivityForResult().intent;
    }

    @Test
    public void checkAppInstalledResolvesWhetherTheChosenPackageIsInstalled() {
        // Nothing is installed yet, and an empty options map must still resolve false rather than
        // fail.
        Promise before = mock(Promise.class);
        module.checkAppInstalled(JavaOnlyMap.of(), before);
        verify(before).resolve(false);

        AepsAppStandIn.install(activity, STAGING);
        Promise staging = mock(Promise.class);
        module.checkAppInstalled(JavaOnlyMap.of("isProduction", false), staging);
        verify(staging).resolve(true);

        Promise production = mock(Promise.class);
        module.checkAppInstalled(JavaOnlyMap.of("isProduction", true), production);
        verify(production).resolve(false);
    }

    @Test
    public void redirectToAppStoreOpensTheStoreLink() {
        Promise promise = mock(Promise.class);
        module.redirectToAppStore(JavaOnlyMap.of("isProduction", true), promise);

        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        // The store link ends with the package name followed by "=".
        assertEquals("https://liveappstore.in/shareapp?" + PRODUCTION + "=", opened.getDataString());
        int flags = Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK;
        // Masking checks only these three flags, so the module may add others.
        assertEquals(flags, opened.getFlags() & flags);
        verify(promise).resolve(true);
    }

    @Test
    public void redirectToAppStoreRejectsWhenNothingOpensTheLink() {
        // Makes Robolectric throw ActivityNotFoundException when no activity resolves an intent,
        // as a device would.
        shadowOf(activity.getApplication()).checkActivities(true);
        Promise promise = mock(Promise.class);
        module.redirectToAppStore(JavaOnlyMap.of(), promise);

        // The module both shows a toast and rejects; verifyNoMoreInteractions proves it does not
        // also resolve.
        assertEquals("App Not Found", ShadowToast.getTextOfLatestToast());
        verify(promise).reject(eq("APP_NOT_FOUND"), anyString());
        verifyNoMoreInteractions(promise);
    }

    @Test
    public void everyCallRejectsWithoutAnActivity() {
        BridgeReactContext noActivity = new BridgeReactContext(activity.getApplication());
        IsuAepsModule idle = (IsuAepsModule) new IsuAepsPackage().createNativeModules(noActivity).get(0);
        Promise promise = mock(Promise.class);

        idle.checkAppInstalled(JavaOnlyMap.of(), promise);
        idle.redirectToAppStore(JavaOnlyMap.of(), promise);
        idle.startTransaction(transaction(), promise);

        // One mock serves all three calls, so times(3) counts one NO_ACTIVITY per call.
        verify(promise, times(3)).reject(eq("NO_ACTIVITY"), anyString());
        verifyNoMoreInteractions(promise);
    }

    @Test
    public void startTransactionLaunchesTheAppWithTheEncodedRequest() throws Exception {
        AepsAppStandIn.install(activity, STAGING);
        // Taken before the call, so that the header time stamp can be bracketed between this value
        // and now.
        long before = System.currentTimeMillis();
        Promise promise = mock(Promise.class);
        module.startTransaction(transaction(), promise);
        ShadowActivity.IntentForResult launched = shadowOf(activity).getNextStartedActivityForResult();
        // 9001 is the request code the module expects back in onActivityResult, and the other
        // tests deliver their results with it.
        assertEquals(9001, launched.requestCode);
        assertEquals(STAGING, launched.intent.getComponent().getPackageName());
        verifyNoInteractions(promise);

        JsonObject request = json(Base64.decode(launched.intent.getStringExtra("dataToAepsSdk"), Base64.DEFAULT));
        // These are DataModel's field names, not the JavaScript keys. paramB, paramC and
        // applicationType arrive as empty strings even though the request never sets them.
        String[] expected = {"clientRefID", "REF-1", "transactionAmount", "250", "bankCode", "SBIN",
                "transactionType", "CASH_WITHDRAWAL", "userName", "user", "apiUserName", "apiUser",
                "shopName", "Shop", "brandName", "Brand", "location", "Pune", "agent", "A-1",
                "passKey", "pass", "paramB", "", "paramC", "", "applicationType", ""};
        for (int i = 0; i < expected.length; i += 2) {
            assertEquals(expected[i], expected[i + 1], request.get(expected[i]).getAsString());
        }
        assertEquals(new JsonPrimitive(true), request.get("skipReceipt"));

        // Reverses AESUtils.encryptRequest: the first 16 bytes are the IV and the rest is the
        // cipher text.
        byte[] secret = Base64.decode(request.get("headerSecrets").getAsString(), Base64.DEFAULT);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(Base64.decode(API_KEY, Base64.DEFAULT), "AES"),
                new IvParameterSpec(Arrays.copyOf(secret, 16)));
        JsonObject header = json(cipher.doFinal(Arrays.copyOfRange(secret, 16, secret.length)));
        assertEquals("client", header.get("clientId").getAsString());
        assertEquals("secret", header.get("clientSecret").getAsString());
        long timeStamp = Long.parseLong(header.get("timeStamp").getAsString());
        assertTrue(timeStamp >= before && timeStamp <= System.currentTimeMillis());

        // A cancelled result rejects with NO_DATA, as unusableResultsAreIgnoredOrRejected shows.
        // Sending one here settles the pending transaction before the same promise goes to a
        // second start.
        reactContext.onActivityResult(activity, 9001, Activity.RESULT_CANCELED, null);
        AepsAppStandIn.install(activity, PRODUCTION);
        module.startTransaction(transaction("isProduction", true), promise);
        assertEquals(PRODUCTION, shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getPackageName());
    }

    @Test
    public void startTransactionRejectsBeforeLaunching() {
        Promise notInstalled = mock(Promise.class);
        // Nothing is installed, so this rejects even though the request is otherwise complete.
        module.startTransaction(transaction(), notInstalled);
        verify(notInstalled).reject(eq("APP_NOT_INSTALLED"), anyString());

        AepsAppStandIn.install(activity, STAGING);
        for (ReadableMap data : new ReadableMap[]{transaction("apiKey", null), transaction("apiKey", "")}) {
            Promise promise = mock(Promise.class);
            module.startTransaction(data, promise);
            verify(promise).reject(eq("MISSING_API_KEY"), anyString());
        }

        Promise badKey = mock(Promise.class);
        // A different Base64 key leads to SDK_ERROR, reported through the promise rather than
        // thrown.
        module.startTransaction(transaction("apiKey", "c2hvcnQ="), badKey);
        verify(badKey).reject(eq("SDK_ERROR"), any(String.class));

        // None of the calls above may have launched anything, so each rejection happens before
        // startActivityForResult.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void theAppsAnswerResolvesOnceWithTheResult() {
        Promise promise = mock(Promise.class);
        // launch starts the transaction, and answer builds the app's result for that very intent,
        // carrying its amount and clientRefId back.
        Intent answer = AepsAppStandIn.answer(launch(promise));
        // The stand-in cannot know a balance; the answer carries one here so that its mapping is checked.
        JsonObject receipt = json(Base64.decode(answer.getStringExtra("encodedSkipReceiptData"), Base64.DEFAULT));
        JsonObject response = JsonParser.parseString(receipt.get("data").getAsString()).getAsJsonObject();
        response.addProperty("balance", "1500.00");
        receipt.addProperty("data", response.toString());
        answer.putExtra("encodedSkipReceiptData", Base64.encodeToString(receipt.toString().getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));

        // The result is delivered twice. The single resolve with no further interactions proves
        // that a second result for the same request is ignored.
        reactContext.onActivityResult(activity, 9001, Activity.RESULT_OK, answer);
        reactContext.onActivityResult(activity, 9001, Activity.RESULT_OK, answer);

        ArgumentCaptor<JavaOnlyMap> result = ArgumentCaptor.forClass(JavaOnlyMap.class);
        verify(promise).resolve(result.capture());
        verifyNoMoreInteractions(promise);
        JavaOnlyMap map = result.getValue();
        assertEquals("SUCCESS", map.getString("status"));
        assertEquals("CASH_WITHDRAWAL", map.getString("transactionMode"));
        // The response's txId is exposed as transactionId, and apiComment as message.
        assertEquals(response.get("txId").getAsString(), map.getString("transactionId"));
        assertEquals(response.get("apiComment").getAsString(), map.getString("message"));
        assertEquals(response.get("createdDate").getAsString(), map.getString("createdDate"));
        assertEquals("1500.00", map.getString("balance"));
        // amount and clientRefId come from the receipt, not from the response JSON.
        assertEquals("250", map.getString("amount"));
        assertEquals("REF-1", map.getString("clientRefId"));
    }

    @Test
    public void unusableResultsAreIgnoredOrRejected() {
        Promise promise = mock(Promise.class);
        Intent answer = AepsAppStandIn.answer(launch(promise));
        // A result with another request code is not the module's, so the promise stays untouched.
        reactContext.onActivityResult(activity, 1234, Activity.RESULT_OK, answer);
        verifyNoInteractions(promise);

        reactContext.onActivityResult(activity, 9001, Activity.RESULT_CANCELED, null);
        verify(promise).reject(eq("NO_DATA"), anyString());

        Promise malformed = mock(Promise.class);
        launch(malformed);
        // An extra that is not Base64-encoded receipt JSON must reject with RESULT_ERROR instead
        // of throwing out of onActivityResult.
        Intent garbage = new Intent().putExtra("encodedSkipReceiptData", "not json at all");
        reactContext.onActivityResult(activity, 9001, Activity.RESULT_OK, garbage);
        verify(malformed).reject(eq("RESULT_ERROR"), any(String.class));
        verify(malformed, never()).resolve(any());
    }
}

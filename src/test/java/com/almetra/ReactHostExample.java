/*
 * Runs the module's calls in the order a real host would need them. The package is installed
 * before the check and the launch. The transaction's promise settles only once its result is
 * delivered under the launch's request code. The store link is opened last, so its intent is the
 * next one started.
 */
package com.almetra;

import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.mockStatic;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.BridgeReactContext;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.Promise;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.MockedStatic;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import aeps.AepsAppStandIn;

/**
 * The start: plays React Native's part for the module and prints what each call's promise is
 * settled with. Run it with mvn -q test -Dtest=ReactHostExample.
 */
@RunWith(RobolectricTestRunner.class)
public class ReactHostExample {

    @Test
    public void run() {
        // Arguments.createMap() builds a JNI-backed map that exists only on a device.
        try (MockedStatic<Arguments> arguments = mockStatic(Arguments.class)) {
            // Each createMap call answers a fresh JavaOnlyMap, so the resolved result prints as a
            // readable map.
            arguments.when(Arguments::createMap).thenAnswer(invocation -> new JavaOnlyMap());

            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            BridgeReactContext reactContext = new BridgeReactContext(activity.getApplication());
            // Gives the context a current activity; without it every call rejects with
            // NO_ACTIVITY.
            reactContext.onHostResume(activity);
            IsuAepsModule module = (IsuAepsModule) new IsuAepsPackage().createNativeModules(reactContext).get(0);

            AepsAppStandIn.install(activity, "com.isu.aepssdk");
            module.checkAppInstalled(JavaOnlyMap.of("isProduction", false), printing("checkAppInstalled"));

            module.startTransaction(JavaOnlyMap.of(
                    "isProduction", false,
                    "clientRefId", "REF-1001",
                    "amount", "500",
                    "bankCode", "SBIN",
                    "transactionType", "CASH_WITHDRAWAL",
                    "userName", "agent01",
                    "apiUserName", "api01",
                    "shopName", "Corner Shop",
                    "brandName", "Almetra",
                    "location", "Pune",
                    "agent", "A-17",
                    "skipReceipt", true,
                    "passKey", "pass",
                    "clientId", "client",
                    "clientSecret", "secret",
                    "apiKey", "MDLvPcS7Lhv6ZTFgE7GzHw=="), printing("startTransaction"));
            // Throws NullPointerException if startTransaction rejected instead of launching, since
            // then nothing was started.
            Intent launched = shadowOf(activity).getNextStartedActivityForResult().intent;
            System.out.println("launched " + launched.getComponent().flattenToShortString());
            // 9001 is the request code the launch used, and delivering the answer under it makes
            // startTransaction's promise print a resolve.
            reactContext.onActivityResult(activity, 9001, Activity.RESULT_OK, AepsAppStandIn.answer(launched));

            module.redirectToAppStore(JavaOnlyMap.of("isProduction", false), printing("redirectToAppStore"));
            // getNextStartedActivity returns the store intent that redirectToAppStore started,
            // because the transaction launch was already taken off the queue.
            System.out.println("opened " + shadowOf(activity).getNextStartedActivity().getData());
        }
    }

    private static Promise printing(String call) {
        // Every method of this mock prints its name and arguments and returns null, which suits
        // Promise's void resolve and reject.
        return mock(Promise.class, invocation -> {
            System.out.println(call + " " + invocation.getMethod().getName() + " " + Arrays.toString(invocation.getArguments()));
            return null;
        });
    }
}

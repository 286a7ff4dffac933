/*
 * Stand-in for the external AEPS app, which is not rebuilt here. It plays that app on the
 * Robolectric device: it installs itself under a given package, and answers the intent that
 * IsuAepsModule launches the way the module reads answers.
 */
package aeps;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.util.Base64;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.shadows.ShadowPackageManager;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

public final class AepsAppStandIn {

    private AepsAppStandIn() {
    }

    /** Installs the app under packageName, with a launcher activity. */
    public static void install(Context context, String packageName) {
        ShadowPackageManager packageManager = shadowOf(context.getPackageManager());

        PackageInfo packageInfo = new PackageInfo();
        packageInfo.packageName = packageName;
        packageManager.installPackage(packageInfo);

        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = packageName;
        launcher.activityInfo.name = packageName + ".MainActivity";
        packageManager.addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(packageName),
                launcher);
    }

    /** Carries out the transaction launched with this intent and returns the app's result intent. */
    public static Intent answer(Intent launched) {
        byte[] requestBytes = Base64.decode(launched.getStringExtra("dataToAepsSdk"), Base64.DEFAULT);
        JsonObject request = JsonParser.parseString(new String(requestBytes, StandardCharsets.UTF_8)).getAsJsonObject();

        JsonObject response = new JsonObject();
        response.addProperty("status", "SUCCESS");
        response.addProperty("transactionMode", request.get("transactionType").getAsString());
        response.addProperty("txId", UUID.randomUUID().toString());
        response.addProperty("apiComment", "Transaction successful");
        response.addProperty("createdDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));

        JsonObject receipt = new JsonObject();
        receipt.addProperty("data", response.toString());
        receipt.addProperty("transactionAmount", request.get("transactionAmount").getAsString());
        receipt.addProperty("clientRefId", request.get("clientRefID").getAsString());

        byte[] receiptBytes = receipt.toString().getBytes(StandardCharsets.UTF_8);
        return new Intent().putExtra("encodedSkipReceiptData", Base64.encodeToString(receiptBytes, Base64.NO_WRAP));
    }
}

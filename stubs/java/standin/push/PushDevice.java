package standin.push;

import android.app.Application;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ComponentInfo;
import android.content.pm.ResolveInfo;
import android.os.Build;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

/**
 * Stand-in for the device side of the vendor push systems (Firebase, Huawei HMS, OPPO heytap,
 * vivo, Xiaomi mipush): hands an app a token computed from the vendor, the app's id with the
 * vendor, the package and the device's Build fields; keeps which vendors the app holds a token of
 * (in the app's own preferences); and starts the service or receiver that the app declares in its
 * manifest for a vendor action, as Android does when a vendor's push arrives.
 */
public final class PushDevice {

    private static final String PREFERENCES = "standin.push.tokens";

    private PushDevice() {
    }

    /**
     * Same inputs always give the same token; real vendors assign tokens on their servers.
     */
    public static String issueToken(Context context, String vendor, String appId) {
        String source = vendor + "|" + appId + "|" + context.getPackageName() + "|" + Build.MANUFACTURER
                + "|" + Build.MODEL + "|" + Build.FINGERPRINT;
        StringBuilder token = new StringBuilder();
        try {
            for (byte b : MessageDigest.getInstance("SHA-256").digest(source.getBytes(StandardCharsets.UTF_8))) {
                token.append(String.format("%02x", b));
            }
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        preferences(context).edit().putString(vendor, token.toString()).commit();
        return token.toString();
    }

    public static String token(Context context, String vendor) {
        return preferences(context).getString(vendor, null);
    }

    public static void dropToken(Context context, String vendor) {
        preferences(context).edit().remove(vendor).commit();
    }

    /**
     * Creates the app's service declared for the intent's action, starts it with the intent and
     * destroys it; false when the app declares none.
     */
    public static boolean startService(Context context, Intent intent) {
        intent.setPackage(context.getPackageName());
        List<ResolveInfo> found = context.getPackageManager().queryIntentServices(intent, 0);
        if (found == null || found.isEmpty()) {
            return false;
        }
        Service service = (Service) create(found.get(0).serviceInfo, intent);
        Application application = (Application) context.getApplicationContext();
        service.attach(application, null, service.getClass().getName(), null, application, null);
        service.onCreate();
        // Runs on the caller's thread before returning, with start id always 1; Android calls
        // these later on the main thread with a fresh id.
        service.onStartCommand(intent, 0, 1);
        service.onDestroy();
        return true;
    }

    /**
     * Hands the intent to the app's receiver declared for its action; false when there is none.
     */
    public static boolean sendToReceiver(Context context, Intent intent) {
        intent.setPackage(context.getPackageName());
        List<ResolveInfo> found = context.getPackageManager().queryBroadcastReceivers(intent, 0);
        if (found == null || found.isEmpty()) {
            return false;
        }
        BroadcastReceiver receiver = (BroadcastReceiver) create(found.get(0).activityInfo, intent);
        receiver.onReceive(context.getApplicationContext(), intent);
        return true;
    }

    private static Object create(ComponentInfo info, Intent intent) {
        intent.setClassName(info.packageName, info.name);
        try {
            return Class.forName(info.name).getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + info.name, e);
        }
    }

    private static SharedPreferences preferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }
}

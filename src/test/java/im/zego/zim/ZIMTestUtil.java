package im.zego.zim;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import im.zego.zim.entity.ZIMAppConfig;
import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMLoginConfig;
import im.zego.zim.enums.ZIMErrorCode;

import java.util.ArrayList;

import org.robolectric.RuntimeEnvironment;

/**
 * Shared by the IM tests: instances of a test app (with an appSign, so login needs no token),
 * logging a user in, and running what the SDK posted to the main looper. The core and its server
 * live for the whole test run, so each test destroys what it created (destroyAll) and uses its own user IDs.
 */
public final class ZIMTestUtil {
    /**
     * Also the directory name under the cache path, one level above the user ID.
     */
    public static final long APP_ID = 1234;
    /**
     * Every instance made through create, kept across tests in this class-wide list until
     * destroyAll clears it.
     */
    private static final ArrayList<ZIM> created = new ArrayList<>();

    private ZIMTestUtil() {
    }

    public static ZIM create() {
        ZIMAppConfig config = new ZIMAppConfig();
        config.appID = APP_ID;
        // With an appSign set, login needs no token.
        config.appSign = "test-app-sign";
        return create(config);
    }

    /** An instance made with the given config (null for the defaults). */
    public static ZIM create(ZIMAppConfig config) {
        ZIM zim = ZIM.create(config, RuntimeEnvironment.getApplication());
        created.add(zim);
        return zim;
    }

    /** A new instance logged in as the user (online, user name = user ID). */
    public static ZIM login(String userID) {
        ZIM zim = create();
        ZIMError error = login(zim, userID);
        // Throws so that a failed login stops the test right at the setup line.
        if (error.code != ZIMErrorCode.SUCCESS) {
            throw new AssertionError("login of " + userID + " failed: " + error.code);
        }
        return zim;
    }

    /** Logs the instance in and returns the error its callback got. */
    public static ZIMError login(ZIM zim, String userID) {
        ZIMLoginConfig config = new ZIMLoginConfig();
        config.userName = userID;
        ZIMError[] got = new ZIMError[1];
        zim.login(userID, config, error -> got[0] = error);
        // The callback is posted to the main looper. Without idle, got[0] would still be null when
        // returned.
        idle();
        return got[0];
    }

    /** Runs the callbacks and events the SDK posted to the main looper. */
    public static void idle() {
        // Robolectric's main looper only runs queued work when asked, so every test must call this
        // before checking results.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Destroys every instance made here that the test left alive (call it in @After). */
    public static void destroyAll() {
        for (ZIM zim : created) {
            zim.destroy();
        }
        // Cleared so the next test does not destroy these instances again.
        created.clear();
    }
}

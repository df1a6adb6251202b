/*
 * Exercises ZIM's session and user calls under Robolectric and checks the exact order of callbacks
 * and connection events. Each callback or recorded event appends one line to the shared got list,
 * and each test compares that list with an expected sequence. Nothing arrives until
 * ZIMTestUtil.idle runs the main looper, so each test issues its calls, idles, and then asserts on
 * the whole sequence. Instances come from ZIMTestUtil so tearDown can destroy them. The
 * configuration test resets the static settings in its finally block because they outlive any
 * single instance.
 */
package im.zego.zim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import im.zego.zim.callback.ZIMEventHandler;
import im.zego.zim.entity.ZIMAppConfig;
import im.zego.zim.entity.ZIMCacheConfig;
import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMErrorUserInfo;
import im.zego.zim.entity.ZIMLogConfig;
import im.zego.zim.entity.ZIMLoginConfig;
import im.zego.zim.entity.ZIMUserFullInfo;
import im.zego.zim.entity.ZIMUserInfo;
import im.zego.zim.entity.ZIMUserOfflinePushRule;
import im.zego.zim.entity.ZIMUserRule;
import im.zego.zim.entity.ZIMUsersInfoQueryConfig;
import im.zego.zim.enums.ZIMConnectionEvent;
import im.zego.zim.enums.ZIMConnectionState;
import im.zego.zim.enums.ZIMGeofencingType;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The session and user jobs of the IM SDK, through ZIM and ZIMImpl to the core's stand-in and back. */
@RunWith(RobolectricTestRunner.class)
public class ZIMSessionTest {
    /**
     * Holds callback and event lines in arrival order. Every test compares it whole, so an extra,
     * missing or reordered event fails. JUnit builds a new test instance per method, so each test
     * starts with an empty list.
     */
    private final List<String> got = new ArrayList<>();

    /**
     * Runs after every test, including failed ones, so instances left logged in cannot deliver
     * events or callbacks into the next test's handlers.
     */
    @After
    public void tearDown() {
        ZIMTestUtil.destroyAll();
    }

    /** Records the session events it gets, each line starting with its name. */
    private ZIMEventHandler handler(String name) {
        // Only connection-state, user-info and user-rule events are overridden and recorded. The
        // name prefix shows which handler saw the event, e.g. "elsewhere info ..." for the second
        // login of the same user.
        return new ZIMEventHandler() {
            @Override
            public void onConnectionStateChanged(ZIM zim, ZIMConnectionState state, ZIMConnectionEvent event, JSONObject extendedData) {
                got.add(name + " " + state + " " + event);
            }

            @Override
            public void onUserInfoUpdated(ZIM zim, ZIMUserFullInfo info) {
                got.add(name + " info " + full(info));
            }

            @Override
            public void onUserRuleUpdated(ZIM zim, ZIMUserRule userRule) {
                got.add(name + " rule " + rule(userRule.offlinePushRule));
            }
        };
    }

    /**
     * An empty token is accepted only by an instance created with an appSign, as the first login
     * tests show: "Alice" logs in with "" while "Olga" on the default config gets TOKEN_INVALID.
     */
    private static ZIMLoginConfig login(String userName, String token, boolean offline) {
        ZIMLoginConfig config = new ZIMLoginConfig();
        config.userName = userName;
        config.token = token;
        config.isOfflineLogin = offline;
        return config;
    }

    /**
     * Joins ID, name, avatar URL and extended data with slashes; empty fields leave adjacent
     * slashes, e.g. a user with only ID and name "u" prints "u/u//".
     */
    private static String full(ZIMUserFullInfo info) {
        return info.baseInfo.userID + "/" + info.baseInfo.userName + "/" + info.userAvatarUrl + "/" + info.extendedData;
    }

    /**
     * Prints both platform lists through List.toString, e.g. online [1, 32] and blocked [2] give
     * "[1, 32] [2]".
     */
    private static String rule(ZIMUserOfflinePushRule rule) {
        return rule.onlinePlatforms + " " + rule.notToReceiveOfflinePushPlatforms;
    }

    /**
     * Records one line per query: "users", the error code, each found user via full, then "
     * missing", the ID and the reason number for each ID that failed. Both lists must be non-null
     * even on error, or the loops would throw.
     */
    private void queryUsers(ZIM zim, boolean fromServer, String... userIDs) {
        ZIMUsersInfoQueryConfig config = new ZIMUsersInfoQueryConfig();
        config.isQueryFromServer = fromServer;
        zim.queryUsersInfo(Arrays.asList(userIDs), config, (users, errorUsers, error) -> {
            StringBuilder line = new StringBuilder("users " + error.code);
            for (ZIMUserFullInfo user : users) {
                line.append(' ').append(full(user));
            }
            for (ZIMErrorUserInfo errorUser : errorUsers) {
                line.append(" missing ").append(errorUser.userID).append(' ').append(errorUser.reason);
            }
            got.add(line.toString());
        });
    }

    /**
     * The first create passes a null context and must be refused with a message containing
     * "context not set"; later creates use the Robolectric application.
     */
    @Test
    public void createNeedsAContextAndGetInstanceGivesTheEarliestLiveInstanceUntilDestroyed() {
        assertEquals("2.17.1.2819", ZIM.getVersion());
        RuntimeException refused = assertThrows(RuntimeException.class, () -> ZIM.create(new ZIMAppConfig(), null));
        assertTrue(refused.getMessage(), refused.getMessage().contains("context not set"));
        ZIM first = ZIMTestUtil.create();
        ZIM second = ZIMTestUtil.create();
        // getInstance gives the earlier of two live instances and moves to the other once that one
        // is destroyed.
        assertSame(first, ZIM.getInstance());
        first.destroy();
        assertSame(second, ZIM.getInstance());

        // The core still answers a destroyed instance's request (not initialised); the answer reaches no one.
        ZIMError[] late = new ZIMError[1];
        first.login("session-gone", login("", "", false), error -> late[0] = error);
        ZIMTestUtil.idle();
        // Stays null even after the looper ran, so the destroyed instance's callback is never
        // invoked.
        assertNull(late[0]);
    }

    @Test
    public void onlineLoginConnectsBeforeItsResultThenTokenRenewalLogUploadAndLogout() {
        ZIM zim = ZIMTestUtil.create();
        // Installing a second handler replaces the first, so no "replaced" line may appear in the
        // expected list.
        zim.setEventHandler(handler("replaced"));
        zim.setEventHandler(handler("handler"));
        // Because this instance has an appSign, an empty token succeeds. The CONNECTING and
        // CONNECTED events are delivered before the login callback.
        zim.login("session-alice", login("Alice", "", false), error -> got.add("logged in " + error.code));
        // Lets login finish before the renewals, so they run against a logged-in session.
        ZIMTestUtil.idle();
        zim.renewToken("token-2", (token, error) -> got.add("renewed " + token + " " + error.code));
        // An empty token fails with TOKEN_INVALID instead of being renewed.
        zim.renewToken("", (token, error) -> got.add("renewed empty " + error.code));
        zim.uploadLog(error -> got.add("log uploaded " + error.code));
        ZIMTestUtil.idle();
        // logout has no callback. Its effect shows as the DISCONNECTED event and as the
        // USER_IS_NOT_LOGGED error of the next self query, whose info argument is null.
        zim.logout();
        zim.querySelfUserInfo((info, error) -> got.add("self after logout " + info + " " + error.code));
        ZIMTestUtil.idle();
        assertEquals(Arrays.asList(
                "handler CONNECTING ACTIVE_LOGIN",
                "handler CONNECTED SUCCESS",
                "logged in SUCCESS",
                "renewed token-2 SUCCESS",
                "renewed empty TOKEN_INVALID",
                "log uploaded SUCCESS",
                "handler DISCONNECTED SUCCESS",
                "self after logout null USER_IS_NOT_LOGGED"), got);
    }

    @Test
    public void withTheDefaultConfigLoginNeedsATokenAndOfflineLoginAnswersWhileConnecting() {
        // create(null) uses the default app config, which has no appSign, so a token becomes
        // mandatory for login.
        ZIM zim = ZIMTestUtil.create(null);
        zim.setEventHandler(handler("handler"));
        // An empty user ID fails with PARAM_INVALID even though a token is supplied.
        zim.login("", login("", "token-1", false), error -> got.add("empty user ID " + error.code));
        zim.login("session-olga", login("Olga", "", false), error -> got.add("no token " + error.code));
        // Offline login reports SUCCESS while still connecting: its callback line falls between
        // the CONNECTING and CONNECTED events.
        zim.login("session-olga", login("Olga", "token-1", true), error -> got.add("offline " + error.code));
        ZIMTestUtil.idle();
        // With the handler cleared, logout and the next login add only their callback lines, with
        // no connection events.
        zim.setEventHandler(null);
        zim.logout();
        ZIMUserInfo user = new ZIMUserInfo();
        user.userID = "session-olga";
        zim.login(user, "token-2", error -> got.add("by user info " + error.code));
        ZIMTestUtil.idle();
        assertEquals(Arrays.asList(
                "empty user ID PARAM_INVALID",
                "no token TOKEN_INVALID",
                "handler CONNECTING ACTIVE_LOGIN",
                "offline SUCCESS",
                "handler CONNECTED SUCCESS",
                "by user info SUCCESS"), got);
    }

    /**
     * Two logins share one user ID and a third user reads them. Each edit's own callback is
     * followed directly by the matching event on the other login of that user.
     */
    @Test
    public void userUpdatesReachSelfInfoTheUsersOtherLoginAndOthersAskingTheServer() {
        ZIM henry = ZIMTestUtil.login("session-henry");
        ZIM henryElsewhere = ZIMTestUtil.login("session-henry");
        ZIM ida = ZIMTestUtil.login("session-ida");
        henryElsewhere.setEventHandler(handler("elsewhere"));
        // Runs before any edit. It returns the user with name equal to ID, because
        // ZIMTestUtil.login sets it that way, and reports the unknown ID as missing with a numeric
        // reason.
        queryUsers(ida, false, "session-henry", "session-nobody");
        henry.updateUserName("Henry", (name, error) -> got.add("name " + name + " " + error.code));
        henry.updateUserAvatarUrl("https://avatars.invalid/henry.png", (url, error) -> got.add("avatar " + error.code));
        henry.updateUserExtendedData("{\"team\":\"blue\"}", (data, error) -> got.add("extended data " + data + " " + error.code));
        ZIMUserOfflinePushRule rule = new ZIMUserOfflinePushRule();
        rule.onlinePlatforms = new ArrayList<>(Arrays.asList(1, 32));
        rule.notToReceiveOfflinePushPlatforms = new ArrayList<>(Arrays.asList(2));
        henry.updateUserOfflinePushRule(rule, (updated, error) -> got.add("push rule " + rule(updated) + " " + error.code));
        // A null rule fails with PARAM_INVALID and sends no rule event to the other login.
        henry.updateUserOfflinePushRule(null, (updated, error) -> got.add("no push rule " + error.code));
        henry.querySelfUserInfo((self, error) -> got.add("self " + full(self.userFullInfo) + " " + rule(self.userRule.offlinePushRule)));
        // A local query still returns the pre-edit profile, a server query returns the edited one,
        // and a query with no IDs fails with PARAM_INVALID and empty lists.
        queryUsers(ida, false, "session-henry");
        queryUsers(ida, true, "session-henry");
        queryUsers(ida, true);
        // A single idle runs every queued callback and event in the order the calls were made.
        ZIMTestUtil.idle();
        assertEquals(Arrays.asList(
                "users SUCCESS session-henry/session-henry// missing session-nobody 6000011",
                "name Henry SUCCESS",
                "elsewhere info session-henry/Henry//",
                "avatar SUCCESS",
                "elsewhere info session-henry/Henry/https://avatars.invalid/henry.png/",
                "extended data {\"team\":\"blue\"} SUCCESS",
                "elsewhere info session-henry/Henry/https://avatars.invalid/henry.png/{\"team\":\"blue\"}",
                "push rule [1, 32] [2] SUCCESS",
                "elsewhere rule [1, 32] [2]",
                "no push rule PARAM_INVALID",
                "self session-henry/Henry/https://avatars.invalid/henry.png/{\"team\":\"blue\"} [1, 32] [2]",
                "users SUCCESS session-henry/session-henry//",
                "users SUCCESS session-henry/Henry/https://avatars.invalid/henry.png/{\"team\":\"blue\"}",
                "users PARAM_INVALID"), got);
    }

    /**
     * Sets static log, cache, advanced, push-ID and geofencing settings before any instance
     * exists, then checks that they took effect. The proof is the cache directory created for the
     * logged-in user and the lines written to the log file.
     */
    @Test
    public void cacheLogAdvancedAndGeofencingConfigurationAndThePushIDReachTheCore() throws IOException {
        File root = new File(RuntimeEnvironment.getApplication().getCacheDir(), "session-config");
        ZIMLogConfig log = new ZIMLogConfig();
        log.logPath = new File(root, "logs").getAbsolutePath();
        // 1 << 20 is 1048576.
        log.logSize = 1 << 20;
        ZIMCacheConfig cache = new ZIMCacheConfig();
        cache.cachePath = new File(root, "cache").getAbsolutePath();
        try {
            ZIM.setLogConfig(log);
            ZIM.setCacheConfig(cache);
            ZIM.setAdvancedConfig("session_key", "session_value");
            ZIM.setPushID("session-push-id");
            // An empty area list is rejected and the call returns false.
            assertFalse(ZIM.setGeofencingConfig(new ArrayList<>(), ZIMGeofencingType.Include));
            assertTrue(ZIM.setGeofencingConfig(new ArrayList<>(Arrays.asList(2, 3)), ZIMGeofencingType.Include));
            ZIM zim = ZIMTestUtil.login("session-frank");
            // Once an instance exists, geofencing can no longer be changed, so this call returns
            // false.
            assertFalse("geofencing is chosen before any instance exists",
                    ZIM.setGeofencingConfig(new ArrayList<>(Arrays.asList(4)), ZIMGeofencingType.Exclude));
            zim.uploadLog(error -> got.add("log uploaded " + error.code));
            ZIMTestUtil.idle();

            assertEquals(Arrays.asList("log uploaded SUCCESS"), got);
            // Shows the cache layout cachePath/appID/userID, here .../cache/1234/session-frank.
            assertTrue(new File(root, "cache/" + ZIMTestUtil.APP_ID + "/session-frank").isDirectory());
            String logged = new String(Files.readAllBytes(new File(root, "logs/zim.log").toPath()));
            for (String line : Arrays.asList("setCacheConfig " + cache.cachePath, "setAdvancedConfig session_key=session_value",
                    "setPushID session-push-id", "setGeofencingConfig type=1 areas=[2, 3]", "userID=session-frank")) {
                assertTrue(line, logged.contains(line));
            }
        } finally {
            // Destroys the instances first, because geofencing is accepted only while no instance
            // exists, then undoes each static setting so later tests see none of them.
            ZIMTestUtil.destroyAll();
            ZIM.setGeofencingConfig(new ArrayList<>(), ZIMGeofencingType.None);
            ZIM.setPushID("");
            log.logPath = "";
            log.logSize = 0;
            ZIM.setLogConfig(log);
            cache.cachePath = "";
            ZIM.setCacheConfig(cache);
        }
    }
}

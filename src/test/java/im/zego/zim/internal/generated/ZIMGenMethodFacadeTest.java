/*
 * Drives the generated method facade against the native core under Robolectric and checks the
 * exact order of callbacks it produces. setUp installs a dynamic proxy as the callback sink, which
 * turns each callback into one string in calls, so each test compares against an ordered list of
 * strings. Every instance made through create is recorded in handles and destroyed in tearDown,
 * which also resets the log config. The tests cover connection-state order around login and
 * logout, error codes for bad or early requests, name updates seen by other instances, and log
 * settings reaching ZIMLogUtil.
 */
package im.zego.zim.internal.generated;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import im.zego.zim.enums.ZIMErrorCode;
import im.zego.zim.internal.util.ZIMLogUtil;

import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ZIMGenMethodFacadeTest {
    /** Each call the core makes, as "method arg arg ...", errors as their code. */
    private final List<String> calls = new ArrayList<>();
    /**
     * Each handle returned by create, destroyed in tearDown so native instances do not outlive
     * their test.
     */
    private final List<Long> handles = new ArrayList<>();
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        ZIMLogUtil.setContext(context);
        // One handler serves every ZIMGenCallbacks method, so each callback is recorded the same
        // way and returns null.
        ZIMGenMethodFacade.setCallbacks((ZIMGenCallbacks) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ZIMGenCallbacks.class}, (proxy, method, args) -> {
                    StringBuilder call = new StringBuilder(method.getName());
                    // Arguments are appended in declared order, each after a space, so an empty
                    // string argument leaves a trailing space, as in the expected "1 1 ".
                    for (Object arg : args) {
                        // An error argument is reduced to its ErrorCode, so success appears as 0
                        // and failures as their ZIMErrorCode value.
                        call.append(' ').append(arg instanceof ZIMGenError ? ((ZIMGenError) arg).ErrorCode : arg);
                    }
                    calls.add(call.toString());
                    return null;
                }));
    }

    @After
    public void tearDown() {
        for (long handle : handles) {
            ZIMGenMethodFacade.destroy(handle);
        }
        // An empty path and zero size undo the custom folder set by the log test, so later tests
        // do not write there.
        ZIMGenMethodFacade.setLogConfig("", 0);
    }

    /** What libZIM.so's create does for ZIMImpl. */
    private long create(String appSign) {
        long handle = ZIMGenMethod.CppProxy.create(1, appSign, context);
        handles.add(handle);
        return handle;
    }

    /**
     * The last flag is false in every config built here.
     */
    private static ZIMGenLoginConfig config(String userName, String token, boolean offline) {
        return new ZIMGenLoginConfig(userName, token, offline, false);
    }

    @Test
    public void loginConnectsBeforeItsResultAndLogoutDisconnects() {
        long h = create("sign");
        ZIMGenMethodFacade.login(h, "alice", config("Alice", "", false), 7);
        ZIMGenMethodFacade.logout(h);
        // The two state changes come before the login result (error 0, sequence 7); logout adds
        // one more state change, to 0.
        assertEquals(Arrays.asList(
                "onConnectionStateChanged " + h + " 1 1 ",
                "onConnectionStateChanged " + h + " 2 0 ",
                "onLoginResult " + h + " 0 7",
                "onConnectionStateChanged " + h + " 0 0 "), calls);
    }

    @Test
    public void offlineLoginAnswersBeforeConnected() {
        long h = create("");
        // With the offline flag true, the result arrives between the two state changes instead of
        // after both.
        ZIMGenMethodFacade.login(h, "olga", config("", "token-1", true), 3);
        assertEquals(Arrays.asList(
                "onConnectionStateChanged " + h + " 1 1 ",
                "onLoginResult " + h + " 0 3",
                "onConnectionStateChanged " + h + " 2 0 "), calls);
    }

    @Test
    public void failedLoginAndRequestsBeforeLoginAnswerWithTheirErrorCode() {
        long h = create("");
        // An empty user id fails with PARAM_INVALID, before the empty sign given to create is
        // considered.
        ZIMGenMethodFacade.login(h, "", config("", "token", false), 1);
        // The instance was created with an empty sign and this login has an empty token, so it
        // fails with TOKEN_INVALID.
        ZIMGenMethodFacade.login(h, "bob", config("", "", false), 2);
        // Both logins failed, so the update is refused with USER_IS_NOT_LOGGED and echoes the
        // requested name.
        ZIMGenMethodFacade.updateUserName(h, "Bob", 3);
        assertEquals(Arrays.asList(
                "onLoginResult " + h + " " + ZIMErrorCode.PARAM_INVALID.value() + " 1",
                "onLoginResult " + h + " " + ZIMErrorCode.TOKEN_INVALID.value() + " 2",
                "onUpdateUserNameResult " + h + " Bob " + ZIMErrorCode.USER_IS_NOT_LOGGED.value() + " 3"), calls);
    }

    @Test
    public void otherInstancesSeeAnUpdatedNameFromTheServerAndTheUsersOtherLoginIsTold() {
        long carol = create("sign");
        long dave = create("sign");
        // Logs in as the same user id as carol, with an empty name, so it is the user's other
        // login that gets told of the update.
        long carolElsewhere = create("sign");
        ZIMGenMethodFacade.login(carol, "carol", config("Carol", "", false), 1);
        ZIMGenMethodFacade.login(dave, "dave", config("Dave", "", false), 1);
        ZIMGenMethodFacade.login(carolElsewhere, "carol", config("", "", false), 1);
        // "nobody" never logs in, so every query returns it in the error list with USER_NOT_EXIST.
        ArrayList<String> ids = new ArrayList<>(Arrays.asList("carol", "nobody"));
        // With the first config flag false, the query at sequence 4 still returns the old name
        // after the update; only the query at 5, with the flag true, returns "Caroline".
        ZIMGenMethodFacade.queryUsersInfo(dave, ids, new ZIMGenUsersInfoQueryConfig(false, false), 2);
        ZIMGenMethodFacade.updateUserName(carol, "Caroline", 3);
        ZIMGenMethodFacade.queryUsersInfo(dave, ids, new ZIMGenUsersInfoQueryConfig(false, false), 4);
        ZIMGenMethodFacade.queryUsersInfo(dave, ids, new ZIMGenUsersInfoQueryConfig(true, false), 5);
        // Only query and update results are kept; connection and login callbacks from the three
        // logins are dropped.
        calls.removeIf(call -> call.startsWith("onConnectionStateChanged") || call.startsWith("onLoginResult"));
        String missing = "[ZIMGenErrorUserInfo{UserId=nobody,Reason=" + ZIMErrorCode.USER_NOT_EXIST.value() + "}]";
        // The update notification goes only to carolElsewhere; neither the updating instance nor
        // dave receives onUserInfoUpdated.
        assertEquals(Arrays.asList(
                "onQueryUsersInfoResult " + dave + " [" + info("Carol") + "] " + missing + " 0 2",
                "onUpdateUserNameResult " + carol + " Caroline 0 3",
                "onUserInfoUpdated " + carolElsewhere + " " + info("Caroline"),
                "onQueryUsersInfoResult " + dave + " [" + info("Carol") + "] " + missing + " 0 4",
                "onQueryUsersInfoResult " + dave + " [" + info("Caroline") + "] " + missing + " 0 5"), calls);
    }

    private static String info(String name) {
        // Builds the expected toString of a full user info whose id is always "carol".
        return new ZIMGenFullUserInfo(new ZIMGenUserInfo("carol", name, "", false), "", "", false).toString();
    }

    @Test
    public void logConfigReachesTheLogUtilWhereThePushSdkReadsIt() throws Exception {
        File folder = new File(context.getCacheDir(), "custom-logs");
        ZIMGenMethodFacade.setLogConfig(folder.getAbsolutePath(), 4096);
        // The getters are looked up by name, the same way the push SDK reaches them without a
        // compile-time dependency.
        Method path = ZIMLogUtil.class.getDeclaredMethod("getZIMLogPath");
        Method size = ZIMLogUtil.class.getDeclaredMethod("getZIMLogSize");
        assertEquals(folder.getAbsolutePath(), path.invoke(null));
        assertEquals(4096L, (long) size.invoke(null));
        long h = create("sign");
        ZIMGenMethodFacade.login(h, "erin", config("", "", false), 1);
        // uploadLog runs after a login; its result (error 0, sequence 2) is the last callback
        // recorded.
        ZIMGenMethodFacade.uploadLog(h, 2);
        assertEquals("onUploadLogResult " + h + " 0 2", calls.get(calls.size() - 1));
        // The log file is written into the folder given to setLogConfig.
        assertEquals(true, new File(folder, "zim.log").isFile());
    }
}

/*
 * Exercises ZPNsManager end to end under Robolectric: setUp declares AppReceiver for ACTION, each
 * test fakes the device manufacturer and a push config, and PushServer injects vendor messages
 * that the manager turns into broadcasts. receive pumps the main looper until an intent with the
 * wanted "method" extra reaches AppReceiver, and the ZPNsMessage or ZPNsRegisterMessage carried in
 * its "zego_push_message" extra is then checked. The manager singleton and the dispatcher's static
 * field are cleared before each test so no client or dispatcher carries over, and failures
 * reported through the event handler collect in errors. Tests cover client choice, registration
 * results, through messages, notification arrival and click, click intents, badge and unregister,
 * and where the log file goes.
 */
package im.zego.zpns;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import com.google.firebase.messaging.RemoteMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;

import im.zego.zpns.entity.ZPNsMessage;
import im.zego.zpns.entity.ZPNsRegisterMessage;
import im.zego.zpns.enums.ZPNsConstants.PushCmdType;
import im.zego.zpns.enums.ZPNsConstants.PushSource;
import im.zego.zpns.enums.ZPNsConstants.PushType;
import im.zego.zpns.enums.ZPNsErrorCode;
import im.zego.zpns.internal.ZPNsManagerInternal;
import im.zego.zpns.internal.basic.PushClient;
import im.zego.zpns.internal.client.VivoPushClient;
import im.zego.zpns.internal.dispatcher.ZPNsBroadcastDispatcher;
import im.zego.zpns.util.ZPNsConfig;
import im.zego.zpns.util.ZPNsLogUtils;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.util.ReflectionHelpers;

import standin.push.PushServer;

@RunWith(RobolectricTestRunner.class)
public class ZPNsManagerTest {

    /**
     * The action the manager's broadcasts use; AppReceiver is matched to it through the intent
     * filter added in setUp.
     */
    private static final String ACTION = "im.zego.zim.zpns.intent.action.MESSAGE";

    /** The app's receiver, declared for ACTION in setUp. */
    public static class AppReceiver extends BroadcastReceiver {
        /**
         * Static because the receiver instance is created by the framework; a blocking queue lets
         * receive poll with a timeout.
         */
        static final BlockingQueue<Intent> RECEIVED = new LinkedBlockingQueue<>();

        @Override
        public void onReceive(Context context, Intent intent) {
            RECEIVED.add(intent);
        }
    }

    private Application app;
    private ZPNsManager manager;
    /**
     * Each entry is "source code", e.g. "XIAOMI REGISTER_FAILS" as asserted below.
     */
    private final List<String> errors = Collections.synchronizedList(new ArrayList<>());

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Clearing the singleton makes getInstance build a fresh manager, so the client picked by
        // an earlier test is gone.
        ReflectionHelpers.setStaticField(ZPNsManager.class, "instance", null);
        ReflectionHelpers.setStaticField(ZPNsBroadcastDispatcher.class, "zegoPushCommandDispatcher", null);
        ComponentName receiver = new ComponentName(app, AppReceiver.class);
        // The receiver and its filter must both be declared for broadcasts on ACTION to resolve to
        // AppReceiver.
        shadowOf(app.getPackageManager()).addReceiverIfNotPresent(receiver);
        shadowOf(app.getPackageManager()).addIntentFilterForReceiver(receiver, new IntentFilter(ACTION));
        // Drops intents left over from an earlier test, since the queue is static.
        AppReceiver.RECEIVED.clear();
        manager = ZPNsManager.getInstance();
        manager.setEventHandler((source, code) -> errors.add(source + " " + code));
    }

    /** The next intent with this method that reaches the app's receiver. */
    private static Intent receive(String method) throws InterruptedException {
        long end = System.nanoTime() + SECONDS.toNanos(5);
        while (System.nanoTime() < end) {
            // Idling the main looper delivers queued broadcasts; the queue is then polled for 20
            // ms, for up to 5 seconds in all.
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = AppReceiver.RECEIVED.poll(20, MILLISECONDS);
            // Intents with another method are discarded, so an earlier broadcast cannot satisfy a
            // later wait, but it is also lost.
            if (intent != null && method.equals(intent.getStringExtra("method"))) {
                return intent;
            }
        }
        throw new AssertionError("no " + method + " reached the app's receiver");
    }

    private ZPNsRegisterMessage register(ZPNsConfig config, String maker) throws InterruptedException {
        ShadowBuild.setManufacturer(maker);
        ZPNsManager.setPushConfig(config);
        manager.registerPush(app);
        return (ZPNsRegisterMessage) receive("on_registered").getSerializableExtra("zego_push_message");
    }

    private static ZPNsMessage message(Intent intent) {
        return (ZPNsMessage) intent.getSerializableExtra("zego_push_message");
    }

    private PushSource clientFor(ZPNsConfig config, String maker) throws InterruptedException {
        ShadowBuild.setManufacturer(maker);
        ZPNsManager.setPushConfig(config);
        manager.registerPush(app);
        // The internal field shows which client registerPush picked; it is null when no enabled
        // client fits the manufacturer.
        PushClient client = ((ZPNsManagerInternal) manager).client;
        // No client means no on_registered broadcast, so the method returns at once instead of
        // timing out in receive.
        if (client == null) {
            return null;
        }
        ZPNsRegisterMessage registered =
                (ZPNsRegisterMessage) receive("on_registered").getSerializableExtra("zego_push_message");
        assertEquals(client.getType(), registered.getPushSource());
        return client.getType();
    }

    @Test
    public void registerPicksTheClientByConfigAndRom() throws Exception {
        // With FCM enabled it wins even on the manufacturer whose own push is also enabled.
        assertEquals(PushSource.FCM, clientFor(new ZPNsConfig().enableFCMPush().enableHWPush("hw"), "HUAWEI"));
        assertEquals(PushSource.HUAWEI, clientFor(new ZPNsConfig().enableHWPush("hw").enableMiPush("mi", "k"), "HUAWEI"));
        assertEquals(PushSource.XIAOMI, clientFor(new ZPNsConfig().enableMiPush("mi", "k").enableVivoPush("v", "k"), "Xiaomi"));
        assertEquals(PushSource.VIVO, clientFor(new ZPNsConfig().enableVivoPush("v", "k").enableMiPush("mi", "k"), "vivo"));
        assertEquals(PushSource.OPPO, clientFor(new ZPNsConfig().enableOppoPush("o", "k", "s").enableMiPush("mi", "k"), "OPPO"));
        // On a manufacturer whose own push is not enabled, the enabled PushSource.XIAOMI client is
        // still chosen.
        assertEquals(PushSource.XIAOMI, clientFor(new ZPNsConfig().enableHWPush("hw").enableMiPush("mi", "k"), "OPPO"));
        assertTrue(errors.isEmpty());
        // Neither enabled client fits this manufacturer, so none is picked and exactly one failure
        // is reported, under the generic source rather than a client's.
        assertNull(clientFor(new ZPNsConfig().enableHWPush("hw").enableVivoPush("v", "k"), "OPPO"));
        assertEquals(List.of("ZEGO REGISTER_FAILS"), errors);
    }

    @Test
    public void tokenReachesTheAppReceiverAsOnRegistered() throws Exception {
        ZPNsRegisterMessage registered = register(new ZPNsConfig().enableMiPush("mi-app", "mi-key"), "Google");
        assertEquals(PushSource.XIAOMI, registered.getPushSource());
        assertEquals(PushCmdType.REGISTER, registered.getPushCmdType());
        assertEquals(ZPNsErrorCode.SUCCESS, registered.getErrorCode());
        // The token comes back as the command result: 64 lowercase hex characters.
        assertTrue(registered.getCommandResult(), registered.getCommandResult().matches("[0-9a-f]{64}"));
    }

    @Test
    public void failedTokenRequestReportsObtainPushIdFails() throws Exception {
        // An empty app id makes the token request fail with OBTAIN_PUSH_ID_FAILS, a null result
        // and a message naming the app id.
        ZPNsRegisterMessage registered = register(new ZPNsConfig().enableHWPush(""), "HUAWEI");
        assertEquals(PushSource.HUAWEI, registered.getPushSource());
        assertEquals(ZPNsErrorCode.OBTAIN_PUSH_ID_FAILS, registered.getErrorCode());
        assertNull(registered.getCommandResult());
        assertTrue(registered.getMsg(), registered.getMsg().contains("app id"));
    }

    @Test
    public void throughMessageReachesTheAppReceiver() throws Exception {
        register(new ZPNsConfig().enableFCMPush(), "Google");
        // No notification title or content is sent; the message takes them from the "title" and
        // "content" data keys, and all data lands in extras as JSON.
        assertTrue(PushServer.sendFcm(app, null, null, Map.of("title", "Hello", "content", "Body", "k", "v")));
        ZPNsMessage message = message(receive("on_through_message"));
        assertEquals(PushType.NOTIFICATION_THROUGH, message.getPushType());
        assertEquals(PushSource.FCM, message.getPushSource());
        assertEquals("Hello", message.getTitle());
        assertEquals("Body", message.getContent());
        assertEquals("v", new JSONObject(message.getExtras()).getString("k"));
        // The original vendor message object is kept on the ZPNsMessage.
        assertTrue(message.getPushMessage() instanceof RemoteMessage);
    }

    @Test
    public void notificationArrivalReachesTheAppReceiver() throws Exception {
        register(new ZPNsConfig().enableMiPush("mi-app", "mi-key"), "Xiaomi");
        // Notify id 7 and the "payload" extra map to getNotifyId and getPayload.
        assertTrue(PushServer.showMiNotification(app, new MiPushMessage("Title", "Shown", null, 7, Map.of("payload", "p1"))));
        ZPNsMessage message = message(receive("on_notification_arrived"));
        assertEquals(PushType.NOTIFICATION_ARRIVED, message.getPushType());
        assertEquals(PushSource.XIAOMI, message.getPushSource());
        assertEquals("Title", message.getTitle());
        assertEquals("Shown", message.getContent());
        assertEquals(7, message.getNotifyId());
        assertEquals("p1", message.getPayload());
    }

    @Test
    public void notificationClickReachesTheAppReceiver() throws Exception {
        register(new ZPNsConfig().enableVivoPush("v", "k"), "vivo");
        assertTrue(PushServer.clickVivoNotification(app, 42, "Title", "Clicked", Map.of("a", "b")));
        ZPNsMessage message = message(receive("on_notification_clicked"));
        assertEquals(PushType.NOTIFICATION_CLICK, message.getPushType());
        assertEquals(PushSource.VIVO, message.getPushSource());
        assertEquals("Title", message.getTitle());
        assertEquals("Clicked", message.getContent());
        assertEquals(42, message.getNotifyId());
        // Extras are the map serialized as JSON, exactly.
        assertEquals("{\"a\":\"b\"}", message.getExtras());
    }

    @Test
    public void getZPNsMessageReadsTheClickIntent() {
        ZPNsManager.setPushConfig(new ZPNsConfig().enableFCMPush());
        // A click intent with a "zego" JSON extra and a "payload" extra; with no vendor message
        // inside, the source comes from the configured FCM client.
        Intent click = new Intent().putExtra("zego", "{\"version\":1,\"zpns_request_id\":\"req-1\"}")
                .putExtra("payload", "p2");
        ZPNsMessage message = manager.getZPNsMessage(app, click);
        assertEquals(PushType.NOTIFICATION_CLICK, message.getPushType());
        assertEquals(PushSource.FCM, message.getPushSource());
        assertEquals("req-1", message.getRequestID());
        assertEquals("p2", message.getPayload());
    }

    @Test
    public void aXiaomiClickWhoseMessageHasNoExtrasKeepsItsText() {
        ShadowBuild.setManufacturer("Xiaomi");
        ZPNsManager.setPushConfig(new ZPNsConfig().enableMiPush("mi", "k"));
        // The vendor message under "key_message" has null extras; its content is still kept and
        // the payload stays null.
        ZPNsMessage message = manager.getZPNsMessage(app, new Intent().putExtra("key_message",
                new MiPushMessage("Title", "Clicked", null, 5, null)));
        assertEquals(PushSource.XIAOMI, message.getPushSource());
        assertEquals("Clicked", message.getContent());
        assertNull(message.getPayload());
    }

    @Test
    public void badgeNumberAndUnregisterReachTheClient() throws Exception {
        register(new ZPNsConfig().enableVivoPush("v", "k"), "vivo");
        // For PushSource.VIVO the badge is set by a broadcast carrying the package name and the
        // count.
        manager.setApplicationIconBadgeNumber(app, 3);
        Intent badge = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals("launcher.action.CHANGE_APPLICATION_NOTIFICATION_NUM", badge.getAction());
        assertEquals(app.getPackageName(), badge.getStringExtra("packageName"));
        assertEquals(3, badge.getIntExtra("notificationNum", -1));

        assertTrue(PushServer.sendVivoTransmission(app, "before", Map.of()));
        assertEquals("before", message(receive("on_through_message")).getContent());
        // After unregisterPush the server refuses delivery, so sendVivoTransmission returns false.
        manager.unregisterPush();
        assertFalse(PushServer.sendVivoTransmission(app, "after", Map.of()));
    }

    @Test
    public void aClientThatCannotStartReportsRegisterFailsUnderItsSource() {
        // A null app id and key keep the client from starting; the failure is reported under its
        // own source and no broadcast is awaited.
        ZPNsManager.setPushConfig(new ZPNsConfig().enableMiPush(null, null));
        manager.registerPush(app);
        assertEquals(List.of("XIAOMI REGISTER_FAILS"), errors);
    }

    @Test
    public void vivoPushThatCannotTurnOnReportsRegisterFails() throws Exception {
        ShadowBuild.setManufacturer("Google");
        // The client is built directly on a non-matching manufacturer, so turning push on fails
        // and the vendor's code is put in the message.
        new VivoPushClient(new ZPNsConfig().enableVivoPush("v", "k")).register(app);
        ZPNsRegisterMessage registered =
                (ZPNsRegisterMessage) receive("on_registered").getSerializableExtra("zego_push_message");
        assertEquals(PushSource.VIVO, registered.getPushSource());
        assertEquals(ZPNsErrorCode.REGISTER_FAILS, registered.getErrorCode());
        assertEquals("error code:101", registered.getMsg());
    }

    @Test
    public void dataOnlyMessagesKeepTitleAndContent() throws Exception {
        register(new ZPNsConfig().enableHWPush("hw"), "HUAWEI");
        assertTrue(PushServer.sendHms(app, null, null, Map.of("title", "T", "content", "C")));
        ZPNsMessage hms = message(receive("on_through_message"));
        assertEquals("T", hms.getTitle());
        assertEquals("C", hms.getContent());

        // A second registration on the same manager replaces both the config and the manufacturer.
        register(new ZPNsConfig().enableOppoPush("o", "k", "s"), "OPPO");
        assertTrue(PushServer.sendOppo(app, "T2", "C2"));
        // For data-only PushSource.OPPO messages, title and content arrive inside extras rather
        // than in the title and content fields.
        JSONObject extras = new JSONObject(message(receive("on_through_message")).getExtras());
        assertEquals("T2", extras.getString("title"));
        assertEquals("C2", extras.getString("content"));
    }

    @Test
    public void theLogGoesToTheImSdkLogFolderElseTheDefaultOne() throws Exception {
        register(new ZPNsConfig().enableMiPush("mi-app", "mi-key"), "Xiaomi");
        // Stays empty when the IM SDK class is absent, which selects the push SDK's default log
        // folder.
        String imFolder = "";
        try {
            imFolder = (String) Class.forName("im.zego.zim.internal.util.ZIMLogUtil").getMethod("getZIMLogPath").invoke(null);
        } catch (ClassNotFoundException absent) {
            // The push SDK ships without the IM SDK.
        }
        File log = new File(imFolder.isEmpty() ? ZPNsLogUtils.getDefaultLogPath() : imFolder, "zpns.txt");
        // The log must record which client type was obtained during registration.
        assertTrue(new String(Files.readAllBytes(log.toPath())).contains("I/ZPNsManagerInternal: get client success. type: XIAOMI"));
    }
}

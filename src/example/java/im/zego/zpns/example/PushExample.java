package im.zego.zpns.example;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.xiaomi.mipush.sdk.MiPushMessage;

import im.zego.zpns.ZPNsManager;
import im.zego.zpns.util.ZPNsConfig;

import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.push.PushServer;

/**
 * Push SDK example, run by the README's "Examples" command with Robolectric as the Android host:
 * the app registers for push (Xiaomi, the channel any ROM falls back to), the vendor's server sends
 * it one pass-through message, and the app's receiver prints what it got.
 */
@RunWith(RobolectricTestRunner.class)
public class PushExample {

    /** The app's receiver for the push SDK's action. */
    public static class AppReceiver extends BroadcastReceiver {
        /**
         * Static, because the system makes a new receiver for each broadcast. A queue lets run
         * wait for a line with a timeout.
         */
        static final BlockingQueue<String> GOT = new LinkedBlockingQueue<>();

        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra prints as null.
            String got = intent.getStringExtra("method") + " " + intent.getSerializableExtra("zego_push_message");
            System.out.println("[push example] app receiver got: " + got);
            GOT.add(got);
        }
    }

    @Test
    public void run() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // The host's part: the app's manifest declares its receiver.
        ComponentName receiver = new ComponentName(app, AppReceiver.class);
        // Stands in for a manifest entry. Without the receiver and its filter, the SDK's broadcast
        // would reach nothing.
        shadowOf(app.getPackageManager()).addReceiverIfNotPresent(receiver);
        shadowOf(app.getPackageManager()).addIntentFilterForReceiver(receiver,
                new IntentFilter("im.zego.zim.zpns.intent.action.MESSAGE"));

        ZPNsManager.setPushConfig(new ZPNsConfig().enableMiPush("example-app-id", "example-app-key"));
        ZPNsManager.getInstance().setEventHandler((source, code) ->
                System.out.println("[push example] error: " + source + " " + code));
        ZPNsManager.getInstance().registerPush(app);
        // Waits up to 5 s for the first broadcast after registration. Only the wait matters; the
        // polled line is not used.
        AppReceiver.GOT.poll(5, SECONDS);

        boolean sent = PushServer.sendMiPassThrough(app, new MiPushMessage("Greeting", null,
                "Hello from the push example", 1, Map.of("payload", "example-payload")));
        System.out.println("[push example] server sent the message: " + sent);
        // Waits up to 5 s for the pass-through message to reach the receiver.
        AppReceiver.GOT.poll(5, SECONDS);
    }
}

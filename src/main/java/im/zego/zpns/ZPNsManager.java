package im.zego.zpns;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import im.zego.zpns.callback.ZPNsPushEventHandler;
import im.zego.zpns.entity.ZPNsMessage;
import im.zego.zpns.internal.ZPNsManagerInternal;
import im.zego.zpns.util.ZPNsConfig;

/**
 * Push API of the app. The app sets the channel config, gets the one instance, registers, and
 * receives tokens and messages in its receiver for "im.zego.zim.zpns.intent.action.MESSAGE".
 */
public abstract class ZPNsManager {

    /**
     * Created on the first getInstance call; it is always a ZPNsManagerInternal.
     */
    private static ZPNsManager instance;

    /**
     * synchronized so that two threads calling at once cannot create two instances.
     */
    public static synchronized ZPNsManager getInstance() {
        if (instance == null) {
            instance = new ZPNsManagerInternal();
        }
        return instance;
    }

    /**
     * Takes effect at the next registerPush; the config is shared by every instance.
     */
    public static void setPushConfig(ZPNsConfig config) {
        ZPNsManagerInternal.setPushConfig(config);
    }

    public abstract ZPNsConfig getPushConfig();

    public abstract String getVersion();

    /**
     * Reads the message a notification click carried into the activity it opened.
     */
    public abstract ZPNsMessage getZPNsMessage(Application application, Intent intent);

    /**
     * Only starts registration; the token or the failure arrives later in the app's receiver.
     */
    public abstract void registerPush(Application application);

    public abstract void setApplicationIconBadgeNumber(Context context, int badgeNumber);

    public abstract void setEventHandler(ZPNsPushEventHandler handler);

    /**
     * Affects the one shared instance that getInstance returns.
     */
    public abstract void unregisterPush();
}

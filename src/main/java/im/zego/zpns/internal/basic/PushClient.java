package im.zego.zpns.internal.basic;

import android.content.Context;
import android.content.Intent;

import im.zego.zpns.entity.ZPNsMessage;
import im.zego.zpns.enums.ZPNsConstants.PushSource;
import im.zego.zpns.enums.ZPNsErrorCode;
import im.zego.zpns.util.ZPNsConfig;

/**
 * One vendor push channel. Register only starts the request: the token or failure reaches the
 * app's receiver through the broadcast dispatcher.
 */
public abstract class PushClient {

    protected ZPNsConfig config;

    public PushClient(ZPNsConfig config) {
        this.config = config;
    }

    /**
     * SUCCESS only means the request started; the token comes later through the dispatcher.
     */
    public abstract ZPNsErrorCode register(Context context);

    public abstract ZPNsErrorCode unRegister(Context context);

    public abstract void setApplicationIconBadgeNumber(Context context, int badgeNumber);

    public abstract PushSource getType();

    /**
     * Reads the message from the intent that a click on this vendor's notification opened.
     */
    public abstract ZPNsMessage getZPNsMessage(Intent intent);

    /**
     * The class name of the app's launcher activity, which launcher badges are keyed by; null when
     * the app has none.
     */
    protected String getMainActivityClass(Context context) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // An app with no launcher activity, or an intent without a component, gives null instead
        // of throwing.
        if (launch == null || launch.getComponent() == null) {
            return null;
        }
        return launch.getComponent().getClassName();
    }
}

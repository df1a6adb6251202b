/*
 * Delivers push events and registration results to the app's own receiver for the action
 * "im.zego.zim.zpns.intent.action.MESSAGE". Provider services get the shared instance through
 * create, then call messageDispatch for messages or commandDispatch for registration results. Each
 * builds an intent whose "method" extra names the event and whose "zego_push_message" extra
 * carries the entity, and sendBroadcast addresses it to the app's package. reflectReceiver then
 * looks up the first receiver in the package for that action, creates it through its no-arg
 * constructor and calls onReceive directly. Only when no receiver is found does it fall back to a
 * real broadcast limited to the package.
 */
package im.zego.zpns.internal.dispatcher;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.text.TextUtils;
import android.util.Log;

import im.zego.zpns.entity.ZPNsMessage;
import im.zego.zpns.entity.ZPNsRegisterMessage;
import im.zego.zpns.enums.ZPNsConstants;
import im.zego.zpns.enums.ZPNsErrorCode;
import im.zego.zpns.internal.util.ExecutorProxy;
import im.zego.zpns.util.ZPNsUtils;

import java.lang.reflect.Method;
import java.util.List;

public class ZPNsBroadcastDispatcher {

    /**
     * One instance per process, created lazily; the context given on the first create call is
     * kept, and contexts passed later are ignored.
     */
    private static ZPNsBroadcastDispatcher zegoPushCommandDispatcher = null;

    private Context mContext;

    public ZPNsBroadcastDispatcher(Context context) {
        this.mContext = context;
    }

    public static ZPNsBroadcastDispatcher create(Context context) {
        // Locking on the class makes concurrent first calls create a single instance.
        synchronized (ZPNsBroadcastDispatcher.class) {
            if (zegoPushCommandDispatcher == null) {
                zegoPushCommandDispatcher = new ZPNsBroadcastDispatcher(context);
            }
        }
        return zegoPushCommandDispatcher;
    }

    /**
     * Returns the class name of the first receiver the package manager resolves for this action
     * inside this package. It returns null when either argument is empty or nothing matches.
     */
    private String findReceiver(String action, String packageName) {
        String clazzName = null;
        if (!TextUtils.isEmpty(action) && !TextUtils.isEmpty(packageName)) {
            Intent queryIntent = new Intent(action);
            queryIntent.setPackage(packageName);
            List<ResolveInfo> receivers = this.mContext.getPackageManager().queryBroadcastReceivers(queryIntent, 0);
            if (receivers != null && receivers.size() > 0) {
                clazzName = receivers.get(0).activityInfo.name;
            }
        }

        return clazzName;
    }

    /**
     * Empty action or package arguments leave those intent fields as they were; when a receiver is
     * found, the intent is made explicit before it is handed to reflectReceiver.
     */
    private void sendBroadcast(Intent intent, String action, String packageName) {
        if (!TextUtils.isEmpty(action)) {
            intent.setAction(action);
        }

        if (!TextUtils.isEmpty(packageName)) {
            intent.setPackage(packageName);
        }

        String clazzName = findReceiver(action, packageName);
        if (!TextUtils.isEmpty(clazzName)) {
            intent.setClassName(packageName, clazzName);
        }

        if (!TextUtils.isEmpty(clazzName)) {
            intent.setComponent(new ComponentName(packageName, clazzName));
        }

        reflectReceiver(intent, mContext);
    }

    private void sendCommandToZIMReceiver(ZPNsRegisterMessage zegoRegisterMessage) {
        if (this.mContext != null) {
            Intent zimIntent = new Intent("im.zego.zim.zpns.intent.action.MESSAGE");
            // "on_registered" tells the receiver that the extra is a ZPNsRegisterMessage, not a
            // ZPNsMessage.
            zimIntent.putExtra("method", "on_registered");
            zimIntent.putExtra("zego_push_message", zegoRegisterMessage);
            this.sendBroadcast(zimIntent, "im.zego.zim.zpns.intent.action.MESSAGE", this.mContext.getPackageName());
        }
    }

    private void sendMessageToZIMReceiver(ZPNsMessage zegoPushMessage) {
        if (mContext != null) {
            Intent zegoIntent = new Intent("im.zego.zim.zpns.intent.action.MESSAGE");
            // Maps the push type to the "method" name the receiver switches on; any other type
            // leaves "method" unset while the message is still delivered.
            switch (zegoPushMessage.getPushType()) {
                case NOTIFICATION_THROUGH:
                    zegoIntent.putExtra("method", "on_through_message");
                    break;
                case NOTIFICATION_CLICK:
                    zegoIntent.putExtra("method", "on_notification_clicked");
                    break;
                case NOTIFICATION_ARRIVED:
                    zegoIntent.putExtra("method", "on_notification_arrived");
                    break;
                default:
                    break;
            }
            zegoIntent.putExtra("zego_push_message", zegoPushMessage);
            this.sendBroadcast(zegoIntent, "im.zego.zim.zpns.intent.action.MESSAGE", mContext.getPackageName());
        }
    }


    public void commandDispatch(ZPNsRegisterMessage zegoCommandMessage) {
        if (ZPNsConstants.PushCmdType.REGISTER == zegoCommandMessage.getPushCmdType()) {
            if (zegoCommandMessage.getErrorCode() == ZPNsErrorCode.SUCCESS) {
            }
        }

        // Every command message, whatever its type or error code, is handed to ExecutorProxy for
        // delivery rather than sent on the caller's thread.
        ExecutorProxy.execute(new Runnable() {
            @Override
            public void run() {
                sendCommandToZIMReceiver(zegoCommandMessage);
            }
        });
    }

    /**
     * Same lookup as findReceiver, but it uses the given context's package manager and takes its
     * arguments in the opposite order.
     */
    public String getReceiver(String packageName, String action, Context ctx) {
        String clazzName = null;
        if (!TextUtils.isEmpty(packageName) && !TextUtils.isEmpty(action)) {
            Intent queryIntent = new Intent(action);
            queryIntent.setPackage(packageName);
            List<ResolveInfo> receivers = ctx.getPackageManager().queryBroadcastReceivers(queryIntent, 0);
            if (receivers != null && receivers.size() > 0) {
                clazzName = receivers.get(0).activityInfo.name;
            }
        }
        return clazzName;
    }

    public void messageDispatch(ZPNsMessage zegoPushMessage) {
        // On the main thread, delivery is handed to ExecutorProxy; from any other thread it runs
        // synchronously, so the receiver's onReceive executes on the caller's thread.
        if (ZPNsUtils.isOnMainThread(mContext)) {
            ExecutorProxy.execute(new Runnable() {
                @Override
                public void run() {
                    ZPNsBroadcastDispatcher.this.sendMessageToZIMReceiver(zegoPushMessage);
                }
            });
        } else {
            this.sendMessageToZIMReceiver(zegoPushMessage);
        }
    }


    public void reflectReceiver(Intent intent, Context context) {
        // The lookup uses the context's own package, whatever package the intent was given.
        String receiver = this.getReceiver(context.getPackageName(), intent.getAction(), context);
        if (TextUtils.isEmpty(receiver)) {
            Log.i("NotificationService", " reflectReceiver error: receiver for: " + intent.getAction() + " not found, package: " + context.getPackageName());
            // Fallback path: the broadcast is limited to this app's package, so only its own
            // receivers can get it.
            intent.setPackage(context.getPackageName());
            context.sendBroadcast(intent);
        } else {
            try {
                // The receiver needs a public no-arg constructor and a public onReceive(Context,
                // Intent). A missing class or constructor, or an exception thrown inside
                // onReceive, is only logged, and the message is then dropped.
                Class<?> receiverClass = Class.forName(receiver);
                Object receiverInstance = receiverClass.getConstructor().newInstance();
                Method onReceive = receiverClass.getMethod("onReceive", Context.class, Intent.class);
                // Makes the intent explicit, so it matches what the receiver would see from a
                // targeted broadcast; the application context is passed instead of the caller's
                // context.
                intent.setClassName(context.getPackageName(), receiver);
                onReceive.invoke(receiverInstance, context.getApplicationContext(), intent);
            } catch (Exception e) {
                Log.i("NotificationService", "reflect e: " + e);
            }
        }

    }
}

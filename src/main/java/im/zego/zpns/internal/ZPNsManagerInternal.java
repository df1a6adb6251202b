/*
 * Picks one vendor push client for the running device and drives it, sending registration failures
 * to the app's event handler. The push config and debug flag are static, so every instance shares
 * them, while context, client and handler belong to each instance. getZPNsMessage and
 * setApplicationIconBadgeNumber create the client lazily and reuse it. registerPush also sets up
 * the SDK log and always builds a fresh client from the current config before calling register.
 * unregisterPush acts only on a client that one of those calls has already created, using the
 * context they stored.
 */
package im.zego.zpns.internal;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import im.zego.zim.internal.util.ZIMLogUtil;
import im.zego.zpns.ZPNsManager;
import im.zego.zpns.callback.ZPNsPushEventHandler;
import im.zego.zpns.entity.ZPNsMessage;
import im.zego.zpns.enums.ZPNsConstants.PushSource;
import im.zego.zpns.enums.ZPNsErrorCode;
import im.zego.zpns.internal.basic.PushClient;
import im.zego.zpns.internal.client.FCMPushClient;
import im.zego.zpns.internal.client.HuaWeiPushClient;
import im.zego.zpns.internal.client.OppoPushClient;
import im.zego.zpns.internal.client.VivoPushClient;
import im.zego.zpns.internal.client.XiaoMiPushClient;
import im.zego.zpns.internal.util.RomTypeUtil;
import im.zego.zpns.util.ZPNsConfig;
import im.zego.zpns.util.ZPNsLogUtils;

import java.lang.reflect.Method;

public class ZPNsManagerInternal extends ZPNsManager {

    private static String TAG = "ZPNsManagerInternal";

    /**
     * Starts as a default ZPNsConfig and is replaced as a whole by setPushConfig; each client is
     * constructed with the reference held at that moment.
     */
    public static ZPNsConfig mPushConfig = new ZPNsConfig();
    public static boolean mDebugMode = false;

    public Context mContext;
    public PushClient client;
    public ZPNsPushEventHandler handler;

    /**
     * Checks run in a fixed priority order. FCM wins whenever it is enabled; Huawei, Xiaomi, Vivo
     * and Oppo each need their flag and a matching ROM; Xiaomi is then the fallback whenever its
     * flag is on. Example: with only the Mi and HW flags on, an EMUI device gets the Huawei client
     * and any other ROM gets the Xiaomi client. If no flag applies, the result is null. The Oppo
     * check reads mContext, so every caller sets mContext before this runs.
     */
    private PushClient getPushApiClient() {
        if (getPushConfig().enableFCMPush) {
            return new FCMPushClient(mPushConfig);
        } else if (getPushConfig().enableHWPush && RomTypeUtil.isEMUI()) {
            return new HuaWeiPushClient(mPushConfig);
        } else if (getPushConfig().enableMiPush && RomTypeUtil.isMIUI()) {
            return new XiaoMiPushClient(mPushConfig);
        } else if (getPushConfig().enableVivoPush && RomTypeUtil.isVivo()) {
            return new VivoPushClient(mPushConfig);
        } else if (getPushConfig().enableOppoPush && RomTypeUtil.isOppo(mContext)) {
            return new OppoPushClient(mPushConfig);
        } else if (getPushConfig().enableMiPush) {
            return new XiaoMiPushClient(mPushConfig);
        }
        return null;
    }

    /**
     * Returns null rather than a default source when no client exists yet.
     */
    private PushSource getType() {
        if (client != null) {
            return client.getType();
        }
        return null;
    }

    /**
     * Creates a client only when none exists, so later calls keep the first client chosen, and
     * logs which source it got.
     */
    private void initClient() {
        if (client == null) {
            client = getPushApiClient();
        }
        ZPNsBridge.zpnsLogInfo(
                TAG, "init client: " + (client == null ? "is null" : client.getType()));
    }

    /**
     * Takes the log path and size from ZIMLogUtil when they are available; otherwise it uses the
     * default log path and 5 MiB.
     */
    private void initModule(Context context) {

        // 初始化上下文
        ZPNsLogUtils.setContext(context);

        String path = "";

        // getDeclaredMethod with setAccessible also reaches non-public methods. Any failure, such
        // as a missing method or a wrong return type, is printed and leaves path empty.
        try {
            Method getZIMLogPath = ZIMLogUtil.class.getDeclaredMethod("getZIMLogPath");
            getZIMLogPath.setAccessible(true);
            String logPath = (String) getZIMLogPath.invoke(null);
            // A null or empty result keeps the empty path, which later selects
            // ZPNsLogUtils.getDefaultLogPath().
            path = (logPath != null && !logPath.isEmpty()) ? logPath : path;
            getZIMLogPath.setAccessible(false);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // 5 * 1024 * 1024 = 5,242,880 bytes, used unless ZIMLogUtil reports a nonzero size.
        long size = 5 * 1024 * 1024;

        try {
            Method getZIMLogSize = ZIMLogUtil.class.getDeclaredMethod("getZIMLogSize");
            getZIMLogSize.setAccessible(true);
            // The boxed result is cast to long, so a null return throws and is caught below,
            // keeping the default.
            long logSize = (long) getZIMLogSize.invoke(null);
            size = logSize != 0 ? logSize : size;
            getZIMLogSize.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 初始化 sdk log
        ZPNsBridge.initLogModule(path.isEmpty() ? ZPNsLogUtils.getDefaultLogPath() : path, size);
    }

    /**
     * With no handler set, the error is neither delivered nor logged.
     */
    private void onError(PushSource pushSource, ZPNsErrorCode errorCode) {
        if (handler != null) {
            handler.onError(pushSource, errorCode);
            ZPNsBridge.zpnsLogError(
                    TAG,
                    "onError  "
                            + "pushSource:"
                            + pushSource
                            + " errorCode :"
                            + (errorCode != null ? errorCode.name() : " is null"));
        }
    }

    /**
     * Only clients constructed after this call see the new config.
     */
    public static void setPushConfig(ZPNsConfig config) {
        mPushConfig = config;
        ZPNsBridge.zpnsLogInfo(
                TAG, "setPushConfig " + " mPushConfig:" + (mPushConfig == null ? " is null" : mPushConfig.toString()));
    }

    @Override
    public ZPNsConfig getPushConfig() {
        return mPushConfig;
    }

    @Override
    public String getVersion() {
        return "2.6.0";
    }

    @Override
    public ZPNsMessage getZPNsMessage(Application application, Intent intent) {
        this.mContext = application;
        initClient();
        ZPNsMessage zpNsInfo = null;
        if (client != null) {
            zpNsInfo = client.getZPNsMessage(intent);
        } else {
            ZPNsBridge.zpnsLogError(TAG, "getZPNsInfo client is null");
        }

        Bundle bundle = intent.getExtras();
        ZPNsBridge.zpnsLogInfo(TAG, "get zpns intent bundle: " + (bundle == null ? " is null" : bundle.toString()));
        ZPNsBridge.zpnsLogInfo(TAG, "get zpns message: " + (zpNsInfo != null ? zpNsInfo.toString() : " is null"));

        return zpNsInfo;
    }

    @Override
    public void registerPush(Application application) {
        this.mContext = application;
        ZPNsBridge.zpnsLogInfo(TAG, "registerPush");

        // 初始化 client
        initClient();
        // 初始化 内部模块
        initModule(application);

        // Replaces whatever initClient produced, so each call registers a newly built client that
        // uses the config current at that moment.
        client = getPushApiClient();

        if (client != null) {

            ZPNsBridge.zpnsLogInfo(
                    TAG,
                    "get client success. type: "
                            + client.getType());

            ZPNsErrorCode errorCode = client.register(application);

            // Any non-success code from the client is reported as REGISTER_FAILS, tagged with that
            // client's source.
            if (errorCode != ZPNsErrorCode.SUCCESS) {
                onError(client.getType(), ZPNsErrorCode.REGISTER_FAILS);
                ZPNsBridge.zpnsLogError(TAG, "register failed");
            }
        } else {
            // With no usable client, the failure is tagged with the ZEGO source.
            onError(PushSource.ZEGO, ZPNsErrorCode.REGISTER_FAILS);
            ZPNsBridge.zpnsLogError(TAG, "get client failed");
        }

    }

    @Override
    public void setApplicationIconBadgeNumber(Context context, int badgeNumber) {

        this.mContext = context;
        initClient();
        if (client != null) {

            ZPNsBridge.zpnsLogInfo(
                    TAG,
                    "setApplicationIconBadgeNumber " + " badgeNumber:" + badgeNumber + " pushSource :" + client.getType());

            client.setApplicationIconBadgeNumber(context, badgeNumber);
        } else {
            ZPNsBridge.zpnsLogError(TAG, "setApplicationIconBadgeNumber client is null");
        }

    }

    @Override
    public void setEventHandler(ZPNsPushEventHandler handler) {

        // Passing null switches off the error callbacks.
        this.handler = handler;
    }

    @Override
    public void unregisterPush() {
        // Before any call that creates a client, this only writes the log line.
        if (client != null) {
            client.unRegister(mContext);
        }
        ZPNsBridge.zpnsLogInfo(TAG, "unregisterPush");
    }
}

/*
 * Connects Vivo push to the SDK. register initialises the Vivo client with the privacy statement
 * accepted, then turns push on. When that succeeds, the register ID is queried, and each outcome
 * is dispatched as a ZPNsRegisterMessage through ZPNsBroadcastDispatcher. Every failure path,
 * whether a thrown VivoPushException, a nonzero state or a failed ID query, is dispatched as
 * REGISTER_FAILS with a null result. Badges are set by broadcast, and getZPNsMessage reads the
 * request ID and payload from click-intent extras.
 */
package im.zego.zpns.internal.client;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.vivo.push.IPushActionListener;
import com.vivo.push.PushConfig;
import com.vivo.push.listener.IPushQueryActionListener;
import com.vivo.push.util.VivoPushException;

import im.zego.zpns.entity.ZPNsMessage;
import im.zego.zpns.entity.ZPNsRegisterMessage;
import im.zego.zpns.enums.ZPNsConstants.PushSource;
import im.zego.zpns.enums.ZPNsErrorCode;
import im.zego.zpns.internal.basic.PushClient;
import im.zego.zpns.internal.dispatcher.ZPNsBroadcastDispatcher;
import im.zego.zpns.util.ZPNsConfig;

import org.json.JSONObject;

import im.zego.zpns.enums.ZPNsConstants.PushType;

public class VivoPushClient extends PushClient {

    private final boolean isRegister = true;

    public VivoPushClient(ZPNsConfig config) {
        super(config);
    }

    @Override
    public ZPNsErrorCode register(final Context context) {

        try {
            // The privacy flag is set to true unconditionally before initialisation.
            PushConfig pushConfig = new PushConfig.Builder()
                    .agreePrivacyStatement(true)
                    .build();
            // initialize and turnOnPush may throw VivoPushException, which the catch block below
            // turns into a REGISTER_FAILS dispatch.
            com.vivo.push.PushClient.getInstance(context).initialize(pushConfig);
            com.vivo.push.PushClient.getInstance(context).turnOnPush(new IPushActionListener() {
                @Override
                public void onStateChanged(int state) {
                    // Only state 0 goes on to fetch the register id; any other state is
                    // dispatched as REGISTER_FAILS with the state in the message text.
                    if (state == 0) {
                        com.vivo.push.PushClient.getInstance(context).getRegId(new IPushQueryActionListener() {
                            @Override
                            public void onSuccess(String regId) {

                                // Only this path dispatches SUCCESS, with the register ID as the
                                // command result.
                                ZPNsRegisterMessage.Builder builder = ZPNsRegisterMessage.builder().
                                        errorCode(ZPNsErrorCode.SUCCESS).
                                        pushSource(PushSource.VIVO).
                                        commandResult(regId);

                                ZPNsBroadcastDispatcher.create(context).commandDispatch(builder.build());
                            }

                            @Override
                            public void onFail(Integer errorCode) {

                                // The failure code is carried only as text; example: errorCode 5
                                // gives msg "error code:5".
                                ZPNsRegisterMessage.Builder builder = ZPNsRegisterMessage.builder().
                                        errorCode(ZPNsErrorCode.REGISTER_FAILS).
                                        msg("error code:" + errorCode).
                                        pushSource(PushSource.VIVO).
                                        commandResult(null);

                                ZPNsBroadcastDispatcher.create(context).commandDispatch(builder.build());
                            }
                        });
                    } else {

                        ZPNsRegisterMessage.Builder builder = ZPNsRegisterMessage.builder().
                                errorCode(ZPNsErrorCode.REGISTER_FAILS).
                                msg("error code:" + state).
                                pushSource(PushSource.VIVO).
                                commandResult(null);

                        ZPNsBroadcastDispatcher.create(context).commandDispatch(builder.build());
                    }
                }
            });
        } catch (VivoPushException ex) {

            // Uses the exception's message as msg; no other detail of the exception is dispatched.
            ZPNsRegisterMessage.Builder builder = ZPNsRegisterMessage.builder().
                    errorCode(ZPNsErrorCode.REGISTER_FAILS).
                    msg(ex.getMessage()).
                    pushSource(PushSource.VIVO).
                    commandResult(null);

            ZPNsBroadcastDispatcher.create(context).commandDispatch(builder.build());
        }

        return ZPNsErrorCode.SUCCESS;
    }

    @Override
    public void setApplicationIconBadgeNumber(Context context, int badgeNumber) {

        Intent badgeNumberBrodcast = new Intent();
        badgeNumberBrodcast.setAction("launcher.action.CHANGE_APPLICATION_NOTIFICATION_NUM");
        badgeNumberBrodcast.putExtra("packageName", context.getPackageName());
        badgeNumberBrodcast.putExtra("className", getMainActivityClass(context));
        badgeNumberBrodcast.putExtra("notificationNum", badgeNumber);
        badgeNumberBrodcast.addFlags(0x01000000);
        context.sendBroadcast(badgeNumberBrodcast);
    }

    @Override
    public ZPNsErrorCode unRegister(Context context) {

        // The listener ignores the state, so a failed turn-off goes unnoticed and SUCCESS is still
        // returned.
        com.vivo.push.PushClient.getInstance(context).turnOffPush(new IPushActionListener() {
            @Override
            public void onStateChanged(int state) {

            }
        });

        return ZPNsErrorCode.SUCCESS;
    }

    @Override
    public PushSource getType() {
        return PushSource.VIVO;
    }

    @Override
    public ZPNsMessage getZPNsMessage(Intent intent) {
        Bundle bundle = intent.getExtras();
        ZPNsMessage.Builder builder = ZPNsMessage.builder();
        builder.pushType(PushType.NOTIFICATION_CLICK);
        builder.pushSource(PushSource.VIVO);
        if (bundle != null) {
            String extra = bundle.getString("zego", "");
            try {
                JSONObject json = new JSONObject(extra);
                int version = json.getInt("version");
                if (version == 1) {
                    builder.requestID(json.getString("zpns_request_id"));
                }
            } catch (Exception | Error error) {
            }
            builder.payload(bundle.getString("payload", ""));
        }
        return builder.build();
    }
}

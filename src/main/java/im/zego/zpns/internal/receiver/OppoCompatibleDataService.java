/*
 * Receives Oppo (HeyTap) data messages and forwards each one as a NOTIFICATION_THROUGH ZPNsMessage
 * with the OPPO source to the shared ZPNsBroadcastDispatcher, then logs it. The message's title
 * and content are copied across, and every field of the DataMessage, as flattened by
 * Converter.ObjectToMap, becomes the extras JSON.
 */
package im.zego.zpns.internal.receiver;

import android.content.Context;

import com.heytap.msp.push.mode.DataMessage;
import com.heytap.msp.push.service.DataMessageCallbackService;

import im.zego.zpns.entity.ZPNsMessage;
import im.zego.zpns.enums.ZPNsConstants;
import im.zego.zpns.internal.ZPNsBridge;
import im.zego.zpns.internal.dispatcher.ZPNsBroadcastDispatcher;
import im.zego.zpns.internal.util.Converter;

import java.util.Map;

import org.json.JSONObject;

import im.zego.zpns.enums.ZPNsConstants.PushType;

public class OppoCompatibleDataService extends DataMessageCallbackService {

    public final static String TAG = "OppoCompatibleDataService";

    @Override
    public void processMessage(Context context, DataMessage dataMessage) {
        // Stays "" if the conversion throws; the message is still built and dispatched with empty
        // extras.
        String extras = "";
        try {
            Map<String, Object> mapMsg = Converter.ObjectToMap(dataMessage);
            extras = new JSONObject(mapMsg).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        ZPNsMessage pushMessage = ZPNsMessage.builder()
                .pushSource(ZPNsConstants.PushSource.OPPO)
                .title(dataMessage.getTitle())
                .content(dataMessage.getContent())
                .extras(extras)
                .pushMessage(dataMessage)
                .pushType(PushType.NOTIFICATION_THROUGH)
                .build();

        // The singleton keeps the first context it is given, so this context is used only if no
        // dispatcher exists yet.
        ZPNsBroadcastDispatcher commandDispatcher = ZPNsBroadcastDispatcher.create(context);

        commandDispatcher.messageDispatch(pushMessage);
        ZPNsBridge.zpnsLogInfo(TAG,
                "onMessageReceived. title: " + pushMessage.getTitle() +
                        ",content: " + pushMessage.getContent() +
                        ", extras: " + pushMessage.getExtras()
        );
    }
}

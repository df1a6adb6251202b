package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMMessage;

import java.util.ArrayList;

/**
 * Result of one call, which the SDK delivers on the main thread.
 */
public interface ZIMMessagesGlobalSearchedCallback {
    /**
     * Paging uses nextMessage as the anchor rather than a numeric flag.
     */
    void onMessagesGlobalSearched(ArrayList<ZIMMessage> messageList, ZIMMessage nextMessage,
            ZIMError errorInfo);
}

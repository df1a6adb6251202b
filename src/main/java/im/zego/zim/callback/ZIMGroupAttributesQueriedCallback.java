package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;

import java.util.HashMap;

/**
 * Result of one call, which the SDK delivers on the main thread.
 */
public interface ZIMGroupAttributesQueriedCallback {
    /**
     * Attributes come as a String-to-String HashMap alongside groupID.
     */
    void onGroupAttributesQueried(String groupID, HashMap<String, String> groupAttributes,
            ZIMError errorInfo);
}

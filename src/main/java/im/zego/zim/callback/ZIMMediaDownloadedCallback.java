package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMMediaMessage;

/**
 * Result of one call, which the SDK delivers on the main thread.
 */
public interface ZIMMediaDownloadedCallback {
    /**
     * Returns a ZIMMediaMessage, the same type the media-sent callback passes.
     */
    void onMediaDownloaded(ZIMMediaMessage message, ZIMError errorInfo);
}

package im.zego.zpns.callback;

import im.zego.zpns.enums.ZPNsConstants.PushSource;
import im.zego.zpns.enums.ZPNsErrorCode;

/**
 * Errors of the push manager itself; tokens and messages go to the app's receiver instead.
 */
public interface ZPNsPushEventHandler {

    /**
     * pushSource is the channel the error came from.
     */
    void onError(PushSource pushSource, ZPNsErrorCode errorCode);
}

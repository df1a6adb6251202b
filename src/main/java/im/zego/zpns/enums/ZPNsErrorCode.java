package im.zego.zpns.enums;

public enum ZPNsErrorCode {
    /**
     * The only value meaning success; every other value is a failure.
     */
    SUCCESS,
    /** No channel could register, or the chosen client refused to start. */
    REGISTER_FAILS,
    /** The vendor did not hand out a token. */
    OBTAIN_PUSH_ID_FAILS,
    /** The vendor's app id or key is missing. */
    APPID_KEY_ERROR
}

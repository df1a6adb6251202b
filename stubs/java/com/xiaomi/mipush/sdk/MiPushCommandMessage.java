package com.xiaomi.mipush.sdk;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Xiaomi mipush SDK's MiPushCommandMessage (not served here): the result of a
 * command such as registration; result code 0 means success.
 */
public class MiPushCommandMessage implements Serializable {

    private final long resultCode;
    private final String reason;
    private final ArrayList<String> commandArguments;

    public MiPushCommandMessage(long resultCode, String reason, List<String> commandArguments) {
        this.resultCode = resultCode;
        this.reason = reason;
        this.commandArguments = new ArrayList<>(commandArguments);
    }

    public long getResultCode() {
        return resultCode;
    }

    public String getReason() {
        return reason;
    }

    public List<String> getCommandArguments() {
        return commandArguments;
    }
}

/*
 * Carries the result of one register request, filled only through its Builder, which writes into
 * the instance that build returns. The command type never comes from the builder, so every
 * instance reports REGISTER. On failure, the error code and msg explain why no token is present.
 */
package im.zego.zpns.entity;

import im.zego.zpns.enums.ZPNsConstants.PushCmdType;
import im.zego.zpns.enums.ZPNsConstants.PushSource;
import im.zego.zpns.enums.ZPNsErrorCode;

import java.io.Serializable;

/**
 * The outcome of a register request as the app's receiver gets it with method "on_registered":
 * the token (command result) on SUCCESS, else the error code and the vendor's reason.
 */
public class ZPNsRegisterMessage implements Serializable {

    /**
     * No builder method sets this field, so it stays REGISTER for every instance.
     */
    private PushCmdType pushCmdType = PushCmdType.REGISTER;
    private ZPNsErrorCode errorCode;
    private PushSource pushSource;
    private String commandResult;
    private String msg;

    public static Builder builder() {
        return new Builder();
    }

    public PushCmdType getPushCmdType() {
        return pushCmdType;
    }

    public ZPNsErrorCode getErrorCode() {
        return errorCode;
    }

    public PushSource getPushSource() {
        return pushSource;
    }

    /**
     * The vendor token, or null when none was obtained.
     */
    public String getCommandResult() {
        return commandResult;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public String toString() {
        // Null fields print as the text null; a missing token shows as commandResult='null'.
        return "{pushCmdType=" + pushCmdType + ", errorCode=" + errorCode + ", pushSource=" + pushSource
                + ", commandResult='" + commandResult + '\'' + ", msg='" + msg + '\'' + '}';
    }

    public static class Builder {

        /**
         * The same single-instance rule as ZPNsMessage.Builder: later builder calls change an
         * already built message.
         */
        private final ZPNsRegisterMessage message = new ZPNsRegisterMessage();

        public Builder errorCode(ZPNsErrorCode errorCode) {
            message.errorCode = errorCode;
            return this;
        }

        public Builder pushSource(PushSource pushSource) {
            message.pushSource = pushSource;
            return this;
        }

        public Builder commandResult(String commandResult) {
            message.commandResult = commandResult;
            return this;
        }

        public Builder msg(String msg) {
            message.msg = msg;
            return this;
        }

        public ZPNsRegisterMessage build() {
            return message;
        }
    }
}

/*
 * Pairs an int error code with a message string in a mutable record. It adds no behaviour beyond
 * the accessors and toString.
 */
package im.zego.zim.internal.generated;

final class ZIMGenError {
    /**
     * May be null; after the no-arg constructor toString prints Message=null.
     */
    public String Message;
    /**
     * Int code with no range check; 0 after the no-arg constructor.
     */
    public int ErrorCode;

    public ZIMGenError() {
    }

    /**
     * Message comes first and ErrorCode second here, and toString prints them in the same order.
     */
    public ZIMGenError(String Message, int ErrorCode) {
        this.Message = Message;
        this.ErrorCode = ErrorCode;
    }

    /**
     * 错误码
     */
    public int getErrorCode() {
        return this.ErrorCode;
    }

    /**
     * 错误信息
     */
    public String getMessage() {
        return this.Message;
    }

    /**
     * 错误码
     */
    public void setErrorCode(int ErrorCode) {
        this.ErrorCode = ErrorCode;
    }

    /**
     * 错误信息
     */
    public void setMessage(String Message) {
        this.Message = Message;
    }

    @Override
    public String toString() {
        return "ZIMGenError{"
                + "Message=" + Message
                + ",ErrorCode=" + ErrorCode
                + "}";
    }
}

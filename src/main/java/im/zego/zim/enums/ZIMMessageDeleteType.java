/*
 * Converts message-deletion codes 0 to 2 into enum constants through getZIMMessageDeleteType and
 * back through value(), and unrecognized codes fall back to the constant with code 0.
 */
package im.zego.zim.enums;

/**
 * Which messages a deletion removed.
 */
public enum ZIMMessageDeleteType {

    MESSAGE_LIST_DELETED(0),
    CONVERSATION_ALL_MESSAGES_DELETED(1),
    ALL_CONVERSATION_MESSAGES_DELETED(2);

    // Change the variable value here
    private int value = 0;

    // Constructor must be private
    private ZIMMessageDeleteType(int value) {
        // Each constant keeps the code given in its declaration, and value() returns it unchanged.
        this.value = value;
    }

    /**
     * @return ZIMMessageDeleteType; unknown codes give MESSAGE_LIST_DELETED.
     */
    public static ZIMMessageDeleteType getZIMMessageDeleteType(int value) {
        try {
            if (MESSAGE_LIST_DELETED.value == value) {
                return MESSAGE_LIST_DELETED;
            } else if (CONVERSATION_ALL_MESSAGES_DELETED.value == value) {
                return CONVERSATION_ALL_MESSAGES_DELETED;
            } else if (ALL_CONVERSATION_MESSAGES_DELETED.value == value) {
                return ALL_CONVERSATION_MESSAGES_DELETED;
            } else {
                // A code such as 3 or -1 fails all three comparisons and is reported as
                // MESSAGE_LIST_DELETED, which cannot be told apart from a real code 0.
                return MESSAGE_LIST_DELETED;
            }
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

    public int value() {
        return this.value;
    }

}

/*
 * Converts integer conversation-event codes 0 to 3 into enum constants through
 * getZIMConversationEvent and back through value(), so the code read from a constant maps back to
 * that same constant.
 */
package im.zego.zim.enums;

/**
 * How a conversation changed.
 */
public enum ZIMConversationEvent {

    ADDED(0),
    UPDATED(1),
    DISABLED(2),
    DELETED(3);

    // Change the variable value here
    private int value = 0;

    // Constructor must be private
    private ZIMConversationEvent(int value) {
        this.value = value;
    }

    /**
     * @return ZIMConversationEvent; unknown codes give UPDATED.
     */
    public static ZIMConversationEvent getZIMConversationEvent(int value) {
        try {
            if (ADDED.value == value) {
                return ADDED;
            } else if (UPDATED.value == value) {
                return UPDATED;
            } else if (DISABLED.value == value) {
                return DISABLED;
            } else if (DELETED.value == value) {
                return DELETED;
            } else {
                // Unknown codes, such as 4 or -1, fall back to UPDATED rather than ADDED, even
                // though ADDED holds code 0.
                return UPDATED;
            }
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

    public int value() {
        return this.value;
    }

}

/*
 * Converts codes 0 to 6, which describe why the user's group state changed, into enum constants
 * through getZIMGroupEvent and back through value(), and each constant round-trips to itself.
 */
package im.zego.zim.enums;

/**
 * Why the user's group state changed.
 */
public enum ZIMGroupEvent {

    NONE(0),
    CREATED(1),
    DISMISSED(2),
    JOINED(3),
    INVITED(4),
    LEFT(5),
    KICKED_OUT(6);

    // Change the variable value here
    private int value = 0;

    // Constructor must be private
    private ZIMGroupEvent(int value) {
        this.value = value;
    }

    /**
     * @return ZIMGroupEvent; unknown codes give NONE.
     */
    public static ZIMGroupEvent getZIMGroupEvent(int value) {
        try {
            if (NONE.value == value) {
                return NONE;
            } else if (CREATED.value == value) {
                return CREATED;
            } else if (DISMISSED.value == value) {
                return DISMISSED;
            } else if (JOINED.value == value) {
                return JOINED;
            } else if (INVITED.value == value) {
                return INVITED;
            } else if (LEFT.value == value) {
                return LEFT;
            } else if (KICKED_OUT.value == value) {
                return KICKED_OUT;
            } else {
                // Codes outside 0 to 6 give NONE, the same constant that code 0 gives, so for
                // example 7 and 0 both produce NONE and cannot be told apart afterwards.
                return NONE;
            }
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

    public int value() {
        return this.value;
    }

}

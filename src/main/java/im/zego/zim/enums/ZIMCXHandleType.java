/*
 * Maps the integer codes 1, 2 and 3 to the CallKit handle types Generic, PhoneNumber and
 * EmailAddress and back: getZIMCXHandleType turns a code into a constant, and value() returns the
 * code a constant was built with.
 */
package im.zego.zim.enums;

/**
 * CallKit标识类型。
 */
public enum ZIMCXHandleType {

    /**
     * 未设定的类型
     */
    Generic(1),
    /**
     * 号码类型
     */
    PhoneNumber(2),
    /**
     * 邮箱类型
     */
    EmailAddress(3);

    // Change the variable value here
    private int value = 0;

    // Constructor must be private
    private ZIMCXHandleType(int value) {
        this.value = value;
    }

    /**
     * @return ZIMCXHandleType
     */
    public static ZIMCXHandleType getZIMCXHandleType(int value) {
        try {
            // Codes are tested in declaration order; for example, 3 fails the first two checks and
            // returns EmailAddress.
            if (Generic.value == value) {
                return Generic;
            } else if (PhoneNumber.value == value) {
                return PhoneNumber;
            } else if (EmailAddress.value == value) {
                return EmailAddress;
            } else {
                // Any code outside 1 to 3, including 0 or a negative number, returns Generic
                // rather than null.
                return Generic;
            }
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

    public int value() {
        return this.value;
    }

}

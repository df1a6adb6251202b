package im.zego.zim.enums;

/**
 * Which file of a media message to download.
 */
public enum ZIMMediaFileType {

    /**
     * Codes start at 1, so 0 is not a file type and falls through to ORIGINAL_FILE.
     */
    ORIGINAL_FILE(1),
    LARGE_IMAGE(2),
    THUMBNAIL(3),
    VIDEO_FIRST_FRAME(4);

    // Change the variable value here
    private int value = 0;

    // Constructor must be private
    private ZIMMediaFileType(int value) {
        this.value = value;
    }

    /**
     * @return ZIMMediaFileType; unknown codes give ORIGINAL_FILE.
     */
    public static ZIMMediaFileType getZIMMediaFileType(int value) {
        try {
            if (ORIGINAL_FILE.value == value) {
                return ORIGINAL_FILE;
            } else if (LARGE_IMAGE.value == value) {
                return LARGE_IMAGE;
            } else if (THUMBNAIL.value == value) {
                return THUMBNAIL;
            } else if (VIDEO_FIRST_FRAME.value == value) {
                return VIDEO_FIRST_FRAME;
            } else {
                // Any code outside 1 to 4 selects ORIGINAL_FILE instead of throwing.
                return ORIGINAL_FILE;
            }
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

    /**
     * Returns the numeric code given to the constant.
     */
    public int value() {
        return this.value;
    }

}

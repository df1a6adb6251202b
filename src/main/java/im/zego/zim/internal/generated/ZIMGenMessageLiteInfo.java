/*
 * Holds a flat set of message attributes as public mutable fields with matching getters and
 * setters: text, title and summary, file metadata, image sizes at three levels, audio and video
 * durations and a video first-frame preview. Nothing here derives one field from another or checks
 * any of them. Whoever builds an instance fills the fields, and whoever reads it takes them back
 * out, either directly or through the accessors. The class is final and package-private, so only
 * code in this package can create or read it, and ZIMGenMessageRepliedInfo holds one as its
 * MessageInfo.
 */
package im.zego.zim.internal.generated;

final class ZIMGenMessageLiteInfo {
    /**
     * Type and SubType are plain ints with no range check, so any value set here is kept as given
     * and shows up unchanged in toString.
     */
    public int Type;
    public String Message;
    public int SubType;
    public String Title;
    public String Summary;
    /**
     * FileSize is a long, so sizes past the int range fit; zero and negative values are not
     * rejected.
     */
    public long FileSize;
    public String FileName;
    /**
     * The file, thumbnail, large image and video first frame each have a separate local path and
     * download URL String; each pair is independent, so one may be null while the other is set.
     */
    public String FileLocalPath;
    public String FileDownloadUrl;
    /**
     * Each width and height pair is a pair of ints set independently; nothing keeps an aspect
     * ratio or ties the thumbnail, large image or first-frame sizes to the original image size.
     */
    public int OriginalImageWidth;
    public int OriginalImageHeight;
    public String ThumbnailLocalPath;
    public String ThumbnailDownloadUrl;
    public int ThumbnailWidth;
    public int ThumbnailHeight;
    public String LargeImageLocalPath;
    public String LargeImageDownloadUrl;
    public int LargeImageWidth;
    public int LargeImageHeight;
    /**
     * AudioDuration and VideoDuration are longs stored exactly as given; this class fixes no unit
     * for them.
     */
    public long AudioDuration;
    public long VideoDuration;
    public String VideoFirstFrameDownloadUrl;
    public int VideoFirstFrameWidth;
    public int VideoFirstFrameHeight;
    public String VideoFirstFrameLocalPath;
    /**
     * IsNullFromJava is only stored and returned; nothing in this class branches on it, so its
     * meaning rests with the code that sets and checks it.
     */
    public boolean IsNullFromJava;

    /**
     * The no-argument constructor leaves every int and long at 0, the boolean false and every
     * String null, so callers using it must set each field they need afterwards.
     */
    public ZIMGenMessageLiteInfo() {

    }

    /**
     * Takes all 26 values in field order and assigns each one directly; Strings keep the same
     * references and no argument is checked. Two same-typed arguments such as ThumbnailWidth and
     * ThumbnailHeight can therefore be swapped without any compile or runtime error.
     */
    public ZIMGenMessageLiteInfo(int Type, String Message, int SubType, String Title, String Summary, long FileSize,
                          String FileName, String FileLocalPath, String FileDownloadUrl, int OriginalImageWidth,
                          int OriginalImageHeight, String ThumbnailLocalPath, String ThumbnailDownloadUrl,
                          int ThumbnailWidth, int ThumbnailHeight, String LargeImageLocalPath, String LargeImageDownloadUrl,
                          int LargeImageWidth, int LargeImageHeight, long AudioDuration, long VideoDuration,
                          String VideoFirstFrameDownloadUrl, int VideoFirstFrameWidth, int VideoFirstFrameHeight,
                          String VideoFirstFrameLocalPath, boolean IsNullFromJava) {
        this.Type = Type;
        this.Message = Message;
        this.SubType = SubType;
        this.Title = Title;
        this.Summary = Summary;
        this.FileSize = FileSize;
        this.FileName = FileName;
        this.FileLocalPath = FileLocalPath;
        this.FileDownloadUrl = FileDownloadUrl;
        this.OriginalImageWidth = OriginalImageWidth;
        this.OriginalImageHeight = OriginalImageHeight;
        this.ThumbnailLocalPath = ThumbnailLocalPath;
        this.ThumbnailDownloadUrl = ThumbnailDownloadUrl;
        this.ThumbnailWidth = ThumbnailWidth;
        this.ThumbnailHeight = ThumbnailHeight;
        this.LargeImageLocalPath = LargeImageLocalPath;
        this.LargeImageDownloadUrl = LargeImageDownloadUrl;
        this.LargeImageWidth = LargeImageWidth;
        this.LargeImageHeight = LargeImageHeight;
        this.AudioDuration = AudioDuration;
        this.VideoDuration = VideoDuration;
        this.VideoFirstFrameDownloadUrl = VideoFirstFrameDownloadUrl;
        this.VideoFirstFrameWidth = VideoFirstFrameWidth;
        this.VideoFirstFrameHeight = VideoFirstFrameHeight;
        this.VideoFirstFrameLocalPath = VideoFirstFrameLocalPath;
        this.IsNullFromJava = IsNullFromJava;
    }

    /**
     * The getters return the fields as they are; because every field is also public, reading the
     * field directly gives the same value.
     */
    public int getType() {
        return this.Type;
    }

    public String getMessage() {
        return this.Message;
    }

    public int getSubType() {
        return this.SubType;
    }

    public String getTitle() {
        return this.Title;
    }

    public String getSummary() {
        return this.Summary;
    }

    public long getFileSize() {
        return this.FileSize;
    }

    public String getFileName() {
        return this.FileName;
    }

    public String getFileLocalPath() {
        return this.FileLocalPath;
    }

    public String getFileDownloadUrl() {
        return this.FileDownloadUrl;
    }

    public int getOriginalImageWidth() {
        return this.OriginalImageWidth;
    }

    public int getOriginalImageHeight() {
        return this.OriginalImageHeight;
    }

    public String getThumbnailLocalPath() {
        return this.ThumbnailLocalPath;
    }

    public String getThumbnailDownloadUrl() {
        return this.ThumbnailDownloadUrl;
    }

    public int getThumbnailWidth() {
        return this.ThumbnailWidth;
    }

    public int getThumbnailHeight() {
        return this.ThumbnailHeight;
    }

    public String getLargeImageLocalPath() {
        return this.LargeImageLocalPath;
    }

    public String getLargeImageDownloadUrl() {
        return this.LargeImageDownloadUrl;
    }

    public int getLargeImageWidth() {
        return this.LargeImageWidth;
    }

    public int getLargeImageHeight() {
        return this.LargeImageHeight;
    }

    public long getAudioDuration() {
        return this.AudioDuration;
    }

    public long getVideoDuration() {
        return this.VideoDuration;
    }

    public String getVideoFirstFrameDownloadUrl() {
        return this.VideoFirstFrameDownloadUrl;
    }

    public int getVideoFirstFrameWidth() {
        return this.VideoFirstFrameWidth;
    }

    public int getVideoFirstFrameHeight() {
        return this.VideoFirstFrameHeight;
    }

    public String getVideoFirstFrameLocalPath() {
        return this.VideoFirstFrameLocalPath;
    }

    public boolean getIsNullFromJava() {
        return this.IsNullFromJava;
    }

    /**
     * Each setter overwrites one field with no check or side effect, so it is interchangeable with
     * assigning the public field.
     */
    public void setType(int Type) {
        this.Type = Type;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public void setSubType(int SubType) {
        this.SubType = SubType;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public void setSummary(String Summary) {
        this.Summary = Summary;
    }

    public void setFileSize(long FileSize) {
        this.FileSize = FileSize;
    }

    public void setFileName(String FileName) {
        this.FileName = FileName;
    }

    public void setFileLocalPath(String FileLocalPath) {
        this.FileLocalPath = FileLocalPath;
    }

    public void setFileDownloadUrl(String FileDownloadUrl) {
        this.FileDownloadUrl = FileDownloadUrl;
    }

    public void setOriginalImageWidth(int OriginalImageWidth) {
        this.OriginalImageWidth = OriginalImageWidth;
    }

    public void setOriginalImageHeight(int OriginalImageHeight) {
        this.OriginalImageHeight = OriginalImageHeight;
    }

    public void setThumbnailLocalPath(String ThumbnailLocalPath) {
        this.ThumbnailLocalPath = ThumbnailLocalPath;
    }

    public void setThumbnailDownloadUrl(String ThumbnailDownloadUrl) {
        this.ThumbnailDownloadUrl = ThumbnailDownloadUrl;
    }

    public void setThumbnailWidth(int ThumbnailWidth) {
        this.ThumbnailWidth = ThumbnailWidth;
    }

    public void setThumbnailHeight(int ThumbnailHeight) {
        this.ThumbnailHeight = ThumbnailHeight;
    }

    public void setLargeImageLocalPath(String LargeImageLocalPath) {
        this.LargeImageLocalPath = LargeImageLocalPath;
    }

    public void setLargeImageDownloadUrl(String LargeImageDownloadUrl) {
        this.LargeImageDownloadUrl = LargeImageDownloadUrl;
    }

    public void setLargeImageWidth(int LargeImageWidth) {
        this.LargeImageWidth = LargeImageWidth;
    }

    public void setLargeImageHeight(int LargeImageHeight) {
        this.LargeImageHeight = LargeImageHeight;
    }

    public void setAudioDuration(long AudioDuration) {
        this.AudioDuration = AudioDuration;
    }

    public void setVideoDuration(long VideoDuration) {
        this.VideoDuration = VideoDuration;
    }

    public void setVideoFirstFrameDownloadUrl(String VideoFirstFrameDownloadUrl) {
        this.VideoFirstFrameDownloadUrl = VideoFirstFrameDownloadUrl;
    }

    public void setVideoFirstFrameWidth(int VideoFirstFrameWidth) {
        this.VideoFirstFrameWidth = VideoFirstFrameWidth;
    }

    public void setVideoFirstFrameHeight(int VideoFirstFrameHeight) {
        this.VideoFirstFrameHeight = VideoFirstFrameHeight;
    }

    public void setVideoFirstFrameLocalPath(String VideoFirstFrameLocalPath) {
        this.VideoFirstFrameLocalPath = VideoFirstFrameLocalPath;
    }

    public void setIsNullFromJava(boolean IsNullFromJava) {
        this.IsNullFromJava = IsNullFromJava;
    }

    @Override
    public String toString() {
        // Joins every field in declaration order as Name=value pairs separated by commas, with
        // null Strings printed as null. For example, Type 1, Message hi and everything else
        // default gives a string starting
        // ZIMGenMessageLiteInfo{Type=1,Message=hi,SubType=0,Title=null and ending
        // ,IsNullFromJava=false}. A new field needs its own entry here to appear.
        return "ZIMGenMessageLiteInfo{" +
                "Type=" + this.Type +
                ",Message=" + this.Message +
                ",SubType=" + this.SubType +
                ",Title=" + this.Title +
                ",Summary=" + this.Summary +
                ",FileSize=" + this.FileSize +
                ",FileName=" + this.FileName +
                ",FileLocalPath=" + this.FileLocalPath +
                ",FileDownloadUrl=" + this.FileDownloadUrl +
                ",OriginalImageWidth=" + this.OriginalImageWidth +
                ",OriginalImageHeight=" + this.OriginalImageHeight +
                ",ThumbnailLocalPath=" + this.ThumbnailLocalPath +
                ",ThumbnailDownloadUrl=" + this.ThumbnailDownloadUrl +
                ",ThumbnailWidth=" + this.ThumbnailWidth +
                ",ThumbnailHeight=" + this.ThumbnailHeight +
                ",LargeImageLocalPath=" + this.LargeImageLocalPath +
                ",LargeImageDownloadUrl=" + this.LargeImageDownloadUrl +
                ",LargeImageWidth=" + this.LargeImageWidth +
                ",LargeImageHeight=" + this.LargeImageHeight +
                ",AudioDuration=" + this.AudioDuration +
                ",VideoDuration=" + this.VideoDuration +
                ",VideoFirstFrameDownloadUrl=" + this.VideoFirstFrameDownloadUrl +
                ",VideoFirstFrameWidth=" + this.VideoFirstFrameWidth +
                ",VideoFirstFrameHeight=" + this.VideoFirstFrameHeight +
                ",VideoFirstFrameLocalPath=" + this.VideoFirstFrameLocalPath +
                ",IsNullFromJava=" + this.IsNullFromJava +
                "}";
    }
}

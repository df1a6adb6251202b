/*
 * Groups three VoIP call settings (an int handle type, a string handle value and a video flag)
 * with the IsNullFromJava flag. Values are stored as given through the constructor or the setters
 * and read through the getters or the public fields. Nothing limits the handle type to particular
 * numbers or rejects a null handle value.
 */
package im.zego.zim.internal.generated;

final class ZIMGenVoIPConfig {
    
    /**
* @type int
* @brief iOS VoIP 句柄类型
*/
    public int IOSVoIPHandleType;
    
    /**
* @type string
* @brief iOS VoIP 句柄值
*/
    public String IOSVoIPHandleValue;
    
    /**
* @type boolean
* @brief 是否带视频
*/
    public boolean IOSVoIPHasVideo;
    
    public boolean IsNullFromJava;
    
    /**
     * Leaves IOSVoIPHandleType at 0, IOSVoIPHandleValue null and both booleans false.
     */
    public ZIMGenVoIPConfig(){
    
    }
    
    /**
     * IOSVoIPHasVideo and IsNullFromJava are adjacent booleans, so passing them in the wrong order
     * compiles and silently stores each one in the other's field.
     */
    public ZIMGenVoIPConfig(int IOSVoIPHandleType,String IOSVoIPHandleValue,boolean IOSVoIPHasVideo,boolean IsNullFromJava){
    this.IOSVoIPHandleType = IOSVoIPHandleType;
        this.IOSVoIPHandleValue = IOSVoIPHandleValue;
        this.IOSVoIPHasVideo = IOSVoIPHasVideo;
        this.IsNullFromJava = IsNullFromJava;
    }
    
    public int getIOSVoIPHandleType() {
        return IOSVoIPHandleType;
    }
    
    public void setIOSVoIPHandleType(int iOSVoIPHandleType) {
        this.IOSVoIPHandleType = iOSVoIPHandleType;
    }
    
    public String getIOSVoIPHandleValue() {
        return IOSVoIPHandleValue;
    }
    
    public void setIOSVoIPHandleValue(String iOSVoIPHandleValue) {
        this.IOSVoIPHandleValue = iOSVoIPHandleValue;
    }
    
    public boolean getIOSVoIPHasVideo() {
        return IOSVoIPHasVideo;
    }
    
    public void setIOSVoIPHasVideo(boolean iOSVoIPHasVideo) {
        this.IOSVoIPHasVideo = iOSVoIPHasVideo;
    }
    
    public boolean getIsNullFromJava() {
        return IsNullFromJava;
    }
    
    public void setIsNullFromJava(boolean isNullFromJava) {
        this.IsNullFromJava = isNullFromJava;
    }
    
    @Override
    public String toString() {
        return "ZIMGenVoIPConfig{" +
        "IOSVoIPHandleType=" + this.IOSVoIPHandleType + "," +
            "IOSVoIPHandleValue=" + this.IOSVoIPHandleValue + "," +
            "IOSVoIPHasVideo=" + this.IOSVoIPHasVideo + "," +
            "IsNullFromJava=" + this.IsNullFromJava +"}";
        }
}

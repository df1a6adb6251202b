/*
 * Holds one change record as plain public fields: two ints describing the change, three strings, a
 * nested mute-info object, a role int, a long end time and the IsNullFromJava flag. Values go in
 * through the nine-argument constructor, which assigns them in declaration order, or through the
 * setters. They come out through the matching getters or by reading the public fields directly. No
 * member checks a value or relates one field to another, so any combination, nulls included, is
 * kept exactly as given.
 */
package im.zego.zim.internal.generated;

final class ZIMGenTipsMessageChangeInfo {
    
    /**
* @type int
* @brief 类型
*/
    public int Type;
    
    /**
* @type int
* @brief 群资料标志位
*/
    public int GroupDataFlag;
    
    /**
* @type string | null
* @brief 群名称
*/
    public String GroupName;
    
    /**
* @type string | null
* @brief 群公告
*/
    public String GroupNotice;
    
    /**
* @type string | null
* @brief 群头像
*/
    public String GroupAvatarUrl;
    
    /**
* @type ZIMGenGroupMuteInfo | null
* @brief 群禁言信息
*/
    public ZIMGenGroupMuteInfo GroupMuteInfo;
    
    /**
* @type int
* @brief 用户群角色
*/
    public int Role;
    
    /**
* @type long
* @brief 禁言结束时间
*/
    public long MuteExpiredTime;
    
    public boolean IsNullFromJava;
    
    /**
     * Leaves every field at its Java default: the ints and the long at 0, the three strings and
     * GroupMuteInfo at null, and IsNullFromJava false.
     */
    public ZIMGenTipsMessageChangeInfo(){
    
    }
    
    /**
     * Arguments are assigned by position, so swapping any two of the int arguments (Type,
     * GroupDataFlag, Role) still compiles and stores them under the wrong names.
     */
    public ZIMGenTipsMessageChangeInfo(int Type,int GroupDataFlag,String GroupName,String GroupNotice,String GroupAvatarUrl,ZIMGenGroupMuteInfo GroupMuteInfo,int Role,long MuteExpiredTime,boolean IsNullFromJava){
    this.Type = Type;
        this.GroupDataFlag = GroupDataFlag;
        this.GroupName = GroupName;
        this.GroupNotice = GroupNotice;
        this.GroupAvatarUrl = GroupAvatarUrl;
        this.GroupMuteInfo = GroupMuteInfo;
        this.Role = Role;
        this.MuteExpiredTime = MuteExpiredTime;
        this.IsNullFromJava = IsNullFromJava;
    }
    
    public int getType() {
        return Type;
    }
    
    public void setType(int type) {
        this.Type = type;
    }
    
    public int getGroupDataFlag() {
        return GroupDataFlag;
    }
    
    public void setGroupDataFlag(int groupDataFlag) {
        this.GroupDataFlag = groupDataFlag;
    }
    
    public String getGroupName() {
        return GroupName;
    }
    
    public void setGroupName(String groupName) {
        this.GroupName = groupName;
    }
    
    public String getGroupNotice() {
        return GroupNotice;
    }
    
    public void setGroupNotice(String groupNotice) {
        this.GroupNotice = groupNotice;
    }
    
    public String getGroupAvatarUrl() {
        return GroupAvatarUrl;
    }
    
    public void setGroupAvatarUrl(String groupAvatarUrl) {
        this.GroupAvatarUrl = groupAvatarUrl;
    }
    
    public ZIMGenGroupMuteInfo getGroupMuteInfo() {
        return GroupMuteInfo;
    }
    
    /**
     * Stores the given reference itself, so later changes the caller makes to that mute-info
     * object show up here too; null is accepted.
     */
    public void setGroupMuteInfo(ZIMGenGroupMuteInfo groupMuteInfo) {
        this.GroupMuteInfo = groupMuteInfo;
    }
    
    public int getRole() {
        return Role;
    }
    
    public void setRole(int role) {
        this.Role = role;
    }
    
    public long getMuteExpiredTime() {
        return MuteExpiredTime;
    }
    
    public void setMuteExpiredTime(long muteExpiredTime) {
        this.MuteExpiredTime = muteExpiredTime;
    }
    
    public boolean getIsNullFromJava() {
        return IsNullFromJava;
    }
    
    public void setIsNullFromJava(boolean isNullFromJava) {
        this.IsNullFromJava = isNullFromJava;
    }
    
    @Override
    public String toString() {
        // Null strings and a null GroupMuteInfo print as "null", while a non-null GroupMuteInfo is
        // rendered with its own toString.
        return "ZIMGenTipsMessageChangeInfo{" +
        "Type=" + this.Type + "," +
            "GroupDataFlag=" + this.GroupDataFlag + "," +
            "GroupName=" + this.GroupName + "," +
            "GroupNotice=" + this.GroupNotice + "," +
            "GroupAvatarUrl=" + this.GroupAvatarUrl + "," +
            "GroupMuteInfo=" + this.GroupMuteInfo + "," +
            "Role=" + this.Role + "," +
            "MuteExpiredTime=" + this.MuteExpiredTime + "," +
            "IsNullFromJava=" + this.IsNullFromJava +"}";
        }
}

/*
 * Holds paging and keyword options for a group search, with two flags that widen matching to
 * member user names and nicknames.
 */
package im.zego.zim.entity;

import java.util.ArrayList;

/**
 * Options for searching groups.
 */
public class ZIMGroupSearchConfig {
    public int count;
    public int nextFlag;
    public ArrayList<String> keywords;
    public boolean isAlsoMatchGroupMemberUserName;
    public boolean isAlsoMatchGroupMemberNickname;
}

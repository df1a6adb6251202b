/*
 * Carries paging by count and nextFlag, keywords, and an opt-in for nickname matching.
 */
package im.zego.zim.entity;

import java.util.ArrayList;

/**
 * Options for searching group members.
 */
public class ZIMGroupMemberSearchConfig {
    public int count;
    public int nextFlag;
    public ArrayList<String> keywords;
    public boolean isAlsoMatchGroupMemberNickname;
}

/*
 * Friend search options with paging. Keywords has no initializer, so it is null until set.
 */
package im.zego.zim.entity;

import java.util.ArrayList;

/**
 * Options for searching friends.
 */
public class ZIMFriendSearchConfig {
    public int count;
    public int nextFlag;
    public ArrayList<String> keywords;
    public boolean isAlsoMatchFriendAlias;
}

package im.zego.zim.entity;

/**
 * Paging options for querying the users of a reaction.
 */
public class ZIMMessageReactionUserQueryConfig {
    /**
     * A long cursor; reactionType selects which reaction's users are paged.
     */
    public long nextFlag;
    public String reactionType;
    public int count;
}

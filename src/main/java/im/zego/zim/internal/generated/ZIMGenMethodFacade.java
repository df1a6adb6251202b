/*
 * Forwards each request, argument for argument, to the matching static method of
 * ZIMGenMethod.CppProxy. The class holds no fields, converts nothing and checks nothing, so nulls,
 * empty collections and out-of-range ints reach the proxy unchanged. Most methods take a long
 * handle, the same type getInstance returns and destroy accepts, plus an int requestId. Nearly all
 * of them return void, so the outcome of a request has to reach the caller by a path outside this
 * class; setCallbacks is the only member that accepts a callbacks object. The members that take no
 * handle act without naming any instance.
 */
package im.zego.zim.internal.generated;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Static helpers that forward each call to ZIMGenMethod.CppProxy.
 */
public final class ZIMGenMethodFacade {
    /**
     * The long is returned exactly as the proxy gives it. Since the facade stores nothing, the
     * caller has to keep this value and pass it as the handle argument to every later call.
     */
    public static long getInstance() {
        return ZIMGenMethod.CppProxy.getInstance();
    }

    /**
     * Nothing here records that a handle has been destroyed. A later call that passes the same
     * long value is still forwarded like any other.
     */
    public static void destroy(long handle) {
        ZIMGenMethod.CppProxy.destroy(handle);
    }

    /**
     * The requestId is forwarded untouched here and in every other method that takes one. The
     * facade neither creates nor compares these ids, so the caller has to keep them unique among
     * pending requests if it needs to tell replies apart.
     */
    public static void login(long handle, String userID, ZIMGenLoginConfig config, int requestId) {
        ZIMGenMethod.CppProxy.login(handle, userID, config, requestId);
    }

    /**
     * Of the methods that take a handle, only this one and destroy take no requestId. A caller
     * therefore gets no id back from this call to match against a later result.
     */
    public static void logout(long handle) {
        ZIMGenMethod.CppProxy.logout(handle);
    }

    public static void uploadLog(long handle, int requestId) {
        ZIMGenMethod.CppProxy.uploadLog(handle, requestId);
    }

    /**
     * The token string is passed as is. An empty or null token is not rejected at this level.
     */
    public static void renewToken(long handle, String token, int requestId) {
        ZIMGenMethod.CppProxy.renewToken(handle, token, requestId);
    }

    public static void querySelfUserInfo(long handle, int requestId) {
        ZIMGenMethod.CppProxy.querySelfUserInfo(handle, requestId);
    }

    /**
     * The update methods in this group each carry one value string and no target ID, so the target
     * is fixed by the handle alone.
     */
    public static void updateUserName(long handle, String userName, int requestId) {
        ZIMGenMethod.CppProxy.updateUserName(handle, userName, requestId);
    }

    public static void updateUserAvatarUrl(long handle, String userAvatarUrl, int requestId) {
        ZIMGenMethod.CppProxy.updateUserAvatarUrl(handle, userAvatarUrl, requestId);
    }

    public static void updateUserExtendedData(long handle, String userExtendedData, int requestId) {
        ZIMGenMethod.CppProxy.updateUserExtendedData(handle, userExtendedData, requestId);
    }

    /**
     * The rule object is forwarded by reference. The facade makes no copy of it.
     */
    public static void updateUserOfflinePushRule(long handle, ZIMGenUserOfflinePushRule config, int requestId) {
        ZIMGenMethod.CppProxy.updateUserOfflinePushRule(handle, config, requestId);
    }

    /**
     * The signature takes a concrete ArrayList rather than the List interface, so callers holding
     * another List type must copy into an ArrayList first. The same holds for every ArrayList and
     * HashMap parameter below.
     */
    public static void queryUsersInfo(long handle, ArrayList<String> userIDs, ZIMGenUsersInfoQueryConfig config, int requestId) {
        ZIMGenMethod.CppProxy.queryUsersInfo(handle, userIDs, config, requestId);
    }

    /**
     * There is no handle here, so the key and value pair is not tied to any instance returned by
     * getInstance. Neither string is checked.
     */
    public static void setAdvancedConfig(String key, String value) {
        ZIMGenMethod.CppProxy.setAdvancedConfig(key, value);
    }

    /**
     * Like setAdvancedConfig, this takes no handle and returns nothing, so the caller cannot tell
     * from here whether the ID was accepted.
     */
    public static void setPushID(String pushID) {
        ZIMGenMethod.CppProxy.setPushID(pushID);
    }

    /**
     * This is one of three members that return a value. The string comes straight from the proxy.
     */
    public static String getVersion() {
        return ZIMGenMethod.CppProxy.getVersion();
    }

    public static void setCacheConfig(String cachePath) {
        ZIMGenMethod.CppProxy.setCacheConfig(cachePath);
    }

    /**
     * logSize is passed as a raw long with no range check, so a zero or negative size reaches the
     * proxy unchanged.
     */
    public static void setLogConfig(String logPath, long logSize) {
        ZIMGenMethod.CppProxy.setLogConfig(logPath, logSize);
    }

    /**
     * The callbacks object is passed on and not kept here. Because no handle is involved, this
     * class does not tie it to any one instance.
     */
    public static void setCallbacks(ZIMGenCallbacks callbacks) {
        ZIMGenMethod.CppProxy.setCallbacks(callbacks);
    }

    public static void queryConversationList(long handle, ZIMGenConversationQueryConfig config, int requestId) {
        ZIMGenMethod.CppProxy.queryConversationList(handle, config, requestId);
    }

    /**
     * The arguments match queryConversationList plus one extra, filterOption, which sits between
     * config and requestId.
     */
    public static void queryConversationListWithConfig(long handle, ZIMGenConversationQueryConfig config, ZIMGenConversationFilterOption filterOption, int requestId) {
        ZIMGenMethod.CppProxy.queryConversationListWithConfig(handle, config, filterOption, requestId);
    }

    /**
     * conversationType is a raw int, and no enum is translated in this class. The value must
     * already be the code the proxy expects.
     */
    public static void queryConversation(long handle, String conversationID, int conversationType, int requestId) {
        ZIMGenMethod.CppProxy.queryConversation(handle, conversationID, conversationType, requestId);
    }

    public static void deleteAllConversations(long handle, ZIMGenConversationDeleteConfig config, int requestId) {
        ZIMGenMethod.CppProxy.deleteAllConversations(handle, config, requestId);
    }

    public static void deleteConversation(long handle, String conversationID, int conversationType, ZIMGenConversationDeleteConfig config, int requestId) {
        ZIMGenMethod.CppProxy.deleteConversation(handle, conversationID, conversationType, config, requestId);
    }

    /**
     * The value being set, notificationStatus, comes before the target conversationID and type.
     * The other setters in this group keep the same value-then-target order.
     */
    public static void setConversationNotificationStatus(long handle, int notificationStatus, String conversationID, int conversationType, int requestId) {
        ZIMGenMethod.CppProxy.setConversationNotificationStatus(handle, notificationStatus, conversationID, conversationType, requestId);
    }

    public static void clearConversationUnreadMessageCount(long handle, String conversationID, int conversationType, int requestId) {
        ZIMGenMethod.CppProxy.clearConversationUnreadMessageCount(handle, conversationID, conversationType, requestId);
    }

    public static void clearConversationTotalUnreadMessageCount(long handle, int requestId) {
        ZIMGenMethod.CppProxy.clearConversationTotalUnreadMessageCount(handle, requestId);
    }

    public static void updateConversationPinnedState(long handle, boolean isPinned, String conversationID, int conversationType, int requestId) {
        ZIMGenMethod.CppProxy.updateConversationPinnedState(handle, isPinned, conversationID, conversationType, requestId);
    }

    /**
     * Unlike the single-conversation setters, this one applies one markType and isMarked pair to a
     * whole list of ZIMGenConversationBaseInfo, so no conversationID parameter appears.
     */
    public static void setConversationMark(long handle, int markType, boolean isMarked, ArrayList<ZIMGenConversationBaseInfo> conversations, int requestId) {
        ZIMGenMethod.CppProxy.setConversationMark(handle, markType, isMarked, conversations, requestId);
    }

    /**
     * draft and conversationID are both Strings, so swapping them still compiles. The draft text
     * comes first.
     */
    public static void setConversationDraft(long handle, String draft, String conversationID, int conversationType, int requestId) {
        ZIMGenMethod.CppProxy.setConversationDraft(handle, draft, conversationID, conversationType, requestId);
    }

    public static void queryConversationPinnedList(long handle, ZIMGenConversationQueryConfig config, int requestId) {
        ZIMGenMethod.CppProxy.queryConversationPinnedList(handle, config, requestId);
    }

    /**
     * Totals are requested through a config object rather than an ID, so this call has no
     * conversation target.
     */
    public static void queryConversationTotalUnreadCount(long handle, ZIMGenConversationTotalUnreadCountQueryConfig config, int requestId) {
        ZIMGenMethod.CppProxy.queryConversationTotalUnreadCount(handle, config, requestId);
    }

    public static void sendConversationMessageReceiptRead(long handle, String conversationID, int conversationType, int requestId) {
        ZIMGenMethod.CppProxy.sendConversationMessageReceiptRead(handle, conversationID, conversationType, requestId);
    }

    /**
     * The target kind is chosen by the conversationType int. The peer, group and room variants
     * below drop that int, so the kind is implied by which method is called.
     */
    public static void sendMessage(long handle, ZIMGenMessage message, String toConversationID, int conversationType, ZIMGenMessageSendConfig config, int requestId) {
        ZIMGenMethod.CppProxy.sendMessage(handle, message, toConversationID, conversationType, config, requestId);
    }

    public static void sendPeerMessage(long handle, ZIMGenMessage message, String toUserID, ZIMGenMessageSendConfig config, int requestId) {
        ZIMGenMethod.CppProxy.sendPeerMessage(handle, message, toUserID, config, requestId);
    }

    public static void sendGroupMessage(long handle, ZIMGenMessage message, String toGroupID, ZIMGenMessageSendConfig config, int requestId) {
        ZIMGenMethod.CppProxy.sendGroupMessage(handle, message, toGroupID, config, requestId);
    }

    public static void sendRoomMessage(long handle, ZIMGenMessage message, String toRoomID, ZIMGenMessageSendConfig config, int requestId) {
        ZIMGenMethod.CppProxy.sendRoomMessage(handle, message, toRoomID, config, requestId);
    }

    /**
     * The parameter list is identical to sendMessage. Only the choice of method decides which
     * proxy entry handles the message.
     */
    public static void sendMediaMessage(long handle, ZIMGenMessage message, String toConversationID, int conversationType, ZIMGenMessageSendConfig config, int requestId) {
        ZIMGenMethod.CppProxy.sendMediaMessage(handle, message, toConversationID, conversationType, config, requestId);
    }

    /**
     * No conversation ID is passed. Whatever identifies the target travels inside the two message
     * objects, and the facade extracts nothing from them.
     */
    public static void replyMessage(long handle, ZIMGenMessage message, ZIMGenMessage repliedMessage, ZIMGenMessageSendConfig config, int requestId) {
        ZIMGenMethod.CppProxy.replyMessage(handle, message, repliedMessage, config, requestId);
    }

    /**
     * The delete calls narrow their scope by arguments. This one names a message list and a
     * conversation, deleteAllMessage names only a conversation, and deleteAllConversationMessages
     * names neither.
     */
    public static void deleteMessages(long handle, ArrayList<ZIMGenMessage> messageList, String conversationID, int conversationType, ZIMGenMessageDeleteConfig config, int requestId) {
        ZIMGenMethod.CppProxy.deleteMessages(handle, messageList, conversationID, conversationType, config, requestId);
    }

    public static void deleteAllMessage(long handle, String conversationID, int conversationType, ZIMGenMessageDeleteConfig config, int requestId) {
        ZIMGenMethod.CppProxy.deleteAllMessage(handle, conversationID, conversationType, config, requestId);
    }

    public static void deleteAllConversationMessages(long handle, ZIMGenMessageDeleteConfig config, int requestId) {
        ZIMGenMethod.CppProxy.deleteAllConversationMessages(handle, config, requestId);
    }

    public static void revokeMessage(long handle, ZIMGenMessage message, ZIMGenMessageRevokeConfig config, int requestId) {
        ZIMGenMethod.CppProxy.revokeMessage(handle, message, config, requestId);
    }

    /**
     * reactionType comes before message. The delete counterpart below uses the same order.
     */
    public static void addMessageReaction(long handle, String reactionType, ZIMGenMessage message, int requestId) {
        ZIMGenMethod.CppProxy.addMessageReaction(handle, reactionType, message, requestId);
    }

    public static void deleteMessageReaction(long handle, String reactionType, ZIMGenMessage message, int requestId) {
        ZIMGenMethod.CppProxy.deleteMessageReaction(handle, reactionType, message, requestId);
    }

    public static void queryMessageReactionUserList(long handle, ZIMGenMessage message, ZIMGenMessageReactionUserQueryConfig queryConfig, int requestId) {
        ZIMGenMethod.CppProxy.queryMessageReactionUserList(handle, message, queryConfig, requestId);
    }

    /**
     * The new extendedData string comes first and the message it belongs to second, following the
     * value-then-target order used elsewhere.
     */
    public static void updateMessageLocalExtendedData(long handle, String extendedData, ZIMGenMessage message, int requestId) {
        ZIMGenMethod.CppProxy.updateMessageLocalExtendedData(handle, extendedData, message, requestId);
    }

    public static void queryHistoryMessage(long handle, String conversationID, int conversationType, ZIMGenMessageQueryConfig config, int requestId) {
        ZIMGenMethod.CppProxy.queryHistoryMessage(handle, conversationID, conversationType, config, requestId);
    }

    /**
     * The message here is the one whose replies are wanted. Paging or limits, if any, ride in the
     * config object.
     */
    public static void queryRepliedMessageList(long handle, ZIMGenMessage message, ZIMGenRepliedListQueryConfig config, int requestId) {
        ZIMGenMethod.CppProxy.queryRepliedMessageList(handle, message, config, requestId);
    }

    public static void queryCombineMessage(long handle, ZIMGenMessage combineMessage, int requestId) {
        ZIMGenMethod.CppProxy.queryCombineMessage(handle, combineMessage, requestId);
    }

    /**
     * The read and the unread member lists of one group message are two requests with the same
     * arguments.
     */
    public static void queryGroupMessageReceiptReadMemberList(long handle, ZIMGenMessage message, String groupID, ZIMGenGroupMessageReceiptMemberQueryConfig config, int requestId) {
        ZIMGenMethod.CppProxy.queryGroupMessageReceiptReadMemberList(handle, message, groupID, config, requestId);
    }

    public static void queryGroupMessageReceiptUnReadMemberList(long handle, ZIMGenMessage message, String groupID, ZIMGenGroupMessageReceiptMemberQueryConfig config, int requestId) {
        ZIMGenMethod.CppProxy.queryGroupMessageReceiptUnReadMemberList(handle, message, groupID, config, requestId);
    }

    /**
     * This shares its parameter shape with queryMessageReceiptsInfo below: a message list plus a
     * conversation ID and type.
     */
    public static void sendMessageReceiptsRead(long handle, ArrayList<ZIMGenMessage> messageList, String conversationID, int conversationType, int requestId) {
        ZIMGenMethod.CppProxy.sendMessageReceiptsRead(handle, messageList, conversationID, conversationType, requestId);
    }

    /**
     * senderUserID is an extra String after conversationID. Both are Strings, so their order must
     * be kept by hand.
     */
    public static void insertMessageToLocalDB(long handle, ZIMGenMessage message, String conversationID, int conversationType, String senderUserID, int requestId) {
        ZIMGenMethod.CppProxy.insertMessageToLocalDB(handle, message, conversationID, conversationType, senderUserID, requestId);
    }

    /**
     * fileType is an untranslated int, like conversationType.
     */
    public static void downloadMediaFile(long handle, ZIMGenMessage message, int fileType, int requestId) {
        ZIMGenMethod.CppProxy.downloadMediaFile(handle, message, fileType, requestId);
    }

    public static void queryMessageReceiptsInfo(long handle, ArrayList<ZIMGenMessage> messageList, String conversationID, int conversationType, int requestId) {
        ZIMGenMethod.CppProxy.queryMessageReceiptsInfo(handle, messageList, conversationID, conversationType, requestId);
    }

    /**
     * The IDs arrive as boxed Long values in an ArrayList, not as a long array. They are forwarded
     * without unboxing.
     */
    public static void queryMessages(long handle, ArrayList<Long> messageIDList, String conversationID, int conversationType, int requestId) {
        ZIMGenMethod.CppProxy.queryMessages(handle, messageIDList, conversationID, conversationType, requestId);
    }

    public static void addFriend(long handle, String userID, ZIMGenFriendAddConfig config, int requestId) {
        ZIMGenMethod.CppProxy.addFriend(handle, userID, config, requestId);
    }

    /**
     * Several users are removed in one request, and options ride in the config object.
     */
    public static void deleteFriends(long handle, ArrayList<String> userIDs, ZIMGenFriendDeleteConfig config, int requestId) {
        ZIMGenMethod.CppProxy.deleteFriends(handle, userIDs, config, requestId);
    }

    public static void queryFriendList(long handle, ZIMGenFriendListQueryConfig config, int requestId) {
        ZIMGenMethod.CppProxy.queryFriendList(handle, config, requestId);
    }

    public static void queryFriendsInfo(long handle, ArrayList<String> userIDs, int requestId) {
        ZIMGenMethod.CppProxy.queryFriendsInfo(handle, userIDs, requestId);
    }

    public static void searchLocalFriends(long handle, ZIMGenFriendSearchConfig config, int requestId) {
        ZIMGenMethod.CppProxy.searchLocalFriends(handle, config, requestId);
    }

    /**
     * friendAlias and friendID are both Strings, value first and target second. Swapping them
     * compiles without complaint.
     */
    public static void updateFriendAlias(long handle, String friendAlias, String friendID, int requestId) {
        ZIMGenMethod.CppProxy.updateFriendAlias(handle, friendAlias, friendID, requestId);
    }

    /**
     * The attribute map must be a concrete HashMap. It is handed on by reference.
     */
    public static void updateFriendAttributes(long handle, HashMap<String, String> friendAttributes, String friendID, int requestId) {
        ZIMGenMethod.CppProxy.updateFriendAttributes(handle, friendAttributes, friendID, requestId);
    }

    public static void checkFriendsRelation(long handle, ArrayList<String> friendList, ZIMGenFriendCheckConfig config, int requestId) {
        ZIMGenMethod.CppProxy.checkFriendsRelation(handle, friendList, config, requestId);
    }

    /**
     * This asks about one user, while queryBlacklist below pages through the whole list via its
     * config.
     */
    public static void checkUserIsInBlacklist(long handle, String userID, int requestId) {
        ZIMGenMethod.CppProxy.checkUserIsInBlacklist(handle, userID, requestId);
    }

    public static void queryBlacklist(long handle, ZIMGenBlacklistQueryConfig config, int requestId) {
        ZIMGenMethod.CppProxy.queryBlacklist(handle, config, requestId);
    }

    public static void addUsersToBlacklist(long handle, ArrayList<String> userIDs, int requestId) {
        ZIMGenMethod.CppProxy.addUsersToBlacklist(handle, userIDs, requestId);
    }

    public static void removeUsersFromBlacklist(long handle, ArrayList<String> userIDs, int requestId) {
        ZIMGenMethod.CppProxy.removeUsersFromBlacklist(handle, userIDs, requestId);
    }

    /**
     * The send, accept and reject application calls all use the same userID-then-config order,
     * each with its own config type.
     */
    public static void sendFriendApplication(long handle, String userID, ZIMGenFriendApplicationSendConfig config, int requestId) {
        ZIMGenMethod.CppProxy.sendFriendApplication(handle, userID, config, requestId);
    }

    public static void acceptFriendApplication(long handle, String userID, ZIMGenFriendApplicationAcceptConfig config, int requestId) {
        ZIMGenMethod.CppProxy.acceptFriendApplication(handle, userID, config, requestId);
    }

    public static void rejectFriendApplication(long handle, String userID, ZIMGenFriendApplicationRejectConfig config, int requestId) {
        ZIMGenMethod.CppProxy.rejectFriendApplication(handle, userID, config, requestId);
    }

    public static void queryFriendApplicationList(long handle, ZIMGenFriendApplicationListQueryConfig config, int requestId) {
        ZIMGenMethod.CppProxy.queryFriendApplicationList(handle, config, requestId);
    }

    public static void joinGroup(long handle, String groupID, int requestId) {
        ZIMGenMethod.CppProxy.joinGroup(handle, groupID, requestId);
    }

    public static void leaveGroup(long handle, String groupID, int requestId) {
        ZIMGenMethod.CppProxy.leaveGroup(handle, groupID, requestId);
    }

    public static void dismissGroup(long handle, String groupID, int requestId) {
        ZIMGenMethod.CppProxy.dismissGroup(handle, groupID, requestId);
    }

    public static void queryGroupInfo(long handle, String groupID, int requestId) {
        ZIMGenMethod.CppProxy.queryGroupInfo(handle, groupID, requestId);
    }

    public static void searchGroups(long handle, ZIMGenGroupSearchConfig config, int requestId) {
        ZIMGenMethod.CppProxy.searchGroups(handle, config, requestId);
    }

    /**
     * This is the one group query that takes neither a group ID nor a config, only the handle and
     * requestId.
     */
    public static void queryGroupList(long handle, int requestId) {
        ZIMGenMethod.CppProxy.queryGroupList(handle, requestId);
    }

    /**
     * groupInfo, the initial userIDs and the advanced config go in that order. An empty userIDs
     * list is forwarded as is.
     */
    public static void createGroup(long handle, ZIMGenGroupInfo groupInfo, ArrayList<String> userIDs, ZIMGenGroupAdvancedConfig config, int requestId) {
        ZIMGenMethod.CppProxy.createGroup(handle, groupInfo, userIDs, config, requestId);
    }

    /**
     * The three update calls from here put the new value before groupID, and both are Strings, so
     * a swap is not caught at compile time.
     */
    public static void updateGroupName(long handle, String groupName, String groupID, int requestId) {
        ZIMGenMethod.CppProxy.updateGroupName(handle, groupName, groupID, requestId);
    }

    public static void updateGroupNotice(long handle, String groupNotice, String groupID, int requestId) {
        ZIMGenMethod.CppProxy.updateGroupNotice(handle, groupNotice, groupID, requestId);
    }

    public static void updateGroupAvatarUrl(long handle, String groupAvatarUrl, String groupID, int requestId) {
        ZIMGenMethod.CppProxy.updateGroupAvatarUrl(handle, groupAvatarUrl, groupID, requestId);
    }

    public static void muteGroup(long handle, boolean isMute, String groupID, ZIMGenGroupMuteConfig config, int requestId) {
        ZIMGenMethod.CppProxy.muteGroup(handle, isMute, groupID, config, requestId);
    }

    /**
     * The order is the reverse of the update calls above: groupID comes first and the new owner's
     * toUserID second.
     */
    public static void transferGroupOwner(long handle, String groupID, String toUserID, int requestId) {
        ZIMGenMethod.CppProxy.transferGroupOwner(handle, groupID, toUserID, requestId);
    }

    /**
     * mode is a raw int. The join, be-invite and invite mode setters share the same shape and
     * differ only in which proxy method is called.
     */
    public static void updateGroupJoinMode(long handle, int mode, String groupID, int requestId) {
        ZIMGenMethod.CppProxy.updateGroupJoinMode(handle, mode, groupID, requestId);
    }

    public static void updateGroupBeInviteMode(long handle, int mode, String groupID, int requestId) {
        ZIMGenMethod.CppProxy.updateGroupBeInviteMode(handle, mode, groupID, requestId);
    }

    public static void updateGroupInviteMode(long handle, int mode, String groupID, int requestId) {
        ZIMGenMethod.CppProxy.updateGroupInviteMode(handle, mode, groupID, requestId);
    }

    /**
     * Attributes are set from a HashMap but deleted or queried by a key list, and
     * queryGroupAllAttributes needs no keys.
     */
    public static void setGroupAttributes(long handle, HashMap<String, String> groupAttributes, String groupID, int requestId) {
        ZIMGenMethod.CppProxy.setGroupAttributes(handle, groupAttributes, groupID, requestId);
    }

    public static void deleteGroupAttributes(long handle, ArrayList<String> keys, String groupID, int requestId) {
        ZIMGenMethod.CppProxy.deleteGroupAttributes(handle, keys, groupID, requestId);
    }

    public static void queryGroupAllAttributes(long handle, String groupID, int requestId) {
        ZIMGenMethod.CppProxy.queryGroupAllAttributes(handle, groupID, requestId);
    }

    public static void queryGroupAttributes(long handle, ArrayList<String> keys, String groupID, int requestId) {
        ZIMGenMethod.CppProxy.queryGroupAttributes(handle, keys, groupID, requestId);
    }

    public static void inviteUsersIntoGroup(long handle, ArrayList<String> invitees, String groupID, int requestId) {
        ZIMGenMethod.CppProxy.inviteUsersIntoGroup(handle, invitees, groupID, requestId);
    }

    public static void kickGroupMembers(long handle, ArrayList<String> userIDs, String groupID, int requestId) {
        ZIMGenMethod.CppProxy.kickGroupMembers(handle, userIDs, groupID, requestId);
    }

    /**
     * There are three String parameters in a row: nickname, then userID, then groupID. Their
     * positions are the only thing that tells them apart.
     */
    public static void setGroupMemberNickname(long handle, String memberNickname, String userID, String groupID, int requestId) {
        ZIMGenMethod.CppProxy.setGroupMemberNickname(handle, memberNickname, userID, groupID, requestId);
    }

    public static void setGroupMemberRole(long handle, int groupMemberRole, String userID, String groupID, int requestId) {
        ZIMGenMethod.CppProxy.setGroupMemberRole(handle, groupMemberRole, userID, groupID, requestId);
    }

    /**
     * One isMute flag and one config apply to every user in userList for the given group.
     */
    public static void muteGroupMemberList(long handle, boolean isMute, ArrayList<String> userList, String groupID, ZIMGenGroupMemberMuteConfig config, int requestId) {
        ZIMGenMethod.CppProxy.muteGroupMemberList(handle, isMute, userList, groupID, config, requestId);
    }

    public static void queryGroupMemberInfo(long handle, String userID, String groupID, int requestId) {
        ZIMGenMethod.CppProxy.queryGroupMemberInfo(handle, userID, groupID, requestId);
    }

    public static void queryGroupMemberList(long handle, String groupID, ZIMGenGroupMemberQueryConfig config, int requestId) {
        ZIMGenMethod.CppProxy.queryGroupMemberList(handle, groupID, config, requestId);
    }

    public static void queryGroupMemberCount(long handle, String groupID, int requestId) {
        ZIMGenMethod.CppProxy.queryGroupMemberCount(handle, groupID, requestId);
    }

    public static void searchGroupMembers(long handle, String groupID, ZIMGenGroupMemberSearchConfig config, int requestId) {
        ZIMGenMethod.CppProxy.searchGroupMembers(handle, groupID, config, requestId);
    }

    public static void queryGroupMemberMutedList(long handle, String groupID, ZIMGenGroupMemberMutedListQueryConfig config, int requestId) {
        ZIMGenMethod.CppProxy.queryGroupMemberMutedList(handle, groupID, config, requestId);
    }

    public static void sendGroupInviteApplications(long handle, ArrayList<String> invitees, String groupID, ZIMGenGroupInviteApplicationSendConfig config, int requestId) {
        ZIMGenMethod.CppProxy.sendGroupInviteApplications(handle, invitees, groupID, config, requestId);
    }

    /**
     * The accept and reject calls for invite and join applications all take groupID first and
     * fromUserID second, followed by their own config type.
     */
    public static void acceptGroupInviteApplication(long handle, String groupID, String fromUserID, ZIMGenGroupInviteApplicationAcceptConfig config, int requestId) {
        ZIMGenMethod.CppProxy.acceptGroupInviteApplication(handle, groupID, fromUserID, config, requestId);
    }

    public static void rejectGroupInviteApplication(long handle, String groupID, String fromUserID, ZIMGenGroupInviteApplicationRejectConfig config, int requestId) {
        ZIMGenMethod.CppProxy.rejectGroupInviteApplication(handle, groupID, fromUserID, config, requestId);
    }

    public static void sendGroupJoinApplication(long handle, String groupID, ZIMGenGroupJoinApplicationSendConfig config, int requestId) {
        ZIMGenMethod.CppProxy.sendGroupJoinApplication(handle, groupID, config, requestId);
    }

    public static void acceptGroupJoinApplication(long handle, String groupID, String fromUserID, ZIMGenGroupJoinApplicationAcceptConfig config, int requestId) {
        ZIMGenMethod.CppProxy.acceptGroupJoinApplication(handle, groupID, fromUserID, config, requestId);
    }

    public static void rejectGroupJoinApplication(long handle, String groupID, String fromUserID, ZIMGenGroupJoinApplicationRejectConfig config, int requestId) {
        ZIMGenMethod.CppProxy.rejectGroupJoinApplication(handle, groupID, fromUserID, config, requestId);
    }

    public static void queryGroupApplicationList(long handle, ZIMGenGroupApplicationListQueryConfig config, int requestId) {
        ZIMGenMethod.CppProxy.queryGroupApplicationList(handle, config, requestId);
    }

    /**
     * config comes before roomInfo here, while enterRoom below takes roomInfo first. Both are
     * distinct types, so a swap fails to compile.
     */
    public static void createRoom(long handle, ZIMGenRoomAdvancedConfig config, ZIMGenRoomInfo roomInfo, int requestId) {
        ZIMGenMethod.CppProxy.createRoom(handle, config, roomInfo, requestId);
    }

    public static void joinRoom(long handle, String roomID, int requestId) {
        ZIMGenMethod.CppProxy.joinRoom(handle, roomID, requestId);
    }

    public static void leaveRoom(long handle, String roomID, int requestId) {
        ZIMGenMethod.CppProxy.leaveRoom(handle, roomID, requestId);
    }

    /**
     * No roomID is needed. The call covers every room for the given handle.
     */
    public static void leaveAllRoom(long handle, int requestId) {
        ZIMGenMethod.CppProxy.leaveAllRoom(handle, requestId);
    }

    public static void enterRoom(long handle, ZIMGenRoomInfo roomInfo, ZIMGenRoomAdvancedConfig config, int requestId) {
        ZIMGenMethod.CppProxy.enterRoom(handle, roomInfo, config, requestId);
    }

    public static void setRoomAttributes(long handle, HashMap<String, String> roomAttributes, String roomID, ZIMGenRoomAttributesSetConfig config, int requestId) {
        ZIMGenMethod.CppProxy.setRoomAttributes(handle, roomAttributes, roomID, config, requestId);
    }

    public static void deleteRoomAttributes(long handle, ArrayList<String> keys, String roomID, ZIMGenRoomAttributesDeleteConfig config, int requestId) {
        ZIMGenMethod.CppProxy.deleteRoomAttributes(handle, keys, roomID, config, requestId);
    }

    public static void queryRoomAllAttributes(long handle, String roomID, int requestId) {
        ZIMGenMethod.CppProxy.queryRoomAllAttributes(handle, roomID, requestId);
    }

    /**
     * This class keeps no record linking a begin to an end for the same roomID. Any pairing of the
     * two calls is left to the caller.
     */
    public static void beginRoomAttributesBatchOperation(long handle, String roomID, ZIMGenRoomAttributesBatchOperationConfig config, int requestId) {
        ZIMGenMethod.CppProxy.beginRoomAttributesBatchOperation(handle, roomID, config, requestId);
    }

    public static void endRoomAttributesBatchOperation(long handle, String roomID, int requestId) {
        ZIMGenMethod.CppProxy.endRoomAttributesBatchOperation(handle, roomID, requestId);
    }

    /**
     * One attribute map is applied to every user in userIDs within roomID, with options in config.
     */
    public static void setRoomMembersAttributes(long handle, HashMap<String, String> attributes, ArrayList<String> userIDs, String roomID, ZIMGenRoomMemberAttributesSetConfig config, int requestId) {
        ZIMGenMethod.CppProxy.setRoomMembersAttributes(handle, attributes, userIDs, roomID, config, requestId);
    }

    public static void queryRoomMembersAttributes(long handle, ArrayList<String> userIDs, String roomID, int requestId) {
        ZIMGenMethod.CppProxy.queryRoomMembersAttributes(handle, userIDs, roomID, requestId);
    }

    public static void queryRoomMemberAttributesList(long handle, String roomID, ZIMGenRoomMemberAttributesQueryConfig config, int requestId) {
        ZIMGenMethod.CppProxy.queryRoomMemberAttributesList(handle, roomID, config, requestId);
    }

    /**
     * The members are looked up by an explicit userIDs list. queryRoomMemberList below pages by
     * config instead.
     */
    public static void queryRoomMembers(long handle, ArrayList<String> userIDs, String roomID, int requestId) {
        ZIMGenMethod.CppProxy.queryRoomMembers(handle, userIDs, roomID, requestId);
    }

    public static void queryRoomMemberList(long handle, String roomID, ZIMGenRoomMemberQueryConfig config, int requestId) {
        ZIMGenMethod.CppProxy.queryRoomMemberList(handle, roomID, config, requestId);
    }

    public static void queryRoomOnlineMemberCount(long handle, String roomID, int requestId) {
        ZIMGenMethod.CppProxy.queryRoomOnlineMemberCount(handle, roomID, requestId);
    }

    /**
     * No callID is passed here. The later call methods all name a callID.
     */
    public static void callInvite(long handle, ArrayList<String> invitees, ZIMGenCallInviteConfig config, int requestId) {
        ZIMGenMethod.CppProxy.callInvite(handle, invitees, config, requestId);
    }

    /**
     * callID comes before invitees. callCancel below reverses this, putting invitees first.
     */
    public static void callingInvite(long handle, String callID, ArrayList<String> invitees, ZIMGenCallingInviteConfig config, int requestId) {
        ZIMGenMethod.CppProxy.callingInvite(handle, callID, invitees, config, requestId);
    }

    public static void callCancel(long handle, ArrayList<String> invitees, String callID, ZIMGenCallCancelConfig config, int requestId) {
        ZIMGenMethod.CppProxy.callCancel(handle, invitees, callID, config, requestId);
    }

    public static void callAccept(long handle, String callID, ZIMGenCallAcceptConfig config, int requestId) {
        ZIMGenMethod.CppProxy.callAccept(handle, callID, config, requestId);
    }

    public static void callReject(long handle, String callID, ZIMGenCallRejectConfig config, int requestId) {
        ZIMGenMethod.CppProxy.callReject(handle, callID, config, requestId);
    }

    public static void callQuit(long handle, String callID, ZIMGenCallQuitConfig config, int requestId) {
        ZIMGenMethod.CppProxy.callQuit(handle, callID, config, requestId);
    }

    public static void callEnd(long handle, String callID, ZIMGenCallEndConfig config, int requestId) {
        ZIMGenMethod.CppProxy.callEnd(handle, callID, config, requestId);
    }

    public static void callJoin(long handle, String callID, ZIMGenCallJoinConfig config, int requestId) {
        ZIMGenMethod.CppProxy.callJoin(handle, callID, config, requestId);
    }

    public static void queryCallList(long handle, ZIMGenQueryCallListConfig config, int requestId) {
        ZIMGenMethod.CppProxy.queryCallList(handle, config, requestId);
    }

    public static void searchLocalConversations(long handle, ZIMGenConversationSearchConfig config, int requestId) {
        ZIMGenMethod.CppProxy.searchLocalConversations(handle, config, requestId);
    }

    /**
     * This local search is limited to one conversation. searchGlobalLocalMessages below takes the
     * same config type without a conversation.
     */
    public static void searchLocalMessages(long handle, String conversationID, int conversationType, ZIMGenMessageSearchConfig config, int requestId) {
        ZIMGenMethod.CppProxy.searchLocalMessages(handle, conversationID, conversationType, config, requestId);
    }

    public static void searchGlobalLocalMessages(long handle, ZIMGenMessageSearchConfig config, int requestId) {
        ZIMGenMethod.CppProxy.searchGlobalLocalMessages(handle, config, requestId);
    }

    /**
     * filePath is forwarded as a raw String. No path check or normalisation happens here.
     */
    public static void exportLocalMessages(long handle, String filePath, ZIMGenMessageExportConfig config, int requestId) {
        ZIMGenMethod.CppProxy.exportLocalMessages(handle, filePath, config, requestId);
    }

    public static void importLocalMessages(long handle, String filePath, ZIMGenMessageImportConfig config, int requestId) {
        ZIMGenMethod.CppProxy.importLocalMessages(handle, filePath, config, requestId);
    }

    public static void clearLocalFileCache(long handle, ZIMGenFileCacheClearConfig config, int requestId) {
        ZIMGenMethod.CppProxy.clearLocalFileCache(handle, config, requestId);
    }

    /**
     * The clear and query cache calls take the handle and their own config type, with no path
     * argument.
     */
    public static void queryLocalFileCache(long handle, ZIMGenFileCacheQueryConfig config, int requestId) {
        ZIMGenMethod.CppProxy.queryLocalFileCache(handle, config, requestId);
    }

    /**
     * This takes neither a handle nor a requestId. Its boolean result is the proxy's return value
     * passed back unchanged, so the caller learns the outcome synchronously.
     */
    public static boolean setGeofencingConfig(int type, ArrayList<Integer> areaList) {
        return ZIMGenMethod.CppProxy.setGeofencingConfig(type, areaList);
    }

}

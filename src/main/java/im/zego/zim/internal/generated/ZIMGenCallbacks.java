/*
 * Declares the one listener the native core uses to hand everything back to Java: a result method
 * for each kind of request and a method for each pushed event, grouped by area. Every result
 * method takes the instance handle first, then its payload, then errorInfo and requestId, so a
 * dispatcher can route by handle and match by id. Events take the same handle but no id, and room,
 * call and most group update events put their room, call or group id last. Paged results return
 * their cursor as an int, a long, a String or a message, depending on the area.
 */
package im.zego.zim.internal.generated;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * What the native core calls back with, registered once through ZIMGenMethodFacade.setCallbacks.
 * Every method names the instance by its handle. A result answers one request: it is named after
 * the request (on&lt;Request&gt;Result), carries the request's id last and the error just before it
 * (code 0 = success). Requests that share a callback map in ZIMImpl share a result (see the notes).
 * Events carry no request id.
 */
public interface ZIMGenCallbacks {

    // Session and users

    void onLoginResult(long handle, ZIMGenError errorInfo, int requestId);

    /**
     * Has no payload, so the code in errorInfo is the whole answer.
     */
    void onUploadLogResult(long handle, ZIMGenError errorInfo, int requestId);

    /**
     * The token comes back as a plain String next to the outcome.
     */
    void onRenewTokenResult(long handle, String token, ZIMGenError errorInfo, int requestId);

    /**
     * Returns the own user's info as one ZIMGenSelfUserInfo object rather than a list, unlike
     * onQueryUsersInfoResult.
     */
    void onQuerySelfUserInfoResult(long handle, ZIMGenSelfUserInfo selfUserInfo, ZIMGenError errorInfo, int requestId);

    /**
     * Has a single-value shape, the name as a String beside the outcome; the avatar URL and
     * extended-data results below follow the same shape.
     */
    void onUpdateUserNameResult(long handle, String userName, ZIMGenError errorInfo, int requestId);

    void onUpdateUserAvatarUrlResult(long handle, String userAvatarUrl, ZIMGenError errorInfo, int requestId);

    void onUpdateUserExtendedDataResult(long handle, String extendedData, ZIMGenError errorInfo, int requestId);

    /**
     * The rule comes back as one ZIMGenUserOfflinePushRule object rather than as separate fields.
     */
    void onUpdateUserOfflinePushRuleResult(long handle, ZIMGenUserOfflinePushRule offlinePushRule, ZIMGenError errorInfo, int requestId);

    /**
     * Returns two lists in one call, full infos in userList and per-user entries in errorUserList,
     * both beside the overall errorInfo. The overall code and the per-user list are therefore
     * separate places to inspect.
     */
    void onQueryUsersInfoResult(long handle, ArrayList<ZIMGenFullUserInfo> userList, ArrayList<ZIMGenErrorUserInfo> errorUserList, ZIMGenError errorInfo, int requestId);

    // Conversations (queryConversationList and queryConversationListWithConfig share one result)

    void onQueryConversationListResult(long handle, ArrayList<ZIMGenConversation> conversationList, ZIMGenError errorInfo, int requestId);

    /**
     * Returns a single conversation, not a list.
     */
    void onQueryConversationResult(long handle, ZIMGenConversation conversation, ZIMGenError errorInfo, int requestId);

    /**
     * Pinned conversations arrive in the same ZIMGenConversation list type as the full list
     * result.
     */
    void onQueryConversationPinnedListResult(long handle, ArrayList<ZIMGenConversation> conversationList, ZIMGenError errorInfo, int requestId);

    /**
     * conversationType is a raw int. As in the other per-conversation results, the id and the type
     * are passed together.
     */
    void onUpdateConversationPinnedStateResult(long handle, String conversationID, int conversationType, ZIMGenError errorInfo, int requestId);

    void onDeleteConversationResult(long handle, String conversationID, int conversationType, ZIMGenError errorInfo, int requestId);

    void onDeleteAllConversationsResult(long handle, ZIMGenError errorInfo, int requestId);

    void onClearConversationUnreadMessageCountResult(long handle, String conversationID, int conversationType, ZIMGenError errorInfo, int requestId);

    void onClearConversationTotalUnreadMessageCountResult(long handle, ZIMGenError errorInfo, int requestId);

    void onSetConversationNotificationStatusResult(long handle, String conversationID, int conversationType, ZIMGenError errorInfo, int requestId);

    void onSetConversationDraftResult(long handle, String conversationID, int conversationType, ZIMGenError errorInfo, int requestId);

    /**
     * Returns a list of ZIMGenConversationBaseInfo entries instead of echoing an id and type pair.
     */
    void onSetConversationMarkResult(long handle, ArrayList<ZIMGenConversationBaseInfo> failedConversationInfos, ZIMGenError errorInfo, int requestId);

    /**
     * The total is a plain int.
     */
    void onQueryConversationTotalUnreadCountResult(long handle, int unreadMessageCount, ZIMGenError errorInfo, int requestId);

    void onSendConversationMessageReceiptReadResult(long handle, String conversationID, int conversationType, ZIMGenError errorInfo, int requestId);

    /**
     * The cursor here is an int nextFlag; the local message searches below page by a ZIMGenMessage
     * instead.
     */
    void onSearchLocalConversationsResult(long handle, ArrayList<ZIMGenConversationSearchInfo> conversationSearchInfoList, int nextFlag, ZIMGenError errorInfo, int requestId);

    // Messages. sendMessage, sendPeerMessage, sendGroupMessage, sendRoomMessage, sendMediaMessage and
    // replyMessage share onSendMessageResult; deleteMessages and deleteAllMessage share
    // onDeleteMessagesResult; the two group receipt member queries share one.

    void onSendMessageResult(long handle, ZIMGenMessage message, ZIMGenError errorInfo, int requestId);

    /**
     * Has the same single-message shape as onSendMessageResult, but it is not one of the shared
     * send results.
     */
    void onInsertMessageToLocalDBResult(long handle, ZIMGenMessage message, ZIMGenError errorInfo, int requestId);

    /**
     * deleteMessages and deleteAllMessage both land here: the id and int type say which
     * conversation, and requestId says which request.
     */
    void onDeleteMessagesResult(long handle, String conversationID, int conversationType, ZIMGenError errorInfo, int requestId);

    void onDeleteAllConversationMessagesResult(long handle, ZIMGenError errorInfo, int requestId);

    void onRevokeMessageResult(long handle, ZIMGenMessage message, ZIMGenError errorInfo, int requestId);

    void onAddMessageReactionResult(long handle, ZIMGenMessageReaction reaction, ZIMGenError errorInfo, int requestId);

    void onDeleteMessageReactionResult(long handle, ZIMGenMessageReaction reaction, ZIMGenError errorInfo, int requestId);

    /**
     * Pages by a long nextFlag and also reports totalCount as an int, along with the reaction type
     * as a String.
     */
    void onQueryMessageReactionUserListResult(long handle, ZIMGenMessage message, ArrayList<ZIMGenMessageReactionUserInfo> userList, String reactionType, long nextFlag, int totalCount, ZIMGenError errorInfo, int requestId);

    void onUpdateMessageLocalExtendedDataResult(long handle, ZIMGenMessage message, ZIMGenError errorInfo, int requestId);

    /**
     * History and plain message queries return the same shape: conversation id, int type and a
     * message list.
     */
    void onQueryHistoryMessageResult(long handle, String conversationID, int conversationType, ArrayList<ZIMGenMessage> messageList, ZIMGenError errorInfo, int requestId);

    void onQueryMessagesResult(long handle, String conversationID, int conversationType, ArrayList<ZIMGenMessage> messageList, ZIMGenError errorInfo, int requestId);

    /**
     * The cursor is a long here, and the replies come with a separate rootRepliedInfo object next
     * to the list.
     */
    void onQueryRepliedMessageListResult(long handle, ArrayList<ZIMGenMessage> messageList, long nextFlag, ZIMGenMessageRootRepliedInfo rootRepliedInfo, ZIMGenError errorInfo, int requestId);

    void onQueryCombineMessageResult(long handle, ZIMGenMessage combineMessage, ZIMGenError errorInfo, int requestId);

    /**
     * errorMessageIDs holds boxed Long ids, kept apart from the overall errorInfo.
     */
    void onSendMessageReceiptsReadResult(long handle, String conversationID, int conversationType, ArrayList<Long> errorMessageIDs, ZIMGenError errorInfo, int requestId);

    /**
     * Receipt infos and failed ids arrive as two lists, as in onSendMessageResult's receipt
     * counterpart above.
     */
    void onQueryMessageReceiptsInfoResult(long handle, ArrayList<ZIMGenMessageReceiptInfo> infos, ArrayList<Long> errorMessageIDs, ZIMGenError errorInfo, int requestId);

    /**
     * Both group receipt member queries end here, so only requestId tells them apart; the cursor
     * is an int.
     */
    void onQueryGroupMessageReceiptMemberListResult(long handle, String groupID, ArrayList<ZIMGenGroupMemberInfo> userList, int nextFlag, ZIMGenError errorInfo, int requestId);

    void onDownloadMediaFileResult(long handle, ZIMGenMessage message, ZIMGenError errorInfo, int requestId);

    /**
     * nextMessage has the same ZIMGenMessage type as ZIMGenMessageSearchConfig.NextMessage, so a
     * handler can pass it to setNextMessage for the following search.
     */
    void onSearchLocalMessagesResult(long handle, String conversationID, int conversationType, ArrayList<ZIMGenMessage> messageList, ZIMGenMessage nextMessage, ZIMGenError errorInfo, int requestId);

    /**
     * The global search drops the conversation id but keeps the message list and the nextMessage
     * anchor.
     */
    void onSearchGlobalLocalMessagesResult(long handle, ArrayList<ZIMGenMessage> messageList, ZIMGenMessage nextMessage, ZIMGenError errorInfo, int requestId);

    void onExportLocalMessagesResult(long handle, ZIMGenError errorInfo, int requestId);

    void onImportLocalMessagesResult(long handle, ZIMGenError errorInfo, int requestId);

    /**
     * The cache details come back as one ZIMGenFileCacheInfo object.
     */
    void onQueryLocalFileCacheResult(long handle, ZIMGenFileCacheInfo fileCacheInfo, ZIMGenError errorInfo, int requestId);

    void onClearLocalFileCacheResult(long handle, ZIMGenError errorInfo, int requestId);

    // Rooms (createRoom, joinRoom and enterRoom return the room they reach)

    void onCreateRoomResult(long handle, ZIMGenFullRoomInfo roomInfo, ZIMGenError errorInfo, int requestId);

    void onJoinRoomResult(long handle, ZIMGenFullRoomInfo roomInfo, ZIMGenError errorInfo, int requestId);

    void onEnterRoomResult(long handle, ZIMGenFullRoomInfo roomInfo, ZIMGenError errorInfo, int requestId);

    /**
     * Leaving returns one room id, while leaving all rooms (next) returns a list of ids.
     */
    void onLeaveRoomResult(long handle, String roomID, ZIMGenError errorInfo, int requestId);

    void onLeaveAllRoomResult(long handle, ArrayList<String> roomIDs, ZIMGenError errorInfo, int requestId);

    /**
     * The count is a plain int, tagged with its room id.
     */
    void onQueryRoomOnlineMemberCountResult(long handle, String roomID, int count, ZIMGenError errorInfo, int requestId);

    /**
     * The room member list pages by a String nextFlag, unlike the int and long cursors elsewhere.
     */
    void onQueryRoomMemberListResult(long handle, String roomID, ArrayList<ZIMGenRoomMemberInfo> memberList, String nextFlag, ZIMGenError errorInfo, int requestId);

    /**
     * Members and per-user failures come back as two lists.
     */
    void onQueryRoomMembersResult(long handle, String roomID, ArrayList<ZIMGenRoomMemberInfo> memberList, ArrayList<ZIMGenErrorUserInfo> errorUserList, ZIMGenError errorInfo, int requestId);

    /** setRoomAttributes and deleteRoomAttributes. */
    void onRoomAttributesOperatedResult(long handle, String roomID, ArrayList<String> errorKeys, ZIMGenError errorInfo, int requestId);

    /** beginRoomAttributesBatchOperation and endRoomAttributesBatchOperation. */
    void onRoomAttributesBatchOperatedResult(long handle, String roomID, ZIMGenError errorInfo, int requestId);

    /**
     * Attributes arrive as a HashMap from key to value.
     */
    void onQueryRoomAllAttributesResult(long handle, String roomID, HashMap<String, String> roomAttributes, ZIMGenError errorInfo, int requestId);

    /**
     * Here failed users are plain String ids, not ZIMGenErrorUserInfo entries.
     */
    void onSetRoomMembersAttributesResult(long handle, String roomID, ArrayList<ZIMGenRoomMemberAttributesOperatedInfo> infos, ArrayList<String> errorUserList, ZIMGenError errorInfo, int requestId);

    void onQueryRoomMembersAttributesResult(long handle, String roomID, ArrayList<ZIMGenRoomMemberAttributesInfo> infos, ZIMGenError errorInfo, int requestId);

    /**
     * This is the second room result paged by a String cursor.
     */
    void onQueryRoomMemberAttributesListResult(long handle, String roomID, ArrayList<ZIMGenRoomMemberAttributesInfo> infos, String nextFlag, ZIMGenError errorInfo, int requestId);

    // Groups (the application requests are the ones ZIMImpl keeps in commonCallbacks)

    void onCreateGroupResult(long handle, ZIMGenFullGroupInfo groupInfo, ArrayList<ZIMGenGroupMemberInfo> userList, ArrayList<ZIMGenErrorUserInfo> errorUserList, ZIMGenError errorInfo, int requestId);

    void onDismissGroupResult(long handle, String groupID, ZIMGenError errorInfo, int requestId);

    /**
     * A join returns the full group info, while leaving (below) returns only the group id.
     */
    void onJoinGroupResult(long handle, ZIMGenFullGroupInfo groupInfo, ZIMGenError errorInfo, int requestId);

    void onLeaveGroupResult(long handle, String groupID, ZIMGenError errorInfo, int requestId);

    void onInviteUsersIntoGroupResult(long handle, String groupID, ArrayList<ZIMGenGroupMemberInfo> userList, ArrayList<ZIMGenErrorUserInfo> errorUserList, ZIMGenError errorInfo, int requestId);

    /**
     * Kicked users come back as String ids, and failures as ZIMGenErrorUserInfo entries.
     */
    void onKickGroupMembersResult(long handle, String groupID, ArrayList<String> kickedUserIDs, ArrayList<ZIMGenErrorUserInfo> errorUserList, ZIMGenError errorInfo, int requestId);

    void onTransferGroupOwnerResult(long handle, String groupID, String toUserID, ZIMGenError errorInfo, int requestId);

    void onUpdateGroupNameResult(long handle, String groupID, String groupName, ZIMGenError errorInfo, int requestId);

    void onUpdateGroupNoticeResult(long handle, String groupID, String groupNotice, ZIMGenError errorInfo, int requestId);

    void onUpdateGroupAvatarUrlResult(long handle, String groupID, String groupAvatarUrl, ZIMGenError errorInfo, int requestId);

    /**
     * mode is a raw int. The invite mode and be-invite mode results below use the same shape.
     */
    void onUpdateGroupJoinModeResult(long handle, String groupID, int mode, ZIMGenError errorInfo, int requestId);

    void onUpdateGroupInviteModeResult(long handle, String groupID, int mode, ZIMGenError errorInfo, int requestId);

    void onUpdateGroupBeInviteModeResult(long handle, String groupID, int mode, ZIMGenError errorInfo, int requestId);

    /**
     * Passes isMute back together with the resulting ZIMGenGroupMuteInfo.
     */
    void onMuteGroupResult(long handle, String groupID, boolean isMute, ZIMGenGroupMuteInfo info, ZIMGenError errorInfo, int requestId);

    /**
     * duration is an int, passed beside isMute and the muted ids.
     */
    void onMuteGroupMemberListResult(long handle, String groupID, boolean isMute, int duration, ArrayList<String> mutedUserIDs, ArrayList<ZIMGenErrorUserInfo> errorUserList, ZIMGenError errorInfo, int requestId);

    /**
     * Unlike the other paged group results, the cursor is a long and comes before userList.
     */
    void onQueryGroupMemberMutedListResult(long handle, String groupID, long nextFlag, ArrayList<ZIMGenGroupMemberInfo> userList, ZIMGenError errorInfo, int requestId);

    void onQueryGroupInfoResult(long handle, ZIMGenFullGroupInfo groupInfo, ZIMGenError errorInfo, int requestId);

    /** setGroupAttributes and deleteGroupAttributes. */
    void onGroupAttributesOperatedResult(long handle, String groupID, ArrayList<String> errorKeys, ZIMGenError errorInfo, int requestId);

    /** queryGroupAttributes and queryGroupAllAttributes. */
    void onGroupAttributesQueriedResult(long handle, String groupID, HashMap<String, String> groupAttributes, ZIMGenError errorInfo, int requestId);

    void onSetGroupMemberRoleResult(long handle, String groupID, String forUserID, int role, ZIMGenError errorInfo, int requestId);

    void onSetGroupMemberNicknameResult(long handle, String groupID, String forUserID, String nickname, ZIMGenError errorInfo, int requestId);

    void onQueryGroupMemberInfoResult(long handle, String groupID, ZIMGenGroupMemberInfo userInfo, ZIMGenError errorInfo, int requestId);

    /**
     * Returns a plain group list with no cursor.
     */
    void onQueryGroupListResult(long handle, ArrayList<ZIMGenGroup> groupList, ZIMGenError errorInfo, int requestId);

    /**
     * Pages by an int nextFlag, as do the group search results below.
     */
    void onQueryGroupMemberListResult(long handle, String groupID, ArrayList<ZIMGenGroupMemberInfo> userList, int nextFlag, ZIMGenError errorInfo, int requestId);

    void onQueryGroupMemberCountResult(long handle, String groupID, int count, ZIMGenError errorInfo, int requestId);

    void onSearchGroupsResult(long handle, ArrayList<ZIMGenGroupSearchInfo> groupSearchInfoList, int nextFlag, ZIMGenError errorInfo, int requestId);

    void onSearchGroupMembersResult(long handle, String groupID, ArrayList<ZIMGenGroupMemberInfo> userList, int nextFlag, ZIMGenError errorInfo, int requestId);

    void onSendGroupJoinApplicationResult(long handle, String groupID, ZIMGenError errorInfo, int requestId);

    void onSendGroupInviteApplicationsResult(long handle, String groupID, ArrayList<ZIMGenErrorUserInfo> errorUserList, ZIMGenError errorInfo, int requestId);

    void onAcceptGroupJoinApplicationResult(long handle, String groupID, String userID, ZIMGenError errorInfo, int requestId);

    /**
     * Accepting an invite returns the full group info and the inviter id, whereas the reject
     * result below carries only the group id.
     */
    void onAcceptGroupInviteApplicationResult(long handle, ZIMGenFullGroupInfo groupInfo, String inviterUserID, ZIMGenError errorInfo, int requestId);

    void onRejectGroupJoinApplicationResult(long handle, String groupID, String userID, ZIMGenError errorInfo, int requestId);

    void onRejectGroupInviteApplicationResult(long handle, String groupID, String inviterUserID, ZIMGenError errorInfo, int requestId);

    /**
     * The application list pages by an int nextFlag.
     */
    void onQueryGroupApplicationListResult(long handle, ArrayList<ZIMGenGroupApplicationInfo> applicationList, int nextFlag, ZIMGenError errorInfo, int requestId);

    // Calls

    void onCallInviteResult(long handle, String callID, ZIMGenCallInvitationSentInfo info, ZIMGenError errorInfo, int requestId);

    /**
     * info is the ZIMGenCallingInvitationSentInfo declared beside this interface. Its
     * ErrorInvitees holds ZIMGenErrorUserInfo entries, richer than the String ids of
     * onCallCancelResult.
     */
    void onCallingInviteResult(long handle, String callID, ZIMGenCallingInvitationSentInfo info, ZIMGenError errorInfo, int requestId);

    /**
     * Failed invitees are plain String ids here.
     */
    void onCallCancelResult(long handle, String callID, ArrayList<String> errorInvitees, ZIMGenError errorInfo, int requestId);

    void onCallAcceptResult(long handle, String callID, ZIMGenError errorInfo, int requestId);

    void onCallRejectResult(long handle, String callID, ZIMGenError errorInfo, int requestId);

    void onCallJoinResult(long handle, String callID, ZIMGenCallJoinSentInfo info, ZIMGenError errorInfo, int requestId);

    void onCallQuitResult(long handle, String callID, ZIMGenCallQuitSentInfo info, ZIMGenError errorInfo, int requestId);

    void onCallEndResult(long handle, String callID, ZIMGenCallEndedSentInfo info, ZIMGenError errorInfo, int requestId);

    /**
     * The call list pages by a long nextFlag.
     */
    void onQueryCallListResult(long handle, ArrayList<ZIMGenCallInfo> callList, long nextFlag, ZIMGenError errorInfo, int requestId);

    // Friends and blacklist

    void onAddFriendResult(long handle, ZIMGenFriendInfo friendInfo, ZIMGenError errorInfo, int requestId);

    void onSendFriendApplicationResult(long handle, ZIMGenFriendApplicationInfo applicationInfo, ZIMGenError errorInfo, int requestId);

    /**
     * Has no success list, only the per-user failures.
     */
    void onDeleteFriendsResult(long handle, ArrayList<ZIMGenErrorUserInfo> errorUserList, ZIMGenError errorInfo, int requestId);

    /**
     * Relation infos and failures come back as two lists.
     */
    void onCheckFriendsRelationResult(long handle, ArrayList<ZIMGenFriendRelationInfo> relationInfos, ArrayList<ZIMGenErrorUserInfo> errorUserList, ZIMGenError errorInfo, int requestId);

    void onUpdateFriendAliasResult(long handle, ZIMGenFriendInfo friendInfo, ZIMGenError errorInfo, int requestId);

    void onUpdateFriendAttributesResult(long handle, ZIMGenFriendInfo friendInfo, ZIMGenError errorInfo, int requestId);

    void onQueryFriendsInfoResult(long handle, ArrayList<ZIMGenFriendInfo> friendInfos, ArrayList<ZIMGenErrorUserInfo> errorUserList, ZIMGenError errorInfo, int requestId);

    /**
     * Pages by an int nextFlag, as do the friend search, application list and blacklist results.
     */
    void onQueryFriendListResult(long handle, ArrayList<ZIMGenFriendInfo> friendList, int nextFlag, ZIMGenError errorInfo, int requestId);

    void onSearchLocalFriendsResult(long handle, ArrayList<ZIMGenFriendInfo> friendList, int nextFlag, ZIMGenError errorInfo, int requestId);

    void onAcceptFriendApplicationResult(long handle, ZIMGenFriendInfo friendInfo, ZIMGenError errorInfo, int requestId);

    /**
     * Rejecting returns a ZIMGenUserInfo, not a ZIMGenFriendInfo as accepting does.
     */
    void onRejectFriendApplicationResult(long handle, ZIMGenUserInfo userInfo, ZIMGenError errorInfo, int requestId);

    void onQueryFriendApplicationListResult(long handle, ArrayList<ZIMGenFriendApplicationInfo> applicationList, int nextFlag, ZIMGenError errorInfo, int requestId);

    void onAddUsersToBlacklistResult(long handle, ArrayList<ZIMGenErrorUserInfo> errorUserList, ZIMGenError errorInfo, int requestId);

    void onRemoveUsersFromBlacklistResult(long handle, ArrayList<ZIMGenErrorUserInfo> errorUserList, ZIMGenError errorInfo, int requestId);

    /**
     * The answer is a single boolean.
     */
    void onCheckUserIsInBlacklistResult(long handle, boolean isUserInBlacklist, ZIMGenError errorInfo, int requestId);

    /**
     * The blacklist arrives as ZIMGenUserInfo entries with an int cursor.
     */
    void onQueryBlacklistResult(long handle, ArrayList<ZIMGenUserInfo> blacklist, int nextFlag, ZIMGenError errorInfo, int requestId);

    // Events

    void onError(long handle, ZIMGenError errorInfo);

    /** state: 0 disconnected, 1 connecting, 2 connected, 3 reconnecting; event: 0 success, 1 active login, 2 login timeout, 3 login interrupted, 4 kicked out, 5 token expired. */
    void onConnectionStateChanged(long handle, int state, int event, String extendedData);

    /**
     * second is an int.
     */
    void onTokenWillExpire(long handle, int second);

    void onUserInfoUpdated(long handle, ZIMGenFullUserInfo info);

    void onUserRuleUpdated(long handle, ZIMGenUserRule userRule);

    void onConversationChanged(long handle, ArrayList<ZIMGenConversationChangeInfo> conversationChangeInfoList);

    /**
     * The new total comes as an int.
     */
    void onConversationTotalUnreadMessageCountUpdated(long handle, int totalUnreadMessageCount);

    void onConversationsAllDeleted(long handle, ZIMGenConversationsAllDeletedInfo info);

    /**
     * Messages arrive in batches with the source id last: the sending user here, and the group or
     * room in the next two events.
     */
    void onPeerMessageReceived(long handle, ArrayList<ZIMGenMessage> messageList, String fromUserID);

    void onGroupMessageReceived(long handle, ArrayList<ZIMGenMessage> messageList, String fromGroupID);

    void onRoomMessageReceived(long handle, ArrayList<ZIMGenMessage> messageList, String fromRoomID);

    /**
     * Delivers one message with no source id, unlike the batched receive events.
     */
    void onBroadcastMessageReceived(long handle, ZIMGenMessage message);

    void onMessageSentStatusChanged(long handle, ArrayList<ZIMGenMessageSentStatusChangeInfo> messageSentStatusChangeInfoList);

    void onMessageRevokeReceived(long handle, ArrayList<ZIMGenMessage> messageList);

    /**
     * Message receipts and conversation receipts use the same ZIMGenMessageReceiptInfo list type.
     */
    void onMessageReceiptChanged(long handle, ArrayList<ZIMGenMessageReceiptInfo> infos);

    void onConversationMessageReceiptChanged(long handle, ArrayList<ZIMGenMessageReceiptInfo> infos);

    void onMessageReactionsChanged(long handle, ArrayList<ZIMGenMessageReaction> reactions);

    void onMessageDeleted(long handle, ZIMGenMessageDeletedInfo deletedInfo);

    void onMessageRepliedCountChanged(long handle, ArrayList<ZIMGenMessageRootRepliedCountInfo> infos);

    void onMessageRepliedInfoChanged(long handle, ArrayList<ZIMGenMessage> messageList);

    /**
     * state and event are raw ints, and the room id comes last.
     */
    void onRoomStateChanged(long handle, int state, int event, String extendedData, String roomID);

    void onRoomMemberJoined(long handle, ArrayList<ZIMGenUserInfo> memberList, String roomID);

    void onRoomMemberLeft(long handle, ArrayList<ZIMGenUserInfo> memberList, String roomID);

    /**
     * Delivers one update info; the batch event below delivers a list of them.
     */
    void onRoomAttributesUpdated(long handle, ZIMGenRoomAttributesUpdateInfo info, String roomID);

    void onRoomAttributesBatchUpdated(long handle, ArrayList<ZIMGenRoomAttributesUpdateInfo> infos, String roomID);

    /**
     * Member attribute updates come with the operator info before the room id.
     */
    void onRoomMemberAttributesUpdated(long handle, ArrayList<ZIMGenRoomMemberAttributesUpdateInfo> infos, ZIMGenRoomOperatedInfo operatedInfo, String roomID);

    /**
     * Carries the full group info instead of a group id.
     */
    void onGroupStateChanged(long handle, int state, int event, ZIMGenGroupOperatedInfo operatedInfo, ZIMGenFullGroupInfo groupInfo);

    void onGroupNameUpdated(long handle, String groupName, ZIMGenGroupOperatedInfo operatedInfo, String groupID);

    void onGroupAvatarUrlUpdated(long handle, String groupAvatarUrl, ZIMGenGroupOperatedInfo operatedInfo, String groupID);

    void onGroupNoticeUpdated(long handle, String groupNotice, ZIMGenGroupOperatedInfo operatedInfo, String groupID);

    void onGroupAttributesUpdated(long handle, ArrayList<ZIMGenGroupAttributesUpdateInfo> infos, ZIMGenGroupOperatedInfo operatedInfo, String groupID);

    void onGroupMutedInfoUpdated(long handle, ZIMGenGroupMuteInfo muteInfo, ZIMGenGroupOperatedInfo operatedInfo, String groupID);

    void onGroupVerifyInfoUpdated(long handle, ZIMGenGroupVerifyInfo verifyInfo, ZIMGenGroupOperatedInfo operatedInfo, String groupID);

    /**
     * state and event are raw ints, as in the group state event.
     */
    void onGroupMemberStateChanged(long handle, int state, int event, ArrayList<ZIMGenGroupMemberInfo> userList, ZIMGenGroupOperatedInfo operatedInfo, String groupID);

    void onGroupMemberInfoUpdated(long handle, ArrayList<ZIMGenGroupMemberInfo> userList, ZIMGenGroupOperatedInfo operatedInfo, String groupID);

    /**
     * action is a raw int. The updated-application event below has no action.
     */
    void onGroupApplicationListChanged(long handle, ArrayList<ZIMGenGroupApplicationInfo> applicationList, int action);

    void onGroupApplicationUpdated(long handle, ArrayList<ZIMGenGroupApplicationInfo> applicationList);

    /**
     * Each call event passes its info object first and the call id last.
     */
    void onCallInvitationCreated(long handle, ZIMGenCallInvitationCreatedInfo info, String callID);

    void onCallInvitationReceived(long handle, ZIMGenCallInvitationReceivedInfo info, String callID);

    void onCallInvitationCancelled(long handle, ZIMGenCallInvitationCancelledInfo info, String callID);

    void onCallInvitationAccepted(long handle, ZIMGenCallInvitationAcceptedInfo info, String callID);

    void onCallInvitationRejected(long handle, ZIMGenCallInvitationRejectedInfo info, String callID);

    void onCallInvitationTimeout(long handle, ZIMGenCallInvitationTimeoutInfo info, String callID);

    void onCallInvitationEnded(long handle, ZIMGenCallInvitationEndedInfo info, String callID);

    void onCallUserStateChanged(long handle, ZIMGenCallUserStateChangeInfo info, String callID);

    /**
     * action is a raw int; the friend application and blacklist list events use the same shape.
     */
    void onFriendListChanged(long handle, ArrayList<ZIMGenFriendInfo> friendInfoList, int action);

    /**
     * Has no action argument, unlike onFriendListChanged.
     */
    void onFriendInfoUpdated(long handle, ArrayList<ZIMGenFriendInfo> friendInfoList);

    void onFriendApplicationListChanged(long handle, ArrayList<ZIMGenFriendApplicationInfo> applicationList, int action);

    void onFriendApplicationUpdated(long handle, ArrayList<ZIMGenFriendApplicationInfo> applicationList);

    void onBlacklistChanged(long handle, ArrayList<ZIMGenUserInfo> userList, int action);

}

/*
 * A facade for an IM client. Its static members hand each call straight to ZIMImpl, and its
 * abstract instance methods must be supplied by a concrete subclass. The static create method
 * writes the Application into the shared static field context before it delegates, so that field
 * holds the application of the latest create call. The other static methods keep no state in this
 * class. Every abstract method except destroy, setEventHandler, logout and
 * beginRoomAttributesBatchOperation returns void and takes a callback as its last parameter, so
 * results come back through that callback rather than as return values.
 */
package im.zego.zim;

import android.app.Application;

import im.zego.zim.callback.ZIMBlacklistCheckedCallback;
import im.zego.zim.callback.ZIMBlacklistQueriedCallback;
import im.zego.zim.callback.ZIMBlacklistUsersAddedCallback;
import im.zego.zim.callback.ZIMBlacklistUsersRemovedCallback;
import im.zego.zim.callback.ZIMCallAcceptanceSentCallback;
import im.zego.zim.callback.ZIMCallCancelSentCallback;
import im.zego.zim.callback.ZIMCallEndSentCallback;
import im.zego.zim.callback.ZIMCallInvitationListQueriedCallback;
import im.zego.zim.callback.ZIMCallInvitationSentCallback;
import im.zego.zim.callback.ZIMCallJoinSentCallback;
import im.zego.zim.callback.ZIMCallQuitSentCallback;
import im.zego.zim.callback.ZIMCallRejectionSentCallback;
import im.zego.zim.callback.ZIMCallingInvitationSentCallback;
import im.zego.zim.callback.ZIMCombineMessageDetailQueriedCallback;
import im.zego.zim.callback.ZIMConversationDeletedCallback;
import im.zego.zim.callback.ZIMConversationDraftSetCallback;
import im.zego.zim.callback.ZIMConversationListQueriedCallback;
import im.zego.zim.callback.ZIMConversationMarkSetCallback;
import im.zego.zim.callback.ZIMConversationMessageReceiptReadSentCallback;
import im.zego.zim.callback.ZIMConversationMessagesAllDeletedCallback;
import im.zego.zim.callback.ZIMConversationNotificationStatusSetCallback;
import im.zego.zim.callback.ZIMConversationPinnedListQueriedCallback;
import im.zego.zim.callback.ZIMConversationPinnedStateUpdatedCallback;
import im.zego.zim.callback.ZIMConversationQueriedCallback;
import im.zego.zim.callback.ZIMConversationTotalUnreadMessageCountClearedCallback;
import im.zego.zim.callback.ZIMConversationTotalUnreadMessageCountQueriedCallback;
import im.zego.zim.callback.ZIMConversationUnreadMessageCountClearedCallback;
import im.zego.zim.callback.ZIMConversationsAllDeletedCallback;
import im.zego.zim.callback.ZIMConversationsSearchedCallback;
import im.zego.zim.callback.ZIMEventHandler;
import im.zego.zim.callback.ZIMFileCacheClearedCallback;
import im.zego.zim.callback.ZIMFileCacheQueriedCallback;
import im.zego.zim.callback.ZIMFriendAddedCallback;
import im.zego.zim.callback.ZIMFriendAliasUpdatedCallback;
import im.zego.zim.callback.ZIMFriendApplicationAcceptedCallback;
import im.zego.zim.callback.ZIMFriendApplicationListQueriedCallback;
import im.zego.zim.callback.ZIMFriendApplicationRejectedCallback;
import im.zego.zim.callback.ZIMFriendApplicationSentCallback;
import im.zego.zim.callback.ZIMFriendAttributesUpdatedCallback;
import im.zego.zim.callback.ZIMFriendListQueriedCallback;
import im.zego.zim.callback.ZIMFriendsDeletedCallback;
import im.zego.zim.callback.ZIMFriendsInfoQueriedCallback;
import im.zego.zim.callback.ZIMFriendsRelationCheckedCallback;
import im.zego.zim.callback.ZIMFriendsSearchedCallback;
import im.zego.zim.callback.ZIMGroupApplicationListQueriedCallback;
import im.zego.zim.callback.ZIMGroupAttributesOperatedCallback;
import im.zego.zim.callback.ZIMGroupAttributesQueriedCallback;
import im.zego.zim.callback.ZIMGroupAvatarUrlUpdatedCallback;
import im.zego.zim.callback.ZIMGroupBeInviteModeUpdatedCallback;
import im.zego.zim.callback.ZIMGroupCreatedCallback;
import im.zego.zim.callback.ZIMGroupDismissedCallback;
import im.zego.zim.callback.ZIMGroupInfoQueriedCallback;
import im.zego.zim.callback.ZIMGroupInviteApplicationAcceptedCallback;
import im.zego.zim.callback.ZIMGroupInviteApplicationRejectedCallback;
import im.zego.zim.callback.ZIMGroupInviteApplicationsSentCallback;
import im.zego.zim.callback.ZIMGroupInviteModeUpdatedCallback;
import im.zego.zim.callback.ZIMGroupJoinApplicationAcceptedCallback;
import im.zego.zim.callback.ZIMGroupJoinApplicationRejectedCallback;
import im.zego.zim.callback.ZIMGroupJoinApplicationSentCallback;
import im.zego.zim.callback.ZIMGroupJoinModeUpdatedCallback;
import im.zego.zim.callback.ZIMGroupJoinedCallback;
import im.zego.zim.callback.ZIMGroupLeftCallback;
import im.zego.zim.callback.ZIMGroupListQueriedCallback;
import im.zego.zim.callback.ZIMGroupMemberCountQueriedCallback;
import im.zego.zim.callback.ZIMGroupMemberInfoQueriedCallback;
import im.zego.zim.callback.ZIMGroupMemberKickedCallback;
import im.zego.zim.callback.ZIMGroupMemberListQueriedCallback;
import im.zego.zim.callback.ZIMGroupMemberMutedListQueriedCallback;
import im.zego.zim.callback.ZIMGroupMemberNicknameUpdatedCallback;
import im.zego.zim.callback.ZIMGroupMemberRoleUpdatedCallback;
import im.zego.zim.callback.ZIMGroupMembersMutedCallback;
import im.zego.zim.callback.ZIMGroupMembersSearchedCallback;
import im.zego.zim.callback.ZIMGroupMessageReceiptMemberListQueriedCallback;
import im.zego.zim.callback.ZIMGroupMutedCallback;
import im.zego.zim.callback.ZIMGroupNameUpdatedCallback;
import im.zego.zim.callback.ZIMGroupNoticeUpdatedCallback;
import im.zego.zim.callback.ZIMGroupOwnerTransferredCallback;
import im.zego.zim.callback.ZIMGroupUsersInvitedCallback;
import im.zego.zim.callback.ZIMGroupsSearchedCallback;
import im.zego.zim.callback.ZIMLogUploadedCallback;
import im.zego.zim.callback.ZIMLoggedInCallback;
import im.zego.zim.callback.ZIMMediaDownloadedCallback;
import im.zego.zim.callback.ZIMMediaMessageSentCallback;
import im.zego.zim.callback.ZIMMessageDeletedCallback;
import im.zego.zim.callback.ZIMMessageExportedCallback;
import im.zego.zim.callback.ZIMMessageImportedCallback;
import im.zego.zim.callback.ZIMMessageInsertedCallback;
import im.zego.zim.callback.ZIMMessageLocalExtendedDataUpdatedCallback;
import im.zego.zim.callback.ZIMMessageQueriedCallback;
import im.zego.zim.callback.ZIMMessageReactionAddedCallback;
import im.zego.zim.callback.ZIMMessageReactionDeletedCallback;
import im.zego.zim.callback.ZIMMessageReactionUserListQueriedCallback;
import im.zego.zim.callback.ZIMMessageReceiptsInfoQueriedCallback;
import im.zego.zim.callback.ZIMMessageReceiptsReadSentCallback;
import im.zego.zim.callback.ZIMMessageRepliedListQueriedCallback;
import im.zego.zim.callback.ZIMMessageRevokedCallback;
import im.zego.zim.callback.ZIMMessageSentCallback;
import im.zego.zim.callback.ZIMMessageSentFullCallback;
import im.zego.zim.callback.ZIMMessagesGlobalSearchedCallback;
import im.zego.zim.callback.ZIMMessagesSearchedCallback;
import im.zego.zim.callback.ZIMRoomAllLeftCallback;
import im.zego.zim.callback.ZIMRoomAttributesBatchOperatedCallback;
import im.zego.zim.callback.ZIMRoomAttributesOperatedCallback;
import im.zego.zim.callback.ZIMRoomAttributesQueriedCallback;
import im.zego.zim.callback.ZIMRoomCreatedCallback;
import im.zego.zim.callback.ZIMRoomEnteredCallback;
import im.zego.zim.callback.ZIMRoomJoinedCallback;
import im.zego.zim.callback.ZIMRoomLeftCallback;
import im.zego.zim.callback.ZIMRoomMemberAttributesListQueriedCallback;
import im.zego.zim.callback.ZIMRoomMemberQueriedCallback;
import im.zego.zim.callback.ZIMRoomMembersAttributesOperatedCallback;
import im.zego.zim.callback.ZIMRoomMembersAttributesQueriedCallback;
import im.zego.zim.callback.ZIMRoomMembersQueriedCallback;
import im.zego.zim.callback.ZIMRoomOnlineMemberCountQueriedCallback;
import im.zego.zim.callback.ZIMSelfUserInfoQueriedCallback;
import im.zego.zim.callback.ZIMTokenRenewedCallback;
import im.zego.zim.callback.ZIMUserAvatarUrlUpdatedCallback;
import im.zego.zim.callback.ZIMUserExtendedDataUpdatedCallback;
import im.zego.zim.callback.ZIMUserNameUpdatedCallback;
import im.zego.zim.callback.ZIMUserOfflinePushRuleUpdatedCallback;
import im.zego.zim.callback.ZIMUsersInfoQueriedCallback;
import im.zego.zim.entity.ZIMAppConfig;
import im.zego.zim.entity.ZIMBlacklistQueryConfig;
import im.zego.zim.entity.ZIMCacheConfig;
import im.zego.zim.entity.ZIMCallAcceptConfig;
import im.zego.zim.entity.ZIMCallCancelConfig;
import im.zego.zim.entity.ZIMCallEndConfig;
import im.zego.zim.entity.ZIMCallInvitationQueryConfig;
import im.zego.zim.entity.ZIMCallInviteConfig;
import im.zego.zim.entity.ZIMCallJoinConfig;
import im.zego.zim.entity.ZIMCallQuitConfig;
import im.zego.zim.entity.ZIMCallRejectConfig;
import im.zego.zim.entity.ZIMCallingInviteConfig;
import im.zego.zim.entity.ZIMCombineMessage;
import im.zego.zim.entity.ZIMConversationBaseInfo;
import im.zego.zim.entity.ZIMConversationDeleteConfig;
import im.zego.zim.entity.ZIMConversationFilterOption;
import im.zego.zim.entity.ZIMConversationQueryConfig;
import im.zego.zim.entity.ZIMConversationSearchConfig;
import im.zego.zim.entity.ZIMConversationTotalUnreadMessageCountQueryConfig;
import im.zego.zim.entity.ZIMFileCacheClearConfig;
import im.zego.zim.entity.ZIMFileCacheQueryConfig;
import im.zego.zim.entity.ZIMFriendAddConfig;
import im.zego.zim.entity.ZIMFriendApplicationAcceptConfig;
import im.zego.zim.entity.ZIMFriendApplicationListQueryConfig;
import im.zego.zim.entity.ZIMFriendApplicationRejectConfig;
import im.zego.zim.entity.ZIMFriendApplicationSendConfig;
import im.zego.zim.entity.ZIMFriendDeleteConfig;
import im.zego.zim.entity.ZIMFriendListQueryConfig;
import im.zego.zim.entity.ZIMFriendRelationCheckConfig;
import im.zego.zim.entity.ZIMFriendSearchConfig;
import im.zego.zim.entity.ZIMGroupAdvancedConfig;
import im.zego.zim.entity.ZIMGroupApplicationListQueryConfig;
import im.zego.zim.entity.ZIMGroupInfo;
import im.zego.zim.entity.ZIMGroupInviteApplicationAcceptConfig;
import im.zego.zim.entity.ZIMGroupInviteApplicationRejectConfig;
import im.zego.zim.entity.ZIMGroupInviteApplicationSendConfig;
import im.zego.zim.entity.ZIMGroupJoinApplicationAcceptConfig;
import im.zego.zim.entity.ZIMGroupJoinApplicationRejectConfig;
import im.zego.zim.entity.ZIMGroupJoinApplicationSendConfig;
import im.zego.zim.entity.ZIMGroupMemberMuteConfig;
import im.zego.zim.entity.ZIMGroupMemberMutedListQueryConfig;
import im.zego.zim.entity.ZIMGroupMemberQueryConfig;
import im.zego.zim.entity.ZIMGroupMemberSearchConfig;
import im.zego.zim.entity.ZIMGroupMessageReceiptMemberQueryConfig;
import im.zego.zim.entity.ZIMGroupMuteConfig;
import im.zego.zim.entity.ZIMGroupSearchConfig;
import im.zego.zim.entity.ZIMLogConfig;
import im.zego.zim.entity.ZIMLoginConfig;
import im.zego.zim.entity.ZIMMediaMessage;
import im.zego.zim.entity.ZIMMessage;
import im.zego.zim.entity.ZIMMessageDeleteConfig;
import im.zego.zim.entity.ZIMMessageExportConfig;
import im.zego.zim.entity.ZIMMessageImportConfig;
import im.zego.zim.entity.ZIMMessageQueryConfig;
import im.zego.zim.entity.ZIMMessageReactionUserQueryConfig;
import im.zego.zim.entity.ZIMMessageRepliedListQueryConfig;
import im.zego.zim.entity.ZIMMessageRevokeConfig;
import im.zego.zim.entity.ZIMMessageSearchConfig;
import im.zego.zim.entity.ZIMMessageSendConfig;
import im.zego.zim.entity.ZIMRoomAdvancedConfig;
import im.zego.zim.entity.ZIMRoomAttributesBatchOperationConfig;
import im.zego.zim.entity.ZIMRoomAttributesDeleteConfig;
import im.zego.zim.entity.ZIMRoomAttributesSetConfig;
import im.zego.zim.entity.ZIMRoomInfo;
import im.zego.zim.entity.ZIMRoomMemberAttributesQueryConfig;
import im.zego.zim.entity.ZIMRoomMemberAttributesSetConfig;
import im.zego.zim.entity.ZIMRoomMemberQueryConfig;
import im.zego.zim.entity.ZIMUserInfo;
import im.zego.zim.entity.ZIMUserOfflinePushRule;
import im.zego.zim.entity.ZIMUsersInfoQueryConfig;
import im.zego.zim.enums.ZIMConversationNotificationStatus;
import im.zego.zim.enums.ZIMConversationType;
import im.zego.zim.enums.ZIMGeofencingType;
import im.zego.zim.enums.ZIMGroupBeInviteMode;
import im.zego.zim.enums.ZIMGroupInviteMode;
import im.zego.zim.enums.ZIMGroupJoinMode;
import im.zego.zim.enums.ZIMMediaFileType;
import im.zego.zim.internal.ZIMImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The IM SDK: one instance per app user. create() builds it; each call reports its result to the
 * callback it takes, and events go to the handler set with setEventHandler().
 */
public abstract class ZIM {

    /**
     * Set before the first create to load the native library from this path instead of by name.
     */
    public static String externalSoPath;
    /**
     * In this class only create writes this field, and each create overwrites it. Until the first
     * create it keeps whatever other code assigned to it, which is null by default. Code that
     * reads it must therefore run after create.
     */
    public static Application context;

    /**
     * The application is stored before ZIMImpl.createZIM is called, so context is already set if
     * createZIM reads it. The returned object comes unchanged from ZIMImpl. Nothing here guards
     * against repeated calls: a second call replaces context and delegates again.
     */
    public static ZIM create(ZIMAppConfig appConfig, Application application) {
        context = application;
        return ZIMImpl.createZIM(appConfig, application);
    }

    /**
     * There is no check that create has run. The caller gets whatever ZIMImpl.getZIMInstance
     * returns, with no null handling in this class.
     */
    public static ZIM getInstance() {
        return ZIMImpl.getZIMInstance();
    }

    /**
     * Because the method is static, it can be called without an instance. The string comes
     * directly from ZIMImpl.
     */
    public static String getVersion() {
        return ZIMImpl.getVersion();
    }

    /**
     * Like the other static setters, this takes no instance and passes its argument to ZIMImpl
     * unchanged. Whether the call must come before or after create is decided in ZIMImpl, not
     * here.
     */
    public static void setLogConfig(ZIMLogConfig config) {
        ZIMImpl.setLogConfig(config);
    }

    /**
     * The config object is passed through as is. No null or value check is made in this class.
     */
    public static void setCacheConfig(ZIMCacheConfig config) {
        ZIMImpl.setCacheConfig(config);
    }

    /**
     * The key and the value are free-form strings that go straight to ZIMImpl. Nothing here
     * validates either one, or an empty key.
     */
    public static void setAdvancedConfig(String key, String value) {
        ZIMImpl.setAdvancedConfig(key, value);
    }

    /**
     * This is the only static setter that returns a result, the boolean from ZIMImpl, so a refused
     * geofencing setup shows up here rather than in a callback. The list is passed as is.
     */
    public static boolean setGeofencingConfig(ArrayList<Integer> areaList, ZIMGeofencingType type) {
        return ZIMImpl.setGeofencingConfig(areaList, type);
    }

    /**
     * The push ID is forwarded unchanged. There is no instance and no callback, so this call gives
     * no sign of success.
     */
    public static void setPushID(String pushID) {
        ZIMImpl.setPushID(pushID);
    }

    /**
     * This returns void and takes no callback, so nothing in this signature tells the caller when
     * teardown has finished.
     */
    public abstract void destroy();

    /**
     * It takes a single ZIMEventHandler. Whether a later call replaces an earlier handler is left
     * to the subclass.
     */
    public abstract void setEventHandler(ZIMEventHandler eventHandler);

    /**
     * Attributes are string-to-string pairs for one groupID. deleteGroupAttributes takes only the
     * keys and reports to the same ZIMGroupAttributesOperatedCallback type.
     */
    public abstract void setGroupAttributes(HashMap<String, String> groupAttributes, String groupID,
            ZIMGroupAttributesOperatedCallback callback);

    /**
     * The callback is the only parameter: no path or config is given.
     */
    public abstract void uploadLog(ZIMLogUploadedCallback callback);

    /**
     * This is the first of three login overloads, and all of them report to ZIMLoggedInCallback.
     * This one identifies the user by a bare userID plus a ZIMLoginConfig.
     */
    public abstract void login(String userID, ZIMLoginConfig config, ZIMLoggedInCallback callback);

    /**
     * This overload takes a ZIMUserInfo object instead of an ID and has no token or config.
     */
    public abstract void login(ZIMUserInfo userInfo, ZIMLoggedInCallback callback);

    /**
     * This is the same as the ZIMUserInfo overload, with a token string added. renewToken takes a
     * token of the same string form.
     */
    public abstract void login(ZIMUserInfo userInfo, String token, ZIMLoggedInCallback callback);

    /**
     * Unlike the three login overloads, this takes no callback and returns void, so the end of
     * logout is not reported through this signature.
     */
    public abstract void logout();

    /**
     * The new token is a plain string and the result goes to ZIMTokenRenewedCallback.
     */
    public abstract void renewToken(String token, ZIMTokenRenewedCallback callback);

    /**
     * Each profile update that follows takes exactly one value (name, avatar URL, extended data or
     * push rule) and a callback type of its own.
     */
    public abstract void updateUserName(String userName, ZIMUserNameUpdatedCallback callback);

    public abstract void updateUserAvatarUrl(String userAvatarUrl,
            ZIMUserAvatarUrlUpdatedCallback callback);

    public abstract void updateUserExtendedData(String userExtendedData,
            ZIMUserExtendedDataUpdatedCallback callback);

    /**
     * The offline push rule is the only profile update whose value is an object rather than a
     * string.
     */
    public abstract void updateUserOfflinePushRule(ZIMUserOfflinePushRule offlinePushRule,
            ZIMUserOfflinePushRuleUpdatedCallback callback);

    /**
     * This takes no user ID, unlike queryUsersInfo below, which takes a list of IDs and a config.
     */
    public abstract void querySelfUserInfo(ZIMSelfUserInfoQueriedCallback callback);

    /**
     * The user IDs come as a List together with a ZIMUsersInfoQueryConfig, and all results come
     * back through one callback.
     */
    public abstract void queryUsersInfo(List<String> userIDs, ZIMUsersInfoQueryConfig config,
            ZIMUsersInfoQueriedCallback callback);

    /**
     * A conversation is identified by the pair of conversationID and ZIMConversationType. The same
     * pair appears in most conversation and message methods that follow.
     */
    public abstract void queryConversation(String conversationID,
            ZIMConversationType conversationType, ZIMConversationQueriedCallback callback);

    /**
     * Both queryConversationList overloads report to ZIMConversationListQueriedCallback. This one
     * has no filter.
     */
    public abstract void queryConversationList(ZIMConversationQueryConfig config,
            ZIMConversationListQueriedCallback callback);

    /**
     * This is the same as the overload above, with a ZIMConversationFilterOption placed between
     * the config and the callback.
     */
    public abstract void queryConversationList(ZIMConversationQueryConfig config,
            ZIMConversationFilterOption option, ZIMConversationListQueriedCallback callback);

    /**
     * This takes the same ZIMConversationQueryConfig as queryConversationList but reports to a
     * separate pinned-list callback type.
     */
    public abstract void queryConversationPinnedList(ZIMConversationQueryConfig config,
            ZIMConversationPinnedListQueriedCallback callback);

    /**
     * The boolean state comes first, followed by the usual ID and type pair.
     */
    public abstract void updateConversationPinnedState(boolean state, String conversationID,
            ZIMConversationType conversationType,
            ZIMConversationPinnedStateUpdatedCallback callback);

    /**
     * The target is chosen by ID, type and config. queryMessages takes explicit message IDs
     * instead, and both report to ZIMMessageQueriedCallback.
     */
    public abstract void queryHistoryMessage(String conversationID,
            ZIMConversationType conversationType, ZIMMessageQueryConfig config,
            ZIMMessageQueriedCallback callback);

    /**
     * This takes only a ZIMMessageSearchConfig and no conversation. searchLocalMessages uses the
     * same config type but is narrowed to one conversation by ID and type.
     */
    public abstract void searchGlobalLocalMessages(ZIMMessageSearchConfig config,
            ZIMMessagesGlobalSearchedCallback callback);

    /**
     * The conversation search has its own config type, ZIMConversationSearchConfig, and its own
     * callback.
     */
    public abstract void searchLocalConversations(ZIMConversationSearchConfig config,
            ZIMConversationsSearchedCallback callback);

    /**
     * This is the per-conversation counterpart of searchGlobalLocalMessages, with the same
     * ZIMMessageSearchConfig.
     */
    public abstract void searchLocalMessages(String conversationID,
            ZIMConversationType conversationType, ZIMMessageSearchConfig config,
            ZIMMessagesSearchedCallback callback);

    /**
     * This is the general send: the target is a conversation ID plus ZIMConversationType.
     * sendGroupMessage, sendPeerMessage and sendRoomMessage take only a target ID, with no type,
     * and all four share ZIMMessageSentCallback.
     */
    public abstract void sendMessage(ZIMMessage message, String toConversationID,
            ZIMConversationType conversationType, ZIMMessageSendConfig config,
            ZIMMessageSentCallback callback);

    /**
     * The second parameter, messageToReplyID, is a ZIMMessage object, not an ID. The result goes
     * to ZIMMessageSentFullCallback rather than the ZIMMessageSentCallback used by the other send
     * methods.
     */
    public abstract void replyMessage(ZIMMessage message, ZIMMessage messageToReplyID,
            ZIMMessageSendConfig config, ZIMMessageSentFullCallback callback);

    /**
     * The target is a group ID alone, with no conversation type parameter.
     */
    public abstract void sendGroupMessage(ZIMMessage message, String toGroupID,
            ZIMMessageSendConfig config, ZIMMessageSentCallback callback);

    /**
     * The target is a user ID alone, with no conversation type parameter.
     */
    public abstract void sendPeerMessage(ZIMMessage message, String toUserID,
            ZIMMessageSendConfig config, ZIMMessageSentCallback callback);

    /**
     * The target is a room ID alone, with no conversation type parameter.
     */
    public abstract void sendRoomMessage(ZIMMessage message, String roomID,
            ZIMMessageSendConfig config, ZIMMessageSentCallback callback);

    /**
     * This takes a ZIMMediaMessage rather than a ZIMMessage, and reports to
     * ZIMMediaMessageSentCallback instead of the plain sent callback.
     */
    public abstract void sendMediaMessage(ZIMMediaMessage message, String toConversationID,
            ZIMConversationType conversationType, ZIMMessageSendConfig config,
            ZIMMediaMessageSentCallback callback);

    /**
     * A ZIMMediaFileType is passed alongside the message, and the result comes through
     * ZIMMediaDownloadedCallback.
     */
    public abstract void downloadMediaFile(ZIMMediaMessage message, ZIMMediaFileType fileType,
            ZIMMediaDownloadedCallback callback);

    /**
     * Both createRoom overloads report to ZIMRoomCreatedCallback. This one has no advanced config.
     */
    public abstract void createRoom(ZIMRoomInfo roomInfo, ZIMRoomCreatedCallback callback);

    /**
     * This adds a ZIMRoomAdvancedConfig. enterRoom takes the same ZIMRoomInfo and config pair but
     * reports to ZIMRoomEnteredCallback.
     */
    public abstract void createRoom(ZIMRoomInfo roomInfo, ZIMRoomAdvancedConfig roomOption,
            ZIMRoomCreatedCallback callback);

    /**
     * This takes only a roomID, not a ZIMRoomInfo as createRoom and enterRoom do.
     */
    public abstract void joinRoom(String roomID, ZIMRoomJoinedCallback callback);

    /**
     * The parameters match the createRoom overload that takes a config, and the callback type is
     * different.
     */
    public abstract void enterRoom(ZIMRoomInfo roomInfo, ZIMRoomAdvancedConfig roomOption,
            ZIMRoomEnteredCallback callback);

    /**
     * The room is chosen by ID. leaveAllRoom below takes no ID at all.
     */
    public abstract void leaveRoom(String roomID, ZIMRoomLeftCallback callback);

    public abstract void leaveAllRoom(ZIMRoomAllLeftCallback callback);

    /**
     * Only a count is asked for here. queryRoomMemberList and queryRoomMembers return member data
     * instead.
     */
    public abstract void queryRoomOnlineMemberCount(String roomID,
            ZIMRoomOnlineMemberCountQueriedCallback callback);

    /**
     * All members are chosen by roomID and shaped by ZIMRoomMemberQueryConfig.
     */
    public abstract void queryRoomMemberList(String roomID, ZIMRoomMemberQueryConfig config,
            ZIMRoomMemberQueriedCallback callback);

    /**
     * Specific members are given as an ArrayList of user IDs, placed before the roomID.
     */
    public abstract void queryRoomMembers(ArrayList<String> userIDs, String roomID,
            ZIMRoomMembersQueriedCallback callback);

    /**
     * This clears one conversation chosen by ID and type. deleteAllConversationMessages covers all
     * conversations with only a config, and deleteMessages takes an explicit list of messages.
     */
    public abstract void deleteAllMessage(String conversationID,
            ZIMConversationType conversationType, ZIMMessageDeleteConfig config,
            ZIMMessageDeletedCallback callback);

    /**
     * No conversation is named. Only the shared ZIMMessageDeleteConfig and a callback of its own
     * are passed.
     */
    public abstract void deleteAllConversationMessages(ZIMMessageDeleteConfig config,
            ZIMConversationMessagesAllDeletedCallback callback);

    /**
     * This shares ZIMConversationDeleteConfig with deleteAllConversations, which names no
     * conversation.
     */
    public abstract void deleteConversation(String conversationID,
            ZIMConversationType conversationType, ZIMConversationDeleteConfig config,
            ZIMConversationDeletedCallback callback);

    public abstract void deleteAllConversations(ZIMConversationDeleteConfig config,
            ZIMConversationsAllDeletedCallback callback);

    /**
     * This works on one conversation. The total variant below takes only a callback.
     */
    public abstract void clearConversationUnreadMessageCount(String conversationID,
            ZIMConversationType conversationType,
            ZIMConversationUnreadMessageCountClearedCallback callback);

    public abstract void clearConversationTotalUnreadMessageCount(
            ZIMConversationTotalUnreadMessageCountClearedCallback callback);

    /**
     * The status enum comes first, before the ID and type pair.
     */
    public abstract void setConversationNotificationStatus(
            ZIMConversationNotificationStatus conversationNotificationStatus, String conversationID,
            ZIMConversationType conversationType,
            ZIMConversationNotificationStatusSetCallback callback);

    /**
     * The messages to delete are passed as a List with their conversation's ID and type. The
     * callback type is the same as deleteAllMessage.
     */
    public abstract void deleteMessages(List<ZIMMessage> messages, String conversationID,
            ZIMConversationType conversationType, ZIMMessageDeleteConfig config,
            ZIMMessageDeletedCallback callback);

    /**
     * Set takes a key-to-value map, while deleteRoomAttributes takes a List of keys. Each has its
     * own config type, and both report to ZIMRoomAttributesOperatedCallback.
     */
    public abstract void setRoomAttributes(HashMap<String, String> roomAttributes, String roomID,
            ZIMRoomAttributesSetConfig config, ZIMRoomAttributesOperatedCallback callback);

    public abstract void deleteRoomAttributes(List<String> keys, String roomID,
            ZIMRoomAttributesDeleteConfig config, ZIMRoomAttributesOperatedCallback callback);

    /**
     * This returns void and takes no callback. endRoomAttributesBatchOperation, keyed by the same
     * roomID, is the one of the pair that takes a callback.
     */
    public abstract void beginRoomAttributesBatchOperation(String roomID,
            ZIMRoomAttributesBatchOperationConfig config);

    /**
     * This takes only the roomID and a ZIMRoomAttributesBatchOperatedCallback, with no config.
     */
    public abstract void endRoomAttributesBatchOperation(String roomID,
            ZIMRoomAttributesBatchOperatedCallback callback);

    /**
     * There is no key list here, so the query is for the room as a whole.
     */
    public abstract void queryRoomAllAttributes(String roomID,
            ZIMRoomAttributesQueriedCallback callback);

    /**
     * One attribute map is given together with a List of user IDs and a roomID, so every listed
     * user is paired with the same map.
     */
    public abstract void setRoomMembersAttributes(HashMap<String, String> roomMembersAttributes,
            List<String> userIDs, String roomID, ZIMRoomMemberAttributesSetConfig config,
            ZIMRoomMembersAttributesOperatedCallback callback);

    /**
     * This queries by an explicit user ID list. queryRoomMemberAttributesList below takes a config
     * instead.
     */
    public abstract void queryRoomMembersAttributes(List<String> userIDs, String roomID,
            ZIMRoomMembersAttributesQueriedCallback callback);

    public abstract void queryRoomMemberAttributesList(String roomID,
            ZIMRoomMemberAttributesQueryConfig config,
            ZIMRoomMemberAttributesListQueriedCallback callback);

    /**
     * Both createGroup overloads take the initial member IDs and report to
     * ZIMGroupCreatedCallback. This one has no advanced config.
     */
    public abstract void createGroup(ZIMGroupInfo groupInfo, List<String> memberUserIDList,
            ZIMGroupCreatedCallback callback);

    /**
     * This is the same as the overload above, with a ZIMGroupAdvancedConfig placed before the
     * callback.
     */
    public abstract void createGroup(ZIMGroupInfo groupInfo, List<String> memberUserIDList,
            ZIMGroupAdvancedConfig groupOption, ZIMGroupCreatedCallback callback);

    public abstract void joinGroup(String groupID, ZIMGroupJoinedCallback callback);

    public abstract void leaveGroup(String groupID, ZIMGroupLeftCallback callback);

    /**
     * Here and in kickGroupMembers the user list comes before the groupID.
     */
    public abstract void inviteUsersIntoGroup(List<String> users, String groupID,
            ZIMGroupUsersInvitedCallback callback);

    public abstract void kickGroupMembers(List<String> users, String groupID,
            ZIMGroupMemberKickedCallback callback);

    /**
     * The new owner is given as a single user ID after the groupID.
     */
    public abstract void transferGroupOwner(String groupID, String toUserID,
            ZIMGroupOwnerTransferredCallback callback);

    public abstract void dismissGroup(String groupID, ZIMGroupDismissedCallback callback);

    /**
     * Name, avatar URL and notice updates take the groupID first and the value second. The three
     * mode updates below reverse this, with the enum first and the groupID second.
     */
    public abstract void updateGroupName(String groupID, String groupName,
            ZIMGroupNameUpdatedCallback callback);

    public abstract void updateGroupAvatarUrl(String groupID, String groupAvatarUrl,
            ZIMGroupAvatarUrlUpdatedCallback callback);

    public abstract void updateGroupNotice(String groupID, String groupNotice,
            ZIMGroupNoticeUpdatedCallback callback);

    /**
     * The enum comes first and the groupID second, the reverse of the name, avatar and notice
     * updates.
     */
    public abstract void updateGroupJoinMode(ZIMGroupJoinMode groupJoinMode, String groupID,
            ZIMGroupJoinModeUpdatedCallback callback);

    public abstract void updateGroupInviteMode(ZIMGroupInviteMode groupInviteMode, String groupID,
            ZIMGroupInviteModeUpdatedCallback callback);

    public abstract void updateGroupBeInviteMode(ZIMGroupBeInviteMode groupBeInviteMode,
            String groupID, ZIMGroupBeInviteModeUpdatedCallback callback);

    /**
     * The boolean isMute sets the direction, so the same method is used to mute and to unmute.
     */
    public abstract void muteGroup(boolean isMute, String groupID, ZIMGroupMuteConfig config,
            ZIMGroupMutedCallback callback);

    /**
     * This also takes a boolean direction, with an ArrayList of user IDs and a
     * ZIMGroupMemberMuteConfig.
     */
    public abstract void muteGroupMembers(boolean isMute, ArrayList<String> userIDs, String groupID,
            ZIMGroupMemberMuteConfig config, ZIMGroupMembersMutedCallback callback);

    public abstract void queryGroupMemberMutedList(String groupID,
            ZIMGroupMemberMutedListQueryConfig config,
            ZIMGroupMemberMutedListQueriedCallback callback);

    public abstract void queryGroupInfo(String groupID, ZIMGroupInfoQueriedCallback callback);

    /**
     * This shares ZIMGroupAttributesQueriedCallback with queryGroupAttributes, which narrows the
     * query by a key list.
     */
    public abstract void queryGroupAllAttributes(String groupID,
            ZIMGroupAttributesQueriedCallback callback);

    public abstract void queryGroupAttributes(List<String> keys, String groupID,
            ZIMGroupAttributesQueriedCallback callback);

    public abstract void deleteGroupAttributes(List<String> keys, String groupID,
            ZIMGroupAttributesOperatedCallback callback);

    /**
     * The role is a plain int, not an enum, and no range check happens in this class.
     */
    public abstract void setGroupMemberRole(int memberRole, String groupID, String userID,
            ZIMGroupMemberRoleUpdatedCallback callback);

    public abstract void setGroupMemberNickname(String groupID, String userID, String nickName,
            ZIMGroupMemberNicknameUpdatedCallback callback);

    public abstract void queryGroupMemberInfo(String groupID, String userID,
            ZIMGroupMemberInfoQueriedCallback callback);

    /**
     * Only a callback is taken: no group ID or config.
     */
    public abstract void queryGroupList(ZIMGroupListQueriedCallback callback);

    public abstract void queryGroupMemberList(String groupID, ZIMGroupMemberQueryConfig config,
            ZIMGroupMemberListQueriedCallback callback);

    /**
     * This returns a count only, unlike queryGroupMemberList, which takes a
     * ZIMGroupMemberQueryConfig.
     */
    public abstract void queryGroupMemberCount(String groupID,
            ZIMGroupMemberCountQueriedCallback callback);

    /**
     * A join application names only the groupID, while an invite application takes a List of
     * invitees.
     */
    public abstract void sendGroupJoinApplication(String groupID,
            ZIMGroupJoinApplicationSendConfig config, ZIMGroupJoinApplicationSentCallback callback);

    public abstract void sendGroupInviteApplications(List<String> invitees, String groupID,
            ZIMGroupInviteApplicationSendConfig config,
            ZIMGroupInviteApplicationsSentCallback callback);

    /**
     * Each accept and reject call for a join or an invite application takes the groupID, the
     * userID and a config type of its own.
     */
    public abstract void acceptGroupJoinApplication(String groupID, String userID,
            ZIMGroupJoinApplicationAcceptConfig config,
            ZIMGroupJoinApplicationAcceptedCallback callback);

    public abstract void acceptGroupInviteApplication(String groupID, String userID,
            ZIMGroupInviteApplicationAcceptConfig config,
            ZIMGroupInviteApplicationAcceptedCallback callback);

    public abstract void rejectGroupJoinApplication(String groupID, String userID,
            ZIMGroupJoinApplicationRejectConfig config,
            ZIMGroupJoinApplicationRejectedCallback callback);

    public abstract void rejectGroupInviteApplication(String groupID, String userID,
            ZIMGroupInviteApplicationRejectConfig config,
            ZIMGroupInviteApplicationRejectedCallback callback);

    /**
     * This takes only a config, and no group ID.
     */
    public abstract void queryGroupApplicationList(ZIMGroupApplicationListQueryConfig config,
            ZIMGroupApplicationListQueriedCallback callback);

    /**
     * Unlike the other call methods, this takes no callID: only invitees and a
     * ZIMCallInviteConfig.
     */
    public abstract void callInvite(List<String> invitees, ZIMCallInviteConfig config,
            ZIMCallInvitationSentCallback callback);

    /**
     * callingInvite and callCancel take both an invitee list and a callID.
     */
    public abstract void callingInvite(List<String> invitees, String callID,
            ZIMCallingInviteConfig config, ZIMCallingInvitationSentCallback callback);

    public abstract void callCancel(List<String> invitees, String callID,
            ZIMCallCancelConfig config, ZIMCallCancelSentCallback callback);

    /**
     * Accept, reject, join, quit and end each take only a callID, with a config and callback type
     * of their own.
     */
    public abstract void callAccept(String callID, ZIMCallAcceptConfig config,
            ZIMCallAcceptanceSentCallback callback);

    public abstract void callReject(String callID, ZIMCallRejectConfig config,
            ZIMCallRejectionSentCallback callback);

    public abstract void callJoin(String callID, ZIMCallJoinConfig config,
            ZIMCallJoinSentCallback callback);

    public abstract void callQuit(String callID, ZIMCallQuitConfig config,
            ZIMCallQuitSentCallback callback);

    public abstract void callEnd(String callID, ZIMCallEndConfig config,
            ZIMCallEndSentCallback callback);

    public abstract void queryCallInvitationList(ZIMCallInvitationQueryConfig config,
            ZIMCallInvitationListQueriedCallback callback);

    /**
     * addFriend and sendFriendApplication take the same single userID and differ in config and
     * callback types.
     */
    public abstract void addFriend(String userID, ZIMFriendAddConfig config,
            ZIMFriendAddedCallback callback);

    public abstract void sendFriendApplication(String userID, ZIMFriendApplicationSendConfig config,
            ZIMFriendApplicationSentCallback callback);

    /**
     * Friend checks, deletions, info queries and blacklist changes take their user IDs as an
     * ArrayList.
     */
    public abstract void checkFriendsRelation(ArrayList<String> userIDs,
            ZIMFriendRelationCheckConfig config, ZIMFriendsRelationCheckedCallback callback);

    public abstract void deleteFriends(ArrayList<String> userIDs, ZIMFriendDeleteConfig config,
            ZIMFriendsDeletedCallback callback);

    /**
     * The alias is a plain string given after the userID.
     */
    public abstract void updateFriendAlias(String userID, String alias,
            ZIMFriendAliasUpdatedCallback callback);

    public abstract void queryFriendsInfo(ArrayList<String> userIDs,
            ZIMFriendsInfoQueriedCallback callback);

    public abstract void queryFriendList(ZIMFriendListQueryConfig config,
            ZIMFriendListQueriedCallback callback);

    public abstract void queryFriendApplicationList(ZIMFriendApplicationListQueryConfig config,
            ZIMFriendApplicationListQueriedCallback callback);

    public abstract void addUsersToBlacklist(ArrayList<String> userIDs,
            ZIMBlacklistUsersAddedCallback callback);

    public abstract void removeUsersFromBlacklist(ArrayList<String> userIDs,
            ZIMBlacklistUsersRemovedCallback callback);

    /**
     * This checks a single userID, unlike the list-based blacklist add and remove.
     */
    public abstract void checkUserIsInBlacklist(String userID,
            ZIMBlacklistCheckedCallback callback);

    public abstract void queryBlacklist(ZIMBlacklistQueryConfig config,
            ZIMBlacklistQueriedCallback callback);

    public abstract void searchLocalFriends(ZIMFriendSearchConfig config,
            ZIMFriendsSearchedCallback callback);

    /**
     * Accepting and rejecting a friend application take one userID each, with separate config and
     * callback types.
     */
    public abstract void acceptFriendApplication(String userID,
            ZIMFriendApplicationAcceptConfig config, ZIMFriendApplicationAcceptedCallback callback);

    public abstract void rejectFriendApplication(String userID,
            ZIMFriendApplicationRejectConfig config, ZIMFriendApplicationRejectedCallback callback);

    /**
     * The attribute map comes before the userID, the reverse of updateFriendAlias.
     */
    public abstract void updateFriendAttributes(HashMap<String, String> friendAttributes,
            String userID, ZIMFriendAttributesUpdatedCallback callback);

    /**
     * This marks a whole conversation, chosen by ID and type. sendMessageReceiptsRead targets a
     * List of messages instead.
     */
    public abstract void sendConversationMessageReceiptRead(String conversationID,
            ZIMConversationType conversationType,
            ZIMConversationMessageReceiptReadSentCallback callback);

    /**
     * The conversation type parameter here is named type rather than conversationType.
     */
    public abstract void sendMessageReceiptsRead(List<ZIMMessage> messages, String conversationID,
            ZIMConversationType type, ZIMMessageReceiptsReadSentCallback callback);

    /**
     * This takes the same message list, ID and type as sendMessageReceiptsRead but reports through
     * a query callback.
     */
    public abstract void queryMessageReceiptsInfo(List<ZIMMessage> messages, String conversationID,
            ZIMConversationType type, ZIMMessageReceiptsInfoQueriedCallback callback);

    /**
     * This adds a senderUserID after the conversation ID and type, which the send methods do not
     * take.
     */
    public abstract void insertMessageToLocalDB(ZIMMessage message, String conversationID,
            ZIMConversationType conversationType, String senderUserID,
            ZIMMessageInsertedCallback callback);

    public abstract void revokeMessage(ZIMMessage message, ZIMMessageRevokeConfig config,
            ZIMMessageRevokedCallback callback);

    /**
     * Import and export each take a file path string and their own config and callback types.
     */
    public abstract void importLocalMessages(String filePath, ZIMMessageImportConfig config,
            ZIMMessageImportedCallback callback);

    public abstract void exportLocalMessages(String filePath, ZIMMessageExportConfig config,
            ZIMMessageExportedCallback callback);

    /**
     * Query and clear of the file cache take separate config types.
     */
    public abstract void queryLocalFileCache(ZIMFileCacheQueryConfig config,
            ZIMFileCacheQueriedCallback callback);

    public abstract void clearLocalFileCache(ZIMFileCacheClearConfig config,
            ZIMFileCacheClearedCallback callback);

    /**
     * The draft text sits between conversationID and conversationType, unlike most methods, where
     * the type follows the ID directly.
     */
    public abstract void setConversationDraft(String conversationID, String draftContent,
            ZIMConversationType conversationType, ZIMConversationDraftSetCallback callback);

    /**
     * The mark type is a boxed Integer, so null can be passed at compile time. It acts on a list
     * of ZIMConversationBaseInfo entries at once.
     */
    public abstract void setConversationMark(Integer type, boolean isMarked,
            ArrayList<ZIMConversationBaseInfo> conversationBaseInfoList,
            ZIMConversationMarkSetCallback callback);

    public abstract void queryConversationTotalUnreadMessageCount(
            ZIMConversationTotalUnreadMessageCountQueryConfig config,
            ZIMConversationTotalUnreadMessageCountQueriedCallback callback);

    /**
     * The read and unread member list queries share one config type and one callback type, and
     * differ only by method.
     */
    public abstract void queryGroupMessageReceiptReadMemberList(ZIMMessage message, String groupID,
            ZIMGroupMessageReceiptMemberQueryConfig config,
            ZIMGroupMessageReceiptMemberListQueriedCallback callback);

    public abstract void queryGroupMessageReceiptUnreadMemberList(ZIMMessage message,
            String groupID, ZIMGroupMessageReceiptMemberQueryConfig config,
            ZIMGroupMessageReceiptMemberListQueriedCallback callback);

    public abstract void searchLocalGroups(ZIMGroupSearchConfig config,
            ZIMGroupsSearchedCallback callback);

    public abstract void searchLocalGroupMembers(String groupID, ZIMGroupMemberSearchConfig config,
            ZIMGroupMembersSearchedCallback callback);

    /**
     * The target is a ZIMCombineMessage rather than a plain ZIMMessage.
     */
    public abstract void queryCombineMessageDetail(ZIMCombineMessage combineMessage,
            ZIMCombineMessageDetailQueriedCallback callback);

    /**
     * Add and delete take the reactionType string first and the message second.
     */
    public abstract void addMessageReaction(String reactionType, ZIMMessage message,
            ZIMMessageReactionAddedCallback callback);

    public abstract void deleteMessageReaction(String reactionType, ZIMMessage message,
            ZIMMessageReactionDeletedCallback callback);

    public abstract void queryMessageReactionUserList(ZIMMessage message,
            ZIMMessageReactionUserQueryConfig config,
            ZIMMessageReactionUserListQueriedCallback callback);

    /**
     * Message IDs are boxed Long values in an ArrayList. The results come through
     * ZIMMessageQueriedCallback, the same as queryHistoryMessage.
     */
    public abstract void queryMessages(ArrayList<Long> messageIDs, String conversationID,
            ZIMConversationType conversationType, ZIMMessageQueriedCallback callback);

    public abstract void queryMessageRepliedList(ZIMMessage messageToQuery,
            ZIMMessageRepliedListQueryConfig config, ZIMMessageRepliedListQueriedCallback callback);

    /**
     * The string value comes before the message, the reverse of most message methods.
     */
    public abstract void updateMessageLocalExtendedData(String localExtendedData,
            ZIMMessage message, ZIMMessageLocalExtendedDataUpdatedCallback callback);
}

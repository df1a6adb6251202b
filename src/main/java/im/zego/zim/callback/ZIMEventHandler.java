/*
 * Defines the hooks an app implements to observe one ZIM instance. The class is abstract but has
 * no abstract methods, so an app must subclass it, often anonymously, and override only the hooks
 * it needs while the rest stay empty. Every hook takes the ZIM instance as its first argument, so
 * one handler object can serve several instances and tell them apart. Hooks that can report many
 * items at once take an ArrayList, and hooks tied to a room, group or call take that ID as their
 * last argument. All hooks return void, so nothing flows back from an override.
 */
package im.zego.zim.callback;

import im.zego.zim.ZIM;
import im.zego.zim.entity.ZIMCallInvitationAcceptedInfo;
import im.zego.zim.entity.ZIMCallInvitationCancelledInfo;
import im.zego.zim.entity.ZIMCallInvitationCreatedInfo;
import im.zego.zim.entity.ZIMCallInvitationEndedInfo;
import im.zego.zim.entity.ZIMCallInvitationReceivedInfo;
import im.zego.zim.entity.ZIMCallInvitationRejectedInfo;
import im.zego.zim.entity.ZIMCallInvitationTimeoutInfo;
import im.zego.zim.entity.ZIMCallUserStateChangeInfo;
import im.zego.zim.entity.ZIMConversationChangeInfo;
import im.zego.zim.entity.ZIMConversationsAllDeletedInfo;
import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMFriendApplicationInfo;
import im.zego.zim.entity.ZIMFriendInfo;
import im.zego.zim.entity.ZIMGroupApplicationInfo;
import im.zego.zim.entity.ZIMGroupAttributesUpdateInfo;
import im.zego.zim.entity.ZIMGroupFullInfo;
import im.zego.zim.entity.ZIMGroupMemberInfo;
import im.zego.zim.entity.ZIMGroupMuteInfo;
import im.zego.zim.entity.ZIMGroupOperatedInfo;
import im.zego.zim.entity.ZIMGroupVerifyInfo;
import im.zego.zim.entity.ZIMMessage;
import im.zego.zim.entity.ZIMMessageDeletedInfo;
import im.zego.zim.entity.ZIMMessageReaction;
import im.zego.zim.entity.ZIMMessageReceiptInfo;
import im.zego.zim.entity.ZIMMessageRootRepliedCountInfo;
import im.zego.zim.entity.ZIMMessageSentStatusChangeInfo;
import im.zego.zim.entity.ZIMRevokeMessage;
import im.zego.zim.entity.ZIMRoomAttributesUpdateInfo;
import im.zego.zim.entity.ZIMRoomMemberAttributesUpdateInfo;
import im.zego.zim.entity.ZIMRoomOperatedInfo;
import im.zego.zim.entity.ZIMUserFullInfo;
import im.zego.zim.entity.ZIMUserInfo;
import im.zego.zim.entity.ZIMUserRule;
import im.zego.zim.enums.ZIMBlacklistChangeAction;
import im.zego.zim.enums.ZIMConnectionEvent;
import im.zego.zim.enums.ZIMConnectionState;
import im.zego.zim.enums.ZIMFriendApplicationListChangeAction;
import im.zego.zim.enums.ZIMFriendListChangeAction;
import im.zego.zim.enums.ZIMGroupApplicationListChangeAction;
import im.zego.zim.enums.ZIMGroupEvent;
import im.zego.zim.enums.ZIMGroupMemberEvent;
import im.zego.zim.enums.ZIMGroupMemberState;
import im.zego.zim.enums.ZIMGroupState;
import im.zego.zim.enums.ZIMRoomEvent;
import im.zego.zim.enums.ZIMRoomState;

import java.util.ArrayList;
import org.json.JSONObject;

/**
 * Events of one ZIM instance, delivered on the main thread. Each method does nothing unless the app
 * overrides it.
 */
public abstract class ZIMEventHandler {

    /**
     * State and event arrive as two separate enum values, so an override can switch on either one.
     * extendedData is an org.json JSONObject, so its fields are read with the JSONObject getters.
     */
    public void onConnectionStateChanged(ZIM zim, ZIMConnectionState state,
            ZIMConnectionEvent event, JSONObject extendedData) {
    }

    /**
     * The only data besides the instance is a bare int named second, so anything else an override
     * needs must come from the ZIM instance.
     */
    public void onTokenWillExpire(ZIM zim, int second) {
    }

    /**
     * errorInfo is the same ZIMError type that the one-call result callbacks receive, so one
     * error-handling routine can serve both paths.
     */
    public void onError(ZIM zim, ZIMError errorInfo) {
    }

    public void onUserInfoUpdated(ZIM zim, ZIMUserFullInfo info) {
    }

    public void onUserRuleUpdated(ZIM zim, ZIMUserRule userRule) {
    }

    /**
     * Messages come as a list, with the sending user's ID passed separately rather than read from
     * each message.
     */
    public void onPeerMessageReceived(ZIM zim, ArrayList<ZIMMessage> messageList,
            String fromUserID) {
    }

    /**
     * Same shape as the peer hook, but the trailing ID names the group.
     */
    public void onGroupMessageReceived(ZIM zim, ArrayList<ZIMMessage> messageList,
            String fromGroupID) {
    }

    public void onRoomMessageReceived(ZIM zim, ArrayList<ZIMMessage> messageList,
            String fromRoomID) {
    }

    /**
     * Unlike the other receive hooks, a broadcast arrives as a single ZIMMessage with no list and
     * no source ID.
     */
    public void onBroadcastMessageReceived(ZIM zim, ZIMMessage message) {
    }

    public void onMessageSentStatusChanged(ZIM zim,
            ArrayList<ZIMMessageSentStatusChangeInfo> messageSentStatusChangeInfoList) {
    }

    /**
     * Takes the same ArrayList of ZIMMessageReceiptInfo as onConversationMessageReceiptChanged, so
     * an override handling both can share one routine.
     */
    public void onMessageReceiptChanged(ZIM zim, ArrayList<ZIMMessageReceiptInfo> infos) {
    }

    public void onConversationMessageReceiptChanged(ZIM zim,
            ArrayList<ZIMMessageReceiptInfo> infos) {
    }

    public void onMessageRevokeReceived(ZIM zim, ArrayList<ZIMRevokeMessage> messageList) {
    }

    public void onMessageDeleted(ZIM zim, ZIMMessageDeletedInfo deletedInfo) {
    }

    public void onMessageReactionsChanged(ZIM zim, ArrayList<ZIMMessageReaction> reactions) {
    }

    public void onMessageRepliedCountChanged(ZIM zim,
            ArrayList<ZIMMessageRootRepliedCountInfo> infos) {
    }

    /**
     * Delivers full ZIMMessage objects, where onMessageRepliedCountChanged delivers only count
     * info.
     */
    public void onMessageRepliedInfoChanged(ZIM zim, ArrayList<ZIMMessage> messageList) {
    }

    public void onConversationChanged(ZIM zim,
            ArrayList<ZIMConversationChangeInfo> conversationChangeInfoList) {
    }

    public void onConversationTotalUnreadMessageCountUpdated(ZIM zim, int totalUnreadMessageCount) {
    }

    public void onConversationsAllDeleted(ZIM zim, ZIMConversationsAllDeletedInfo info) {
    }

    /**
     * Here the roomID comes last, after the extended data, while onConnectionStateChanged carries
     * no ID at all.
     */
    public void onRoomStateChanged(ZIM zim, ZIMRoomState state, ZIMRoomEvent event,
            JSONObject extendedData, String roomID) {
    }

    public void onRoomMemberJoined(ZIM zim, ArrayList<ZIMUserInfo> memberList, String roomID) {
    }

    public void onRoomMemberLeft(ZIM zim, ArrayList<ZIMUserInfo> memberList, String roomID) {
    }

    /**
     * Carries one update, while onRoomAttributesBatchUpdated carries a list for the same room, so
     * an override may need to handle both forms.
     */
    public void onRoomAttributesUpdated(ZIM zim, ZIMRoomAttributesUpdateInfo info, String roomID) {
    }

    public void onRoomAttributesBatchUpdated(ZIM zim, ArrayList<ZIMRoomAttributesUpdateInfo> infos,
            String roomID) {
    }

    /**
     * A single operatedInfo comes with the whole list, one per call rather than one per item.
     */
    public void onRoomMemberAttributesUpdated(ZIM zim,
            ArrayList<ZIMRoomMemberAttributesUpdateInfo> infos, ZIMRoomOperatedInfo operatedInfo,
            String roomID) {
    }

    /**
     * Unlike the other group hooks, there is no groupID parameter; the group comes inside
     * groupInfo.
     */
    public void onGroupStateChanged(ZIM zim, ZIMGroupState state, ZIMGroupEvent event,
            ZIMGroupOperatedInfo operatedInfo, ZIMGroupFullInfo groupInfo) {
    }

    public void onGroupNameUpdated(ZIM zim, String groupName, ZIMGroupOperatedInfo operatedInfo,
            String groupID) {
    }

    public void onGroupAvatarUrlUpdated(ZIM zim, String groupAvatarUrl,
            ZIMGroupOperatedInfo operatedInfo, String groupID) {
    }

    public void onGroupNoticeUpdated(ZIM zim, String groupNotice, ZIMGroupOperatedInfo operatedInfo,
            String groupID) {
    }

    public void onGroupAttributesUpdated(ZIM zim, ArrayList<ZIMGroupAttributesUpdateInfo> infos,
            ZIMGroupOperatedInfo operatedInfo, String groupID) {
    }

    public void onGroupMutedInfoUpdated(ZIM zim, ZIMGroupMuteInfo muteInfo,
            ZIMGroupOperatedInfo operatedInfo, String groupID) {
    }

    public void onGroupVerifyInfoUpdated(ZIM zim, ZIMGroupVerifyInfo verifyInfo,
            ZIMGroupOperatedInfo operatedInfo, String groupID) {
    }

    /**
     * Member state, the event, the affected members and the operator all come in one call, so an
     * override can act on the whole batch at once.
     */
    public void onGroupMemberStateChanged(ZIM zim, ZIMGroupMemberState state,
            ZIMGroupMemberEvent event, ArrayList<ZIMGroupMemberInfo> userList,
            ZIMGroupOperatedInfo operatedInfo, String groupID) {
    }

    public void onGroupMemberInfoUpdated(ZIM zim, ArrayList<ZIMGroupMemberInfo> userList,
            ZIMGroupOperatedInfo operatedInfo, String groupID) {
    }

    /**
     * This hook carries an action enum with the list; onGroupApplicationUpdated below carries only
     * the list.
     */
    public void onGroupApplicationListChanged(ZIM zim,
            ArrayList<ZIMGroupApplicationInfo> applicationList,
            ZIMGroupApplicationListChangeAction action) {
    }

    public void onGroupApplicationUpdated(ZIM zim,
            ArrayList<ZIMGroupApplicationInfo> applicationList) {
    }

    /**
     * Each call hook takes the callID last, with an info type specific to that hook.
     */
    public void onCallInvitationCreated(ZIM zim, ZIMCallInvitationCreatedInfo info, String callID) {
    }

    public void onCallInvitationReceived(ZIM zim, ZIMCallInvitationReceivedInfo info,
            String callID) {
    }

    public void onCallInvitationCancelled(ZIM zim, ZIMCallInvitationCancelledInfo info,
            String callID) {
    }

    public void onCallInvitationAccepted(ZIM zim, ZIMCallInvitationAcceptedInfo info,
            String callID) {
    }

    public void onCallInvitationRejected(ZIM zim, ZIMCallInvitationRejectedInfo info,
            String callID) {
    }

    public void onCallInvitationTimeout(ZIM zim, ZIMCallInvitationTimeoutInfo info, String callID) {
    }

    public void onCallInvitationEnded(ZIM zim, ZIMCallInvitationEndedInfo info, String callID) {
    }

    public void onCallUserStateChanged(ZIM zim, ZIMCallUserStateChangeInfo info, String callID) {
    }

    /**
     * As with group applications, the ListChanged hook carries an action enum and
     * onFriendInfoUpdated below does not.
     */
    public void onFriendListChanged(ZIM zim, ArrayList<ZIMFriendInfo> friendInfoList,
            ZIMFriendListChangeAction action) {
    }

    public void onFriendInfoUpdated(ZIM zim, ArrayList<ZIMFriendInfo> friendInfoList) {
    }

    /**
     * Pairs with onFriendApplicationUpdated below, which gets the list without an action value.
     */
    public void onFriendApplicationListChanged(ZIM zim,
            ArrayList<ZIMFriendApplicationInfo> applicationList,
            ZIMFriendApplicationListChangeAction action) {
    }

    public void onFriendApplicationUpdated(ZIM zim,
            ArrayList<ZIMFriendApplicationInfo> applicationList) {
    }

    /**
     * The action enum tells an override how to apply the user list to its own blacklist copy.
     */
    public void onBlacklistChanged(ZIM zim, ArrayList<ZIMUserInfo> userList,
            ZIMBlacklistChangeAction action) {
    }
}

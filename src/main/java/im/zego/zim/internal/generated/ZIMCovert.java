/*
 * Converts data between the public ZIM entity classes and their ZIMGen counterparts, in both
 * directions, through static methods only. The getGen* and *ToGen* methods take public objects and
 * mostly turn a null input into an empty ZIMGen object marked with setIsNullFromJava(true) rather
 * than passing null on. The get* methods go the other way: they build fresh entities, copy plain
 * fields and map integer codes through the enums' lookup methods. Messages are the hub:
 * getZIMMessage picks a subclass from the type code and writes non-public fields by reflection
 * through setPrivateParam, while getGenMessage flattens a message through an instanceof chain.
 * Combine messages recurse through the list helpers, and no state is shared between calls.
 */
package im.zego.zim.internal.generated;

import android.util.Log;

import im.zego.zim.entity.ZIMAudioMessage;
import im.zego.zim.entity.ZIMAudioMessageLiteInfo;
import im.zego.zim.entity.ZIMBarrageMessage;
import im.zego.zim.entity.ZIMBlacklistQueryConfig;
import im.zego.zim.entity.ZIMCallAcceptConfig;
import im.zego.zim.entity.ZIMCallCancelConfig;
import im.zego.zim.entity.ZIMCallEndConfig;
import im.zego.zim.entity.ZIMCallEndedSentInfo;
import im.zego.zim.entity.ZIMCallInfo;
import im.zego.zim.entity.ZIMCallInvitationAcceptedInfo;
import im.zego.zim.entity.ZIMCallInvitationCancelledInfo;
import im.zego.zim.entity.ZIMCallInvitationCreatedInfo;
import im.zego.zim.entity.ZIMCallInvitationEndedInfo;
import im.zego.zim.entity.ZIMCallInvitationQueryConfig;
import im.zego.zim.entity.ZIMCallInvitationReceivedInfo;
import im.zego.zim.entity.ZIMCallInvitationRejectedInfo;
import im.zego.zim.entity.ZIMCallInvitationSentInfo;
import im.zego.zim.entity.ZIMCallInvitationTimeoutInfo;
import im.zego.zim.entity.ZIMCallInviteConfig;
import im.zego.zim.entity.ZIMCallJoinConfig;
import im.zego.zim.entity.ZIMCallJoinSentInfo;
import im.zego.zim.entity.ZIMCallQuitConfig;
import im.zego.zim.entity.ZIMCallQuitSentInfo;
import im.zego.zim.entity.ZIMCallRejectConfig;
import im.zego.zim.entity.ZIMCallUserInfo;
import im.zego.zim.entity.ZIMCallUserStateChangeInfo;
import im.zego.zim.entity.ZIMCallingInvitationSentInfo;
import im.zego.zim.entity.ZIMCallingInviteConfig;
import im.zego.zim.entity.ZIMCombineMessage;
import im.zego.zim.entity.ZIMCombineMessageLiteInfo;
import im.zego.zim.entity.ZIMCommandMessage;
import im.zego.zim.entity.ZIMConversation;
import im.zego.zim.entity.ZIMConversationBaseInfo;
import im.zego.zim.entity.ZIMConversationChangeInfo;
import im.zego.zim.entity.ZIMConversationDeleteConfig;
import im.zego.zim.entity.ZIMConversationFilterOption;
import im.zego.zim.entity.ZIMConversationQueryConfig;
import im.zego.zim.entity.ZIMConversationSearchConfig;
import im.zego.zim.entity.ZIMConversationSearchInfo;
import im.zego.zim.entity.ZIMConversationTotalUnreadMessageCountQueryConfig;
import im.zego.zim.entity.ZIMConversationsAllDeletedInfo;
import im.zego.zim.entity.ZIMCustomMessage;
import im.zego.zim.entity.ZIMCustomMessageLiteInfo;
import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMErrorUserInfo;
import im.zego.zim.entity.ZIMFileCacheClearConfig;
import im.zego.zim.entity.ZIMFileCacheInfo;
import im.zego.zim.entity.ZIMFileCacheQueryConfig;
import im.zego.zim.entity.ZIMFileMessage;
import im.zego.zim.entity.ZIMFileMessageLiteInfo;
import im.zego.zim.entity.ZIMFriendAddConfig;
import im.zego.zim.entity.ZIMFriendApplicationAcceptConfig;
import im.zego.zim.entity.ZIMFriendApplicationInfo;
import im.zego.zim.entity.ZIMFriendApplicationListQueryConfig;
import im.zego.zim.entity.ZIMFriendApplicationRejectConfig;
import im.zego.zim.entity.ZIMFriendApplicationSendConfig;
import im.zego.zim.entity.ZIMFriendDeleteConfig;
import im.zego.zim.entity.ZIMFriendInfo;
import im.zego.zim.entity.ZIMFriendListQueryConfig;
import im.zego.zim.entity.ZIMFriendRelationCheckConfig;
import im.zego.zim.entity.ZIMFriendRelationInfo;
import im.zego.zim.entity.ZIMFriendSearchConfig;
import im.zego.zim.entity.ZIMGroup;
import im.zego.zim.entity.ZIMGroupAdvancedConfig;
import im.zego.zim.entity.ZIMGroupApplicationInfo;
import im.zego.zim.entity.ZIMGroupApplicationListQueryConfig;
import im.zego.zim.entity.ZIMGroupAttributesUpdateInfo;
import im.zego.zim.entity.ZIMGroupConversation;
import im.zego.zim.entity.ZIMGroupEnterInfo;
import im.zego.zim.entity.ZIMGroupFullInfo;
import im.zego.zim.entity.ZIMGroupInfo;
import im.zego.zim.entity.ZIMGroupInviteApplicationAcceptConfig;
import im.zego.zim.entity.ZIMGroupInviteApplicationRejectConfig;
import im.zego.zim.entity.ZIMGroupInviteApplicationSendConfig;
import im.zego.zim.entity.ZIMGroupJoinApplicationAcceptConfig;
import im.zego.zim.entity.ZIMGroupJoinApplicationRejectConfig;
import im.zego.zim.entity.ZIMGroupJoinApplicationSendConfig;
import im.zego.zim.entity.ZIMGroupMemberInfo;
import im.zego.zim.entity.ZIMGroupMemberMuteConfig;
import im.zego.zim.entity.ZIMGroupMemberMutedListQueryConfig;
import im.zego.zim.entity.ZIMGroupMemberQueryConfig;
import im.zego.zim.entity.ZIMGroupMemberSearchConfig;
import im.zego.zim.entity.ZIMGroupMemberSimpleInfo;
import im.zego.zim.entity.ZIMGroupMessageReceiptMemberQueryConfig;
import im.zego.zim.entity.ZIMGroupMuteConfig;
import im.zego.zim.entity.ZIMGroupMuteInfo;
import im.zego.zim.entity.ZIMGroupOperatedInfo;
import im.zego.zim.entity.ZIMGroupSearchConfig;
import im.zego.zim.entity.ZIMGroupSearchInfo;
import im.zego.zim.entity.ZIMGroupVerifyInfo;
import im.zego.zim.entity.ZIMImageMessage;
import im.zego.zim.entity.ZIMImageMessageLiteInfo;
import im.zego.zim.entity.ZIMLoginConfig;
import im.zego.zim.entity.ZIMMediaMessage;
import im.zego.zim.entity.ZIMMediaMessageLiteInfo;
import im.zego.zim.entity.ZIMMessage;
import im.zego.zim.entity.ZIMMessageDeleteConfig;
import im.zego.zim.entity.ZIMMessageDeletedInfo;
import im.zego.zim.entity.ZIMMessageExportConfig;
import im.zego.zim.entity.ZIMMessageImportConfig;
import im.zego.zim.entity.ZIMMessageLiteInfo;
import im.zego.zim.entity.ZIMMessageMentionedInfo;
import im.zego.zim.entity.ZIMMessageQueryConfig;
import im.zego.zim.entity.ZIMMessageReaction;
import im.zego.zim.entity.ZIMMessageReactionUserInfo;
import im.zego.zim.entity.ZIMMessageReactionUserQueryConfig;
import im.zego.zim.entity.ZIMMessageReceiptInfo;
import im.zego.zim.entity.ZIMMessageRepliedInfo;
import im.zego.zim.entity.ZIMMessageRepliedListQueryConfig;
import im.zego.zim.entity.ZIMMessageRevokeConfig;
import im.zego.zim.entity.ZIMMessageRootRepliedCountInfo;
import im.zego.zim.entity.ZIMMessageRootRepliedInfo;
import im.zego.zim.entity.ZIMMessageSearchConfig;
import im.zego.zim.entity.ZIMMessageSendConfig;
import im.zego.zim.entity.ZIMMessageSentStatusChangeInfo;
import im.zego.zim.entity.ZIMPushConfig;
import im.zego.zim.entity.ZIMRevokeMessage;
import im.zego.zim.entity.ZIMRevokeMessageLiteInfo;
import im.zego.zim.entity.ZIMRoomAdvancedConfig;
import im.zego.zim.entity.ZIMRoomAttributesBatchOperationConfig;
import im.zego.zim.entity.ZIMRoomAttributesDeleteConfig;
import im.zego.zim.entity.ZIMRoomAttributesSetConfig;
import im.zego.zim.entity.ZIMRoomAttributesUpdateInfo;
import im.zego.zim.entity.ZIMRoomFullInfo;
import im.zego.zim.entity.ZIMRoomInfo;
import im.zego.zim.entity.ZIMRoomMemberAttributesInfo;
import im.zego.zim.entity.ZIMRoomMemberAttributesOperatedInfo;
import im.zego.zim.entity.ZIMRoomMemberAttributesQueryConfig;
import im.zego.zim.entity.ZIMRoomMemberAttributesSetConfig;
import im.zego.zim.entity.ZIMRoomMemberAttributesUpdateInfo;
import im.zego.zim.entity.ZIMRoomMemberInfo;
import im.zego.zim.entity.ZIMRoomMemberQueryConfig;
import im.zego.zim.entity.ZIMRoomOperatedInfo;
import im.zego.zim.entity.ZIMSelfUserInfo;
import im.zego.zim.entity.ZIMSystemMessage;
import im.zego.zim.entity.ZIMTextMessage;
import im.zego.zim.entity.ZIMTextMessageLiteInfo;
import im.zego.zim.entity.ZIMTipsMessage;
import im.zego.zim.entity.ZIMTipsMessageChangeInfo;
import im.zego.zim.entity.ZIMTipsMessageGroupChangeInfo;
import im.zego.zim.entity.ZIMTipsMessageGroupMemberChangeInfo;
import im.zego.zim.entity.ZIMUserFullInfo;
import im.zego.zim.entity.ZIMUserInfo;
import im.zego.zim.entity.ZIMUserOfflinePushRule;
import im.zego.zim.entity.ZIMUserRule;
import im.zego.zim.entity.ZIMUsersInfoQueryConfig;
import im.zego.zim.entity.ZIMVideoMessage;
import im.zego.zim.entity.ZIMVideoMessageLiteInfo;
import im.zego.zim.entity.ZIMVoIPConfig;
import im.zego.zim.enums.ZIMCallInvitationMode;
import im.zego.zim.enums.ZIMCallState;
import im.zego.zim.enums.ZIMCallUserState;
import im.zego.zim.enums.ZIMConversationEvent;
import im.zego.zim.enums.ZIMConversationNotificationStatus;
import im.zego.zim.enums.ZIMConversationType;
import im.zego.zim.enums.ZIMErrorCode;
import im.zego.zim.enums.ZIMFriendApplicationState;
import im.zego.zim.enums.ZIMFriendApplicationType;
import im.zego.zim.enums.ZIMFriendRelationCheckType;
import im.zego.zim.enums.ZIMGroupApplicationState;
import im.zego.zim.enums.ZIMGroupApplicationType;
import im.zego.zim.enums.ZIMGroupAttributesUpdateAction;
import im.zego.zim.enums.ZIMGroupBeInviteMode;
import im.zego.zim.enums.ZIMGroupEnterType;
import im.zego.zim.enums.ZIMGroupInviteMode;
import im.zego.zim.enums.ZIMGroupJoinMode;
import im.zego.zim.enums.ZIMGroupMessageNotificationStatus;
import im.zego.zim.enums.ZIMGroupMuteMode;
import im.zego.zim.enums.ZIMMessageDeleteType;
import im.zego.zim.enums.ZIMMessageDirection;
import im.zego.zim.enums.ZIMMessageMentionedType;
import im.zego.zim.enums.ZIMMessagePriority;
import im.zego.zim.enums.ZIMMessageReceiptStatus;
import im.zego.zim.enums.ZIMMessageRepliedInfoState;
import im.zego.zim.enums.ZIMMessageRevokeStatus;
import im.zego.zim.enums.ZIMMessageSentStatus;
import im.zego.zim.enums.ZIMMessageType;
import im.zego.zim.enums.ZIMRevokeType;
import im.zego.zim.enums.ZIMRoomAttributesUpdateAction;
import im.zego.zim.enums.ZIMTipsMessageChangeInfoType;
import im.zego.zim.enums.ZIMTipsMessageEvent;
import im.zego.zim.enums.ZIMUserRelationType;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Has no fields and only static methods, so no call depends on an earlier one and the methods can
 * be used in any order. Each converter allocates new result objects and never changes its
 * argument. The one exception is getZIMMessage, which can fill a message passed in by the caller.
 */
public class ZIMCovert {

    /**
     * Copies the create, end and accept times as they are, with no unit conversion. The argument
     * must be non-null, because its fields are read directly and a null throws
     * NullPointerException.
     */
    public static ZIMCallEndedSentInfo getCallEndedSentInfo(ZIMGenCallEndedSentInfo info) {
        ZIMCallEndedSentInfo callEndedSendInfo = new ZIMCallEndedSentInfo();
        callEndedSendInfo.createTime = info.CreateTime;
        callEndedSendInfo.endTime = info.EndTime;
        callEndedSendInfo.acceptTime = info.AcceptTime;
        return callEndedSendInfo;
    }

    /**
     * Builds the public call record. The participant list is rebuilt element by element through
     * getCallUserList, so the result holds no ZIMGen objects. The integer Mode and State codes are
     * not copied but mapped through ZIMCallInvitationMode and ZIMCallState. CallUserInfos must be
     * non-null, because getCallUserList iterates it.
     */
    public static ZIMCallInfo getCallInfo(ZIMGenCallInfo info) {
        ZIMCallInfo callInfo = new ZIMCallInfo();
        callInfo.caller = info.Caller;
        callInfo.inviter = info.Inviter;
        callInfo.callID = info.CallId;
        callInfo.callUserList = getCallUserList(info.CallUserInfos);
        callInfo.extendedData = info.ExtendedData;
        callInfo.createTime = info.CreateTime;
        callInfo.endTime = info.EndTime;
        callInfo.mode = ZIMCallInvitationMode.getZIMCallInvitationMode(info.Mode);
        callInfo.state = ZIMCallState.getZIMCallState(info.State);
        return callInfo;
    }

    /**
     * Converts each call record in input order, so index i of the result comes from index i of the
     * input. An empty list gives a new empty list. A null list throws NullPointerException in the
     * for-each.
     */
    public static ArrayList<ZIMCallInfo> getCallInfos(ArrayList<ZIMGenCallInfo> infos) {
        ArrayList<ZIMCallInfo> callInfos = new ArrayList<>();
        for (ZIMGenCallInfo info : infos) {
            callInfos.add(getCallInfo(info));
        }
        return callInfos;
    }

    /**
     * Carries only the invitee and the extended data. Unlike the cancelled, ended and received
     * converters, it maps no mode.
     */
    public static ZIMCallInvitationAcceptedInfo getCallInvitationAcceptedInfo(
            ZIMGenCallInvitationAcceptedInfo infos) {
        ZIMCallInvitationAcceptedInfo callInviteAcceptedInfo = new ZIMCallInvitationAcceptedInfo();
        callInviteAcceptedInfo.invitee = infos.Invitee;
        callInviteAcceptedInfo.extendedData = infos.ExtendedData;
        return callInviteAcceptedInfo;
    }

    /**
     * Copies the inviter and the extended data, and maps the integer invitation mode through
     * ZIMCallInvitationMode.getZIMCallInvitationMode. A code that the lookup does not recognise
     * yields whatever that lookup returns for it.
     */
    public static ZIMCallInvitationCancelledInfo getCallInvitationCancelInfo(
            ZIMGenCallInvitationCancelledInfo infos) {
        ZIMCallInvitationCancelledInfo callInvitationCancelledInfo = new ZIMCallInvitationCancelledInfo();
        callInvitationCancelledInfo.inviter = infos.Inviter;
        callInvitationCancelledInfo.extendedData = infos.ExtendedData;
        callInvitationCancelledInfo.mode = ZIMCallInvitationMode.getZIMCallInvitationMode(
                infos.Mode);
        return callInvitationCancelledInfo;
    }

    /**
     * Reads its source through getters, unlike most sibling converters that read public fields.
     * The participant list goes through getCallUserList and must be non-null. The timeout and the
     * create time are copied without conversion.
     */
    public static ZIMCallInvitationCreatedInfo getCallInvitationCreatedInfo(
            ZIMGenCallInvitationCreatedInfo infos) {
        ZIMCallInvitationCreatedInfo callInvitationCreatedInfo = new ZIMCallInvitationCreatedInfo();
        callInvitationCreatedInfo.caller = infos.getCaller();
        callInvitationCreatedInfo.createTime = infos.getCreateTime();
        callInvitationCreatedInfo.callUserList = getCallUserList(infos.getCallUserList());
        callInvitationCreatedInfo.mode = ZIMCallInvitationMode.getZIMCallInvitationMode(
                infos.getMode());
        callInvitationCreatedInfo.extendedData = infos.getExtendedData();
        callInvitationCreatedInfo.timeout = infos.getTimeout();
        return callInvitationCreatedInfo;
    }

    /**
     * Copies the end time, the operating user ID, the caller and the extended data, and maps the
     * mode code. No participant list is carried for the ended event.
     */
    public static ZIMCallInvitationEndedInfo getCallInvitationEndedInfo(
            ZIMGenCallInvitationEndedInfo infos) {
        ZIMCallInvitationEndedInfo callInvitationEndedInfo = new ZIMCallInvitationEndedInfo();
        callInvitationEndedInfo.endTime = infos.EndTime;
        callInvitationEndedInfo.operatedUserID = infos.OperatedUserId;
        callInvitationEndedInfo.caller = infos.Caller;
        callInvitationEndedInfo.mode = ZIMCallInvitationMode.getZIMCallInvitationMode(infos.Mode);
        callInvitationEndedInfo.extendedData = infos.ExtendedData;
        return callInvitationEndedInfo;
    }

    /**
     * Fills every field that the received-invitation entity gets here: inviter, caller, timeout,
     * create time, extended data, mode and participants. The participants are converted through
     * getCallUserList, which requires CallUserList to be non-null. The timeout is passed through
     * with no unit change.
     */
    public static ZIMCallInvitationReceivedInfo getCallInvitationReceivedInfo(
            ZIMGenCallInvitationReceivedInfo infos) {
        ZIMCallInvitationReceivedInfo callInvitationReceivedInfo = new ZIMCallInvitationReceivedInfo();
        callInvitationReceivedInfo.inviter = infos.Inviter;
        callInvitationReceivedInfo.timeout = infos.Timeout;
        callInvitationReceivedInfo.extendedData = infos.ExtendedData;
        callInvitationReceivedInfo.mode = ZIMCallInvitationMode.getZIMCallInvitationMode(
                infos.Mode);
        callInvitationReceivedInfo.createTime = infos.CreateTime;
        callInvitationReceivedInfo.callUserList = getCallUserList(infos.CallUserList);
        callInvitationReceivedInfo.caller = infos.Caller;
        return callInvitationReceivedInfo;
    }

    /**
     * Carries only the invitee and the extended data, like the accepted converter.
     */
    public static ZIMCallInvitationRejectedInfo getCallInvitationRejectedInfo(
            ZIMGenCallInvitationRejectedInfo infos) {
        ZIMCallInvitationRejectedInfo callInvitationRejectedInfo = new ZIMCallInvitationRejectedInfo();
        callInvitationRejectedInfo.invitee = infos.Invitee;
        callInvitationRejectedInfo.extendedData = infos.ExtendedData;
        return callInvitationRejectedInfo;
    }

    /**
     * Fills two failure lists from two different inputs. ErrorList becomes errorUserList as
     * ZIMErrorUserInfo entries with a reason. ErrorInvitees becomes errorInvitees as call users
     * with a state. Both input lists must be non-null, because both are iterated.
     */
    public static ZIMCallInvitationSentInfo getCallInvitationSentInfo(
            ZIMGenCallInvitationSentInfo infos) {
        ZIMCallInvitationSentInfo callInvitationSentInfo = new ZIMCallInvitationSentInfo();
        callInvitationSentInfo.errorUserList = getErrorUserInfoList(infos.ErrorList);
        callInvitationSentInfo.errorInvitees = getCallUserList(infos.ErrorInvitees);
        callInvitationSentInfo.timeout = infos.Timeout;
        return callInvitationSentInfo;
    }

    /**
     * Only the mode is converted, so the result's other fields keep their defaults.
     */
    public static ZIMCallInvitationTimeoutInfo getCallInvitationTimeoutInfo(
            ZIMGenCallInvitationTimeoutInfo infos) {
        ZIMCallInvitationTimeoutInfo callInvitationTimeoutInfo = new ZIMCallInvitationTimeoutInfo();
        callInvitationTimeoutInfo.mode = ZIMCallInvitationMode.getZIMCallInvitationMode(
                infos.Mode);
        return callInvitationTimeoutInfo;
    }

    /**
     * Uses the same participant conversion as the other call converters; qualifying it with
     * ZIMCovert changes nothing. The join time and the create time are copied as given.
     */
    public static ZIMCallJoinSentInfo getCallJoinSentInfo(ZIMGenCallJoinSentInfo info) {
        ZIMCallJoinSentInfo callJoinSendInfo = new ZIMCallJoinSentInfo();
        callJoinSendInfo.createTime = info.CreateTime;
        callJoinSendInfo.joinTime = info.JoinTime;
        callJoinSendInfo.extendedData = info.ExtendedData;
        callJoinSendInfo.callUserList = ZIMCovert.getCallUserList(info.CallUserList);
        return callJoinSendInfo;
    }

    /**
     * Copies the create, accept and quit times as they are; there is no enum mapping or nested
     * data.
     */
    public static ZIMCallQuitSentInfo getCallQuitSentInfo(ZIMGenCallQuitSentInfo info) {
        ZIMCallQuitSentInfo callQuitSendInfo = new ZIMCallQuitSentInfo();
        callQuitSendInfo.createTime = info.CreateTime;
        callQuitSendInfo.acceptTime = info.AcceptTime;
        callQuitSendInfo.quitTime = info.QuitTime;
        return callQuitSendInfo;
    }

    /**
     * Converts one call participant. The integer State is mapped through
     * ZIMCallUserState.getZIMCallUserState, and the user ID and extended data are copied.
     * getCallUserList calls this once for each element.
     */
    public static ZIMCallUserInfo getCallUserInfo(ZIMGenCallUserInfo info) {
        ZIMCallUserInfo callUserInfo = new ZIMCallUserInfo();
        callUserInfo.userID = info.UserId;
        callUserInfo.state = ZIMCallUserState.getZIMCallUserState(info.State);
        callUserInfo.extendedData = info.getExtendedData();
        return callUserInfo;
    }

    /**
     * Every call converter that carries participants uses this method. A change to the per-user
     * mapping in getCallUserInfo therefore reaches call info, created, received and join results
     * and state changes together. The output keeps the input order, and an empty input gives an
     * empty list.
     */
    public static ArrayList<ZIMCallUserInfo> getCallUserList(
            ArrayList<ZIMGenCallUserInfo> infos) {
        ArrayList<ZIMCallUserInfo> callUserList = new ArrayList<ZIMCallUserInfo>();
        for (ZIMGenCallUserInfo info : infos) {
            callUserList.add(getCallUserInfo(info));
        }
        return callUserList;
    }

    /**
     * Wraps the converted participant list and nothing else.
     */
    public static ZIMCallUserStateChangeInfo getCallUserStateChangedInfo(
            ZIMGenCallUserStateChangeInfo info) {
        ZIMCallUserStateChangeInfo callUserStateChangeInfo = new ZIMCallUserStateChangeInfo();
        callUserStateChangeInfo.callUserList = getCallUserList(info.CallUserList);
        return callUserStateChangeInfo;
    }

    /**
     * Turns ErrorInvitees into errorUserList through getErrorUserInfoList, so each entry carries a
     * user ID and a reason. In getCallInvitationSentInfo the field named ErrorInvitees becomes
     * call users instead.
     */
    public static ZIMCallingInvitationSentInfo getCallingInvitationSentInfo(
            ZIMGenCallingInvitationSentInfo info) {
        ZIMCallingInvitationSentInfo callingInvitationSentInfo = new ZIMCallingInvitationSentInfo();
        callingInvitationSentInfo.errorUserList = getErrorUserInfoList(info.ErrorInvitees);
        return callingInvitationSentInfo;
    }

    /**
     * Mirrors getGenConversation in the other direction. The concrete result class is decided
     * first, and all shared fields are written afterwards onto whichever object will be returned.
     */
    public static ZIMConversation getConversation(ZIMGenConversation zimGenConversation) {
        ZIMConversation conversation = new ZIMConversation();
        // Compares the raw type code with ZIMConversationType.GROUP.value(). Only on a match is a
        // ZIMGroupConversation created, with its muted-expiry and disabled fields filled, so
        // callers can safely downcast group results. Any other code, including an unknown one,
        // yields a plain ZIMConversation.
        if (zimGenConversation.getType() == ZIMConversationType.GROUP.value()) {
            ZIMGroupConversation groupConversation = new ZIMGroupConversation();
            groupConversation.mutedExpiredTime = zimGenConversation.getGroupMutedExpiredTime();
            groupConversation.isDisabled = zimGenConversation.getGroupIsDisabled();
            conversation = groupConversation;
        }
        // These assignments come after the possible swap to the group subclass, so they land on
        // the object that is returned. Moving them above the if would fill the base instance that
        // the swap throws away.
        conversation.conversationID = zimGenConversation.ConversationID;
        conversation.conversationName = zimGenConversation.ConversationName;
        conversation.conversationAvatarUrl = zimGenConversation.ConversationAvatarUrl;
        conversation.conversationAlias = zimGenConversation.ConversationAlias;
        // The last message goes through getZIMMessage, which returns null when the ZIMGen message
        // has IsNull set or has type -1. The resulting lastMessage can therefore be null.
        conversation.lastMessage = getZIMMessage(zimGenConversation.LastMessage);
        conversation.type = ZIMConversationType.getZIMConversationType(zimGenConversation.getType());
        conversation.notificationStatus = ZIMConversationNotificationStatus.getZIMConversationNotificationStatus(
                zimGenConversation.NotificationStatus);
        conversation.orderKey = zimGenConversation.OrderKey;
        conversation.unreadMessageCount = zimGenConversation.UnreadMessageCount;
        conversation.isPinned = zimGenConversation.IsPinned;
        conversation.draft = zimGenConversation.Draft;

        // mentionedInfoList is always a fresh, non-null list, and it is empty when the source has
        // no mentions. Each entry copies its ID, sequence and sender, and maps its type code
        // through ZIMMessageMentionedType. MentionedInfoList itself must be non-null, because it
        // is iterated.
        ArrayList<ZIMMessageMentionedInfo> mentionedInfoList = new ArrayList<ZIMMessageMentionedInfo>();
        for (ZIMGenMessageMentionedInfo info : zimGenConversation.MentionedInfoList) {
            ZIMMessageMentionedInfo mentionedInfo = new ZIMMessageMentionedInfo();
            mentionedInfo.messageID = info.getMessageID();
            mentionedInfo.messageSeq = info.getMessageSeq();
            mentionedInfo.fromUserID = info.getFromUserID();
            mentionedInfo.type = ZIMMessageMentionedType.getZIMMessageMentionedType(info.getType());
            mentionedInfoList.add(mentionedInfo);
        }
        conversation.mentionedInfoList = mentionedInfoList;
        conversation.marks = zimGenConversation.getMarks();
        return conversation;
    }

    /**
     * Copies the ID and maps the integer conversation type. The result is the lightweight form
     * used in batch operations.
     */
    public static ZIMConversationBaseInfo getConversationBaseInfo(
            ZIMGenConversationBaseInfo info) {
        ZIMConversationBaseInfo conversationBaseInfo = new ZIMConversationBaseInfo();
        conversationBaseInfo.conversationID = info.ConversationID;
        conversationBaseInfo.conversationType = ZIMConversationType.getZIMConversationType(
                info.getConversationType());
        return conversationBaseInfo;
    }

    /**
     * Converts each base info in input order; an empty input gives an empty list.
     */
    public static ArrayList<ZIMConversationBaseInfo> getConversationBaseInfoList(
            ArrayList<ZIMGenConversationBaseInfo> infos) {
        ArrayList<ZIMConversationBaseInfo> infoList = new ArrayList<ZIMConversationBaseInfo>();
        for (ZIMGenConversationBaseInfo info : infos) {
            infoList.add(getConversationBaseInfo(info));
        }
        return infoList;
    }

    /**
     * Delegates each element to getConversationChangedInfo, so every change entry carries a fully
     * converted conversation, including its last message.
     */
    public static ArrayList<ZIMConversationChangeInfo> getConversationChangeInfoList(
            ArrayList<ZIMGenConversationChangeInfo> infos) {
        ArrayList<ZIMConversationChangeInfo> infoList = new ArrayList<ZIMConversationChangeInfo>();
        for (ZIMGenConversationChangeInfo info : infos) {
            infoList.add(getConversationChangedInfo(info));
        }
        return infoList;
    }

    /**
     * Pairs a converted conversation with its event. The conversation can come back as a
     * ZIMGroupConversation when its type code is the group code.
     */
    public static ZIMConversationChangeInfo getConversationChangedInfo(
            ZIMGenConversationChangeInfo info) {
        ZIMConversationChangeInfo conversationChangeInfo = new ZIMConversationChangeInfo();
        conversationChangeInfo.conversation = getConversation(info.Conversation);
        conversationChangeInfo.event = ZIMConversationEvent.getZIMConversationEvent(info.Event);
        return conversationChangeInfo;
    }

    /**
     * Converts each conversation through getConversation, keeping the input order. Group and
     * non-group results can be mixed in one list.
     */
    public static ArrayList<ZIMConversation> getConversationList(
            ArrayList<ZIMGenConversation> conversationList) {
        ArrayList<ZIMConversation> conversations = new ArrayList<ZIMConversation>();
        for (ZIMGenConversation conversation : conversationList) {
            conversations.add(getConversation(conversation));
        }
        return conversations;
    }

    /**
     * Carries over only the count of deleted conversations.
     */
    public static ZIMConversationsAllDeletedInfo getConversationsAllDeletedInfo(
            ZIMGenConversationsAllDeletedInfo info) {
        ZIMConversationsAllDeletedInfo conversationsAllDeletedInfo = new ZIMConversationsAllDeletedInfo();
        conversationsAllDeletedInfo.count = info.Count;
        return conversationsAllDeletedInfo;
    }

    /**
     * Reads the user ID from a public field and the reason through its getter.
     */
    public static ZIMErrorUserInfo getErrorUserInfo(ZIMGenErrorUserInfo info) {
        ZIMErrorUserInfo errorUserInfo = new ZIMErrorUserInfo();
        errorUserInfo.userID = info.UserId;
        errorUserInfo.reason = info.getReason();
        return errorUserInfo;
    }

    /**
     * Converts each failed user in input order; an empty input gives an empty list.
     */
    public static ArrayList<ZIMErrorUserInfo> getErrorUserInfoList(
            ArrayList<ZIMGenErrorUserInfo> infos) {
        ArrayList<ZIMErrorUserInfo> errorUserList = new ArrayList<ZIMErrorUserInfo>();
        for (ZIMGenErrorUserInfo errorUserInfo : infos) {
            errorUserList.add(getErrorUserInfo(errorUserInfo));
        }
        return errorUserList;
    }

    /**
     * The applying user is converted by the getUserInfo overload that matches ApplyUser's declared
     * type. The application type and state are mapped from integer codes through their enums, and
     * the wording and both timestamps are copied as given.
     */
    public static ZIMFriendApplicationInfo getFriendApplicationInfo(
            ZIMGenFriendApplicationInfo info) {
        ZIMFriendApplicationInfo friendApplicationInfo = new ZIMFriendApplicationInfo();
        friendApplicationInfo.applyUser = getUserInfo(info.ApplyUser);
        friendApplicationInfo.wording = info.Wording;
        friendApplicationInfo.updateTime = info.UpdateTime;
        friendApplicationInfo.createTime = info.CreateTime;
        friendApplicationInfo.type = ZIMFriendApplicationType.getZIMFriendApplicationType(
                info.getType());
        friendApplicationInfo.state = ZIMFriendApplicationState.getZIMFriendApplicationState(
                info.getState());
        return friendApplicationInfo;
    }

    /**
     * Assembles the full group view from nested converters: getGroupInfo for BaseInfo,
     * getGroupMuteInfo for the mute state and getZIMGroupVerifyInfo for the join and invite modes.
     * BaseInfo, the mute info and VerifyInfo must all be non-null, because each of those
     * converters reads fields without a null check.
     */
    public static ZIMGroupFullInfo getFullGroupInfo(ZIMGenFullGroupInfo fullGroupInfo) {
        ZIMGroupFullInfo groupFullInfo = new ZIMGroupFullInfo();
        groupFullInfo.groupAttributes = fullGroupInfo.GroupAttributes;
        groupFullInfo.groupNotice = fullGroupInfo.getGroupNotice();
        groupFullInfo.notificationStatus = ZIMGroupMessageNotificationStatus.getZIMGroupMessageNotificationStatus(
                fullGroupInfo.NotificationStatus);
        groupFullInfo.baseInfo = getGroupInfo(fullGroupInfo.BaseInfo);
        groupFullInfo.mutedInfo = getGroupMuteInfo(fullGroupInfo.getMuteInfo());
        groupFullInfo.createTime = fullGroupInfo.CreateTime;
        groupFullInfo.maxMemberCount = fullGroupInfo.MaxMemberCount;
        groupFullInfo.verifyInfo = getZIMGroupVerifyInfo(fullGroupInfo.VerifyInfo);
        return groupFullInfo;
    }

    /**
     * Uses the getUserInfo overload for ZIMGenFullUserInfo. Each element is therefore a
     * ZIMUserFullInfo whose baseInfo is converted separately.
     */
    public static ArrayList<ZIMUserFullInfo> getFullUserInfoList(
            ArrayList<ZIMGenFullUserInfo> info) {
        ArrayList<ZIMUserFullInfo> userList = new ArrayList<ZIMUserFullInfo>();
        for (ZIMGenFullUserInfo userInfo : info) {
            userList.add(getUserInfo(userInfo));
        }
        return userList;
    }

    /**
     * Begins the group of public-to-ZIMGen config converters. A null config does not become a null
     * argument. It becomes an empty ZIMGenCallAcceptConfig marked with setIsNullFromJava(true), so
     * a receiver always gets an object and can read the marker. A real config passes only its
     * extendedData.
     */
    public static ZIMGenCallAcceptConfig getGenCallAcceptConfig(
            ZIMCallAcceptConfig callAcceptConfig) {
        if (callAcceptConfig == null) {
            ZIMGenCallAcceptConfig genCallAcceptConfig = new ZIMGenCallAcceptConfig();
            genCallAcceptConfig.setIsNullFromJava(true);
            return genCallAcceptConfig;
        }
        ZIMGenCallAcceptConfig zimGenCallAcceptConfig = new ZIMGenCallAcceptConfig(
                callAcceptConfig.extendedData, false);
        return zimGenCallAcceptConfig;
    }

    /**
     * pushConfig goes through getGenPushConfig, which returns a marked empty object for null, so
     * the argument is never null. A separate boolean, true only when pushConfig was supplied,
     * travels alongside it. For example, a null pushConfig gives a marked push object and false,
     * while a set one gives a filled object and true.
     */
    public static ZIMGenCallCancelConfig getGenCallCancelConfig(
            ZIMCallCancelConfig callCancelConfig) {
        if (callCancelConfig == null) {
            ZIMGenCallCancelConfig genCallCancelConfig = new ZIMGenCallCancelConfig();
            genCallCancelConfig.setIsNullFromJava(true);
            return genCallCancelConfig;
        }
        ZIMGenCallCancelConfig zimGenCallCancelConfig = new ZIMGenCallCancelConfig(
                callCancelConfig.extendedData,
                getGenPushConfig(callCancelConfig.pushConfig),
                (callCancelConfig.pushConfig == null) ? false : true, false);
        return zimGenCallCancelConfig;
    }

    /**
     * Follows the same pattern as the cancel config: extended data, a converted push config that
     * is never null, and a boolean that is true only when the caller supplied a push config.
     */
    public static ZIMGenCallEndConfig getGenCallEndConfig(ZIMCallEndConfig callEndConfig) {
        if (callEndConfig == null) {
            ZIMGenCallEndConfig zimGenCallEndConfig = new ZIMGenCallEndConfig();
            zimGenCallEndConfig.setIsNullFromJava(true);
            return zimGenCallEndConfig;
        }
        ZIMGenCallEndConfig genCallEndConfig = new ZIMGenCallEndConfig(
                callEndConfig.extendedData,
                getGenPushConfig(callEndConfig.pushConfig),
                (callEndConfig.pushConfig == null) ? false : true, false);
        return genCallEndConfig;
    }

    /**
     * Calls mode.value() without a null check, so a config whose mode is null throws
     * NullPointerException. The timeout, the extended data and enableNotReceivedCheck are passed
     * through unchanged, and push is handled as in the cancel config.
     */
    public static ZIMGenCallInviteConfig getGenCallInviteConfig(ZIMCallInviteConfig inviteConfig) {
        if (inviteConfig == null) {
            ZIMGenCallInviteConfig zimGenCallInviteConfig = new ZIMGenCallInviteConfig();
            zimGenCallInviteConfig.setIsNullFromJava(true);
            return zimGenCallInviteConfig;
        }
        ZIMGenCallInviteConfig genCallInviteConfig = new ZIMGenCallInviteConfig(inviteConfig.timeout,
                inviteConfig.extendedData,
                inviteConfig.mode.value(),
                getGenPushConfig(inviteConfig.pushConfig),
                (inviteConfig.pushConfig == null) ? false : true,
                false,
                inviteConfig.enableNotReceivedCheck);
        return genCallInviteConfig;
    }

    /**
     * A null config becomes a marked empty object; otherwise only extendedData is forwarded.
     */
    public static ZIMGenCallJoinConfig getGenCallJoinConfig(ZIMCallJoinConfig callJoinConfig) {
        if (callJoinConfig == null) {
            ZIMGenCallJoinConfig genCallJoinConfig = new ZIMGenCallJoinConfig();
            genCallJoinConfig.setIsNullFromJava(true);
            return genCallJoinConfig;
        }
        ZIMGenCallJoinConfig zimGenCallJoinConfig = new ZIMGenCallJoinConfig(
                callJoinConfig.extendedData, false);
        return zimGenCallJoinConfig;
    }

    /**
     * Forwards the extended data and the push config, with the same never-null push object and the
     * same boolean telling whether push was supplied as the cancel and end configs.
     */
    public static ZIMGenCallQuitConfig getGenCallQuitConfig(ZIMCallQuitConfig callQuitConfig) {
        if (callQuitConfig == null) {
            ZIMGenCallQuitConfig genCallQuitConfig = new ZIMGenCallQuitConfig();
            genCallQuitConfig.setIsNullFromJava(true);
            return genCallQuitConfig;
        }
        ZIMGenCallQuitConfig zimGenCallQuitConfig = new ZIMGenCallQuitConfig(
                callQuitConfig.extendedData,
                getGenPushConfig(callQuitConfig.pushConfig),
                (callQuitConfig.pushConfig == null) ? false : true, false);
        return zimGenCallQuitConfig;
    }

    /**
     * Forwards only extendedData; a null config becomes a marked empty object.
     */
    public static ZIMGenCallRejectConfig getGenCallRejectConfig(ZIMCallRejectConfig rejectConfig) {
        if (rejectConfig == null) {
            ZIMGenCallRejectConfig genCallRejectConfig = new ZIMGenCallRejectConfig();
            genCallRejectConfig.setIsNullFromJava(true);
            return genCallRejectConfig;
        }
        ZIMGenCallRejectConfig zimGenCallRejectConfig = new ZIMGenCallRejectConfig(
                rejectConfig.extendedData, false);
        return zimGenCallRejectConfig;
    }

    /**
     * Forwards only push settings: the converted push object and a boolean that is true when
     * pushConfig is non-null.
     */
    public static ZIMGenCallingInviteConfig getGenCallingInviteConfig(
            ZIMCallingInviteConfig callingInviteConfig) {
        if (callingInviteConfig == null) {
            ZIMGenCallingInviteConfig genCallingInviteConfig = new ZIMGenCallingInviteConfig();
            genCallingInviteConfig.setIsNullFromJava(true);
            return genCallingInviteConfig;
        }
        ZIMGenCallingInviteConfig zimGenCallingInviteConfig = new ZIMGenCallingInviteConfig(
                getGenPushConfig(callingInviteConfig.pushConfig),
                (callingInviteConfig.pushConfig == null) ? false : true,
                false);
        return zimGenCallingInviteConfig;
    }

    /**
     * Mirrors getConversation in the other direction. A null conversation becomes a marked empty
     * ZIMGenConversation, which is what lets query configs pass a missing cursor.
     */
    public static ZIMGenConversation getGenConversation(ZIMConversation conversation) {
        if (conversation == null) {
            ZIMGenConversation genConversation = new ZIMGenConversation();
            genConversation.setIsNullFromJava(true);
            return genConversation;
        }
        // Only messageID, fromUserID and type are copied for each mention. A null
        // mentionedInfoList leaves the list empty rather than null. An entry whose type is null
        // throws NullPointerException at value().
        ArrayList<ZIMGenMessageMentionedInfo> genMessageMentionedInfos = new ArrayList<ZIMGenMessageMentionedInfo>();
        if (conversation.mentionedInfoList != null) {
            for (ZIMMessageMentionedInfo info : conversation.mentionedInfoList) {
                ZIMGenMessageMentionedInfo mentionedInfo = new ZIMGenMessageMentionedInfo();
                mentionedInfo.setMessageID(info.messageID);
                mentionedInfo.setFromUserID(info.fromUserID);
                mentionedInfo.setType(info.type.value());
                genMessageMentionedInfos.add(mentionedInfo);
            }
        }

        ZIMGenConversation zimGenConversation;
        ZIMConversationType conversationType = conversation.type;
        // The group branch casts to ZIMGroupConversation, so an object whose type says GROUP must
        // actually be that subclass, or a ClassCastException is thrown. The two branches differ
        // only in the muted-expiry and disabled arguments and in how the type is written.
        if (conversationType == ZIMConversationType.GROUP) {
            ZIMGroupConversation groupConversation = (ZIMGroupConversation) conversation;
            zimGenConversation = new ZIMGenConversation(
                    conversation.conversationID,
                    conversation.conversationName,
                    conversation.conversationAvatarUrl,
                    conversation.conversationAlias,
                    groupConversation.mutedExpiredTime,
                    groupConversation.isDisabled,
                    conversationType.value(),
                    conversation.unreadMessageCount,
                    getGenMessage(conversation.lastMessage),
                    conversation.orderKey,
                    conversation.notificationStatus == null ? ZIMConversationNotificationStatus.UNKNOWN.value() : conversation.notificationStatus.value(),
                    conversation.isPinned,
                    genMessageMentionedInfos,
                    conversation.draft,
                    conversation.marks,
                    false);
        } else {
            // Non-group conversations send 0 for muted expiry and false for disabled. A null type
            // is sent as ZIMConversationType.UNKNOWN.value(), which the group branch never needs,
            // because there the type equalled GROUP. In both branches a null notification status
            // falls back to UNKNOWN, and getGenMessage marks a null last message.
            zimGenConversation = new ZIMGenConversation(
                    conversation.conversationID,
                    conversation.conversationName,
                    conversation.conversationAvatarUrl,
                    conversation.conversationAlias,
                    0,
                    false,
                    conversationType == null ?
                            ZIMConversationType.UNKNOWN.value() : conversationType.value(),
                    conversation.unreadMessageCount,
                    getGenMessage(conversation.lastMessage),
                    conversation.orderKey,
                    conversation.notificationStatus == null ? ZIMConversationNotificationStatus.UNKNOWN.value() : conversation.notificationStatus.value(),
                    conversation.isPinned,
                    genMessageMentionedInfos,
                    conversation.draft,
                    conversation.marks,
                    false);
        }
        return zimGenConversation;
    }

    /**
     * Calls conversationType.value() without a check, so the type must be non-null. A null info
     * becomes a marked empty object.
     */
    public static ZIMGenConversationBaseInfo getGenConversationBaseInfo(
            ZIMConversationBaseInfo conversationBaseInfo) {
        if (conversationBaseInfo == null) {
            ZIMGenConversationBaseInfo genConversationBaseInfo = new ZIMGenConversationBaseInfo();
            genConversationBaseInfo.setIsNullFromJava(true);
            return genConversationBaseInfo;
        }
        ZIMGenConversationBaseInfo zimGenConversationBaseInfo = new ZIMGenConversationBaseInfo(
                conversationBaseInfo.conversationID,
                conversationBaseInfo.conversationType.value(),
                false);
        return zimGenConversationBaseInfo;
    }

    /**
     * Forwards only the flag that says whether to delete the server-side conversation as well.
     */
    public static ZIMGenConversationDeleteConfig getGenConversationDeleteConfig(
            ZIMConversationDeleteConfig conversationDeleteConfig) {
        if (conversationDeleteConfig == null) {
            ZIMGenConversationDeleteConfig genConversationDeleteConfig = new ZIMGenConversationDeleteConfig();
            genConversationDeleteConfig.setIsNullFromJava(true);
            return genConversationDeleteConfig;
        }
        ZIMGenConversationDeleteConfig zimGenConversationDeleteConfig = new ZIMGenConversationDeleteConfig(
                conversationDeleteConfig.isAlsoDeleteServerConversation, false);
        return zimGenConversationDeleteConfig;
    }

    /**
     * conversationTypes is iterated, so it must be non-null even when empty. Each enum is turned
     * into its integer code in order; for example, a list of two types becomes a list of their two
     * codes in the same order. marks and the unread-only flag pass through.
     */
    public static ZIMGenConversationFilterOption getGenConversationFilterOption(
            ZIMConversationFilterOption conversationFilterOption) {
        if (conversationFilterOption == null) {
            ZIMGenConversationFilterOption genConversationFilterOption = new ZIMGenConversationFilterOption();
            genConversationFilterOption.setIsNullFromJava(true);
            return genConversationFilterOption;
        }
        ArrayList<Integer> conversationTypes = new ArrayList<Integer>();
        for (ZIMConversationType type : conversationFilterOption.conversationTypes) {
            conversationTypes.add(type.value());
        }
        ZIMGenConversationFilterOption zimGenConversationFilterOption = new ZIMGenConversationFilterOption(
                conversationFilterOption.marks,
                conversationTypes,
                conversationFilterOption.isOnlyUnreadConversation,
                false);
        return zimGenConversationFilterOption;
    }

    /**
     * The cursor conversation goes through getGenConversation, so a null nextConversation becomes
     * a marked empty conversation rather than a null argument. That is how a first page is
     * requested without a cursor. count passes through unchanged.
     */
    public static ZIMGenConversationQueryConfig getGenConversationQueryConfig(
            ZIMConversationQueryConfig conversationQueryConfig) {
        if (conversationQueryConfig == null) {
            ZIMGenConversationQueryConfig genConversationQueryConfig = new ZIMGenConversationQueryConfig();
            genConversationQueryConfig.setIsNullFromJava(true);
            return genConversationQueryConfig;
        }
        ZIMGenConversationQueryConfig zimGenConversationQueryConfig = new ZIMGenConversationQueryConfig(
                getGenConversation(conversationQueryConfig.nextConversation),
                conversationQueryConfig.count,
                false);
        return zimGenConversationQueryConfig;
    }

    /**
     * Turns the type enums into integers in the same way as the filter option, which requires a
     * non-null conversationTypes list. marks pass through unchanged.
     */
    public static ZIMGenConversationTotalUnreadCountQueryConfig getGenConversationTotalUnreadCountQueryConfig(
            ZIMConversationTotalUnreadMessageCountQueryConfig config) {
        if (config == null) {
            ZIMGenConversationTotalUnreadCountQueryConfig genConversationTotalUnreadCountQueryConfig = new ZIMGenConversationTotalUnreadCountQueryConfig();
            genConversationTotalUnreadCountQueryConfig.setIsNullFromJava(true);
            return genConversationTotalUnreadCountQueryConfig;
        }
        ArrayList<Integer> conversationTypes = new ArrayList<>();
        for (ZIMConversationType type : config.conversationTypes) {
            conversationTypes.add(type.value());
        }
        ZIMGenConversationTotalUnreadCountQueryConfig zimGenConversationTotalUnreadCountQueryConfig = new ZIMGenConversationTotalUnreadCountQueryConfig(
                config.marks, conversationTypes, false);
        return zimGenConversationTotalUnreadCountQueryConfig;
    }

    /**
     * Forwards only endTime; a null config becomes a marked empty object.
     */
    public static ZIMGenFileCacheClearConfig getGenFileCacheClearConfig(
            ZIMFileCacheClearConfig clearConfig) {
        if (clearConfig == null) {
            ZIMGenFileCacheClearConfig genFileCacheClearConfig = new ZIMGenFileCacheClearConfig();
            genFileCacheClearConfig.setIsNullFromJava(true);
            return genFileCacheClearConfig;
        }
        ZIMGenFileCacheClearConfig zimGenFileCacheClearConfig = new ZIMGenFileCacheClearConfig(
                clearConfig.endTime, false);
        return zimGenFileCacheClearConfig;
    }

    /**
     * Forwards only endTime, exactly as the cache clear config does.
     */
    public static ZIMGenFileCacheQueryConfig getGenFileCacheQueryConfig(
            ZIMFileCacheQueryConfig queryConfig) {
        if (queryConfig == null) {
            ZIMGenFileCacheQueryConfig genFileCacheQueryConfig = new ZIMGenFileCacheQueryConfig();
            genFileCacheQueryConfig.setIsNullFromJava(true);
            return genFileCacheQueryConfig;
        }
        ZIMGenFileCacheQueryConfig zimGenFileCacheQueryConfig = new ZIMGenFileCacheQueryConfig(
                queryConfig.endTime, false);
        return zimGenFileCacheQueryConfig;
    }

    /**
     * Passes nextFlag before count. Converters such as getGenQueryCallListConfig pass count first,
     * so check the order when editing one of these constructor calls.
     */
    public static ZIMGenGroupMemberMutedListQueryConfig getGenGroupMemberMutedListQueryConfig(
            ZIMGroupMemberMutedListQueryConfig memberMutedListQueryConfig) {
        if (memberMutedListQueryConfig == null) {
            ZIMGenGroupMemberMutedListQueryConfig genGroupMemberMutedListQueryConfig = new ZIMGenGroupMemberMutedListQueryConfig();
            genGroupMemberMutedListQueryConfig.setIsNullFromJava(true);
            return genGroupMemberMutedListQueryConfig;
        }
        ZIMGenGroupMemberMutedListQueryConfig zimGenGroupMemberMutedListQueryConfig = new ZIMGenGroupMemberMutedListQueryConfig(
                memberMutedListQueryConfig.nextFlag, memberMutedListQueryConfig.count, false);
        return zimGenGroupMemberMutedListQueryConfig;
    }

    /**
     * Also passes nextFlag first and then count; a null config becomes a marked empty object.
     */
    public static ZIMGenGroupMemberQueryConfig getGenGroupMemberQueryConfig(
            ZIMGroupMemberQueryConfig zimGroupMemberQueryConfig) {
        if (zimGroupMemberQueryConfig == null) {
            ZIMGenGroupMemberQueryConfig genGroupMemberQueryConfig = new ZIMGenGroupMemberQueryConfig();
            genGroupMemberQueryConfig.setIsNullFromJava(true);
            return genGroupMemberQueryConfig;
        }
        ZIMGenGroupMemberQueryConfig groupMemberQueryConfig = new ZIMGenGroupMemberQueryConfig(
                zimGroupMemberQueryConfig.nextFlag, zimGroupMemberQueryConfig.count, false);
        return groupMemberQueryConfig;
    }

    /**
     * Converts each search result through getGroupSearchInfo, which also converts that result's
     * matched member list.
     */
    public static ArrayList<ZIMGroupSearchInfo> getGroupSearchInfos(
            ArrayList<ZIMGenGroupSearchInfo> infos) {
        ArrayList<ZIMGroupSearchInfo> groupSearchInfos = new ArrayList<ZIMGroupSearchInfo>();
        for (ZIMGenGroupSearchInfo info : infos) {
            groupSearchInfos.add(getGroupSearchInfo(info));
        }
        return groupSearchInfos;
    }

    /**
     * Flattens any public message into a single ZIMGenMessage, the reverse of getZIMMessage.
     * Fields that the message's subclass does not have are simply not set.
     */
    public static ZIMGenMessage getGenMessage(ZIMMessage message) {
        ZIMGenMessage zimGenMessage = new ZIMGenMessage();
        // Marks a null message with setIsNull, not with the setIsNullFromJava used by the config
        // converters. getZIMMessage checks the matching IsNull field on the way back.
        if (message == null) {
            zimGenMessage.setIsNull(true);
            return zimGenMessage;
        }
        // Copies every base field before the subtype branch. Each nullable enum falls back to the
        // UNKNOWN value of its own type, so a partly built message still converts without
        // throwing.
        zimGenMessage.setIsNull(false);
        zimGenMessage.setIsServerMessage(message.isServerMessage());
        zimGenMessage.setOrderKey(message.getOrderKey());
        zimGenMessage.setConversationID(message.getConversationID());
        zimGenMessage.setType(message.getType() == null ? ZIMMessageType.UNKNOWN.value() : message.getType().value());
        zimGenMessage.setMessageID(message.getMessageID());
        zimGenMessage.setConversationSeq(message.getConversationSeq());
        zimGenMessage.setMessageSeq(message.getMessageSeq());
        zimGenMessage.setSenderUserId(message.getSenderUserID());
        zimGenMessage.setTimestamp(message.getTimestamp());
        zimGenMessage.setLocalMessageId(message.getLocalMessageID());
        zimGenMessage.setConversationType(message.getConversationType() == null ? ZIMConversationType.UNKNOWN.value() : message.getConversationType().value());
        zimGenMessage.setDirection(message.getDirection() == null ? ZIMMessageDirection.UNKNOWN.value() : message.getDirection().value());
        zimGenMessage.setSentStatus(message.getSentStatus() == null ? ZIMMessageSentStatus.UNKNOWN.value() : message.getSentStatus().value());
        zimGenMessage.setReceiptStatus(message.getReceiptStatus() == null ? ZIMMessageReceiptStatus.UNKNOWN.value() : message.getReceiptStatus().value());
        zimGenMessage.setIsUserInsert(message.isUserInserted());
        zimGenMessage.setIsBroadcastMessage(message.isBroadcastMessage());
        zimGenMessage.setExtendedData(message.extendedData);
        zimGenMessage.setLocalExtendedData(message.localExtendedData);
        zimGenMessage.setMentionedUserIDs(message.getMentionedUserIDs());
        zimGenMessage.setIsMentionAll(message.isMentionAll());
        zimGenMessage.setRootRepliedCount(message.getRootRepliedCount());
        zimGenMessage.setCbInnerID(message.getCbInnerID());
        // Replied info is always set: getGenMessageRepliedInfo turns a null into a marked object
        // rather than leaving the field unset.
        zimGenMessage.setRepliedInfo(getGenMessageRepliedInfo(message.getRepliedInfo()));
        // The instanceof chain picks at most one branch. The media test comes before the nested
        // image, video and audio tests, which is possible because those classes are media
        // subtypes, and it lets the shared file fields be written once. Text, system and barrage
        // messages all write the same message field, and their type code tells them apart.
        if (message instanceof ZIMTextMessage) {
            ZIMTextMessage zimTextMessage = (ZIMTextMessage) message;
            zimGenMessage.setMessage(zimTextMessage.message);
        } else if (message instanceof ZIMSystemMessage) {
            ZIMSystemMessage zimSystemMessage = (ZIMSystemMessage) message;
            zimGenMessage.setMessage(zimSystemMessage.message);
        } else if (message instanceof ZIMBarrageMessage) {
            ZIMBarrageMessage zimBarrageMessage = (ZIMBarrageMessage) message;
            zimGenMessage.setMessage(zimBarrageMessage.message);
        } else if (message instanceof ZIMRevokeMessage) {
            // Each revoke enum falls back to its UNKNOWN value when null. The operated user, the
            // timestamp, the extended data and the original text content are copied as given.
            ZIMRevokeMessage zimRevokeMessage = (ZIMRevokeMessage) message;
            zimGenMessage.setRevokeStatus(zimRevokeMessage.getRevokeStatus() == null ? ZIMMessageRevokeStatus.UNKNOWN.value() : zimRevokeMessage.getRevokeStatus().value());
            zimGenMessage.setRevokeType(zimRevokeMessage.getRevokeType() == null ? ZIMRevokeType.UNKNOWN.value() : zimRevokeMessage.getRevokeType().value());
            zimGenMessage.setRevokeExtendedData(zimRevokeMessage.getRevokeExtendedData());
            zimGenMessage.setRevokeTimestamp(zimRevokeMessage.getRevokeTimestamp());
            zimGenMessage.setOperatedUserId(zimRevokeMessage.getOperatedUserID());
            zimGenMessage.setOriginalMessageType(zimRevokeMessage.getOriginalMessageType() == null ? ZIMMessageType.UNKNOWN.value() : zimRevokeMessage.getOriginalMessageType().value());
            zimGenMessage.setOriginalTextMessage(zimRevokeMessage.getOriginalTextMessageContent());
        } else if (message instanceof ZIMCommandMessage) {
            ZIMCommandMessage zimCommandMessage = (ZIMCommandMessage) message;
            // A command payload goes to setCommandMessage, a field separate from the text used by
            // text, system, barrage and custom messages. getZIMMessage reads it back through
            // getCommandMessage.
            zimGenMessage.setCommandMessage(zimCommandMessage.message);
        } else if (message instanceof ZIMMediaMessage) {
            // These file fields are shared by every media subclass, so they are set here, before
            // the branch for the specific media type.
            ZIMMediaMessage zimMediaMessage = (ZIMMediaMessage) message;
            zimGenMessage.setFileLocalPath(zimMediaMessage.getFileLocalPath());
            zimGenMessage.setFileUid(zimMediaMessage.getFileUID());
            zimGenMessage.setFileUrl(zimMediaMessage.getFileDownloadUrl());
            zimGenMessage.setFileName(zimMediaMessage.getFileName());
            zimGenMessage.setFileSize(zimMediaMessage.getFileSize());

            if (message instanceof ZIMImageMessage) {
                ZIMImageMessage zimImageMessage = (ZIMImageMessage) message;
                zimGenMessage.setLargeImageDownloadUrl(zimImageMessage.getLargeImageDownloadUrl());
                zimGenMessage.setLargeImageLocalPath(zimImageMessage.getLargeImageLocalPath());
                zimGenMessage.setLargeImageHeight(zimImageMessage.getLargeImageHeight());
                zimGenMessage.setLargeImageWidth(zimImageMessage.getLargeImageWidth());
                zimGenMessage.setThumbnailDownloadUrl(zimImageMessage.getThumbnailDownloadUrl());
                zimGenMessage.setThumbnailLocalPath(zimImageMessage.getThumbnailLocalPath());
                zimGenMessage.setThumbnailHeight(zimImageMessage.getThumbnailHeight());
                zimGenMessage.setThumbnailWidth(zimImageMessage.getThumbnailWidth());
                zimGenMessage.setOriginalImageWidth(zimImageMessage.getOriginalImageWidth());
                zimGenMessage.setOriginalImageHeight(zimImageMessage.getOriginalImageHeight());

            } else if (message instanceof ZIMVideoMessage) {
                ZIMVideoMessage zimVideoMessage = (ZIMVideoMessage) message;
                // Video and audio durations both go into the single MediaDuration field.
                // getZIMMessage reads it back into whichever duration the type code selects.
                zimGenMessage.setMediaDuration(zimVideoMessage.getVideoDuration());
                zimGenMessage.setVideoFirstFrameLocalPath(zimVideoMessage.getVideoFirstFrameLocalPath());
                zimGenMessage.setVideoFirstFrameDownloadUrl(zimVideoMessage.getVideoFirstFrameDownloadUrl());
                zimGenMessage.setVideoFirstFrameWidth(zimVideoMessage.getVideoFirstFrameWidth());
                zimGenMessage.setVideoFirstFrameHeight(zimVideoMessage.getVideoFirstFrameHeight());
            } else if (message instanceof ZIMAudioMessage) {
                ZIMAudioMessage zimAudioMessage = (ZIMAudioMessage) message;
                zimGenMessage.setMediaDuration(zimAudioMessage.getAudioDuration());

            } else if (message instanceof ZIMFileMessage) {

            }

        } else if (message instanceof ZIMCustomMessage) {
            // A custom message sends its subtype and searchable text along with its message.
            ZIMCustomMessage zimCustomMessage = (ZIMCustomMessage) message;
            zimGenMessage.setSubType(zimCustomMessage.subType);
            zimGenMessage.setSearchedContent(zimCustomMessage.searchedContent);
            zimGenMessage.setMessage(zimCustomMessage.message);
        } else if (message instanceof ZIMCombineMessage) {
            // The inner messages are converted recursively through zimMessageListToGenMessageList,
            // which calls getGenMessage for each element, so a combine message inside another one
            // converts at any depth. messageList must be non-null, because it is iterated.
            ZIMCombineMessage zimCombineMessage = (ZIMCombineMessage) message;
            zimGenMessage.setCombineMessages(
                    zimMessageListToGenMessageList(zimCombineMessage.messageList));
            zimGenMessage.setCombineTitle(zimCombineMessage.title);
            zimGenMessage.setCombineSummary(zimCombineMessage.summary);
            zimGenMessage.setCombineID(zimCombineMessage.getCombineID());
        } else if (message instanceof ZIMTipsMessage) {
            // Forces the type to TIPS, overwriting the value written from getType() earlier; a
            // tips message therefore always leaves here with the tips code.
            zimGenMessage.setType(ZIMMessageType.TIPS.value());
        }
        return zimGenMessage;
    }

    /**
     * Forwards only the flag that says whether to delete server-side messages as well.
     */
    public static ZIMGenMessageDeleteConfig getGenMessageDeleteConfig(
            ZIMMessageDeleteConfig zimMessageDeleteConfig) {
        if (zimMessageDeleteConfig == null) {
            ZIMGenMessageDeleteConfig genMessageDeleteConfig = new ZIMGenMessageDeleteConfig();
            genMessageDeleteConfig.setIsNullFromJava(true);
            return genMessageDeleteConfig;
        }
        ZIMGenMessageDeleteConfig messageDeleteConfig = new ZIMGenMessageDeleteConfig(
                zimMessageDeleteConfig.isAlsoDeleteServerMessage, false);
        return messageDeleteConfig;
    }

    /**
     * A non-null export config carries no fields across; only the null marker tells a real config
     * from a missing one.
     */
    public static ZIMGenMessageExportConfig getGenMessageExportConfig(
            ZIMMessageExportConfig messageExportConfig) {
        if (messageExportConfig == null) {
            ZIMGenMessageExportConfig genMessageExportConfig = new ZIMGenMessageExportConfig();
            genMessageExportConfig.setIsNullFromJava(true);
            return genMessageExportConfig;
        }
        ZIMGenMessageExportConfig zimGenMessageExportConfig = new ZIMGenMessageExportConfig(false);
        return zimGenMessageExportConfig;
    }

    /**
     * messageTypes is iterated, so it must be non-null, and each type becomes its integer code in
     * order. The sub-types, sender IDs, keywords, counts, nextFlag and time range are passed
     * through unchanged.
     */
    public static ZIMGenConversationSearchConfig getGenConversationSearchConfig(
            ZIMConversationSearchConfig zimConversationSearchConfig) {
        if (zimConversationSearchConfig == null) {
            ZIMGenConversationSearchConfig genConversationSearchConfig = new ZIMGenConversationSearchConfig();
            genConversationSearchConfig.setIsNullFromJava(true);
            return genConversationSearchConfig;
        }
        ArrayList<Integer> messageTypes = new ArrayList<Integer>();
        for (ZIMMessageType type : zimConversationSearchConfig.messageTypes) {
            messageTypes.add(type.value());
        }
        ZIMGenConversationSearchConfig conversationSearchConfig = new ZIMGenConversationSearchConfig(
                zimConversationSearchConfig.conversationMessageCount,
                zimConversationSearchConfig.nextFlag,
                zimConversationSearchConfig.totalConversationCount,
                zimConversationSearchConfig.keywords,
                zimConversationSearchConfig.subMessageTypes,
                messageTypes,
                zimConversationSearchConfig.senderUserIDs,
                zimConversationSearchConfig.startTime,
                zimConversationSearchConfig.endTime,
                false);
        return conversationSearchConfig;
    }

    /**
     * Like the export config, a real import config carries only the marker set to false.
     */
    public static ZIMGenMessageImportConfig getGenMessageImportConfig(
            ZIMMessageImportConfig messageImportConfig) {
        if (messageImportConfig == null) {
            ZIMGenMessageImportConfig genMessageImportConfig = new ZIMGenMessageImportConfig();
            genMessageImportConfig.setIsNullFromJava(true);
            return genMessageImportConfig;
        }
        ZIMGenMessageImportConfig zimGenMessageImportConfig = new ZIMGenMessageImportConfig(false);
        return zimGenMessageImportConfig;
    }

    /**
     * Creates the result up front and sets its marker in both branches, instead of returning early
     * as most converters do. info.type.value() needs a non-null type.
     */
    public static ZIMGenMessageLiteInfo getGenMessageLiteInfo(ZIMMessageLiteInfo info) {
        ZIMGenMessageLiteInfo messageLiteInfo = new ZIMGenMessageLiteInfo();
        if (info != null) {
            messageLiteInfo.setIsNullFromJava(false);
            messageLiteInfo.setType(info.type.value());
            // Text and custom messages carry their message, and combine messages carry title and
            // summary. Media types carry the file fields, and image, audio and video then add
            // their own extras in the nested chain. Any other subclass carries only its type.
            if (info instanceof ZIMTextMessageLiteInfo) {
                ZIMTextMessageLiteInfo textMessageLiteInfo = (ZIMTextMessageLiteInfo) info;
                messageLiteInfo.setMessage(textMessageLiteInfo.message);
            } else if (info instanceof ZIMCustomMessageLiteInfo) {
                ZIMCustomMessageLiteInfo customMessageLiteInfo = (ZIMCustomMessageLiteInfo) info;
                messageLiteInfo.setMessage(customMessageLiteInfo.message);
                messageLiteInfo.setSubType(customMessageLiteInfo.subType);
            } else if (info instanceof ZIMCombineMessageLiteInfo) {
                ZIMCombineMessageLiteInfo combineMessageLiteInfo = (ZIMCombineMessageLiteInfo) info;
                messageLiteInfo.setTitle(combineMessageLiteInfo.title);
                messageLiteInfo.setSummary(combineMessageLiteInfo.summary);
            } else if (info instanceof ZIMMediaMessageLiteInfo) {
                ZIMMediaMessageLiteInfo mediaMessageLiteInfo = (ZIMMediaMessageLiteInfo) info;
                messageLiteInfo.setFileSize(mediaMessageLiteInfo.fileSize);
                messageLiteInfo.setFileName(mediaMessageLiteInfo.fileName);
                messageLiteInfo.setFileDownloadUrl(mediaMessageLiteInfo.fileDownloadUrl);
                messageLiteInfo.setFileLocalPath(mediaMessageLiteInfo.fileLocalPath);
                if (info instanceof ZIMImageMessageLiteInfo) {
                    ZIMImageMessageLiteInfo imageMessageLiteInfo = (ZIMImageMessageLiteInfo) info;
                    messageLiteInfo.setOriginalImageWidth(imageMessageLiteInfo.originalImageWidth);
                    messageLiteInfo.setOriginalImageHeight(imageMessageLiteInfo.originalImageHeight);
                    messageLiteInfo.setLargeImageDownloadUrl(imageMessageLiteInfo.largeImageDownloadUrl);
                    messageLiteInfo.setLargeImageLocalPath(imageMessageLiteInfo.largeImageLocalPath);
                    messageLiteInfo.setLargeImageWidth(imageMessageLiteInfo.largeImageWidth);
                    messageLiteInfo.setLargeImageHeight(imageMessageLiteInfo.largeImageHeight);
                    messageLiteInfo.setThumbnailDownloadUrl(imageMessageLiteInfo.thumbnailDownloadUrl);
                    messageLiteInfo.setThumbnailLocalPath(imageMessageLiteInfo.thumbnailLocalPath);
                    messageLiteInfo.setThumbnailWidth(imageMessageLiteInfo.thumbnailWidth);
                    messageLiteInfo.setThumbnailHeight(imageMessageLiteInfo.thumbnailHeight);
                } else if (info instanceof ZIMAudioMessageLiteInfo) {
                    ZIMAudioMessageLiteInfo audioMessageLiteInfo = (ZIMAudioMessageLiteInfo) info;
                    messageLiteInfo.setAudioDuration(audioMessageLiteInfo.audioDuration);
                } else if (info instanceof ZIMVideoMessageLiteInfo) {
                    ZIMVideoMessageLiteInfo videoMessageLiteInfo = (ZIMVideoMessageLiteInfo) info;
                    messageLiteInfo.setVideoDuration(videoMessageLiteInfo.videoDuration);
                    messageLiteInfo.setVideoFirstFrameDownloadUrl(videoMessageLiteInfo.videoFirstFrameDownloadUrl);
                    messageLiteInfo.setVideoFirstFrameLocalPath(videoMessageLiteInfo.videoFirstFrameLocalPath);
                    messageLiteInfo.setVideoFirstFrameWidth(videoMessageLiteInfo.videoFirstFrameWidth);
                    messageLiteInfo.setVideoFirstFrameHeight(videoMessageLiteInfo.videoFirstFrameHeight);
                }
            }
        } else {
            messageLiteInfo.setIsNullFromJava(true);
        }
        return messageLiteInfo;
    }

    /**
     * nextFlag, reactionType and count are passed in that order; a null config becomes a marked
     * empty object.
     */
    public static ZIMGenMessageReactionUserQueryConfig getGenMessageReactionUserQueryConfig(
            ZIMMessageReactionUserQueryConfig zimMessageReactionUserQueryConfig) {
        if (zimMessageReactionUserQueryConfig == null) {
            ZIMGenMessageReactionUserQueryConfig genMessageReactionUserQueryConfig = new ZIMGenMessageReactionUserQueryConfig();
            genMessageReactionUserQueryConfig.setIsNullFromJava(true);
            return genMessageReactionUserQueryConfig;
        }
        ZIMGenMessageReactionUserQueryConfig messageReactionUserQueryConfig = new ZIMGenMessageReactionUserQueryConfig(
                zimMessageReactionUserQueryConfig.nextFlag,
                zimMessageReactionUserQueryConfig.reactionType,
                zimMessageReactionUserQueryConfig.count, false);
        return messageReactionUserQueryConfig;
    }

    /**
     * A null info gives a marked object. Otherwise state.value() needs a non-null state, and the
     * nested lite info goes through getGenMessageLiteInfo, which marks a null messageInfo in the
     * same way.
     */
    public static ZIMGenMessageRepliedInfo getGenMessageRepliedInfo(ZIMMessageRepliedInfo info) {
        ZIMGenMessageRepliedInfo messageRepliedInfo = new ZIMGenMessageRepliedInfo();
        if (info != null) {
            messageRepliedInfo.setIsNullFromJava(false);
            messageRepliedInfo.setMessageID(info.messageID);
            messageRepliedInfo.setMessageSeq(info.messageSeq);
            messageRepliedInfo.setSenderUserID(info.senderUserID);
            messageRepliedInfo.setSentTime(info.sentTime);
            messageRepliedInfo.setState(info.state.value());
            messageRepliedInfo.setMessageInfo(getGenMessageLiteInfo(info.messageInfo));
        } else {
            messageRepliedInfo.setIsNullFromJava(true);
        }
        return messageRepliedInfo;
    }

    /**
     * Here the push object comes first and the revoke extended data second, before the push
     * boolean. Check the argument order against the call configs when editing.
     */
    public static ZIMGenMessageRevokeConfig getGenMessageRevokeConfig(
            ZIMMessageRevokeConfig messageRevokeConfig) {
        if (messageRevokeConfig == null) {
            ZIMGenMessageRevokeConfig genMessageRevokeConfig = new ZIMGenMessageRevokeConfig();
            genMessageRevokeConfig.setIsNullFromJava(true);
            return genMessageRevokeConfig;
        }
        ZIMGenMessageRevokeConfig zimGenMessageRevokeConfig = new ZIMGenMessageRevokeConfig(
                getGenPushConfig(messageRevokeConfig.pushConfig),
                messageRevokeConfig.revokeExtendedData,
                messageRevokeConfig.pushConfig != null, false);
        return zimGenMessageRevokeConfig;
    }

    /**
     * A null order is sent as 0, not as an UNKNOWN enum value. messageTypes must be non-null,
     * because it is iterated. The cursor message goes through getGenMessage, which marks a null
     * nextMessage.
     */
    public static ZIMGenMessageSearchConfig getGenMessageSearchConfig(
            ZIMMessageSearchConfig messageSearchConfig) {
        if (messageSearchConfig == null) {
            ZIMGenMessageSearchConfig genMessageSearchConfig = new ZIMGenMessageSearchConfig();
            genMessageSearchConfig.setIsNullFromJava(true);
            return genMessageSearchConfig;
        }
        ArrayList<Integer> messageTypes = new ArrayList<Integer>();
        for (ZIMMessageType type : messageSearchConfig.messageTypes) {
            messageTypes.add(type.value());
        }
        ZIMGenMessageSearchConfig zimGenMessageSearchConfig = new ZIMGenMessageSearchConfig(
                getGenMessage(messageSearchConfig.nextMessage),
                messageSearchConfig.count,
                messageSearchConfig.order != null ? messageSearchConfig.order.value() : 0,
                messageSearchConfig.keywords,
                messageTypes,
                messageSearchConfig.subMessageTypes,
                messageSearchConfig.senderUserIDs,
                messageSearchConfig.startTime,
                messageSearchConfig.endTime,
                false);
        return zimGenMessageSearchConfig;
    }

    /**
     * Always returns a non-null object. Callers therefore pass it directly and send a separate
     * pushConfig != null boolean when they need to say whether push was actually supplied.
     */
    public static ZIMGenPushConfig getGenPushConfig(ZIMPushConfig pushConfig) {
        if (pushConfig == null) {
            ZIMGenPushConfig genPushConfig = new ZIMGenPushConfig();
            genPushConfig.setIsNullFromJava(true);
            return genPushConfig;
        }
        ZIMGenPushConfig zimGenPushConfig = new ZIMGenPushConfig();
        zimGenPushConfig.setIsNullFromJava(false);
        // The names change on the way: title becomes OfflinePushTitle, content becomes
        // OfflinePushContent, payload becomes OfflineExtendedData and resourcesID becomes
        // OfflinePushResourceId. The badge switch and increment are copied as given.
        zimGenPushConfig.setOfflinePushTitle(pushConfig.title);
        zimGenPushConfig.setOfflinePushContent(pushConfig.content);
        zimGenPushConfig.setOfflineExtendedData(pushConfig.payload);
        zimGenPushConfig.setOfflinePushResourceId(pushConfig.resourcesID);
        zimGenPushConfig.setEnableBadgeIncrement(pushConfig.enableBadge);
        zimGenPushConfig.setBadgeIncrement(pushConfig.badgeIncrement);

        // EnableVoIPPush is written as a field directly. When voIPConfig is null, the VoIP setter
        // is never called, so the nested VoIP config keeps whatever default the ZIMGenPushConfig
        // constructor gives it.
        ZIMVoIPConfig voIPConfig = pushConfig.voIPConfig;
        if (voIPConfig == null) {
            zimGenPushConfig.EnableVoIPPush = false;
        } else {
            zimGenPushConfig.EnableVoIPPush = true;
            zimGenPushConfig.setOfflinePushVoIPConfig(getGenVoIPConfig(voIPConfig));
        }
        return zimGenPushConfig;
    }

    /**
     * Passes count first, then nextFlag, which is the reverse of the group member and room member
     * query configs.
     */
    public static ZIMGenQueryCallListConfig getGenQueryCallListConfig(
            ZIMCallInvitationQueryConfig zimCallInvitationQueryConfig) {
        if (zimCallInvitationQueryConfig == null) {
            ZIMGenQueryCallListConfig genQueryCallListConfig = new ZIMGenQueryCallListConfig();
            genQueryCallListConfig.setIsNullFromJava(true);
            return genQueryCallListConfig;
        }
        ZIMGenQueryCallListConfig zimGenQueryCallListConfig = new ZIMGenQueryCallListConfig(
                zimCallInvitationQueryConfig.count, zimCallInvitationQueryConfig.nextFlag, false);
        return zimGenQueryCallListConfig;
    }

    /**
     * Passes count then nextFlag; a null config becomes a marked empty object.
     */
    public static ZIMGenRepliedListQueryConfig getGenRepliedListQueryConfig(
            ZIMMessageRepliedListQueryConfig zimRepliedListQueryConfig) {
        if (zimRepliedListQueryConfig == null) {
            ZIMGenRepliedListQueryConfig genRepliedListQueryConfig = new ZIMGenRepliedListQueryConfig();
            genRepliedListQueryConfig.setIsNullFromJava(true);
            return genRepliedListQueryConfig;
        }
        ZIMGenRepliedListQueryConfig repliedListQueryConfig = new ZIMGenRepliedListQueryConfig(
                zimRepliedListQueryConfig.count, zimRepliedListQueryConfig.nextFlag, false);
        return repliedListQueryConfig;
    }

    /**
     * Writes the public IsNullFromJava field directly instead of the setter used elsewhere. The
     * two platform lists are passed through as the same objects.
     */
    public static ZIMGenUserOfflinePushRule getGenUserOfflinePushRule(
            ZIMUserOfflinePushRule offlinePushRule) {
        ZIMGenUserOfflinePushRule genUserOfflinePushRule = new ZIMGenUserOfflinePushRule();
        if(offlinePushRule == null) {
            genUserOfflinePushRule.IsNullFromJava = true;
            return genUserOfflinePushRule;
        }
        genUserOfflinePushRule.IsNullFromJava = false;
        genUserOfflinePushRule.OnlinePlatforms = offlinePushRule.onlinePlatforms;
        genUserOfflinePushRule.NotToReceiveOfflinePushPlatforms = offlinePushRule.notToReceiveOfflinePushPlatforms;
        return genUserOfflinePushRule;
    }

    /**
     * Calls iOSVoIPHandleType.value() without a check, so that field must be non-null. The handle
     * value and the video flag are passed through.
     */
    public static ZIMGenVoIPConfig getGenVoIPConfig(ZIMVoIPConfig voIPConfig) {
        if (voIPConfig == null) {
            ZIMGenVoIPConfig genVoIPConfig = new ZIMGenVoIPConfig();
            genVoIPConfig.setIsNullFromJava(true);
            return genVoIPConfig;
        }
        ZIMGenVoIPConfig zimGenVoIPConfig = new ZIMGenVoIPConfig(
                voIPConfig.iOSVoIPHandleType.value(),
                voIPConfig.iOSVoIPHandleValue,
                voIPConfig.iOSVoIPHasVideo,
                false);
        return zimGenVoIPConfig;
    }

    /**
     * Passes count then nextFlag; a null config becomes a marked empty object.
     */
    public static ZIMGenBlacklistQueryConfig getGenZIMBlacklistQueryConfig(
            ZIMBlacklistQueryConfig blacklistQueryConfig) {
        if (blacklistQueryConfig == null) {
            ZIMGenBlacklistQueryConfig genBlacklistQueryConfig = new ZIMGenBlacklistQueryConfig();
            genBlacklistQueryConfig.setIsNullFromJava(true);
            return genBlacklistQueryConfig;
        }
        ZIMGenBlacklistQueryConfig zimGenBlacklistQueryConfig = new ZIMGenBlacklistQueryConfig(
                blacklistQueryConfig.count, blacklistQueryConfig.nextFlag, false);
        return zimGenBlacklistQueryConfig;
    }

    /**
     * Forwards the wording, the alias and the attributes; this config has no push settings.
     */
    public static ZIMGenFriendAddConfig getGenZIMFriendAddConfig(ZIMFriendAddConfig friendAddConfig){
        if (friendAddConfig == null) {
            ZIMGenFriendAddConfig genFriendAddConfig = new ZIMGenFriendAddConfig();
            genFriendAddConfig.setIsNullFromJava(true);
            return genFriendAddConfig;
        }
        ZIMGenFriendAddConfig zimGenFriendAddConfig = new ZIMGenFriendAddConfig(
                friendAddConfig.wording,
                friendAddConfig.friendAlias,
                friendAddConfig.friendAttributes, false);
        return zimGenFriendAddConfig;
    }

    /**
     * A null config also has offline push switched off explicitly, beyond the null marker. A real
     * config gets the usual push object, never null, and the pushConfig != null boolean.
     */
    public static ZIMGenFriendApplicationAcceptConfig getGenZIMFriendApplicationAcceptConfig(
            ZIMFriendApplicationAcceptConfig friendApplicationAcceptConfig){

        if (friendApplicationAcceptConfig == null) {
            ZIMGenFriendApplicationAcceptConfig genFriendApplicationAcceptConfig = new ZIMGenFriendApplicationAcceptConfig();
            genFriendApplicationAcceptConfig.setIsNullFromJava(true);
            genFriendApplicationAcceptConfig.setEnableOfflinePush(false);
            return genFriendApplicationAcceptConfig;
        }
        ZIMGenFriendApplicationAcceptConfig zimGenFriendApplicationAcceptConfig = new ZIMGenFriendApplicationAcceptConfig(
                friendApplicationAcceptConfig.friendAlias,
                friendApplicationAcceptConfig.friendAttributes,
                getGenPushConfig(friendApplicationAcceptConfig.pushConfig),
                friendApplicationAcceptConfig.pushConfig != null,
                false);
        return zimGenFriendApplicationAcceptConfig;
    }

    /**
     * Passes count then nextFlag; a null config becomes a marked empty object.
     */
    public static ZIMGenFriendApplicationListQueryConfig getGenZIMFriendApplicationListQueryConfig(
            ZIMFriendApplicationListQueryConfig friendApplicationListQueryConfig){

        if (friendApplicationListQueryConfig == null) {
            ZIMGenFriendApplicationListQueryConfig genFriendApplicationListQueryConfig = new ZIMGenFriendApplicationListQueryConfig();
            genFriendApplicationListQueryConfig.setIsNullFromJava(true);
            return genFriendApplicationListQueryConfig;
        }
        ZIMGenFriendApplicationListQueryConfig zimGenFriendApplicationListQueryConfig = new ZIMGenFriendApplicationListQueryConfig(
                friendApplicationListQueryConfig.count,
                friendApplicationListQueryConfig.nextFlag,
                false);
        return zimGenFriendApplicationListQueryConfig;
    }

    /**
     * Like the accept config, a null input also switches offline push off. A real config forwards
     * only push settings.
     */
    public static ZIMGenFriendApplicationRejectConfig getGenZIMFriendApplicationRejectConfig(
            ZIMFriendApplicationRejectConfig friendApplicationRejectConfig){

        if (friendApplicationRejectConfig == null) {
            ZIMGenFriendApplicationRejectConfig genFriendApplicationRejectConfig = new ZIMGenFriendApplicationRejectConfig();
            genFriendApplicationRejectConfig.setIsNullFromJava(true);
            genFriendApplicationRejectConfig.setEnableOfflinePush(false);
            return genFriendApplicationRejectConfig;
        }

        ZIMGenFriendApplicationRejectConfig zimGenFriendApplicationRejectConfig = new ZIMGenFriendApplicationRejectConfig(
                getGenPushConfig(friendApplicationRejectConfig.pushConfig),
                friendApplicationRejectConfig.pushConfig != null,
                false
        );
        return zimGenFriendApplicationRejectConfig;
    }

    /**
     * A null check type falls back to ZIMFriendRelationCheckType.BOTH instead of failing. For
     * example, a config whose type was never set is sent with BOTH's code, while a set type sends
     * its own code.
     */
    public static ZIMGenFriendCheckConfig getGenZIMFriendCheckConfig(
            ZIMFriendRelationCheckConfig friendCheckConfig){
        if (friendCheckConfig == null) {
            ZIMGenFriendCheckConfig genFriendCheckConfig = new ZIMGenFriendCheckConfig();
            genFriendCheckConfig.setIsNullFromJava(true);
            return genFriendCheckConfig;
        }
        ZIMFriendRelationCheckType checkType = friendCheckConfig.type;
        if(checkType != null){
            ZIMGenFriendCheckConfig zimGenFriendCheckConfig = new ZIMGenFriendCheckConfig(
                    checkType.value(),
                    false);
            return zimGenFriendCheckConfig;
        }
        ZIMGenFriendCheckConfig zimGenFriendCheckConfig = new ZIMGenFriendCheckConfig(
                ZIMFriendRelationCheckType.BOTH.value(),
                false);
        return zimGenFriendCheckConfig;
    }

    /**
     * Calls type.value() without a check, so the delete type must be non-null.
     */
    public static ZIMGenFriendDeleteConfig getGenZIMFriendDeleteConfig(
            ZIMFriendDeleteConfig friendDeleteConfig){
        if (friendDeleteConfig == null) {
            ZIMGenFriendDeleteConfig genFriendDeleteConfig = new ZIMGenFriendDeleteConfig();
            genFriendDeleteConfig.setIsNullFromJava(true);
            return genFriendDeleteConfig;
        }
        ZIMGenFriendDeleteConfig zimGenFriendDeleteConfig = new ZIMGenFriendDeleteConfig(
                friendDeleteConfig.type.value(),
                false
        );
        return zimGenFriendDeleteConfig;
    }

    /**
     * Passes count then nextFlag; a null config becomes a marked empty object.
     */
    public static ZIMGenFriendListQueryConfig getGenZIMFriendListQueryConfig(
            ZIMFriendListQueryConfig friendListQueryConfig){
        if (friendListQueryConfig == null) {
            ZIMGenFriendListQueryConfig genFriendListQueryConfig = new ZIMGenFriendListQueryConfig();
            genFriendListQueryConfig.setIsNullFromJava(true);
            return genFriendListQueryConfig;
        }
        ZIMGenFriendListQueryConfig zimGenFriendListQueryConfig = new ZIMGenFriendListQueryConfig(
                friendListQueryConfig.count,
                friendListQueryConfig.nextFlag,
                false
        );
        return zimGenFriendListQueryConfig;
    }

    /**
     * Forwards count, nextFlag, the keywords and the alias-match switch in that order.
     */
    public static ZIMGenFriendSearchConfig getGenZIMFriendSearchConfig(
            ZIMFriendSearchConfig friendSearchConfig){
        if (friendSearchConfig == null) {
            ZIMGenFriendSearchConfig genFriendSearchConfig = new ZIMGenFriendSearchConfig();
            genFriendSearchConfig.setIsNullFromJava(true);
            return genFriendSearchConfig;
        }
        ZIMGenFriendSearchConfig zimGenFriendSearchConfig = new ZIMGenFriendSearchConfig(
                friendSearchConfig.count,
                friendSearchConfig.nextFlag,
                friendSearchConfig.keywords,
                friendSearchConfig.isAlsoMatchFriendAlias,
                false);
        return zimGenFriendSearchConfig;
    }

    /**
     * A null config also switches offline push off. A real config forwards the wording, the alias
     * and the attributes together with the usual push object and push boolean.
     */
    public static ZIMGenFriendApplicationSendConfig getGenZIMSendFriendApplicationConfig(
            ZIMFriendApplicationSendConfig friendApplicationSendConfig){
        if (friendApplicationSendConfig == null) {
            ZIMGenFriendApplicationSendConfig genFriendApplicationSendConfig = new ZIMGenFriendApplicationSendConfig();
            genFriendApplicationSendConfig.setIsNullFromJava(true);
            genFriendApplicationSendConfig.setEnableOfflinePush(false);
            return genFriendApplicationSendConfig;
        }
        ZIMGenFriendApplicationSendConfig zimGenFriendApplicationSendConfig = new ZIMGenFriendApplicationSendConfig(
                friendApplicationSendConfig.wording,
                friendApplicationSendConfig.friendAlias,
                friendApplicationSendConfig.friendAttributes,
                getGenPushConfig(friendApplicationSendConfig.pushConfig),
                friendApplicationSendConfig.pushConfig != null,
                false
        );
        return zimGenFriendApplicationSendConfig;
    }

    /**
     * Calls value() on joinMode, inviteMode and beInviteMode with no check, so all three must be
     * non-null. The notice, the attributes and the member limit pass through.
     */
    public static ZIMGenGroupAdvancedConfig groupAdvancedConfigToGenGroupAdvancedConfig(
            ZIMGroupAdvancedConfig groupAdvancedConfig) {
        if (groupAdvancedConfig == null) {
            ZIMGenGroupAdvancedConfig genGroupAdvancedConfig = new ZIMGenGroupAdvancedConfig();
            genGroupAdvancedConfig.setIsNullFromJava(true);
            return genGroupAdvancedConfig;
        }
        ZIMGenGroupAdvancedConfig zimGenGroupAdvancedConfig = new ZIMGenGroupAdvancedConfig(
                groupAdvancedConfig.groupNotice,
                groupAdvancedConfig.groupAttributes,
                groupAdvancedConfig.maxMemberCount,
                groupAdvancedConfig.joinMode.value(),
                groupAdvancedConfig.inviteMode.value(),
                groupAdvancedConfig.beInviteMode.value(),
                false
        );
        return zimGenGroupAdvancedConfig;
    }

    /**
     * Forwards the ID, the name and the avatar URL; a null info becomes a marked empty object.
     */
    public static ZIMGenGroupInfo groupInfoToGenGroupInfo(ZIMGroupInfo zimGroupInfo) {
        if (zimGroupInfo == null) {
            ZIMGenGroupInfo genGroupInfo = new ZIMGenGroupInfo();
            genGroupInfo.setIsNullFromJava(true);
            return genGroupInfo;
        }
        ZIMGenGroupInfo groupInfo = new ZIMGenGroupInfo(
                zimGroupInfo.groupID,
                zimGroupInfo.groupName,
                zimGroupInfo.groupAvatarUrl,
                false);
        return groupInfo;
    }

    /**
     * Forwards only the mute duration, with no unit conversion.
     */
    public static ZIMGenGroupMemberMuteConfig groupMemberMuteConfigToGenGroupMemberMuteConfig(
            ZIMGroupMemberMuteConfig zimGroupMemberMuteConfig) {
        if (zimGroupMemberMuteConfig == null) {
            ZIMGenGroupMemberMuteConfig genGroupMemberMuteConfig = new ZIMGenGroupMemberMuteConfig();
            genGroupMemberMuteConfig.setIsNullFromJava(true);
            return genGroupMemberMuteConfig;
        }
        ZIMGenGroupMemberMuteConfig groupMemberMuteConfig = new ZIMGenGroupMemberMuteConfig(
                zimGroupMemberMuteConfig.duration, false);
        return groupMemberMuteConfig;
    }

    /**
     * mode must be non-null; the duration and the roles list pass through unchanged.
     */
    public static ZIMGenGroupMuteConfig groupMuteConfigToGenGroupMuteConfig(ZIMGroupMuteConfig zimGroupMuteConfig) {
        if (zimGroupMuteConfig == null) {
            ZIMGenGroupMuteConfig genGroupMuteConfig = new ZIMGenGroupMuteConfig();
            genGroupMuteConfig.setIsNullFromJava(true);
            return genGroupMuteConfig;
        }
        ZIMGenGroupMuteConfig groupMuteConfig = new ZIMGenGroupMuteConfig(
                zimGroupMuteConfig.mode.value(),
                zimGroupMuteConfig.duration,
                zimGroupMuteConfig.roles,
                false);
        return groupMuteConfig;
    }

    /**
     * Returns the same instance when the list is already an ArrayList, so caller and result share
     * it and changes through one appear in the other. Any other List is copied into a new
     * ArrayList, and a null list throws NullPointerException in that constructor.
     */
    public static <T> ArrayList<T> listToArrayList(List<T> list) {
        if (list instanceof ArrayList) {
            return (ArrayList<T>) list;
        } else {
            return new ArrayList<T>(list);
        }
    }

    /**
     * Forwards the user name, the token and the offline-login flag as given; a null config becomes
     * a marked empty object.
     */
    public static ZIMGenLoginConfig loginConfigToGenLoginConfig(ZIMLoginConfig zimLoginConfig) {
        if (zimLoginConfig == null) {
            ZIMGenLoginConfig genLoginConfig = new ZIMGenLoginConfig();
            genLoginConfig.setIsNullFromJava(true);
            return genLoginConfig;
        }
        ZIMGenLoginConfig zimGenLoginConfig = new ZIMGenLoginConfig(
                zimLoginConfig.userName,
                zimLoginConfig.token,
                zimLoginConfig.isOfflineLogin,
                false);
        return zimGenLoginConfig;
    }

    /**
     * Unlike most converters, a null config returns a plain default object without calling
     * setIsNullFromJava. A real config copies the attribute map reference and the destroy delay
     * into public fields.
     */
    public static ZIMGenRoomAdvancedConfig roomAdvancedConfigToGenRoomAdvancedConfig(
            ZIMRoomAdvancedConfig config) {
        if (config == null) {
            ZIMGenRoomAdvancedConfig genRoomAdvancedConfig = new ZIMGenRoomAdvancedConfig();
            return genRoomAdvancedConfig;
        }
        ZIMGenRoomAdvancedConfig zimGenRoomAdvancedConfig = new ZIMGenRoomAdvancedConfig();
        zimGenRoomAdvancedConfig.RoomAttributes = config.roomAttributes;
        zimGenRoomAdvancedConfig.RoomDestroyDelayTime = config.roomDestroyDelayTime;
        return zimGenRoomAdvancedConfig;
    }

    /**
     * Forwards the force, delete-after-owner-left and update-owner switches in that order.
     */
    public static ZIMGenRoomAttributesBatchOperationConfig roomAttributesBatchOperationConfigToGenRoomAttributesBatchOperationConfig(
            ZIMRoomAttributesBatchOperationConfig zimConfig) {
        if (zimConfig == null) {
            ZIMGenRoomAttributesBatchOperationConfig genRoomAttributesBatchOperationConfig = new ZIMGenRoomAttributesBatchOperationConfig();
            genRoomAttributesBatchOperationConfig.setIsNullFromJava(true);
            return genRoomAttributesBatchOperationConfig;
        }
        ZIMGenRoomAttributesBatchOperationConfig config = new ZIMGenRoomAttributesBatchOperationConfig(
                zimConfig.isForce,
                zimConfig.isDeleteAfterOwnerLeft,
                zimConfig.isUpdateOwner,
                false);
        return config;
    }

    /**
     * Forwards only the force switch.
     */
    public static ZIMGenRoomAttributesDeleteConfig roomAttributesDeleteConfigToGenRoomAttributesDeleteConfig(
            ZIMRoomAttributesDeleteConfig zimRoomAttributesDeleteConfig) {
        if (zimRoomAttributesDeleteConfig == null) {
            ZIMGenRoomAttributesDeleteConfig genRoomAttributesDeleteConfig = new ZIMGenRoomAttributesDeleteConfig();
            genRoomAttributesDeleteConfig.setIsNullFromJava(true);
            return genRoomAttributesDeleteConfig;
        }
        ZIMGenRoomAttributesDeleteConfig roomAttributesDeleteConfig = new ZIMGenRoomAttributesDeleteConfig(
                zimRoomAttributesDeleteConfig.isForce, false);
        return roomAttributesDeleteConfig;
    }

    /**
     * Uses the same three switches, in the same order, as the batch operation config.
     */
    public static ZIMGenRoomAttributesSetConfig roomAttributesSetConfigToGenRoomAttributesSetConfig(
            ZIMRoomAttributesSetConfig zimRoomAttributesSetConfig) {
        if (zimRoomAttributesSetConfig == null) {
            ZIMGenRoomAttributesSetConfig genRoomAttributesSetConfig = new ZIMGenRoomAttributesSetConfig();
            genRoomAttributesSetConfig.setIsNullFromJava(true);
            return genRoomAttributesSetConfig;
        }
        ZIMGenRoomAttributesSetConfig roomAttributesSetConfig = new ZIMGenRoomAttributesSetConfig(
                zimRoomAttributesSetConfig.isForce, zimRoomAttributesSetConfig.isDeleteAfterOwnerLeft,
                zimRoomAttributesSetConfig.isUpdateOwner, false);
        return roomAttributesSetConfig;
    }


    /**
     * A null room info returns a plain default object with no null marker, like
     * roomAdvancedConfigToGenRoomAdvancedConfig.
     */
    public static ZIMGenRoomInfo roomInfoToGenRoomInfo(ZIMRoomInfo zimRoomInfo) {
        if (zimRoomInfo == null) {
            ZIMGenRoomInfo genRoomInfo = new ZIMGenRoomInfo();
            return genRoomInfo;
        }
        ZIMGenRoomInfo roomInfo = new ZIMGenRoomInfo();
        roomInfo.RoomId = zimRoomInfo.roomID;
        roomInfo.RoomName = zimRoomInfo.roomName;
        return roomInfo;
    }

    /**
     * Passes nextFlag then count; a null config becomes a marked empty object.
     */
    public static ZIMGenRoomMemberAttributesQueryConfig roomMemberAttributesQueryConfigToGenRoomMemberAttributesQueryConfig(
            ZIMRoomMemberAttributesQueryConfig zimConfig) {
        if (zimConfig == null) {
            ZIMGenRoomMemberAttributesQueryConfig genRoomMemberAttributesQueryConfig = new ZIMGenRoomMemberAttributesQueryConfig();
            genRoomMemberAttributesQueryConfig.setIsNullFromJava(true);
            return genRoomMemberAttributesQueryConfig;
        }
        ZIMGenRoomMemberAttributesQueryConfig config = new ZIMGenRoomMemberAttributesQueryConfig(
                zimConfig.nextFlag, zimConfig.count, false);
        return config;
    }

    /**
     * Forwards only the delete-after-owner-left switch.
     */
    public static ZIMGenRoomMemberAttributesSetConfig roomMemberAttributesSetConfigToGenRoomMemberAttributesSetConfig(
            ZIMRoomMemberAttributesSetConfig zimConfig) {
        if (zimConfig == null) {
            ZIMGenRoomMemberAttributesSetConfig genRoomMemberAttributesSetConfig = new ZIMGenRoomMemberAttributesSetConfig();
            genRoomMemberAttributesSetConfig.setIsNullFromJava(true);
            return genRoomMemberAttributesSetConfig;
        }
        ZIMGenRoomMemberAttributesSetConfig config = new ZIMGenRoomMemberAttributesSetConfig(
                zimConfig.isDeleteAfterOwnerLeft, false);
        return config;
    }

    /**
     * Passes nextFlag then count; a null config becomes a marked empty object.
     */
    public static ZIMGenRoomMemberQueryConfig roomMemberQueryConfigToGenRoomMemberQueryConfig(
            ZIMRoomMemberQueryConfig zimConfig) {
        if (zimConfig == null) {
            ZIMGenRoomMemberQueryConfig genRoomMemberQueryConfig = new ZIMGenRoomMemberQueryConfig();
            genRoomMemberQueryConfig.setIsNullFromJava(true);
            return genRoomMemberQueryConfig;
        }
        ZIMGenRoomMemberQueryConfig config = new ZIMGenRoomMemberQueryConfig(zimConfig.nextFlag,
                zimConfig.count, false);
        return config;
    }

    /**
     * A null config gives a default object with no null marker and no push settings applied.
     */
    public static ZIMGenMessageSendConfig sendConfigToGenSendConfig(
            ZIMMessageSendConfig zimMessageSendConfig) {
        if (zimMessageSendConfig == null) {
            ZIMGenMessageSendConfig genMessageSendConfig = new ZIMGenMessageSendConfig();
            return genMessageSendConfig;
        }
        ZIMGenMessageSendConfig messageSendConfig = new ZIMGenMessageSendConfig();
        // The push config is converted only when present, and the enable flag always ends up equal
        // to pushConfig != null, so a config without push never enables offline push.
        if (zimMessageSendConfig.pushConfig != null) {
            messageSendConfig.setPushConfig(getGenPushConfig(zimMessageSendConfig.pushConfig));
            messageSendConfig.setEnableOfflinePush(true);
        } else {
            messageSendConfig.setEnableOfflinePush(false);
        }
        messageSendConfig.setEnableOfflinePush(zimMessageSendConfig.pushConfig != null);
        // A null priority is sent as ZIMMessagePriority.UNKNOWN.value(); the read-receipt and
        // mention-notification switches pass through.
        messageSendConfig.setPriority(zimMessageSendConfig.priority == null ? ZIMMessagePriority.UNKNOWN.value() : zimMessageSendConfig.priority.value());
        messageSendConfig.setHasReadReceipt(zimMessageSendConfig.hasReceipt);
        messageSendConfig.setIsNotifyMentionedUsers(zimMessageSendConfig.isNotifyMentionedUsers);
        return messageSendConfig;
    }

    /**
     * Writes the image local paths and every width and height by field name on ZIMImageMessage.
     * The download URLs are set through public setters in getZIMMessage, so the two paths together
     * fill the whole image.
     */
    private static void setPrivateForImageMessage(ZIMGenMessage genMessage, ZIMImageMessage zimImageMessage) {
        setPrivateParam(zimImageMessage, "thumbnailLocalPath", genMessage.getThumbnailLocalPath(), ZIMImageMessage.class);
        setPrivateParam(zimImageMessage, "largeImageLocalPath", genMessage.getLargeImageLocalPath(), ZIMImageMessage.class);
        setPrivateParam(zimImageMessage, "originalImageWidth", genMessage.getOriginalImageWidth(), ZIMImageMessage.class);
        setPrivateParam(zimImageMessage, "originalImageHeight", genMessage.getOriginalImageHeight(), ZIMImageMessage.class);
        setPrivateParam(zimImageMessage, "largeImageWidth", genMessage.getLargeImageWidth(), ZIMImageMessage.class);
        setPrivateParam(zimImageMessage, "largeImageHeight", genMessage.getLargeImageHeight(), ZIMImageMessage.class);
        setPrivateParam(zimImageMessage, "thumbnailWidth", genMessage.getThumbnailWidth(), ZIMImageMessage.class);
        setPrivateParam(zimImageMessage, "thumbnailHeight", genMessage.getThumbnailHeight(), ZIMImageMessage.class);
    }

    /**
     * Writes the file UID, name and size by name on ZIMMediaMessage, the class that declares them.
     * The local path and download URL go through public setters in getZIMMessage.
     */
    private static void setPrivateForMediaMessage(ZIMGenMessage genMessage, ZIMMediaMessage zimMediaMessage) {
        setPrivateParam(zimMediaMessage, "fileUID", genMessage.getFileUid(), ZIMMediaMessage.class);
        setPrivateParam(zimMediaMessage, "fileName", genMessage.getFileName(), ZIMMediaMessage.class);
        setPrivateParam(zimMediaMessage, "fileSize", genMessage.getFileSize(), ZIMMediaMessage.class);
    }

    /**
     * Maps the revoke type, revoke status and original message type codes back to enums before
     * writing them. The other revoke fields are written as received.
     */
    private static void setPrivateForRevokeMessage(ZIMGenMessage genMessage, ZIMRevokeMessage zimRevokeMessage) {
        setPrivateParam(zimRevokeMessage, "revokeType", ZIMRevokeType.getZIMRevokeType(genMessage.getRevokeType()), ZIMRevokeMessage.class);
        setPrivateParam(zimRevokeMessage, "revokeStatus", ZIMMessageRevokeStatus.getZIMMessageRevokeStatus(genMessage.getRevokeStatus()), ZIMRevokeMessage.class);
        setPrivateParam(zimRevokeMessage, "revokeTimestamp", genMessage.getRevokeTimestamp(), ZIMRevokeMessage.class);
        setPrivateParam(zimRevokeMessage, "operatedUserID", genMessage.getOperatedUserId(), ZIMRevokeMessage.class);
        setPrivateParam(zimRevokeMessage, "originalMessageType", ZIMMessageType.getZIMMessageType(genMessage.getOriginalMessageType()), ZIMRevokeMessage.class);
        setPrivateParam(zimRevokeMessage, "originalTextMessageContent", genMessage.getOriginalTextMessage(), ZIMRevokeMessage.class);
        setPrivateParam(zimRevokeMessage, "revokeExtendedData", genMessage.getRevokeExtendedData(), ZIMRevokeMessage.class);
    }

    /**
     * Writes the first-frame local path and size. The first-frame download URL is set through its
     * public setter in getZIMMessage instead.
     */
    private static void setPrivateForVideoMessage(ZIMGenMessage genMessage, ZIMVideoMessage zimVideoMessage) {
        setPrivateParam(zimVideoMessage, "videoFirstFrameLocalPath", genMessage.getVideoFirstFrameLocalPath(), ZIMVideoMessage.class);
        setPrivateParam(zimVideoMessage, "videoFirstFrameWidth", genMessage.getVideoFirstFrameWidth(), ZIMVideoMessage.class);
        setPrivateParam(zimVideoMessage, "videoFirstFrameHeight", genMessage.getVideoFirstFrameHeight(), ZIMVideoMessage.class);
    }

    // Writes a non-public field declared in the given class through reflection.
    private static void setPrivateParam(Object obj, String name, Object value, Class c) {
        // A null class makes the call do nothing, with no log entry.
        if (c != null) {
            try {
                // getDeclaredField sees only fields declared by c itself and not inherited ones,
                // so c must be the declaring class. That is why base message fields pass
                // ZIMMessage.class rather than the runtime subclass of obj.
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                // A boxed value is unboxed into a primitive field. A value of the wrong type, or a
                // null for a primitive field, throws IllegalArgumentException, which is caught
                // below.
                field.set(obj, value);
            } catch (Exception e) {
                // Every failure, such as a renamed field or a type mismatch, is only logged; the
                // field keeps its previous value and the caller carries on.
                Log.e("ZIM", "[setPrivateParam] " + e.getMessage());
            }
        }
    }

    /**
     * The matched messages go through getZIMMessageList, so any that convert to null are dropped.
     * totalMessageCount is copied as received and is not recomputed from that list.
     */
    private static ZIMConversationSearchInfo getConversationSearchInfo(
            ZIMGenConversationSearchInfo info) {
        ZIMConversationSearchInfo conversationSearchInfo = new ZIMConversationSearchInfo();
        conversationSearchInfo.conversationID = info.ConversationID;
        conversationSearchInfo.messageList = getZIMMessageList(info.getMessage());
        conversationSearchInfo.totalMessageCount = info.TotalMessageCount;
        conversationSearchInfo.conversationType = ZIMConversationType.getZIMConversationType(
                info.ConversationType);
        return conversationSearchInfo;
    }

    // Fills the given message, or a new one of the matching type, from the native message.
    public static ZIMMessage getZIMMessage(ZIMMessage zimMessage, ZIMGenMessage genMessage) {
        // Returns null before touching the passed message, so a reused message is left unchanged.
        // getZIMMessageList relies on this null to skip entries.
        if (genMessage.getType() == -1 || genMessage.IsNull) {
            return null;
        }
        // When a message is passed in, the text, system, barrage and command cases update its
        // content only if the instance has the matching class. The other cases cast without
        // checking, so a passed message of the wrong class throws ClassCastException there.
        ZIMMessageType messageType = ZIMMessageType.getZIMMessageType(genMessage.getType());
        switch (messageType) {
            case TEXT:
                // A new text message gets its content through the constructor, while a matching
                // reused one has its message field replaced.
                if (zimMessage == null) {
                    zimMessage = new ZIMTextMessage(genMessage.getMessage());
                } else if (zimMessage instanceof ZIMTextMessage) {
                    ((ZIMTextMessage) zimMessage).message = genMessage.getMessage();
                }
                break;
            case SYSTEM:
                if (zimMessage == null) {
                    zimMessage = new ZIMSystemMessage(genMessage.getMessage());
                } else if (zimMessage instanceof ZIMSystemMessage) {
                    ((ZIMSystemMessage) zimMessage).message = genMessage.getMessage();
                }
                break;
            case BARRAGE:
                if (zimMessage == null) {
                    zimMessage = new ZIMBarrageMessage(genMessage.getMessage());
                } else if (zimMessage instanceof ZIMBarrageMessage) {
                    ((ZIMBarrageMessage) zimMessage).message = genMessage.getMessage();
                }
                break;
            case COMMAND:
                if (zimMessage == null) {
                    zimMessage = new ZIMCommandMessage(genMessage.getCommandMessage());
                } else if (zimMessage instanceof ZIMCommandMessage) {
                    ((ZIMCommandMessage) zimMessage).message = genMessage.getCommandMessage();
                }
                break;
            // A revoke message has no content constructor, so every revoke detail is written by
            // reflection whether the instance is new or reused.
            case REVOKE:
                if (zimMessage == null) {
                    zimMessage = new ZIMRevokeMessage();
                }
                setPrivateForRevokeMessage(genMessage, (ZIMRevokeMessage) zimMessage);
                break;
            // The local path goes through the constructor or the setter, and the download URL and
            // the private file fields are then written the same way for both paths.
            case FILE: {
                if (zimMessage == null) {
                    zimMessage = new ZIMFileMessage(genMessage.getFileLocalPath());
                } else {
                    ((ZIMFileMessage) zimMessage).setFileLocalPath(genMessage.getFileLocalPath());
                }
                ZIMFileMessage fileMessage = (ZIMFileMessage) zimMessage;
                fileMessage.setFileDownloadUrl(genMessage.getFileUrl());
                setPrivateForMediaMessage(genMessage, fileMessage);
                break;
            }
            // The single MediaDuration field becomes the video duration. The media private fields
            // are written first, then the video ones, and both groups use classes that declare
            // those fields.
            case VIDEO: {
                if (zimMessage == null) {
                    zimMessage = new ZIMVideoMessage(genMessage.getFileLocalPath(), genMessage.getMediaDuration());
                } else {
                    ZIMVideoMessage videoMessage = (ZIMVideoMessage) zimMessage;
                    videoMessage.setFileLocalPath(genMessage.getFileLocalPath());
                    videoMessage.setVideoDuration(genMessage.getMediaDuration());
                }
                ZIMVideoMessage videoMessage = (ZIMVideoMessage) zimMessage;
                videoMessage.setFileDownloadUrl(genMessage.getFileUrl());
                videoMessage.setVideoFirstFrameDownloadUrl(genMessage.getVideoFirstFrameDownloadUrl());
                setPrivateForMediaMessage(genMessage, videoMessage);
                setPrivateForVideoMessage(genMessage, videoMessage);
                break;
            }
            // The image local path follows the same new-or-reuse split, and the download URLs are
            // then set before the reflective media and image fields.
            case IMAGE: {
                if (zimMessage == null) {
                    zimMessage = new ZIMImageMessage(genMessage.getFileLocalPath());
                } else {
                    ((ZIMImageMessage) zimMessage).setFileLocalPath(genMessage.getFileLocalPath());
                }
                ZIMImageMessage imageMessage = (ZIMImageMessage) zimMessage;
                imageMessage.setFileDownloadUrl(genMessage.getFileUrl());
                imageMessage.setLargeImageDownloadUrl(genMessage.getLargeImageDownloadUrl());
                imageMessage.setThumbnailDownloadUrl(genMessage.getThumbnailDownloadUrl());
                setPrivateForMediaMessage(genMessage, imageMessage);
                setPrivateForImageMessage(genMessage, imageMessage);
                break;
            }
            // An audio message reuses MediaDuration as its audio duration; apart from the shared
            // media fields it has no private fields of its own.
            case AUDIO: {
                if (zimMessage == null) {
                    zimMessage = new ZIMAudioMessage(genMessage.getFileLocalPath(), genMessage.getMediaDuration());
                } else {
                    ZIMAudioMessage audioMessage = (ZIMAudioMessage) zimMessage;
                    audioMessage.setFileLocalPath(genMessage.getFileLocalPath());
                    audioMessage.setAudioDuration(genMessage.getMediaDuration());
                }
                ZIMAudioMessage audioMessage = (ZIMAudioMessage) zimMessage;
                audioMessage.setFileDownloadUrl(genMessage.getFileUrl());
                setPrivateForMediaMessage(genMessage, audioMessage);
                break;
            }
            // searchedContent is assigned after the if/else, so both new and reused custom
            // messages get it.
            case CUSTOM:
                if (zimMessage == null) {
                    zimMessage = new ZIMCustomMessage(genMessage.getMessage(), genMessage.getSubType());
                } else {
                    ZIMCustomMessage customMessage = (ZIMCustomMessage) zimMessage;
                    customMessage.message = genMessage.getMessage();
                    customMessage.subType = genMessage.getSubType();
                }
                ((ZIMCustomMessage) zimMessage).searchedContent = genMessage.getSearchedContent();
                break;
            // The inner list is rebuilt recursively through getZIMMessageList, which drops null
            // entries, so the rebuilt list can be shorter than the source. combineID has no setter
            // in use here and is written by reflection.
            case COMBINE:
                if (zimMessage == null) {
                    zimMessage = new ZIMCombineMessage(genMessage.getCombineTitle(), genMessage.getCombineSummary(),
                            getZIMMessageList(genMessage.CombineMessages));
                } else {
                    ZIMCombineMessage combineMessage = (ZIMCombineMessage) zimMessage;
                    combineMessage.title = genMessage.getCombineTitle();
                    combineMessage.summary = genMessage.getCombineSummary();
                    combineMessage.messageList = getZIMMessageList(genMessage.CombineMessages);
                }
                setPrivateParam(zimMessage, "combineID", genMessage.getCombineID(), ZIMCombineMessage.class);
                break;
            // changeInfo is assigned only when the source is not marked null, so a reused tips
            // message keeps its earlier changeInfo otherwise. Target users go through
            // getUserInfo(ZIMGenInnerUserInfo), which can yield ZIMGroupMemberSimpleInfo entries.
            case TIPS: {
                if (zimMessage == null) {
                    zimMessage = new ZIMTipsMessage();
                }
                ZIMTipsMessage tipsMessage = (ZIMTipsMessage) zimMessage;
                tipsMessage.event = ZIMTipsMessageEvent.getZIMTipsMessageEvent(genMessage.getTipsEvent());
                // getChangeInfo() must return an object, because its marker is read directly; the
                // null check inside getZIMTipsMessageChangeInfo never gets the chance to apply.
                if (!genMessage.getChangeInfo().IsNullFromJava) {
                    tipsMessage.changeInfo = getZIMTipsMessageChangeInfo(genMessage.getChangeInfo());
                }
                tipsMessage.operatedUser = getUserInfo(genMessage.getOperatedUser());
                ArrayList<ZIMUserInfo> targetUserList = new ArrayList<ZIMUserInfo>();
                for (ZIMGenInnerUserInfo userInfo : genMessage.getTargetUserList()) {
                    targetUserList.add(getUserInfo(userInfo));
                }
                tipsMessage.targetUserList = targetUserList;
                break;
            }
            // An unknown type always builds a new bare ZIMMessage, replacing any message passed
            // in.
            case UNKNOWN:
                zimMessage = new ZIMMessage(ZIMMessageType.getZIMMessageType(genMessage.getType()));
                break;
            default:
                break;
        }
        // Base fields are written after the switch so they apply to new and reused messages alike.
        // The type written here from the code overrides whatever a constructor set.
        setPrivateParam(zimMessage, "messageID", genMessage.getMessageID(), ZIMMessage.class);
        setPrivateParam(zimMessage, "isServerMessage", genMessage.getIsServerMessage(), ZIMMessage.class);
        setPrivateParam(zimMessage, "cbInnerID", genMessage.getCbInnerID(), ZIMMessage.class);
        setPrivateParam(zimMessage, "type", ZIMMessageType.getZIMMessageType(genMessage.getType()), ZIMMessage.class);
        setPrivateParam(zimMessage, "senderUserID", genMessage.getSenderUserId(), ZIMMessage.class);
        setPrivateParam(zimMessage, "timestamp", genMessage.getTimestamp(), ZIMMessage.class);
        setPrivateParam(zimMessage, "localMessageID", genMessage.getLocalMessageId(), ZIMMessage.class);
        setPrivateParam(zimMessage, "conversationID", genMessage.getConversationID(), ZIMMessage.class);
        setPrivateParam(zimMessage, "conversationSeq", genMessage.getConversationSeq(), ZIMMessage.class);
        setPrivateParam(zimMessage, "messageSeq", genMessage.getMessageSeq(), ZIMMessage.class);
        setPrivateParam(zimMessage, "conversationType",
                ZIMConversationType.getZIMConversationType(genMessage.getConversationType()), ZIMMessage.class);
        setPrivateParam(zimMessage, "orderKey", genMessage.getOrderKey(), ZIMMessage.class);
        setPrivateParam(zimMessage, "direction", ZIMMessageDirection.getZIMMessageDirection(genMessage.getDirection()),
                ZIMMessage.class);
        setPrivateParam(zimMessage, "sentStatus",
                ZIMMessageSentStatus.getZIMMessageSentStatus(genMessage.getSentStatus()), ZIMMessage.class);
        setPrivateParam(zimMessage, "receiptStatus",
                ZIMMessageReceiptStatus.getZIMMessageReceiptStatus(genMessage.getReceiptStatus()), ZIMMessage.class);
        // The two extended-data strings are public fields and the mention data has setters;
        // neither needs reflection.
        zimMessage.localExtendedData = genMessage.getLocalExtendedData();
        zimMessage.extendedData = genMessage.getExtendedData();
        setPrivateParam(zimMessage, "isUserInserted", genMessage.getIsUserInsert(), ZIMMessage.class);
        setPrivateParam(zimMessage, "isBroadcastMessage", genMessage.getIsBroadcastMessage(), ZIMMessage.class);
        // Reactions are rebuilt from a list that must be non-null. Replied info goes through
        // getZIMMessageRepliedInfo, which gives null when the source is marked null.
        setPrivateParam(zimMessage, "reactions", getZIMMessageReactionList(genMessage.getReactions()), ZIMMessage.class);
        setPrivateParam(zimMessage, "repliedInfo", getZIMMessageRepliedInfo(genMessage.getRepliedInfo()),
                ZIMMessage.class);
        setPrivateParam(zimMessage, "rootRepliedCount", genMessage.getRootRepliedCount(), ZIMMessage.class);
        zimMessage.setMentionedUserIDs(genMessage.getMentionedUserIDs());
        zimMessage.setIsMentionAll(genMessage.getIsMentionAll());
        return zimMessage;
    }

    /**
     * Always builds a new message; pass an existing one to the two-argument overload to fill it
     * instead.
     */
    public static ZIMMessage getZIMMessage(ZIMGenMessage genMessage) {
        return getZIMMessage(null, genMessage);
    }

    /**
     * Skips any element that converts to null. For example, three inputs of which one has IsNull
     * set give a two-element list, so indexes may not line up with the input.
     */
    public static ArrayList<ZIMMessage> getZIMMessageList(ArrayList<ZIMGenMessage> messages) {
        ArrayList<ZIMMessage> zimMessages = new ArrayList<ZIMMessage>();
        for (ZIMGenMessage zimGenMessage : messages) {
            ZIMMessage zimMessage = getZIMMessage(zimGenMessage);
            if (zimMessage != null) {
                zimMessages.add(zimMessage);
            }
        }
        return zimMessages;
    }

    /**
     * The deleted message list is converted through getZIMMessageList, so entries that convert to
     * null are dropped. The delete type and conversation type are mapped from codes.
     */
    public static ZIMMessageDeletedInfo getZIMMessageDeletedInfo(ZIMGenMessageDeletedInfo info) {
        ZIMMessageDeletedInfo messageDeletedInfo = new ZIMMessageDeletedInfo();
        messageDeletedInfo.conversationID = info.getConversationID();
        messageDeletedInfo.conversationType = ZIMConversationType.getZIMConversationType(
                info.getConversationType());
        messageDeletedInfo.messageDeleteType = ZIMMessageDeleteType.getZIMMessageDeleteType(
                info.getMessageDeleteType());
        messageDeletedInfo.isDeleteConversationAllMessage = info.getIsDeleteConversationAllMessage();
        messageDeletedInfo.messageList = getZIMMessageList(info.getMessageList());
        return messageDeletedInfo;
    }

    /**
     * Converts each search result through the private getConversationSearchInfo, keeping the input
     * order.
     */
    public static ArrayList<ZIMConversationSearchInfo> getConversationSearchInfos(
            ArrayList<ZIMGenConversationSearchInfo> zimGenConversationSearchInfos) {
        ArrayList<ZIMConversationSearchInfo> infos = new ArrayList<ZIMConversationSearchInfo>();
        for (ZIMGenConversationSearchInfo info : zimGenConversationSearchInfos) {
            infos.add(getConversationSearchInfo(info));
        }
        return infos;
    }

    /**
     * operatedUser can be null, because getZIMGroupMemberSimpleInfo returns null for a marked
     * source. GroupInfo and ApplyUser must be non-null.
     */
    public static ZIMGroupApplicationInfo getZIMGroupApplicationInfo(
            ZIMGenGroupApplicationInfo info) {
        ZIMGroupApplicationInfo groupApplicationInfo = new ZIMGroupApplicationInfo();
        groupApplicationInfo.groupInfo = getGroupInfo(info.GroupInfo);
        groupApplicationInfo.applyUser = getUserInfo(info.ApplyUser);
        groupApplicationInfo.type = ZIMGroupApplicationType.getZIMGroupApplicationType(info.Type);
        groupApplicationInfo.state = ZIMGroupApplicationState.getZIMGroupApplicationState(info.State);
        groupApplicationInfo.createTime = info.CreateTime;
        groupApplicationInfo.updateTime = info.UpdateTime;
        groupApplicationInfo.wording = info.Wording;
        groupApplicationInfo.operatedUser = getZIMGroupMemberSimpleInfo(info.OperatedUser);
        return groupApplicationInfo;
    }

    /**
     * Returns null for a marked source. Otherwise the name, ID and avatar are copied from
     * BaseInfo, which must be non-null.
     */
    private static ZIMGroupMemberSimpleInfo getZIMGroupMemberSimpleInfo(ZIMGenGroupMemberSimpleInfo info) {
        if (info.IsNullFromJava) {
            return null;
        }
        ZIMGroupMemberSimpleInfo simpleInfo = new ZIMGroupMemberSimpleInfo();
        simpleInfo.memberNickname = info.MemberNickname;
        simpleInfo.memberRole = info.MemberRole;
        ZIMGenUserInfo baseInfo = info.BaseInfo;
        simpleInfo.userAvatarUrl = baseInfo.UserAvatarUrl;
        simpleInfo.userID = baseInfo.UserID;
        simpleInfo.userName = baseInfo.UserName;
        return simpleInfo;
    }

    /**
     * Converts each group application in input order; an empty input gives an empty list.
     */
    public static ArrayList<ZIMGroupApplicationInfo> getZIMGenGroupApplicationInfoArrayList(ArrayList<ZIMGenGroupApplicationInfo> groupApplicationListQueryResult) {
        ArrayList<ZIMGroupApplicationInfo> groupApplicationInfoArrayList = new ArrayList<>();
        for (ZIMGenGroupApplicationInfo info : groupApplicationListQueryResult) {
            ZIMGroupApplicationInfo groupApplicationInfo = getZIMGroupApplicationInfo(info);
            groupApplicationInfoArrayList.add(groupApplicationInfo);
        }
        return groupApplicationInfoArrayList;
    }

    /**
     * Converts each friend application through getFriendApplicationInfo, keeping the input order.
     */
    public static ArrayList<ZIMFriendApplicationInfo> getZIMGenFriendApplicationInfoArrayList(ArrayList<ZIMGenFriendApplicationInfo> friendApplicationListQueryResult) {
        ArrayList<ZIMFriendApplicationInfo> friendApplicationInfoArrayList = new ArrayList<>();
        for (ZIMGenFriendApplicationInfo info : friendApplicationListQueryResult) {
            ZIMFriendApplicationInfo friendInfo = getFriendApplicationInfo(info);
            friendApplicationInfoArrayList.add(friendInfo);
        }
        return friendApplicationInfoArrayList;
    }

    /**
     * Has no null check, so a null config throws NullPointerException. It writes public fields
     * directly instead of using a constructor.
     */
    public static ZIMGenGroupApplicationListQueryConfig getZIMGroupApplicationListQueryConfig(
            ZIMGroupApplicationListQueryConfig config) {
        ZIMGenGroupApplicationListQueryConfig genGroupApplicationListQueryConfig = new ZIMGenGroupApplicationListQueryConfig();
        genGroupApplicationListQueryConfig.Count = config.count;
        genGroupApplicationListQueryConfig.NextFlag = config.nextFlag;
        return genGroupApplicationListQueryConfig;
    }

    /**
     * Returns null for a marked source. The switch then replaces the base object with the subclass
     * for each listed type and copies that type's fields.
     */
    public static ZIMMessageLiteInfo getZIMMessageLiteInfo(ZIMGenMessageLiteInfo infoTemp) {
        if (infoTemp.IsNullFromJava) {
            return null;
        }
        // This base instance is returned unchanged for any type the switch does not list. This
        // method does not assign a type to any result.
        ZIMMessageLiteInfo info = new ZIMMessageLiteInfo();
        ZIMMessageType type = ZIMMessageType.getZIMMessageType(infoTemp.getType());
        switch (type) {
            case TEXT: {
                ZIMTextMessageLiteInfo tmpInfo = new ZIMTextMessageLiteInfo();
                tmpInfo.message = infoTemp.getMessage();
                info = tmpInfo;
                break;
            }
            case CUSTOM: {
                ZIMCustomMessageLiteInfo tmpInfo = new ZIMCustomMessageLiteInfo();
                tmpInfo.message = infoTemp.getMessage();
                tmpInfo.subType = infoTemp.getSubType();
                info = tmpInfo;
                break;
            }
            case COMBINE: {
                ZIMCombineMessageLiteInfo tmpInfo = new ZIMCombineMessageLiteInfo();
                tmpInfo.title = infoTemp.getTitle();
                tmpInfo.summary = infoTemp.getSummary();
                info = tmpInfo;
                break;
            }
            case IMAGE: {
                ZIMImageMessageLiteInfo tmpInfo = new ZIMImageMessageLiteInfo();
                tmpInfo.fileSize = infoTemp.getFileSize();
                tmpInfo.fileName = infoTemp.getFileName();
                tmpInfo.fileLocalPath = infoTemp.getFileLocalPath();
                tmpInfo.fileDownloadUrl = infoTemp.getFileDownloadUrl();
                tmpInfo.originalImageWidth = infoTemp.getOriginalImageWidth();
                tmpInfo.originalImageHeight = infoTemp.getOriginalImageHeight();
                tmpInfo.thumbnailLocalPath = infoTemp.getThumbnailLocalPath();
                tmpInfo.thumbnailDownloadUrl = infoTemp.getThumbnailDownloadUrl();
                tmpInfo.thumbnailHeight = infoTemp.getThumbnailHeight();
                tmpInfo.thumbnailWidth = infoTemp.getThumbnailWidth();
                tmpInfo.largeImageLocalPath = infoTemp.getLargeImageLocalPath();
                tmpInfo.largeImageDownloadUrl = infoTemp.getLargeImageDownloadUrl();
                tmpInfo.largeImageWidth = infoTemp.getLargeImageWidth();
                tmpInfo.largeImageHeight = infoTemp.getLargeImageHeight();
                info = tmpInfo;
                break;
            }
            case AUDIO:{
                ZIMAudioMessageLiteInfo tmpInfo = new ZIMAudioMessageLiteInfo();
                tmpInfo.fileSize = infoTemp.getFileSize();
                tmpInfo.fileName = infoTemp.getFileName();
                tmpInfo.fileLocalPath = infoTemp.getFileLocalPath();
                tmpInfo.fileDownloadUrl = infoTemp.getFileDownloadUrl();
                tmpInfo.audioDuration = infoTemp.getAudioDuration();
                info = tmpInfo;
                break;
            }
            case FILE:{
                ZIMFileMessageLiteInfo tmpInfo = new ZIMFileMessageLiteInfo();
                tmpInfo.fileSize = infoTemp.getFileSize();
                tmpInfo.fileName = infoTemp.getFileName();
                tmpInfo.fileLocalPath = infoTemp.getFileLocalPath();
                tmpInfo.fileDownloadUrl = infoTemp.getFileDownloadUrl();
                info = tmpInfo;
                break;
            }
            case VIDEO:{
                ZIMVideoMessageLiteInfo tmpInfo = new ZIMVideoMessageLiteInfo();
                tmpInfo.fileSize = infoTemp.getFileSize();
                tmpInfo.fileName = infoTemp.getFileName();
                tmpInfo.fileLocalPath = infoTemp.getFileLocalPath();
                tmpInfo.fileDownloadUrl = infoTemp.getFileDownloadUrl();
                tmpInfo.videoDuration = infoTemp.getVideoDuration();
                tmpInfo.videoFirstFrameDownloadUrl = infoTemp.getVideoFirstFrameDownloadUrl();
                tmpInfo.videoFirstFrameHeight = infoTemp.getVideoFirstFrameHeight();
                tmpInfo.videoFirstFrameWidth = infoTemp.getVideoFirstFrameWidth();
                tmpInfo.videoFirstFrameLocalPath = infoTemp.getVideoFirstFrameLocalPath();
                info = tmpInfo;
                break;
            }
            // A revoke lite info carries no content fields here.
            case REVOKE:{
                ZIMRevokeMessageLiteInfo tmpInfo = new ZIMRevokeMessageLiteInfo();
                info = tmpInfo;
                break;
            }
        }
        return info;
    }

    /**
     * Copies only the user ID.
     */
    public static ZIMMessageReactionUserInfo getZIMMessageReactionUserInfo(
            ZIMGenMessageReactionUserInfo info) {
        ZIMMessageReactionUserInfo messageReactionUserInfo = new ZIMMessageReactionUserInfo();
        messageReactionUserInfo.userID = info.UserID;
        return messageReactionUserInfo;
    }

    /**
     * Converts each reaction user in input order.
     */
    public static ArrayList<ZIMMessageReactionUserInfo> getZIMMessageReactionUserList(
            ArrayList<ZIMGenMessageReactionUserInfo> infos) {
        ArrayList<ZIMMessageReactionUserInfo> reactionUserInfoList = new ArrayList<ZIMMessageReactionUserInfo>();
        for (ZIMGenMessageReactionUserInfo info : infos) {
            reactionUserInfoList.add(getZIMMessageReactionUserInfo(info));
        }
        return reactionUserInfoList;
    }

    /**
     * The user list is rebuilt through getZIMMessageReactionUserList, and the conversation type is
     * mapped from its code. totalCount comes from the source and is not derived from the list's
     * length.
     */
    public static ZIMMessageReaction getZIMMessageReaction(ZIMGenMessageReaction info) {
        ZIMMessageReaction messageReaction = new ZIMMessageReaction();
        messageReaction.reactionType = info.ReactionType;
        messageReaction.messageID = info.MessageID;
        messageReaction.conversationID = info.ConversationID;
        messageReaction.totalCount = info.TotalCount;
        messageReaction.conversationType = ZIMConversationType.getZIMConversationType(
                info.ConversationType);
        messageReaction.userList = getZIMMessageReactionUserList(info.getUserInfos());
        messageReaction.isSelfIncluded = info.getSelfIncluded();
        return messageReaction;
    }

    /**
     * Converts each reaction in order; getZIMMessage calls this for every message and needs a
     * non-null list.
     */
    public static ArrayList<ZIMMessageReaction> getZIMMessageReactionList(
            ArrayList<ZIMGenMessageReaction> infos) {
        ArrayList<ZIMMessageReaction> reactionList = new ArrayList<ZIMMessageReaction>();
        for (ZIMGenMessageReaction info : infos) {
            reactionList.add(getZIMMessageReaction(info));
        }
        return reactionList;
    }

    /**
     * Returns null for a marked source, which getZIMMessage stores directly as the message's
     * repliedInfo.
     */
    public static ZIMMessageRepliedInfo getZIMMessageRepliedInfo(ZIMGenMessageRepliedInfo info) {
        if (info.IsNullFromJava) {
            return null;
        }
        ZIMMessageRepliedInfo repliedInfo = new ZIMMessageRepliedInfo();
        repliedInfo.senderUserID = info.getSenderUserID();
        repliedInfo.sentTime = info.getSentTime();
        repliedInfo.messageID = info.getMessageID();
        repliedInfo.messageSeq = info.getMessageSeq();
        repliedInfo.state = ZIMMessageRepliedInfoState.getZIMMessageRepliedInfoState(
                info.getState());
        repliedInfo.messageInfo = getZIMMessageLiteInfo(info.getMessageInfo());
        return repliedInfo;
    }

    /**
     * Builds each count entry inline rather than through a single-item helper. The count is copied
     * as received.
     */
    public static ArrayList<ZIMMessageRootRepliedCountInfo> getZIMMessageRootRepliedCountInfoList(
            ArrayList<ZIMGenMessageRootRepliedCountInfo> infos) {
        ArrayList<ZIMMessageRootRepliedCountInfo> infoList = new ArrayList<ZIMMessageRootRepliedCountInfo>();
        for (ZIMGenMessageRootRepliedCountInfo info : infos) {
            ZIMMessageRootRepliedCountInfo repliedCountInfo = new ZIMMessageRootRepliedCountInfo();
            repliedCountInfo.count = info.getCount();
            repliedCountInfo.messageID = info.getMessageID();
            repliedCountInfo.conversationID = info.getConversationID();
            repliedCountInfo.conversationType = ZIMConversationType.getZIMConversationType(
                    info.getConversationType());
            infoList.add(repliedCountInfo);
        }
        return infoList;
    }

    /**
     * message can be null, because getZIMMessage returns null for a marked or type -1 source.
     */
    public static ZIMMessageRootRepliedInfo getZIMMessageRootRepliedInfo(ZIMGenMessageRootRepliedInfo info) {
        ZIMMessageRootRepliedInfo repliedInfo = new ZIMMessageRootRepliedInfo();
        repliedInfo.state = ZIMMessageRepliedInfoState.getZIMMessageRepliedInfoState(info.getState());
        repliedInfo.senderUserID = info.getSenderUserID();
        repliedInfo.sentTime = info.getSentTime();
        repliedInfo.repliedCount = info.getRepliedCount();
        repliedInfo.message = getZIMMessage(info.getMessage());
        return repliedInfo;
    }

    /**
     * The rule and the full user info are converted separately, and both sources must be non-null.
     */
    public static ZIMSelfUserInfo getZIMSelfUserInfo(ZIMGenSelfUserInfo info) {
        ZIMSelfUserInfo selfUserInfo = new ZIMSelfUserInfo();
        selfUserInfo.userRule = getZIMUserRule(info.UserRule);
        selfUserInfo.userFullInfo = getUserInfo(info.UserFullInfo);
        return selfUserInfo;
    }

    /**
     * A null argument returns null. The type code decides the subclass, and within each case the
     * type is still mapped through ZIMTipsMessageChangeInfoType.
     */
    public static ZIMTipsMessageChangeInfo getZIMTipsMessageChangeInfo(
            ZIMGenTipsMessageChangeInfo info) {
        if (info == null) {
            return null;
        }
        ZIMTipsMessageChangeInfo changeInfo;
        int type = info.Type;
        switch (type) {
            // Codes 1 through 5 build a group change info with the group data flag, the name,
            // notice, avatar and the mute info converted by getGroupMuteInfo, which must be
            // non-null.
            case 1:
            case 2:
            case 3:
            case 4:
            case 5: {
                ZIMTipsMessageGroupChangeInfo groupChangeInfo = new ZIMTipsMessageGroupChangeInfo();
                groupChangeInfo.type = ZIMTipsMessageChangeInfoType.getZIMTipsMessageChangeInfoType(
                        info.Type);
                groupChangeInfo.groupDataFlag = info.getGroupDataFlag();
                groupChangeInfo.groupAvatarUrl = info.getGroupAvatarUrl();
                groupChangeInfo.groupName = info.getGroupName();
                groupChangeInfo.groupNotice = info.getGroupNotice();
                groupChangeInfo.groupMutedInfo = getGroupMuteInfo(info.getGroupMuteInfo());
                changeInfo = groupChangeInfo;
            }
                break;
            // Codes 10 through 12 build a member change info with the role and the mute expiry
            // time.
            case 10:
            case 11:
            case 12: {
                ZIMTipsMessageGroupMemberChangeInfo groupMemberChangeInfo = new ZIMTipsMessageGroupMemberChangeInfo();
                groupMemberChangeInfo.type = ZIMTipsMessageChangeInfoType.getZIMTipsMessageChangeInfoType(
                        info.Type);
                groupMemberChangeInfo.memberRole = info.getRole();
                groupMemberChangeInfo.muteExpiredTime = info.getMuteExpiredTime();
                changeInfo = groupMemberChangeInfo;
            }
                break;
            // Any other code gives a base change info that holds only its mapped type.
            default: {
                ZIMTipsMessageChangeInfo tipsMessageChangeInfo = new ZIMTipsMessageChangeInfo();
                tipsMessageChangeInfo.type = ZIMTipsMessageChangeInfoType.getZIMTipsMessageChangeInfoType(
                        info.Type);
                changeInfo = tipsMessageChangeInfo;
            }

        }
        return changeInfo;
    }

    /**
     * Copies the two platform lists through getters; rule must be non-null.
     */
    public static ZIMUserOfflinePushRule getZIMUserOfflinePushRule(
            ZIMGenUserOfflinePushRule rule) {
        ZIMUserOfflinePushRule offlinePushRule = new ZIMUserOfflinePushRule();
        offlinePushRule.onlinePlatforms = rule.getOnlinePlatforms();
        offlinePushRule.notToReceiveOfflinePushPlatforms = rule.getNotToReceiveOfflinePushPlatforms();
        return offlinePushRule;
    }

    /**
     * Wraps the converted offline push rule; OfflinePushRule must be non-null.
     */
    public static ZIMUserRule getZIMUserRule(ZIMGenUserRule info) {
        ZIMUserRule userRule = new ZIMUserRule();
        userRule.offlinePushRule = getZIMUserOfflinePushRule(info.OfflinePushRule);
        return userRule;
    }

    /**
     * Maps the integer code through ZIMErrorCode and copies the message text.
     */
    public static ZIMError getZimError(ZIMGenError error) {
        ZIMError zimError = new ZIMError();
        zimError.code = ZIMErrorCode.getZIMErrorCode(error.getErrorCode());
        zimError.message = error.getMessage();
        return zimError;
    }

    /**
     * Maps each of the three modes from its integer code through its own enum.
     */
    public static ZIMGroupVerifyInfo getZIMGroupVerifyInfo(ZIMGenGroupVerifyInfo info) {
        ZIMGroupVerifyInfo verifyInfo = new ZIMGroupVerifyInfo();
        verifyInfo.beInviteMode = ZIMGroupBeInviteMode.getZIMGroupBeInviteMode(info.BeInviteMode);
        verifyInfo.inviteMode = ZIMGroupInviteMode.getZIMGroupInviteMode(info.InviteMode);
        verifyInfo.joinMode = ZIMGroupJoinMode.getZIMGroupJoinMode(info.JoinMode);
        return verifyInfo;
    }

    /**
     * When UserInfo is null, the user ID, name and avatar are left at their defaults, while the
     * friend-specific fields are still filled.
     */
    public static ZIMFriendInfo getZIMFriendInfo(ZIMGenFriendInfo info) {
        ZIMFriendInfo friendInfo = new ZIMFriendInfo();
        friendInfo.createTime = info.getCreateTime();
        friendInfo.friendAlias = info.getFriendAlias();
        friendInfo.friendAttributes = info.getAttributes();
        friendInfo.wording = info.getWording();
        ZIMGenUserInfo userInfo = info.UserInfo;
        if (userInfo != null) {
            friendInfo.userID = userInfo.getUserID();
            friendInfo.userName = info.UserInfo.getUserName();
            friendInfo.userAvatarUrl = info.UserInfo.getUserAvatarUrl();
        }
        return friendInfo;
    }

    /**
     * Converts each friend in input order; an empty input gives an empty list.
     */
    public static ArrayList<ZIMFriendInfo> getZIMFriendInfoArrayList(ArrayList<ZIMGenFriendInfo> friendListQueryResult) {
        ArrayList<ZIMFriendInfo> friendInfoArrayList = new ArrayList<>();
        for (ZIMGenFriendInfo info : friendListQueryResult) {
            ZIMFriendInfo friendInfo = getZIMFriendInfo(info);
            friendInfoArrayList.add(friendInfo);
        }
        return friendInfoArrayList;
    }

    /**
     * Delegates to the private single-entry overload of the same name, keeping the input order.
     */
    public static ArrayList<ZIMFriendRelationInfo> getZIMFriendRelationInfo(ArrayList<ZIMGenFriendRelationInfo> checkFriendRelationsResult) {
        ArrayList<ZIMFriendRelationInfo> friendRelationInfoArrayList = new ArrayList<>();
        for (ZIMGenFriendRelationInfo info : checkFriendRelationsResult) {
            ZIMFriendRelationInfo friendRelationInfo = getZIMFriendRelationInfo(info);
            friendRelationInfoArrayList.add(friendRelationInfo);
        }
        return friendRelationInfoArrayList;
    }

    /**
     * Maps the relation type code through ZIMUserRelationType and copies the user ID.
     */
    private static ZIMFriendRelationInfo getZIMFriendRelationInfo(ZIMGenFriendRelationInfo info) {
        ZIMFriendRelationInfo friendRelationInfo = new ZIMFriendRelationInfo();
        friendRelationInfo.type = ZIMUserRelationType.getZIMUserRelationType(info.getType());
        friendRelationInfo.userID = info.getUserID();
        return friendRelationInfo;
    }

    /**
     * Converts the base info and maps the notification status; BaseInfo must be non-null.
     */
    public static ZIMGroup getGroup(ZIMGenGroup group) {
        ZIMGroup zimGroup = new ZIMGroup();
        zimGroup.baseInfo = getGroupInfo(group.BaseInfo);
        zimGroup.notificationStatus = ZIMGroupMessageNotificationStatus.getZIMGroupMessageNotificationStatus(
                group.NotificationStatus);
        return zimGroup;
    }

    /**
     * Maps the action code and copies the attribute map reference.
     */
    public static ZIMGroupAttributesUpdateInfo getGroupAttributesUpdateInfo(
            ZIMGenGroupAttributesUpdateInfo info) {
        ZIMGroupAttributesUpdateInfo attributesUpdateInfo = new ZIMGroupAttributesUpdateInfo();
        attributesUpdateInfo.action = ZIMGroupAttributesUpdateAction.getZIMGroupAttributesUpdateAction(
                info.getAction());
        attributesUpdateInfo.groupAttributes = info.GroupAttributes;
        return attributesUpdateInfo;
    }

    /**
     * Converts each group attribute update in input order.
     */
    public static ArrayList<ZIMGroupAttributesUpdateInfo> getGroupAttributesUpdateInfos(
            ArrayList<ZIMGenGroupAttributesUpdateInfo> infos) {
        ArrayList<ZIMGroupAttributesUpdateInfo> attributesUpdateInfos = new ArrayList<ZIMGroupAttributesUpdateInfo>();
        for (ZIMGenGroupAttributesUpdateInfo info : infos) {
            attributesUpdateInfos.add(getGroupAttributesUpdateInfo(info));
        }
        return attributesUpdateInfos;
    }

    /**
     * operatedUser can be null, when the source simple info is marked null.
     */
    public static ZIMGroupEnterInfo getGroupEnterInfo(ZIMGenGroupEnterInfo info) {
        ZIMGroupEnterInfo groupEnterInfo = new ZIMGroupEnterInfo();
        groupEnterInfo.enterTime = info.EnterTime;
        groupEnterInfo.enterType = ZIMGroupEnterType.getZIMGroupEnterType(info.EnterType);
        groupEnterInfo.operatedUser = getZIMGroupMemberSimpleInfo(info.getOperatedUser());
        return groupEnterInfo;
    }

    /**
     * Copies the ID, the name and the avatar URL.
     */
    public static ZIMGroupInfo getGroupInfo(ZIMGenGroupInfo info) {
        ZIMGroupInfo groupInfo = new ZIMGroupInfo();
        groupInfo.groupID = info.GroupId;
        groupInfo.groupName = info.GroupName;
        groupInfo.groupAvatarUrl = info.GroupAvatarUrl;
        return groupInfo;
    }

    /**
     * Converts each joined group through getGroup, keeping the input order.
     */
    public static ArrayList<ZIMGroup> getGroupList(ArrayList<ZIMGenGroup> joinedGroupListResult) {
        ArrayList<ZIMGroup> groups = new ArrayList<ZIMGroup>();
        for (ZIMGenGroup group : joinedGroupListResult) {
            groups.add(getGroup(group));
        }
        return groups;
    }

    /**
     * getUserInfo() is read twice and must be non-null. The entry info goes through
     * getGroupEnterInfo, so its operated user can be null.
     */
    public static ZIMGroupMemberInfo getGroupMemberInfo(ZIMGenGroupMemberInfo info) {
        ZIMGroupMemberInfo groupMemberInfo = new ZIMGroupMemberInfo();
        groupMemberInfo.userID = info.getUserInfo().getUserID();
        groupMemberInfo.memberRole = info.MemberRole;
        groupMemberInfo.userName = info.getUserInfo().getUserName();
        groupMemberInfo.memberNickname = info.getMemberNickName();
        groupMemberInfo.memberAvatarUrl = info.getMemberAvatarUrl();
        groupMemberInfo.userAvatarUrl = info.getMemberAvatarUrl();
        groupMemberInfo.muteExpiredTime = info.getMuteExpiredTimestamp();
        groupMemberInfo.groupEnterInfo = getGroupEnterInfo(info.getGroupEnterInfo());
        return groupMemberInfo;
    }

    /**
     * Converts each member through getGroupMemberInfo; getGroupSearchInfo also uses this for its
     * member lists.
     */
    public static ArrayList<ZIMGroupMemberInfo> getGroupMemberInfos(
            ArrayList<ZIMGenGroupMemberInfo> infos) {
        ArrayList<ZIMGroupMemberInfo> groupMemberInfos = new ArrayList<ZIMGroupMemberInfo>();
        for (ZIMGenGroupMemberInfo info : infos) {
            groupMemberInfos.add(getGroupMemberInfo(info));
        }
        return groupMemberInfos;
    }

    /**
     * Forwards count, nextFlag, the keywords and the nickname-match switch.
     */
    public static ZIMGenGroupMemberSearchConfig getGroupMemberSearchConfig(
            ZIMGroupMemberSearchConfig groupMemberSearchConfig) {
        if (groupMemberSearchConfig == null) {
            ZIMGenGroupMemberSearchConfig genGroupMemberSearchConfig = new ZIMGenGroupMemberSearchConfig();
            genGroupMemberSearchConfig.setIsNullFromJava(true);
            return genGroupMemberSearchConfig;
        }
        ZIMGenGroupMemberSearchConfig memberSearchConfig = new ZIMGenGroupMemberSearchConfig(
                groupMemberSearchConfig.count, groupMemberSearchConfig.nextFlag,
                groupMemberSearchConfig.keywords,
                groupMemberSearchConfig.isAlsoMatchGroupMemberNickname, false);
        return memberSearchConfig;
    }

    /**
     * Passes count then nextFlag; a null config becomes a marked empty object.
     */
    public static ZIMGenGroupMessageReceiptMemberQueryConfig getGroupMessageReceiptMemberQueryConfig(
            ZIMGroupMessageReceiptMemberQueryConfig config) {
        if (config == null) {
            ZIMGenGroupMessageReceiptMemberQueryConfig genQueryConfig = new ZIMGenGroupMessageReceiptMemberQueryConfig();
            genQueryConfig.setIsNullFromJava(true);
            return genQueryConfig;
        }
        ZIMGenGroupMessageReceiptMemberQueryConfig memberQueryConfig = new ZIMGenGroupMessageReceiptMemberQueryConfig(
                config.count, config.nextFlag, false);
        return memberQueryConfig;
    }

    /**
     * Maps the mute mode code and copies the expiry time and the roles list.
     */
    public static ZIMGroupMuteInfo getGroupMuteInfo(ZIMGenGroupMuteInfo info) {
        ZIMGroupMuteInfo groupMuteInfo = new ZIMGroupMuteInfo();
        groupMuteInfo.mode = ZIMGroupMuteMode.getZIMGroupMuteMode(info.getMode());
        groupMuteInfo.expiredTime = info.getExpiredTimestamp();
        groupMuteInfo.roles = info.getRoles();
        return groupMuteInfo;
    }

    /**
     * The operated user's member info is converted in full, including its enter info, so
     * OperatedUserInfo must be non-null.
     */
    public static ZIMGroupOperatedInfo getGroupOperatedInfo(ZIMGenGroupOperatedInfo info) {
        ZIMGroupOperatedInfo operatedInfo = new ZIMGroupOperatedInfo();
        operatedInfo.memberNickname = info.MemberNickName;
        operatedInfo.userID = info.UserId;
        operatedInfo.userName = info.UserName;
        operatedInfo.memberRole = info.MemberRole;
        operatedInfo.operatedUserInfo = getGroupMemberInfo(info.OperatedUserInfo);
        return operatedInfo;
    }

    /**
     * Forwards the two match switches in the order user name, then nickname. Swapping them would
     * still compile, because both are booleans.
     */
    public static ZIMGenGroupSearchConfig getGroupSearchConfig(
            ZIMGroupSearchConfig groupSearchConfig) {
        if (groupSearchConfig == null) {
            ZIMGenGroupSearchConfig genGroupSearchConfig = new ZIMGenGroupSearchConfig();
            genGroupSearchConfig.setIsNullFromJava(true);
            return genGroupSearchConfig;
        }
        ZIMGenGroupSearchConfig searchConfig = new ZIMGenGroupSearchConfig(groupSearchConfig.count,
                groupSearchConfig.nextFlag, groupSearchConfig.keywords,
                groupSearchConfig.isAlsoMatchGroupMemberUserName,
                groupSearchConfig.isAlsoMatchGroupMemberNickname, false);
        return searchConfig;
    }

    /**
     * Converts the group's base info and its matched members, and needs both to be non-null.
     */
    public static ZIMGroupSearchInfo getGroupSearchInfo(ZIMGenGroupSearchInfo info) {
        ZIMGroupSearchInfo groupSearchInfo = new ZIMGroupSearchInfo();
        groupSearchInfo.groupInfo = getGroupInfo(info.GroupInfo);
        groupSearchInfo.userList = getGroupMemberInfos(info.UserList);
        return groupSearchInfo;
    }

    /**
     * Always returns a non-null JSONObject, so callers can read from it without a null check.
     */
    public static JSONObject getJsonObject(String json) {
        // The equals calls run on the string literals and so tolerate null. Empty, null and "{}"
        // input all skip parsing; for example "{}" gives a fresh empty object without calling the
        // parser.
        if (!"".equals(json) && json != null && !"{}".equals(json)) {
            try {
                return new JSONObject(json);
            } catch (JSONException e) {
                Log.e("ZIM", "getJsonObject error", e);
                return new JSONObject();
            }
        } else {
            return new JSONObject();
        }
    }

    /**
     * The cursor goes through getGenMessage, so a null nextMessage becomes an object with IsNull
     * set, and the reverse flag passes through.
     */
    public static ZIMGenMessageQueryConfig getMessageQueryConfig(ZIMMessageQueryConfig config) {
        if (config == null) {
            ZIMGenMessageQueryConfig genMessageQueryConfig = new ZIMGenMessageQueryConfig();
            genMessageQueryConfig.setIsNullFromJava(true);
            return genMessageQueryConfig;
        }
        ZIMGenMessageQueryConfig messageQueryConfig = new ZIMGenMessageQueryConfig(
                getGenMessage(config.nextMessage), config.count, config.reverse, false);
        return messageQueryConfig;
    }

    /**
     * Maps the status and conversation type codes, and copies both member counts as received.
     */
    public static ZIMMessageReceiptInfo getMessageReceiptInfo(ZIMGenMessageReceiptInfo info) {
        ZIMMessageReceiptInfo messageReceiptInfo = new ZIMMessageReceiptInfo();
        messageReceiptInfo.messageID = info.MessageId;
        messageReceiptInfo.conversationID = info.getConversationID();
        messageReceiptInfo.status = ZIMMessageReceiptStatus.getZIMMessageReceiptStatus(
                info.getStatus());
        messageReceiptInfo.readMemberCount = info.ReadMemberCount;
        messageReceiptInfo.conversationType = ZIMConversationType.getZIMConversationType(
                info.ConversationType);
        messageReceiptInfo.unreadMemberCount = info.getUnreadMemberCount();
        messageReceiptInfo.isSelfOperated = info.getIsSelfOperated();
        return messageReceiptInfo;
    }

    /**
     * Converts each receipt in input order.
     */
    public static ArrayList<ZIMMessageReceiptInfo> getMessageReceiptInfos(
            ArrayList<ZIMGenMessageReceiptInfo> infos) {
        ArrayList<ZIMMessageReceiptInfo> receiptInfos = new ArrayList<ZIMMessageReceiptInfo>();
        for (ZIMGenMessageReceiptInfo info : infos) {
            receiptInfos.add(getMessageReceiptInfo(info));
        }
        return receiptInfos;
    }

    /**
     * message can be null when the source converts to null, so status and reason can arrive
     * without a message.
     */
    public static ZIMMessageSentStatusChangeInfo getMessageSentStatusChangeInfo(
            ZIMGenMessageSentStatusChangeInfo info) {
        ZIMMessageSentStatusChangeInfo messageSentStatusChangeInfo = new ZIMMessageSentStatusChangeInfo();
        messageSentStatusChangeInfo.message = getZIMMessage(info.Message);
        messageSentStatusChangeInfo.status = ZIMMessageSentStatus.getZIMMessageSentStatus(
                info.Status);
        messageSentStatusChangeInfo.reason = info.Reason;
        return messageSentStatusChangeInfo;
    }

    /**
     * Converts each status change in input order.
     */
    public static ArrayList<ZIMMessageSentStatusChangeInfo> getMessageSentStatusChangeInfos(
            ArrayList<ZIMGenMessageSentStatusChangeInfo> infos) {
        ArrayList<ZIMMessageSentStatusChangeInfo> messageSentStatusChangeInfos = new ArrayList<ZIMMessageSentStatusChangeInfo>();
        for (ZIMGenMessageSentStatusChangeInfo info : infos) {
            messageSentStatusChangeInfos.add(getMessageSentStatusChangeInfo(info));
        }
        return messageSentStatusChangeInfos;
    }

    /**
     * Copies the attribute map reference and maps the action code.
     */
    public static ZIMRoomAttributesUpdateInfo getRoomAttributesUpdateInfo(
            ZIMGenRoomAttributesUpdateInfo info) {
        ZIMRoomAttributesUpdateInfo attributesUpdateInfo = new ZIMRoomAttributesUpdateInfo();
        attributesUpdateInfo.roomAttributes = info.RoomAttributes;
        attributesUpdateInfo.action = ZIMRoomAttributesUpdateAction.getZIMRoomAttributesUpdateAction(
                info.Action);
        return attributesUpdateInfo;
    }

    /**
     * Converts each room attribute update in input order.
     */
    public static ArrayList<ZIMRoomAttributesUpdateInfo> getRoomAttributesUpdateInfos(
            ArrayList<ZIMGenRoomAttributesUpdateInfo> infos) {
        ArrayList<ZIMRoomAttributesUpdateInfo> attributesUpdateInfos = new ArrayList<ZIMRoomAttributesUpdateInfo>();
        for (ZIMGenRoomAttributesUpdateInfo info : infos) {
            attributesUpdateInfos.add(getRoomAttributesUpdateInfo(info));
        }
        return attributesUpdateInfos;
    }

    /**
     * Only baseInfo is filled from the full room info.
     */
    public static ZIMRoomFullInfo getRoomFullInfo(ZIMGenFullRoomInfo info) {
        ZIMRoomFullInfo fullInfo = new ZIMRoomFullInfo();
        fullInfo.baseInfo = getRoomInfo(info.BaseInfo);
        return fullInfo;
    }

    /**
     * Copies the ID and the name.
     */
    public static ZIMRoomInfo getRoomInfo(ZIMGenRoomInfo info) {
        ZIMRoomInfo roomInfo = new ZIMRoomInfo();
        roomInfo.roomID = info.RoomId;
        roomInfo.roomName = info.RoomName;
        return roomInfo;
    }

    /**
     * Copies the attribute map reference and the user ID.
     */
    public static ZIMRoomMemberAttributesInfo getRoomMemberAttributesInfo(
            ZIMGenRoomMemberAttributesInfo info) {
        ZIMRoomMemberAttributesInfo roomMemberAttributesInfo = new ZIMRoomMemberAttributesInfo();
        roomMemberAttributesInfo.attributes = info.Attributes;
        roomMemberAttributesInfo.userID = info.UserId;
        return roomMemberAttributesInfo;
    }

    /**
     * Converts each member's attributes in input order.
     */
    public static ArrayList<ZIMRoomMemberAttributesInfo> getRoomMemberAttributesInfoList(
            ArrayList<ZIMGenRoomMemberAttributesInfo> list) {
        ArrayList<ZIMRoomMemberAttributesInfo> zimRoomMemberAttributesInfoList = new ArrayList<ZIMRoomMemberAttributesInfo>();
        for (ZIMGenRoomMemberAttributesInfo info : list) {
            zimRoomMemberAttributesInfoList.add(getRoomMemberAttributesInfo(info));
        }
        return zimRoomMemberAttributesInfoList;
    }

    /**
     * errorKeys is the source list itself, shared rather than copied.
     */
    public static ZIMRoomMemberAttributesOperatedInfo getRoomMemberAttributesOperatedInfo(
            ZIMGenRoomMemberAttributesOperatedInfo info) {
        ZIMRoomMemberAttributesOperatedInfo memberAttributesOperatedInfo = new ZIMRoomMemberAttributesOperatedInfo();
        memberAttributesOperatedInfo.attributesInfo = getRoomMemberAttributesInfo(info.AttributesInfo);
        memberAttributesOperatedInfo.errorKeys = info.ErrorKeys;
        return memberAttributesOperatedInfo;
    }

    /**
     * Converts each operated entry in input order.
     */
    public static ArrayList<ZIMRoomMemberAttributesOperatedInfo> getRoomMemberAttributesOperatedInfoList(
            ArrayList<ZIMGenRoomMemberAttributesOperatedInfo> list) {
        ArrayList<ZIMRoomMemberAttributesOperatedInfo> zimRoomAttributesOperatedInfoList = new ArrayList<ZIMRoomMemberAttributesOperatedInfo>();
        for (ZIMGenRoomMemberAttributesOperatedInfo info : list) {
            zimRoomAttributesOperatedInfoList.add(getRoomMemberAttributesOperatedInfo(info));
        }
        return zimRoomAttributesOperatedInfoList;
    }

    /**
     * Wraps the converted attributes; Attributes must be non-null.
     */
    public static ZIMRoomMemberAttributesUpdateInfo getRoomMemberAttributesUpdateInfo(
            ZIMGenRoomMemberAttributesUpdateInfo info) {
        ZIMRoomMemberAttributesUpdateInfo attributesUpdateInfos = new ZIMRoomMemberAttributesUpdateInfo();
        attributesUpdateInfos.attributesInfo = getRoomMemberAttributesInfo(info.Attributes);
        return attributesUpdateInfos;
    }

    /**
     * Converts each update in input order.
     */
    public static ArrayList<ZIMRoomMemberAttributesUpdateInfo> getRoomMemberAttributesUpdateInfos(
            ArrayList<ZIMGenRoomMemberAttributesUpdateInfo> infos) {
        ArrayList<ZIMRoomMemberAttributesUpdateInfo> attributesUpdateInfos = new ArrayList<ZIMRoomMemberAttributesUpdateInfo>();
        for (ZIMGenRoomMemberAttributesUpdateInfo info : infos) {
            attributesUpdateInfos.add(getRoomMemberAttributesUpdateInfo(info));
        }
        return attributesUpdateInfos;
    }

    /**
     * UserInfo is read three times and must be non-null.
     */
    public static ZIMRoomMemberInfo getRoomMemberInfo(ZIMGenRoomMemberInfo info) {
        ZIMRoomMemberInfo roomMemberInfo = new ZIMRoomMemberInfo();
        roomMemberInfo.userID = info.UserInfo.getUserID();
        roomMemberInfo.userName = info.UserInfo.getUserName();
        roomMemberInfo.userAvatarUrl = info.UserInfo.getUserAvatarUrl();
        return roomMemberInfo;
    }

    /**
     * Converts each room member in input order.
     */
    public static ArrayList<ZIMRoomMemberInfo> getRoomMemberInfos(
            ArrayList<ZIMGenRoomMemberInfo> queryRoomMemberResult) {
        ArrayList<ZIMRoomMemberInfo> zimRoomMemberInfos = new ArrayList<ZIMRoomMemberInfo>();
        for (ZIMGenRoomMemberInfo info : queryRoomMemberResult) {
            zimRoomMemberInfos.add(getRoomMemberInfo(info));
        }
        return zimRoomMemberInfos;
    }

    /**
     * Copies only the operating user's ID.
     */
    public static ZIMRoomOperatedInfo getRoomOperatedInfo(ZIMGenRoomOperatedInfo info) {
        ZIMRoomOperatedInfo operatedInfo = new ZIMRoomOperatedInfo();
        operatedInfo.userID = info.UserId;
        return operatedInfo;
    }

    /**
     * Is one of three getUserInfo overloads; the one used depends on the declared type of the
     * argument. The base info goes through the ZIMGenUserInfo overload.
     */
    public static ZIMUserFullInfo getUserInfo(ZIMGenFullUserInfo info) {
        ZIMUserFullInfo userFullInfo = new ZIMUserFullInfo();
        userFullInfo.baseInfo = getUserInfo(info.BaseInfo);
        userFullInfo.userAvatarUrl = info.UserAvatarUrl;
        userFullInfo.extendedData = info.getExtendedData();
        return userFullInfo;
    }

    /**
     * Returns null for a null argument, which the tips message conversion passes on for the
     * operated user.
     */
    public static ZIMUserInfo getUserInfo(ZIMGenInnerUserInfo info) {
        if (info == null) {
            return null;
        } else {
            ZIMUserInfo userInfo;
            int userType = info.getUserType();
            switch (userType) {
                // User types 3 and 4 become ZIMGroupMemberSimpleInfo with the group nickname and
                // role; any other type becomes a plain ZIMUserInfo.
                case 3:
                case 4: {
                    ZIMGroupMemberSimpleInfo simpleInfo = new ZIMGroupMemberSimpleInfo();
                    simpleInfo.memberNickname = info.getGroupMemberNickName();
                    simpleInfo.memberRole = info.getGroupRole();
                    userInfo = simpleInfo;
                }
                break;
                default:
                    userInfo = new ZIMUserInfo();
            }
            // The shared fields are written after the switch, so both result classes get them.
            userInfo.userID = info.getUserID();
            userInfo.userName = info.getUserName();
            userInfo.userAvatarUrl = info.getUserAvatar();
            return userInfo;
        }
    }

    /**
     * Has no null check, unlike the inner-user overload, so a null argument throws
     * NullPointerException.
     */
    public static ZIMUserInfo getUserInfo(ZIMGenUserInfo info) {
        ZIMUserInfo userInfo = new ZIMUserInfo();
        userInfo.userName = info.getUserName();
        userInfo.userID = info.getUserID();
        userInfo.userAvatarUrl = info.getUserAvatarUrl();
        return userInfo;
    }

    /**
     * Converts each user in input order through the ZIMGenUserInfo overload.
     */
    public static ArrayList<ZIMUserInfo> getUserInfoList(ArrayList<ZIMGenUserInfo> info) {
        ArrayList<ZIMUserInfo> userList = new ArrayList<ZIMUserInfo>();
        for (ZIMGenUserInfo userInfo : info) {
            userList.add(getUserInfo(userInfo));
        }
        return userList;
    }

    /**
     * Copies only the total file size.
     */
    public static ZIMFileCacheInfo getZIMFileCacheInfo(ZIMGenFileCacheInfo info) {
        ZIMFileCacheInfo cacheInfo = new ZIMFileCacheInfo();
        cacheInfo.totalFileSize = info.TotalFileSize;
        return cacheInfo;
    }

    /**
     * Has no null check: a null config throws NullPointerException. The push config is converted
     * through getGenPushConfig, so it is never null, and no separate push boolean is set here.
     */
    public static ZIMGenGroupInviteApplicationSendConfig getZIMGenGroupInviteApplicationSendConfig(
            ZIMGroupInviteApplicationSendConfig config) {
        ZIMGenGroupInviteApplicationSendConfig genApplicationSendConfig = new ZIMGenGroupInviteApplicationSendConfig();
        genApplicationSendConfig.PushConfig = getGenPushConfig(config.pushConfig);
        genApplicationSendConfig.Wording = config.wording;
        return genApplicationSendConfig;
    }

    /**
     * Also needs a non-null config, and forwards only the converted push object.
     */
    public static ZIMGenGroupInviteApplicationAcceptConfig getZIMGroupInviteApplicationAcceptConfig(
            ZIMGroupInviteApplicationAcceptConfig config) {
        ZIMGenGroupInviteApplicationAcceptConfig acceptConfig = new ZIMGenGroupInviteApplicationAcceptConfig();
        acceptConfig.PushConfig = getGenPushConfig(config.pushConfig);
        return acceptConfig;
    }

    /**
     * Also needs a non-null config, and forwards only the push object.
     */
    public static ZIMGenGroupInviteApplicationRejectConfig getZIMGroupInviteApplicationRejectConfig(
            ZIMGroupInviteApplicationRejectConfig config) {
        ZIMGenGroupInviteApplicationRejectConfig rejectConfig = new ZIMGenGroupInviteApplicationRejectConfig();
        rejectConfig.PushConfig = getGenPushConfig(config.pushConfig);
        return rejectConfig;
    }

    /**
     * Also needs a non-null config, and forwards only the push object.
     */
    public static ZIMGenGroupJoinApplicationAcceptConfig getZIMGenGroupJoinApplicationAcceptConfig(
            ZIMGroupJoinApplicationAcceptConfig config) {
        ZIMGenGroupJoinApplicationAcceptConfig acceptConfig = new ZIMGenGroupJoinApplicationAcceptConfig();
        acceptConfig.PushConfig= getGenPushConfig(config.pushConfig);
        return acceptConfig;
    }

    /**
     * Also needs a non-null config; the wording goes through a setter and the push object through
     * a field.
     */
    public static ZIMGenGroupJoinApplicationSendConfig getZIMGenGroupJoinApplicationSendConfig(
            ZIMGroupJoinApplicationSendConfig config) {
        ZIMGenGroupJoinApplicationSendConfig genJoinApplicationSendConfig = new ZIMGenGroupJoinApplicationSendConfig();
        genJoinApplicationSendConfig.PushConfig = getGenPushConfig(config.pushConfig);
        genJoinApplicationSendConfig.setWording(config.wording);
        return genJoinApplicationSendConfig;
    }

    /**
     * Also needs a non-null config, and forwards only the push object.
     */
    public static ZIMGenGroupJoinApplicationRejectConfig getZIMGenGroupJoinApplicationRejectConfig(
            ZIMGroupJoinApplicationRejectConfig config) {
        ZIMGenGroupJoinApplicationRejectConfig rejectConfig = new ZIMGenGroupJoinApplicationRejectConfig();
        rejectConfig.PushConfig = getGenPushConfig(config.pushConfig);
        return rejectConfig;
    }

    /**
     * A null user gives a plain default object with no null marker. The name is written through a
     * setter, and the ID and avatar through public fields.
     */
    public static ZIMGenUserInfo userInfoToGenUserInfo(ZIMUserInfo zimUserInfo) {
        if (zimUserInfo == null) {
            ZIMGenUserInfo genUserInfo = new ZIMGenUserInfo();
            return genUserInfo;
        }
        ZIMGenUserInfo userInfo = new ZIMGenUserInfo();
        userInfo.UserID = zimUserInfo.userID;
        userInfo.setUserName(zimUserInfo.userName);
        userInfo.UserAvatarUrl = zimUserInfo.userAvatarUrl;
        return userInfo;
    }

    /**
     * A null config gives a default object with no marker; otherwise only the query-from-server
     * switch is copied.
     */
    public static ZIMGenUsersInfoQueryConfig usersInfoQueryConfigToGenUsersInfoQueryConfig(
            ZIMUsersInfoQueryConfig zimConfig) {
        if (zimConfig == null) {
            ZIMGenUsersInfoQueryConfig genUsersInfoQueryConfig = new ZIMGenUsersInfoQueryConfig();
            return genUsersInfoQueryConfig;
        }
        ZIMGenUsersInfoQueryConfig config = new ZIMGenUsersInfoQueryConfig();
        config.IsQueryFromServer = zimConfig.isQueryFromServer;
        return config;
    }

    /**
     * Each element goes through getGenConversationBaseInfo, so null entries become marked objects.
     * The result is the list built here, because listToArrayList returns an ArrayList unchanged.
     */
    public static ArrayList<ZIMGenConversationBaseInfo> zimConversationBaseInfoListToGenConversationBaseInfoList(
            List<ZIMConversationBaseInfo> list) {
        ArrayList<ZIMGenConversationBaseInfo> infoList = new ArrayList<ZIMGenConversationBaseInfo>();
        for (ZIMConversationBaseInfo info : list) {
            infoList.add(getGenConversationBaseInfo(info));
        }
        return listToArrayList(infoList);
    }

    /**
     * Null conversations become marked objects through getGenConversation, and the output keeps
     * the same length and order as the input.
     */
    public static ArrayList<ZIMGenConversation> zimConversationListToGenConversationList(
            List<ZIMConversation> list) {
        ArrayList<ZIMGenConversation> genConversations = new ArrayList<ZIMGenConversation>();
        for (ZIMConversation conversation : list) {
            genConversations.add(getGenConversation(conversation));
        }
        return listToArrayList(genConversations);
    }

    /**
     * Each message goes through getGenMessage, so a null entry becomes an object with IsNull set
     * rather than being dropped, unlike getZIMMessageList in the other direction.
     */
    public static ArrayList<ZIMGenMessage> zimMessageListToGenMessageList(List<ZIMMessage> list) {
        ArrayList<ZIMGenMessage> messageList = new ArrayList<ZIMGenMessage>();
        for (ZIMMessage message : list) {
            messageList.add(getGenMessage(message));
        }
        return listToArrayList(messageList);
    }
}

/*
 * Tests the ZIMCovert converters between the ZIMGen* records, with their capitalised fields and
 * int codes, and the public entity and enum types, using hand-built objects and no SDK instance.
 * Each test fills Gen objects with distinct values, converts them, and asserts that each value
 * reached the matching field or enum constant. Several tests then convert the entity back with the
 * Gen-direction methods to check the round trip. The IsNull and IsNullFromJava flags are tested
 * both ways: set on input they yield null output, and null input yields a Gen object with the flag
 * set.
 */
package im.zego.zim.internal.generated;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import im.zego.zim.entity.*;
import im.zego.zim.enums.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZIMCovertTest {

    /**
     * Builds the smallest Gen message these tests convert: the type code, an empty reactions list,
     * and replied info flagged IsNullFromJava. With that flag the replied info counts as absent;
     * the round-trip test clears it to get real replied info.
     */
    private static ZIMGenMessage genMessage(ZIMMessageType type) {
        ZIMGenMessage message = new ZIMGenMessage();
        message.Type = type.value();
        message.Reactions = new ArrayList<>();
        message.RepliedInfo = new ZIMGenMessageRepliedInfo();
        message.RepliedInfo.IsNullFromJava = true;
        return message;
    }

    /**
     * Derives the name and avatar from the ID, so asserts can expect "alice-name" and
     * "alice-avatar" without extra setup.
     */
    private static ZIMGenUserInfo genUser(String id) {
        ZIMGenUserInfo user = new ZIMGenUserInfo();
        user.UserID = id;
        user.UserName = id + "-name";
        user.UserAvatarUrl = id + "-avatar";
        return user;
    }

    /**
     * Returns a real, growable ArrayList; Arrays.asList alone gives a fixed-size list of another
     * class.
     */
    private static <T> ArrayList<T> list(T... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    @Test
    public void eachMessageTypeCodeBuildsItsClassWithItsContent() {
        ZIMGenMessage text = genMessage(ZIMMessageType.TEXT);
        text.Message = "hello";
        ZIMGenMessage command = genMessage(ZIMMessageType.COMMAND);
        // Command content is a byte array and must arrive unchanged in ZIMCommandMessage.message.
        command.CommandMessage = new byte[] {1, 2};
        ZIMGenMessage image = genMessage(ZIMMessageType.IMAGE);
        image.FileLocalPath = "/a.png";
        // FileUrl is exposed as getFileDownloadUrl, not under a name matching the Gen field.
        image.FileUrl = "http://f/a.png";
        image.FileName = "a.png";
        image.FileSize = 42;
        image.ThumbnailDownloadUrl = "http://f/t.png";
        image.ThumbnailWidth = 16;
        image.LargeImageHeight = 480;
        ZIMGenMessage audio = genMessage(ZIMMessageType.AUDIO);
        audio.MediaDuration = 7;
        ZIMGenMessage video = genMessage(ZIMMessageType.VIDEO);
        video.MediaDuration = 9;
        video.VideoFirstFrameWidth = 320;
        ZIMGenMessage revoke = genMessage(ZIMMessageType.REVOKE);
        // The revoke and original types travel as int codes and must come back as the
        // ZIMRevokeType and ZIMMessageType constants.
        revoke.RevokeType = ZIMRevokeType.ONE_WAY.value();
        revoke.OriginalMessageType = ZIMMessageType.IMAGE.value();
        revoke.OperatedUserId = "admin";
        ZIMGenMessage custom = genMessage(ZIMMessageType.CUSTOM);
        custom.Message = "{}";
        custom.SubType = 5;
        ZIMGenMessage combine = genMessage(ZIMMessageType.COMBINE);
        combine.CombineTitle = "title";
        combine.CombineID = "c1";
        // The combined list reuses the text message, so its nested conversion must also produce a
        // ZIMTextMessage with "hello".
        combine.CombineMessages = list(text);
        ZIMGenMessage tips = genMessage(ZIMMessageType.TIPS);
        tips.TipsEvent = ZIMTipsMessageEvent.GROUP_INFO_CHANGED.value();
        tips.ChangeInfo = new ZIMGenTipsMessageChangeInfo();
        tips.ChangeInfo.Type = ZIMTipsMessageChangeInfoType.GROUP_NAME_CHANGED.value();
        tips.ChangeInfo.GroupName = "new name";
        tips.ChangeInfo.GroupMuteInfo = new ZIMGenGroupMuteInfo();
        // The asserts require this operated user to come out as a ZIMGroupMemberSimpleInfo
        // carrying GroupRole 1 as memberRole.
        tips.OperatedUser = new ZIMGenInnerUserInfo();
        tips.OperatedUser.UserType = 3;
        tips.OperatedUser.UserID = "owner";
        tips.OperatedUser.GroupRole = 1;
        // A single empty inner user is enough to check that the target list keeps its size.
        tips.TargetUserList = list(new ZIMGenInnerUserInfo());
        ZIMGenMessage unknown = genMessage(ZIMMessageType.TEXT);
        // The type code is overwritten after genMessage, so only the code decides how the message
        // converts.
        unknown.Type = 7;
        ZIMGenMessage none = genMessage(ZIMMessageType.TEXT);
        none.Type = -1;

        ArrayList<ZIMMessage> messages = ZIMCovert.getZIMMessageList(list(text, command, image,
                audio, video, revoke, custom, combine, tips, unknown, none));

        // Eleven inputs give ten outputs: the first nine keep their build order and the tenth is
        // checked separately below.
        assertEquals(10, messages.size());
        assertEquals("hello", ((ZIMTextMessage) messages.get(0)).message);
        assertArrayEquals(new byte[] {1, 2}, ((ZIMCommandMessage) messages.get(1)).message);
        ZIMImageMessage imageMessage = (ZIMImageMessage) messages.get(2);
        assertEquals("/a.png", imageMessage.getFileLocalPath());
        assertEquals("http://f/a.png", imageMessage.getFileDownloadUrl());
        assertEquals("a.png", imageMessage.getFileName());
        assertEquals(42, imageMessage.getFileSize());
        assertEquals("http://f/t.png", imageMessage.getThumbnailDownloadUrl());
        assertEquals(16, imageMessage.getThumbnailWidth());
        assertEquals(480, imageMessage.getLargeImageHeight());
        assertEquals(7, ((ZIMAudioMessage) messages.get(3)).getAudioDuration());
        ZIMVideoMessage videoMessage = (ZIMVideoMessage) messages.get(4);
        assertEquals(9, videoMessage.getVideoDuration());
        assertEquals(320, videoMessage.getVideoFirstFrameWidth());
        ZIMRevokeMessage revokeMessage = (ZIMRevokeMessage) messages.get(5);
        assertEquals(ZIMRevokeType.ONE_WAY, revokeMessage.getRevokeType());
        assertEquals(ZIMMessageType.IMAGE, revokeMessage.getOriginalMessageType());
        assertEquals("admin", revokeMessage.getOperatedUserID());
        ZIMCustomMessage customMessage = (ZIMCustomMessage) messages.get(6);
        assertEquals("{}", customMessage.message);
        assertEquals(5, customMessage.subType);
        ZIMCombineMessage combineMessage = (ZIMCombineMessage) messages.get(7);
        assertEquals("title", combineMessage.title);
        assertEquals("c1", combineMessage.getCombineID());
        assertEquals("hello", ((ZIMTextMessage) combineMessage.messageList.get(0)).message);
        ZIMTipsMessage tipsMessage = (ZIMTipsMessage) messages.get(8);
        assertEquals(ZIMTipsMessageEvent.GROUP_INFO_CHANGED, tipsMessage.event);
        // The cast works only because GROUP_INFO_CHANGED with GROUP_NAME_CHANGED builds the group
        // change-info subclass.
        ZIMTipsMessageGroupChangeInfo changeInfo = (ZIMTipsMessageGroupChangeInfo) tipsMessage.changeInfo;
        assertEquals(ZIMTipsMessageChangeInfoType.GROUP_NAME_CHANGED, changeInfo.type);
        assertEquals("new name", changeInfo.groupName);
        assertEquals(1, ((ZIMGroupMemberSimpleInfo) tipsMessage.operatedUser).memberRole);
        assertEquals("owner", tipsMessage.operatedUser.userID);
        assertEquals(1, tipsMessage.targetUserList.size());
        // assertSame on the class requires the base ZIMMessage itself, not a subclass, and its
        // type must be UNKNOWN.
        assertSame(ZIMMessage.class, messages.get(9).getClass());
        assertEquals(ZIMMessageType.UNKNOWN, messages.get(9).getType());
        // These are the expected type codes of the first nine outputs, in build order. Each
        // output's getType is compared with the enum for its code.
        int[] codes = {1, 2, 11, 13, 14, 31, 200, 100, 32};
        for (int i = 0; i < codes.length; i++) {
            assertEquals(ZIMMessageType.getZIMMessageType(codes[i]), messages.get(i).getType());
        }
    }

    @Test
    public void messageCommonFieldsSurviveTheRoundTrip() {
        // Every common field gets a different value, so a swapped pair shows up, e.g. MessageID 11
        // against LocalMessageId 12.
        ZIMGenMessage gen = genMessage(ZIMMessageType.TEXT);
        gen.Message = "hi";
        gen.MessageID = 11;
        gen.LocalMessageId = 12;
        gen.MessageSeq = 13;
        gen.ConversationSeq = 14;
        gen.OrderKey = 15;
        gen.Timestamp = 16;
        gen.SenderUserId = "alice";
        gen.ConversationID = "bob";
        gen.ConversationType = ZIMConversationType.GROUP.value();
        gen.Direction = ZIMMessageDirection.RECEIVE.value();
        gen.SentStatus = ZIMMessageSentStatus.FAILED.value();
        gen.ReceiptStatus = ZIMMessageReceiptStatus.DONE.value();
        gen.IsMentionAll = true;
        gen.MentionedUserIDs = list("carol");
        gen.ExtendedData = "ext";
        gen.LocalExtendedData = "local";
        gen.RootRepliedCount = 3;
        ZIMGenMessageReaction reaction = new ZIMGenMessageReaction();
        reaction.ReactionType = "like";
        reaction.TotalCount = 2;
        reaction.SelfIncluded = true;
        reaction.UserInfos = new ArrayList<>();
        gen.Reactions = list(reaction);
        // Clearing IsNullFromJava makes the converter build replied info. Its lite info is of type
        // AUDIO, so it must become a ZIMAudioMessageLiteInfo with audioDuration 4.
        gen.RepliedInfo.IsNullFromJava = false;
        gen.RepliedInfo.MessageID = 5;
        gen.RepliedInfo.SenderUserID = "dave";
        gen.RepliedInfo.State = ZIMMessageRepliedInfoState.DELETED.value();
        gen.RepliedInfo.MessageInfo = new ZIMGenMessageLiteInfo();
        gen.RepliedInfo.MessageInfo.Type = ZIMMessageType.AUDIO.value();
        gen.RepliedInfo.MessageInfo.AudioDuration = 4;

        ZIMMessage message = ZIMCovert.getZIMMessage(gen);

        assertEquals(11, message.getMessageID());
        assertEquals(12, message.getLocalMessageID());
        assertEquals(13, message.getMessageSeq());
        assertEquals(14, message.getConversationSeq());
        assertEquals(15, message.getOrderKey());
        assertEquals(16, message.getTimestamp());
        assertEquals("alice", message.getSenderUserID());
        assertEquals("bob", message.getConversationID());
        assertEquals(ZIMConversationType.GROUP, message.getConversationType());
        assertEquals(ZIMMessageDirection.RECEIVE, message.getDirection());
        assertEquals(ZIMMessageSentStatus.FAILED, message.getSentStatus());
        assertEquals(ZIMMessageReceiptStatus.DONE, message.getReceiptStatus());
        assertTrue(message.isMentionAll());
        assertEquals("like", message.getReactions().get(0).reactionType);
        assertTrue(message.getReactions().get(0).isSelfIncluded);
        assertEquals(ZIMMessageRepliedInfoState.DELETED, message.getRepliedInfo().state);
        assertEquals(4, ((ZIMAudioMessageLiteInfo) message.getRepliedInfo().messageInfo).audioDuration);

        // Converts the entity back and checks that the same codes and values return. Timestamp,
        // the mention-all flag and reactions are asserted only in the forward direction.
        ZIMGenMessage back = ZIMCovert.getGenMessage(message);

        assertFalse(back.IsNull);
        assertEquals("hi", back.Message);
        assertEquals(ZIMMessageType.TEXT.value(), back.Type);
        assertEquals(11, back.MessageID);
        assertEquals(12, back.LocalMessageId);
        assertEquals(13, back.MessageSeq);
        assertEquals(14, back.ConversationSeq);
        assertEquals(15, back.OrderKey);
        assertEquals("alice", back.SenderUserId);
        assertEquals(gen.ConversationType, back.ConversationType);
        assertEquals(gen.Direction, back.Direction);
        assertEquals(gen.SentStatus, back.SentStatus);
        assertEquals(gen.ReceiptStatus, back.ReceiptStatus);
        assertEquals(list("carol"), back.MentionedUserIDs);
        assertEquals("ext", back.ExtendedData);
        assertEquals("local", back.LocalExtendedData);
        assertEquals(3, back.RootRepliedCount);
        assertEquals(ZIMMessageRepliedInfoState.DELETED.value(), back.RepliedInfo.State);
        assertEquals(ZIMMessageType.AUDIO.value(), back.RepliedInfo.MessageInfo.Type);
        assertEquals(4, back.RepliedInfo.MessageInfo.AudioDuration);
        // A null message converts to a Gen object flagged IsNull, not to null.
        assertTrue(ZIMCovert.getGenMessage(null).IsNull);
    }

    @Test
    public void conversationsKeepTheirTypeAndGroupFields() {
        // The group conversation sets every group-only field, while the peer conversation sets
        // only the ID, the type, a null-flagged last message and an empty mention list.
        ZIMGenConversation group = new ZIMGenConversation();
        group.ConversationID = "g1";
        group.ConversationName = "Group";
        group.Type = ZIMConversationType.GROUP.value();
        group.GroupMutedExpiredTime = 99;
        group.GroupIsDisabled = true;
        group.UnreadMessageCount = 4;
        group.NotificationStatus = ZIMConversationNotificationStatus.DO_NOT_DISTURB.value();
        group.LastMessage = genMessage(ZIMMessageType.TEXT);
        group.LastMessage.Message = "last";
        ZIMGenMessageMentionedInfo mentioned = new ZIMGenMessageMentionedInfo();
        mentioned.FromUserID = "alice";
        mentioned.Type = ZIMMessageMentionedType.MENTION_ALL.value();
        group.MentionedInfoList = list(mentioned);
        group.Marks = list(1, 2);
        ZIMGenConversation peer = new ZIMGenConversation();
        peer.ConversationID = "bob";
        peer.Type = ZIMConversationType.PEER.value();
        peer.LastMessage = genMessage(ZIMMessageType.TEXT);
        // IsNull on the last message makes the converted conversation's lastMessage null.
        peer.LastMessage.IsNull = true;
        peer.MentionedInfoList = new ArrayList<>();
        ZIMGenConversationChangeInfo change = new ZIMGenConversationChangeInfo();
        change.Conversation = group;
        change.Event = ZIMConversationEvent.DISABLED.value();

        // Converts the group through the change-info list path, so the event code and the nested
        // conversation are mapped together.
        ZIMConversationChangeInfo changeInfo = ZIMCovert.getConversationChangeInfoList(list(change)).get(0);
        ZIMConversation peerConversation = ZIMCovert.getConversation(peer);

        assertEquals(ZIMConversationEvent.DISABLED, changeInfo.event);
        // A GROUP type code yields the ZIMGroupConversation subclass; the PEER one stays a plain
        // ZIMConversation.
        ZIMGroupConversation groupConversation = (ZIMGroupConversation) changeInfo.conversation;
        assertEquals(ZIMConversationType.GROUP, groupConversation.type);
        assertEquals("Group", groupConversation.conversationName);
        assertEquals(99, groupConversation.mutedExpiredTime);
        assertTrue(groupConversation.isDisabled);
        assertEquals(4, groupConversation.unreadMessageCount);
        assertEquals(ZIMConversationNotificationStatus.DO_NOT_DISTURB, groupConversation.notificationStatus);
        assertEquals("last", ((ZIMTextMessage) groupConversation.lastMessage).message);
        assertEquals(ZIMMessageMentionedType.MENTION_ALL, groupConversation.mentionedInfoList.get(0).type);
        assertEquals("alice", groupConversation.mentionedInfoList.get(0).fromUserID);
        assertEquals(list(1, 2), groupConversation.marks);
        assertSame(ZIMConversation.class, peerConversation.getClass());
        assertEquals(ZIMConversationType.PEER, peerConversation.type);
        assertNull(peerConversation.lastMessage);

        // Converting back keeps the group-only fields, the notification code, the mention type
        // code and the last message text.
        ZIMGenConversation back = ZIMCovert.getGenConversation(groupConversation);

        assertEquals(ZIMConversationType.GROUP.value(), back.Type);
        assertEquals(99, back.GroupMutedExpiredTime);
        assertTrue(back.GroupIsDisabled);
        assertEquals(group.NotificationStatus, back.NotificationStatus);
        assertEquals(ZIMMessageMentionedType.MENTION_ALL.value(), back.MentionedInfoList.get(0).Type);
        assertEquals("last", back.LastMessage.Message);
    }

    @Test
    public void groupInfoMembersAndApplicationsLandInTheirFields() {
        ZIMGenFullGroupInfo full = new ZIMGenFullGroupInfo();
        full.BaseInfo = new ZIMGenGroupInfo();
        full.BaseInfo.GroupId = "g1";
        full.BaseInfo.GroupName = "Group";
        full.GroupNotice = "notice";
        full.NotificationStatus = ZIMGroupMessageNotificationStatus.DO_NOT_DISTURB.value();
        full.MuteInfo = new ZIMGenGroupMuteInfo();
        // Mode Custom with ExpiredTimestamp 500 must reach mutedInfo as mode and expiredTime.
        full.MuteInfo.Mode = ZIMGroupMuteMode.Custom.value();
        full.MuteInfo.ExpiredTimestamp = 500;
        full.MuteInfo.Roles = list(3);
        full.VerifyInfo = new ZIMGenGroupVerifyInfo();
        full.VerifyInfo.JoinMode = ZIMGroupJoinMode.FORBID.value();
        full.VerifyInfo.InviteMode = ZIMGroupInviteMode.ADMIN.value();
        full.VerifyInfo.BeInviteMode = ZIMGroupBeInviteMode.AUTH.value();
        full.MaxMemberCount = 200;
        ZIMGenGroupMemberInfo member = new ZIMGenGroupMemberInfo();
        member.UserInfo = genUser("alice");
        member.MemberNickName = "Al";
        // MemberRole stays a plain int, so 2 comes out as memberRole 2.
        member.MemberRole = 2;
        member.MuteExpiredTimestamp = 77;
        member.GroupEnterInfo = new ZIMGenGroupEnterInfo();
        member.GroupEnterInfo.EnterType = ZIMGroupEnterType.INVITED.value();
        member.GroupEnterInfo.EnterTime = 10;
        member.GroupEnterInfo.OperatedUser = new ZIMGenGroupMemberSimpleInfo();
        member.GroupEnterInfo.OperatedUser.BaseInfo = genUser("owner");
        member.GroupEnterInfo.OperatedUser.MemberRole = 1;
        ZIMGenGroupApplicationInfo application = new ZIMGenGroupApplicationInfo();
        // The application shares the same base group info object as the full group info.
        application.GroupInfo = full.BaseInfo;
        application.ApplyUser = genUser("bob");
        application.Type = ZIMGroupApplicationType.INVITE.value();
        application.State = ZIMGroupApplicationState.REJECTED.value();
        application.OperatedUser = new ZIMGenGroupMemberSimpleInfo();
        // The flagged operated user becomes a null operatedUser in the converted application.
        application.OperatedUser.IsNullFromJava = true;

        ZIMGroupFullInfo groupInfo = ZIMCovert.getFullGroupInfo(full);
        // Member conversion flattens UserInfo into userID and userName, and maps the enter type
        // and operator, including the operator's role.
        ZIMGroupMemberInfo memberInfo = ZIMCovert.getGroupMemberInfos(list(member)).get(0);
        ZIMGroupApplicationInfo applicationInfo =
                ZIMCovert.getZIMGenGroupApplicationInfoArrayList(list(application)).get(0);

        assertEquals("g1", groupInfo.baseInfo.groupID);
        assertEquals("Group", groupInfo.baseInfo.groupName);
        assertEquals("notice", groupInfo.groupNotice);
        assertEquals(ZIMGroupMessageNotificationStatus.DO_NOT_DISTURB, groupInfo.notificationStatus);
        assertEquals(ZIMGroupMuteMode.Custom, groupInfo.mutedInfo.mode);
        assertEquals(500, groupInfo.mutedInfo.expiredTime);
        assertEquals(ZIMGroupJoinMode.FORBID, groupInfo.verifyInfo.joinMode);
        assertEquals(ZIMGroupInviteMode.ADMIN, groupInfo.verifyInfo.inviteMode);
        assertEquals(ZIMGroupBeInviteMode.AUTH, groupInfo.verifyInfo.beInviteMode);
        assertEquals(200, groupInfo.maxMemberCount);
        assertEquals("alice", memberInfo.userID);
        assertEquals("alice-name", memberInfo.userName);
        assertEquals("Al", memberInfo.memberNickname);
        assertEquals(2, memberInfo.memberRole);
        assertEquals(77, memberInfo.muteExpiredTime);
        assertEquals(ZIMGroupEnterType.INVITED, memberInfo.groupEnterInfo.enterType);
        assertEquals("owner", memberInfo.groupEnterInfo.operatedUser.userID);
        assertEquals(1, memberInfo.groupEnterInfo.operatedUser.memberRole);
        assertEquals("bob", applicationInfo.applyUser.userID);
        assertEquals(ZIMGroupApplicationType.INVITE, applicationInfo.type);
        assertEquals(ZIMGroupApplicationState.REJECTED, applicationInfo.state);
        assertNull(applicationInfo.operatedUser);

        // Builds the advanced config whose enum values must leave as their int codes.
        ZIMGroupAdvancedConfig config = new ZIMGroupAdvancedConfig();
        config.joinMode = ZIMGroupJoinMode.AUTH;
        config.inviteMode = ZIMGroupInviteMode.ADMIN;
        config.beInviteMode = ZIMGroupBeInviteMode.AUTH;
        config.maxMemberCount = 50;
        ZIMGenGroupAdvancedConfig genConfig = ZIMCovert.groupAdvancedConfigToGenGroupAdvancedConfig(config);
        assertEquals(ZIMGroupJoinMode.AUTH.value(), genConfig.JoinMode);
        assertEquals(ZIMGroupInviteMode.ADMIN.value(), genConfig.InviteMode);
        assertEquals(ZIMGroupBeInviteMode.AUTH.value(), genConfig.BeInviteMode);
        assertEquals(50, genConfig.MaxMemberCount);
    }

    @Test
    public void roomMembersAttributesAndConfigsKeepTheirValues() {
        ZIMGenRoomMemberInfo member = new ZIMGenRoomMemberInfo();
        member.UserInfo = genUser("alice");
        ZIMGenRoomAttributesUpdateInfo update = new ZIMGenRoomAttributesUpdateInfo();
        update.Action = ZIMRoomAttributesUpdateAction.DELETE.value();
        update.RoomAttributes = new HashMap<>();
        update.RoomAttributes.put("k", "v");
        ZIMGenRoomMemberAttributesOperatedInfo operated = new ZIMGenRoomMemberAttributesOperatedInfo();
        operated.AttributesInfo = new ZIMGenRoomMemberAttributesInfo();
        operated.AttributesInfo.UserId = "bob";
        // The member attributes reuse the update's map, so both converted results must show "k"
        // mapped to "v".
        operated.AttributesInfo.Attributes = update.RoomAttributes;
        operated.ErrorKeys = list("bad");

        // Room member conversion copies the ID, name and avatar URL out of the nested UserInfo.
        ZIMRoomMemberInfo memberInfo = ZIMCovert.getRoomMemberInfos(list(member)).get(0);
        ZIMRoomAttributesUpdateInfo updateInfo = ZIMCovert.getRoomAttributesUpdateInfos(list(update)).get(0);
        ZIMRoomMemberAttributesOperatedInfo operatedInfo =
                ZIMCovert.getRoomMemberAttributesOperatedInfoList(list(operated)).get(0);

        assertEquals("alice", memberInfo.userID);
        assertEquals("alice-name", memberInfo.userName);
        assertEquals("alice-avatar", memberInfo.userAvatarUrl);
        assertEquals(ZIMRoomAttributesUpdateAction.DELETE, updateInfo.action);
        assertEquals("v", updateInfo.roomAttributes.get("k"));
        assertEquals("bob", operatedInfo.attributesInfo.userID);
        assertEquals("v", operatedInfo.attributesInfo.attributes.get("k"));
        assertEquals(list("bad"), operatedInfo.errorKeys);

        ZIMRoomInfo roomInfo = new ZIMRoomInfo();
        roomInfo.roomID = "r1";
        roomInfo.roomName = "Room";
        ZIMRoomAttributesSetConfig setConfig = new ZIMRoomAttributesSetConfig();
        // Only isDeleteAfterOwnerLeft is set, so IsForce and IsUpdateOwner must stay false in the
        // Gen config.
        setConfig.isDeleteAfterOwnerLeft = true;
        ZIMRoomMemberQueryConfig queryConfig = new ZIMRoomMemberQueryConfig();
        queryConfig.nextFlag = "next";
        queryConfig.count = 30;
        ZIMGenRoomInfo genRoom = ZIMCovert.roomInfoToGenRoomInfo(roomInfo);
        ZIMGenRoomAttributesSetConfig genSetConfig =
                ZIMCovert.roomAttributesSetConfigToGenRoomAttributesSetConfig(setConfig);
        ZIMGenRoomMemberQueryConfig genQueryConfig =
                ZIMCovert.roomMemberQueryConfigToGenRoomMemberQueryConfig(queryConfig);
        assertEquals("r1", genRoom.RoomId);
        assertEquals("Room", genRoom.RoomName);
        assertFalse(genSetConfig.IsForce);
        assertTrue(genSetConfig.IsDeleteAfterOwnerLeft);
        assertFalse(genSetConfig.IsUpdateOwner);
        assertEquals("next", genQueryConfig.NextFlag);
        assertEquals(30, genQueryConfig.Count);
        // A null query config yields a Gen config flagged IsNullFromJava instead of null.
        assertTrue(ZIMCovert.roomMemberQueryConfigToGenRoomMemberQueryConfig(null).IsNullFromJava);
    }

    @Test
    public void callInfoAndInviteConfigKeepCallerModeAndStates() {
        ZIMGenCallUserInfo invitee = new ZIMGenCallUserInfo();
        invitee.UserId = "bob";
        invitee.State = ZIMCallUserState.ACCEPTED.value();
        ZIMGenCallInfo call = new ZIMGenCallInfo();
        call.CallId = "call1";
        call.Caller = "alice";
        call.Inviter = "carol";
        call.Mode = ZIMCallInvitationMode.ADVANCED.value();
        call.State = ZIMCallState.ENDED.value();
        call.CallUserInfos = list(invitee);
        ZIMGenErrorUserInfo error = new ZIMGenErrorUserInfo();
        error.UserId = "dave";
        error.Reason = 3;
        ZIMGenCallInvitationSentInfo sent = new ZIMGenCallInvitationSentInfo();
        sent.Timeout = 30;
        // The sent info has two lists: ErrorInvitees of call user infos becomes errorInvitees, and
        // ErrorList of error infos becomes errorUserList with the reason kept.
        sent.ErrorInvitees = list(invitee);
        sent.ErrorList = list(error);
        ZIMGenCallingInvitationSentInfo callingSent = new ZIMGenCallingInvitationSentInfo();
        // In the calling variant, ErrorInvitees holds error infos and surfaces as errorUserList.
        callingSent.ErrorInvitees = list(error);

        ZIMCallInfo callInfo = ZIMCovert.getCallInfos(list(call)).get(0);
        ZIMCallInvitationSentInfo sentInfo = ZIMCovert.getCallInvitationSentInfo(sent);

        assertEquals("call1", callInfo.callID);
        assertEquals("alice", callInfo.caller);
        assertEquals("carol", callInfo.inviter);
        assertEquals(ZIMCallInvitationMode.ADVANCED, callInfo.mode);
        assertEquals(ZIMCallState.ENDED, callInfo.state);
        assertEquals("bob", callInfo.callUserList.get(0).userID);
        assertEquals(ZIMCallUserState.ACCEPTED, callInfo.callUserList.get(0).state);
        assertEquals(30, sentInfo.timeout);
        assertEquals("bob", sentInfo.errorInvitees.get(0).userID);
        assertEquals("dave", sentInfo.errorUserList.get(0).userID);
        assertEquals(3, sentInfo.errorUserList.get(0).reason);
        assertEquals("dave", ZIMCovert.getCallingInvitationSentInfo(callingSent).errorUserList.get(0).userID);

        ZIMCallInviteConfig config = new ZIMCallInviteConfig();
        config.timeout = 60;
        config.mode = ZIMCallInvitationMode.ADVANCED;
        config.extendedData = "ext";
        // A non-null pushConfig switches EnableOfflinePush on, and its title becomes
        // OfflinePushTitle.
        config.pushConfig = new ZIMPushConfig();
        config.pushConfig.title = "Call";
        ZIMGenCallInviteConfig genConfig = ZIMCovert.getGenCallInviteConfig(config);
        assertEquals(60, genConfig.Timeout);
        assertEquals(ZIMCallInvitationMode.ADVANCED.value(), genConfig.Mode);
        assertEquals("ext", genConfig.ExtendedData);
        assertTrue(genConfig.EnableOfflinePush);
        assertEquals("Call", genConfig.PushConfig.OfflinePushTitle);
        // A default calling config has no push config, so EnableOfflinePush stays false; null
        // input instead gives IsNullFromJava true.
        ZIMGenCallingInviteConfig genCallingConfig = ZIMCovert.getGenCallingInviteConfig(new ZIMCallingInviteConfig());
        assertFalse(genCallingConfig.EnableOfflinePush);
        assertFalse(genCallingConfig.IsNullFromJava);
        assertTrue(ZIMCovert.getGenCallingInviteConfig(null).IsNullFromJava);
    }

    @Test
    public void friendsApplicationsAndRelationsMapTheirCodes() {
        ZIMGenFriendInfo friend = new ZIMGenFriendInfo();
        friend.UserInfo = genUser("bob");
        friend.FriendAlias = "Bobby";
        friend.Attributes = new HashMap<>();
        friend.Attributes.put("k", "v");
        friend.CreateTime = 8;
        ZIMGenFriendApplicationInfo application = new ZIMGenFriendApplicationInfo();
        application.ApplyUser = genUser("carol");
        application.Wording = "hi";
        application.Type = ZIMFriendApplicationType.SENT.value();
        application.State = ZIMFriendApplicationState.EXPIRED.value();
        ZIMGenFriendRelationInfo relation = new ZIMGenFriendRelationInfo();
        relation.UserID = "dave";
        relation.Type = ZIMUserRelationType.BOTH_SELF_HAVE.value();

        // The friend's Attributes map reaches friendAttributes, and the nested UserInfo is
        // flattened into userID and userName.
        ZIMFriendInfo friendInfo = ZIMCovert.getZIMFriendInfoArrayList(list(friend)).get(0);
        ZIMFriendApplicationInfo applicationInfo =
                ZIMCovert.getZIMGenFriendApplicationInfoArrayList(list(application)).get(0);
        ZIMFriendRelationInfo relationInfo = ZIMCovert.getZIMFriendRelationInfo(list(relation)).get(0);

        assertEquals("bob", friendInfo.userID);
        assertEquals("bob-name", friendInfo.userName);
        assertEquals("Bobby", friendInfo.friendAlias);
        assertEquals("v", friendInfo.friendAttributes.get("k"));
        assertEquals(8, friendInfo.createTime);
        assertEquals("carol", applicationInfo.applyUser.userID);
        assertEquals("hi", applicationInfo.wording);
        assertEquals(ZIMFriendApplicationType.SENT, applicationInfo.type);
        assertEquals(ZIMFriendApplicationState.EXPIRED, applicationInfo.state);
        assertEquals("dave", relationInfo.userID);
        assertEquals(ZIMUserRelationType.BOTH_SELF_HAVE, relationInfo.type);

        ZIMFriendApplicationSendConfig sendConfig = new ZIMFriendApplicationSendConfig();
        sendConfig.wording = "add me";
        sendConfig.friendAlias = "Al";
        // friendAlias leaves as Alias. Without a push config, EnableOfflinePush is false.
        ZIMGenFriendApplicationSendConfig genSendConfig = ZIMCovert.getGenZIMSendFriendApplicationConfig(sendConfig);
        assertEquals("add me", genSendConfig.Wording);
        assertEquals("Al", genSendConfig.Alias);
        assertFalse(genSendConfig.EnableOfflinePush);
        ZIMFriendRelationCheckConfig checkConfig = new ZIMFriendRelationCheckConfig();
        checkConfig.type = ZIMFriendRelationCheckType.SINGLE;
        assertEquals(ZIMFriendRelationCheckType.SINGLE.value(), ZIMCovert.getGenZIMFriendCheckConfig(checkConfig).Type);
        // A null check type falls back to BOTH.
        checkConfig.type = null;
        assertEquals(ZIMFriendRelationCheckType.BOTH.value(), ZIMCovert.getGenZIMFriendCheckConfig(checkConfig).Type);
    }

    @Test
    public void errorsAndSelfUserInfoKeepCodeAndRules() {
        ZIMGenError error = new ZIMGenError();
        // The error code enters as the int value of an enum constant and must map back to that
        // constant along with the message.
        error.ErrorCode = ZIMErrorCode.TOKEN_EXPIRED.value();
        error.Message = "expired";
        ZIMGenSelfUserInfo self = new ZIMGenSelfUserInfo();
        self.UserFullInfo = new ZIMGenFullUserInfo();
        self.UserFullInfo.BaseInfo = genUser("alice");
        self.UserFullInfo.ExtendedData = "ext";
        self.UserRule = new ZIMGenUserRule();
        self.UserRule.OfflinePushRule = new ZIMGenUserOfflinePushRule();
        // Platform types are kept as int lists in both records, so the asserts compare int lists,
        // not enums.
        self.UserRule.OfflinePushRule.OnlinePlatforms = list(ZIMPlatformType.ANDROID.value());
        self.UserRule.OfflinePushRule.NotToReceiveOfflinePushPlatforms = list(ZIMPlatformType.WEB.value());

        ZIMError zimError = ZIMCovert.getZimError(error);
        ZIMSelfUserInfo selfInfo = ZIMCovert.getZIMSelfUserInfo(self);

        assertEquals(ZIMErrorCode.TOKEN_EXPIRED, zimError.code);
        assertEquals("expired", zimError.message);
        // Raw numbers set directly on ErrorCode must also map to the constants the asserts name,
        // not only values taken from the enum.
        error.ErrorCode = 6000005;
        assertEquals(ZIMErrorCode.TRIGGER_SERVER_FREQUENCY_LIMIT, ZIMCovert.getZimError(error).code);
        error.ErrorCode = 6000105;
        assertEquals(ZIMErrorCode.REQUEST_TIMEOUT, ZIMCovert.getZimError(error).code);
        assertEquals("alice", selfInfo.userFullInfo.baseInfo.userID);
        assertEquals("ext", selfInfo.userFullInfo.extendedData);
        assertEquals(list(ZIMPlatformType.ANDROID.value()), selfInfo.userRule.offlinePushRule.onlinePlatforms);
        assertEquals(list(ZIMPlatformType.WEB.value()),
                selfInfo.userRule.offlinePushRule.notToReceiveOfflinePushPlatforms);
    }
}

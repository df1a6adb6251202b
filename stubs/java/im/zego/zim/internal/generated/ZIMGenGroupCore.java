/*
 * Keeps every group, member, attribute, mute and application in static collections inside the
 * process, guarded by the class lock, and answers each request at once through
 * ZIMGenMethod.CppProxy.answer. Its data therefore lasts only as long as the process, and its
 * events reach only the other sessions that ZIMGenServer holds in that process. The public SDK
 * instead sends these requests through its native core to the IM server, which stores the groups
 * and pushes the events to the users' devices.
 */
package im.zego.zim.internal.generated;

import static im.zego.zim.internal.generated.ZIMGenMethod.CppProxy.answer;
import static im.zego.zim.internal.generated.ZIMGenMethod.CppProxy.error;
import static im.zego.zim.internal.generated.ZIMGenMethod.CppProxy.session;

import im.zego.zim.enums.ZIMErrorCode;
import im.zego.zim.enums.ZIMGroupMessageNotificationStatus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

/**
 * Stand-in for the group part of the IM SDK's native core and of the IM server behind it (see
 * ZIMGenMethod and ZIMGenServer). The server keeps every group (info, notice, attributes, modes,
 * mute state and members with their roles) and the join and invite applications. Owners and
 * admins manage the group; the join mode decides whether users join at once, apply or may not
 * join, the invite mode who may invite and the be-invite mode whether invitees must accept. Each
 * change reaches the other instances of the users it concerns as a group event. The members of a
 * group are registered as conversation type 2 in ZIMGenServer.conversationMembers.
 */
final class ZIMGenGroupCore {
    private static final int OWNER = 1, ADMIN = 2, MEMBER = 3;
    private static final int GROUP = 2;
    private static final int QUIT = 0, ENTER = 1;
    private static final int CREATED = 1, DISMISSED = 2, JOINED = 3, INVITED = 4, LEFT = 5, KICKED_OUT = 6;
    private static final int MEMBER_JOINED = 1, MEMBER_LEFT = 2, MEMBER_KICKED_OUT = 3, MEMBER_INVITED = 4;
    private static final int ENTER_CREATED = 1, ENTER_JOIN_APPLY = 2, ENTER_JOINED = 3, ENTER_INVITED = 4, ENTER_INVITE_APPLY = 5;
    /** Join modes ANY, AUTH, FORBID; invite modes ANY, ADMIN; be-invite modes NONE, AUTH. */
    private static final int ANY = 0, AUTH = 1, FORBID = 2;
    private static final int MUTE_NONE = 0, MUTE_NORMAL = 1, MUTE_ALL = 2, MUTE_CUSTOM = 3;
    private static final int JOIN = 1, INVITE = 2, BE_INVITE = 3;
    private static final int WAITING = 1, ACCEPTED = 2, REJECTED = 3;
    private static final int LIST_ADDED = 0;
    private static final int ATTRIBUTES_SET = 0, ATTRIBUTES_DELETE = 1;
    private static final int DEFAULT_MAX_MEMBERS = 500, DEFAULT_PAGE = 100;
    private static final int MAX_ATTRIBUTES = 10, MAX_KEY_LENGTH = 16, MAX_VALUE_LENGTH = 1024, MAX_TOTAL_LENGTH = 8192;

    private static final class Group {
        final String groupID;
        String name, avatarUrl, notice = "";
        final Map<String, String> attributes = new LinkedHashMap<>();
        final long createTime = System.currentTimeMillis();
        final int maxMemberCount;
        int joinMode, inviteMode, beInviteMode;
        int muteMode;
        /** 0 not muted, -1 muted for good, else when the mute ends (ms). */
        long muteExpired;
        ArrayList<Integer> muteRoles = new ArrayList<>();
        boolean dismissed;
        /** By user ID, in the order they entered. */
        final Map<String, Member> members = new LinkedHashMap<>();

        Group(String groupID, String name, String avatarUrl, int maxMemberCount) {
            this.groupID = groupID;
            this.name = name;
            this.avatarUrl = avatarUrl;
            this.maxMemberCount = maxMemberCount;
        }

        /** Enters the user with the role; the operator is who let the user in (null for none). */
        Member add(String userID, int role, int enterType, Member operator) {
            Member member = new Member(userID, role, enterType, operator == null ? nobody() : simpleInfo(operator));
            members.put(userID, member);
            return member;
        }

        /** The owner and admins. */
        ArrayList<String> managers() {
            ArrayList<String> managers = new ArrayList<>();
            for (Member member : members.values()) {
                if (member.role != MEMBER) {
                    managers.add(member.userID);
                }
            }
            return managers;
        }
    }

    private static final class Member {
        final String userID;
        String nickname = "";
        int role;
        /** 0 not muted, -1 muted for good, else when the mute ends (ms). */
        long muteExpired;
        final long enterTime = System.currentTimeMillis();
        final int enterType;
        final ZIMGenGroupMemberSimpleInfo enteredThrough;

        Member(String userID, int role, int enterType, ZIMGenGroupMemberSimpleInfo enteredThrough) {
            this.userID = userID;
            this.role = role;
            this.enterType = enterType;
            this.enteredThrough = enteredThrough;
        }
    }

    /** A join application (the user applies) or an invite application (the inviter invites the user). */
    private static final class Application {
        final Group group;
        final int type;
        final String userID;
        final String inviterID;
        String wording;
        final long createTime = System.currentTimeMillis();
        long updateTime = createTime;
        int state = WAITING;
        /** The inviter, or the admin who answered a join application. */
        ZIMGenGroupMemberSimpleInfo operatedUser;

        Application(Group group, int type, String userID, String inviterID, String wording, ZIMGenGroupMemberSimpleInfo operatedUser) {
            this.group = group;
            this.type = type;
            this.userID = userID;
            this.inviterID = inviterID;
            this.wording = wording;
            this.operatedUser = operatedUser;
        }

        /** The users the application concerns: for a join application the applicant and the managers. */
        Collection<String> concerned() {
            if (type == INVITE) {
                return Arrays.asList(userID, inviterID);
            }
            ArrayList<String> users = group.managers();
            users.add(userID);
            return users;
        }
    }

    private static final Map<String, Group> groups = new LinkedHashMap<>();
    private static final ArrayList<Application> applications = new ArrayList<>();
    private static int lastGroupNumber;

    static {
        ZIMGenServer.conversationMembers.put(GROUP, ZIMGenGroupCore::members);
    }

    /** The user IDs of the group's members, or null when there is no such group (or it was dismissed). */
    static synchronized Collection<String> members(String groupID) {
        Group group = groupID == null ? null : groups.get(groupID);
        return group == null || group.dismissed ? null : new ArrayList<>(group.members.keySet());
    }

    /** Whether the member is muted now, on its own or by the group's mute of its role. */
    static synchronized boolean muted(String groupID, String userID) {
        Group group = groups.get(groupID);
        Member member = group == null ? null : group.members.get(userID);
        return member != null && (muteExpired(member.muteExpired) != 0
                || (muteExpired(group.muteExpired) != 0 && group.muteRoles.contains(member.role)));
    }

    /** The group's ID, name and avatar, or null when there is no such group. */
    static synchronized ZIMGenGroupInfo info(String groupID) {
        Group group = groups.get(groupID);
        return group == null ? null : baseInfo(group);
    }

    /** The user's info as a member of the group (role, nickname), or null when the user is not one. */
    static synchronized ZIMGenGroupMemberInfo memberInfo(String groupID, String userID) {
        Group group = groups.get(groupID);
        Member member = group == null ? null : group.members.get(userID);
        return member == null ? null : memberInfo(member);
    }

    // Creating, joining and leaving

    /** Without a group ID the server names the group; the users listed enter as invited members. */
    static synchronized void createGroup(long handle, ZIMGenGroupInfo groupInfo, ArrayList<String> userIDs, ZIMGenGroupAdvancedConfig config, int requestId) {
        Consumer<ZIMGenError> reply = e -> answer(c -> c.onCreateGroupResult(handle, null, new ArrayList<>(), new ArrayList<>(), e, requestId));
        ZIMGenServer.User self = session(handle, reply);
        if (self == null) {
            return;
        }
        boolean advanced = config != null && !config.IsNullFromJava;
        if (groupInfo == null || groupInfo.IsNullFromJava
                || (advanced && (!modeValid(config.JoinMode, FORBID) || !modeValid(config.InviteMode, AUTH) || !modeValid(config.BeInviteMode, AUTH)))) {
            reply.accept(error(ZIMErrorCode.PARAM_INVALID));
            return;
        }
        String groupID = groupInfo.GroupId == null || groupInfo.GroupId.isEmpty() ? "group-" + ++lastGroupNumber : groupInfo.GroupId;
        if (groups.containsKey(groupID)) {
            reply.accept(error(ZIMErrorCode.GROUP_ALREADY_EXISTS));
            return;
        }
        Group group = new Group(groupID, text(groupInfo.GroupName), text(groupInfo.GroupAvatarUrl),
                advanced && config.MaxMemberCount > 0 ? config.MaxMemberCount : DEFAULT_MAX_MEMBERS);
        if (advanced) {
            group.notice = text(config.GroupNotice);
            if (config.GroupAttributes != null) {
                group.attributes.putAll(config.GroupAttributes);
            }
            group.joinMode = config.JoinMode;
            group.inviteMode = config.InviteMode;
            group.beInviteMode = config.BeInviteMode;
        }
        Member owner = group.add(self.userID, OWNER, ENTER_CREATED, null);
        ArrayList<ZIMGenErrorUserInfo> failed = new ArrayList<>();
        admit(group, userIDs, owner, ENTER_INVITED, failed);
        groups.put(groupID, group);
        answer(c -> c.onCreateGroupResult(handle, fullInfo(group), memberInfos(group.members.values()), failed, error(ZIMErrorCode.SUCCESS), requestId));
        tell(handle, group.members.keySet(), (c, h) -> c.onGroupStateChanged(h, ENTER, CREATED, operatedInfo(owner), fullInfo(group)));
    }

    /** Only a group that lets anyone join (join mode ANY) can be joined at once. */
    static synchronized void joinGroup(long handle, String groupID, int requestId) {
        Consumer<ZIMGenError> reply = e -> answer(c -> c.onJoinGroupResult(handle, null, e, requestId));
        ZIMGenServer.User self = session(handle, reply);
        Group group = self == null ? null : find(groupID, reply);
        if (group == null) {
            return;
        }
        ZIMErrorCode code = group.members.containsKey(self.userID) ? ZIMErrorCode.MEMBER_IS_ALREADY_IN_THE_GROUP
                : group.joinMode != ANY ? ZIMErrorCode.JOIN_GROUP_ERROR : room(group);
        if (code != ZIMErrorCode.SUCCESS) {
            reply.accept(error(code));
            return;
        }
        Member joined = group.add(self.userID, MEMBER, ENTER_JOINED, null);
        answer(c -> c.onJoinGroupResult(handle, fullInfo(group), error(ZIMErrorCode.SUCCESS), requestId));
        changed(handle, group, ENTER, Collections.singletonList(joined), joined, JOINED, MEMBER_JOINED);
    }

    /** The owner does not leave: the owner transfers the group or dismisses it. */
    static synchronized void leaveGroup(long handle, String groupID, int requestId) {
        Consumer<ZIMGenError> reply = e -> answer(c -> c.onLeaveGroupResult(handle, groupID, e, requestId));
        Member self = caller(handle, groupID, reply);
        if (self == null || !allowed(self.role != OWNER, reply)) {
            return;
        }
        Group group = groups.get(groupID);
        group.members.remove(self.userID);
        answer(c -> c.onLeaveGroupResult(handle, groupID, error(ZIMErrorCode.SUCCESS), requestId));
        changed(handle, group, QUIT, Collections.singletonList(self), self, LEFT, MEMBER_LEFT);
    }

    static synchronized void dismissGroup(long handle, String groupID, int requestId) {
        Consumer<ZIMGenError> reply = e -> answer(c -> c.onDismissGroupResult(handle, groupID, e, requestId));
        Member self = caller(handle, groupID, reply);
        if (self == null || !allowed(self.role == OWNER, reply)) {
            return;
        }
        Group group = groups.get(groupID);
        group.dismissed = true;
        answer(c -> c.onDismissGroupResult(handle, groupID, error(ZIMErrorCode.SUCCESS), requestId));
        tell(handle, group.members.keySet(), (c, h) -> c.onGroupStateChanged(h, QUIT, DISMISSED, operatedInfo(self), fullInfo(group)));
    }

    /**
     * Who may invite follows the invite mode; the invitees enter at once only where the
     * be-invite mode asks for no consent (else the inviter sends invite applications).
     */
    static synchronized void inviteUsersIntoGroup(long handle, ArrayList<String> invitees, String groupID, int requestId) {
        Consumer<ZIMGenError> reply = e -> answer(c -> c.onInviteUsersIntoGroupResult(handle, groupID, new ArrayList<>(), new ArrayList<>(), e, requestId));
        Member self = inviter(handle, invitees, groupID, reply);
        if (self == null) {
            return;
        }
        Group group = groups.get(groupID);
        if (group.beInviteMode == AUTH) {
            reply.accept(error(ZIMErrorCode.INVITE_USER_INTO_GROUP_ERROR));
            return;
        }
        ArrayList<ZIMGenErrorUserInfo> failed = new ArrayList<>();
        ArrayList<Member> added = admit(group, invitees, self, ENTER_INVITED, failed);
        answer(c -> c.onInviteUsersIntoGroupResult(handle, groupID, memberInfos(added), failed, error(ZIMErrorCode.SUCCESS), requestId));
        changed(handle, group, ENTER, added, self, INVITED, MEMBER_INVITED);
    }

    /** The owner removes admins and members, an admin members only. */
    static synchronized void kickGroupMembers(long handle, ArrayList<String> userIDs, String groupID, int requestId) {
        Consumer<ZIMGenError> reply = e -> answer(c -> c.onKickGroupMembersResult(handle, groupID, new ArrayList<>(), new ArrayList<>(), e, requestId));
        Member self = manager(handle, groupID, reply);
        if (self == null || !valid(userIDs != null && !userIDs.isEmpty(), reply)) {
            return;
        }
        Group group = groups.get(groupID);
        ArrayList<ZIMGenErrorUserInfo> failed = new ArrayList<>();
        ArrayList<Member> kicked = over(group, self, userIDs, failed);
        ArrayList<String> kickedIDs = new ArrayList<>();
        for (Member member : kicked) {
            group.members.remove(member.userID);
            kickedIDs.add(member.userID);
        }
        answer(c -> c.onKickGroupMembersResult(handle, groupID, kickedIDs, failed, error(ZIMErrorCode.SUCCESS), requestId));
        changed(handle, group, QUIT, kicked, self, KICKED_OUT, MEMBER_KICKED_OUT);
    }

    /** The owner hands the group to another member and becomes a plain member. */
    static synchronized void transferGroupOwner(long handle, String groupID, String toUserID, int requestId) {
        Consumer<ZIMGenError> reply = e -> answer(c -> c.onTransferGroupOwnerResult(handle, groupID, toUserID, e, requestId));
        Member self = caller(handle, groupID, reply);
        if (self == null || !allowed(self.role == OWNER, reply)) {
            return;
        }
        Group group = groups.get(groupID);
        Member target = group.members.get(toUserID);
        if (target == null || target == self) {
            reply.accept(error(target == null ? ZIMErrorCode.USER_IS_NOT_IN_THE_GROUP : ZIMErrorCode.TRANSFER_OWNER_ERROR));
            return;
        }
        self.role = MEMBER;
        target.role = OWNER;
        answer(c -> c.onTransferGroupOwnerResult(handle, groupID, toUserID, error(ZIMErrorCode.SUCCESS), requestId));
        memberInfoUpdated(handle, group, Arrays.asList(self, target), self);
    }

    // Group info

    /** Anyone may look a group up (to decide whether to join it). */
    static synchronized void queryGroupInfo(long handle, String groupID, int requestId) {
        Consumer<ZIMGenError> reply = e -> answer(c -> c.onQueryGroupInfoResult(handle, null, e, requestId));
        Group group = session(handle, reply) == null ? null : find(groupID, reply);
        if (group != null) {
            answer(c -> c.onQueryGroupInfoResult(handle, fullInfo(group), error(ZIMErrorCode.SUCCESS), requestId));
        }
    }

    /** The groups the user is a member of. */
    static synchronized void queryGroupList(long handle, int requestId) {
        ZIMGenServer.User self = session(handle, e -> answer(c -> c.onQueryGroupListResult(handle, new ArrayList<>(), e, requestId)));
        if (self == null) {
            return;
        }
        ArrayList<ZIMGenGroup> list = new ArrayList<>();
        for (Group group : joined(self.userID)) {
            // Each group is listed with the notification status fixed at NOTIFY in this stub,
            // whereas the public SDK reports the status the user set for that group.
            list.add(new ZIMGenGroup(baseInfo(group), ZIMGroupMessageNotificationStatus.NOTIFY.value(), false));
        }
        answer(c -> c.onQueryGroupListResult(handle, list, error(ZIMErrorCode.SUCCESS), requestId));
    }

    static synchronized void updateGroupName(long handle, String groupName, String groupID, int requestId) {
        Consumer<ZIMGenError> reply = e -> answer(c -> c.onUpdateGroupNameResult(handle, groupID, groupName, e, requestId));
        Member self = manager(handle, groupID, reply);
        if (self != null) {
            Group group = groups.get(groupID);
            group.name = text(groupName);
            answer(c -> c.onUpdateGroupNameResult(handle, groupID, groupName, error(ZIMErrorCode.SUCCESS), requestId));
            tell(handle, group.members.keySet(), (c, h) -> c.onGroupNameUpdated(h, group.name, operatedInfo(self), groupID));
        }
    }

    static synchronized void updateGroupNotice(long handle, String groupNotice, String groupID, int requestId) {
        Consumer<ZIMGenError> reply = e -> answer(c -> c.onUpdateGroupNoticeResult(handle, groupID, groupNotice, e, requestId));
        Member self = manager(handle, groupID, reply);
        if (self != null) {
            Group group = groups.get(groupID);
            group.notice = text(groupNotice);
            answer(c -> c.onUpdateGroupNoticeResult(handle, groupID, groupNotice, error(ZIMErrorCode.SUCCESS), requestId));
            tell(handle, group.members.keySet(), (c, h) -> c.onGroupNoticeUpdated(h, group.notice, operatedInfo(self), groupID));
        }
    }

    static synchronized void updateGroupAvatarUrl(long handle, String groupAvatarUrl, String groupID, int requestId) {
        Consumer<ZIMGenError> reply = e -> answer(c -> c.onUpdateGroupAvatarUrlResult(handle, groupID, groupAvatarUrl, e, requestId));
        Member self = manager(handle, groupID, reply);
        if (self != null) {
            Group group = groups.get(groupID);
            group.avatarUrl = text(groupAvatarUrl);
            answer(c -> c.onUpdateGroupAvatarUrlResult(handle, groupID, groupAvatarUrl, error(ZIMErrorCode.SUCCESS), requestId));
            tell(handle, group.members.keySet(), (c, h) -> c.onGroupAvatarUrlUpdated(h, group.avatarUrl, operatedInfo(self), groupID));
        }
    }

    static synchronized void updateGroupJoinMode(long handle, int mode, String groupID, int requestId) {
        Member self = updateMode(handle, groupID, mode, FORBID, e -> answer(c -> c.onUpdateGroupJoinModeResult(handle, groupID, mode, e, requestId)));
        if (self != null) {
            groups.get(groupID).joinMode = mode;
            answer(c -> c.onUpdateGroupJoinModeResult(handle, groupID, mode, error(ZIMErrorCode.SUCCESS), requestId));
            verifyInfoUpdated(handle, groups.get(groupID), self);
        }
    }

    static synchronized void updateGroupInviteMode(long handle, int mode, String groupID, int requestId) {
        Member self = updateMode(handle, groupID, mode, AUTH, e -> answer(c -> c.onUpdateGroupInviteModeResult(handle, groupID, mode, e, requestId)));
        if (self != null) {
            groups.get(groupID).inviteMode = mode;
            answer(c -> c.onUpdateGroupInviteModeResult(handle, groupID, mode, error(ZIMErrorCode.SUCCESS), requestId));
            verifyInfoUpdated(handle, groups.get(groupID), self);
        }
    }

    static synchronized void updateGroupBeInviteMode(long handle, int mode, String groupID, int requestId) {
        Member self = updateMode(handle, groupID, mode, AUTH, e -> answer(c -> c.onUpdateGroupBeInviteModeResult(handle, groupID, mode, e, requestId)));
        if (self != null) {
            groups.get(groupID).beInviteMode = mode;
            answer(c -> c.onUpdateGroupBeInviteModeResult(handle, groupID, mode, error(ZIMErrorCode.SUCCESS), requestId));
            verifyInfoUpdated(handle, groups.get(groupID), self);
        }
    }

    /**
     * Mutes plain members (NORMAL), everyone (ALL) or the roles listed (CUSTOM), for the duration
     * in seconds or, without a positive one, until unmuted. Without a config the whole group is muted.
     */
    static synchronized void muteGroup(long handle, boolean isMute, String groupID, ZIMGenGroupMuteConfig config, int requestId) {
        Consumer<ZIMGenError> reply = e -> answer(c -> c.onMuteGroupResult(handle, groupID, isMute, null, e, requestId));
        Member self = manager(handle, groupID, reply);
        if (self == null) {
            return;
        }
        boolean given = config != null && !config.IsNullFromJava;
        int mode = !isMute ? MUTE_NONE : given ? config.Mode : MUTE_ALL;
        ArrayList<Integer> roles = mode == MUTE_NORMAL ? new ArrayList<>(Collections.singletonList(MEMBER))
                : mode == MUTE_ALL ? new ArrayList<>(Arrays.asList(OWNER, ADMIN, MEMBER))
                : mode == MUTE_CUSTOM && config.Roles != null ? new ArrayList<>(config.Roles) : new ArrayList<>();
        if (!valid(!isMute || (mode > MUTE_NONE && mode <= MUTE_CUSTOM && !roles.isEmpty()), reply)) {
            return;
        }
        Group group = groups.get(groupID);
        group.muteMode = mode;
        group.muteRoles = roles;
        group.muteExpired = isMute ? expiry(given ? config.Duration : -1) : 0;
        answer(c -> c.onMuteGroupResult(handle, groupID, isMute, muteInfo(group), error(ZIMErrorCode.SUCCESS), requestId));
        tell(handle, group.members.keySet(), (c, h) -> c.onGroupMutedInfoUpdated(h, muteInfo(group), operatedInfo(self), groupID));
    }

    // Attributes (members read them, the owner and admins change them)

    /** All or nothing: every key and value must keep within the limits, and so must the group's attributes after. */
    static synchronized void setGroupAttributes(long handle, HashMap<String, String> groupAttributes, String groupID, int requestId) {
        BiConsumer<ArrayList<String>, ZIMErrorCode> result = (keys, code) -> answer(c -> c.onGroupAttributesOperatedResult(handle, groupID, keys, error(code), requestId));
        Consumer<ZIMGenError> reply = e -> answer(c -> c.onGroupAttributesOperatedResult(handle, groupID, new ArrayList<>(), e, requestId));
        Member self = manager(handle, groupID, reply);
        if (self == null || !valid(groupAttributes != null && !groupAttributes.isEmpty(), reply)) {
            return;
        }
        Group group = groups.get(groupID);
        Map<String, String> after = new LinkedHashMap<>(group.attributes);
        after.putAll(groupAttributes);
        ArrayList<String> longKeys = new ArrayList<>(), longValues = new ArrayList<>();
        for (Map.Entry<String, String> attribute : groupAttributes.entrySet()) {
            if (attribute.getKey() == null || attribute.getKey().isEmpty() || attribute.getKey().length() > MAX_KEY_LENGTH) {
                longKeys.add(attribute.getKey());
            } else if (text(attribute.getValue()).length() > MAX_VALUE_LENGTH) {
                longValues.add(attribute.getKey());
            }
        }
        int total = 0;
        for (Map.Entry<String, String> attribute : after.entrySet()) {
            total += text(attribute.getKey()).length() + text(attribute.getValue()).length();
        }
        ArrayList<String> keys = new ArrayList<>(groupAttributes.keySet());
        if (!longKeys.isEmpty()) {
            result.accept(longKeys, ZIMErrorCode.THE_LENGTH_OF_GROUP_ATTRIBUTE_KEY_EXCEEDS_LIMIT);
        } else if (!longValues.isEmpty()) {
            result.accept(longValues, ZIMErrorCode.THE_LENGTH_OF_GROUP_ATTRIBUTE_VALUE_EXCEEDS_LIMIT);
        } else if (after.size() > MAX_ATTRIBUTES) {
            result.accept(keys, ZIMErrorCode.THE_NUMBER_OF_GROUP_ATTRIBUTES_EXCEEDS_LIMIT);
        } else if (total > MAX_TOTAL_LENGTH) {
            result.accept(keys, ZIMErrorCode.THE_TOTAL_LENGTH_OF_GROUP_ATTRIBUTE_VALUE_EXCEEDS_LIMIT);
        } else {
            group.attributes.putAll(groupAttributes);
            result.accept(new ArrayList<>(), ZIMErrorCode.SUCCESS);
            attributesUpdated(handle, group, ATTRIBUTES_SET, new HashMap<>(groupAttributes), self);
        }
    }

    /** All or nothing: a key the group does not have fails the request. */
    static synchronized void deleteGroupAttributes(long handle, ArrayList<String> keys, String groupID, int requestId) {
        Consumer<ZIMGenError> reply = e -> answer(c -> c.onGroupAttributesOperatedResult(handle, groupID, new ArrayList<>(), e, requestId));
        Member self = manager(handle, groupID, reply);
        if (self == null || !valid(keys != null && !keys.isEmpty(), reply)) {
            return;
        }
        Group group = groups.get(groupID);
        ArrayList<String> missing = new ArrayList<>();
        HashMap<String, String> deleted = new HashMap<>();
        for (String key : keys) {
            if (group.attributes.containsKey(key)) {
                deleted.put(key, group.attributes.get(key));
            } else {
                missing.add(key);
            }
        }
        if (!missing.isEmpty()) {
            answer(c -> c.onGroupAttributesOperatedResult(handle, groupID, missing, error(ZIMErrorCode.GROUP_ATTRIBUTE_DOES_NOT_EXIST), requestId));
            return;
        }
        group.attributes.keySet().removeAll(keys);
        answer(c -> c.onGroupAttributesOperatedResult(handle, groupID, new ArrayList<>(), error(ZIMErrorCode.SUCCESS), requestId));
        attributesUpdated(handle, group, ATTRIBUTES_DELETE, deleted, self);
    }

    /** The attributes of the keys the group has. */
    static synchronized void queryGroupAttributes(long handle, ArrayList<String> keys, String groupID, int requestId) {
        Consumer<ZIMGenError> reply = e -> answer(c -> c.onGroupAttributesQueriedResult(handle, groupID, new HashMap<>(), e, requestId));
        if (caller(handle, groupID, reply) == null || !valid(keys != null && !keys.isEmpty(), reply)) {
            return;
        }
        HashMap<String, String> found = new HashMap<>();
        for (String key : keys) {
            if (groups.get(groupID).attributes.containsKey(key)) {
                found.put(key, groups.get(groupID).attributes.get(key));
            }
        }
        answer(c -> c.onGroupAttributesQueriedResult(handle, groupID, found, error(ZIMErrorCode.SUCCESS), requestId));
    }

    static synchronized void queryGroupAllAttributes(long handle, String groupID, int requestId) {
        Consumer<ZIMGenError> reply = e -> answer(c -> c.onGroupAttributesQueriedResult(handle, groupID, new HashMap<>(), e, requestId));
        if (caller(handle, groupID, reply) != null) {
            HashMap<String, String> all = new HashMap<>(groups.get(groupID).attributes);
            answer(c -> c.onGroupAttributesQueriedResult(handle, groupID, all, error(ZIMErrorCode.SUCCESS), requestId));
        }
    }

    // Members

    /** A member names themself; the owner names anyone, an admin plain members. */
    static synchronized void setGroupMemberNickname(long handle, String memberNickname, String userID, String groupID, int requestId) {
        Consumer<ZIMGenError> reply = e -> answer(c -> c.onSetGroupMemberNicknameResult(handle, groupID, userID, memberNickname, e, requestId));
        Member self = caller(handle, groupID, reply);
        Member target = self == null ? null : target(groupID, userID, reply);
        if (target == null || !allowed(target == self || self.role < target.role, reply)) {
            return;
        }
        target.nickname = text(memberNickname);
        answer(c -> c.onSetGroupMemberNicknameResult(handle, groupID, userID, memberNickname, error(ZIMErrorCode.SUCCESS), requestId));
        memberInfoUpdated(handle, groups.get(groupID), Collections.singletonList(target), self);
    }

    /** The owner makes members admins (2) or plain members (3); ownership moves only by transfer. */
    static synchronized void setGroupMemberRole(long handle, int groupMemberRole, String userID, String groupID, int requestId) {
        Consumer<ZIMGenError> reply = e -> answer(c -> c.onSetGroupMemberRoleResult(handle, groupID, userID, groupMemberRole, e, requestId));
        Member self = caller(handle, groupID, reply);
        if (self == null || !allowed(self.role == OWNER, reply) || !valid(groupMemberRole == ADMIN || groupMemberRole == MEMBER, reply)) {
            return;
        }
        Member target = target(groupID, userID, reply);
        if (target == null || !allowed(target != self, reply)) {
            return;
        }
        target.role = groupMemberRole;
        answer(c -> c.onSetGroupMemberRoleResult(handle, groupID, userID, groupMemberRole, error(ZIMErrorCode.SUCCESS), requestId));
        memberInfoUpdated(handle, groups.get(groupID), Collections.singletonList(target), self);
    }

    /**
     * The owner mutes admins and members, an admin members only, for the duration in seconds or,
     * without a positive one, until unmuted.
     */
    static synchronized void muteGroupMemberList(long handle, boolean isMute, ArrayList<String> userIDs, String groupID, ZIMGenGroupMemberMuteConfig config, int requestId) {
        int duration = config == null || config.IsNullFromJava ? -1 : config.Duration;
        Consumer<ZIMGenError> reply = e -> answer(c -> c.onMuteGroupMemberListResult(handle, groupID, isMute, duration, new ArrayList<>(), new ArrayList<>(), e, requestId));
        Member self = manager(handle, groupID, reply);
        if (self == null || !valid(userIDs != null && !userIDs.isEmpty(), reply)) {
            return;
        }
        ArrayList<ZIMGenErrorUserInfo> failed = new ArrayList<>();
        ArrayList<Member> muted = over(groups.get(groupID), self, userIDs, failed);
        ArrayList<String> mutedIDs = new ArrayList<>();
        for (Member member : muted) {
            member.muteExpired = isMute ? expiry(duration) : 0;
            mutedIDs.add(member.userID);
        }
        answer(c -> c.onMuteGroupMemberListResult(handle, groupID, isMute, duration, mutedIDs, failed, error(ZIMErrorCode.SUCCESS), requestId));
        memberInfoUpdated(handle, groups.get(groupID), muted, self);
    }

    /** The members muted now, a page at a time. */
    static synchronized void queryGroupMemberMutedList(long handle, String groupID, ZIMGenGroupMemberMutedListQueryConfig config, int requestId) {
        Consumer<ZIMGenError> reply = e -> answer(c -> c.onQueryGroupMemberMutedListResult(handle, groupID, 0, new ArrayList<>(), e, requestId));
        boolean given = config != null && !config.IsNullFromJava;
        if (caller(handle, groupID, reply) == null || !pageValid(given ? config.NextFlag : 0, given ? config.Count : DEFAULT_PAGE, reply)) {
            return;
        }
        ArrayList<Member> muted = new ArrayList<>();
        for (Member member : groups.get(groupID).members.values()) {
            if (muteExpired(member.muteExpired) != 0) {
                muted.add(member);
            }
        }
        int from = (int) Math.min(given ? config.NextFlag : 0, muted.size());
        int to = Math.min(muted.size(), from + (given ? config.Count : DEFAULT_PAGE));
        answer(c -> c.onQueryGroupMemberMutedListResult(handle, groupID, to < muted.size() ? to : 0, memberInfos(muted.subList(from, to)), error(ZIMErrorCode.SUCCESS), requestId));
    }

    static synchronized void queryGroupMemberInfo(long handle, String userID, String groupID, int requestId) {
        Consumer<ZIMGenError> reply = e -> answer(c -> c.onQueryGroupMemberInfoResult(handle, groupID, null, e, requestId));
        Member target = caller(handle, groupID, reply) == null ? null : target(groupID, userID, reply);
        if (target != null) {
            answer(c -> c.onQueryGroupMemberInfoResult(handle, groupID, memberInfo(target), error(ZIMErrorCode.SUCCESS), requestId));
        }
    }

    /** The members in the order they entered, a page at a time (nextFlag 0 after the last page). */
    static synchronized void queryGroupMemberList(long handle, String groupID, ZIMGenGroupMemberQueryConfig config, int requestId) {
        Consumer<ZIMGenError> reply = e -> answer(c -> c.onQueryGroupMemberListResult(handle, groupID, new ArrayList<>(), 0, e, requestId));
        boolean given = config != null && !config.IsNullFromJava;
        int nextFlag = given ? config.NextFlag : 0, count = given ? config.Count : DEFAULT_PAGE;
        if (caller(handle, groupID, reply) == null || !pageValid(nextFlag, count, reply)) {
            return;
        }
        List<Member> members = new ArrayList<>(groups.get(groupID).members.values());
        int from = Math.min(nextFlag, members.size()), to = Math.min(members.size(), from + count);
        answer(c -> c.onQueryGroupMemberListResult(handle, groupID, memberInfos(members.subList(from, to)), to < members.size() ? to : 0, error(ZIMErrorCode.SUCCESS), requestId));
    }

    static synchronized void queryGroupMemberCount(long handle, String groupID, int requestId) {
        Consumer<ZIMGenError> reply = e -> answer(c -> c.onQueryGroupMemberCountResult(handle, groupID, 0, e, requestId));
        if (caller(handle, groupID, reply) != null) {
            int count = groups.get(groupID).members.size();
            answer(c -> c.onQueryGroupMemberCountResult(handle, groupID, count, error(ZIMErrorCode.SUCCESS), requestId));
        }
    }

    /** The members whose user name (or, if asked, nickname) holds every keyword, a page at a time. */
    static synchronized void searchGroupMembers(long handle, String groupID, ZIMGenGroupMemberSearchConfig config, int requestId) {
        Consumer<ZIMGenError> reply = e -> answer(c -> c.onSearchGroupMembersResult(handle, groupID, new ArrayList<>(), 0, e, requestId));
        if (caller(handle, groupID, reply) == null || !valid(config != null && !config.IsNullFromJava && config.Keywords != null && !config.Keywords.isEmpty(), reply)
                || !pageValid(config.NextFlag, config.Count, reply)) {
            return;
        }
        ArrayList<Member> found = new ArrayList<>();
        for (Member member : groups.get(groupID).members.values()) {
            if (matches(ZIMGenServer.user(member.userID).userName, config.Keywords)
                    || (config.IsAlsoMatchGroupMemberNickname && matches(member.nickname, config.Keywords))) {
                found.add(member);
            }
        }
        int from = Math.min(config.NextFlag, found.size()), to = Math.min(found.size(), from + config.Count);
        answer(c -> c.onSearchGroupMembersResult(handle, groupID, memberInfos(found.subList(from, to)), to < found.size() ? to : 0, error(ZIMErrorCode.SUCCESS), requestId));
    }

    /**
     * The user's groups whose name holds every keyword, or (if asked) with members whose user name
     * or nickname does; those members come with the group. A page at a time.
     */
    static synchronized void searchGroups(long handle, ZIMGenGroupSearchConfig config, int requestId) {
        Consumer<ZIMGenError> reply = e -> answer(c -> c.onSearchGroupsResult(handle, new ArrayList<>(), 0, e, requestId));
        ZIMGenServer.User self = session(handle, reply);
        if (self == null || !valid(config != null && !config.IsNullFromJava && config.Keywords != null && !config.Keywords.isEmpty(), reply)
                || !pageValid(config.NextFlag, config.Count, reply)) {
            return;
        }
        ArrayList<ZIMGenGroupSearchInfo> found = new ArrayList<>();
        for (Group group : joined(self.userID)) {
            ArrayList<Member> members = new ArrayList<>();
            for (Member member : group.members.values()) {
                if ((config.IsAlsoMatchGroupMemberUserName && matches(ZIMGenServer.user(member.userID).userName, config.Keywords))
                        || (config.IsAlsoMatchGroupMemberNickname && matches(member.nickname, config.Keywords))) {
                    members.add(member);
                }
            }
            if (matches(group.name, config.Keywords) || !members.isEmpty()) {
                found.add(new ZIMGenGroupSearchInfo(baseInfo(group), memberInfos(members)));
            }
        }
        int from = Math.min(config.NextFlag, found.size()), to = Math.min(found.size(), from + config.Count);
        answer(c -> c.onSearchGroupsResult(handle, new ArrayList<>(found.subList(from, to)), to < found.size() ? to : 0, error(ZIMErrorCode.SUCCESS), requestId));
    }

    // Applications

    /**
     * Join mode ANY: the applicant joins at once; AUTH: the application waits for the owner or an
     * admin; FORBID: no one joins.
     */
    static synchronized void sendGroupJoinApplication(long handle, String groupID, ZIMGenGroupJoinApplicationSendConfig config, int requestId) {
        Consumer<ZIMGenError> reply = e -> answer(c -> c.onSendGroupJoinApplicationResult(handle, groupID, e, requestId));
        ZIMGenServer.User self = session(handle, reply);
        Group group = self == null ? null : find(groupID, reply);
        if (group == null) {
            return;
        }
        ZIMErrorCode code = group.members.containsKey(self.userID) ? ZIMErrorCode.MEMBER_IS_ALREADY_IN_THE_GROUP
                : group.joinMode == FORBID ? ZIMErrorCode.JOIN_GROUP_ERROR : group.joinMode == ANY ? room(group) : ZIMErrorCode.SUCCESS;
        if (code != ZIMErrorCode.SUCCESS) {
            reply.accept(error(code));
            return;
        }
        reply.accept(error(ZIMErrorCode.SUCCESS));
        if (group.joinMode == ANY) {
            Member joined = group.add(self.userID, MEMBER, ENTER_JOINED, null);
            changed(handle, group, ENTER, Collections.singletonList(joined), joined, JOINED, MEMBER_JOINED);
        } else {
            apply(handle, group, JOIN, self.userID, null, config == null ? "" : text(config.Wording), nobody());
        }
    }

    static synchronized void acceptGroupJoinApplication(long handle, String groupID, String fromUserID, ZIMGenGroupJoinApplicationAcceptConfig config, int requestId) {
        Consumer<ZIMGenError> reply = e -> answer(c -> c.onAcceptGroupJoinApplicationResult(handle, groupID, fromUserID, e, requestId));
        Member self = manager(handle, groupID, reply);
        Application application = self == null ? null : waiting(groupID, JOIN, fromUserID, null, reply);
        Group group = groups.get(groupID);
        if (application == null || !entering(group, fromUserID, reply)) {
            return;
        }
        Member joined = group.add(fromUserID, MEMBER, ENTER_JOIN_APPLY, self);
        reply.accept(error(ZIMErrorCode.SUCCESS));
        answered(handle, application, ACCEPTED, simpleInfo(self));
        changed(handle, group, ENTER, Collections.singletonList(joined), self, JOINED, MEMBER_JOINED);
    }

    static synchronized void rejectGroupJoinApplication(long handle, String groupID, String fromUserID, ZIMGenGroupJoinApplicationRejectConfig config, int requestId) {
        Consumer<ZIMGenError> reply = e -> answer(c -> c.onRejectGroupJoinApplicationResult(handle, groupID, fromUserID, e, requestId));
        Member self = manager(handle, groupID, reply);
        Application application = self == null ? null : waiting(groupID, JOIN, fromUserID, null, reply);
        if (application != null) {
            reply.accept(error(ZIMErrorCode.SUCCESS));
            answered(handle, application, REJECTED, simpleInfo(self));
        }
    }

    /**
     * Who may invite follows the invite mode. Be-invite mode NONE: the invitees enter at once;
     * AUTH: each gets an invite application to accept or reject.
     */
    static synchronized void sendGroupInviteApplications(long handle, ArrayList<String> invitees, String groupID, ZIMGenGroupInviteApplicationSendConfig config, int requestId) {
        Consumer<ZIMGenError> reply = e -> answer(c -> c.onSendGroupInviteApplicationsResult(handle, groupID, new ArrayList<>(), e, requestId));
        Member self = inviter(handle, invitees, groupID, reply);
        if (self == null) {
            return;
        }
        Group group = groups.get(groupID);
        ArrayList<ZIMGenErrorUserInfo> failed = new ArrayList<>();
        if (group.beInviteMode == AUTH) {
            for (String userID : new LinkedHashSet<>(invitees)) {
                ZIMErrorCode reason = ZIMGenServer.user(userID) == null ? ZIMErrorCode.USER_NOT_EXIST
                        : group.members.containsKey(userID) ? ZIMErrorCode.MEMBER_IS_ALREADY_IN_THE_GROUP : ZIMErrorCode.SUCCESS;
                if (reason == ZIMErrorCode.SUCCESS) {
                    apply(handle, group, INVITE, userID, self.userID, config == null ? "" : text(config.Wording), simpleInfo(self));
                } else {
                    failed.add(new ZIMGenErrorUserInfo(userID, reason.value()));
                }
            }
        } else {
            changed(handle, group, ENTER, admit(group, invitees, self, ENTER_INVITED, failed), self, INVITED, MEMBER_INVITED);
        }
        answer(c -> c.onSendGroupInviteApplicationsResult(handle, groupID, failed, error(ZIMErrorCode.SUCCESS), requestId));
    }

    static synchronized void acceptGroupInviteApplication(long handle, String groupID, String fromUserID, ZIMGenGroupInviteApplicationAcceptConfig config, int requestId) {
        Consumer<ZIMGenError> reply = e -> answer(c -> c.onAcceptGroupInviteApplicationResult(handle, null, fromUserID, e, requestId));
        ZIMGenServer.User self = session(handle, reply);
        Group group = self == null ? null : find(groupID, reply);
        Application application = group == null ? null : waiting(groupID, INVITE, self.userID, fromUserID, reply);
        if (application == null || !entering(group, self.userID, reply)) {
            return;
        }
        Member inviter = group.members.get(fromUserID);
        Member joined = new Member(self.userID, MEMBER, ENTER_INVITE_APPLY, application.operatedUser);
        group.members.put(self.userID, joined);
        answer(c -> c.onAcceptGroupInviteApplicationResult(handle, fullInfo(group), fromUserID, error(ZIMErrorCode.SUCCESS), requestId));
        answered(handle, application, ACCEPTED, application.operatedUser);
        changed(handle, group, ENTER, Collections.singletonList(joined), inviter == null ? joined : inviter, INVITED, MEMBER_INVITED);
    }

    static synchronized void rejectGroupInviteApplication(long handle, String groupID, String fromUserID, ZIMGenGroupInviteApplicationRejectConfig config, int requestId) {
        Consumer<ZIMGenError> reply = e -> answer(c -> c.onRejectGroupInviteApplicationResult(handle, groupID, fromUserID, e, requestId));
        ZIMGenServer.User self = session(handle, reply);
        Application application = self == null || find(groupID, reply) == null ? null : waiting(groupID, INVITE, self.userID, fromUserID, reply);
        if (application != null) {
            reply.accept(error(ZIMErrorCode.SUCCESS));
            answered(handle, application, REJECTED, application.operatedUser);
        }
    }

    /**
     * The applications that concern the user, newest first, a page at a time: those the user
     * sent or received and the join applications to the groups the user manages.
     */
    static synchronized void queryGroupApplicationList(long handle, ZIMGenGroupApplicationListQueryConfig config, int requestId) {
        Consumer<ZIMGenError> reply = e -> answer(c -> c.onQueryGroupApplicationListResult(handle, new ArrayList<>(), 0, e, requestId));
        ZIMGenServer.User self = session(handle, reply);
        if (self == null || !valid(config != null, reply) || !pageValid(config.NextFlag, config.Count, reply)) {
            return;
        }
        ArrayList<ZIMGenGroupApplicationInfo> found = new ArrayList<>();
        for (int i = applications.size() - 1; i >= 0; i--) {
            if (applications.get(i).concerned().contains(self.userID)) {
                found.add(applicationInfo(applications.get(i), self.userID));
            }
        }
        int from = Math.min(config.NextFlag, found.size()), to = Math.min(found.size(), from + config.Count);
        answer(c -> c.onQueryGroupApplicationListResult(handle, new ArrayList<>(found.subList(from, to)), to < found.size() ? to : 0, error(ZIMErrorCode.SUCCESS), requestId));
    }

    // Checks shared by the requests; each answers the request with why it fails

    /** The group, or null (answered) when it does not exist or was dismissed. */
    private static Group find(String groupID, Consumer<ZIMGenError> reply) {
        Group group = groupID == null ? null : groups.get(groupID);
        if (group == null || group.dismissed) {
            reply.accept(error(group == null ? ZIMErrorCode.DOES_NOT_EXIST : ZIMErrorCode.GROUP_WITH_DISMISSED));
            return null;
        }
        return group;
    }

    /** The logged-in user as a member of the group, or null (answered). */
    private static Member caller(long handle, String groupID, Consumer<ZIMGenError> reply) {
        ZIMGenServer.User self = session(handle, reply);
        Group group = self == null ? null : find(groupID, reply);
        Member member = group == null ? null : group.members.get(self.userID);
        if (group != null && member == null) {
            reply.accept(error(ZIMErrorCode.USER_IS_NOT_IN_THE_GROUP));
        }
        return member;
    }

    /** The caller as the owner or an admin of the group, or null (answered). */
    private static Member manager(long handle, String groupID, Consumer<ZIMGenError> reply) {
        Member self = caller(handle, groupID, reply);
        return self != null && allowed(self.role != MEMBER, reply) ? self : null;
    }

    /** The caller as a member who may invite the users under the group's invite mode, or null (answered). */
    private static Member inviter(long handle, ArrayList<String> invitees, String groupID, Consumer<ZIMGenError> reply) {
        Member self = caller(handle, groupID, reply);
        return self != null && allowed(groups.get(groupID).inviteMode == ANY || self.role != MEMBER, reply)
                && valid(invitees != null && !invitees.isEmpty(), reply) ? self : null;
    }

    /** The member of the group with the user ID, or null (answered). */
    private static Member target(String groupID, String userID, Consumer<ZIMGenError> reply) {
        Member member = groups.get(groupID).members.get(userID);
        if (member == null) {
            reply.accept(error(ZIMErrorCode.USER_IS_NOT_IN_THE_GROUP));
        }
        return member;
    }

    private static boolean allowed(boolean allowed, Consumer<ZIMGenError> reply) {
        if (!allowed) {
            reply.accept(error(ZIMErrorCode.NO_CORRESPONDING_OPERATION_AUTHORITY));
        }
        return allowed;
    }

    private static boolean valid(boolean valid, Consumer<ZIMGenError> reply) {
        if (!valid) {
            reply.accept(error(ZIMErrorCode.PARAM_INVALID));
        }
        return valid;
    }

    private static boolean pageValid(long nextFlag, int count, Consumer<ZIMGenError> reply) {
        return valid(nextFlag >= 0 && count > 0, reply);
    }

    private static boolean modeValid(int mode, int last) {
        return mode >= 0 && mode <= last;
    }

    /** SUCCESS, or why the group takes no one more. */
    private static ZIMErrorCode room(Group group) {
        return group.members.size() < group.maxMemberCount ? ZIMErrorCode.SUCCESS : ZIMErrorCode.GROUP_MEMBER_HAS_REACHED_LIMIT;
    }

    /** Whether the user may enter the group now (answered if not). */
    private static boolean entering(Group group, String userID, Consumer<ZIMGenError> reply) {
        ZIMErrorCode code = group.dismissed ? ZIMErrorCode.GROUP_WITH_DISMISSED
                : group.members.containsKey(userID) ? ZIMErrorCode.MEMBER_IS_ALREADY_IN_THE_GROUP : room(group);
        if (code != ZIMErrorCode.SUCCESS) {
            reply.accept(error(code));
        }
        return code == ZIMErrorCode.SUCCESS;
    }

    private static Member updateMode(long handle, String groupID, int mode, int last, Consumer<ZIMGenError> reply) {
        Member self = manager(handle, groupID, reply);
        return self != null && valid(modeValid(mode, last), reply) ? self : null;
    }

    /** The waiting application, or null (answered with GROUP_COMMON_ERROR when there is none). */
    private static Application waiting(String groupID, int type, String userID, String inviterID, Consumer<ZIMGenError> reply) {
        for (Application application : applications) {
            if (application.state == WAITING && application.type == type && application.group.groupID.equals(groupID)
                    && application.userID.equals(userID) && (inviterID == null || inviterID.equals(application.inviterID))) {
                return application;
            }
        }
        reply.accept(error(ZIMErrorCode.GROUP_COMMON_ERROR));
        return null;
    }

    // Changes and the events they send

    /** Enters the users the operator brings in; those who cannot enter go to failed with the reason. */
    private static ArrayList<Member> admit(Group group, Collection<String> userIDs, Member operator, int enterType, ArrayList<ZIMGenErrorUserInfo> failed) {
        ArrayList<Member> added = new ArrayList<>();
        for (String userID : new LinkedHashSet<>(userIDs == null ? Collections.emptyList() : userIDs)) {
            ZIMErrorCode reason = ZIMGenServer.user(userID) == null ? ZIMErrorCode.USER_NOT_EXIST
                    : group.members.containsKey(userID) ? ZIMErrorCode.MEMBER_IS_ALREADY_IN_THE_GROUP : room(group);
            if (reason == ZIMErrorCode.SUCCESS) {
                added.add(group.add(userID, MEMBER, enterType, operator));
            } else {
                failed.add(new ZIMGenErrorUserInfo(userID, reason.value()));
            }
        }
        return added;
    }

    /** The listed members whose role is below the operator's; the others go to failed with the reason. */
    private static ArrayList<Member> over(Group group, Member operator, Collection<String> userIDs, ArrayList<ZIMGenErrorUserInfo> failed) {
        ArrayList<Member> members = new ArrayList<>();
        for (String userID : new LinkedHashSet<>(userIDs)) {
            Member member = group.members.get(userID);
            ZIMErrorCode reason = member == null ? ZIMErrorCode.USER_IS_NOT_IN_THE_GROUP
                    : member.role <= operator.role ? ZIMErrorCode.NO_CORRESPONDING_OPERATION_AUTHORITY : ZIMErrorCode.SUCCESS;
            if (reason == ZIMErrorCode.SUCCESS) {
                members.add(member);
            } else {
                failed.add(new ZIMGenErrorUserInfo(userID, reason.value()));
            }
        }
        return members;
    }

    /**
     * The users entered or quit: their other instances learn their group state changed, the
     * remaining members that these members' state changed.
     */
    private static void changed(long handle, Group group, int state, List<Member> users, Member operator, int groupEvent, int memberEvent) {
        if (users.isEmpty()) {
            return;
        }
        ArrayList<String> userIDs = new ArrayList<>(), others = new ArrayList<>(group.members.keySet());
        for (Member user : users) {
            userIDs.add(user.userID);
        }
        others.removeAll(userIDs);
        tell(handle, userIDs, (c, h) -> c.onGroupStateChanged(h, state, groupEvent, operatedInfo(operator), fullInfo(group)));
        tell(handle, others, (c, h) -> c.onGroupMemberStateChanged(h, state, memberEvent, memberInfos(users), operatedInfo(operator), group.groupID));
    }

    private static void memberInfoUpdated(long handle, Group group, List<Member> members, Member operator) {
        if (!members.isEmpty()) {
            tell(handle, group.members.keySet(), (c, h) -> c.onGroupMemberInfoUpdated(h, memberInfos(members), operatedInfo(operator), group.groupID));
        }
    }

    private static void verifyInfoUpdated(long handle, Group group, Member operator) {
        tell(handle, group.members.keySet(), (c, h) -> c.onGroupVerifyInfoUpdated(h,
                new ZIMGenGroupVerifyInfo(group.joinMode, group.inviteMode, group.beInviteMode), operatedInfo(operator), group.groupID));
    }

    private static void attributesUpdated(long handle, Group group, int action, HashMap<String, String> attributes, Member operator) {
        tell(handle, group.members.keySet(), (c, h) -> c.onGroupAttributesUpdated(h,
                new ArrayList<>(Collections.singletonList(new ZIMGenGroupAttributesUpdateInfo(action, attributes, false))), operatedInfo(operator), group.groupID));
    }

    /** A new application (or a waiting one sent again, with the new wording) reaches the users it concerns. */
    private static void apply(long handle, Group group, int type, String userID, String inviterID, String wording, ZIMGenGroupMemberSimpleInfo operatedUser) {
        for (Application application : applications) {
            if (application.state == WAITING && application.type == type && application.group == group
                    && application.userID.equals(userID) && (inviterID == null || inviterID.equals(application.inviterID))) {
                application.wording = wording;
                application.updateTime = System.currentTimeMillis();
                tellApplication(handle, application, (c, h, info) -> c.onGroupApplicationUpdated(h, info));
                return;
            }
        }
        Application application = new Application(group, type, userID, inviterID, wording, operatedUser);
        applications.add(application);
        tellApplication(handle, application, (c, h, info) -> c.onGroupApplicationListChanged(h, info, LIST_ADDED));
    }

    private static void answered(long handle, Application application, int state, ZIMGenGroupMemberSimpleInfo operatedUser) {
        application.state = state;
        application.operatedUser = operatedUser;
        application.updateTime = System.currentTimeMillis();
        tellApplication(handle, application, (c, h, info) -> c.onGroupApplicationUpdated(h, info));
    }

    private interface ApplicationEvent {
        void send(ZIMGenCallbacks callbacks, long handle, ArrayList<ZIMGenGroupApplicationInfo> applications);
    }

    /** Each user the application concerns gets it as that user sees it. */
    private static void tellApplication(long handle, Application application, ApplicationEvent event) {
        for (String userID : new LinkedHashSet<>(application.concerned())) {
            ArrayList<ZIMGenGroupApplicationInfo> info = new ArrayList<>(Collections.singletonList(applicationInfo(application, userID)));
            tell(handle, Collections.singletonList(userID), (c, h) -> event.send(c, h, info));
        }
    }

    /** Hands the event to every instance of the users but the acting one. */
    private static void tell(long handle, Collection<String> userIDs, BiConsumer<ZIMGenCallbacks, Long> event) {
        for (String userID : new ArrayList<>(userIDs)) {
            for (long other : ZIMGenServer.sessionsOf(userID)) {
                if (other != handle) {
                    answer(c -> event.accept(c, other));
                }
            }
        }
    }

    // Records

    private static ArrayList<Group> joined(String userID) {
        ArrayList<Group> joined = new ArrayList<>();
        for (Group group : groups.values()) {
            if (!group.dismissed && group.members.containsKey(userID)) {
                joined.add(group);
            }
        }
        return joined;
    }

    private static ZIMGenGroupInfo baseInfo(Group group) {
        return new ZIMGenGroupInfo(group.groupID, group.name, group.avatarUrl, false);
    }

    private static ZIMGenFullGroupInfo fullInfo(Group group) {
        // The message notification status is fixed at NOTIFY here, unlike the public SDK, which
        // carries the status the user chose for the group.
        return new ZIMGenFullGroupInfo(baseInfo(group), group.notice, new HashMap<>(group.attributes),
                ZIMGroupMessageNotificationStatus.NOTIFY.value(), muteInfo(group),
                group.createTime, group.maxMemberCount, new ZIMGenGroupVerifyInfo(group.joinMode, group.inviteMode, group.beInviteMode), false);
    }

    /** The group's mute; one whose time is up reads as no mute. */
    private static ZIMGenGroupMuteInfo muteInfo(Group group) {
        boolean muted = muteExpired(group.muteExpired) != 0;
        return new ZIMGenGroupMuteInfo(muted ? group.muteMode : MUTE_NONE, muteExpired(group.muteExpired),
                muted ? new ArrayList<>(group.muteRoles) : new ArrayList<>(), false);
    }

    private static ZIMGenGroupMemberInfo memberInfo(Member member) {
        ZIMGenServer.User user = ZIMGenServer.user(member.userID);
        return new ZIMGenGroupMemberInfo(member.nickname, member.role, user.avatarUrl, muteExpired(member.muteExpired), user.baseInfo(),
                new ZIMGenGroupEnterInfo(member.enterTime, member.enterType, member.enteredThrough), false);
    }

    private static ArrayList<ZIMGenGroupMemberInfo> memberInfos(Collection<Member> members) {
        ArrayList<ZIMGenGroupMemberInfo> infos = new ArrayList<>();
        for (Member member : members) {
            infos.add(memberInfo(member));
        }
        return infos;
    }

    private static ZIMGenGroupMemberSimpleInfo simpleInfo(Member member) {
        return new ZIMGenGroupMemberSimpleInfo(ZIMGenServer.user(member.userID).baseInfo(), member.nickname, member.role, false);
    }

    /** No member (the converters read the null flag). */
    private static ZIMGenGroupMemberSimpleInfo nobody() {
        ZIMGenGroupMemberSimpleInfo nobody = new ZIMGenGroupMemberSimpleInfo();
        nobody.IsNullFromJava = true;
        return nobody;
    }

    private static ZIMGenGroupOperatedInfo operatedInfo(Member member) {
        return new ZIMGenGroupOperatedInfo(memberInfo(member), member.userID, ZIMGenServer.user(member.userID).userName, member.nickname, member.role);
    }

    /** An invite application is an INVITE to the inviter and a BE_INVITE to the invitee. */
    private static ZIMGenGroupApplicationInfo applicationInfo(Application application, String viewerID) {
        int type = application.type == INVITE && application.userID.equals(viewerID) ? BE_INVITE : application.type;
        return new ZIMGenGroupApplicationInfo(baseInfo(application.group), ZIMGenServer.user(application.userID).baseInfo(),
                application.operatedUser, application.wording, application.createTime, application.updateTime, type, application.state);
    }

    /** The end of a mute of the duration in seconds; without a positive duration, -1 (until unmuted). */
    private static long expiry(int duration) {
        return duration > 0 ? System.currentTimeMillis() + duration * 1000L : -1;
    }

    /** The stored end of a mute, or 0 once it is over. */
    private static long muteExpired(long expired) {
        return expired > 0 && expired <= System.currentTimeMillis() ? 0 : expired;
    }

    private static boolean matches(String text, Collection<String> keywords) {
        String lower = text(text).toLowerCase(Locale.ROOT);
        for (String keyword : keywords) {
            if (keyword == null || !lower.contains(keyword.toLowerCase(Locale.ROOT))) {
                return false;
            }
        }
        return true;
    }

    private static String text(String text) {
        return text == null ? "" : text;
    }
}

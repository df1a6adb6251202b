/*
 * Drives the IM SDK's group operations end to end as three logged-in users (alice, bob, carol),
 * then compares what came back with expected strings. Each test calls start to log users in under
 * its own prefix, usually create to make the group, then issues requests inside call. call lets
 * each request's callback append a short description to a shared list, reads that list after
 * ZIMTestUtil.idle, and returns it joined with "; " and with the prefix removed. Group events
 * arrive at each User handler, which keeps them until events() returns and clears them. start must
 * run before id, user or create, since all three build on prefix.
 */
package im.zego.zim;

import static org.junit.Assert.assertEquals;

import im.zego.zim.callback.ZIMEventHandler;
import im.zego.zim.entity.ZIMErrorUserInfo;
import im.zego.zim.entity.ZIMGroupAdvancedConfig;
import im.zego.zim.entity.ZIMGroupApplicationInfo;
import im.zego.zim.entity.ZIMGroupApplicationListQueryConfig;
import im.zego.zim.entity.ZIMGroupAttributesUpdateInfo;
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
import im.zego.zim.entity.ZIMGroupMuteConfig;
import im.zego.zim.entity.ZIMGroupMuteInfo;
import im.zego.zim.entity.ZIMGroupOperatedInfo;
import im.zego.zim.entity.ZIMGroupSearchConfig;
import im.zego.zim.entity.ZIMGroupSearchInfo;
import im.zego.zim.entity.ZIMGroupVerifyInfo;
import im.zego.zim.entity.ZIMMessageQueryConfig;
import im.zego.zim.entity.ZIMMessageSendConfig;
import im.zego.zim.entity.ZIMTextMessage;
import im.zego.zim.enums.ZIMConversationType;
import im.zego.zim.enums.ZIMErrorCode;
import im.zego.zim.enums.ZIMGroupApplicationListChangeAction;
import im.zego.zim.enums.ZIMGroupBeInviteMode;
import im.zego.zim.enums.ZIMGroupEvent;
import im.zego.zim.enums.ZIMGroupInviteMode;
import im.zego.zim.enums.ZIMGroupJoinMode;
import im.zego.zim.enums.ZIMGroupMemberEvent;
import im.zego.zim.enums.ZIMGroupMemberState;
import im.zego.zim.enums.ZIMGroupMuteMode;
import im.zego.zim.enums.ZIMGroupState;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;
import java.util.function.Consumer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The group jobs of the IM SDK through ZIM and ZIMImpl to the core's stand-in and back (one group,
 * three users: alice creates it), then the rules of roles, join and invite modes, paging and the
 * error paths. Each test names its users and group after itself, as the server outlives a test;
 * what the callbacks and events report is shown without that prefix.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupTest {
    /**
     * Set by start and used by id to make user and group IDs unique to the test; call and
     * User.events strip "prefix-" again, so a reply naming "create-bob" reads "bob".
     */
    private String prefix;
    /**
     * The test's group ID, id("group"), which shows as "group" once the prefix is stripped.
     */
    private String group;
    /**
     * Logged in by start. Each User's zim instance has that same User as its event handler.
     */
    private User alice, bob, carol;

    /**
     * Runs after every test, whether it passed or failed, so no logged-in instance carries over
     * into the next test.
     */
    @After
    public void tearDown() {
        ZIMTestUtil.destroyAll();
    }

    // Creating, joining, leaving and the owner's jobs

    @Test
    public void createGroupWithMembers() {
        // Roles print as userID:role in members(). The creator shows role 1 and added members show
        // role 3, a numbering the other tests rely on.
        start("create");
        // "nobody" never logged in, so the expected result lists it under errors with
        // USER_NOT_EXIST while the group is still created with the other two members.
        String created = call(got -> alice.zim.createGroup(info(group, "Hikers"), Arrays.asList(id("bob"), id("carol"), id("nobody")),
                (info, users, errors, e) -> got.add(e.code + " " + info.baseInfo.groupName + " " + members(users) + " " + errors(errors))));
        assertEquals("SUCCESS Hikers [alice:1, bob:3, carol:3] [nobody:USER_NOT_EXIST]", created);
        // Members added at creation get one group state event each; alice, who made the request,
        // is not checked for events here.
        assertEquals("state ENTER CREATED by alice", bob.events());
        assertEquals("state ENTER CREATED by alice", carol.events());
    }

    /**
     * Every field of the advanced config is set, so the expected string checks that each one is
     * echoed back in the full info.
     */
    @Test
    public void createGroupWithAdvancedConfig() {
        start("advanced");
        ZIMGroupAdvancedConfig config = new ZIMGroupAdvancedConfig();
        config.groupNotice = "Bring water";
        config.groupAttributes = new HashMap<>(Collections.singletonMap("trail", "north"));
        // A limit of 3 fits the creator plus bob; the error test uses a limit of 2 to reach the
        // full-group error.
        config.maxMemberCount = 3;
        config.joinMode = ZIMGroupJoinMode.AUTH;
        config.inviteMode = ZIMGroupInviteMode.ADMIN;
        config.beInviteMode = ZIMGroupBeInviteMode.AUTH;
        String created = call(got -> alice.zim.createGroup(info(group, "Hikers"), Arrays.asList(id("bob")), config,
                (info, users, errors, e) -> got.add(e.code + " " + full(info) + " " + members(users))));
        // The order follows full(): name / notice / sorted attributes / max / join, invite and
        // be-invite modes. The members follow at the end.
        assertEquals("SUCCESS Hikers / Bring water / {trail=north} / max 3 / AUTH ADMIN AUTH [alice:1, bob:3]", created);
    }

    @Test
    public void joinGroup() {
        start("join");
        // Calling create with no members leaves bob free to join; the null join mode keeps the
        // config's default, which updateGroupInfoAndQueryIt shows as ANY.
        create(null);
        // With the default join mode a direct join succeeds. The callback returns the joined
        // group's info, and only its ID and name are checked.
        assertEquals("SUCCESS group Hikers", call(got -> bob.zim.joinGroup(group, (info, e) -> got.add(e.code + " " + info.baseInfo.groupID + " " + info.baseInfo.groupName))));
        // Alice learns of the join through a member event; operatedInfo names bob himself, because
        // he joined on his own.
        assertEquals("members ENTER JOINED [bob:3] by bob", alice.events());
        // The group list callback is reduced to group IDs, so the check shows bob now belongs to
        // this one group.
        assertEquals("SUCCESS [group]", call(got -> bob.zim.queryGroupList((groups, e) -> {
            ArrayList<String> ids = new ArrayList<>();
            groups.forEach(g -> ids.add(g.baseInfo.groupID));
            got.add(e.code + " " + ids);
        })));
    }

    @Test
    public void leaveGroup() {
        start("leave");
        // Carol is added as a member here so the leave can be checked from a member who is not the
        // owner.
        create(null, "bob", "carol");
        assertEquals("SUCCESS group", call(got -> bob.zim.leaveGroup(group, (groupID, e) -> got.add(e.code + " " + groupID))));
        // Both remaining members get the same member event, with bob as the operator of his own
        // leave.
        assertEquals("members QUIT LEFT [bob:3] by bob", alice.events());
        assertEquals("members QUIT LEFT [bob:3] by bob", carol.events());
        // The list is printed directly; after leaving, bob's list is empty and prints as "[]".
        assertEquals("SUCCESS []", call(got -> bob.zim.queryGroupList((groups, e) -> got.add(e.code + " " + groups))));
    }

    @Test
    public void dismissGroup() {
        start("dismiss");
        create(null, "bob");
        // After a dismiss, the remaining members get a state event rather than a member event.
        assertEquals("SUCCESS group", call(got -> alice.zim.dismissGroup(group, (groupID, e) -> got.add(e.code + " " + groupID))));
        assertEquals("state QUIT DISMISSED by alice", bob.events());
        // A query on a dismissed group fails; only the error code is added, because the check is
        // about that code alone.
        assertEquals("GROUP_WITH_DISMISSED", call(got -> bob.zim.queryGroupInfo(group, (info, e) -> got.add("" + e.code))));
    }

    @Test
    public void inviteUsersIntoGroup() {
        start("invite");
        create(null, "bob");
        // The callback's users are the members added and errors the users refused; both lists
        // print through the same helpers as elsewhere.
        assertEquals("SUCCESS [carol:3] []", call(got -> alice.zim.inviteUsersIntoGroup(Arrays.asList(id("carol")), group,
                (groupID, users, errors, e) -> got.add(e.code + " " + members(users) + " " + errors(errors)))));
        // The invitee gets a state event (she entered), while an existing member gets a member
        // event about her, as the next line checks.
        assertEquals("state ENTER INVITED by alice", carol.events());
        assertEquals("members ENTER INVITED [carol:3] by alice", bob.events());
    }

    @Test
    public void kickGroupMembers() {
        start("kick");
        create(null, "bob", "carol");
        // kicked is a list of user IDs rather than member infos, so it prints as "[bob]" after the
        // prefix is stripped.
        assertEquals("SUCCESS [bob] []", call(got -> alice.zim.kickGroupMembers(Arrays.asList(id("bob")), group,
                (groupID, kicked, errors, e) -> got.add(e.code + " " + kicked + " " + errors(errors)))));
        // The kicked user sees a state change (QUIT KICKED_OUT) and the remaining members see a
        // member change; both name alice as the operator.
        assertEquals("state QUIT KICKED_OUT by alice", bob.events());
        assertEquals("members QUIT KICKED_OUT [bob:3] by alice", carol.events());
    }

    @Test
    public void transferGroupOwner() {
        start("transfer");
        create(null, "bob", "carol");
        // to is the new owner's ID, echoed back by the callback.
        assertEquals("SUCCESS bob", call(got -> alice.zim.transferGroupOwner(group, id("bob"), (groupID, to, e) -> got.add(e.code + " " + to))));
        // The transfer shows up as one member-info event in which the roles swap: alice drops to 3
        // and bob rises to 1.
        assertEquals("member info [alice:3, bob:1] by alice", carol.events());
        // Only the owner may dismiss (see rolesDecideWhoMayManageTheGroup), so bob's success
        // proves ownership really moved.
        assertEquals("SUCCESS", call(got -> bob.zim.dismissGroup(group, (groupID, e) -> got.add("" + e.code))));
    }

    // Group info

    @Test
    public void updateGroupInfoAndQueryIt() {
        start("info");
        create(null, "bob");
        // Three requests in one call: the results are joined in the order the callbacks ran, which
        // the expected string takes to be the order the requests were made.
        String updated = call(got -> {
            alice.zim.updateGroupName(group, "Climbers", (groupID, name, e) -> got.add(e.code + " " + name));
            alice.zim.updateGroupNotice(group, "Ropes at eight", (groupID, notice, e) -> got.add(e.code + " " + notice));
            alice.zim.updateGroupAvatarUrl(group, "rope.png", (groupID, url, e) -> got.add(e.code + " " + url));
        });
        assertEquals("SUCCESS Climbers; SUCCESS Ropes at eight; SUCCESS rope.png", updated);
        // Bob gets one event per field changed, each naming only the new value of that field.
        assertEquals("name Climbers by alice; notice Ropes at eight by alice; avatar rope.png by alice", bob.events());
        // Carol reads everything back. Notice and avatar changed; attributes, the 500-member
        // maximum and the ANY ANY NONE modes are the defaults left by create.
        assertEquals("SUCCESS Climbers / Ropes at eight / {} / max 500 / ANY ANY NONE rope.png",
                call(got -> carol.zim.queryGroupInfo(group, (info, e) -> got.add(e.code + " " + full(info) + " " + info.baseInfo.groupAvatarUrl))));
    }

    @Test
    public void updateGroupModes() {
        start("modes");
        create(null, "bob");
        String updated = call(got -> {
            // Each mode has its own update method and callback, which echoes the new mode.
            alice.zim.updateGroupJoinMode(ZIMGroupJoinMode.AUTH, group, (groupID, mode, e) -> got.add(e.code + " " + mode));
            alice.zim.updateGroupInviteMode(ZIMGroupInviteMode.ADMIN, group, (groupID, mode, e) -> got.add(e.code + " " + mode));
            alice.zim.updateGroupBeInviteMode(ZIMGroupBeInviteMode.AUTH, group, (groupID, mode, e) -> got.add(e.code + " " + mode));
        });
        assertEquals("SUCCESS AUTH; SUCCESS ADMIN; SUCCESS AUTH", updated);
        // Each verify-info event carries all three modes as they stand after that change, so the
        // three events show the modes moving from ANY ANY NONE to AUTH ADMIN AUTH one at a time.
        assertEquals("modes AUTH ANY NONE by alice; modes AUTH ADMIN NONE by alice; modes AUTH ADMIN AUTH by alice", bob.events());
    }

    @Test
    public void muteGroup() {
        start("mute");
        create(null, "bob");
        ZIMGroupMuteConfig config = new ZIMGroupMuteConfig();
        // Normal mode with a 600 duration; mute() reports a positive expiredTime as "timed".
        config.mode = ZIMGroupMuteMode.Normal;
        config.duration = 600;
        // The mute info reports roles [3], ordinary members, as the ones muted in Normal mode.
        assertEquals("SUCCESS true Normal [3] timed", call(got -> alice.zim.muteGroup(true, group, config, (groupID, isMute, info, e) -> got.add(e.code + " " + isMute + " " + mute(info)))));
        assertEquals("muted Normal [3] timed by alice", bob.events());
        // Unmuting with the same config returns mode None, no roles and an expiredTime of 0, which
        // mute() shows as "not muted".
        assertEquals("SUCCESS false None [] not muted", call(got -> alice.zim.muteGroup(false, group, config, (groupID, isMute, info, e) -> got.add(e.code + " " + isMute + " " + mute(info)))));
    }

    @Test
    public void mutedMembersMessagesAreRefusedAndReachNobody() {
        start("mutedsend");
        create(null, "bob", "carol");
        ZIMGroupMemberMuteConfig memberMute = new ZIMGroupMemberMuteConfig();
        memberMute.duration = 300;
        // The callback adds an empty string only so call has a result to wait for; the value is
        // ignored.
        call(got -> alice.zim.muteGroupMembers(true, new ArrayList<>(Arrays.asList(id("bob"))), group, memberMute,
                (groupID, isMute, duration, muted, errors, e) -> got.add("")));
        // Bob's own mute refuses his message while carol's goes through, so a member mute touches
        // only the listed users.
        assertEquals("MUTED_ERROR; SUCCESS", call(got -> {
            send(bob, "from bob", got);
            send(carol, "from carol", got);
        }));
        // No duration is set; the check below only needs the group mute to be in force at once.
        ZIMGroupMuteConfig groupMute = new ZIMGroupMuteConfig();
        groupMute.mode = ZIMGroupMuteMode.Normal;
        call(got -> alice.zim.muteGroup(true, group, groupMute, (groupID, isMute, info, e) -> got.add("")));
        // Under a Normal group mute, carol (role 3) is refused while alice, the owner, may still
        // send.
        assertEquals("MUTED_ERROR; SUCCESS", call(got -> {
            send(carol, "carol again", got);
            send(alice, "from alice", got);
        }));
        ZIMMessageQueryConfig query = new ZIMMessageQueryConfig();
        // count 10 is more than the messages sent, so the whole history comes back in one page.
        query.count = 10;
        // Bob's history holds only the two accepted messages, which shows the refused messages
        // were never delivered to other members.
        assertEquals("[from carol, from alice]", call(got -> bob.zim.queryHistoryMessage(group, ZIMConversationType.GROUP, query, (id, type, messages, e) -> {
            ArrayList<String> texts = new ArrayList<>();
            // Every message sent here was a ZIMTextMessage, which is why the cast holds.
            messages.forEach(m -> texts.add(((ZIMTextMessage) m).message));
            got.add(texts.toString());
        })));
    }

    // Attributes

    @Test
    public void groupAttributes() {
        start("attributes");
        create(null, "bob");
        // A HashMap has no fixed order; every place that prints attributes wraps them in a
        // TreeMap, so the output is sorted by key.
        HashMap<String, String> attributes = new HashMap<>();
        attributes.put("trail", "north");
        attributes.put("pace", "slow");
        // keys lists the keys the request failed on (see attributeErrorsChangeNothing), so a full
        // success prints [].
        assertEquals("SUCCESS []", call(got -> alice.zim.setGroupAttributes(attributes, group, (groupID, keys, e) -> got.add(e.code + " " + keys))));
        // The event's first update info holds both pairs, sorted to {pace=slow, trail=north}.
        assertEquals("attributes SET {pace=slow, trail=north} by alice", bob.events());
        // "food" was never set, so the result map leaves it out rather than mapping it to an empty
        // value.
        assertEquals("SUCCESS {trail=north}", call(got -> bob.zim.queryGroupAttributes(Arrays.asList("trail", "food"), group,
                (groupID, found, e) -> got.add(e.code + " " + new TreeMap<>(found)))));
        assertEquals("SUCCESS []", call(got -> alice.zim.deleteGroupAttributes(Arrays.asList("pace"), group, (groupID, keys, e) -> got.add(e.code + " " + keys))));
        // The delete event carries the removed pair with its old value.
        assertEquals("attributes DELETE {pace=slow} by alice", bob.events());
        // Only trail remains after pace was deleted.
        assertEquals("SUCCESS {trail=north}", call(got -> bob.zim.queryGroupAllAttributes(group, (groupID, found, e) -> got.add(e.code + " " + new TreeMap<>(found)))));
    }

    // Members

    @Test
    public void queryGroupMemberInfoAndCount() {
        start("member");
        create(null, "bob", "carol");
        // Bob was added by create, so his enter info records INVITED with alice as the operator,
        // the same wording used for inviteUsersIntoGroup.
        assertEquals("SUCCESS bob:3 entered INVITED through alice", call(got -> carol.zim.queryGroupMemberInfo(group, id("bob"),
                (groupID, member, e) -> got.add(e.code + " " + member(member) + " entered " + member.groupEnterInfo.enterType + " through " + member.groupEnterInfo.operatedUser.userID))));
        // The count includes the owner: alice, bob and carol.
        assertEquals("SUCCESS 3", call(got -> carol.zim.queryGroupMemberCount(group, (groupID, count, e) -> got.add(e.code + " " + count))));
    }

    @Test
    public void setGroupMemberNicknameAndRole() {
        start("nickname");
        create(null, "bob", "carol");
        // member() adds the nickname only when it is non-empty, which is why the later member
        // strings gain ":Bobby".
        assertEquals("SUCCESS Bobby", call(got -> alice.zim.setGroupMemberNickname(group, id("bob"), "Bobby", (groupID, userID, nickname, e) -> got.add(e.code + " " + nickname))));
        assertEquals("member info [bob:3:Bobby] by alice", carol.events());
        // Role 2 is the admin role that rolesDecideWhoMayManageTheGroup depends on.
        assertEquals("SUCCESS bob 2", call(got -> alice.zim.setGroupMemberRole(2, group, id("bob"), (groupID, userID, role, e) -> got.add(e.code + " " + userID + " " + role))));
        // The nickname set earlier is kept when the role changes.
        assertEquals("member info [bob:2:Bobby] by alice", carol.events());
        assertEquals("SUCCESS bob:2:Bobby", call(got -> carol.zim.queryGroupMemberInfo(group, id("bob"), (groupID, member, e) -> got.add(e.code + " " + member(member)))));
    }

    @Test
    public void muteGroupMembersAndListThem() {
        start("mutemembers");
        create(null, "bob", "carol");
        ZIMGroupMemberMuteConfig config = new ZIMGroupMemberMuteConfig();
        config.duration = 600;
        // The callback echoes the mute flag and duration, lists the users muted and lists
        // failures, which are empty here.
        assertEquals("SUCCESS true 600 [bob] []", call(got -> alice.zim.muteGroupMembers(true, new ArrayList<>(Arrays.asList(id("bob"))), group, config,
                (groupID, isMute, duration, muted, errors, e) -> got.add(e.code + " " + isMute + " " + duration + " " + muted + " " + errors(errors)))));
        // member() shows ":muted" whenever muteExpiredTime is non-zero.
        assertEquals("member info [bob:3:muted] by alice", carol.events());
        ZIMGroupMemberMutedListQueryConfig query = new ZIMGroupMemberMutedListQueryConfig();
        query.count = 10;
        // next is 0 because every muted member fits in the page of 10, the same end-of-list marker
        // seen in memberListComesInPages.
        assertEquals("SUCCESS [bob:3:muted] 0", call(got -> carol.zim.queryGroupMemberMutedList(group, query, (groupID, next, members, e) -> got.add(e.code + " " + members(members) + " " + next))));
    }

    @Test
    public void searchGroupMembers() {
        start("searchmembers");
        create(null, "bob", "carol");
        // Sets a nickname whose match should depend on the nickname flag checked below.
        call(got -> alice.zim.setGroupMemberNickname(group, id("bob"), "Trail boss", (groupID, userID, nickname, e) -> got.add("")));
        ZIMGroupMemberSearchConfig config = new ZIMGroupMemberSearchConfig();
        config.count = 10;
        // The keyword is upper case yet the expected result is carol, so the match is expected to
        // ignore case.
        config.keywords = new ArrayList<>(Arrays.asList("CAROL"));
        assertEquals("SUCCESS [carol:3] 0", call(got -> alice.zim.searchLocalGroupMembers(group, config, (groupID, members, next, e) -> got.add(e.code + " " + members(members) + " " + next))));
        // The same config object is reused, so count stays 10 and only the keyword and the
        // nickname flag change.
        config.keywords = new ArrayList<>(Arrays.asList("boss"));
        config.isAlsoMatchGroupMemberNickname = true;
        // Bob matches only through his nickname "Trail boss", which counts once
        // isAlsoMatchGroupMemberNickname is true.
        assertEquals("SUCCESS [bob:3:Trail boss] 0", call(got -> alice.zim.searchLocalGroupMembers(group, config, (groupID, members, next, e) -> got.add(e.code + " " + members(members) + " " + next))));
    }

    // Applications

    @Test
    public void joinApplicationsAreAcceptedOrRejected() {
        start("joinapply");
        // AUTH join mode with only carol added, so bob can enter only through an application.
        create(ZIMGroupJoinMode.AUTH, "carol");
        ZIMGroupJoinApplicationSendConfig send = new ZIMGroupJoinApplicationSendConfig();
        send.wording = "let me in";
        assertEquals("SUCCESS group", call(got -> bob.zim.sendGroupJoinApplication(group, send, (groupID, e) -> got.add(e.code + " " + groupID))));
        // The owner is told of the new application. applications() leaves out "by" when there is
        // no operator yet, as here.
        assertEquals("applications ADDED [JOIN WAITING bob 'let me in']", alice.events());
        assertEquals("SUCCESS bob", call(got -> alice.zim.acceptGroupJoinApplication(group, id("bob"), new ZIMGroupJoinApplicationAcceptConfig(),
                (groupID, userID, e) -> got.add(e.code + " " + userID))));
        // Bob first sees his application accepted and then his state event; the state event names
        // alice, the acceptor, as operator and not bob.
        assertEquals("application updated [JOIN ACCEPTED bob by alice 'let me in']; state ENTER JOINED by alice", bob.events());
        assertEquals("members ENTER JOINED [bob:3] by alice", carol.events());

        // Dave logs in partway through; user() gives him the same prefix, so his ID also strips to
        // "dave".
        User dave = user("dave");
        // The same send config is reused, so dave's application carries the wording "let me in"
        // too, as the rejection event shows.
        call(got -> dave.zim.sendGroupJoinApplication(group, send, (groupID, e) -> got.add("")));
        assertEquals("SUCCESS dave", call(got -> alice.zim.rejectGroupJoinApplication(group, id("dave"), new ZIMGroupJoinApplicationRejectConfig(),
                (groupID, userID, e) -> got.add(e.code + " " + userID))));
        assertEquals("application updated [JOIN REJECTED dave by alice 'let me in']", dave.events());
        // After the rejection dave is still not a member, so even a member count query fails for
        // him.
        assertEquals("USER_IS_NOT_IN_THE_GROUP", call(got -> dave.zim.queryGroupMemberCount(group, (groupID, count, e) -> got.add("" + e.code))));
    }

    @Test
    public void inviteApplicationsAreAcceptedOrRejected() {
        start("inviteapply");
        create(null);
        // With be-invite mode AUTH, invitees must accept before they join.
        call(got -> alice.zim.updateGroupBeInviteMode(ZIMGroupBeInviteMode.AUTH, group, (groupID, mode, e) -> got.add("")));
        ZIMGroupInviteApplicationSendConfig send = new ZIMGroupInviteApplicationSendConfig();
        send.wording = "come hiking";
        // Neither invitee is a member yet, so there are no per-user errors.
        assertEquals("SUCCESS []", call(got -> alice.zim.sendGroupInviteApplications(Arrays.asList(id("bob"), id("carol")), group, send,
                (groupID, errors, e) -> got.add(e.code + " " + errors(errors)))));
        // On the invitee's side the application has type BE_INVITE and names alice as the one who
        // invited.
        assertEquals("applications ADDED [BE_INVITE WAITING bob by alice 'come hiking']", bob.events());
        assertEquals("SUCCESS group alice", call(got -> bob.zim.acceptGroupInviteApplication(group, id("alice"), new ZIMGroupInviteApplicationAcceptConfig(),
                (info, inviter, e) -> got.add(e.code + " " + info.baseInfo.groupID + " " + inviter))));
        // On the inviter's side the same application has type INVITE. Acceptance is followed by a
        // member event that credits alice.
        assertEquals("application updated [INVITE ACCEPTED bob by alice 'come hiking']; members ENTER INVITED [bob:3] by alice", alice.events());
        // Rejecting echoes the group and the inviter, the same fields acceptance returns.
        assertEquals("SUCCESS group alice", call(got -> carol.zim.rejectGroupInviteApplication(group, id("alice"), new ZIMGroupInviteApplicationRejectConfig(),
                (groupID, inviter, e) -> got.add(e.code + " " + groupID + " " + inviter))));
        assertEquals("application updated [INVITE REJECTED carol by alice 'come hiking']", alice.events());
        // Two members: alice and bob. Carol's rejection left her outside.
        assertEquals("SUCCESS 2", call(got -> bob.zim.queryGroupMemberCount(group, (groupID, count, e) -> got.add(e.code + " " + count))));
    }

    @Test
    public void queryGroupApplicationList() {
        start("applist");
        // AUTH mode with no members, so both applications below stay WAITING.
        create(ZIMGroupJoinMode.AUTH);
        ZIMGroupJoinApplicationSendConfig send = new ZIMGroupJoinApplicationSendConfig();
        // Both applications go out in one call, and call waits for both callbacks before going on.
        call(got -> {
            bob.zim.sendGroupJoinApplication(group, send, (groupID, e) -> got.add(""));
            carol.zim.sendGroupJoinApplication(group, send, (groupID, e) -> got.add(""));
        });
        // count 10 covers both applications, so next comes back 0.
        ZIMGroupApplicationListQueryConfig config = new ZIMGroupApplicationListQueryConfig();
        config.count = 10;
        // The owner sees both applications, expected with carol's listed first. The wording shows
        // as '' because the send config's wording was never set.
        assertEquals("SUCCESS [JOIN WAITING carol '', JOIN WAITING bob ''] 0", call(got -> alice.zim.queryGroupApplicationList(config,
                (applications, next, e) -> got.add(e.code + " " + applications(applications) + " " + next))));
        // The applicant sees only his own application.
        assertEquals("SUCCESS [JOIN WAITING bob ''] 0", call(got -> bob.zim.queryGroupApplicationList(config,
                (applications, next, e) -> got.add(e.code + " " + applications(applications) + " " + next))));
    }

    // Search

    @Test
    public void searchLocalGroups() {
        start("search");
        create(null, "bob", "carol");
        // A second group, "other", with carol as its only added member; its ID gets the prefix
        // too, so it prints as "other".
        call(got -> alice.zim.createGroup(info(id("other"), "Climbers"), Arrays.asList(id("carol")), (info, users, errors, e) -> got.add("")));
        ZIMGroupSearchConfig config = new ZIMGroupSearchConfig();
        config.count = 10;
        config.keywords = new ArrayList<>(Arrays.asList("hik"));
        // "hik" matches the name Hikers. The empty member list shows that a name match lists no
        // members.
        assertEquals("SUCCESS [group []] 0", call(got -> alice.zim.searchLocalGroups(config, (found, next, e) -> got.add(e.code + " " + searched(found) + " " + next))));
        config.keywords = new ArrayList<>(Arrays.asList("carol"));
        config.isAlsoMatchGroupMemberUserName = true;
        // With member user names included, "carol" finds both groups through carol, and each
        // result lists her.
        assertEquals("SUCCESS [group [carol:3], other [carol:3]] 0", call(got -> alice.zim.searchLocalGroups(config, (found, next, e) -> got.add(e.code + " " + searched(found) + " " + next))));
        // Bob belongs only to the first group, so his search by name finds just that one.
        assertEquals("SUCCESS [group []] 0", call(got -> bob.zim.searchLocalGroups(searchName("hik"), (found, next, e) -> got.add(e.code + " " + searched(found) + " " + next))));
    }

    // Rules

    @Test
    public void rolesDecideWhoMayManageTheGroup() {
        start("roles");
        create(null, "bob", "carol");
        // Makes bob an admin (role 2), so carol is the only plain member for the checks below.
        call(got -> alice.zim.setGroupMemberRole(2, group, id("bob"), (groupID, userID, role, e) -> got.add("")));
        // Plain member: every attempt to change the group or another member is refused, but
        // changing her own nickname is allowed.
        String member = call(got -> {
            carol.zim.updateGroupName(group, "Mine", (groupID, name, e) -> got.add("rename " + e.code));
            carol.zim.kickGroupMembers(Arrays.asList(id("bob")), group, (groupID, kicked, errors, e) -> got.add("kick " + e.code));
            carol.zim.setGroupMemberRole(2, group, id("carol"), (groupID, userID, role, e) -> got.add("role " + e.code));
            carol.zim.setGroupMemberNickname(group, id("bob"), "Bob", (groupID, userID, nickname, e) -> got.add("nickname of bob " + e.code));
            carol.zim.setGroupMemberNickname(group, id("carol"), "Cara", (groupID, userID, nickname, e) -> got.add("own nickname " + e.code));
        });
        assertEquals("rename NO_CORRESPONDING_OPERATION_AUTHORITY; kick NO_CORRESPONDING_OPERATION_AUTHORITY; role NO_CORRESPONDING_OPERATION_AUTHORITY; "
                + "nickname of bob NO_CORRESPONDING_OPERATION_AUTHORITY; own nickname SUCCESS", member);
        // Admin: owner-only jobs are refused. Mutes and kicks succeed for plain members and fail
        // per user for the owner, so the call as a whole reports SUCCESS with alice in the error
        // list.
        String admin = call(got -> {
            bob.zim.dismissGroup(group, (groupID, e) -> got.add("dismiss " + e.code));
            bob.zim.transferGroupOwner(group, id("bob"), (groupID, to, e) -> got.add("transfer " + e.code));
            bob.zim.setGroupMemberRole(3, group, id("carol"), (groupID, userID, role, e) -> got.add("role " + e.code));
            // The mute runs before the kick, so carol is still a member when she is muted.
            bob.zim.muteGroupMembers(true, new ArrayList<>(Arrays.asList(id("alice"), id("carol"))), group, new ZIMGroupMemberMuteConfig(),
                    (groupID, isMute, duration, muted, errors, e) -> got.add("mute " + e.code + " " + muted + " " + errors(errors)));
            bob.zim.kickGroupMembers(Arrays.asList(id("alice"), id("carol")), group, (groupID, kicked, errors, e) -> got.add("kick " + e.code + " " + kicked + " " + errors(errors)));
        });
        assertEquals("dismiss NO_CORRESPONDING_OPERATION_AUTHORITY; transfer NO_CORRESPONDING_OPERATION_AUTHORITY; role NO_CORRESPONDING_OPERATION_AUTHORITY; "
                + "mute SUCCESS [carol] [alice:NO_CORRESPONDING_OPERATION_AUTHORITY]; kick SUCCESS [carol] [alice:NO_CORRESPONDING_OPERATION_AUTHORITY]", admin);
        // Owner: she may not leave her own group, role 1 cannot be handed out through
        // setGroupMemberRole (transferGroupOwner does that), and she may kick an admin.
        String owner = call(got -> {
            alice.zim.leaveGroup(group, (groupID, e) -> got.add("leave " + e.code));
            alice.zim.setGroupMemberRole(1, group, id("bob"), (groupID, userID, role, e) -> got.add("role owner " + e.code));
            alice.zim.kickGroupMembers(Arrays.asList(id("bob")), group, (groupID, kicked, errors, e) -> got.add("kick " + e.code + " " + kicked));
        });
        assertEquals("leave NO_CORRESPONDING_OPERATION_AUTHORITY; role owner PARAM_INVALID; kick SUCCESS [bob]", owner);
    }

    @Test
    public void joinModeDecidesHowUsersJoin() {
        start("joinmode");
        // AUTH join mode with no members, so neither bob nor carol belongs to the group.
        create(ZIMGroupJoinMode.AUTH);
        ZIMGroupJoinApplicationSendConfig send = new ZIMGroupJoinApplicationSendConfig();
        // Under AUTH a direct join is refused but an application is accepted; accepting for carol,
        // who never applied, fails with a general group error.
        String auth = call(got -> {
            bob.zim.joinGroup(group, (info, e) -> got.add("join " + e.code));
            bob.zim.sendGroupJoinApplication(group, send, (groupID, e) -> got.add("apply " + e.code));
            alice.zim.acceptGroupJoinApplication(group, id("carol"), new ZIMGroupJoinApplicationAcceptConfig(), (groupID, userID, e) -> got.add("accept unasked " + e.code));
        });
        assertEquals("join JOIN_GROUP_ERROR; apply SUCCESS; accept unasked GROUP_COMMON_ERROR", auth);
        // FORBID refuses both ways in, as the next check shows.
        call(got -> alice.zim.updateGroupJoinMode(ZIMGroupJoinMode.FORBID, group, (groupID, mode, e) -> got.add("")));
        String forbid = call(got -> {
            carol.zim.joinGroup(group, (info, e) -> got.add("join " + e.code));
            carol.zim.sendGroupJoinApplication(group, send, (groupID, e) -> got.add("apply " + e.code));
        });
        assertEquals("join JOIN_GROUP_ERROR; apply JOIN_GROUP_ERROR", forbid);
        // Back to ANY; alice's events are cleared so the next check sees only what the application
        // causes.
        call(got -> alice.zim.updateGroupJoinMode(ZIMGroupJoinMode.ANY, group, (groupID, mode, e) -> got.add("")));
        alice.events();
        // Under ANY, an application succeeds and the user joins straight away; the member event
        // names carol as the operator, not alice.
        assertEquals("apply SUCCESS", call(got -> carol.zim.sendGroupJoinApplication(group, send, (groupID, e) -> got.add("apply " + e.code))));
        assertEquals("members ENTER JOINED [carol:3] by carol", alice.events());
    }

    @Test
    public void inviteModesDecideWhoInvitesAndWhetherInviteesConsent() {
        start("invitemode");
        create(null, "bob");
        // ADMIN invite mode means only the owner and admins may invite; bob is a plain member.
        call(got -> alice.zim.updateGroupInviteMode(ZIMGroupInviteMode.ADMIN, group, (groupID, mode, e) -> got.add("")));
        ZIMGroupInviteApplicationSendConfig send = new ZIMGroupInviteApplicationSendConfig();
        String admin = call(got -> {
            bob.zim.inviteUsersIntoGroup(Arrays.asList(id("carol")), group, (groupID, users, errors, e) -> got.add("invite " + e.code));
            bob.zim.sendGroupInviteApplications(Arrays.asList(id("carol")), group, send, (groupID, errors, e) -> got.add("apply " + e.code));
        });
        // Bob is refused both for a direct invite and for an invite application.
        assertEquals("invite NO_CORRESPONDING_OPERATION_AUTHORITY; apply NO_CORRESPONDING_OPERATION_AUTHORITY", admin);
        // Requires consent from invitees. Carol's events are cleared so that only the application
        // is checked later.
        call(got -> alice.zim.updateGroupBeInviteMode(ZIMGroupBeInviteMode.AUTH, group, (groupID, mode, e) -> got.add("")));
        carol.events();
        // With consent required, a direct invite fails and an application is the only way. Bob,
        // already a member, fails per user while carol's application succeeds; carol is not a
        // member yet, so her count query is refused.
        String consent = call(got -> {
            alice.zim.inviteUsersIntoGroup(Arrays.asList(id("carol")), group, (groupID, users, errors, e) -> got.add("invite " + e.code));
            alice.zim.sendGroupInviteApplications(Arrays.asList(id("carol"), id("bob")), group, send, (groupID, errors, e) -> got.add("apply " + e.code + " " + errors(errors)));
            carol.zim.queryGroupMemberCount(group, (groupID, count, e) -> got.add("carol counts " + e.code));
        });
        assertEquals("invite INVITE_USER_INTO_GROUP_ERROR; apply SUCCESS [bob:MEMBER_IS_ALREADY_IN_THE_GROUP]; carol counts USER_IS_NOT_IN_THE_GROUP", consent);
        assertEquals("applications ADDED [BE_INVITE WAITING carol by alice '']", carol.events());
        // NONE means no consent is needed, so an invite application adds the user at once.
        call(got -> alice.zim.updateGroupBeInviteMode(ZIMGroupBeInviteMode.NONE, group, (groupID, mode, e) -> got.add("")));
        // Dave must be logged in before the application so his handler receives the state event.
        User dave = user("dave");
        assertEquals("apply SUCCESS", call(got -> alice.zim.sendGroupInviteApplications(Arrays.asList(id("dave")), group, send, (groupID, errors, e) -> got.add("apply " + e.code))));
        assertEquals("state ENTER INVITED by alice", dave.events());
    }

    @Test
    public void memberListComesInPages() {
        start("paging");
        create(null, "bob", "carol");
        ZIMGroupMemberQueryConfig config = new ZIMGroupMemberQueryConfig();
        // Three members with pages of 2 need two requests.
        config.count = 2;
        // next is 2 after the first page and is fed back as nextFlag for the second.
        assertEquals("SUCCESS [alice:1, bob:3] 2", call(got -> bob.zim.queryGroupMemberList(group, config, (groupID, members, next, e) -> got.add(e.code + " " + members(members) + " " + next))));
        config.nextFlag = 2;
        // The last page returns next 0, the end marker used by every listing callback here.
        assertEquals("SUCCESS [carol:3] 0", call(got -> bob.zim.queryGroupMemberList(group, config, (groupID, members, next, e) -> got.add(e.code + " " + members(members) + " " + next))));
        // A count of 0 is rejected as PARAM_INVALID, and the member list comes back empty.
        config.count = 0;
        assertEquals("PARAM_INVALID []", call(got -> bob.zim.queryGroupMemberList(group, config, (groupID, members, next, e) -> got.add(e.code + " " + members(members)))));
    }

    @Test
    public void errorsOfFindingEnteringAndHandingOverGroups() {
        start("errors");
        ZIMGroupAdvancedConfig config = new ZIMGroupAdvancedConfig();
        // A limit of 2 is filled by alice and bob, so carol's join hits the member limit.
        config.maxMemberCount = 2;
        // Uses the config directly instead of create, because create has no way to set
        // maxMemberCount.
        call(got -> alice.zim.createGroup(info(group, "Hikers"), Arrays.asList(id("bob")), config, (info, users, errors, e) -> got.add("")));
        // Each request fails differently; the expected string pairs every label with its error
        // code in the order the requests were made.
        String errors = call(got -> {
            carol.zim.joinGroup(id("nowhere"), (info, e) -> got.add("unknown " + e.code));
            carol.zim.createGroup(info(group, "Again"), new ArrayList<>(), (info, users, failed, e) -> got.add("same ID " + e.code));
            bob.zim.joinGroup(group, (info, e) -> got.add("joined twice " + e.code));
            carol.zim.joinGroup(group, (info, e) -> got.add("full " + e.code));
            carol.zim.leaveGroup(group, (groupID, e) -> got.add("not a member leaves " + e.code));
            // A default query config is enough here, because membership is checked and refused
            // first.
            carol.zim.queryGroupMemberList(group, new ZIMGroupMemberQueryConfig(), (groupID, members, next, e) -> got.add("not a member lists " + e.code));
            // Transferring to oneself is refused with a transfer-specific error; transferring to a
            // non-member is refused because carol is not in the group.
            alice.zim.transferGroupOwner(group, id("alice"), (groupID, to, e) -> got.add("to self " + e.code));
            alice.zim.transferGroupOwner(group, id("carol"), (groupID, to, e) -> got.add("to a non-member " + e.code));
        });
        assertEquals("unknown DOES_NOT_EXIST; same ID GROUP_ALREADY_EXISTS; joined twice MEMBER_IS_ALREADY_IN_THE_GROUP; full GROUP_MEMBER_HAS_REACHED_LIMIT; "
                + "not a member leaves USER_IS_NOT_IN_THE_GROUP; not a member lists USER_IS_NOT_IN_THE_GROUP; to self TRANSFER_OWNER_ERROR; "
                + "to a non-member USER_IS_NOT_IN_THE_GROUP", errors);
    }

    @Test
    public void attributeErrorsChangeNothing() {
        start("attributeerrors");
        create(null);
        // Eleven keys, each with a short value, test only the limit on the number of attributes.
        HashMap<String, String> tooMany = new HashMap<>();
        for (int i = 0; i < 11; i++) {
            tooMany.put("key" + i, "v");
        }
        HashMap<String, String> longValues = new HashMap<>();
        // Nine values of 1,000 characters each, 9,000 in total. Each is shorter than the 1,025
        // rejected on its own at 510, so only the limit on total length can fail.
        for (int i = 0; i < 9; i++) {
            // A new char[1000] holds 1,000 '\0' characters; replace turns them into 'v' to make a
            // 1,000-character value.
            longValues.put("key" + i, new String(new char[1000]).replace('\0', 'v'));
        }
        String errors = call(got -> {
            alice.zim.deleteGroupAttributes(Arrays.asList("food"), group, (groupID, keys, e) -> got.add("delete " + e.code + " " + keys));
            // Only the key's length matters here; the expected error lists that key among the
            // failed keys.
            alice.zim.setGroupAttributes(new HashMap<>(Collections.singletonMap("a-key-much-too-long", "v")), group, (groupID, keys, e) -> got.add("key " + e.code + " " + keys));
            // A 1,025-character value of '\0' characters; only its length is tested, and the
            // failed key "story" is listed.
            alice.zim.setGroupAttributes(new HashMap<>(Collections.singletonMap("story", new String(new char[1025]))), group, (groupID, keys, e) -> got.add("value " + e.code + " " + keys));
            alice.zim.setGroupAttributes(tooMany, group, (groupID, keys, e) -> got.add("count " + e.code));
            alice.zim.setGroupAttributes(longValues, group, (groupID, keys, e) -> got.add("total " + e.code));
            // Read last, once the failed requests have finished; an empty map shows that none of
            // them stored anything.
            alice.zim.queryGroupAllAttributes(group, (groupID, found, e) -> got.add("left " + found));
        });
        assertEquals("delete GROUP_ATTRIBUTE_DOES_NOT_EXIST [food]; key THE_LENGTH_OF_GROUP_ATTRIBUTE_KEY_EXCEEDS_LIMIT [a-key-much-too-long]; "
                + "value THE_LENGTH_OF_GROUP_ATTRIBUTE_VALUE_EXCEEDS_LIMIT [story]; count THE_NUMBER_OF_GROUP_ATTRIBUTES_EXCEEDS_LIMIT; "
                + "total THE_TOTAL_LENGTH_OF_GROUP_ATTRIBUTE_VALUE_EXCEEDS_LIMIT; left {}", errors);
    }

    // Helpers

    /** Logs alice, bob and carol in for the test, which also names the group. */
    private void start(String name) {
        // prefix is set first because id, used just below and by user(), reads it.
        prefix = name;
        group = id("group");
        alice = user("alice");
        bob = user("bob");
        carol = user("carol");
    }

    private User user(String name) {
        User user = new User();
        // Logs in with the prefixed ID, so users of different tests never share an ID.
        user.zim = ZIMTestUtil.login(id(name));
        // Registering the User itself as handler is how every group event reaches events().
        user.zim.setEventHandler(user);
        return user;
    }

    /** alice creates the group "Hikers" with the members and join mode (default ANY); the events so far are dropped. */
    private void create(ZIMGroupJoinMode joinMode, String... members) {
        ZIMGroupAdvancedConfig config = new ZIMGroupAdvancedConfig();
        // A null joinMode leaves the config's own default.
        if (joinMode != null) {
            config.joinMode = joinMode;
        }
        ArrayList<String> ids = new ArrayList<>();
        for (String member : members) {
            ids.add(id(member));
        }
        // Goes through the advanced-config overload even with a default config; the assert stops
        // the test at once if creation fails.
        assertEquals("SUCCESS", call(got -> alice.zim.createGroup(info(group, "Hikers"), ids, config, (info, users, errors, e) -> got.add("" + e.code))));
        // Clears the creation events of all three users, so each test's later events() checks
        // start empty.
        alice.events();
        bob.events();
        carol.events();
    }

    /** The user sends the text to the test's group; the result's code goes to got. */
    private void send(User user, String text, List<String> got) {
        // Only the error code is recorded; the sent message itself is not checked.
        user.zim.sendMessage(new ZIMTextMessage(text), group, ZIMConversationType.GROUP, new ZIMMessageSendConfig(), (m, e) -> got.add("" + e.code));
    }

    /**
     * Builds "prefix-name". Every user and group ID passes through it, and call and events()
     * remove the "prefix-" part again.
     */
    private String id(String name) {
        return prefix + "-" + name;
    }

    /** Runs the requests and what they posted; what their callbacks reported, joined. */
    private String call(Consumer<List<String>> requests) {
        // A fresh list per call; the requests' callbacks append to it.
        List<String> got = new ArrayList<>();
        requests.accept(got);
        // The list is read only after ZIMTestUtil.idle returns; a callback that has not run by
        // then is missing from the result.
        ZIMTestUtil.idle();
        // Removes every "prefix-" so results show bare names such as "bob" or "group".
        return String.join("; ", got).replace(prefix + "-", "");
    }

    private static ZIMGroupInfo info(String groupID, String name) {
        // Only ID and name are set; the other group info fields keep their defaults.
        ZIMGroupInfo info = new ZIMGroupInfo();
        info.groupID = groupID;
        info.groupName = name;
        return info;
    }

    /**
     * Name-only search with room for 10 results, the same settings searchLocalGroups builds by
     * hand first.
     */
    private static ZIMGroupSearchConfig searchName(String keyword) {
        ZIMGroupSearchConfig config = new ZIMGroupSearchConfig();
        config.count = 10;
        config.keywords = new ArrayList<>(Arrays.asList(keyword));
        return config;
    }

    private static String full(ZIMGroupFullInfo info) {
        // Attributes pass through a TreeMap so the string is sorted by key and does not hang on
        // HashMap order.
        return info.baseInfo.groupName + " / " + info.groupNotice + " / " + new TreeMap<>(info.groupAttributes) + " / max " + info.maxMemberCount
                + " / " + modes(info.verifyInfo);
    }

    private static String modes(ZIMGroupVerifyInfo info) {
        // Join, invite and be-invite modes, in that fixed order, as the "modes" events and full()
        // print them.
        return info.joinMode + " " + info.inviteMode + " " + info.beInviteMode;
    }

    private static String mute(ZIMGroupMuteInfo info) {
        // expiredTime above 0 reads "timed", 0 reads "not muted", and anything below 0 reads "for
        // good".
        return info.mode + " " + info.roles + (info.expiredTime > 0 ? " timed" : info.expiredTime == 0 ? " not muted" : " for good");
    }

    private static String member(ZIMGroupMemberInfo member) {
        // Adds ":nickname" only when it is non-empty and ":muted" whenever muteExpiredTime is
        // non-zero, giving forms such as bob:3, bob:2:Bobby and bob:3:muted.
        return member.userID + ":" + member.memberRole + (member.memberNickname.isEmpty() ? "" : ":" + member.memberNickname)
                + (member.muteExpiredTime != 0 ? ":muted" : "");
    }

    private static String members(List<ZIMGroupMemberInfo> members) {
        ArrayList<String> described = new ArrayList<>();
        // Keeps the callback's order, so expected lists depend on the order the SDK returns
        // members in.
        members.forEach(m -> described.add(member(m)));
        return described.toString();
    }

    private static String errors(List<ZIMErrorUserInfo> errors) {
        ArrayList<String> described = new ArrayList<>();
        // reason is a numeric code; getZIMErrorCode turns it into the enum, so the output shows
        // names such as USER_NOT_EXIST.
        errors.forEach(e -> described.add(e.userID + ":" + ZIMErrorCode.getZIMErrorCode(e.reason)));
        return described.toString();
    }

    private static String applications(List<ZIMGroupApplicationInfo> applications) {
        ArrayList<String> described = new ArrayList<>();
        // Type, state and applicant, then "by" and the operator only when there is one, then the
        // wording in quotes, as in "JOIN ACCEPTED bob by alice 'let me in'".
        applications.forEach(a -> described.add(a.type + " " + a.state + " " + a.applyUser.userID
                + (a.operatedUser == null ? "" : " by " + a.operatedUser.userID) + " '" + a.wording + "'"));
        return described.toString();
    }

    private static String searched(List<ZIMGroupSearchInfo> found) {
        ArrayList<String> described = new ArrayList<>();
        // Each found group prints its ID and the members that matched, an empty list when only the
        // name matched.
        found.forEach(f -> described.add(f.groupInfo.groupID + " " + members(f.userList)));
        return described.toString();
    }

    /** A user's instance and the group events it got. */
    private final class User extends ZIMEventHandler {
        /**
         * Set by user() right after login; tests make their requests through it.
         */
        ZIM zim;
        /**
         * Filled by the handler methods below and emptied by events().
         */
        private final List<String> events = new ArrayList<>();

        /** The events so far (then forgotten), without the test's prefix. */
        String events() {
            // Clearing after each read means every check sees only what arrived since the previous
            // one.
            String got = String.join("; ", events).replace(prefix + "-", "");
            events.clear();
            return got;
        }

        @Override
        public void onGroupStateChanged(ZIM zim, ZIMGroupState state, ZIMGroupEvent event, ZIMGroupOperatedInfo operatedInfo, ZIMGroupFullInfo groupInfo) {
            // Reports the state and event plus the operator, not the group, since every test uses
            // one group for its events.
            events.add("state " + state + " " + event + " by " + operatedInfo.userID);
        }

        @Override
        public void onGroupNameUpdated(ZIM zim, String groupName, ZIMGroupOperatedInfo operatedInfo, String groupID) {
            events.add("name " + groupName + " by " + operatedInfo.userID);
        }

        @Override
        public void onGroupNoticeUpdated(ZIM zim, String groupNotice, ZIMGroupOperatedInfo operatedInfo, String groupID) {
            events.add("notice " + groupNotice + " by " + operatedInfo.userID);
        }

        @Override
        public void onGroupAvatarUrlUpdated(ZIM zim, String groupAvatarUrl, ZIMGroupOperatedInfo operatedInfo, String groupID) {
            events.add("avatar " + groupAvatarUrl + " by " + operatedInfo.userID);
        }

        @Override
        public void onGroupAttributesUpdated(ZIM zim, ArrayList<ZIMGroupAttributesUpdateInfo> infos, ZIMGroupOperatedInfo operatedInfo, String groupID) {
            // Only the first update info is printed; each attribute change here arrives as a
            // single set or delete with every pair in it.
            events.add("attributes " + infos.get(0).action + " " + new TreeMap<>(infos.get(0).groupAttributes) + " by " + operatedInfo.userID);
        }

        @Override
        public void onGroupMutedInfoUpdated(ZIM zim, ZIMGroupMuteInfo muteInfo, ZIMGroupOperatedInfo operatedInfo, String groupID) {
            // Uses the same mute() form as the muteGroup callbacks, so event and result strings
            // match.
            events.add("muted " + mute(muteInfo) + " by " + operatedInfo.userID);
        }

        @Override
        public void onGroupVerifyInfoUpdated(ZIM zim, ZIMGroupVerifyInfo verifyInfo, ZIMGroupOperatedInfo operatedInfo, String groupID) {
            // Prints all three modes as they are after the update, not only the one that changed.
            events.add("modes " + modes(verifyInfo) + " by " + operatedInfo.userID);
        }

        @Override
        public void onGroupMemberStateChanged(ZIM zim, ZIMGroupMemberState state, ZIMGroupMemberEvent event, ArrayList<ZIMGroupMemberInfo> userList,
                                              ZIMGroupOperatedInfo operatedInfo, String groupID) {
            // Member state and event, the members involved with their roles, and who did it.
            events.add("members " + state + " " + event + " " + members(userList) + " by " + operatedInfo.userID);
        }

        @Override
        public void onGroupMemberInfoUpdated(ZIM zim, ArrayList<ZIMGroupMemberInfo> userList, ZIMGroupOperatedInfo operatedInfo, String groupID) {
            // Used for nickname, role, mute and transfer changes; the members are printed after
            // the change.
            events.add("member info " + members(userList) + " by " + operatedInfo.userID);
        }

        @Override
        public void onGroupApplicationListChanged(ZIM zim, ArrayList<ZIMGroupApplicationInfo> applicationList, ZIMGroupApplicationListChangeAction action) {
            // action tells whether applications were added or otherwise changed; the tests see
            // ADDED.
            events.add("applications " + action + " " + applications(applicationList));
        }

        @Override
        public void onGroupApplicationUpdated(ZIM zim, ArrayList<ZIMGroupApplicationInfo> applicationList) {
            // Sent to applicant and inviter when an application is accepted or rejected, with the
            // new state and the deciding user.
            events.add("application updated " + applications(applicationList));
        }
    }
}

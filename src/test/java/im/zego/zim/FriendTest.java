/*
 * Exercises the friend, friend-application and blacklist calls of ZIM under Robolectric, with
 * three users logged in on separate instances for each test. A test queues calls whose callbacks
 * append short strings to got, then ZIMTestUtil.idle() runs the pending work, and only after that
 * are the joined strings asserted. record() gives each instance a handler that appends pushed
 * events to that instance's own list, so a test can check who was told what. The formatting
 * helpers strip each user ID down to its part after the first dash, which keeps the expected
 * strings the same from run to run. Many tests queue several calls before one idle(), so their
 * expected strings rely on callbacks arriving in the order the calls were made.
 */
package im.zego.zim;

import static org.junit.Assert.assertEquals;

import im.zego.zim.callback.ZIMEventHandler;
import im.zego.zim.entity.ZIMBlacklistQueryConfig;
import im.zego.zim.entity.ZIMErrorUserInfo;
import im.zego.zim.entity.ZIMFriendAddConfig;
import im.zego.zim.entity.ZIMFriendApplicationAcceptConfig;
import im.zego.zim.entity.ZIMFriendApplicationInfo;
import im.zego.zim.entity.ZIMFriendApplicationListQueryConfig;
import im.zego.zim.entity.ZIMFriendApplicationSendConfig;
import im.zego.zim.entity.ZIMFriendDeleteConfig;
import im.zego.zim.entity.ZIMFriendInfo;
import im.zego.zim.entity.ZIMFriendListQueryConfig;
import im.zego.zim.entity.ZIMFriendRelationCheckConfig;
import im.zego.zim.entity.ZIMFriendRelationInfo;
import im.zego.zim.entity.ZIMFriendSearchConfig;
import im.zego.zim.entity.ZIMMessageQueryConfig;
import im.zego.zim.entity.ZIMMessageSendConfig;
import im.zego.zim.entity.ZIMTextMessage;
import im.zego.zim.entity.ZIMUserInfo;
import im.zego.zim.enums.ZIMBlacklistChangeAction;
import im.zego.zim.enums.ZIMConversationType;
import im.zego.zim.enums.ZIMFriendApplicationListChangeAction;
import im.zego.zim.enums.ZIMFriendDeleteType;
import im.zego.zim.enums.ZIMFriendListChangeAction;
import im.zego.zim.enums.ZIMFriendRelationCheckType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The friend, friend application and blacklist jobs of the IM SDK through ZIM to the core's
 * stand-in and back, with three users (ann, ben, cat) logged in on their own instances, then the
 * rules they rest on. Names in the results are the user IDs without the test's prefix.
 */
@RunWith(RobolectricTestRunner.class)
public class FriendTest {
    /**
     * Static so it keeps counting across the fresh test instances JUnit makes, giving every test
     * in one run its own user IDs.
     */
    private static int run;
    /**
     * Full user IDs with the per-test prefix; ann, ben and cat are the instances logged in as
     * these.
     */
    private String a, b, c;
    private ZIM ann, ben, cat;
    /**
     * Event lists filled by the handlers record() installs, one list per instance.
     */
    private List<String> annEvents, benEvents, catEvents;
    /**
     * Callback results in arrival order; a new list comes with each test instance, so tests never
     * see each other's results.
     */
    private final List<String> got = new ArrayList<>();

    @Before
    public void setUp() {
        // The third test run gets the prefix "friend3-", so a becomes "friend3-ann" and name(a)
        // gives "ann".
        String prefix = "friend" + (++run) + "-";
        a = prefix + "ann";
        b = prefix + "ben";
        c = prefix + "cat";
        ann = ZIMTestUtil.login(a);
        ben = ZIMTestUtil.login(b);
        cat = ZIMTestUtil.login(c);
        // Handlers go on only after all three logins, so each event list starts empty.
        annEvents = record(ann);
        benEvents = record(ben);
        catEvents = record(cat);
    }

    @After
    public void tearDown() {
        // Runs after every test, including failed ones, so the next test starts with no instances
        // left over.
        ZIMTestUtil.destroyAll();
    }

    @Test
    public void addFriendMakesBothFriendsAndTellsTheOther() {
        ZIMFriendAddConfig config = new ZIMFriendAddConfig();
        config.wording = "hi";
        config.friendAlias = "Benny";
        config.friendAttributes = map("k", "v");
        // The callback joins code, name, alias, attributes and wording, so the config's alias,
        // attributes and wording all have to come back in the returned info.
        ann.addFriend(b, config, (info, error) -> got.add(error.code + " " + friend(info) + " " + info.wording));
        // Callbacks have not fired before this point, so got would still be empty here without it.
        ZIMTestUtil.idle();
        assertEquals("[SUCCESS ben Benny {k=v} hi]", got.toString());
        // Ben's side has no alias for ann, and the handler leaves out an empty alias, which gives
        // "friends ADDED ann" with nothing after it.
        assertEquals("[friends ADDED ann]", benEvents.toString());
    }

    @Test
    public void deleteFriendsTakesBothOutAndTellsTheOther() {
        befriend(ann, b);
        // An empty failed list prints as [], so "SUCCESS []" means every user was deleted.
        ann.deleteFriends(list(b), new ZIMFriendDeleteConfig(), (failed, error) -> got.add(error.code + " " + errors(failed)));
        ZIMTestUtil.idle();
        assertEquals("[SUCCESS []]", got.toString());
        // The first event comes from befriend(), because ben's handler has been recording since
        // setUp.
        assertEquals("[friends ADDED ann, friends DELETED ann]", benEvents.toString());
    }

    @Test
    public void checkFriendsRelationTellsWhoHasWhom() {
        befriend(ann, b);
        // "nobody" has no dash, so name() returns it unchanged, and it shows up only in the failed
        // list, with its reason number.
        ann.checkFriendsRelation(list(b, c, "nobody"), new ZIMFriendRelationCheckConfig(),
                (relations, failed, error) -> got.add(error.code + " " + relations(relations) + " " + errors(failed)));
        ZIMTestUtil.idle();
        assertEquals("[SUCCESS [ben BOTH_ALL_HAVE, cat BOTH_ALL_NO] [nobody 6000011]]", got.toString());
    }

    @Test
    public void updateFriendAliasRenamesTheFriend() {
        befriend(ann, b);
        ann.updateFriendAlias(b, "Benjamin", (info, error) -> got.add(error.code + " " + friend(info)));
        ZIMTestUtil.idle();
        // Aliases are set but attributes are not, so the attribute map prints as {}.
        assertEquals("[SUCCESS ben Benjamin {}]", got.toString());
    }

    @Test
    public void updateFriendAttributesSetsTheGivenOnesAndKeepsTheOthers() {
        ZIMFriendAddConfig config = new ZIMFriendAddConfig();
        config.friendAttributes = map("k", "v");
        // There is no idle() between the add and the update, so the update relies on the add being
        // handled first.
        ann.addFriend(b, config, (info, error) -> { });
        ann.updateFriendAttributes(map("x", "y"), b, (info, error) -> got.add(error.code + " " + friend(info)));
        ZIMTestUtil.idle();
        // The empty alias leaves two spaces after "ben", and the TreeMap in friend() orders the
        // keys, so the merged map prints as {k=v, x=y}.
        assertEquals("[SUCCESS ben  {k=v, x=y}]", got.toString());
    }

    @Test
    public void queryFriendsInfoAnswersFriendsAndListsTheOthers() {
        befriend(ann, b);
        // Only ben is a friend, so infos.get(0) is ben and cat goes to the failed list.
        ann.queryFriendsInfo(list(b, c), (infos, failed, error) -> got.add(error.code + " " + friend(infos.get(0)) + " " + errors(failed)));
        ZIMTestUtil.idle();
        assertEquals("[SUCCESS ben  {} [cat 6000812]]", got.toString());
    }

    @Test
    public void queryFriendListPagesThroughTheFriends() {
        befriend(ann, b);
        befriend(ann, c);
        ZIMFriendListQueryConfig config = new ZIMFriendListQueryConfig();
        config.count = 1;
        // The second page is requested from inside the first callback by copying its next flag
        // into the shared config; idle() runs that nested call too.
        ann.queryFriendList(config, (friends, next, error) -> {
            got.add(error.code + " " + users(friends) + " " + next);
            config.nextFlag = next;
            ann.queryFriendList(config, (rest, last, e) -> got.add(e.code + " " + users(rest) + " " + last));
        });
        ZIMTestUtil.idle();
        // With count 1, ben comes first, then cat, in the order they were befriended; the flag
        // goes 1 and then 0 once the list is done.
        assertEquals("[SUCCESS [ben] 1, SUCCESS [cat] 0]", got.toString());
    }

    @Test
    public void searchLocalFriendsMatchesNamesAndAliasesWhenAsked() {
        befriend(ann, b);
        // Ben's alias becomes "Kitty", which only the second search can match.
        ann.updateFriendAlias(b, "Kitty", (info, error) -> { });
        befriend(ann, c);
        ZIMFriendSearchConfig config = new ZIMFriendSearchConfig();
        config.count = 5;
        config.keywords = list("cat");
        // The config is changed again before idle(), so expecting [cat] here relies on the
        // keywords being read when the call is made.
        ann.searchLocalFriends(config, (friends, next, error) -> got.add(error.code + " " + users(friends)));
        config.keywords = list("itt");
        config.isAlsoMatchFriendAlias = true;
        // "itt" matches neither user ID; ben is found only because alias matching is switched on
        // and "itt" is part of "Kitty".
        ann.searchLocalFriends(config, (friends, next, error) -> got.add(error.code + " " + users(friends)));
        ZIMTestUtil.idle();
        assertEquals("[SUCCESS [cat], SUCCESS [ben]]", got.toString());
    }

    @Test
    public void sendFriendApplicationReachesTheOtherUser() {
        apply(ann, c, "hello");
        // From the sender's side, applyUser names the other party, so ann's result reads "cat
        // SENT".
        assertEquals("[SUCCESS cat SENT WAITING hello]", got.toString());
        // Cat's copy of the same application names ann as applyUser, with type RECEIVED.
        assertEquals("[application ADDED ann RECEIVED WAITING hello]", catEvents.toString());
    }

    @Test
    public void acceptFriendApplicationMakesThemFriendsWithTheirAliases() {
        ZIMFriendApplicationSendConfig send = new ZIMFriendApplicationSendConfig();
        // The sender's alias is ann's name for cat, and the accepter's alias is cat's name for
        // ann; each one ends up on its own side.
        send.friendAlias = "Kitty";
        ann.sendFriendApplication(c, send, (info, error) -> { });
        ZIMFriendApplicationAcceptConfig accept = new ZIMFriendApplicationAcceptConfig();
        accept.friendAlias = "Annie";
        cat.acceptFriendApplication(a, accept, (info, error) -> got.add(error.code + " " + friend(info)));
        ZIMTestUtil.idle();
        assertEquals("[SUCCESS ann Annie {}]", got.toString());
        // Ann learns of the friendship with her own alias Kitty, and the accepted application
        // comes with an empty wording, which leaves the trailing space.
        assertEquals("[friends ADDED cat Kitty, application updated cat SENT ACCEPTED ]", annEvents.toString());
    }

    @Test
    public void rejectFriendApplicationTellsTheApplicant() {
        // Both calls pass null configs, and both are expected to succeed.
        ann.sendFriendApplication(c, null, (info, error) -> { });
        cat.rejectFriendApplication(a, null, (user, error) -> got.add(error.code + " " + name(user.userID)));
        ZIMTestUtil.idle();
        assertEquals("[SUCCESS ann]", got.toString());
        assertEquals("[application updated cat SENT REJECTED ]", annEvents.toString());
    }

    @Test
    public void queryFriendApplicationListPagesThroughSentAndReceived() {
        apply(ann, b, "one");
        apply(cat, a, "two");
        // apply() has already added its send results to got; clearing it leaves only the two
        // pages.
        got.clear();
        ZIMFriendApplicationListQueryConfig config = new ZIMFriendApplicationListQueryConfig();
        config.count = 1;
        ann.queryFriendApplicationList(config, (applications, next, error) -> {
            got.add(error.code + " " + application(applications.get(0)) + " " + next);
            config.nextFlag = next;
            ann.queryFriendApplicationList(config, (rest, last, e) -> got.add(e.code + " " + application(rest.get(0)) + " " + last));
        });
        ZIMTestUtil.idle();
        // With count 1, the application ann sent to ben comes on the first page, and the one cat
        // sent to ann comes on the second, with flag 0.
        assertEquals("[SUCCESS ben SENT WAITING one 1, SUCCESS cat RECEIVED WAITING two 0]", got.toString());
    }

    @Test
    public void addUsersToBlacklistPutsThemInTheList() {
        ann.addUsersToBlacklist(list(b), (failed, error) -> got.add(error.code + " " + errors(failed)));
        // A null config is accepted; the query, queued after the add, already sees ben in the
        // list.
        ann.queryBlacklist(null, (users, next, error) -> got.add(error.code + " " + users(users)));
        ZIMTestUtil.idle();
        assertEquals("[SUCCESS [], SUCCESS [ben]]", got.toString());
    }

    @Test
    public void removeUsersFromBlacklistTakesThemOut() {
        ann.addUsersToBlacklist(list(b, c), (failed, error) -> { });
        ann.removeUsersFromBlacklist(list(b), (failed, error) -> got.add(error.code + " " + errors(failed)));
        ann.queryBlacklist(null, (users, next, error) -> got.add(error.code + " " + users(users)));
        ZIMTestUtil.idle();
        assertEquals("[SUCCESS [], SUCCESS [cat]]", got.toString());
    }

    @Test
    public void queryBlacklistPagesThroughTheUsers() {
        // Cat is added before ben, and the pages below return them in that order.
        ann.addUsersToBlacklist(list(c, b), (failed, error) -> { });
        ZIMBlacklistQueryConfig config = new ZIMBlacklistQueryConfig();
        config.count = 1;
        ann.queryBlacklist(config, (users, next, error) -> {
            got.add(error.code + " " + users(users) + " " + next);
            config.nextFlag = next;
            ann.queryBlacklist(config, (rest, last, e) -> got.add(e.code + " " + users(rest) + " " + last));
        });
        ZIMTestUtil.idle();
        assertEquals("[SUCCESS [cat] 1, SUCCESS [ben] 0]", got.toString());
    }

    @Test
    public void checkUserIsInBlacklistTellsWhetherTheUserIsIn() {
        ann.addUsersToBlacklist(list(b), (failed, error) -> { });
        ann.checkUserIsInBlacklist(b, (in, error) -> got.add(error.code + " " + in));
        ann.checkUserIsInBlacklist(c, (in, error) -> got.add(error.code + " " + in));
        ZIMTestUtil.idle();
        assertEquals("[SUCCESS true, SUCCESS false]", got.toString());
    }

    @Test
    public void aSingleDeleteLeavesAOneWayRelationAndABothWaysDeleteEndsIt() {
        befriend(ann, b);
        ZIMFriendDeleteConfig single = new ZIMFriendDeleteConfig();
        single.type = ZIMFriendDeleteType.SINGLE;
        ann.deleteFriends(list(b), single, (failed, error) -> { });
        ZIMFriendRelationCheckConfig singleCheck = new ZIMFriendRelationCheckConfig();
        singleCheck.type = ZIMFriendRelationCheckType.SINGLE;
        // Checked one way from ann, ben is now SINGLE_NO; the both-ways checks next give
        // BOTH_OTHER_HAVE from ann and BOTH_SELF_HAVE from ben.
        check(ann, b, singleCheck);
        check(ann, b, new ZIMFriendRelationCheckConfig());
        check(ben, a, new ZIMFriendRelationCheckConfig());
        // Ann befriends ben again, so both sides have each other and ben's check reads
        // BOTH_ALL_HAVE.
        befriend(ann, b);
        check(ben, a, new ZIMFriendRelationCheckConfig());
        // Ben's both-ways delete takes ann out too, so ann's next check reads BOTH_ALL_NO.
        ben.deleteFriends(list(a), new ZIMFriendDeleteConfig(), (failed, error) -> { });
        check(ann, b, new ZIMFriendRelationCheckConfig());
        ZIMTestUtil.idle();
        assertEquals("[ben SINGLE_NO, ben BOTH_OTHER_HAVE, ann BOTH_SELF_HAVE, ann BOTH_ALL_HAVE, ben BOTH_ALL_NO]", got.toString());
        // Ben hears only the first add; neither ann's one-way delete nor her second add reaches
        // him.
        assertEquals("[friends ADDED ann]", benEvents.toString());
        // Ann's own add gives her no events; the only one she gets is the delete ben made.
        assertEquals("[friends DELETED ben]", annEvents.toString());
    }

    @Test
    public void applicationsGoFromWaitingToAcceptedOrRejectedAndOnlyAWaitingOneCanBeAnswered() {
        apply(ann, b, "hi");
        // Ben applying back to ann gives the application type BOTH, and ann gets it as an update
        // of the one she sent rather than as an addition.
        apply(ben, a, "hi too");
        ben.queryFriendApplicationList(null, (applications, next, error) -> got.add(application(applications.get(0))));
        ann.acceptFriendApplication(b, null, (info, error) -> got.add("accept " + error.code));
        // A second accept of the same application fails with FRIEND_APPLICATION_STATUS_ERROR,
        // because it is no longer WAITING.
        ann.acceptFriendApplication(b, null, (info, error) -> got.add("again " + error.code));
        // Once accepted, ben is ann's friend, so a new application to him is refused with
        // IS_ALREADY_YOUR_FRIEND.
        ann.sendFriendApplication(b, null, (info, error) -> got.add("to a friend " + error.code));
        apply(cat, a, "first");
        ann.rejectFriendApplication(c, null, (user, error) -> got.add("reject " + error.code));
        ann.rejectFriendApplication(c, null, (user, error) -> got.add("again " + error.code));
        // After the rejection, cat's new application comes to ann as an update back to WAITING,
        // not as an addition.
        apply(cat, a, "second");
        ZIMTestUtil.idle();
        assertEquals("[SUCCESS ben SENT WAITING hi, SUCCESS ann BOTH WAITING hi too, ann BOTH WAITING hi too,"
                + " accept SUCCESS, again FRIEND_APPLICATION_STATUS_ERROR, to a friend IS_ALREADY_YOUR_FRIEND,"
                + " SUCCESS ann SENT WAITING first, reject SUCCESS, again FRIEND_APPLICATION_STATUS_ERROR,"
                + " SUCCESS ann SENT WAITING second]", got.toString());
        assertEquals("[application updated ben BOTH WAITING hi too, application ADDED cat RECEIVED WAITING first,"
                + " application updated cat RECEIVED WAITING second]", annEvents.toString());
        // Cat, the applicant, is told of the rejection; the entry still shows ann as the other
        // party and keeps the wording "first".
        assertEquals("[application updated ann SENT REJECTED first]", catEvents.toString());
    }

    @Test
    public void aBlockedUserCannotAddOrApplyUntilRemovedFromTheBlacklist() {
        ben.addUsersToBlacklist(list(a), (failed, error) -> { });
        // Ben has blocked ann, so both her add and her application fail with SENDER_IN_BLACKLIST.
        ann.addFriend(b, null, (info, error) -> got.add(error.code.toString()));
        ann.sendFriendApplication(b, null, (info, error) -> got.add(error.code.toString()));
        ben.removeUsersFromBlacklist(list(a), (failed, error) -> { });
        // Once ann is off ben's blacklist, the same add succeeds.
        ann.addFriend(b, null, (info, error) -> got.add(error.code.toString()));
        ZIMTestUtil.idle();
        assertEquals("[SENDER_IN_BLACKLIST, SENDER_IN_BLACKLIST, SUCCESS]", got.toString());
    }

    @Test
    public void aBlockedUserCannotSendPeerMessagesToTheOwner() {
        ann.addUsersToBlacklist(list(c), (failed, error) -> { });
        // Ann has blocked cat, so cat's peer message is refused, while ben's message to ann still
        // goes through.
        cat.sendMessage(new ZIMTextMessage("let me in"), a, ZIMConversationType.PEER, new ZIMMessageSendConfig(), (m, error) -> got.add(error.code.toString()));
        ben.sendMessage(new ZIMTextMessage("hello"), a, ZIMConversationType.PEER, new ZIMMessageSendConfig(), (m, error) -> got.add(error.code.toString()));
        ZIMMessageQueryConfig query = new ZIMMessageQueryConfig();
        query.count = 10;
        // Cat's refused message must not reach ann's history, so this query finds no messages.
        ann.queryHistoryMessage(c, ZIMConversationType.PEER, query, (id, type, messages, error) -> got.add("from cat " + messages.size()));
        ZIMTestUtil.idle();
        assertEquals("[SENDER_IN_BLACKLIST, SUCCESS, from cat 0]", got.toString());
    }

    @Test
    public void friendRequestsAreRefusedWithTheirErrorCodes() {
        befriend(ann, b);
        // Adding oneself fails with CANNOT_ADD_SELF_TO_FRIEND_LIST, an unknown ID with
        // USER_NOT_EXIST, and a current friend with IS_ALREADY_YOUR_FRIEND.
        ann.addFriend(a, null, (info, error) -> got.add(error.code.toString()));
        ann.addFriend("nobody", null, (info, error) -> got.add(error.code.toString()));
        ann.addFriend(b, null, (info, error) -> got.add(error.code.toString()));
        ann.updateFriendAlias(c, "C", (info, error) -> got.add(error.code.toString()));
        // The batch call still reports SUCCESS, with both users in the failed list under their own
        // reason numbers.
        ann.deleteFriends(list(a, c), null, (failed, error) -> got.add(error.code + " " + errors(failed)));
        // A config left as constructed is refused with PARAM_INVALID.
        ann.queryFriendList(new ZIMFriendListQueryConfig(), (friends, next, error) -> got.add(error.code.toString()));
        ZIMTestUtil.idle();
        assertEquals("[CANNOT_ADD_SELF_TO_FRIEND_LIST, USER_NOT_EXIST, IS_ALREADY_YOUR_FRIEND, NOT_YOUR_FRIEND,"
                + " SUCCESS [ann 6000813, cat 6000812], PARAM_INVALID]", got.toString());
    }

    @Test
    public void blacklistRequestsListTheUsersTheyCouldNotServeWithTheReason() {
        // Each user who could not be added is listed with a reason number, while the call as a
        // whole reports SUCCESS.
        ann.addUsersToBlacklist(list(a, "nobody", b), (failed, error) -> got.add(error.code + " " + errors(failed)));
        // Adding ben a second time puts him in the failed list instead of failing the call.
        ann.addUsersToBlacklist(list(b), (failed, error) -> got.add(error.code + " " + errors(failed)));
        ann.removeUsersFromBlacklist(list(c), (failed, error) -> got.add(error.code + " " + errors(failed)));
        ZIMTestUtil.idle();
        assertEquals("[SUCCESS [ann 6000805, nobody 6000011], SUCCESS [ben 6000804], SUCCESS [cat 6000807]]", got.toString());
    }

    @Test
    public void theUsersOtherInstancesLearnOfItsChangesAndTheRequestingOneByItsResult() {
        // A second instance logged in as ann, whose events are recorded apart from the first
        // one's.
        List<String> annElsewhere = record(ZIMTestUtil.login(a));
        befriend(ann, b);
        ann.updateFriendAlias(b, "B", (info, error) -> { });
        ann.addUsersToBlacklist(list(c), (failed, error) -> { });
        ann.removeUsersFromBlacklist(list(c), (failed, error) -> { });
        ZIMTestUtil.idle();
        assertEquals("[friends ADDED ben, friend info ben B {}, blacklist ADDED cat, blacklist REMOVED cat]", annElsewhere.toString());
        // The instance that made the changes hears of them only through its callbacks, and the
        // other party cat is not told of being blocked.
        assertEquals("[]", annEvents.toString());
        assertEquals("[]", catEvents.toString());
    }

    /**
     * Waits with idle() so the friendship is in place before the test's next call; the assertion
     * inside the callback checks that the returned friend is the one asked for.
     */
    private void befriend(ZIM zim, String userID) {
        zim.addFriend(userID, null, (info, error) -> assertEquals(userID, info.userID));
        ZIMTestUtil.idle();
    }

    /**
     * The send result goes into got, so callers that only want later results clear got first.
     */
    private void apply(ZIM zim, String userID, String wording) {
        ZIMFriendApplicationSendConfig config = new ZIMFriendApplicationSendConfig();
        config.wording = wording;
        zim.sendFriendApplication(userID, config, (info, error) -> got.add(error.code + " " + application(info)));
        ZIMTestUtil.idle();
    }

    private void check(ZIM zim, String userID, ZIMFriendRelationCheckConfig config) {
        // Only the first relation is recorded, which is enough because exactly one user is
        // checked.
        zim.checkFriendsRelation(list(userID), config, (relations, failed, error) -> got.add(relations(relations).get(0)));
        ZIMTestUtil.idle();
    }

    /** The friend, application and blacklist events the instance gets. */
    private List<String> record(ZIM zim) {
        List<String> events = new ArrayList<>();
        zim.setEventHandler(new ZIMEventHandler() {
            @Override
            public void onFriendListChanged(ZIM zim, ArrayList<ZIMFriendInfo> friendInfoList, ZIMFriendListChangeAction action) {
                // Each handler records only the first entry of the list it is given.
                ZIMFriendInfo info = friendInfoList.get(0);
                // An empty alias is left out entirely, so the event reads "friends ADDED ann"
                // rather than ending in a space.
                events.add("friends " + action + " " + name(info.userID) + (info.friendAlias.isEmpty() ? "" : " " + info.friendAlias));
            }

            @Override
            public void onFriendInfoUpdated(ZIM zim, ArrayList<ZIMFriendInfo> friendInfoList) {
                events.add("friend info " + friend(friendInfoList.get(0)));
            }

            @Override
            public void onFriendApplicationListChanged(ZIM zim, ArrayList<ZIMFriendApplicationInfo> applicationList,
                    ZIMFriendApplicationListChangeAction action) {
                events.add("application " + action + " " + application(applicationList.get(0)));
            }

            @Override
            public void onFriendApplicationUpdated(ZIM zim, ArrayList<ZIMFriendApplicationInfo> applicationList) {
                events.add("application updated " + application(applicationList.get(0)));
            }

            @Override
            public void onBlacklistChanged(ZIM zim, ArrayList<ZIMUserInfo> userList, ZIMBlacklistChangeAction action) {
                events.add("blacklist " + action + " " + name(userList.get(0).userID));
            }
        });
        return events;
    }

    private static String name(String userID) {
        // For "friend3-ann", indexOf gives 7 and the result is "ann"; with no dash, indexOf gives
        // -1, so the whole ID comes back.
        return userID.substring(userID.indexOf('-') + 1);
    }

    private static String friend(ZIMFriendInfo info) {
        // Copying into a TreeMap sorts the keys, so the attributes always print in the same order,
        // whatever the order of the map it came from.
        return name(info.userID) + " " + info.friendAlias + " " + new TreeMap<>(info.friendAttributes);
    }

    private static String application(ZIMFriendApplicationInfo info) {
        // applyUser is the other party as seen from the instance holding the info, which is why
        // the same application reads "cat" on ann's side and "ann" on cat's.
        return name(info.applyUser.userID) + " " + info.type + " " + info.state + " " + info.wording;
    }

    private static List<String> users(List<? extends ZIMUserInfo> users) {
        List<String> names = new ArrayList<>();
        for (ZIMUserInfo user : users) {
            names.add(name(user.userID));
        }
        return names;
    }

    private static List<String> relations(List<ZIMFriendRelationInfo> relations) {
        List<String> lines = new ArrayList<>();
        for (ZIMFriendRelationInfo relation : relations) {
            lines.add(name(relation.userID) + " " + relation.type);
        }
        return lines;
    }

    private static List<String> errors(List<ZIMErrorUserInfo> failed) {
        List<String> lines = new ArrayList<>();
        for (ZIMErrorUserInfo user : failed) {
            lines.add(name(user.userID) + " " + user.reason);
        }
        return lines;
    }

    private static ArrayList<String> list(String... items) {
        // Builds a new, growable ArrayList, because the ZIM calls used here take ArrayList
        // parameters.
        return new ArrayList<>(Arrays.asList(items));
    }

    private static HashMap<String, String> map(String key, String value) {
        // A one-entry mutable map used for the friendAttributes parameters.
        HashMap<String, String> map = new HashMap<>();
        map.put(key, value);
        return map;
    }
}

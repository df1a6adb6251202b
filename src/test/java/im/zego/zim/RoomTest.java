/*
 * Exercises the room side of the SDK under Robolectric: each test logs users in through
 * ZIMTestUtil, issues room requests, then calls ZIMTestUtil.idle so the queued callbacks and
 * handler events run on the main looper. Handler events go into `events` as text and callback
 * outcomes into `results`, and assertions compare both lists against expected strings. The room
 * helper creates the room, joins the other users, and clears both lists so a test sees only its
 * own effects. The small request helpers capture their callback's error in a one-element array
 * that is filled only once idle has run.
 */
package im.zego.zim;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import im.zego.zim.callback.ZIMEventHandler;
import im.zego.zim.entity.ZIMError;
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
import im.zego.zim.entity.ZIMRoomMemberQueryConfig;
import im.zego.zim.entity.ZIMRoomOperatedInfo;
import im.zego.zim.entity.ZIMUserInfo;
import im.zego.zim.enums.ZIMErrorCode;
import im.zego.zim.enums.ZIMRoomEvent;
import im.zego.zim.enums.ZIMRoomState;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The room jobs of the IM SDK, through ZIM and ZIMImpl to the core's stand-in and back; one room, three users. */
@RunWith(RobolectricTestRunner.class)
public class RoomTest {
    /** The room events the instances' handlers got, as "user: event". */
    private final ArrayList<String> events = new ArrayList<>();
    /** What the app's callbacks got. */
    private final ArrayList<String> results = new ArrayList<>();

    /**
     * JUnit builds a new RoomTest for every test method, so the two lists start empty each time;
     * only the SDK instances need releasing here.
     */
    @After
    public void tearDown() {
        ZIMTestUtil.destroyAll();
    }

    /** A logged-in instance of the user whose handler writes the room events down. */
    private ZIM user(String userID) {
        ZIM zim = ZIMTestUtil.login(userID);
        // The handler is attached after login, so only events delivered from here on are recorded.
        zim.setEventHandler(new ZIMEventHandler() {
            @Override
            public void onRoomStateChanged(ZIM zim, ZIMRoomState state, ZIMRoomEvent event, JSONObject extendedData, String roomID) {
                // Produces text such as "join-carol: CONNECTED ACTIVE_ENTER room-join", which is
                // the exact form the expected strings use.
                events.add(userID + ": " + state + " " + event + " " + roomID);
            }

            @Override
            public void onRoomMemberJoined(ZIM zim, ArrayList<ZIMUserInfo> memberList, String roomID) {
                events.add(userID + ": joined " + users(memberList) + " " + roomID);
            }

            @Override
            public void onRoomMemberLeft(ZIM zim, ArrayList<ZIMUserInfo> memberList, String roomID) {
                events.add(userID + ": left " + users(memberList) + " " + roomID);
            }

            @Override
            public void onRoomAttributesUpdated(ZIM zim, ZIMRoomAttributesUpdateInfo info, String roomID) {
                // The room ID is left out; copying into a TreeMap sorts the keys, so multi-key
                // maps print in a fixed order whatever the HashMap order was.
                events.add(userID + ": " + info.action + " " + new TreeMap<>(info.roomAttributes));
            }

            @Override
            public void onRoomAttributesBatchUpdated(ZIM zim, ArrayList<ZIMRoomAttributesUpdateInfo> infos, String roomID) {
                // A whole batch becomes a single event string, with each update's action and
                // attributes appended in delivery order, e.g. "batch-bob: batch SET
                // {seat=batch-alice} DELETE {old=x}".
                StringBuilder batch = new StringBuilder(userID + ": batch");
                for (ZIMRoomAttributesUpdateInfo info : infos) {
                    batch.append(' ').append(info.action).append(' ').append(new TreeMap<>(info.roomAttributes));
                }
                events.add(batch.toString());
            }

            @Override
            public void onRoomMemberAttributesUpdated(ZIM zim, ArrayList<ZIMRoomMemberAttributesUpdateInfo> infos, ZIMRoomOperatedInfo operatedInfo, String roomID) {
                // Only each update's attributesInfo is kept so members() can format it; the
                // operator's userID is appended to show who made the change.
                ArrayList<ZIMRoomMemberAttributesInfo> attributes = new ArrayList<>();
                for (ZIMRoomMemberAttributesUpdateInfo info : infos) {
                    attributes.add(info.attributesInfo);
                }
                events.add(userID + ": member attributes " + members(attributes) + " by " + operatedInfo.userID);
            }
        });
        return zim;
    }

    /**
     * Keeps list order, so "[a, b]" reflects the order the SDK reported; an empty list gives "[]".
     */
    private static String users(List<? extends ZIMUserInfo> users) {
        ArrayList<String> ids = new ArrayList<>();
        for (ZIMUserInfo user : users) {
            ids.add(user.userID);
        }
        return ids.toString();
    }

    private static String members(List<ZIMRoomMemberAttributesInfo> infos) {
        ArrayList<String> members = new ArrayList<>();
        for (ZIMRoomMemberAttributesInfo info : infos) {
            // The userID is followed directly by its sorted attributes, e.g. "qattr-alice{mic=on,
            // role=host}", or "qattr-carol{}" when the member has none.
            members.add(info.userID + new TreeMap<>(info.attributes));
        }
        return members.toString();
    }

    /** The events grouped by receiver, each receiver's in the order it got them. */
    private static String sorted(ArrayList<String> events) {
        ArrayList<String> sorted = new ArrayList<>(events);
        // Compares only the text before the first colon; List.sort is stable, so each receiver's
        // events keep their arrival order while the order between receivers no longer matters. A
        // string without a colon would make substring throw.
        sorted.sort((a, b) -> a.substring(0, a.indexOf(':')).compareTo(b.substring(0, b.indexOf(':'))));
        return sorted.toString();
    }

    private static String room(ZIMRoomFullInfo info) {
        // A failed create or join may hand back a null info, which prints as "null" instead of
        // throwing.
        return info == null ? "null" : info.baseInfo.roomID + " " + info.baseInfo.roomName;
    }

    private static ZIMRoomInfo info(String roomID) {
        ZIMRoomInfo info = new ZIMRoomInfo();
        info.roomID = roomID;
        // The name is derived from the ID, e.g. "room-x" becomes "Room room-x", which is why
        // expected results repeat the ID twice.
        info.roomName = "Room " + roomID;
        return info;
    }

    private static ZIMRoomAdvancedConfig advanced(HashMap<String, String> attributes, long destroyDelaySeconds) {
        ZIMRoomAdvancedConfig config = new ZIMRoomAdvancedConfig();
        config.roomAttributes = attributes;
        config.roomDestroyDelayTime = destroyDelaySeconds;
        return config;
    }

    private static HashMap<String, String> map(String... keysAndValues) {
        HashMap<String, String> map = new HashMap<>();
        // Takes the arguments in key, value pairs; an odd count throws on the last key, and a
        // repeated key keeps its last value.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    /** The room's members (some of them, three users in all) and the events so far cleared. */
    private ZIM[] room(String roomID, String... userIDs) {
        // Needs at least one userID, since the first user is the creator; every request is queued
        // first and all are settled by the single idle call.
        ZIM[] zims = new ZIM[userIDs.length];
        for (int i = 0; i < userIDs.length; i++) {
            zims[i] = user(userIDs[i]);
        }
        // The create and join outcomes are recorded, then cleared below, so a failed setup only
        // shows up through later assertions.
        zims[0].createRoom(info(roomID), (info, error) -> results.add("created " + error.code));
        for (int i = 1; i < zims.length; i++) {
            zims[i].joinRoom(roomID, (info, error) -> results.add("joined " + error.code));
        }
        ZIMTestUtil.idle();
        // Drops the setup's CONNECTING, CONNECTED and joined events so tests start from an empty
        // record.
        events.clear();
        results.clear();
        return zims;
    }

    private ZIMErrorCode join(ZIM zim, String roomID) {
        // An array holds the result because the lambda can only capture an effectively final
        // local; if the callback never runs, got[0] stays null and reading its code throws.
        ZIMError[] got = new ZIMError[1];
        zim.joinRoom(roomID, (info, error) -> got[0] = error);
        ZIMTestUtil.idle();
        return got[0].code;
    }

    private ZIMErrorCode leave(ZIM zim, String roomID) {
        ZIMError[] got = new ZIMError[1];
        zim.leaveRoom(roomID, (id, error) -> got[0] = error);
        ZIMTestUtil.idle();
        return got[0].code;
    }

    private ZIMErrorCode count(ZIM zim, String roomID) {
        ZIMError[] got = new ZIMError[1];
        // The count is also appended to results so tests can assert on it, while the returned code
        // lets error tests check refusals.
        zim.queryRoomOnlineMemberCount(roomID, (id, count, error) -> {
            results.add("count " + count);
            got[0] = error;
        });
        ZIMTestUtil.idle();
        return got[0].code;
    }

    /** Sets the attributes and returns "code errorKeys". */
    private String set(ZIM zim, String roomID, HashMap<String, String> attributes, boolean force, boolean deleteAfterOwnerLeft, boolean updateOwner) {
        // As the owner test shows, force lets a caller change a key another user owns, updateOwner
        // moves ownership to the caller, and deleteAfterOwnerLeft removes the key when its owner
        // leaves.
        ZIMRoomAttributesSetConfig config = new ZIMRoomAttributesSetConfig();
        config.isForce = force;
        config.isDeleteAfterOwnerLeft = deleteAfterOwnerLeft;
        config.isUpdateOwner = updateOwner;
        String[] got = new String[1];
        // The outcome reads like "SUCCESS []" or "ROOM_ATTRIBUTES_OPERATION_FAILED_PARTLY [seat]",
        // where the list names the keys that were refused.
        zim.setRoomAttributes(attributes, roomID, config, (id, errorKeys, error) -> got[0] = error.code + " " + errorKeys);
        ZIMTestUtil.idle();
        return got[0];
    }

    private String delete(ZIM zim, String roomID, String key, boolean force) {
        ZIMRoomAttributesDeleteConfig config = new ZIMRoomAttributesDeleteConfig();
        config.isForce = force;
        String[] got = new String[1];
        // Deletes one key at a time; the outcome has the same "code errorKeys" form as set.
        zim.deleteRoomAttributes(Collections.singletonList(key), roomID, config, (id, errorKeys, error) -> got[0] = error.code + " " + errorKeys);
        ZIMTestUtil.idle();
        return got[0];
    }

    private String attributes(ZIM zim, String roomID) {
        String[] got = new String[1];
        zim.queryRoomAllAttributes(roomID, (id, attributes, error) -> got[0] = error.code + " " + new TreeMap<>(attributes));
        ZIMTestUtil.idle();
        return got[0];
    }

    private void setMembers(ZIM zim, String roomID, HashMap<String, String> attributes, boolean deleteAfterOwnerLeft, String... userIDs) {
        ZIMRoomMemberAttributesSetConfig config = new ZIMRoomMemberAttributesSetConfig();
        config.isDeleteAfterOwnerLeft = deleteAfterOwnerLeft;
        // Records lines such as "set [mattr-bob{role=speaker}] failed [mattr-dave] SUCCESS": the
        // members that were updated, then the users refused.
        zim.setRoomMembersAttributes(attributes, Arrays.asList(userIDs), roomID, config, (id, infos, errorUsers, error) -> {
            ArrayList<ZIMRoomMemberAttributesInfo> set = new ArrayList<>();
            for (ZIMRoomMemberAttributesOperatedInfo info : infos) {
                set.add(info.attributesInfo);
            }
            results.add("set " + members(set) + " failed " + errorUsers + " " + error.code);
        });
        ZIMTestUtil.idle();
    }

    private String memberAttributes(ZIM zim, String roomID, String... userIDs) {
        String[] got = new String[1];
        // The members' attributes are formatted by members() with sorted keys, followed by the
        // error code.
        zim.queryRoomMembersAttributes(Arrays.asList(userIDs), roomID, (id, infos, error) -> got[0] = members(infos) + " " + error.code);
        ZIMTestUtil.idle();
        return got[0];
    }

    @Test
    public void createRoomConnectsTheCreatorToANewRoom() {
        ZIM alice = user("create-alice");
        // The creator's own handler gets CONNECTING and then CONNECTED, both tagged ACTIVE_CREATE,
        // and the count of 1 shows the creator is already a member.
        alice.createRoom(info("room-create"), (info, error) -> results.add(room(info) + " " + error.code));
        ZIMTestUtil.idle();
        count(alice, "room-create");
        assertEquals("[room-create Room room-create SUCCESS, count 1]", results.toString());
        assertEquals("[create-alice: CONNECTING ACTIVE_CREATE room-create, create-alice: CONNECTED ACTIVE_CREATE room-create]", events.toString());
    }

    @Test
    public void createRoomWithAdvancedConfigGivesTheRoomItsAttributes() {
        ZIM alice = user("advanced-alice");
        ZIM bob = user("advanced-bob");
        // The attributes set at creation are read back by a different member after joining, so
        // they belong to the room rather than to alice's instance.
        alice.createRoom(info("room-advanced"), advanced(map("topic", "cats"), 0), (info, error) -> results.add(room(info) + " " + error.code));
        ZIMTestUtil.idle();
        join(bob, "room-advanced");
        assertEquals("[room-advanced Room room-advanced SUCCESS]", results.toString());
        assertEquals("SUCCESS {topic=cats}", attributes(bob, "room-advanced"));
    }

    @Test
    public void joinRoomTellsTheMembersAlreadyThere() {
        ZIM[] zims = room("room-join", "join-alice", "join-bob");
        ZIM carol = user("join-carol");
        // The newcomer's own state events come first, then each existing member gets one joined
        // event naming only the newcomer.
        carol.joinRoom("room-join", (info, error) -> results.add(room(info) + " " + error.code));
        ZIMTestUtil.idle();
        assertEquals("[room-join Room room-join SUCCESS]", results.toString());
        assertEquals("[join-carol: CONNECTING ACTIVE_ENTER room-join, join-carol: CONNECTED ACTIVE_ENTER room-join, "
                + "join-alice: joined [join-carol] room-join, join-bob: joined [join-carol] room-join]", events.toString());
        count(zims[0], "room-join");
        // Index 1 because index 0 holds carol's join result.
        assertEquals("count 3", results.get(1));
    }

    @Test
    public void enterRoomCreatesAMissingRoomAndJoinsAnExistingOne() {
        ZIM alice = user("enter-alice");
        ZIM bob = user("enter-bob");
        alice.enterRoom(info("room-enter"), advanced(map("topic", "dogs"), 0), (info, error) -> results.add(room(info) + " " + error.code));
        ZIMTestUtil.idle();
        // A null config is accepted; bob's enter joins the existing room and leaves its attributes
        // as alice set them ("dogs").
        bob.enterRoom(info("room-enter"), null, (info, error) -> results.add(room(info) + " " + error.code));
        ZIMTestUtil.idle();
        assertEquals("[room-enter Room room-enter SUCCESS, room-enter Room room-enter SUCCESS]", results.toString());
        assertEquals("[enter-alice: CONNECTING ACTIVE_CREATE room-enter, enter-alice: CONNECTED ACTIVE_CREATE room-enter, "
                + "enter-bob: CONNECTING ACTIVE_ENTER room-enter, enter-bob: CONNECTED ACTIVE_ENTER room-enter, "
                + "enter-alice: joined [enter-bob] room-enter]", events.toString());
        assertEquals("SUCCESS {topic=dogs}", attributes(bob, "room-enter"));
    }

    @Test
    public void leaveRoomDisconnectsTheMemberAndTellsTheOthers() {
        ZIM[] zims = room("room-leave", "leave-alice", "leave-bob", "leave-carol");
        assertEquals(ZIMErrorCode.SUCCESS, leave(zims[1], "room-leave"));
        // Sorted because the order between receivers is not fixed; the leaver gets DISCONNECTED
        // with event SUCCESS, and the others each get a left event.
        assertEquals("[leave-alice: left [leave-bob] room-leave, leave-bob: DISCONNECTED SUCCESS room-leave, "
                + "leave-carol: left [leave-bob] room-leave]", sorted(events));
        count(zims[0], "room-leave");
        assertEquals("[count 2]", results.toString());
    }

    @Test
    public void leaveAllRoomLeavesEveryRoomOfTheUser() {
        ZIM[] zims = room("room-all-1", "all-alice", "all-bob");
        ZIM carol = user("all-carol");
        // bob ends up in two rooms with different owners, so leaveAllRoom must report both.
        carol.createRoom(info("room-all-2"), (info, error) -> { });
        ZIMTestUtil.idle();
        join(zims[1], "room-all-2");
        // Clears the join events from room-all-2 so only the leave events remain.
        events.clear();
        zims[1].leaveAllRoom((roomIDs, error) -> {
            // The room IDs are sorted because the order leaveAllRoom reports them in is not
            // asserted.
            Collections.sort(roomIDs);
            results.add(roomIDs + " " + error.code);
        });
        ZIMTestUtil.idle();
        assertEquals("[[room-all-1, room-all-2] SUCCESS]", results.toString());
        assertEquals(true, events.contains("all-alice: left [all-bob] room-all-1"));
        assertEquals(true, events.contains("all-carol: left [all-bob] room-all-2"));
        // Leaving again fails with LEAVE_ROOM_ERROR, which proves bob really left room-all-2.
        assertEquals(ZIMErrorCode.LEAVE_ROOM_ERROR, leave(zims[1], "room-all-2"));
    }

    @Test
    public void queryRoomMembersFindsTheMembersAndNamesTheOthers() {
        ZIM[] zims = room("room-members", "members-alice", "members-bob", "members-carol");
        // members-dave never joined, so he is the only error user; his reason value is converted
        // back into its enum through getZIMErrorCode.
        zims[0].queryRoomMembers(new ArrayList<>(Arrays.asList("members-bob", "members-carol", "members-dave")), "room-members",
                (id, members, errorUsers, error) -> results.add(users(members) + " " + errorUsers.get(0).userID + " "
                        + ZIMErrorCode.getZIMErrorCode(errorUsers.get(0).reason) + " " + error.code));
        ZIMTestUtil.idle();
        assertEquals("[[members-bob, members-carol] members-dave USER_IS_NOT_IN_THE_ROOM SUCCESS]", results.toString());
    }

    @Test
    public void queryRoomMemberListPagesThroughTheMembersInJoiningOrder() {
        ZIM[] zims = room("room-list", "list-alice", "list-bob", "list-carol");
        ZIMRoomMemberQueryConfig config = new ZIMRoomMemberQueryConfig();
        // Three members at two per page take two requests: the first with a null nextFlag, the
        // second with the flag the first one returned.
        config.count = 2;
        String[] next = new String[1];
        do {
            config.nextFlag = next[0];
            zims[2].queryRoomMemberList("room-list", config, (id, members, nextFlag, error) -> {
                results.add(users(members) + " " + error.code);
                next[0] = nextFlag;
            });
            ZIMTestUtil.idle();
        } while (!next[0].isEmpty());
        assertEquals("[[list-alice, list-bob] SUCCESS, [list-carol] SUCCESS]", results.toString());
    }

    @Test
    public void queryRoomOnlineMemberCountCountsTheMembersStillLoggedIn() {
        ZIM[] zims = room("room-count", "count-alice", "count-bob", "count-carol");
        count(zims[0], "room-count");
        // Logging out without leaving still removes carol: the count falls from 3 to 2 and the
        // other members get a left event.
        zims[2].logout();
        ZIMTestUtil.idle();
        count(zims[0], "room-count");
        assertEquals("[count 3, count 2]", results.toString());
        assertEquals(true, events.contains("count-bob: left [count-carol] room-count"));
    }

    @Test
    public void setRoomAttributesReachesTheOthersAndTheQuery() {
        ZIM[] zims = room("room-set", "set-alice", "set-bob", "set-carol");
        // The setter is not told of its own change; only the other two members receive the SET
        // event.
        assertEquals("SUCCESS []", set(zims[1], "room-set", map("seat1", "set-bob"), false, false, false));
        assertEquals("[set-alice: SET {seat1=set-bob}, set-carol: SET {seat1=set-bob}]", sorted(events));
        assertEquals("SUCCESS {seat1=set-bob}", attributes(zims[2], "room-set"));
    }

    @Test
    public void deleteRoomAttributesReachesTheOthers() {
        ZIM[] zims = room("room-delete", "delete-alice", "delete-bob", "delete-carol");
        set(zims[1], "room-delete", map("seat1", "delete-bob", "seat2", "delete-bob"), false, false, false);
        // Clears the SET events of the two-key setup so only the delete's events are checked.
        events.clear();
        assertEquals("SUCCESS []", delete(zims[1], "room-delete", "seat1", false));
        assertEquals("[delete-alice: DELETE {seat1=delete-bob}, delete-carol: DELETE {seat1=delete-bob}]", sorted(events));
        assertEquals("SUCCESS {seat2=delete-bob}", attributes(zims[0], "room-delete"));
    }

    @Test
    public void batchOperationTakesItsConfigAndReachesTheOthersOnceAtItsEnd() {
        ZIM[] zims = room("room-batch", "batch-alice", "batch-bob", "batch-carol");
        set(zims[2], "room-batch", map("seat", "batch-carol", "old", "x"), false, false, false);
        events.clear();
        ZIMRoomAttributesBatchOperationConfig config = new ZIMRoomAttributesBatchOperationConfig();
        // Force is set on the batch, not on each call: the set and delete below pass force false
        // but still change seat and old, which carol owns.
        config.isForce = true;
        zims[0].beginRoomAttributesBatchOperation("room-batch", config);
        assertEquals("SUCCESS []", set(zims[0], "room-batch", map("seat", "batch-alice"), false, false, false));
        assertEquals("SUCCESS []", delete(zims[0], "room-batch", "old", false));
        // Nothing is delivered during the batch; the changes go out only when the batch ends.
        assertEquals("[]", events.toString());
        zims[0].endRoomAttributesBatchOperation("room-batch", (id, error) -> results.add("batch " + error.code));
        ZIMTestUtil.idle();
        assertEquals("[batch SUCCESS]", results.toString());
        // Each other member gets one batch event holding the SET and the DELETE in the order they
        // were made; the operator gets none.
        assertEquals("[batch-bob: batch SET {seat=batch-alice} DELETE {old=x}, batch-carol: batch SET {seat=batch-alice} DELETE {old=x}]", sorted(events));
    }

    @Test
    public void setRoomMembersAttributesReachesTheOthersWithTheOperator() {
        ZIM[] zims = room("room-mattr", "mattr-alice", "mattr-bob", "mattr-carol");
        // mattr-dave is not in the room, so he is refused while mattr-bob is updated; both the
        // target and the third member hear of it, tagged with the operator.
        setMembers(zims[0], "room-mattr", map("role", "speaker"), false, "mattr-bob", "mattr-dave");
        assertEquals("[set [mattr-bob{role=speaker}] failed [mattr-dave] SUCCESS]", results.toString());
        assertEquals("[mattr-bob: member attributes [mattr-bob{role=speaker}] by mattr-alice, "
                + "mattr-carol: member attributes [mattr-bob{role=speaker}] by mattr-alice]", sorted(events));
    }

    @Test
    public void queryRoomMembersAttributesGivesEachMembersAttributes() {
        ZIM[] zims = room("room-qattr", "qattr-alice", "qattr-bob", "qattr-carol");
        setMembers(zims[0], "room-qattr", map("role", "host"), false, "qattr-alice");
        // Setting attributes merges with what a member already has: alice keeps role=host and
        // gains mic=on.
        setMembers(zims[0], "room-qattr", map("mic", "on"), false, "qattr-alice", "qattr-bob");
        assertEquals("[qattr-alice{mic=on, role=host}, qattr-bob{mic=on}, qattr-carol{}] SUCCESS",
                memberAttributes(zims[2], "room-qattr", "qattr-alice", "qattr-bob", "qattr-carol"));
    }

    @Test
    public void queryRoomMemberAttributesListPagesThroughTheMembersWithAttributes() {
        ZIM[] zims = room("room-lattr", "lattr-alice", "lattr-bob", "lattr-carol");
        setMembers(zims[1], "room-lattr", map("mic", "on"), false, "lattr-alice", "lattr-carol");
        // Drops the set result so only the pages are in the list.
        results.clear();
        ZIMRoomMemberAttributesQueryConfig config = new ZIMRoomMemberAttributesQueryConfig();
        // One member per page; lattr-bob has no attributes and is left out, so two pages cover
        // alice and carol.
        config.count = 1;
        String[] next = new String[1];
        do {
            config.nextFlag = next[0];
            zims[1].queryRoomMemberAttributesList("room-lattr", config, (id, infos, nextFlag, error) -> {
                results.add(members(infos) + " " + error.code);
                next[0] = nextFlag;
            });
            ZIMTestUtil.idle();
        } while (!next[0].isEmpty());
        assertEquals("[[lattr-alice{mic=on}] SUCCESS, [lattr-carol{mic=on}] SUCCESS]", results.toString());
    }

    @Test
    public void anotherOwnersAttributeChangesOnlyWhenForcedAndChangesOwnerOnlyWhenAsked() {
        ZIM[] zims = room("room-owner", "owner-alice", "owner-bob", "owner-carol");
        ZIM bob = zims[1];
        ZIM carol = zims[2];
        set(bob, "room-owner", map("seat", "bob"), false, false, false);
        // Without force, carol cannot change bob's seat: the call fails completely and names seat.
        assertEquals("ROOM_ATTRIBUTES_OPERATION_FAILED_COMPLETELY [seat]", set(carol, "room-owner", map("seat", "carol"), false, false, false));
        // With a second key she owns nothing against, only seat is refused, so the result becomes
        // a partial failure.
        assertEquals("ROOM_ATTRIBUTES_OPERATION_FAILED_PARTLY [seat]", set(carol, "room-owner", map("seat", "carol", "mine", "carol"), false, false, false));
        // A forced set changes the value but leaves bob as owner, which is why carol's unforced
        // delete below fails.
        assertEquals("SUCCESS []", set(carol, "room-owner", map("seat", "carol"), true, false, false));
        assertEquals("ROOM_ATTRIBUTES_OPERATION_FAILED_COMPLETELY [seat]", delete(carol, "room-owner", "seat", false));
        // Forcing with updateOwner moves ownership to carol, so now bob's unforced delete is the
        // one refused.
        assertEquals("SUCCESS []", set(carol, "room-owner", map("seat", "carol2"), true, false, true));
        assertEquals("ROOM_ATTRIBUTES_OPERATION_FAILED_COMPLETELY [seat]", delete(bob, "room-owner", "seat", false));
        // mine was kept from the partial failure, and seat holds carol's last forced value.
        assertEquals("SUCCESS {mine=carol, seat=carol2}", attributes(bob, "room-owner"));
        assertEquals("SUCCESS []", delete(bob, "room-owner", "seat", true));
    }

    @Test
    public void attributesSetToGoWithTheirOwnerGoWhenTheOwnerLeaves() {
        ZIM[] zims = room("room-owner-left", "gone-alice", "gone-bob", "gone-carol");
        ZIM bob = zims[1];
        set(bob, "room-owner-left", map("seat", "bob"), false, true, false);
        set(bob, "room-owner-left", map("note", "stays"), false, false, false);
        // The same flag on member attributes: mic should go when bob leaves, level should stay.
        setMembers(zims[0], "room-owner-left", map("mic", "on"), true, "gone-bob");
        setMembers(zims[0], "room-owner-left", map("level", "2"), false, "gone-bob");
        events.clear();
        leave(bob, "room-owner-left");
        // The removal of seat reaches the remaining members as an ordinary DELETE event.
        assertEquals(true, events.contains("gone-alice: DELETE {seat=bob}"));
        assertEquals("SUCCESS {note=stays}", attributes(zims[0], "room-owner-left"));
        join(bob, "room-owner-left");
        // After bob rejoins only level remains, so mic was removed when he left.
        assertEquals("[gone-bob{level=2}] SUCCESS", memberAttributes(zims[2], "room-owner-left", "gone-bob"));
    }

    @Test
    public void anEmptiedRoomLastsForItsDestroyDelayOnly() {
        ZIM alice = user("delay-alice");
        ZIM bob = user("delay-bob");
        // Null attributes and a 60-second delay; the second room uses no advanced config, so it
        // goes as soon as it is empty.
        alice.createRoom(info("room-kept"), advanced(null, 60), (info, error) -> { });
        alice.createRoom(info("room-gone"), (info, error) -> { });
        ZIMTestUtil.idle();
        leave(alice, "room-kept");
        leave(alice, "room-gone");
        // room-gone is already gone once emptied, so joining fails.
        assertEquals(ZIMErrorCode.JOIN_ROOM_ERROR, join(bob, "room-gone"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
        // After 59 of the 60 seconds room-kept still exists and bob can join.
        assertEquals(ZIMErrorCode.SUCCESS, join(bob, "room-kept"));
        leave(bob, "room-kept");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        // With bob gone and more than 60 further seconds passed, the empty room no longer exists.
        assertEquals(ZIMErrorCode.JOIN_ROOM_ERROR, join(alice, "room-kept"));
    }

    @Test
    public void refusedRoomRequestsAnswerTheCodeThatNamesTheirFault() {
        ZIM[] zims = room("room-errors", "errors-alice", "errors-bob");
        ZIM carol = user("errors-carol");
        assertEquals(ZIMErrorCode.JOIN_ROOM_ERROR, join(carol, "room-missing"));
        // carol is not a member, so leaving fails, and the count requests below are refused with
        // USER_IS_NOT_IN_THE_ROOM for an existing room and ROOM_DOES_NOT_EXIST for a missing one.
        assertEquals(ZIMErrorCode.LEAVE_ROOM_ERROR, leave(carol, "room-errors"));
        assertEquals(ZIMErrorCode.USER_IS_ALREADY_IN_THE_ROOM, join(zims[1], "room-errors"));
        assertEquals(ZIMErrorCode.USER_IS_NOT_IN_THE_ROOM, count(carol, "room-errors"));
        assertEquals(ZIMErrorCode.ROOM_DOES_NOT_EXIST, count(carol, "room-missing"));
        // These four requests are queued together and settled by one idle; the results list keeps
        // them in the order they were issued.
        carol.createRoom(info("room-errors"), (info, error) -> results.add("create " + error.code));
        carol.createRoom(info(""), (info, error) -> results.add("create " + error.code));
        zims[0].endRoomAttributesBatchOperation("room-errors", (id, error) -> results.add("end " + error.code));
        // A query config left at its defaults is refused with PARAM_INVALID.
        zims[0].queryRoomMemberList("room-errors", new ZIMRoomMemberQueryConfig(), (id, members, nextFlag, error) -> results.add("list " + error.code));
        ZIMTestUtil.idle();
        // The count helper also appended "count ..." lines, which are removed so only the four
        // queued outcomes are compared.
        results.removeIf(result -> result.startsWith("count"));
        assertEquals("[create THE_ROOM_ALREADY_EXISTS, create CREATE_ROOM_ERROR, end ROOM_ATTRIBUTES_COMMON_ERROR, list PARAM_INVALID]", results.toString());
    }
}

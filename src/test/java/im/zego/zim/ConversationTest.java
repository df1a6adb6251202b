package im.zego.zim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import im.zego.zim.callback.ZIMEventHandler;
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
import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMGroupInfo;
import im.zego.zim.entity.ZIMGroupMessageReceiptMemberQueryConfig;
import im.zego.zim.entity.ZIMMessage;
import im.zego.zim.entity.ZIMMessageReaction;
import im.zego.zim.entity.ZIMMessageReactionUserQueryConfig;
import im.zego.zim.entity.ZIMMessageReceiptInfo;
import im.zego.zim.entity.ZIMMessageSendConfig;
import im.zego.zim.entity.ZIMRoomInfo;
import im.zego.zim.entity.ZIMTextMessage;
import im.zego.zim.enums.ZIMConversationNotificationStatus;
import im.zego.zim.enums.ZIMConversationType;
import im.zego.zim.enums.ZIMErrorCode;
import im.zego.zim.enums.ZIMMessageMentionedType;
import im.zego.zim.enums.ZIMMessageReceiptStatus;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Function;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The conversation, receipt and reaction jobs of the IM SDK, through ZIM and ZIMImpl to the core's stand-in and back. */
@RunWith(RobolectricTestRunner.class)
public class ConversationTest {
    private static final ZIMConversationType PEER = ZIMConversationType.PEER;
    private static final ZIMConversationType GROUP = ZIMConversationType.GROUP;
    private ZIMError error;
    /** What the server had registered for groups before a test put its own group, to put back after it. */
    private Map<Integer, Function<String, Collection<String>>> registered;

    /** What an instance's event handler received. */
    static final class Events extends ZIMEventHandler {
        final ArrayList<String> got = new ArrayList<>();
        final ArrayList<ZIMMessageReceiptInfo> receipts = new ArrayList<>();
        final ArrayList<ZIMMessageReaction> reactions = new ArrayList<>();

        @Override
        public void onConversationChanged(ZIM zim, ArrayList<ZIMConversationChangeInfo> infos) {
            infos.forEach(i -> got.add(i.event + " " + i.conversation.conversationID + " unread " + i.conversation.unreadMessageCount));
        }

        @Override
        public void onConversationTotalUnreadMessageCountUpdated(ZIM zim, int total) {
            got.add("total " + total);
        }

        @Override
        public void onConversationsAllDeleted(ZIM zim, ZIMConversationsAllDeletedInfo info) {
            got.add("all deleted " + info.count);
        }

        @Override
        public void onMessageReceiptChanged(ZIM zim, ArrayList<ZIMMessageReceiptInfo> infos) {
            receipts.addAll(infos);
        }

        @Override
        public void onConversationMessageReceiptChanged(ZIM zim, ArrayList<ZIMMessageReceiptInfo> infos) {
            infos.forEach(i -> got.add("conversation receipt " + i.conversationID + " " + i.status));
        }

        @Override
        public void onMessageReactionsChanged(ZIM zim, ArrayList<ZIMMessageReaction> list) {
            reactions.addAll(list);
        }
    }

    @After
    public void tearDown() throws Exception {
        ZIMTestUtil.destroyAll();
        if (registered != null) {
            groups().clear();
            groups().putAll(registered);
        }
    }

    /** The server's membership functions; the group core registers its own when loaded, so it is loaded first. */
    @SuppressWarnings("unchecked")
    private static Map<Integer, Function<String, Collection<String>>> groups() throws Exception {
        Class.forName("im.zego.zim.internal.generated.ZIMGenGroupCore");
        Field field = Class.forName("im.zego.zim.internal.generated.ZIMGenServer").getDeclaredField("conversationMembers");
        field.setAccessible(true);
        return (Map<Integer, Function<String, Collection<String>>>) field.get(null);
    }

    /** Registers the group "team" with its members on the server, as the group domain would. */
    private void team(String... members) throws Exception {
        registered = new HashMap<>(groups());
        groups().put(2, id -> id.equals("team") ? Arrays.asList(members) : null);
    }

    /** The owner creates the group with the name and members through the group domain. */
    private void group(ZIM owner, String groupID, String name, String... members) {
        ZIMGroupInfo info = new ZIMGroupInfo();
        info.groupID = groupID;
        info.groupName = name;
        info.groupAvatarUrl = name + ".png";
        owner.createGroup(info, Arrays.asList(members), (created, users, failed, e) -> error = e);
        ZIMTestUtil.idle();
    }

    private static Events events(ZIM zim) {
        Events events = new Events();
        zim.setEventHandler(events);
        return events;
    }

    private ZIMMessage send(ZIM zim, String text, String to, ZIMConversationType type, boolean receipt) {
        ZIMMessageSendConfig config = new ZIMMessageSendConfig();
        config.hasReceipt = receipt;
        ZIMMessage[] sent = new ZIMMessage[1];
        zim.sendMessage(new ZIMTextMessage(text), to, type, config, (m, e) -> {
            sent[0] = m;
            error = e;
        });
        ZIMTestUtil.idle();
        return sent[0];
    }

    private ZIMMessage send(ZIM zim, String text, String to) {
        return send(zim, text, to, PEER, false);
    }

    /** Runs a request whose callback ends with the error and returns that error. */
    private ZIMError request(Consumer<Consumer<ZIMError>> request) {
        request.accept(e -> error = e);
        ZIMTestUtil.idle();
        return error;
    }

    private List<String> list(ZIM zim, ZIMConversationFilterOption filter, ZIMConversation next, int count) {
        ZIMConversationQueryConfig config = new ZIMConversationQueryConfig();
        config.nextConversation = next;
        config.count = count;
        ArrayList<ZIMConversation> got = new ArrayList<>();
        if (filter == null) {
            zim.queryConversationList(config, (l, e) -> {
                got.addAll(l);
                error = e;
            });
        } else {
            zim.queryConversationList(config, filter, (l, e) -> {
                got.addAll(l);
                error = e;
            });
        }
        ZIMTestUtil.idle();
        lastPage = got;
        ArrayList<String> ids = new ArrayList<>();
        got.forEach(c -> ids.add(c.conversationID));
        return ids;
    }

    private ArrayList<ZIMConversation> lastPage;

    private ZIMConversation query(ZIM zim, String conversationID, ZIMConversationType type) {
        ZIMConversation[] got = new ZIMConversation[1];
        zim.queryConversation(conversationID, type, (c, e) -> {
            got[0] = c;
            error = e;
        });
        ZIMTestUtil.idle();
        return got[0];
    }

    private int total(ZIM zim, ZIMConversationTotalUnreadMessageCountQueryConfig config) {
        int[] got = new int[1];
        zim.queryConversationTotalUnreadMessageCount(config, (count, e) -> got[0] = count);
        ZIMTestUtil.idle();
        return got[0];
    }

    private static ZIMConversationBaseInfo base(String conversationID) {
        ZIMConversationBaseInfo info = new ZIMConversationBaseInfo();
        info.conversationID = conversationID;
        info.conversationType = PEER;
        return info;
    }

    private ArrayList<ZIMMessageReceiptInfo> receipts(ZIM zim, ZIMMessage message, String conversationID, ZIMConversationType type) {
        ArrayList<ZIMMessageReceiptInfo> got = new ArrayList<>();
        zim.queryMessageReceiptsInfo(Collections.singletonList(message), conversationID, type, (infos, failed, e) -> got.addAll(infos));
        ZIMTestUtil.idle();
        return got;
    }

    private ZIMMessage received(ZIM zim, String conversationID, ZIMConversationType type) {
        return query(zim, conversationID, type).lastMessage;
    }

    @Test
    public void theConversationListShowsEachPeerWithItsLastMessageAndUnreadCount() {
        ZIM alice = ZIMTestUtil.login("conv-list-alice");
        ZIMTestUtil.login("conv-list-carol");
        ZIM bob = ZIMTestUtil.login("conv-list-bob");
        Events events = events(bob);
        send(alice, "hello", "conv-list-bob");
        send(alice, "again", "conv-list-bob");
        send(bob, "to carol", "conv-list-carol");
        assertEquals(Collections.singletonList("conv-list-bob"), list(alice, null, null, 10));
        assertEquals(Arrays.asList("conv-list-carol", "conv-list-alice"), list(bob, null, null, 10));
        ZIMConversation withAlice = lastPage.get(1);
        assertEquals(2, withAlice.unreadMessageCount);
        assertEquals("again", ((ZIMTextMessage) withAlice.lastMessage).message);
        assertEquals("conv-list-alice", withAlice.conversationName);
        assertEquals(Arrays.asList("ADDED conv-list-alice unread 1", "total 1", "UPDATED conv-list-alice unread 2", "total 2",
                "ADDED conv-list-carol unread 0"), events.got);
    }

    @Test
    public void queryingOneConversationFindsItAndAMissingOneIsAnError() {
        ZIM alice = ZIMTestUtil.login("conv-query-alice");
        ZIMTestUtil.login("conv-query-bob");
        send(alice, "hi", "conv-query-bob");
        ZIMConversation found = query(alice, "conv-query-bob", PEER);
        assertEquals(PEER, found.type);
        assertEquals(ZIMConversationNotificationStatus.NOTIFY, found.notificationStatus);
        assertNull(query(alice, "conv-query-nobody", PEER));
        assertEquals(ZIMErrorCode.CONVERSATION_DOES_NOT_EXIST, error.code);
    }

    @Test
    public void deletingOneThenAllConversationsEmptiesTheListAndTellsTheOtherInstance() {
        ZIM alice = ZIMTestUtil.login("conv-delete-alice");
        ZIM second = ZIMTestUtil.login("conv-delete-alice");
        ZIMTestUtil.login("conv-delete-bob");
        ZIMTestUtil.login("conv-delete-carol");
        Events events = events(second);
        send(alice, "1", "conv-delete-bob");
        send(alice, "2", "conv-delete-carol");
        assertEquals(ZIMErrorCode.SUCCESS, request(done -> alice.deleteConversation("conv-delete-bob", PEER,
                new ZIMConversationDeleteConfig(), (id, type, e) -> done.accept(e))).code);
        assertEquals(Collections.singletonList("conv-delete-carol"), list(alice, null, null, 10));
        assertEquals(ZIMErrorCode.SUCCESS, request(done -> alice.deleteAllConversations(new ZIMConversationDeleteConfig(), done::accept)).code);
        assertTrue(list(second, null, null, 10).isEmpty());
        assertEquals("all deleted 1", events.got.get(events.got.size() - 1));
        assertTrue(events.got.contains("DELETED conv-delete-bob unread 0"));
    }

    @Test
    public void clearingUnreadCountsOfOneAndOfAllConversations() {
        ZIM alice = ZIMTestUtil.login("conv-clear-alice");
        ZIM carol = ZIMTestUtil.login("conv-clear-carol");
        ZIM bob = ZIMTestUtil.login("conv-clear-bob");
        send(alice, "a", "conv-clear-bob");
        send(carol, "c", "conv-clear-bob");
        send(carol, "c2", "conv-clear-bob");
        assertEquals(3, total(bob, null));
        Events events = events(bob);
        request(done -> bob.clearConversationUnreadMessageCount("conv-clear-carol", PEER, (id, type, e) -> done.accept(e)));
        assertEquals(0, query(bob, "conv-clear-carol", PEER).unreadMessageCount);
        assertEquals(1, total(bob, null));
        assertEquals(ZIMErrorCode.SUCCESS, request(done -> bob.clearConversationTotalUnreadMessageCount(done::accept)).code);
        assertEquals(0, total(bob, null));
        assertEquals(Arrays.asList("UPDATED conv-clear-carol unread 0", "total 1", "UPDATED conv-clear-alice unread 0", "total 0"), events.got);
    }

    @Test
    public void pinnedConversationsComeFirstAndMakeThePinnedList() {
        ZIM alice = ZIMTestUtil.login("conv-pin-alice");
        for (String peer : Arrays.asList("conv-pin-bob", "conv-pin-carol", "conv-pin-dave")) {
            ZIMTestUtil.login(peer);
            send(alice, "hi", peer);
        }
        assertEquals(ZIMErrorCode.SUCCESS, request(done -> alice.updateConversationPinnedState(true, "conv-pin-bob", PEER,
                (id, type, e) -> done.accept(e))).code);
        assertTrue(query(alice, "conv-pin-bob", PEER).isPinned);
        assertEquals(Arrays.asList("conv-pin-bob", "conv-pin-dave", "conv-pin-carol"), list(alice, null, null, 10));
        ZIMConversationQueryConfig config = new ZIMConversationQueryConfig();
        config.count = 10;
        ArrayList<String> pinned = new ArrayList<>();
        alice.queryConversationPinnedList(config, (l, e) -> l.forEach(c -> pinned.add(c.conversationID)));
        ZIMTestUtil.idle();
        assertEquals(Collections.singletonList("conv-pin-bob"), pinned);
    }

    @Test
    public void aDoNotDisturbConversationKeepsItsUnreadCountOutOfTheTotal() {
        ZIM alice = ZIMTestUtil.login("conv-dnd-alice");
        ZIM bob = ZIMTestUtil.login("conv-dnd-bob");
        send(alice, "1", "conv-dnd-bob");
        assertEquals(ZIMErrorCode.SUCCESS, request(done -> bob.setConversationNotificationStatus(ZIMConversationNotificationStatus.DO_NOT_DISTURB,
                "conv-dnd-alice", PEER, (id, type, e) -> done.accept(e))).code);
        send(alice, "2", "conv-dnd-bob");
        ZIMConversation conversation = query(bob, "conv-dnd-alice", PEER);
        assertEquals(ZIMConversationNotificationStatus.DO_NOT_DISTURB, conversation.notificationStatus);
        assertEquals(2, conversation.unreadMessageCount);
        assertEquals(0, total(bob, null));
    }

    @Test
    public void aDraftIsKeptOnTheConversation() {
        ZIM alice = ZIMTestUtil.login("conv-draft-alice");
        ZIMTestUtil.login("conv-draft-bob");
        send(alice, "hi", "conv-draft-bob");
        assertEquals(ZIMErrorCode.SUCCESS, request(done -> alice.setConversationDraft("conv-draft-bob", "half a thought", PEER,
                (id, type, e) -> done.accept(e))).code);
        assertEquals("half a thought", query(alice, "conv-draft-bob", PEER).draft);
    }

    @Test
    public void marksAreSetAndClearedAndMissingConversationsComeBackAsFailed() {
        ZIM alice = ZIMTestUtil.login("conv-mark-alice");
        ZIMTestUtil.login("conv-mark-bob");
        send(alice, "hi", "conv-mark-bob");
        ArrayList<ZIMConversationBaseInfo> failed = new ArrayList<>();
        alice.setConversationMark(3, true, new ArrayList<>(Arrays.asList(base("conv-mark-bob"), base("conv-mark-nobody"))), (f, e) -> failed.addAll(f));
        ZIMTestUtil.idle();
        assertEquals(Collections.singletonList(3), query(alice, "conv-mark-bob", PEER).marks);
        assertEquals("conv-mark-nobody", failed.get(0).conversationID);
        alice.setConversationMark(3, false, new ArrayList<>(Collections.singletonList(base("conv-mark-bob"))), (f, e) -> error = e);
        ZIMTestUtil.idle();
        assertTrue(query(alice, "conv-mark-bob", PEER).marks.isEmpty());
    }

    @Test
    public void localConversationSearchFindsTheConversationsWithMatchingMessagesPagedByCount() {
        ZIM alice = ZIMTestUtil.login("conv-search-alice");
        ZIMTestUtil.login("conv-search-bob");
        ZIMTestUtil.login("conv-search-carol");
        ZIMTestUtil.login("conv-search-dave");
        send(alice, "lunch at noon?", "conv-search-bob");
        send(alice, "lunch tomorrow", "conv-search-bob");
        send(alice, "meeting", "conv-search-carol");
        send(alice, "Lunch!", "conv-search-dave");
        ZIMConversationSearchConfig config = new ZIMConversationSearchConfig();
        config.keywords.add("lunch");
        config.conversationMessageCount = 1;
        config.totalConversationCount = 1;
        ArrayList<ZIMConversationSearchInfo> found = new ArrayList<>();
        int[] next = new int[1];
        alice.searchLocalConversations(config, (infos, nextFlag, e) -> {
            found.addAll(infos);
            next[0] = nextFlag;
        });
        ZIMTestUtil.idle();
        assertEquals("conv-search-dave", found.get(0).conversationID);
        config.nextFlag = next[0];
        alice.searchLocalConversations(config, (infos, nextFlag, e) -> {
            found.addAll(infos);
            next[0] = nextFlag;
        });
        ZIMTestUtil.idle();
        assertEquals(2, found.size());
        assertEquals(0, next[0]);
        assertEquals(2, found.get(1).totalMessageCount);
        assertEquals("lunch tomorrow", ((ZIMTextMessage) found.get(1).messageList.get(0)).message);
    }

    @Test
    public void aPeerReadReceiptMakesTheMessageDoneForBothSidesAndTellsTheSender() {
        ZIM alice = ZIMTestUtil.login("conv-receipt-alice");
        ZIM bob = ZIMTestUtil.login("conv-receipt-bob");
        Events events = events(alice);
        ZIMMessage sent = send(alice, "read me", "conv-receipt-bob", PEER, true);
        assertEquals(ZIMMessageReceiptStatus.PROCESSING, sent.getReceiptStatus());
        ZIMMessage got = received(bob, "conv-receipt-alice", PEER);
        bob.sendMessageReceiptsRead(Collections.singletonList(got), "conv-receipt-alice", PEER, (id, type, failed, e) -> error = e);
        ZIMTestUtil.idle();
        assertEquals(ZIMErrorCode.SUCCESS, error.code);
        ZIMMessageReceiptInfo changed = events.receipts.get(0);
        assertEquals(ZIMMessageReceiptStatus.DONE, changed.status);
        assertEquals("conv-receipt-bob", changed.conversationID);
        assertEquals(sent.getMessageID(), changed.messageID);
        assertEquals(ZIMMessageReceiptStatus.DONE, receipts(alice, sent, "conv-receipt-bob", PEER).get(0).status);
        assertTrue(receipts(bob, got, "conv-receipt-alice", PEER).get(0).isSelfOperated);
    }

    @Test
    public void readingAWholeConversationDoesEveryWaitingMessageAtOnce() {
        ZIM alice = ZIMTestUtil.login("conv-allread-alice");
        ZIM bob = ZIMTestUtil.login("conv-allread-bob");
        Events events = events(alice);
        ZIMMessage first = send(alice, "one", "conv-allread-bob", PEER, true);
        ZIMMessage second = send(alice, "two", "conv-allread-bob", PEER, true);
        assertEquals(ZIMErrorCode.SUCCESS, request(done -> bob.sendConversationMessageReceiptRead("conv-allread-alice", PEER,
                (id, type, e) -> done.accept(e))).code);
        assertEquals(Collections.singletonList("conversation receipt conv-allread-bob DONE"), events.got.subList(events.got.size() - 1, events.got.size()));
        assertEquals(ZIMMessageReceiptStatus.DONE, receipts(alice, first, "conv-allread-bob", PEER).get(0).status);
        assertEquals(ZIMMessageReceiptStatus.DONE, receipts(alice, second, "conv-allread-bob", PEER).get(0).status);
    }

    @Test
    public void groupReceiptMemberListsSplitTheOtherMembersIntoReadAndUnreadWithTheirGroupInfo() {
        ZIM alice = ZIMTestUtil.login("conv-group-alice");
        ZIM bob = ZIMTestUtil.login("conv-group-bob");
        ZIMTestUtil.login("conv-group-carol");
        group(alice, "conv-group-team", "Team", "conv-group-bob", "conv-group-carol");
        alice.setGroupMemberRole(2, "conv-group-team", "conv-group-bob", (id, user, role, e) -> error = e);
        alice.setGroupMemberNickname("conv-group-team", "conv-group-bob", "Bobby", (id, user, nickname, e) -> error = e);
        ZIMMessage sent = send(alice, "all read this", "conv-group-team", GROUP, true);
        bob.sendMessageReceiptsRead(Collections.singletonList(received(bob, "conv-group-team", GROUP)), "conv-group-team", GROUP, (id, type, failed, e) -> error = e);
        ZIMTestUtil.idle();
        ZIMGroupMessageReceiptMemberQueryConfig config = new ZIMGroupMessageReceiptMemberQueryConfig();
        config.count = 10;
        ArrayList<String> read = new ArrayList<>();
        ArrayList<String> unread = new ArrayList<>();
        alice.queryGroupMessageReceiptReadMemberList(sent, "conv-group-team", config,
                (id, members, next, e) -> members.forEach(m -> read.add(m.userID + ":" + m.memberRole + ":" + m.memberNickname)));
        alice.queryGroupMessageReceiptUnreadMemberList(sent, "conv-group-team", config,
                (id, members, next, e) -> members.forEach(m -> unread.add(m.userID + ":" + m.memberRole + ":" + m.memberNickname)));
        ZIMTestUtil.idle();
        assertEquals(Collections.singletonList("conv-group-bob:2:Bobby"), read);
        assertEquals(Collections.singletonList("conv-group-carol:3:"), unread);
    }

    @Test
    public void aGroupConversationCarriesTheGroupsNameAndAvatar() {
        ZIM alice = ZIMTestUtil.login("conv-groupname-alice");
        ZIM bob = ZIMTestUtil.login("conv-groupname-bob");
        group(alice, "conv-groupname-team", "Hikers", "conv-groupname-bob");
        send(alice, "hello", "conv-groupname-team", GROUP, false);
        ZIMConversation queried = query(bob, "conv-groupname-team", GROUP);
        assertEquals("Hikers Hikers.png", queried.conversationName + " " + queried.conversationAvatarUrl);
        list(bob, null, null, 10);
        assertEquals("Hikers", lastPage.get(0).conversationName);
    }

    @Test
    public void reactionsAreAddedDeletedAndListedByUser() {
        ZIM alice = ZIMTestUtil.login("conv-react-alice");
        ZIM bob = ZIMTestUtil.login("conv-react-bob");
        Events events = events(alice);
        ZIMMessage sent = send(alice, "nice", "conv-react-bob");
        ZIMMessage got = received(bob, "conv-react-alice", PEER);
        ZIMMessageReaction[] added = new ZIMMessageReaction[1];
        bob.addMessageReaction("like", got, (r, e) -> added[0] = r);
        ZIMTestUtil.idle();
        assertEquals(1, added[0].totalCount);
        assertTrue(added[0].isSelfIncluded);
        assertEquals("conv-react-bob", events.reactions.get(0).conversationID);
        assertFalse(events.reactions.get(0).isSelfIncluded);
        ZIMMessageReactionUserQueryConfig config = new ZIMMessageReactionUserQueryConfig();
        config.reactionType = "like";
        config.count = 10;
        ArrayList<String> users = new ArrayList<>();
        alice.queryMessageReactionUserList(sent, config, (m, list, type, next, count, e) -> list.forEach(u -> users.add(u.userID)));
        ZIMTestUtil.idle();
        assertEquals(Collections.singletonList("conv-react-bob"), users);
        bob.deleteMessageReaction("like", got, (r, e) -> added[0] = r);
        ZIMTestUtil.idle();
        assertEquals(0, added[0].totalCount);
        assertTrue(received(alice, "conv-react-bob", PEER).getReactions().isEmpty());
    }

    @Test
    public void listsGoByNewestOrderKeyWithPinnedFirstAndPageOnFromTheNextConversation() {
        ZIM alice = ZIMTestUtil.login("conv-order-alice");
        for (String peer : Arrays.asList("conv-order-bob", "conv-order-carol", "conv-order-dave", "conv-order-erin")) {
            send(ZIMTestUtil.login(peer), "hi", "conv-order-alice");
        }
        request(done -> alice.updateConversationPinnedState(true, "conv-order-carol", PEER, (id, type, e) -> done.accept(e)));
        send(alice, "back to you", "conv-order-bob");
        assertEquals(Arrays.asList("conv-order-carol", "conv-order-bob"), list(alice, null, null, 2));
        assertTrue(lastPage.get(1).orderKey > lastPage.get(0).orderKey);
        assertEquals(Arrays.asList("conv-order-erin", "conv-order-dave"), list(alice, null, lastPage.get(1), 2));
        request(done -> alice.updateConversationPinnedState(false, "conv-order-carol", PEER, (id, type, e) -> done.accept(e)));
        assertEquals(Arrays.asList("conv-order-bob", "conv-order-erin", "conv-order-dave", "conv-order-carol"), list(alice, null, null, 10));
        ZIMRoomInfo room = new ZIMRoomInfo();
        room.roomID = "conv-order-room";
        alice.createRoom(room, (info, e) -> error = e);
        ZIMMessage inRoom = send(alice, "rooms keep no conversation and no receipt", "conv-order-room", ZIMConversationType.ROOM, true);
        assertEquals(ZIMMessageReceiptStatus.NONE, inRoom.getReceiptStatus());
        assertEquals(4, list(alice, null, null, 10).size());
    }

    @Test
    public void onlyReceivedMessagesCountAsUnreadAndClearingStartsTheCountAgain() {
        ZIM alice = ZIMTestUtil.login("conv-unread-alice");
        ZIM bob = ZIMTestUtil.login("conv-unread-bob");
        ZIMTextMessage mention = new ZIMTextMessage("look, bob");
        mention.setMentionedUserIDs(new ArrayList<>(Collections.singletonList("conv-unread-bob")));
        alice.sendMessage(mention, "conv-unread-bob", PEER, new ZIMMessageSendConfig(), (m, e) -> error = e);
        send(alice, "two", "conv-unread-bob");
        send(bob, "mine", "conv-unread-alice");
        bob.insertMessageToLocalDB(new ZIMTextMessage("inserted"), "conv-unread-alice", PEER, "conv-unread-alice", (m, e) -> error = e);
        ZIMTestUtil.idle();
        ZIMConversation conversation = query(bob, "conv-unread-alice", PEER);
        assertEquals(2, conversation.unreadMessageCount);
        assertEquals(ZIMMessageMentionedType.MENTION_ME, conversation.mentionedInfoList.get(0).type);
        request(done -> bob.clearConversationUnreadMessageCount("conv-unread-alice", PEER, (id, type, e) -> done.accept(e)));
        assertTrue(query(bob, "conv-unread-alice", PEER).mentionedInfoList.isEmpty());
        send(alice, "three", "conv-unread-bob");
        assertEquals(1, query(bob, "conv-unread-alice", PEER).unreadMessageCount);
        assertEquals(1, total(bob, null));
    }

    @Test
    public void filtersSelectByMarksTypesAndUnreadAndTheTotalCountsTheSameWay() throws Exception {
        team("conv-filter-alice", "conv-filter-bob");
        ZIM alice = ZIMTestUtil.login("conv-filter-alice");
        ZIM bob = ZIMTestUtil.login("conv-filter-bob");
        ZIM carol = ZIMTestUtil.login("conv-filter-carol");
        send(bob, "group", "team", GROUP, false);
        send(bob, "peer", "conv-filter-alice");
        send(alice, "to carol", "conv-filter-carol");
        send(carol, "from carol", "conv-filter-alice");
        alice.setConversationMark(1, true, new ArrayList<>(Arrays.asList(base("conv-filter-bob"), base("conv-filter-carol"))), (f, e) -> error = e);
        ZIMTestUtil.idle();
        request(done -> alice.clearConversationUnreadMessageCount("conv-filter-carol", PEER, (id, type, e) -> done.accept(e)));
        ZIMConversationFilterOption byType = new ZIMConversationFilterOption();
        byType.conversationTypes.add(GROUP);
        assertEquals(Collections.singletonList("team"), list(alice, byType, null, 10));
        assertEquals(GROUP, lastPage.get(0).type);
        ZIMConversationFilterOption markedUnread = new ZIMConversationFilterOption();
        markedUnread.marks.add(1);
        assertEquals(Arrays.asList("conv-filter-carol", "conv-filter-bob"), list(alice, markedUnread, null, 10));
        markedUnread.isOnlyUnreadConversation = true;
        assertEquals(Collections.singletonList("conv-filter-bob"), list(alice, markedUnread, null, 10));
        ZIMConversationTotalUnreadMessageCountQueryConfig config = new ZIMConversationTotalUnreadMessageCountQueryConfig();
        config.conversationTypes.add(PEER);
        assertEquals(1, total(alice, config));
        assertEquals(2, total(alice, null));
        config.marks.add(2);
        assertEquals(0, total(alice, config));
    }

    @Test
    public void aGroupReceiptStaysProcessingUntilEveryOtherMemberHasReadIt() throws Exception {
        team("conv-state-alice", "conv-state-bob", "conv-state-carol");
        ZIM alice = ZIMTestUtil.login("conv-state-alice");
        ZIM bob = ZIMTestUtil.login("conv-state-bob");
        ZIM carol = ZIMTestUtil.login("conv-state-carol");
        Events events = events(alice);
        ZIMMessage sent = send(alice, "vote", "team", GROUP, true);
        bob.sendMessageReceiptsRead(Collections.singletonList(received(bob, "team", GROUP)), "team", GROUP, (id, type, failed, e) -> error = e);
        ZIMTestUtil.idle();
        ZIMMessageReceiptInfo half = events.receipts.get(0);
        assertEquals(Arrays.asList(ZIMMessageReceiptStatus.PROCESSING, 1, 1), Arrays.asList(half.status, half.readMemberCount, half.unreadMemberCount));
        carol.sendMessageReceiptsRead(Collections.singletonList(received(carol, "team", GROUP)), "team", GROUP, (id, type, failed, e) -> error = e);
        ZIMTestUtil.idle();
        ZIMMessageReceiptInfo all = events.receipts.get(1);
        assertEquals(Arrays.asList(ZIMMessageReceiptStatus.DONE, 2, 0), Arrays.asList(all.status, all.readMemberCount, all.unreadMemberCount));
        assertEquals(ZIMMessageReceiptStatus.DONE, receipts(alice, sent, "team", GROUP).get(0).status);
        ZIMMessage plain = send(alice, "no receipt", "team", GROUP, false);
        ZIMMessage own = send(bob, "own", "team", GROUP, true);
        ArrayList<Long> failed = new ArrayList<>();
        bob.sendMessageReceiptsRead(Arrays.asList(plain, own), "team", GROUP, (id, type, f, e) -> {
            failed.addAll(f);
            error = e;
        });
        ZIMTestUtil.idle();
        assertEquals(ZIMErrorCode.MESSAGE_RECEIPT_LIMIT, error.code);
        assertEquals(Arrays.asList(plain.getMessageID(), own.getMessageID()), failed);
        assertEquals(2, events.receipts.size());
    }

    @Test
    public void reactionsCountEachUserOncePerType() {
        ZIM alice = ZIMTestUtil.login("conv-count-alice");
        ZIM bob = ZIMTestUtil.login("conv-count-bob");
        ZIMMessage sent = send(alice, "party", "conv-count-bob");
        ZIMMessage got = received(bob, "conv-count-alice", PEER);
        alice.addMessageReaction("like", sent, (r, e) -> error = e);
        bob.addMessageReaction("like", got, (r, e) -> error = e);
        bob.addMessageReaction("heart", got, (r, e) -> error = e);
        ZIMTestUtil.idle();
        assertEquals(ZIMErrorCode.MESSAGE_REACTION_TYPE_EXISTED, request(done -> alice.addMessageReaction("like", sent, (r, e) -> done.accept(e))).code);
        assertEquals(ZIMErrorCode.PARAM_INVALID, request(done -> alice.deleteMessageReaction("heart", sent, (r, e) -> done.accept(e))).code);
        ArrayList<ZIMMessageReaction> seen = received(alice, "conv-count-bob", PEER).getReactions();
        assertEquals(Arrays.asList("like", 2, true, "heart", 1, false), Arrays.asList(seen.get(0).reactionType, seen.get(0).totalCount,
                seen.get(0).isSelfIncluded, seen.get(1).reactionType, seen.get(1).totalCount, seen.get(1).isSelfIncluded));
        ZIMMessageReactionUserQueryConfig config = new ZIMMessageReactionUserQueryConfig();
        config.reactionType = "like";
        config.count = 1;
        ArrayList<String> users = new ArrayList<>();
        long[] next = new long[1];
        for (int page = 0; page < 2; page++) {
            config.nextFlag = next[0];
            bob.queryMessageReactionUserList(got, config, (m, list, type, nextFlag, count, e) -> {
                list.forEach(u -> users.add(u.userID + "/" + count));
                next[0] = nextFlag;
            });
            ZIMTestUtil.idle();
        }
        assertEquals(Arrays.asList("conv-count-alice/2", "conv-count-bob/2"), users);
        assertEquals(0, next[0]);
    }

    @Test
    public void requestsFailWithTheCodesZIMErrorCodeNames() {
        ZIM loggedOut = ZIMTestUtil.create();
        list(loggedOut, null, null, 10);
        assertEquals(ZIMErrorCode.USER_IS_NOT_LOGGED, error.code);
        ZIM alice = ZIMTestUtil.login("conv-error-alice");
        ZIMTestUtil.login("conv-error-bob");
        send(alice, "hi", "conv-error-bob");
        list(alice, null, null, 0);
        assertEquals(ZIMErrorCode.PARAM_INVALID, error.code);
        assertEquals(ZIMErrorCode.CONVERSATION_DOES_NOT_EXIST, request(done -> alice.updateConversationPinnedState(true, "conv-error-nobody", PEER,
                (id, type, e) -> done.accept(e))).code);
        assertEquals(ZIMErrorCode.CONVERSATION_DOES_NOT_EXIST, request(done -> alice.clearConversationUnreadMessageCount("conv-error-nobody", PEER,
                (id, type, e) -> done.accept(e))).code);
        assertEquals(ZIMErrorCode.PARAM_INVALID, request(done -> alice.setConversationNotificationStatus(ZIMConversationNotificationStatus.UNKNOWN,
                "conv-error-bob", PEER, (id, type, e) -> done.accept(e))).code);
        assertEquals(ZIMErrorCode.PARAM_INVALID, request(done -> alice.sendConversationMessageReceiptRead("team", GROUP,
                (id, type, e) -> done.accept(e))).code);
        assertEquals(ZIMErrorCode.PARAM_INVALID, request(done -> alice.searchLocalConversations(new ZIMConversationSearchConfig(),
                (infos, next, e) -> done.accept(e))).code);
    }
}

/*
 * Drives the SDK's message operations end to end under Robolectric and checks what reaches sender
 * and receiver. Each test logs in users through ZIMTestUtil, makes requests on one instance, calls
 * ZIMTestUtil.idle(), and only then reads what the callbacks captured. Helpers turn the callback
 * APIs into return values by writing into one-element arrays and the shared code field. Receivers'
 * events are recorded as strings by Events and compared with history and search queries on both
 * sides. Group and room membership is swapped through reflection on a static map, and tearDown
 * puts it back and destroys every instance.
 */
package im.zego.zim;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import im.zego.zim.callback.ZIMEventHandler;
import im.zego.zim.entity.ZIMBarrageMessage;
import im.zego.zim.entity.ZIMCombineMessage;
import im.zego.zim.entity.ZIMCommandMessage;
import im.zego.zim.entity.ZIMCustomMessage;
import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMFileCacheClearConfig;
import im.zego.zim.entity.ZIMFileCacheQueryConfig;
import im.zego.zim.entity.ZIMImageMessage;
import im.zego.zim.entity.ZIMMediaMessage;
import im.zego.zim.entity.ZIMMessage;
import im.zego.zim.entity.ZIMMessageDeleteConfig;
import im.zego.zim.entity.ZIMMessageExportConfig;
import im.zego.zim.entity.ZIMMessageImportConfig;
import im.zego.zim.entity.ZIMMessageQueryConfig;
import im.zego.zim.entity.ZIMMessageRepliedListQueryConfig;
import im.zego.zim.entity.ZIMMessageRevokeConfig;
import im.zego.zim.entity.ZIMMessageRootRepliedCountInfo;
import im.zego.zim.entity.ZIMMessageRootRepliedInfo;
import im.zego.zim.entity.ZIMMessageSearchConfig;
import im.zego.zim.entity.ZIMMessageSendConfig;
import im.zego.zim.entity.ZIMRevokeMessage;
import im.zego.zim.entity.ZIMTextMessage;
import im.zego.zim.entity.ZIMTextMessageLiteInfo;
import im.zego.zim.enums.ZIMConversationType;
import im.zego.zim.enums.ZIMErrorCode;
import im.zego.zim.enums.ZIMMediaFileType;
import im.zego.zim.enums.ZIMMessageDirection;
import im.zego.zim.enums.ZIMMessageOrder;
import im.zego.zim.enums.ZIMMessageSentStatus;
import im.zego.zim.enums.ZIMMessageType;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The message jobs of the IM SDK, through ZIM and ZIMImpl to the core's stand-in and back to callbacks and events. */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {
    private static final ZIMConversationType PEER = ZIMConversationType.PEER;
    /**
     * Gives each test a fresh directory for media files and export backups, which JUnit deletes
     * after the test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Error code from the most recent callback that sets it (send, history and a few inline
     * callbacks). Assertions read whatever was written last, so a request whose callback does not
     * assign it leaves the previous value in place.
     */
    private ZIMErrorCode code;

    /** What an instance's event handler received. */
    static final class Events extends ZIMEventHandler {
        /**
         * One line per delivered message, in arrival order, shaped as kind, conversation ID and
         * text (for example "peer msg-send-alice hi"), so a test can compare the whole sequence
         * with one assertEquals.
         */
        final ArrayList<String> got = new ArrayList<>();

        @Override
        public void onPeerMessageReceived(ZIM zim, ArrayList<ZIMMessage> messageList, String fromUserID) {
            // Adds one entry per message, so a batch of two messages yields two lines.
            messageList.forEach(m -> got.add("peer " + fromUserID + " " + text(m)));
        }

        @Override
        public void onGroupMessageReceived(ZIM zim, ArrayList<ZIMMessage> messageList, String fromGroupID) {
            messageList.forEach(m -> got.add("group " + fromGroupID + " " + text(m)));
        }

        @Override
        public void onRoomMessageReceived(ZIM zim, ArrayList<ZIMMessage> messageList, String fromRoomID) {
            messageList.forEach(m -> got.add("room " + fromRoomID + " " + text(m)));
        }

        @Override
        public void onMessageRevokeReceived(ZIM zim, ArrayList<ZIMRevokeMessage> messageList) {
            messageList.forEach(m -> got.add("revoke " + text(m)));
        }

        @Override
        public void onMessageRepliedCountChanged(ZIM zim, ArrayList<ZIMMessageRootRepliedCountInfo> infos) {
            // Records only the new count, not which root it belongs to, so "replies 2" means a
            // root now has two replies.
            infos.forEach(info -> got.add("replies " + info.count));
        }

        @Override
        public void onMessageRepliedInfoChanged(ZIM zim, ArrayList<ZIMMessage> messageList) {
            // Reports the type of the quoted message, which becomes REVOKE once the quoted root
            // has been revoked.
            messageList.forEach(m -> got.add("replied info " + text(m) + " quotes " + m.getRepliedInfo().messageInfo.type));
        }
    }

    /** What the server had registered before a test put its own membership, to put back after it. */
    private Map<Integer, Function<String, Collection<String>>> registered;

    @After
    public void tearDown() throws Exception {
        // Instances are destroyed before the membership map is restored.
        ZIMTestUtil.destroyAll();
        if (registered != null) {
            // Restores the contents in place with clear and putAll rather than replacing the
            // field, so whatever already holds this map object sees the original entries again.
            members().clear();
            members().putAll(registered);
        }
    }

    /** The server's room (1) and group (2) membership functions, which the room and group domains register when loaded (so the group's is loaded first). */
    @SuppressWarnings("unchecked")
    private static Map<Integer, Function<String, Collection<String>>> members() throws Exception {
        // Loading this class runs its static registration into the map before the field is read.
        // Without this, the group entry could be registered after a test's own put and overwrite
        // it.
        Class.forName("im.zego.zim.internal.generated.ZIMGenGroupCore");
        Field field = Class.forName("im.zego.zim.internal.generated.ZIMGenServer").getDeclaredField("conversationMembers");
        field.setAccessible(true);
        // get(null) works because the field is static; the unchecked cast matches the shape the
        // tests put into it.
        return (Map<Integer, Function<String, Collection<String>>>) field.get(null);
    }

    /**
     * Reduces any message to one comparable string. ZIMImageMessage and other media types fall
     * into the ZIMMediaMessage branch and give their file name. Anything that matches no branch is
     * cast to ZIMCombineMessage, so an unlisted type throws ClassCastException.
     */
    private static String text(ZIMMessage m) {
        if (m instanceof ZIMTextMessage) {
            return ((ZIMTextMessage) m).message;
        } else if (m instanceof ZIMBarrageMessage) {
            return ((ZIMBarrageMessage) m).message;
        } else if (m instanceof ZIMCustomMessage) {
            return ((ZIMCustomMessage) m).message;
        } else if (m instanceof ZIMCommandMessage) {
            // Command payloads are bytes, so they are decoded with the same UTF-8 charset the
            // tests use to encode them, turning "cmd" back into "cmd".
            return new String(((ZIMCommandMessage) m).message, StandardCharsets.UTF_8);
        } else if (m instanceof ZIMRevokeMessage) {
            // Shown as "revoked(" plus the original text, so a revoked "oops" reads
            // "revoked(oops)" both in events and in history.
            return "revoked(" + ((ZIMRevokeMessage) m).getOriginalTextMessageContent() + ")";
        } else if (m instanceof ZIMMediaMessage) {
            return ((ZIMMediaMessage) m).getFileName();
        }
        return ((ZIMCombineMessage) m).title;
    }

    private static List<String> texts(List<ZIMMessage> messages) {
        ArrayList<String> texts = new ArrayList<>();
        messages.forEach(m -> texts.add(text(m)));
        return texts;
    }

    private static Events events(ZIM zim) {
        // Replaces the instance's handler, so it must be installed before the messages it should
        // see are sent.
        Events events = new Events();
        zim.setEventHandler(events);
        return events;
    }

    /**
     * The one-element array lets the lambda store the result, since a lambda cannot assign a local
     * variable. The method returns null if the callback has not run by the time idle() returns.
     */
    private ZIMMessage send(ZIM zim, ZIMMessage message, String to, ZIMConversationType type) {
        ZIMMessage[] sent = new ZIMMessage[1];
        // Also stores the error code in the shared field, which is how callers check the outcome
        // of a send.
        zim.sendMessage(message, to, type, new ZIMMessageSendConfig(), (m, e) -> {
            sent[0] = m;
            code = e.code;
        });
        ZIMTestUtil.idle();
        return sent[0];
    }

    /**
     * Sends one at a time, each waiting on idle() inside send, so the conversation holds the texts
     * in argument order and their IDs and timestamps follow that order.
     */
    private List<ZIMMessage> sendTexts(ZIM zim, String to, String... texts) {
        ArrayList<ZIMMessage> sent = new ArrayList<>();
        for (String text : texts) {
            sent.add(send(zim, new ZIMTextMessage(text), to, PEER));
        }
        return sent;
    }

    /**
     * Always queries a PEER conversation. A null next starts at the newest end, and reverse
     * switches paging to start from the oldest end; each page comes back oldest first.
     */
    private List<ZIMMessage> history(ZIM zim, String conversationID, ZIMMessage next, int count, boolean reverse) {
        ZIMMessageQueryConfig config = new ZIMMessageQueryConfig();
        config.nextMessage = next;
        config.count = count;
        config.reverse = reverse;
        ArrayList<ZIMMessage> got = new ArrayList<>();
        zim.queryHistoryMessage(conversationID, PEER, config, (id, type, list, e) -> {
            got.addAll(list);
            code = e.code;
        });
        ZIMTestUtil.idle();
        return got;
    }

    /**
     * Adapts any request whose callback takes only a ZIMError. The caller passes done::accept as
     * that callback, and the error captured after idle() is returned (null if nothing was
     * delivered).
     */
    private ZIMError error(java.util.function.Consumer<java.util.function.Consumer<ZIMError>> request) {
        ZIMError[] got = new ZIMError[1];
        request.accept(error -> got[0] = error);
        ZIMTestUtil.idle();
        return got[0];
    }

    @Test
    public void peerMessagesOfEachKindReachTheReceiver() {
        ZIM alice = ZIMTestUtil.login("msg-send-alice");
        ZIM bob = ZIMTestUtil.login("msg-send-bob");
        Events events = events(bob);
        ZIMMessage text = send(alice, new ZIMTextMessage("hi"), "msg-send-bob", PEER);
        // These three callbacks capture only the message and never touch code, so the code check
        // below reflects the text send alone.
        ZIMMessage[] sent = new ZIMMessage[3];
        alice.sendPeerMessage(new ZIMCommandMessage("cmd".getBytes(StandardCharsets.UTF_8)), "msg-send-bob", null, (m, e) -> sent[0] = m);
        alice.sendPeerMessage(new ZIMCustomMessage("custom", 7), "msg-send-bob", null, (m, e) -> sent[1] = m);
        alice.sendPeerMessage(new ZIMBarrageMessage("barrage"), "msg-send-bob", null, (m, e) -> sent[2] = m);
        ZIMTestUtil.idle();
        assertEquals(ZIMErrorCode.SUCCESS, code);
        assertEquals(ZIMMessageSentStatus.SUCCESS, text.getSentStatus());
        assertEquals(ZIMMessageDirection.SEND, text.getDirection());
        // IDs rise in send order: the barrage, sent last, has a larger ID than the command sent
        // before it.
        assertTrue(text.getMessageID() != 0 && sent[2].getMessageID() > sent[0].getMessageID());
        assertEquals(Arrays.asList("peer msg-send-alice hi", "peer msg-send-alice cmd", "peer msg-send-alice custom",
                "peer msg-send-alice barrage"), events.got);
    }

    @Test
    public void historyReturnsBothSidesOfAConversationOldestFirst() {
        ZIM alice = ZIMTestUtil.login("msg-history-alice");
        ZIM bob = ZIMTestUtil.login("msg-history-bob");
        sendTexts(alice, "msg-history-bob", "one", "two");
        sendTexts(bob, "msg-history-alice", "three");
        // Bob's history holds alice's two messages and his own reply, ordered by sending time
        // rather than grouped by sender.
        List<ZIMMessage> got = history(bob, "msg-history-alice", null, 10, false);
        assertEquals(Arrays.asList("one", "two", "three"), texts(got));
        assertEquals(ZIMMessageDirection.RECEIVE, got.get(0).getDirection());
        assertEquals(ZIMMessageDirection.SEND, got.get(2).getDirection());
        // Both sides see the same conversation in the same order, each from its own side.
        assertEquals(texts(got), texts(history(alice, "msg-history-bob", null, 10, false)));
    }

    @Test
    public void historyPagesByCountBackwardsAndWithReverseForwardsFromTheNextMessage() {
        ZIM alice = ZIMTestUtil.login("msg-page-alice");
        ZIMTestUtil.login("msg-page-bob");
        sendTexts(alice, "msg-page-bob", "1", "2", "3", "4", "5");
        // Five messages, count 2, no next: the newest page is "4","5", still listed oldest first.
        List<ZIMMessage> newest = history(alice, "msg-page-bob", null, 2, false);
        assertEquals(Arrays.asList("4", "5"), texts(newest));
        // Passing "4" as next returns the two messages before it, "2","3". The next call from "2"
        // finds only "1", so a short page marks the start of the conversation.
        List<ZIMMessage> older = history(alice, "msg-page-bob", newest.get(0), 2, false);
        assertEquals(Arrays.asList("2", "3"), texts(older));
        assertEquals(Collections.singletonList("1"), texts(history(alice, "msg-page-bob", older.get(0), 2, false)));
        // With reverse and no next, paging starts at the oldest end ("1","2"). From "3" with count
        // 5 it returns only "4","5", because the next message itself is excluded.
        assertEquals(Arrays.asList("1", "2"), texts(history(alice, "msg-page-bob", null, 2, true)));
        assertEquals(Arrays.asList("4", "5"), texts(history(alice, "msg-page-bob", older.get(1), 5, true)));
    }

    @Test
    public void deletingSomeThenAllMessagesOfAConversationLeavesTheOthersAndThePeerIntact() {
        ZIM alice = ZIMTestUtil.login("msg-delete-alice");
        ZIM bob = ZIMTestUtil.login("msg-delete-bob");
        List<ZIMMessage> sent = sendTexts(alice, "msg-delete-bob", "keep", "drop", "keep too");
        // A message in another conversation, used to show that deleting this conversation leaves
        // it alone.
        sendTexts(alice, "msg-send-bob", "elsewhere");
        alice.deleteMessages(Collections.singletonList(sent.get(1)), "msg-delete-bob", PEER, new ZIMMessageDeleteConfig(),
                (id, type, e) -> code = e.code);
        ZIMTestUtil.idle();
        assertEquals(ZIMErrorCode.SUCCESS, code);
        assertEquals(Arrays.asList("keep", "keep too"), texts(history(alice, "msg-delete-bob", null, 10, false)));
        alice.deleteAllMessage("msg-delete-bob", PEER, new ZIMMessageDeleteConfig(), (id, type, e) -> code = e.code);
        ZIMTestUtil.idle();
        assertTrue(history(alice, "msg-delete-bob", null, 10, false).isEmpty());
        assertEquals(Collections.singletonList("elsewhere"), texts(history(alice, "msg-send-bob", null, 10, false)));
        // Deleting is local: bob still has all three messages from alice.
        assertEquals(3, history(bob, "msg-delete-alice", null, 10, false).size());
        // Unlike deleteAllMessage, this clears every conversation of the instance, so the
        // unrelated "elsewhere" message goes too.
        assertEquals(ZIMErrorCode.SUCCESS, error(done -> alice.deleteAllConversationMessages(new ZIMMessageDeleteConfig(), done::accept)).code);
        assertTrue(history(alice, "msg-send-bob", null, 10, false).isEmpty());
    }

    @Test
    public void revokeTurnsTheMessageIntoARevokeMessageForBothSidesOnce() {
        ZIM alice = ZIMTestUtil.login("msg-revoke-alice");
        ZIM bob = ZIMTestUtil.login("msg-revoke-bob");
        Events events = events(bob);
        List<ZIMMessage> sent = sendTexts(alice, "msg-revoke-bob", "stays", "oops");
        ZIMMessageRevokeConfig config = new ZIMMessageRevokeConfig();
        // The extended data is carried on the revoke message returned to the sender.
        config.revokeExtendedData = "typo";
        ZIMMessage[] revoked = new ZIMMessage[1];
        alice.revokeMessage(sent.get(1), config, (m, e) -> revoked[0] = m);
        ZIMTestUtil.idle();
        assertEquals("typo", ((ZIMRevokeMessage) revoked[0]).getRevokeExtendedData());
        // Bob's last event is the revoke, shown with the original text "oops".
        assertEquals("revoke revoked(oops)", events.got.get(events.got.size() - 1));
        assertEquals(Arrays.asList("stays", "revoked(oops)"), texts(history(bob, "msg-revoke-alice", null, 10, false)));
        // Alice's newest message (count 1) has itself become the REVOKE message in her own
        // history.
        assertEquals(ZIMMessageType.REVOKE, history(alice, "msg-revoke-bob", null, 1, false).get(0).getType());
        // Revoking the same original message again is refused with MESSAGE_HAS_BEEN_REVOKED.
        alice.revokeMessage(sent.get(1), config, (m, e) -> code = e.code);
        ZIMTestUtil.idle();
        assertEquals(ZIMErrorCode.MESSAGE_HAS_BEEN_REVOKED, code);
    }

    @Test
    public void insertedMessagesAreQueriedByTheirIDs() {
        ZIM alice = ZIMTestUtil.login("msg-insert-alice");
        ZIMMessage[] inserted = new ZIMMessage[2];
        // The fourth argument is the sender: the first insert is from alice herself, the second
        // from the peer, which makes it a RECEIVE message even though nothing was sent.
        alice.insertMessageToLocalDB(new ZIMTextMessage("mine"), "msg-insert-bob", PEER, "msg-insert-alice", (m, e) -> inserted[0] = m);
        alice.insertMessageToLocalDB(new ZIMTextMessage("theirs"), "msg-insert-bob", PEER, "msg-insert-bob", (m, e) -> inserted[1] = m);
        ZIMTestUtil.idle();
        assertTrue(inserted[1].isUserInserted());
        assertEquals(ZIMMessageDirection.RECEIVE, inserted[1].getDirection());
        ArrayList<ZIMMessage> got = new ArrayList<>();
        // Looks the inserted message up by the ID assigned at insert time, in the conversation it
        // was inserted into.
        alice.queryMessages(new ArrayList<>(Collections.singletonList(inserted[1].getMessageID())), "msg-insert-bob", PEER,
                (id, type, list, e) -> got.addAll(list));
        ZIMTestUtil.idle();
        assertEquals(Collections.singletonList("theirs"), texts(got));
        assertEquals("msg-insert-bob", got.get(0).getSenderUserID());
    }

    @Test
    public void groupAndRoomMessagesReachTheRegisteredMembers() throws Exception {
        ZIM alice = ZIMTestUtil.login("msg-group-alice");
        Events bob = events(ZIMTestUtil.login("msg-group-bob"));
        Events carol = events(ZIMTestUtil.login("msg-group-carol"));
        // The copy is taken before any put, so tearDown can put back the original membership.
        registered = new HashMap<>(members());
        // Key 2 is groups: "team" has all three users, and any other ID maps to null. Key 1 is
        // rooms: "lobby" lacks bob.
        members().put(2, id -> id.equals("team") ? Arrays.asList("msg-group-alice", "msg-group-bob", "msg-group-carol") : null);
        members().put(1, id -> id.equals("lobby") ? Arrays.asList("msg-group-alice", "msg-group-carol") : null);
        send(alice, new ZIMTextMessage("to the team"), "team", ZIMConversationType.GROUP);
        alice.sendRoomMessage(new ZIMBarrageMessage("to the lobby"), "lobby", null, (m, e) -> code = e.code);
        ZIMTestUtil.idle();
        assertEquals(ZIMErrorCode.SUCCESS, code);
        // Bob is not in "lobby", so he gets only the group message. Carol gets both, in sending
        // order.
        assertEquals(Collections.singletonList("group team to the team"), bob.got);
        assertEquals(Arrays.asList("group team to the team", "room lobby to the lobby"), carol.got);
        // "hall" is absent from the room function, so the send fails with ROOM_DOES_NOT_EXIST. The
        // unknown group "club" below gives DOES_NOT_EXIST instead.
        send(alice, new ZIMTextMessage("x"), "hall", ZIMConversationType.ROOM);
        assertEquals(ZIMErrorCode.ROOM_DOES_NOT_EXIST, code);
        send(alice, new ZIMTextMessage("x"), "club", ZIMConversationType.GROUP);
        assertEquals(ZIMErrorCode.DOES_NOT_EXIST, code);
    }

    @Test
    public void mediaIsUploadedDownloadedIntoTheCacheAndTheCacheIsMeasuredAndCleared() throws Exception {
        ZIM alice = ZIMTestUtil.login("msg-media-alice");
        ZIM bob = ZIMTestUtil.login("msg-media-bob");
        File picture = folder.newFile("picture.png");
        // Five bytes on disk, so the sent message reports a file size of 5.
        Files.write(picture.toPath(), new byte[] {1, 2, 3, 4, 5});
        ZIMMediaMessage[] sent = new ZIMMediaMessage[1];
        alice.sendMediaMessage(new ZIMImageMessage(picture.getPath()), "msg-media-bob", PEER, null, (m, e) -> sent[0] = m);
        ZIMTestUtil.idle();
        assertEquals(5, sent[0].getFileSize());
        // Bob's copy from history carries the file name; its local file appears only after
        // downloadMediaFile.
        ZIMImageMessage received = (ZIMImageMessage) history(bob, "msg-media-alice", null, 1, false).get(0);
        assertEquals("picture.png", received.getFileName());
        ZIMMediaMessage[] downloaded = new ZIMMediaMessage[1];
        bob.downloadMediaFile(received, ZIMMediaFileType.ORIGINAL_FILE, (m, e) -> downloaded[0] = m);
        ZIMTestUtil.idle();
        File file = new File(downloaded[0].getFileLocalPath());
        // The downloaded bytes must equal the uploaded ones exactly.
        assertArrayEquals(new byte[] {1, 2, 3, 4, 5}, Files.readAllBytes(file.toPath()));
        long[] size = new long[1];
        bob.queryLocalFileCache(new ZIMFileCacheQueryConfig(), (info, e) -> size[0] = info.totalFileSize);
        ZIMTestUtil.idle();
        // The cache size counts the one 5-byte downloaded file.
        assertEquals(5, size[0]);
        assertEquals(ZIMErrorCode.SUCCESS, error(done -> bob.clearLocalFileCache(new ZIMFileCacheClearConfig(), done::accept)).code);
        // Clearing the cache deletes the downloaded file itself.
        assertFalse(file.exists());
        // The path points to a file that was never created, so the send fails with FILE_NOT_EXIST.
        alice.sendMediaMessage(new ZIMImageMessage(new File(folder.getRoot(), "gone.png").getPath()), "msg-media-bob", PEER, null,
                (m, e) -> code = e.code);
        ZIMTestUtil.idle();
        assertEquals(ZIMErrorCode.FILE_NOT_EXIST, code);
    }

    @Test
    public void combineMessageDetailHoldsTheCombinedMessages() {
        ZIM alice = ZIMTestUtil.login("msg-combine-alice");
        ZIM bob = ZIMTestUtil.login("msg-combine-bob");
        List<ZIMMessage> parts = sendTexts(alice, "msg-combine-bob", "first", "second");
        // Combines the two sent messages under title "chat" with a summary. text() shows a combine
        // message by its title.
        send(alice, new ZIMCombineMessage("chat", "first, second", new ArrayList<>(parts)), "msg-combine-bob", PEER);
        ZIMCombineMessage received = (ZIMCombineMessage) history(bob, "msg-combine-alice", null, 1, false).get(0);
        // The receiver's copy arrives without its inner messages; they come only from
        // queryCombineMessageDetail.
        assertTrue(received.messageList.isEmpty());
        ZIMCombineMessage[] detail = new ZIMCombineMessage[1];
        bob.queryCombineMessageDetail(received, (m, e) -> detail[0] = m);
        ZIMTestUtil.idle();
        assertEquals(Arrays.asList("first", "second"), texts(detail[0].messageList));
    }

    @Test
    public void repliesJoinTheRootsThreadAndItsListPagesByCount() {
        ZIM alice = ZIMTestUtil.login("msg-reply-alice");
        ZIM bob = ZIMTestUtil.login("msg-reply-bob");
        Events events = events(alice);
        ZIMMessage root = sendTexts(alice, "msg-reply-bob", "question").get(0);
        ZIMMessage received = history(bob, "msg-reply-alice", null, 1, false).get(0);
        ZIMMessage[] reply = new ZIMMessage[1];
        // Bob replies to his received copy, and the reply's replied info carries the root's
        // message ID as alice knows it.
        bob.replyMessage(new ZIMTextMessage("answer"), received, null, (m, e) -> reply[0] = m);
        ZIMTestUtil.idle();
        assertEquals(root.getMessageID(), reply[0].getRepliedInfo().messageID);
        // Replying to the reply still joins the root's thread: the root ends with a replied count
        // of 2 and its list shows "more".
        bob.replyMessage(new ZIMTextMessage("more"), reply[0], null, (m, e) -> code = e.code);
        ZIMTestUtil.idle();
        ZIMMessageRepliedListQueryConfig config = new ZIMMessageRepliedListQueryConfig();
        // One reply per page. The first call returns "answer" and a nextFlag, which is passed back
        // to get "more"; a returned flag of 0 means no further page.
        config.count = 1;
        ArrayList<ZIMMessage> page = new ArrayList<>();
        long[] next = new long[1];
        ZIMMessageRootRepliedInfo[] rootInfo = new ZIMMessageRootRepliedInfo[1];
        alice.queryMessageRepliedList(root, config, (list, nextFlag, info, e) -> {
            page.addAll(list);
            next[0] = nextFlag;
            rootInfo[0] = info;
        });
        ZIMTestUtil.idle();
        assertEquals(Collections.singletonList("answer"), texts(page));
        // The root's replied count is the thread total, 2, even though the page holds only one
        // reply.
        assertEquals(2, rootInfo[0].repliedCount);
        config.nextFlag = next[0];
        alice.queryMessageRepliedList(root, config, (list, nextFlag, info, e) -> {
            page.addAll(list);
            next[0] = nextFlag;
        });
        ZIMTestUtil.idle();
        assertEquals(Arrays.asList("answer", "more"), texts(page));
        assertEquals(0, next[0]);
        assertEquals(2, history(alice, "msg-reply-bob", null, 10, false).get(0).getRootRepliedCount());
        // Each reply alice receives is followed by a count change event for the root, so the
        // counts rise 1 then 2 between the messages.
        assertEquals(Arrays.asList("peer msg-reply-bob answer", "replies 1", "peer msg-reply-bob more", "replies 2"), events.got);
    }

    @Test
    public void revokingARepliedMessageShowsItRevokedInTheRepliesAndTellsTheirHolders() {
        ZIM alice = ZIMTestUtil.login("msg-revokereplied-alice");
        ZIM bob = ZIMTestUtil.login("msg-revokereplied-bob");
        Events events = events(bob);
        ZIMMessage root = sendTexts(alice, "msg-revokereplied-bob", "question").get(0);
        // Callbacks are left empty because only the state after idle() is checked.
        bob.replyMessage(new ZIMTextMessage("answer"), history(bob, "msg-revokereplied-alice", null, 1, false).get(0), null, (m, e) -> { });
        ZIMTestUtil.idle();
        alice.revokeMessage(root, new ZIMMessageRevokeConfig(), (m, e) -> { });
        ZIMTestUtil.idle();
        // Bob holds a reply quoting the root, so revoking the root tells him through a
        // replied-info event whose quoted type is REVOKE.
        assertEquals("replied info answer quotes REVOKE", events.got.get(events.got.size() - 1));
        assertEquals(ZIMMessageType.REVOKE, history(bob, "msg-revokereplied-alice", null, 1, false).get(0).getRepliedInfo().messageInfo.type);
        // The reply is the newest message on both sides, and each copy now quotes a REVOKE.
        assertEquals(ZIMMessageType.REVOKE, history(alice, "msg-revokereplied-bob", null, 1, false).get(0).getRepliedInfo().messageInfo.type);
    }

    @Test
    public void localExtendedDataIsKeptInTheLocalStore() {
        ZIM alice = ZIMTestUtil.login("msg-local-alice");
        ZIM bob = ZIMTestUtil.login("msg-local-bob");
        List<ZIMMessage> sent = sendTexts(alice, "msg-local-bob", "a", "b");
        ZIMMessage[] updated = new ZIMMessage[1];
        alice.updateMessageLocalExtendedData("starred", sent.get(1), (m, e) -> updated[0] = m);
        ZIMTestUtil.idle();
        // The returned message already carries the new local data.
        assertEquals("starred", updated[0].localExtendedData);
        List<ZIMMessage> mine = history(alice, "msg-local-bob", null, 10, false);
        // Only "b" was updated; "a" keeps the default empty string.
        assertEquals(Arrays.asList("", "starred"), Arrays.asList(mine.get(0).localExtendedData, mine.get(1).localExtendedData));
        // The data stays on the sender's side: bob's copy of "b" still has an empty string.
        assertEquals("", history(bob, "msg-local-alice", null, 10, false).get(1).localExtendedData);
    }

    /**
     * Builds a search config with a page size and adds the keywords to the config's own keyword
     * list.
     */
    private ZIMMessageSearchConfig search(int count, String... keywords) {
        ZIMMessageSearchConfig config = new ZIMMessageSearchConfig();
        config.count = count;
        config.keywords.addAll(Arrays.asList(keywords));
        return config;
    }

    private List<ZIMMessage> searchConversation(ZIM zim, String conversationID, ZIMMessageSearchConfig config) {
        ArrayList<ZIMMessage> got = new ArrayList<>();
        // Searches a PEER conversation; the callback's next-message argument is ignored here.
        zim.searchLocalMessages(conversationID, PEER, config, (id, type, list, next, e) -> got.addAll(list));
        ZIMTestUtil.idle();
        return got;
    }

    /**
     * Writes the callback's next message into next[0] so the caller can continue paging; after the
     * last page it is null.
     */
    private List<ZIMMessage> searchAll(ZIM zim, ZIMMessageSearchConfig config, ZIMMessage[] next) {
        ArrayList<ZIMMessage> got = new ArrayList<>();
        zim.searchGlobalLocalMessages(config, (list, nextMessage, e) -> {
            got.addAll(list);
            next[0] = nextMessage;
        });
        ZIMTestUtil.idle();
        return got;
    }

    @Test
    public void localSearchFindsKeywordsInOneConversationOrAllNewestFirst() {
        ZIM alice = ZIMTestUtil.login("msg-search-alice");
        ZIMTestUtil.login("msg-search-bob");
        ZIMTestUtil.login("msg-search-carol");
        sendTexts(alice, "msg-search-bob", "lunch at noon", "see you");
        sendTexts(alice, "msg-search-carol", "Lunch tomorrow?");
        // Only "lunch at noon" in bob's conversation contains the keyword; "see you" and carol's
        // message are not returned.
        assertEquals(Collections.singletonList("lunch at noon"), texts(searchConversation(alice, "msg-search-bob", search(10, "lunch"))));
        ZIMMessage[] next = new ZIMMessage[1];
        // Global search is newest first and matching ignores case: with count 1, "LUNCH" returns
        // carol's "Lunch tomorrow?", sent last.
        assertEquals(Collections.singletonList("Lunch tomorrow?"), texts(searchAll(alice, search(1, "LUNCH"), next)));
        ZIMMessageSearchConfig more = search(1, "lunch");
        more.nextMessage = next[0];
        // Continuing from that message returns the older "lunch at noon", and next becomes null
        // because no match is left.
        assertEquals(Collections.singletonList("lunch at noon"), texts(searchAll(alice, more, next)));
        assertNull(next[0]);
    }

    @Test
    public void searchFiltersBySenderTypeSubTypeAndTime() {
        ZIM alice = ZIMTestUtil.login("msg-filter-alice");
        ZIM bob = ZIMTestUtil.login("msg-filter-bob");
        ZIMMessage early = sendTexts(alice, "msg-filter-bob", "early").get(0);
        ZIMCustomMessage custom = new ZIMCustomMessage("card", 3);
        // Only this message sets searchedContent; the filter below selects it by type and subtype,
        // and the sub type 4 message is excluded.
        custom.searchedContent = "card";
        send(alice, custom, "msg-filter-bob", PEER);
        send(alice, new ZIMCustomMessage("other card", 4), "msg-filter-bob", PEER);
        ZIMMessage late = sendTexts(bob, "msg-filter-alice", "late").get(0);
        ZIMMessageSearchConfig bySender = search(10);
        // Only bob's message "late" passes a sender filter naming bob.
        bySender.senderUserIDs.add("msg-filter-bob");
        assertEquals(Collections.singletonList("late"), texts(searchConversation(alice, "msg-filter-bob", bySender)));
        ZIMMessageSearchConfig byType = search(10);
        byType.messageTypes.add(ZIMMessageType.CUSTOM);
        byType.subMessageTypes.add(3);
        assertEquals(Collections.singletonList("card"), texts(searchConversation(alice, "msg-filter-bob", byType)));
        ZIMMessageSearchConfig byTime = search(10);
        byTime.order = ZIMMessageOrder.ASCENDING;
        // The window runs from just after "early" to just before "late", leaving the two custom
        // messages, listed oldest first because the order is ASCENDING. This relies on each send
        // getting a later timestamp than the previous one.
        byTime.startTime = early.getTimestamp() + 1;
        byTime.endTime = late.getTimestamp() - 1;
        assertEquals(Arrays.asList("card", "other card"), texts(searchConversation(alice, "msg-filter-bob", byTime)));
    }

    @Test
    public void exportedMessagesComeBackByImportIntoTheirOwnerOnly() throws Exception {
        ZIM alice = ZIMTestUtil.login("msg-export-alice");
        ZIM bob = ZIMTestUtil.login("msg-export-bob");
        sendTexts(alice, "msg-export-bob", "saved", "also saved");
        String path = folder.newFolder("backup").getPath();
        assertEquals(ZIMErrorCode.SUCCESS, error(done -> alice.exportLocalMessages(path, new ZIMMessageExportConfig(), done::accept)).code);
        // The result is ignored; this only empties alice's store so that the import can be seen to
        // refill it.
        error(done -> alice.deleteAllConversationMessages(new ZIMMessageDeleteConfig(), done::accept));
        assertTrue(history(alice, "msg-export-bob", null, 10, false).isEmpty());
        assertEquals(ZIMErrorCode.SUCCESS, error(done -> alice.importLocalMessages(path, new ZIMMessageImportConfig(), done::accept)).code);
        assertEquals(Arrays.asList("saved", "also saved"), texts(history(alice, "msg-export-bob", null, 10, false)));
        // Bob cannot import alice's backup; it is refused with
        // CACHE_FILE_ONLY_CAN_IMPORT_CACHE_OF_ONESELF.
        assertEquals(ZIMErrorCode.CACHE_FILE_ONLY_CAN_IMPORT_CACHE_OF_ONESELF,
                error(done -> bob.importLocalMessages(path, new ZIMMessageImportConfig(), done::accept)).code);
    }

    @Test
    public void importedRepliesKeepTheirRepliedInfo() throws Exception {
        ZIM alice = ZIMTestUtil.login("msg-exportreply-alice");
        ZIMTestUtil.login("msg-exportreply-bob");
        ZIMMessage root = sendTexts(alice, "msg-exportreply-bob", "question").get(0);
        alice.replyMessage(new ZIMTextMessage("follow-up"), root, null, (m, e) -> { });
        ZIMTestUtil.idle();
        String path = folder.newFolder("backup").getPath();
        error(done -> alice.exportLocalMessages(path, new ZIMMessageExportConfig(), done::accept));
        error(done -> alice.deleteAllConversationMessages(new ZIMMessageDeleteConfig(), done::accept));
        error(done -> alice.importLocalMessages(path, new ZIMMessageImportConfig(), done::accept));
        // The newest message after import is the reply, and it still points at the root's ID and
        // holds the quoted text "question".
        ZIMMessage reply = history(alice, "msg-exportreply-bob", null, 1, false).get(0);
        assertEquals(root.getMessageID(), reply.getRepliedInfo().messageID);
        assertEquals("question", ((ZIMTextMessageLiteInfo) reply.getRepliedInfo().messageInfo).message);
    }

    @Test
    public void requestsWithoutLoginEmptyConversationOrUnknownPeerAreRefused() {
        // An instance that never logged in is refused with USER_IS_NOT_LOGGED.
        ZIM stranger = ZIMTestUtil.create();
        send(stranger, new ZIMTextMessage("x"), "msg-error-bob", PEER);
        assertEquals(ZIMErrorCode.USER_IS_NOT_LOGGED, code);
        ZIM alice = ZIMTestUtil.login("msg-error-alice");
        // An empty conversation ID gives PARAM_INVALID for both sending and querying history.
        send(alice, new ZIMTextMessage("x"), "", PEER);
        assertEquals(ZIMErrorCode.PARAM_INVALID, code);
        history(alice, "", null, 10, false);
        assertEquals(ZIMErrorCode.PARAM_INVALID, code);
        // Sending to a peer ID that no test logged in fails with TARGET_DOES_NOT_EXIST.
        send(alice, new ZIMTextMessage("x"), "msg-error-nobody", PEER);
        assertEquals(ZIMErrorCode.TARGET_DOES_NOT_EXIST, code);
    }
}

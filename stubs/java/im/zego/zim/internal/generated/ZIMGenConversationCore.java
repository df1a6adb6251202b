/*
 * Keeps every user's conversations, read receipts and reactions in static in-memory maps that last
 * only as long as the process, whereas the ZIM SDK hands these calls to its native core and the
 * ZIM server.
 */
package im.zego.zim.internal.generated;

import static im.zego.zim.internal.generated.ZIMGenMethod.CppProxy.answer;
import static im.zego.zim.internal.generated.ZIMGenMethod.CppProxy.error;

import im.zego.zim.enums.ZIMErrorCode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;

/**
 * Stand-in for the conversation, receipt and reaction part of the IM SDK's native core and of the
 * IM server behind it (see ZIMGenMethod, ZIMGenServer and ZIMGenMessageCore). Each user has a
 * conversation for every peer and group (rooms keep none) that a message was stored in for the
 * user: its last message is the newest one of the user's message store, its order key the time
 * of the newest message stored, and each received message counts as unread. Pin, notification
 * status, draft and marks are kept per user, so all the user's instances share them and get the
 * changed events; the total unread count leaves do-not-disturb conversations out. Lists put the
 * pinned conversations first, then the rest, each newest order key first. A message sent with a
 * read receipt waits for its receivers (peer: the receiver; group: every other member) and is
 * done when all of them have read it; the sender learns of each change. Reactions are kept per
 * message, type and user, on every stored copy of the message. Its state is guarded by
 * ZIMGenMessageCore's lock, which the message core holds when it reports a stored message.
 */
final class ZIMGenConversationCore {
    private static final int ROOM = 1, GROUP = 2;
    private static final int ADDED = 0, UPDATED = 1, DELETED = 3;
    private static final int NOTIFY = 0, DO_NOT_DISTURB = 1;
    private static final int RECEIVE = 1;
    private static final int NO_RECEIPT = 0, PROCESSING = 1, DONE = 2;
    private static final int MENTION_ME = 1, MENTION_ALL = 2;

    /** One conversation of a user: what the user set on it and what the stored messages counted. */
    private static final class Conversation {
        final String id;
        final int type;
        long orderKey;
        int unread;
        int notificationStatus = NOTIFY;
        boolean pinned;
        String draft = "";
        final TreeSet<Integer> marks = new TreeSet<>();
        final ArrayList<ZIMGenMessageMentionedInfo> mentions = new ArrayList<>();

        Conversation(String id, int type) {
            this.id = id;
            this.type = type;
        }
    }

    /** By user ID: the user's conversations by "type:ID". */
    private static final Map<String, Map<String, Conversation>> conversations = new HashMap<>();
    /** By message ID: the receivers who have read a message sent with a read receipt. */
    private static final Map<Long, LinkedHashSet<String>> readers = new HashMap<>();
    /** By message ID: by reaction type (in the order first given), the users who gave it. */
    private static final Map<Long, LinkedHashMap<String, ArrayList<String>>> reactions = new HashMap<>();

    /** The message to send, waiting for read receipts when the send config asks for them. */
    static ZIMGenMessage withReceipt(ZIMGenMessage message, ZIMGenMessageSendConfig config) {
        if (message != null) {
            message.ReceiptStatus = config != null && config.HasReadReceipt ? PROCESSING : NO_RECEIPT;
        }
        return message;
    }

    /** ZIMGenMessageCore stored the message for the user: the conversation is added or updated. */
    static void messageStored(String userID, ZIMGenMessage m) {
        synchronized (ZIMGenMessageCore.class) {
            if (m.ConversationType == ROOM) {
                m.ReceiptStatus = NO_RECEIPT;
                return;
            }
            int total = total(userID, null, null);
            String key = key(m.ConversationID, m.ConversationType);
            boolean added = !conversations(userID).containsKey(key);
            Conversation conversation = conversations(userID).computeIfAbsent(key, k -> new Conversation(m.ConversationID, m.ConversationType));
            conversation.orderKey = Math.max(conversation.orderKey, m.OrderKey);
            if (m.Direction == RECEIVE && !m.IsUserInsert) {
                conversation.unread++;
                boolean me = m.MentionedUserIDs != null && m.MentionedUserIDs.contains(userID);
                int mention = (me ? MENTION_ME : 0) | (m.IsMentionAll ? MENTION_ALL : 0);
                if (mention != 0) {
                    conversation.mentions.add(new ZIMGenMessageMentionedInfo(m.MessageID, m.MessageSeq, m.SenderUserId, mention));
                }
            }
            changed(userID, Collections.singletonList(conversation), added ? ADDED : UPDATED, total);
        }
    }

    static void queryConversationList(long handle, ZIMGenConversationQueryConfig config, ZIMGenConversationFilterOption filter, int requestId) {
        synchronized (ZIMGenMessageCore.class) {
            ArrayList<ZIMGenConversation> page = new ArrayList<>();
            String userID = user(handle, e -> answer(c -> c.onQueryConversationListResult(handle, page, e, requestId)));
            if (userID == null) {
                return;
            }
            if (config == null || config.IsNullFromJava || config.Count <= 0) {
                answer(c -> c.onQueryConversationListResult(handle, page, error(ZIMErrorCode.PARAM_INVALID), requestId));
                return;
            }
            boolean filtered = filter != null && !filter.IsNullFromJava;
            ArrayList<Conversation> matching = new ArrayList<>();
            for (Conversation conversation : sorted(userID)) {
                if (!filtered || (matches(conversation, filter.Marks, filter.ConversationTypes)
                        && (!filter.IsOnlyUnreadConversation || conversation.unread > 0))) {
                    matching.add(conversation);
                }
            }
            page.addAll(page(userID, matching, config));
            answer(c -> c.onQueryConversationListResult(handle, page, error(ZIMErrorCode.SUCCESS), requestId));
        }
    }

    static void queryConversationPinnedList(long handle, ZIMGenConversationQueryConfig config, int requestId) {
        synchronized (ZIMGenMessageCore.class) {
            ArrayList<ZIMGenConversation> page = new ArrayList<>();
            String userID = user(handle, e -> answer(c -> c.onQueryConversationPinnedListResult(handle, page, e, requestId)));
            if (userID == null) {
                return;
            }
            if (config == null || config.IsNullFromJava || config.Count <= 0) {
                answer(c -> c.onQueryConversationPinnedListResult(handle, page, error(ZIMErrorCode.PARAM_INVALID), requestId));
                return;
            }
            ArrayList<Conversation> pinned = new ArrayList<>();
            for (Conversation conversation : sorted(userID)) {
                if (conversation.pinned) {
                    pinned.add(conversation);
                }
            }
            page.addAll(page(userID, pinned, config));
            answer(c -> c.onQueryConversationPinnedListResult(handle, page, error(ZIMErrorCode.SUCCESS), requestId));
        }
    }

    static void queryConversation(long handle, String conversationID, int conversationType, int requestId) {
        synchronized (ZIMGenMessageCore.class) {
            String userID = user(handle, e -> answer(c -> c.onQueryConversationResult(handle, null, e, requestId)));
            if (userID == null) {
                return;
            }
            Conversation conversation = conversations(userID).get(key(conversationID, conversationType));
            ZIMGenConversation found = conversation == null ? null : view(userID, conversation);
            ZIMGenError result = error(found == null ? ZIMErrorCode.CONVERSATION_DOES_NOT_EXIST : ZIMErrorCode.SUCCESS);
            answer(c -> c.onQueryConversationResult(handle, found, result, requestId));
        }
    }

    static void updateConversationPinnedState(long handle, boolean isPinned, String conversationID, int conversationType, int requestId) {
        synchronized (ZIMGenMessageCore.class) {
            update(handle, conversationID, conversationType, UPDATED,
                    (c, e) -> c.onUpdateConversationPinnedStateResult(handle, conversationID, conversationType, e, requestId), conversation -> {
                        conversation.pinned = isPinned;
                        return ZIMErrorCode.SUCCESS;
                    });
        }
    }

    static void setConversationNotificationStatus(long handle, int status, String conversationID, int conversationType, int requestId) {
        synchronized (ZIMGenMessageCore.class) {
            update(handle, conversationID, conversationType, UPDATED,
                    (c, e) -> c.onSetConversationNotificationStatusResult(handle, conversationID, conversationType, e, requestId), conversation -> {
                        if (status != NOTIFY && status != DO_NOT_DISTURB) {
                            return ZIMErrorCode.PARAM_INVALID;
                        }
                        conversation.notificationStatus = status;
                        return ZIMErrorCode.SUCCESS;
                    });
        }
    }

    static void setConversationDraft(long handle, String draft, String conversationID, int conversationType, int requestId) {
        synchronized (ZIMGenMessageCore.class) {
            update(handle, conversationID, conversationType, UPDATED,
                    (c, e) -> c.onSetConversationDraftResult(handle, conversationID, conversationType, e, requestId), conversation -> {
                        conversation.draft = draft == null ? "" : draft;
                        return ZIMErrorCode.SUCCESS;
                    });
        }
    }

    static void clearConversationUnreadMessageCount(long handle, String conversationID, int conversationType, int requestId) {
        synchronized (ZIMGenMessageCore.class) {
            update(handle, conversationID, conversationType, UPDATED,
                    (c, e) -> c.onClearConversationUnreadMessageCountResult(handle, conversationID, conversationType, e, requestId), conversation -> {
                        conversation.unread = 0;
                        conversation.mentions.clear();
                        return ZIMErrorCode.SUCCESS;
                    });
        }
    }

    /** The conversation goes (its messages stay); a new message brings it back. */
    static void deleteConversation(long handle, String conversationID, int conversationType, int requestId) {
        synchronized (ZIMGenMessageCore.class) {
            update(handle, conversationID, conversationType, DELETED,
                    (c, e) -> c.onDeleteConversationResult(handle, conversationID, conversationType, e, requestId), conversation -> {
                        conversations(ZIMGenServer.session(handle).userID).remove(key(conversationID, conversationType));
                        return ZIMErrorCode.SUCCESS;
                    });
        }
    }

    static void clearConversationTotalUnreadMessageCount(long handle, int requestId) {
        synchronized (ZIMGenMessageCore.class) {
            String userID = user(handle, e -> answer(c -> c.onClearConversationTotalUnreadMessageCountResult(handle, e, requestId)));
            if (userID == null) {
                return;
            }
            int total = total(userID, null, null);
            ArrayList<Conversation> cleared = new ArrayList<>();
            for (Conversation conversation : sorted(userID)) {
                if (conversation.unread > 0) {
                    conversation.unread = 0;
                    conversation.mentions.clear();
                    cleared.add(conversation);
                }
            }
            answer(c -> c.onClearConversationTotalUnreadMessageCountResult(handle, error(ZIMErrorCode.SUCCESS), requestId));
            if (!cleared.isEmpty()) {
                changed(userID, cleared, UPDATED, total);
            }
        }
    }

    /** Every conversation goes; the user's other instances learn how many. */
    static void deleteAllConversations(long handle, int requestId) {
        synchronized (ZIMGenMessageCore.class) {
            String userID = user(handle, e -> answer(c -> c.onDeleteAllConversationsResult(handle, e, requestId)));
            if (userID == null) {
                return;
            }
            int total = total(userID, null, null);
            ZIMGenConversationsAllDeletedInfo info = new ZIMGenConversationsAllDeletedInfo(conversations(userID).size());
            conversations(userID).clear();
            answer(c -> c.onDeleteAllConversationsResult(handle, error(ZIMErrorCode.SUCCESS), requestId));
            for (long session : ZIMGenServer.sessionsOf(userID)) {
                if (session != handle) {
                    answer(c -> c.onConversationsAllDeleted(session, info));
                }
                if (total != 0) {
                    answer(c -> c.onConversationTotalUnreadMessageCountUpdated(session, 0));
                }
            }
        }
    }

    /** Marks (isMarked) or unmarks the conversations; those the user does not have come back as failed. */
    static void setConversationMark(long handle, int markType, boolean isMarked, ArrayList<ZIMGenConversationBaseInfo> list, int requestId) {
        synchronized (ZIMGenMessageCore.class) {
            ArrayList<ZIMGenConversationBaseInfo> failed = new ArrayList<>();
            String userID = user(handle, e -> answer(c -> c.onSetConversationMarkResult(handle, failed, e, requestId)));
            if (userID == null) {
                return;
            }
            if (list == null || list.isEmpty()) {
                answer(c -> c.onSetConversationMarkResult(handle, failed, error(ZIMErrorCode.PARAM_INVALID), requestId));
                return;
            }
            ArrayList<Conversation> marked = new ArrayList<>();
            for (ZIMGenConversationBaseInfo info : list) {
                Conversation conversation = conversations(userID).get(key(info.ConversationID, info.ConversationType));
                if (conversation == null) {
                    failed.add(info);
                } else if (isMarked ? conversation.marks.add(markType) : conversation.marks.remove(markType)) {
                    marked.add(conversation);
                }
            }
            answer(c -> c.onSetConversationMarkResult(handle, failed, error(ZIMErrorCode.SUCCESS), requestId));
            if (!marked.isEmpty()) {
                changed(userID, marked, UPDATED, total(userID, null, null));
            }
        }
    }

    static void queryConversationTotalUnreadCount(long handle, ZIMGenConversationTotalUnreadCountQueryConfig config, int requestId) {
        synchronized (ZIMGenMessageCore.class) {
            String userID = user(handle, e -> answer(c -> c.onQueryConversationTotalUnreadCountResult(handle, 0, e, requestId)));
            if (userID != null) {
                boolean filtered = config != null && !config.IsNullFromJava;
                int total = total(userID, filtered ? config.Marks : null, filtered ? config.ConversationTypes : null);
                answer(c -> c.onQueryConversationTotalUnreadCountResult(handle, total, error(ZIMErrorCode.SUCCESS), requestId));
            }
        }
    }

    /**
     * The conversations with messages that match the config's filters (as a local message search
     * does), in list order, paged by the total count from the next flag; each with how many of
     * its messages match and the newest of them, at most the per-conversation count.
     */
    static void searchLocalConversations(long handle, ZIMGenConversationSearchConfig config, int requestId) {
        synchronized (ZIMGenMessageCore.class) {
            ArrayList<ZIMGenConversationSearchInfo> page = new ArrayList<>();
            String userID = user(handle, e -> answer(c -> c.onSearchLocalConversationsResult(handle, page, 0, e, requestId)));
            if (userID == null) {
                return;
            }
            if (config == null || config.IsNullFromJava || config.TotalConversationCount <= 0 || config.ConversationMessageCount <= 0 || config.NextFlag < 0) {
                answer(c -> c.onSearchLocalConversationsResult(handle, page, 0, error(ZIMErrorCode.PARAM_INVALID), requestId));
                return;
            }
            ZIMGenMessageSearchConfig filter = new ZIMGenMessageSearchConfig();
            filter.Keywords = config.Keywords;
            filter.MessageTypes = config.MessageTypes;
            filter.SubMessageTypes = config.SubMessageTypes;
            filter.SenderUserIDs = config.SenderUserIDs;
            filter.StartTime = config.StartTime;
            filter.EndTime = config.EndTime;
            ArrayList<ZIMGenConversationSearchInfo> found = new ArrayList<>();
            for (Conversation conversation : sorted(userID)) {
                ArrayList<ZIMGenMessage> matches = new ArrayList<>();
                for (ZIMGenMessage m : ZIMGenMessageCore.conversation(userID, conversation.id, conversation.type)) {
                    if (ZIMGenMessageCore.matches(m, filter)) {
                        matches.add(0, ZIMGenMessageCore.copy(m));
                    }
                }
                if (!matches.isEmpty()) {
                    found.add(new ZIMGenConversationSearchInfo(conversation.id, conversation.type, matches.size(),
                            new ArrayList<>(matches.subList(0, Math.min(config.ConversationMessageCount, matches.size()))), false));
                }
            }
            int from = Math.min(config.NextFlag, found.size());
            int to = Math.min(from + config.TotalConversationCount, found.size());
            page.addAll(found.subList(from, to));
            int next = to < found.size() ? to : 0;
            answer(c -> c.onSearchLocalConversationsResult(handle, page, next, error(ZIMErrorCode.SUCCESS), requestId));
        }
    }

    /**
     * The receiver reads the messages it received with a read receipt; those it cannot read (not
     * its own received message, or sent without a receipt) come back as failed, and when none is
     * left the request fails too.
     */
    static void sendMessageReceiptsRead(long handle, ArrayList<ZIMGenMessage> messageList, String conversationID, int conversationType, int requestId) {
        synchronized (ZIMGenMessageCore.class) {
            ArrayList<Long> failed = new ArrayList<>();
            String userID = user(handle, e -> answer(c -> c.onSendMessageReceiptsReadResult(handle, conversationID, conversationType, failed, e, requestId)));
            if (userID == null) {
                return;
            }
            if (empty(conversationID) || messageList == null || messageList.isEmpty() || conversationType == ROOM) {
                answer(c -> c.onSendMessageReceiptsReadResult(handle, conversationID, conversationType, failed, error(ZIMErrorCode.PARAM_INVALID), requestId));
                return;
            }
            ArrayList<ZIMGenMessageReceiptInfo> changed = new ArrayList<>();
            for (ZIMGenMessage given : messageList) {
                ZIMGenMessage m = stored(userID, conversationID, conversationType, given);
                if (m == null || m.Direction != RECEIVE || m.ReceiptStatus == NO_RECEIPT) {
                    failed.add(given == null ? 0 : given.MessageID);
                } else if (m.ReceiptStatus == PROCESSING) {
                    changed.add(read(userID, m));
                }
            }
            ZIMGenError result = error(failed.size() == messageList.size() ? ZIMErrorCode.MESSAGE_RECEIPT_LIMIT : ZIMErrorCode.SUCCESS);
            answer(c -> c.onSendMessageReceiptsReadResult(handle, conversationID, conversationType, failed, result, requestId));
            for (ZIMGenMessageReceiptInfo info : changed) {
                receiptChanged(info, false);
            }
        }
    }

    /** The receiver reads every message of a peer conversation that waits for its receipt. */
    static void sendConversationMessageReceiptRead(long handle, String conversationID, int conversationType, int requestId) {
        synchronized (ZIMGenMessageCore.class) {
            String userID = user(handle, e -> answer(c -> c.onSendConversationMessageReceiptReadResult(handle, conversationID, conversationType, e, requestId)));
            if (userID == null) {
                return;
            }
            if (empty(conversationID) || conversationType == ROOM || conversationType == GROUP) {
                answer(c -> c.onSendConversationMessageReceiptReadResult(handle, conversationID, conversationType, error(ZIMErrorCode.PARAM_INVALID), requestId));
                return;
            }
            ZIMGenMessageReceiptInfo last = null;
            for (ZIMGenMessage m : ZIMGenMessageCore.conversation(userID, conversationID, conversationType)) {
                if (m.Direction == RECEIVE && m.ReceiptStatus == PROCESSING) {
                    last = read(userID, m);
                }
            }
            answer(c -> c.onSendConversationMessageReceiptReadResult(handle, conversationID, conversationType, error(ZIMErrorCode.SUCCESS), requestId));
            if (last != null) {
                receiptChanged(last, true);
            }
        }
    }

    static void queryMessageReceiptsInfo(long handle, ArrayList<ZIMGenMessage> messageList, String conversationID, int conversationType, int requestId) {
        synchronized (ZIMGenMessageCore.class) {
            ArrayList<ZIMGenMessageReceiptInfo> infos = new ArrayList<>();
            ArrayList<Long> failed = new ArrayList<>();
            String userID = user(handle, e -> answer(c -> c.onQueryMessageReceiptsInfoResult(handle, infos, failed, e, requestId)));
            if (userID == null) {
                return;
            }
            if (empty(conversationID) || messageList == null || messageList.isEmpty()) {
                answer(c -> c.onQueryMessageReceiptsInfoResult(handle, infos, failed, error(ZIMErrorCode.PARAM_INVALID), requestId));
                return;
            }
            for (ZIMGenMessage given : messageList) {
                ZIMGenMessage m = stored(userID, conversationID, conversationType, given);
                if (m == null || m.ReceiptStatus == NO_RECEIPT) {
                    failed.add(given == null ? 0 : given.MessageID);
                } else {
                    ZIMGenMessageReceiptInfo info = receipt(m, m.ReceiptStatus);
                    info.IsSelfOperated = m.Direction == RECEIVE && m.ReceiptStatus == DONE;
                    infos.add(info);
                }
            }
            answer(c -> c.onQueryMessageReceiptsInfoResult(handle, infos, failed, error(ZIMErrorCode.SUCCESS), requestId));
        }
    }

    /** The group members other than the sender who have (read) or have not read the group message, paged by count from the next flag. */
    static void queryGroupMessageReceiptMemberList(long handle, ZIMGenMessage message, String groupID,
                                                              ZIMGenGroupMessageReceiptMemberQueryConfig config, boolean read, int requestId) {
        synchronized (ZIMGenMessageCore.class) {
            ArrayList<ZIMGenGroupMemberInfo> page = new ArrayList<>();
            BiConsumer<Integer, ZIMErrorCode> result = (next, code) -> answer(c -> c.onQueryGroupMessageReceiptMemberListResult(handle, groupID, page, next, error(code), requestId));
            String userID = user(handle, e -> answer(c -> c.onQueryGroupMessageReceiptMemberListResult(handle, groupID, page, 0, e, requestId)));
            if (userID == null) {
                return;
            }
            ZIMGenMessage m = stored(userID, groupID, GROUP, message);
            Collection<String> members = empty(groupID) ? null : members(groupID);
            if (config == null || config.IsNullFromJava || config.Count <= 0 || config.NextFlag < 0 || m == null) {
                result.accept(0, ZIMErrorCode.PARAM_INVALID);
            } else if (members == null) {
                result.accept(0, ZIMErrorCode.DOES_NOT_EXIST);
            } else if (m.ReceiptStatus == NO_RECEIPT) {
                result.accept(0, ZIMErrorCode.MESSAGE_RECEIPT_LIMIT);
            } else {
                ArrayList<String> listed = new ArrayList<>();
                for (String member : members) {
                    if (!member.equals(m.SenderUserId) && readers(m.MessageID).contains(member) == read) {
                        listed.add(member);
                    }
                }
                int from = Math.min(config.NextFlag, listed.size());
                int to = Math.min(from + config.Count, listed.size());
                for (String member : listed.subList(from, to)) {
                    page.add(ZIMGenGroupCore.memberInfo(groupID, member));
                }
                result.accept(to < listed.size() ? to : 0, ZIMErrorCode.SUCCESS);
            }
        }
    }

    static void addMessageReaction(long handle, String reactionType, ZIMGenMessage message, int requestId) {
        synchronized (ZIMGenMessageCore.class) {
            react(handle, reactionType, message, true, (e, r) -> answer(c -> c.onAddMessageReactionResult(handle, r, e, requestId)));
        }
    }

    static void deleteMessageReaction(long handle, String reactionType, ZIMGenMessage message, int requestId) {
        synchronized (ZIMGenMessageCore.class) {
            react(handle, reactionType, message, false, (e, r) -> answer(c -> c.onDeleteMessageReactionResult(handle, r, e, requestId)));
        }
    }

    /**
     * Adds (or deletes) the user's reaction of the type to the message: a user gives each type
     * once; the message's stored copies carry the new reactions and their holders' other
     * instances learn of them.
     */
    private static void react(long handle, String type, ZIMGenMessage message, boolean add, BiConsumer<ZIMGenError, ZIMGenMessageReaction> result) {
        String userID = user(handle, e -> result.accept(e, null));
        if (userID == null) {
            return;
        }
        ZIMGenMessage m = message == null ? null : stored(userID, message.ConversationID, message.ConversationType, message);
        if (m == null || empty(type)) {
            result.accept(error(ZIMErrorCode.PARAM_INVALID), null);
            return;
        }
        LinkedHashMap<String, ArrayList<String>> types = reactions.computeIfAbsent(m.MessageID, id -> new LinkedHashMap<>());
        ArrayList<String> users = types.computeIfAbsent(type, t -> new ArrayList<>());
        if (add == users.contains(userID)) {
            if (users.isEmpty()) {
                types.remove(type);
            }
            result.accept(error(add ? ZIMErrorCode.MESSAGE_REACTION_TYPE_EXISTED : ZIMErrorCode.PARAM_INVALID), null);
            return;
        }
        if (add) {
            users.add(userID);
        } else {
            users.remove(userID);
        }
        ZIMGenMessageReaction own = reaction(userID, m, type, users);
        if (users.isEmpty()) {
            types.remove(type);
        }
        ZIMGenMessageCore.forEachCopy(m.MessageID, (owner, copy) -> {
            ArrayList<ZIMGenMessageReaction> list = new ArrayList<>();
            types.forEach((t, u) -> list.add(reaction(owner, copy, t, u)));
            copy.Reactions = list;
            ArrayList<ZIMGenMessageReaction> changed = new ArrayList<>(Collections.singletonList(reaction(owner, copy, type, users)));
            for (long session : ZIMGenServer.sessionsOf(owner)) {
                if (session != handle) {
                    answer(c -> c.onMessageReactionsChanged(session, changed));
                }
            }
        });
        result.accept(error(ZIMErrorCode.SUCCESS), own);
    }

    /** The users who gave the config's reaction type to the message, paged by count from the next flag. */
    static void queryMessageReactionUserList(long handle, ZIMGenMessage message, ZIMGenMessageReactionUserQueryConfig config, int requestId) {
        synchronized (ZIMGenMessageCore.class) {
            ArrayList<ZIMGenMessageReactionUserInfo> page = new ArrayList<>();
            String type = config == null ? "" : config.ReactionType;
            String userID = user(handle, e -> answer(c -> c.onQueryMessageReactionUserListResult(handle, message, page, type, 0, 0, e, requestId)));
            if (userID == null) {
                return;
            }
            ZIMGenMessage m = message == null ? null : stored(userID, message.ConversationID, message.ConversationType, message);
            if (m == null || config == null || config.IsNullFromJava || empty(type) || config.Count <= 0 || config.NextFlag < 0) {
                answer(c -> c.onQueryMessageReactionUserListResult(handle, message, page, type, 0, 0, error(ZIMErrorCode.PARAM_INVALID), requestId));
                return;
            }
            List<String> users = reactions.getOrDefault(m.MessageID, new LinkedHashMap<>()).getOrDefault(type, new ArrayList<>());
            int from = (int) Math.min(config.NextFlag, users.size());
            int to = Math.min(from + config.Count, users.size());
            for (String user : users.subList(from, to)) {
                page.add(new ZIMGenMessageReactionUserInfo(user));
            }
            long next = to < users.size() ? to : 0;
            ZIMGenMessage copy = ZIMGenMessageCore.copy(m);
            answer(c -> c.onQueryMessageReactionUserListResult(handle, copy, page, type, next, users.size(), error(ZIMErrorCode.SUCCESS), requestId));
        }
    }

    private static ZIMGenMessageReaction reaction(String owner, ZIMGenMessage m, String type, List<String> users) {
        ArrayList<ZIMGenMessageReactionUserInfo> infos = new ArrayList<>();
        users.forEach(user -> infos.add(new ZIMGenMessageReactionUserInfo(user)));
        return new ZIMGenMessageReaction(m.ConversationID, m.ConversationType, m.MessageID, users.size(), type, users.contains(owner), infos, false);
    }

    /**
     * The reader has read the message: the reader's copy is done, and the sender's copy too once
     * every receiver has read it. Returns the receipt as the sender sees it.
     */
    private static ZIMGenMessageReceiptInfo read(String reader, ZIMGenMessage m) {
        readers(m.MessageID).add(reader);
        m.ReceiptStatus = DONE;
        ZIMGenMessageReceiptInfo[] sender = new ZIMGenMessageReceiptInfo[1];
        ZIMGenMessageCore.forEachCopy(m.MessageID, (owner, copy) -> {
            if (owner.equals(copy.SenderUserId) && copy.Direction != RECEIVE) {
                ZIMGenMessageReceiptInfo info = receipt(copy, PROCESSING);
                copy.ReceiptStatus = info.UnreadMemberCount == 0 ? DONE : PROCESSING;
                info.Status = copy.ReceiptStatus;
                sender[0] = info;
            }
        });
        return sender[0] != null ? sender[0] : receipt(m, DONE);
    }

    /** The message's receipt with the counts of its receivers who have and have not read it. */
    private static ZIMGenMessageReceiptInfo receipt(ZIMGenMessage m, int status) {
        int receivers = 1;
        int read = readers(m.MessageID).size();
        if (m.ConversationType == GROUP) {
            Collection<String> members = members(m.ConversationID);
            receivers = members == null ? 0 : (int) members.stream().filter(member -> !member.equals(m.SenderUserId)).count();
            read = members == null ? 0 : (int) members.stream().filter(readers(m.MessageID)::contains).count();
        }
        return new ZIMGenMessageReceiptInfo(status, m.MessageID, m.ConversationID, m.ConversationType, read, Math.max(0, receivers - read), false);
    }

    /** The sender's instances get the receipt (of the message, or of the whole conversation). */
    private static void receiptChanged(ZIMGenMessageReceiptInfo info, boolean conversation) {
        String sender = senderOf(info.MessageId);
        ArrayList<ZIMGenMessageReceiptInfo> infos = new ArrayList<>(Collections.singletonList(info));
        for (long session : sender == null ? new ArrayList<Long>() : ZIMGenServer.sessionsOf(sender)) {
            if (conversation) {
                answer(c -> c.onConversationMessageReceiptChanged(session, infos));
            } else {
                answer(c -> c.onMessageReceiptChanged(session, infos));
            }
        }
    }

    private static String senderOf(long messageID) {
        String[] sender = new String[1];
        ZIMGenMessageCore.forEachCopy(messageID, (owner, copy) -> sender[0] = copy.SenderUserId);
        return sender[0];
    }

    private static LinkedHashSet<String> readers(long messageID) {
        return readers.computeIfAbsent(messageID, id -> new LinkedHashSet<>());
    }

    private static Collection<String> members(String groupID) {
        Function<String, Collection<String>> members = ZIMGenServer.conversationMembers.get(GROUP);
        return members == null ? null : members.apply(groupID);
    }

    /** The user's stored message of the conversation that the given message stands for, or null. */
    private static ZIMGenMessage stored(String userID, String conversationID, int conversationType, ZIMGenMessage given) {
        if (given == null || given.IsNull || empty(conversationID)) {
            return null;
        }
        for (ZIMGenMessage m : ZIMGenMessageCore.conversation(userID, conversationID, conversationType)) {
            if (given.MessageID != 0 ? given.MessageID == m.MessageID : given.LocalMessageId == m.LocalMessageId) {
                return m;
            }
        }
        return null;
    }

    /**
     * Applies the change to the user's conversation and answers; a conversation the user does
     * not have is refused. After a change the user's instances get the event (and the new total
     * unread count when it moved).
     */
    private static void update(long handle, String conversationID, int conversationType, int event,
                               BiConsumer<ZIMGenCallbacks, ZIMGenError> result, Function<Conversation, ZIMErrorCode> change) {
        String userID = user(handle, e -> answer(c -> result.accept(c, e)));
        if (userID == null) {
            return;
        }
        Conversation conversation = conversations(userID).get(key(conversationID, conversationType));
        int total = total(userID, null, null);
        ZIMErrorCode code = conversation == null ? ZIMErrorCode.CONVERSATION_DOES_NOT_EXIST : change.apply(conversation);
        answer(c -> result.accept(c, error(code)));
        if (code == ZIMErrorCode.SUCCESS) {
            changed(userID, Collections.singletonList(conversation), event, total);
        }
    }

    private static void changed(String userID, List<Conversation> changed, int event, int totalBefore) {
        ArrayList<ZIMGenConversationChangeInfo> infos = new ArrayList<>();
        for (Conversation conversation : changed) {
            infos.add(new ZIMGenConversationChangeInfo(view(userID, conversation), event));
        }
        int total = total(userID, null, null);
        for (long session : ZIMGenServer.sessionsOf(userID)) {
            answer(c -> c.onConversationChanged(session, infos));
            if (total != totalBefore) {
                answer(c -> c.onConversationTotalUnreadMessageCountUpdated(session, total));
            }
        }
    }

    /** The unread messages of the user's conversations that have one of the marks and types (none: any), do-not-disturb ones left out. */
    private static int total(String userID, ArrayList<Integer> marks, ArrayList<Integer> types) {
        int total = 0;
        for (Conversation conversation : conversations(userID).values()) {
            if (conversation.notificationStatus != DO_NOT_DISTURB && matches(conversation, marks, types)) {
                total += conversation.unread;
            }
        }
        return total;
    }

    private static boolean matches(Conversation conversation, ArrayList<Integer> marks, ArrayList<Integer> types) {
        return (marks == null || marks.isEmpty() || marks.stream().anyMatch(conversation.marks::contains))
                && (types == null || types.isEmpty() || types.contains(conversation.type));
    }

    /** Pinned first, then newest order key first. */
    private static ArrayList<Conversation> sorted(String userID) {
        ArrayList<Conversation> list = new ArrayList<>(conversations(userID).values());
        list.sort(Comparator.comparing((Conversation conversation) -> !conversation.pinned)
                .thenComparing(conversation -> -conversation.orderKey));
        return list;
    }

    /** At most count of the (sorted) conversations that come after the config's next conversation (from the first without one). */
    private static ArrayList<ZIMGenConversation> page(String userID, List<Conversation> list, ZIMGenConversationQueryConfig config) {
        ZIMGenConversation next = config.NextConversation;
        int from = 0;
        if (next != null && !next.IsNullFromJava) {
            from = (int) list.stream().filter(c -> c.pinned == next.IsPinned ? c.orderKey >= next.OrderKey : c.pinned).count();
        }
        ArrayList<ZIMGenConversation> page = new ArrayList<>();
        for (Conversation conversation : list.subList(from, Math.min(from + config.Count, list.size()))) {
            page.add(view(userID, conversation));
        }
        return page;
    }

    /** The conversation as the user sees it, named after the peer user or the group. */
    private static ZIMGenConversation view(String userID, Conversation c) {
        ArrayList<ZIMGenMessage> messages = ZIMGenMessageCore.conversation(userID, c.id, c.type);
        ZIMGenMessage last = new ZIMGenMessage();
        last.IsNull = true;
        if (!messages.isEmpty()) {
            last = ZIMGenMessageCore.copy(messages.get(messages.size() - 1));
        }
        ZIMGenServer.User peer = c.type == GROUP ? null : ZIMGenServer.user(c.id);
        ZIMGenGroupInfo group = c.type == GROUP ? ZIMGenGroupCore.info(c.id) : null;
        String name = peer != null ? peer.userName : group != null ? group.GroupName : "";
        String avatarUrl = peer != null ? peer.avatarUrl : group != null ? group.GroupAvatarUrl : "";
        return new ZIMGenConversation(c.id, name, avatarUrl, "", 0, false,
                c.type, c.unread, last, c.orderKey, c.notificationStatus, c.pinned, new ArrayList<>(c.mentions), c.draft,
                new ArrayList<>(c.marks), false);
    }

    private static Map<String, Conversation> conversations(String userID) {
        return conversations.computeIfAbsent(userID, id -> new LinkedHashMap<>());
    }

    private static String key(String conversationID, int type) {
        return type + ":" + conversationID;
    }

    private static boolean empty(String text) {
        return text == null || text.isEmpty();
    }

    /** The user the instance is logged in as, or null after refusing the request. */
    private static String user(long handle, Consumer<ZIMGenError> refuse) {
        ZIMGenServer.User user = ZIMGenMethod.CppProxy.session(handle, refuse);
        return user == null ? null : user.userID;
    }
}

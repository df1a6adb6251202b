/*
 * Runs the SDK's message calls inside this process, whereas the SDK's own class passes them to its
 * native library and the messaging service. Every user's messages live in static in-memory maps
 * that sending, inserting, deleting, revoking and importing change and that queries and searches
 * read. Uploaded media are kept as bytes under URLs this class builds itself. Each public method
 * is synchronized on the class and reports back only through the callbacks that answer runs.
 * Nothing reaches a network, and all state is lost when the process ends.
 */
package im.zego.zim.internal.generated;

import static im.zego.zim.internal.generated.ZIMGenMethod.CppProxy.answer;
import static im.zego.zim.internal.generated.ZIMGenMethod.CppProxy.error;
import static im.zego.zim.internal.generated.ZIMGenMethod.CppProxy.session;

import im.zego.zim.enums.ZIMConversationType;
import im.zego.zim.enums.ZIMErrorCode;
import im.zego.zim.enums.ZIMMessageDeleteType;
import im.zego.zim.enums.ZIMMessageRepliedInfoState;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;

/**
 * Stand-in for the message part of the IM SDK's native core and of the IM server behind it (see
 * ZIMGenMethod and ZIMGenServer). Each user has a local message store (by conversation, oldest
 * first) that sending, receiving, inserting, deleting, revoking and importing change and that the
 * queries and searches read. The server delivers peer messages to the receiver and room and group
 * messages to the members that ZIMGenServer.conversationMembers gives (refusing a peer message from
 * a user in the receiver's blacklist and a group message from a muted member), keeps the uploaded media
 * files (which media download serves) and the messages of each combine message. Downloaded files
 * live in the user's folder of the local cache, which the file cache requests measure and clear.
 */
final class ZIMGenMessageCore {
    private static final int PEER = 0, ROOM = 1, GROUP = 2;
    private static final int TEXT = 1, COMMAND = 2, IMAGE = 11, FILE = 12, AUDIO = 13, VIDEO = 14, BARRAGE = 20, REVOKE = 31,
            COMBINE = 100, CUSTOM = 200;
    private static final List<Integer> SENDABLE = Arrays.asList(TEXT, COMMAND, IMAGE, FILE, AUDIO, VIDEO, BARRAGE, COMBINE, CUSTOM);
    private static final int SEND = 0, RECEIVE = 1, SENT = 1, DESCENDING = 0;
    private static final String BACKUP = "zim_messages_backup.json";

    /** By user ID: the user's local messages by conversation ("type:ID"), oldest first. */
    private static final Map<String, Map<String, ArrayList<ZIMGenMessage>>> stores = new HashMap<>();
    /** The server's uploaded files by download URL. */
    private static final Map<String, byte[]> uploads = new HashMap<>();
    /** The server's messages of each combine message, by combine ID. */
    private static final Map<String, ArrayList<ZIMGenMessage>> combines = new HashMap<>();
    /** By reply message ID: the ID of the root message of its reply thread. */
    private static final Map<Long, Long> roots = new HashMap<>();
    private static long lastID, lastTimestamp;

    static synchronized void sendMessage(long handle, ZIMGenMessage message, String toConversationID, int conversationType, int requestId) {
        send(handle, message, toConversationID, conversationType, null,
                (m, e) -> answer(c -> c.onSendMessageResult(handle, m, e, requestId)));
    }

    static synchronized void sendMediaMessage(long handle, ZIMGenMessage message, String toConversationID, int conversationType, int requestId) {
        if (message != null && !isMedia(message.Type)) {
            answer(c -> c.onSendMessageResult(handle, copyOf(message), error(ZIMErrorCode.PARAM_INVALID), requestId));
            return;
        }
        sendMessage(handle, message, toConversationID, conversationType, requestId);
    }

    /** The reply goes to the replied message's conversation and joins the reply thread of its root. */
    static synchronized void replyMessage(long handle, ZIMGenMessage message, ZIMGenMessage repliedMessage, int requestId) {
        BiConsumer<ZIMGenMessage, ZIMGenError> result = (m, e) -> answer(c -> c.onSendMessageResult(handle, m, e, requestId));
        ZIMGenServer.User self = session(handle, e -> result.accept(copyOf(message), e));
        if (self == null) {
            return;
        }
        ZIMGenMessage parent = find(self.userID, repliedMessage);
        if (parent == null) {
            result.accept(copyOf(message), error(ZIMErrorCode.PARAM_INVALID));
            return;
        }
        ZIMGenMessageRepliedInfo info = new ZIMGenMessageRepliedInfo(ZIMMessageRepliedInfoState.NORMAL.value(), liteInfo(parent), parent.SenderUserId,
                parent.Timestamp, parent.MessageID, parent.MessageSeq, false);
        ZIMGenMessage reply = send(handle, message, parent.ConversationID, parent.ConversationType, info, result);
        if (reply != null) {
            long root = roots.getOrDefault(parent.MessageID, parent.MessageID);
            roots.put(reply.MessageID, root);
            forEachCopy(root, (owner, m) -> {
                m.RootRepliedCount++;
                ZIMGenMessageRootRepliedCountInfo count = new ZIMGenMessageRootRepliedCountInfo(m.MessageID, m.RootRepliedCount, m.ConversationID, m.ConversationType);
                for (long other : ZIMGenServer.sessionsOf(owner)) {
                    answer(c -> c.onMessageRepliedCountChanged(other, new ArrayList<>(Collections.singletonList(count))));
                }
            });
        }
    }

    /**
     * Checks the request, uploads the media, stores the message as sent and delivers it to the
     * receivers' stores and instances; answers through the result and returns the sender's copy,
     * or null when the request was refused.
     */
    private static ZIMGenMessage send(long handle, ZIMGenMessage message, String toID, int type,
                                      ZIMGenMessageRepliedInfo repliedInfo, BiConsumer<ZIMGenMessage, ZIMGenError> result) {
        ZIMGenServer.User self = session(handle, e -> result.accept(copyOf(message), e));
        if (self == null) {
            return null;
        }
        ZIMErrorCode code = ZIMErrorCode.SUCCESS;
        Collection<String> receivers = Collections.singletonList(toID);
        if (message == null || message.IsNull || !SENDABLE.contains(message.Type) || toID == null || toID.isEmpty()
                || type < PEER || type > GROUP) {
            code = ZIMErrorCode.PARAM_INVALID;
        } else if (type == PEER && ZIMGenServer.user(toID) == null) {
            code = ZIMErrorCode.TARGET_DOES_NOT_EXIST;
        } else if (type == PEER && ZIMGenFriendCore.inBlacklist(toID, self.userID)) {
            code = ZIMErrorCode.SENDER_IN_BLACKLIST;
        } else if (type != PEER) {
            Function<String, Collection<String>> members = ZIMGenServer.conversationMembers.get(type);
            receivers = members == null ? null : members.apply(toID);
            if (receivers == null) {
                code = type == ROOM ? ZIMErrorCode.ROOM_DOES_NOT_EXIST : ZIMErrorCode.DOES_NOT_EXIST;
            } else if (!receivers.contains(self.userID)) {
                code = type == ROOM ? ZIMErrorCode.USER_IS_NOT_IN_THE_ROOM : ZIMErrorCode.USER_IS_NOT_IN_THE_GROUP;
            } else if (type == GROUP && ZIMGenGroupCore.muted(toID, self.userID)) {
                code = ZIMErrorCode.MUTED_ERROR;
            }
        }
        ZIMGenMessage sent = message == null ? null : copy(message);
        if (code == ZIMErrorCode.SUCCESS) {
            code = upload(sent);
        }
        if (code != ZIMErrorCode.SUCCESS) {
            result.accept(copyOf(message), error(code));
            return null;
        }
        sent.MessageID = ++lastID;
        sent.MessageSeq = sent.MessageID;
        sent.Timestamp = now();
        sent.OrderKey = sent.Timestamp;
        sent.SenderUserId = self.userID;
        sent.SentStatus = SENT;
        if (repliedInfo != null) {
            sent.RepliedInfo = repliedInfo;
        }
        if (sent.Type == COMBINE) {
            sent.CombineID = "combine-" + sent.MessageID;
            ArrayList<ZIMGenMessage> inner = new ArrayList<>();
            for (ZIMGenMessage m : sent.CombineMessages) {
                inner.add(copy(m));
            }
            combines.put(sent.CombineID, inner);
            sent.CombineMessages = new ArrayList<>();
        }
        ZIMGenMessage own = store(self.userID, toID, type, sent, SEND);
        for (String receiver : receivers) {
            if (receiver.equals(self.userID)) {
                continue;
            }
            ZIMGenMessage received = store(receiver, type == PEER ? self.userID : toID, type, sent, RECEIVE);
            received.FileLocalPath = received.LargeImageLocalPath = received.ThumbnailLocalPath = received.VideoFirstFrameLocalPath = "";
            for (long other : ZIMGenServer.sessionsOf(receiver)) {
                ArrayList<ZIMGenMessage> list = new ArrayList<>(Collections.singletonList(copy(received)));
                if (type == PEER) {
                    answer(c -> c.onPeerMessageReceived(other, list, self.userID));
                } else if (type == ROOM) {
                    answer(c -> c.onRoomMessageReceived(other, list, toID));
                } else {
                    answer(c -> c.onGroupMessageReceived(other, list, toID));
                }
            }
        }
        ZIMGenMessageSentStatusChangeInfo status = new ZIMGenMessageSentStatusChangeInfo(copy(own), SENT, "");
        answer(c -> c.onMessageSentStatusChanged(handle, new ArrayList<>(Collections.singletonList(status))));
        result.accept(copy(own), error(ZIMErrorCode.SUCCESS));
        return own;
    }

    /** Puts the media file (and a video's first frame) on the server; a message with only a URL keeps it. */
    private static ZIMErrorCode upload(ZIMGenMessage m) {
        if (!isMedia(m.Type) || (m.FileLocalPath.isEmpty() && !m.FileUrl.isEmpty())) {
            return ZIMErrorCode.SUCCESS;
        }
        File file = new File(m.FileLocalPath);
        File frame = new File(m.VideoFirstFrameLocalPath);
        if (!file.isFile()) {
            return ZIMErrorCode.FILE_NOT_EXIST;
        }
        try {
            m.FileUrl = put(file);
            m.FileUid = m.FileUrl.substring(m.FileUrl.lastIndexOf('/') + 1);
            m.FileName = m.FileName.isEmpty() ? file.getName() : m.FileName;
            m.FileSize = file.length();
            if (m.Type == IMAGE) {
                m.LargeImageDownloadUrl = m.ThumbnailDownloadUrl = m.FileUrl;
            } else if (m.Type == VIDEO && frame.isFile()) {
                m.VideoFirstFrameDownloadUrl = put(frame);
            }
        } catch (IOException e) {
            return ZIMErrorCode.FILE_ERROR;
        }
        return ZIMErrorCode.SUCCESS;
    }

    private static String put(File file) throws IOException {
        String url = "zim-server://files/" + (uploads.size() + 1);
        uploads.put(url, Files.readAllBytes(file.toPath()));
        return url;
    }

    /** The server's file for the kind asked (1 original, 2 large image, 3 thumbnail, 4 first frame) into the user's cache. */
    static synchronized void downloadMediaFile(long handle, ZIMGenMessage message, int fileType, int requestId) {
        BiConsumer<ZIMGenMessage, ZIMErrorCode> result = (m, code) -> answer(c -> c.onDownloadMediaFileResult(handle, m, error(code), requestId));
        ZIMGenServer.User self = session(handle, e -> answer(c -> c.onDownloadMediaFileResult(handle, copyOf(message), e, requestId)));
        if (self == null) {
            return;
        }
        if (message == null || message.IsNull || !isMedia(message.Type) || fileType < 1 || fileType > 4) {
            result.accept(copyOf(message), ZIMErrorCode.PARAM_INVALID);
            return;
        }
        ZIMGenMessage m = copy(message);
        String url = new String[] {m.FileUrl, m.LargeImageDownloadUrl, m.ThumbnailDownloadUrl, m.VideoFirstFrameDownloadUrl}[fileType - 1];
        if (url.isEmpty()) {
            result.accept(copyOf(message), ZIMErrorCode.FILE_DOWNLOAD_URL_NOT_FOUND);
            return;
        }
        if (!uploads.containsKey(url)) {
            result.accept(copyOf(message), ZIMErrorCode.FILE_DOWNLOAD_FAILED);
            return;
        }
        String name = new String[] {"", "large_", "thumbnail_", "first_frame_"}[fileType - 1] + (m.FileName.isEmpty() ? m.FileUid : m.FileName);
        File file = new File(cacheFiles(handle, self.userID), m.MessageID + File.separator + name);
        try {
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), uploads.get(url));
        } catch (IOException e) {
            result.accept(copyOf(message), ZIMErrorCode.FILE_ERROR);
            return;
        }
        ZIMGenMessage stored = find(self.userID, m);
        for (ZIMGenMessage target : stored == null ? Collections.singletonList(m) : Arrays.asList(m, stored)) {
            if (fileType == 1) {
                target.FileLocalPath = file.getPath();
            } else if (fileType == 2) {
                target.LargeImageLocalPath = file.getPath();
            } else if (fileType == 3) {
                target.ThumbnailLocalPath = file.getPath();
            } else {
                target.VideoFirstFrameLocalPath = file.getPath();
            }
        }
        result.accept(m, ZIMErrorCode.SUCCESS);
    }

    static synchronized void insertMessageToLocalDB(long handle, ZIMGenMessage message, String conversationID, int conversationType, String senderUserID, int requestId) {
        ZIMGenServer.User self = session(handle, e -> answer(c -> c.onInsertMessageToLocalDBResult(handle, copyOf(message), e, requestId)));
        if (self == null) {
            return;
        }
        if (message == null || message.IsNull || empty(conversationID) || empty(senderUserID) || conversationType < PEER || conversationType > GROUP) {
            answer(c -> c.onInsertMessageToLocalDBResult(handle, copyOf(message), error(ZIMErrorCode.PARAM_INVALID), requestId));
            return;
        }
        ZIMGenMessage m = copy(message);
        m.MessageID = ++lastID;
        m.Timestamp = now();
        m.OrderKey = m.Timestamp;
        m.IsUserInsert = true;
        m.SenderUserId = senderUserID;
        m.SentStatus = SENT;
        ZIMGenMessage inserted = copy(store(self.userID, conversationID, conversationType, m, senderUserID.equals(self.userID) ? SEND : RECEIVE));
        answer(c -> c.onInsertMessageToLocalDBResult(handle, inserted, error(ZIMErrorCode.SUCCESS), requestId));
    }

    /**
     * Count messages before the next message (or the newest), or with reverse after it (or the
     * oldest); the list is oldest first either way.
     */
    static synchronized void queryHistoryMessage(long handle, String conversationID, int conversationType, ZIMGenMessageQueryConfig config, int requestId) {
        ArrayList<ZIMGenMessage> page = new ArrayList<>();
        ZIMGenServer.User self = session(handle, e -> answer(c -> c.onQueryHistoryMessageResult(handle, conversationID, conversationType, page, e, requestId)));
        if (self == null) {
            return;
        }
        if (empty(conversationID) || config == null || config.IsNullFromJava || config.Count <= 0) {
            answer(c -> c.onQueryHistoryMessageResult(handle, conversationID, conversationType, page, error(ZIMErrorCode.PARAM_INVALID), requestId));
            return;
        }
        boolean anchored = config.NextMessage != null && !config.NextMessage.IsNull;
        for (ZIMGenMessage m : conversation(self.userID, conversationID, conversationType)) {
            if (!anchored || (config.Reverse ? m.Timestamp > config.NextMessage.Timestamp : m.Timestamp < config.NextMessage.Timestamp)) {
                page.add(copy(m));
            }
        }
        List<ZIMGenMessage> kept = config.Reverse ? page.subList(0, Math.min(config.Count, page.size()))
                : page.subList(Math.max(0, page.size() - config.Count), page.size());
        ArrayList<ZIMGenMessage> result = new ArrayList<>(kept);
        answer(c -> c.onQueryHistoryMessageResult(handle, conversationID, conversationType, result, error(ZIMErrorCode.SUCCESS), requestId));
    }

    static synchronized void queryMessages(long handle, ArrayList<Long> messageIDs, String conversationID, int conversationType, int requestId) {
        ArrayList<ZIMGenMessage> found = new ArrayList<>();
        ZIMGenServer.User self = session(handle, e -> answer(c -> c.onQueryMessagesResult(handle, conversationID, conversationType, found, e, requestId)));
        if (self == null) {
            return;
        }
        if (empty(conversationID) || messageIDs == null || messageIDs.isEmpty()) {
            answer(c -> c.onQueryMessagesResult(handle, conversationID, conversationType, found, error(ZIMErrorCode.PARAM_INVALID), requestId));
            return;
        }
        for (ZIMGenMessage m : conversation(self.userID, conversationID, conversationType)) {
            if (messageIDs.contains(m.MessageID)) {
                found.add(copy(m));
            }
        }
        answer(c -> c.onQueryMessagesResult(handle, conversationID, conversationType, found, error(ZIMErrorCode.SUCCESS), requestId));
    }

    /** Deletes the given messages, or with a null list all of the conversation; the user's other instances learn of it. */
    static synchronized void deleteMessages(long handle, ArrayList<ZIMGenMessage> messageList, String conversationID, int conversationType, int requestId) {
        ZIMGenServer.User self = session(handle, e -> answer(c -> c.onDeleteMessagesResult(handle, conversationID, conversationType, e, requestId)));
        if (self == null) {
            return;
        }
        if (empty(conversationID) || (messageList != null && messageList.isEmpty())) {
            answer(c -> c.onDeleteMessagesResult(handle, conversationID, conversationType, error(ZIMErrorCode.PARAM_INVALID), requestId));
            return;
        }
        ArrayList<ZIMGenMessage> conversation = conversation(self.userID, conversationID, conversationType);
        ArrayList<ZIMGenMessage> deleted = new ArrayList<>();
        for (ZIMGenMessage m : conversation) {
            if (messageList == null || messageList.stream().anyMatch(given -> same(given, m))) {
                deleted.add(m);
            }
        }
        conversation.removeAll(deleted);
        answer(c -> c.onDeleteMessagesResult(handle, conversationID, conversationType, error(ZIMErrorCode.SUCCESS), requestId));
        deleted(handle, self.userID, new ZIMGenMessageDeletedInfo(conversationID, conversationType, messageList == null
                ? ZIMMessageDeleteType.CONVERSATION_ALL_MESSAGES_DELETED.value() : ZIMMessageDeleteType.MESSAGE_LIST_DELETED.value(),
                messageList == null, deleted, false));
    }

    static synchronized void deleteAllConversationMessages(long handle, int requestId) {
        ZIMGenServer.User self = session(handle, e -> answer(c -> c.onDeleteAllConversationMessagesResult(handle, e, requestId)));
        if (self != null) {
            store(self.userID).clear();
            answer(c -> c.onDeleteAllConversationMessagesResult(handle, error(ZIMErrorCode.SUCCESS), requestId));
            deleted(handle, self.userID, new ZIMGenMessageDeletedInfo("", ZIMConversationType.UNKNOWN.value(),
                    ZIMMessageDeleteType.ALL_CONVERSATION_MESSAGES_DELETED.value(), true, new ArrayList<>(), false));
        }
    }

    private static void deleted(long handle, String userID, ZIMGenMessageDeletedInfo info) {
        for (long other : ZIMGenServer.otherSessions(handle, userID)) {
            answer(c -> c.onMessageDeleted(other, info));
        }
    }

    /**
     * The sender turns a message into a revoke message in every store; the other instances that hold
     * it see it. The replies that quote it quote it as revoked, and their holders learn of that.
     */
    static synchronized void revokeMessage(long handle, ZIMGenMessage message, ZIMGenMessageRevokeConfig config, int requestId) {
        ZIMGenServer.User self = session(handle, e -> answer(c -> c.onRevokeMessageResult(handle, copyOf(message), e, requestId)));
        if (self == null) {
            return;
        }
        ZIMGenMessage stored = find(self.userID, message);
        ZIMErrorCode code = stored == null || !stored.SenderUserId.equals(self.userID) ? ZIMErrorCode.PARAM_INVALID
                : stored.Type == REVOKE ? ZIMErrorCode.MESSAGE_HAS_BEEN_REVOKED : ZIMErrorCode.SUCCESS;
        if (code != ZIMErrorCode.SUCCESS) {
            answer(c -> c.onRevokeMessageResult(handle, copyOf(message), error(code), requestId));
            return;
        }
        long timestamp = now();
        String extendedData = config == null || config.IsNullFromJava || config.RevokeExtendedData == null ? "" : config.RevokeExtendedData;
        forEachCopy(stored.MessageID, (owner, m) -> {
            m.OriginalMessageType = m.Type;
            m.OriginalTextMessage = m.Type == TEXT ? m.Message : "";
            m.Type = REVOKE;
            m.RevokeType = 0;
            m.RevokeStatus = 0;
            m.RevokeTimestamp = timestamp;
            m.OperatedUserId = self.userID;
            m.RevokeExtendedData = extendedData;
            for (long other : ZIMGenServer.sessionsOf(owner)) {
                ArrayList<ZIMGenMessage> list = new ArrayList<>(Collections.singletonList(copy(m)));
                if (other != handle) {
                    answer(c -> c.onMessageRevokeReceived(other, list));
                }
            }
        });
        ZIMGenMessageLiteInfo revokedInfo = liteInfo(stored);
        for (Map.Entry<String, Map<String, ArrayList<ZIMGenMessage>>> store : stores.entrySet()) {
            ArrayList<ZIMGenMessage> changed = new ArrayList<>();
            for (ArrayList<ZIMGenMessage> conversation : store.getValue().values()) {
                for (ZIMGenMessage m : conversation) {
                    if (m.RepliedInfo.MessageID == stored.MessageID) {
                        ZIMGenMessageRepliedInfo quoted = m.RepliedInfo;
                        m.RepliedInfo = new ZIMGenMessageRepliedInfo(quoted.State, revokedInfo, quoted.SenderUserID, quoted.SentTime,
                                quoted.MessageID, quoted.MessageSeq, false);
                        changed.add(copy(m));
                    }
                }
            }
            for (long other : ZIMGenServer.sessionsOf(store.getKey())) {
                if (!changed.isEmpty()) {
                    answer(c -> c.onMessageRepliedInfoChanged(other, changed));
                }
            }
        }
        ZIMGenMessage revoked = copy(stored);
        answer(c -> c.onRevokeMessageResult(handle, revoked, error(ZIMErrorCode.SUCCESS), requestId));
    }

    static synchronized void updateMessageLocalExtendedData(long handle, String extendedData, ZIMGenMessage message, int requestId) {
        ZIMGenServer.User self = session(handle, e -> answer(c -> c.onUpdateMessageLocalExtendedDataResult(handle, copyOf(message), e, requestId)));
        if (self == null) {
            return;
        }
        ZIMGenMessage stored = find(self.userID, message);
        if (stored == null) {
            answer(c -> c.onUpdateMessageLocalExtendedDataResult(handle, copyOf(message), error(ZIMErrorCode.PARAM_INVALID), requestId));
            return;
        }
        stored.LocalExtendedData = extendedData == null ? "" : extendedData;
        ZIMGenMessage updated = copy(stored);
        answer(c -> c.onUpdateMessageLocalExtendedDataResult(handle, updated, error(ZIMErrorCode.SUCCESS), requestId));
    }

    /** The replies of the message's thread (its root's), oldest first, paged by count; nextFlag is where the next page starts, 0 at the end. */
    static synchronized void queryRepliedMessageList(long handle, ZIMGenMessage message, ZIMGenRepliedListQueryConfig config, int requestId) {
        ZIMGenServer.User self = session(handle, e -> answer(c -> c.onQueryRepliedMessageListResult(handle, new ArrayList<>(), 0, null, e, requestId)));
        if (self == null) {
            return;
        }
        if (message == null || message.IsNull || config == null || config.IsNullFromJava || config.Count <= 0 || config.NextFlag < 0) {
            answer(c -> c.onQueryRepliedMessageListResult(handle, new ArrayList<>(), 0, null, error(ZIMErrorCode.PARAM_INVALID), requestId));
            return;
        }
        long root = roots.getOrDefault(message.MessageID, message.MessageID);
        ZIMGenMessage rootMessage = null;
        ArrayList<ZIMGenMessage> replies = new ArrayList<>();
        for (ZIMGenMessage m : conversation(self.userID, message.ConversationID, message.ConversationType)) {
            if (m.MessageID == root) {
                rootMessage = copy(m);
            } else if (roots.getOrDefault(m.MessageID, 0L) == root) {
                replies.add(copy(m));
            }
        }
        int from = (int) Math.min(config.NextFlag, replies.size());
        int to = Math.min(from + config.Count, replies.size());
        long next = to < replies.size() ? to : 0;
        ArrayList<ZIMGenMessage> page = new ArrayList<>(replies.subList(from, to));
        ZIMGenMessage nullMessage = new ZIMGenMessage();
        nullMessage.IsNull = true;
        ZIMGenMessageRootRepliedInfo rootInfo = rootMessage == null
                ? new ZIMGenMessageRootRepliedInfo(ZIMMessageRepliedInfoState.DELETED.value(), nullMessage, "", 0, replies.size())
                : new ZIMGenMessageRootRepliedInfo(ZIMMessageRepliedInfoState.NORMAL.value(), rootMessage, rootMessage.SenderUserId, rootMessage.Timestamp, replies.size());
        answer(c -> c.onQueryRepliedMessageListResult(handle, page, next, rootInfo, error(ZIMErrorCode.SUCCESS), requestId));
    }

    static synchronized void queryCombineMessage(long handle, ZIMGenMessage combineMessage, int requestId) {
        ZIMGenServer.User self = session(handle, e -> answer(c -> c.onQueryCombineMessageResult(handle, copyOf(combineMessage), e, requestId)));
        if (self == null) {
            return;
        }
        if (combineMessage == null || combineMessage.IsNull || !combines.containsKey(combineMessage.CombineID)) {
            answer(c -> c.onQueryCombineMessageResult(handle, copyOf(combineMessage), error(ZIMErrorCode.PARAM_INVALID), requestId));
            return;
        }
        ZIMGenMessage detail = copy(combineMessage);
        for (ZIMGenMessage m : combines.get(combineMessage.CombineID)) {
            detail.CombineMessages.add(copy(m));
        }
        answer(c -> c.onQueryCombineMessageResult(handle, detail, error(ZIMErrorCode.SUCCESS), requestId));
    }

    static synchronized void searchLocalMessages(long handle, String conversationID, int conversationType, ZIMGenMessageSearchConfig config, int requestId) {
        ZIMGenServer.User self = session(handle, e -> answer(c -> c.onSearchLocalMessagesResult(handle, conversationID, conversationType, new ArrayList<>(), null, e, requestId)));
        if (self == null) {
            return;
        }
        if (empty(conversationID) || config == null || config.IsNullFromJava || config.Count <= 0) {
            answer(c -> c.onSearchLocalMessagesResult(handle, conversationID, conversationType, new ArrayList<>(), null, error(ZIMErrorCode.PARAM_INVALID), requestId));
            return;
        }
        ArrayList<ZIMGenMessage> page = new ArrayList<>();
        ZIMGenMessage next = search(conversation(self.userID, conversationID, conversationType), config, page);
        answer(c -> c.onSearchLocalMessagesResult(handle, conversationID, conversationType, page, next, error(ZIMErrorCode.SUCCESS), requestId));
    }

    static synchronized void searchGlobalLocalMessages(long handle, ZIMGenMessageSearchConfig config, int requestId) {
        ZIMGenServer.User self = session(handle, e -> answer(c -> c.onSearchGlobalLocalMessagesResult(handle, new ArrayList<>(), null, e, requestId)));
        if (self == null) {
            return;
        }
        if (config == null || config.IsNullFromJava || config.Count <= 0) {
            answer(c -> c.onSearchGlobalLocalMessagesResult(handle, new ArrayList<>(), null, error(ZIMErrorCode.PARAM_INVALID), requestId));
            return;
        }
        ArrayList<ZIMGenMessage> all = new ArrayList<>();
        store(self.userID).values().forEach(all::addAll);
        all.sort(Comparator.comparingLong(m -> m.Timestamp));
        ArrayList<ZIMGenMessage> page = new ArrayList<>();
        ZIMGenMessage next = search(all, config, page);
        answer(c -> c.onSearchGlobalLocalMessagesResult(handle, page, next, error(ZIMErrorCode.SUCCESS), requestId));
    }

    /**
     * Fills the page with the matching messages (oldest first, or newest first for descending
     * order) after the config's next message; returns the next message to page from, or a null
     * message when no more match.
     */
    private static ZIMGenMessage search(List<ZIMGenMessage> oldestFirst, ZIMGenMessageSearchConfig config, ArrayList<ZIMGenMessage> page) {
        ArrayList<ZIMGenMessage> matches = new ArrayList<>();
        boolean descending = config.Order == DESCENDING;
        boolean anchored = config.NextMessage != null && !config.NextMessage.IsNull;
        for (ZIMGenMessage m : oldestFirst) {
            boolean after = !anchored || (descending ? m.Timestamp < config.NextMessage.Timestamp : m.Timestamp > config.NextMessage.Timestamp);
            if (after && matches(m, config)) {
                matches.add(m);
            }
        }
        if (descending) {
            Collections.reverse(matches);
        }
        for (ZIMGenMessage m : matches.subList(0, Math.min(config.Count, matches.size()))) {
            page.add(copy(m));
        }
        ZIMGenMessage next = matches.size() > config.Count ? copy(page.get(page.size() - 1)) : new ZIMGenMessage();
        next.IsNull = matches.size() <= config.Count;
        return next;
    }

    /** Every keyword in the message's searchable text (any case), and the type, sub type, sender and time filters that are set. */
    static boolean matches(ZIMGenMessage m, ZIMGenMessageSearchConfig config) {
        String text = (m.Type == TEXT || m.Type == BARRAGE ? m.Message : m.Type == CUSTOM ? m.SearchedContent
                : isMedia(m.Type) ? m.FileName : m.Type == COMBINE ? m.CombineTitle + "\n" + m.CombineSummary : "").toLowerCase(Locale.ROOT);
        for (String keyword : config.Keywords == null ? Collections.<String>emptyList() : config.Keywords) {
            if (!text.contains(keyword.toLowerCase(Locale.ROOT))) {
                return false;
            }
        }
        return (empty(config.MessageTypes) || config.MessageTypes.contains(m.Type))
                && (empty(config.SubMessageTypes) || (m.Type == CUSTOM && config.SubMessageTypes.contains(m.SubType)))
                && (empty(config.SenderUserIDs) || config.SenderUserIDs.contains(m.SenderUserId))
                && (config.StartTime <= 0 || m.Timestamp >= config.StartTime)
                && (config.EndTime <= 0 || m.Timestamp <= config.EndTime);
    }

    /** Writes the user's messages, with the user's ID, to the backup file in the folder. */
    static synchronized void exportLocalMessages(long handle, String folderPath, int requestId) {
        ZIMGenServer.User self = session(handle, e -> answer(c -> c.onExportLocalMessagesResult(handle, e, requestId)));
        if (self == null) {
            return;
        }
        if (empty(folderPath)) {
            answer(c -> c.onExportLocalMessagesResult(handle, error(ZIMErrorCode.PARAM_INVALID), requestId));
            return;
        }
        ZIMErrorCode code = ZIMErrorCode.SUCCESS;
        try {
            JSONArray messages = new JSONArray();
            for (ArrayList<ZIMGenMessage> conversation : store(self.userID).values()) {
                for (ZIMGenMessage m : conversation) {
                    messages.put(toJson(m));
                }
            }
            File file = new File(folderPath, BACKUP);
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), new JSONObject().put("userID", self.userID).put("messages", messages)
                    .toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException | JSONException | IllegalAccessException e) {
            code = ZIMErrorCode.CACHE_FILE_EXPORT_FAILED;
        }
        ZIMGenError result = error(code);
        answer(c -> c.onExportLocalMessagesResult(handle, result, requestId));
    }

    /** Adds the messages of the user's own backup in the folder that the store lacks. */
    static synchronized void importLocalMessages(long handle, String folderPath, int requestId) {
        ZIMGenServer.User self = session(handle, e -> answer(c -> c.onImportLocalMessagesResult(handle, e, requestId)));
        if (self == null) {
            return;
        }
        ZIMErrorCode code = ZIMErrorCode.SUCCESS;
        File file = new File(empty(folderPath) ? "" : folderPath, BACKUP);
        try {
            JSONObject backup = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            JSONArray messages = backup.getJSONArray("messages");
            if (!backup.getString("userID").equals(self.userID)) {
                code = ZIMErrorCode.CACHE_FILE_ONLY_CAN_IMPORT_CACHE_OF_ONESELF;
            }
            for (int i = 0; code == ZIMErrorCode.SUCCESS && i < messages.length(); i++) {
                ZIMGenMessage m = fromJson(messages.getJSONObject(i));
                ArrayList<ZIMGenMessage> conversation = conversation(self.userID, m.ConversationID, m.ConversationType);
                if (conversation.stream().noneMatch(stored -> same(m, stored))) {
                    conversation.add(m);
                    conversation.sort(Comparator.comparingLong(stored -> stored.Timestamp));
                }
            }
        } catch (IOException e) {
            code = ZIMErrorCode.CACHE_FILE_OPEN_FAILED;
        } catch (JSONException | IllegalAccessException e) {
            code = ZIMErrorCode.CACHE_FILE_JSON_PARSE_FAILED;
        }
        ZIMGenError result = error(code);
        answer(c -> c.onImportLocalMessagesResult(handle, result, requestId));
    }

    /** The message's plain fields (numbers, flags, text, command bytes, mentioned users) and replied info as JSON. */
    private static JSONObject toJson(Object m) throws JSONException, IllegalAccessException {
        JSONObject json = new JSONObject();
        for (Field field : fields(m.getClass())) {
            Object value = field.get(m);
            if (value instanceof byte[]) {
                json.put(field.getName(), Base64.getEncoder().encodeToString((byte[]) value));
            } else if (field.getName().equals("MentionedUserIDs")) {
                json.put(field.getName(), new JSONArray((Collection<?>) value));
            } else if (field.getType().isPrimitive() || value instanceof String) {
                json.put(field.getName(), value);
            } else if (value instanceof ZIMGenMessageRepliedInfo || value instanceof ZIMGenMessageLiteInfo) {
                json.put(field.getName(), toJson(value));
            }
        }
        return json;
    }

    private static ZIMGenMessage fromJson(JSONObject json) throws JSONException, IllegalAccessException {
        return copy(fill(new ZIMGenMessage(), json));
    }

    /** Sets the object's fields that toJson wrote from the JSON. */
    private static <T> T fill(T m, JSONObject json) throws JSONException, IllegalAccessException {
        for (Field field : fields(m.getClass())) {
            String name = field.getName();
            if (!json.has(name)) {
                continue;
            }
            Class<?> type = field.getType();
            if (type == byte[].class) {
                field.set(m, Base64.getDecoder().decode(json.getString(name)));
            } else if (name.equals("MentionedUserIDs")) {
                ArrayList<String> userIDs = new ArrayList<>();
                for (int i = 0; i < json.getJSONArray(name).length(); i++) {
                    userIDs.add(json.getJSONArray(name).getString(i));
                }
                field.set(m, userIDs);
            } else if (type == boolean.class) {
                field.setBoolean(m, json.getBoolean(name));
            } else if (type == int.class) {
                field.setInt(m, json.getInt(name));
            } else if (type == long.class) {
                field.setLong(m, json.getLong(name));
            } else if (type == String.class) {
                field.set(m, json.getString(name));
            } else if (type == ZIMGenMessageRepliedInfo.class) {
                field.set(m, fill(new ZIMGenMessageRepliedInfo(), json.getJSONObject(name)));
            } else if (type == ZIMGenMessageLiteInfo.class) {
                field.set(m, fill(new ZIMGenMessageLiteInfo(), json.getJSONObject(name)));
            }
        }
        return m;
    }

    /** Total size of the user's cached files last changed by the end time (0: all of them). */
    static synchronized void queryLocalFileCache(long handle, ZIMGenFileCacheQueryConfig config, int requestId) {
        ZIMGenServer.User self = session(handle, e -> answer(c -> c.onQueryLocalFileCacheResult(handle, null, e, requestId)));
        if (self != null) {
            long endTime = config == null || config.IsNullFromJava ? 0 : config.EndTime;
            long total = 0;
            for (File file : cachedFiles(cacheFiles(handle, self.userID), endTime, new ArrayList<>())) {
                total += file.length();
            }
            ZIMGenFileCacheInfo info = new ZIMGenFileCacheInfo(total, false);
            answer(c -> c.onQueryLocalFileCacheResult(handle, info, error(ZIMErrorCode.SUCCESS), requestId));
        }
    }

    static synchronized void clearLocalFileCache(long handle, ZIMGenFileCacheClearConfig config, int requestId) {
        ZIMGenServer.User self = session(handle, e -> answer(c -> c.onClearLocalFileCacheResult(handle, e, requestId)));
        if (self != null) {
            long endTime = config == null || config.IsNullFromJava ? 0 : config.EndTime;
            boolean cleared = true;
            for (File file : cachedFiles(cacheFiles(handle, self.userID), endTime, new ArrayList<>())) {
                cleared &= file.delete();
            }
            ZIMGenError result = error(cleared ? ZIMErrorCode.SUCCESS : ZIMErrorCode.FILE_PERMISSION_DENIED);
            answer(c -> c.onClearLocalFileCacheResult(handle, result, requestId));
        }
    }

    private static ArrayList<File> cachedFiles(File folder, long endTime, ArrayList<File> found) {
        File[] children = folder.listFiles();
        for (File child : children == null ? new File[0] : children) {
            if (child.isDirectory()) {
                cachedFiles(child, endTime, found);
            } else if (endTime <= 0 || child.lastModified() <= endTime) {
                found.add(child);
            }
        }
        return found;
    }

    /** The downloaded files' folder in the user's local data. */
    private static File cacheFiles(long handle, String userID) {
        ZIMGenMethod.CppProxy.Core core = ZIMGenMethod.CppProxy.core(handle);
        return new File(ZIMGenMethod.CppProxy.cacheFolder(core), core.appID + File.separator + userID + File.separator + "files");
    }

    /** A copy of the message into the user's store, with the conversation's view of it. */
    private static ZIMGenMessage store(String userID, String conversationID, int type, ZIMGenMessage message, int direction) {
        ArrayList<ZIMGenMessage> conversation = conversation(userID, conversationID, type);
        ZIMGenMessage m = copy(message);
        m.ConversationID = conversationID;
        m.ConversationType = type;
        m.Direction = direction;
        m.LocalMessageId = ++lastID;
        m.ConversationSeq = conversation.isEmpty() ? 1 : conversation.get(conversation.size() - 1).ConversationSeq + 1;
        conversation.add(m);
        ZIMGenConversationCore.messageStored(userID, m);
        return m;
    }

    /** The user's local messages by conversation; callers outside hold this class's lock. */
    static Map<String, ArrayList<ZIMGenMessage>> store(String userID) {
        return stores.computeIfAbsent(userID, id -> new LinkedHashMap<>());
    }

    /** The user's messages of one conversation, oldest first; callers outside hold this class's lock. */
    static ArrayList<ZIMGenMessage> conversation(String userID, String conversationID, int type) {
        return store(userID).computeIfAbsent(type + ":" + conversationID, key -> new ArrayList<>());
    }

    /** The stored message of the user that the given one stands for, or null. */
    private static ZIMGenMessage find(String userID, ZIMGenMessage message) {
        if (message == null || message.IsNull || empty(message.ConversationID)) {
            return null;
        }
        for (ZIMGenMessage m : conversation(userID, message.ConversationID, message.ConversationType)) {
            if (same(message, m)) {
                return m;
            }
        }
        return null;
    }

    private static boolean same(ZIMGenMessage given, ZIMGenMessage stored) {
        return given.MessageID != 0 ? given.MessageID == stored.MessageID : given.LocalMessageId == stored.LocalMessageId;
    }

    /** Every stored copy of the message, with the user whose store holds it. */
    static void forEachCopy(long messageID, BiConsumer<String, ZIMGenMessage> action) {
        for (Map.Entry<String, Map<String, ArrayList<ZIMGenMessage>>> store : stores.entrySet()) {
            for (ArrayList<ZIMGenMessage> conversation : store.getValue().values()) {
                for (ZIMGenMessage m : conversation) {
                    if (m.MessageID == messageID) {
                        action.accept(store.getKey(), m);
                    }
                }
            }
        }
    }

    private static ZIMGenMessageLiteInfo liteInfo(ZIMGenMessage m) {
        ZIMGenMessageLiteInfo info = new ZIMGenMessageLiteInfo();
        info.Type = m.Type;
        info.Message = m.Type == CUSTOM || m.Type == TEXT || m.Type == BARRAGE ? m.Message : "";
        info.SubType = m.SubType;
        info.Title = m.CombineTitle;
        info.Summary = m.CombineSummary;
        info.FileName = m.FileName;
        info.FileSize = m.FileSize;
        info.FileLocalPath = m.FileLocalPath;
        info.FileDownloadUrl = m.FileUrl;
        return info;
    }

    /** A copy whose missing texts, lists and reply info are empty, so every reader can take it. */
    static ZIMGenMessage copy(ZIMGenMessage message) {
        ZIMGenMessage copy = new ZIMGenMessage();
        try {
            for (Field field : fields(ZIMGenMessage.class)) {
                Object value = field.get(message);
                if (value == null && field.getType() == String.class) {
                    value = "";
                } else if (value == null && field.getType() == ArrayList.class) {
                    value = new ArrayList<>();
                } else if (value instanceof ArrayList) {
                    value = new ArrayList<>((ArrayList<?>) value);
                }
                field.set(copy, value);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        copy.CommandMessage = copy.CommandMessage == null ? new byte[0] : copy.CommandMessage;
        if (copy.RepliedInfo == null || copy.RepliedInfo.MessageInfo == null) {
            copy.RepliedInfo = new ZIMGenMessageRepliedInfo(0, null, "", 0, 0, 0, true);
        }
        return copy;
    }

    /** A copy for an answer that hands back the caller's message, or null for none. */
    private static ZIMGenMessage copyOf(ZIMGenMessage message) {
        return message == null ? null : copy(message);
    }

    private static List<Field> fields(Class<?> type) {
        ArrayList<Field> fields = new ArrayList<>();
        for (Field field : type.getFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                fields.add(field);
            }
        }
        return fields;
    }

    private static boolean isMedia(int type) {
        return type >= IMAGE && type <= VIDEO;
    }

    private static boolean empty(String text) {
        return text == null || text.isEmpty();
    }

    private static boolean empty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    /** Message times only grow, one millisecond apart at least, so they order the messages. */
    private static long now() {
        lastTimestamp = Math.max(System.currentTimeMillis(), lastTimestamp + 1);
        return lastTimestamp;
    }
}

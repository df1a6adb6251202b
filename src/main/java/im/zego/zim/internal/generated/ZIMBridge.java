/*
 * Implements ZIMGenCallbacks so the native core can report back into Java. Every method receives
 * the instance handle first. Result methods also receive the request id their call was issued
 * under, and event methods carry only data. Result methods go through result(), which pairs the id
 * with one pending-callback map on ZIMImpl chosen per operation, while events go through event().
 * Both look the instance up at delivery and defer the app call, and every record conversion it
 * needs, into a runnable posted to ZIMImpl.uiHandler. Message results also go through message(),
 * which pairs the core's record with the object kept in messageObjMap.
 */
package im.zego.zim.internal.generated;

import im.zego.zim.callback.ZIMEventHandler;
import im.zego.zim.callback.ZIMGroupApplicationListQueriedCallback;
import im.zego.zim.callback.ZIMGroupInviteApplicationAcceptedCallback;
import im.zego.zim.callback.ZIMGroupInviteApplicationRejectedCallback;
import im.zego.zim.callback.ZIMGroupInviteApplicationsSentCallback;
import im.zego.zim.callback.ZIMGroupJoinApplicationAcceptedCallback;
import im.zego.zim.callback.ZIMGroupJoinApplicationRejectedCallback;
import im.zego.zim.callback.ZIMGroupJoinApplicationSentCallback;
import im.zego.zim.callback.ZIMMessageQueriedCallback;
import im.zego.zim.entity.ZIMCombineMessage;
import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMMediaMessage;
import im.zego.zim.entity.ZIMMessage;
import im.zego.zim.entity.ZIMRevokeMessage;
import im.zego.zim.enums.ZIMBlacklistChangeAction;
import im.zego.zim.enums.ZIMConnectionEvent;
import im.zego.zim.enums.ZIMConnectionState;
import im.zego.zim.enums.ZIMConversationType;
import im.zego.zim.enums.ZIMFriendApplicationListChangeAction;
import im.zego.zim.enums.ZIMFriendListChangeAction;
import im.zego.zim.enums.ZIMGroupApplicationListChangeAction;
import im.zego.zim.enums.ZIMGroupBeInviteMode;
import im.zego.zim.enums.ZIMGroupEvent;
import im.zego.zim.enums.ZIMGroupInviteMode;
import im.zego.zim.enums.ZIMGroupJoinMode;
import im.zego.zim.enums.ZIMGroupMemberEvent;
import im.zego.zim.enums.ZIMGroupMemberState;
import im.zego.zim.enums.ZIMGroupState;
import im.zego.zim.enums.ZIMRoomEvent;
import im.zego.zim.enums.ZIMRoomState;
import im.zego.zim.internal.ZIMImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;

/**
 * What the native core calls back with (registered by ZIMImpl through ZIMGenMethodFacade.setCallbacks).
 * A result takes the app's callback out of the instance's map for the request id, converts the
 * records with ZIMCovert and calls the callback on ZIMImpl.uiHandler; an event goes, converted, to
 * the instance's event handler on the same thread. Results and events of a destroyed instance are dropped.
 */
public class ZIMBridge implements ZIMGenCallbacks {

    /** Takes the callback stored under the request id out of the instance's map and posts the call. */
    private static <T> void result(long handle, Function<ZIMImpl, Map<Integer, T>> map, int requestId, Consumer<T> call) {
        // Resolving the handle happens on the thread the core calls from; a handle with no live
        // instance yields null, and then the map selector is never applied.
        ZIMImpl zim = ZIMImpl.getInstance(handle);
        // remove rather than get makes delivery one-shot: if the core reported the same request id
        // twice, the second lookup finds nothing and nothing is posted. An id that is not in this
        // particular map also yields null.
        T callback = zim == null ? null : map.apply(zim).remove(requestId);
        if (callback != null) {
            // Only the callback lookup happens now; call builds its arguments, including ZIMCovert
            // conversions and error(), inside the posted runnable, so that work runs when
            // uiHandler runs it rather than on the core's thread.
            ZIMImpl.uiHandler.post(() -> call.accept(callback));
        }
    }

    /** Hands the event to the handler the instance has when the event is delivered. */
    private static void event(long handle, BiConsumer<ZIMEventHandler, ZIMImpl> call) {
        // The instance is captured at posting time, but its eventHandler is read later, inside the
        // runnable.
        ZIMImpl zim = ZIMImpl.getInstance(handle);
        if (zim != null) {
            ZIMImpl.uiHandler.post(() -> {
                // Reading the handler at run time means the handler present when the runnable runs
                // decides delivery; one set or cleared after posting takes effect for events
                // already queued, and null drops them.
                ZIMEventHandler handler = zim.eventHandler;
                if (handler != null) {
                    // The converter calls written inside call run only here, after the null check,
                    // so an event nobody receives costs no conversion.
                    call.accept(handler, zim);
                }
            });
        }
    }

    /** A record of a result, converted; null where the core sent none (on error). */
    private static <G, Z> Z convert(G record, Function<G, Z> converter) {
        // Used for single records that may be null, so the callback sees null instead of a
        // converted object; list arguments go straight to the ZIMCovert list converters and do not
        // pass through here.
        return record == null ? null : converter.apply(record);
    }

    /** The caller's message object kept under the request id, filled in from the core's message. */
    private static ZIMMessage message(long handle, ZIMGenMessage message, int requestId) {
        // Unlike result(), this runs at once on the core's calling thread, before anything is
        // posted.
        ZIMImpl zim = ZIMImpl.getInstance(handle);
        // The stored object is removed from messageObjMap here even when no callback is waiting
        // for the request id, so for a live instance the entry is consumed on every such result.
        ZIMMessage stored = zim == null ? null : zim.messageObjMap.remove(requestId);
        // With no core record, the kept object comes back as it is, or null when the instance is
        // gone. Otherwise the two-argument getZIMMessage gets both the kept object and the record,
        // and its return value is what the callback receives.
        return message == null ? stored : ZIMCovert.getZIMMessage(stored, message);
    }

    /**
     * Called inside each result's lambda, so the error record converts on the uiHandler side.
     * Every result method passes one, whatever the outcome of the operation.
     */
    private static ZIMError error(ZIMGenError errorInfo) {
        return ZIMCovert.getZimError(errorInfo);
    }

    private static ZIMConversationType type(int conversationType) {
        // Delegates to ZIMConversationType's own lookup, so codes that lookup does not know follow
        // its fallback.
        return ZIMConversationType.getZIMConversationType(conversationType);
    }

    // Session and users

    @Override
    public void onLoginResult(long handle, ZIMGenError errorInfo, int requestId) {
        // Login follows the common shape: loggedInCallbacks holds the callback under the request
        // id, and only the converted error reaches it.
        result(handle, z -> z.loggedInCallbacks, requestId, c -> c.onLoggedIn(error(errorInfo)));
    }

    @Override
    public void onUploadLogResult(long handle, ZIMGenError errorInfo, int requestId) {
        // Log upload reports nothing but the error, delivered through logUploadedCallbacks.
        result(handle, z -> z.logUploadedCallbacks, requestId, c -> c.onLogUploaded(error(errorInfo)));
    }

    @Override
    public void onRenewTokenResult(long handle, String token, ZIMGenError errorInfo, int requestId) {
        // The token the core reports is passed to the callback as is, with no conversion.
        result(handle, z -> z.tokenRenewedCallbacks, requestId, c -> c.onTokenRenewed(token, error(errorInfo)));
    }

    @Override
    public void onQuerySelfUserInfoResult(long handle, ZIMGenSelfUserInfo selfUserInfo, ZIMGenError errorInfo, int requestId) {
        // selfUserInfo goes through convert, so a result that arrives without a record reaches
        // onSelfUserInfoQueried as null next to the error.
        result(handle, z -> z.selfUserInfoQueriedCallbacks, requestId, c -> c.onSelfUserInfoQueried(convert(selfUserInfo, ZIMCovert::getZIMSelfUserInfo), error(errorInfo)));
    }

    @Override
    public void onUpdateUserNameResult(long handle, String userName, ZIMGenError errorInfo, int requestId) {
        // Name, avatar and extended-data updates each echo the single String value the core
        // reports, each through its own map.
        result(handle, z -> z.userNameUpdatedCallbacks, requestId, c -> c.onUserNameUpdated(userName, error(errorInfo)));
    }

    @Override
    public void onUpdateUserAvatarUrlResult(long handle, String userAvatarUrl, ZIMGenError errorInfo, int requestId) {
        result(handle, z -> z.userAvatarUpdatedCallbacks, requestId, c -> c.onUserAvatarUrlUpdated(userAvatarUrl, error(errorInfo)));
    }

    @Override
    public void onUpdateUserExtendedDataResult(long handle, String extendedData, ZIMGenError errorInfo, int requestId) {
        result(handle, z -> z.userExtendedDataUpdatedCallbacks, requestId, c -> c.onUserExtendedDataUpdated(extendedData, error(errorInfo)));
    }

    @Override
    public void onUpdateUserOfflinePushRuleResult(long handle, ZIMGenUserOfflinePushRule offlinePushRule, ZIMGenError errorInfo, int requestId) {
        // The offline push rule is a single record, converted null-safely with
        // getZIMUserOfflinePushRule.
        result(handle, z -> z.userOfflinePushRuleInfoUpdatedCallbacks, requestId, c -> c.onUserOfflinePushRuleUpdated(convert(offlinePushRule, ZIMCovert::getZIMUserOfflinePushRule), error(errorInfo)));
    }

    @Override
    public void onQueryUsersInfoResult(long handle, ArrayList<ZIMGenFullUserInfo> userList, ArrayList<ZIMGenErrorUserInfo> errorUserList, ZIMGenError errorInfo, int requestId) {
        // Two lists convert side by side: the returned users as full user info and the error user
        // list as error user info, both through ZIMCovert list converters.
        result(handle, z -> z.usersInfoQueriedCallbacks, requestId, c -> c.onUsersInfoQueried(ZIMCovert.getFullUserInfoList(userList), ZIMCovert.getErrorUserInfoList(errorUserList), error(errorInfo)));
    }

    // Conversations

    @Override
    public void onQueryConversationListResult(long handle, ArrayList<ZIMGenConversation> conversationList, ZIMGenError errorInfo, int requestId) {
        // The conversation list goes through getConversationList directly, without convert's null
        // guard, which applies only to single records.
        result(handle, z -> z.conversationListQueriedCallbacks, requestId, c -> c.onConversationListQueried(ZIMCovert.getConversationList(conversationList), error(errorInfo)));
    }

    @Override
    public void onQueryConversationResult(long handle, ZIMGenConversation conversation, ZIMGenError errorInfo, int requestId) {
        // A single conversation record goes through convert, so a missing record becomes null
        // rather than a converted empty object.
        result(handle, z -> z.conversationQueriedCallbacks, requestId, c -> c.onConversationQueried(convert(conversation, ZIMCovert::getConversation), error(errorInfo)));
    }

    @Override
    public void onQueryConversationPinnedListResult(long handle, ArrayList<ZIMGenConversation> conversationList, ZIMGenError errorInfo, int requestId) {
        // Pinned-list results reuse the same list converter as the plain conversation list but
        // keep their own callback map.
        result(handle, z -> z.conversationPinnedListQueriedCallbacks, requestId, c -> c.onConversationPinnedListQueried(ZIMCovert.getConversationList(conversationList), error(errorInfo)));
    }

    @Override
    public void onUpdateConversationPinnedStateResult(long handle, String conversationID, int conversationType, ZIMGenError errorInfo, int requestId) {
        // The conversation type arrives as an int code and is mapped with type() inside the posted
        // lambda; the conversation ID is passed through unchanged.
        result(handle, z -> z.conversationPinnedStateUpdatedCallbacks, requestId, c -> c.onConversationPinnedStateUpdated(conversationID, type(conversationType), error(errorInfo)));
    }

    @Override
    public void onDeleteConversationResult(long handle, String conversationID, int conversationType, ZIMGenError errorInfo, int requestId) {
        // Deleting one conversation echoes its ID and mapped type back with the error.
        result(handle, z -> z.conversationDeletedCallbacks, requestId, c -> c.onConversationDeleted(conversationID, type(conversationType), error(errorInfo)));
    }

    @Override
    public void onDeleteAllConversationsResult(long handle, ZIMGenError errorInfo, int requestId) {
        // Deleting all conversations and clearing the total unread count both report only the
        // error.
        result(handle, z -> z.conversationsAllDeletedCallbacks, requestId, c -> c.onConversationsAllDeleted(error(errorInfo)));
    }

    @Override
    public void onClearConversationUnreadMessageCountResult(long handle, String conversationID, int conversationType, ZIMGenError errorInfo, int requestId) {
        // Clearing one conversation's unread count echoes the conversation ID and type it applied
        // to.
        result(handle, z -> z.conversationUnreadMessageCountClearedCallbacks, requestId, c -> c.onConversationUnreadMessageCountCleared(conversationID, type(conversationType), error(errorInfo)));
    }

    @Override
    public void onClearConversationTotalUnreadMessageCountResult(long handle, ZIMGenError errorInfo, int requestId) {
        result(handle, z -> z.conversationsAllUnreadMessageCountClearedCallbacks, requestId, c -> c.onConversationTotalUnreadMessageCountCleared(error(errorInfo)));
    }

    @Override
    public void onSetConversationNotificationStatusResult(long handle, String conversationID, int conversationType, ZIMGenError errorInfo, int requestId) {
        // Setting the notification status echoes the conversation but not the status that was set.
        result(handle, z -> z.conversationNotificationStatusSetCallbacks, requestId, c -> c.onConversationNotificationStatusSet(conversationID, type(conversationType), error(errorInfo)));
    }

    @Override
    public void onSetConversationDraftResult(long handle, String conversationID, int conversationType, ZIMGenError errorInfo, int requestId) {
        // The draft result reports only which conversation it concerns; the draft text is not
        // echoed back.
        result(handle, z -> z.conversationDraftSetCallback, requestId, c -> c.onConversationDraftSet(conversationID, type(conversationType), error(errorInfo)));
    }

    @Override
    public void onSetConversationMarkResult(long handle, ArrayList<ZIMGenConversationBaseInfo> failedConversationInfos, ZIMGenError errorInfo, int requestId) {
        // Only the list the core sends as failedConversationInfos is returned, converted to base
        // info; no other per-conversation data comes back.
        result(handle, z -> z.conversationMarkSetCallback, requestId, c -> c.onConversationMarkSet(ZIMCovert.getConversationBaseInfoList(failedConversationInfos), error(errorInfo)));
    }

    @Override
    public void onQueryConversationTotalUnreadCountResult(long handle, int unreadMessageCount, ZIMGenError errorInfo, int requestId) {
        // The total unread count is a plain int handed to the callback unchanged.
        result(handle, z -> z.conversationTotalUnreadMessageCountQueriedCallback, requestId, c -> c.onConversationTotalUnreadMessageCountQueried(unreadMessageCount, error(errorInfo)));
    }

    @Override
    public void onSendConversationMessageReceiptReadResult(long handle, String conversationID, int conversationType, ZIMGenError errorInfo, int requestId) {
        // The conversation receipt result echoes ID and mapped type, as the other conversation
        // writes do.
        result(handle, z -> z.conversationReceiptReadCallback, requestId, c -> c.onConversationMessageReceiptReadSent(conversationID, type(conversationType), error(errorInfo)));
    }

    @Override
    public void onSearchLocalConversationsResult(long handle, ArrayList<ZIMGenConversationSearchInfo> conversationSearchInfoList, int nextFlag, ZIMGenError errorInfo, int requestId) {
        // The int nextFlag is handed to the callback unchanged, next to the converted search info
        // list.
        result(handle, z -> z.conversationsSearchedCallbacks, requestId, c -> c.onConversationsSearched(ZIMCovert.getConversationSearchInfos(conversationSearchInfoList), nextFlag, error(errorInfo)));
    }

    // Messages

    /** One result for every send request; the request id is in exactly one of the three maps. */
    @Override
    public void onSendMessageResult(long handle, ZIMGenMessage message, ZIMGenError errorInfo, int requestId) {
        // message() runs before the three lookups, because it consumes messageObjMap's entry once;
        // the resulting sent is shared by whichever of the following callbacks is found.
        ZIMMessage sent = message(handle, message, requestId);
        result(handle, z -> z.messageSentCallbacks, requestId, c -> c.onMessageSent(sent, error(errorInfo)));
        // Each of the three result() calls removes requestId from its own map; a lookup that
        // misses removes nothing and posts nothing.
        result(handle, z -> z.sentFullCallbackHashMap, requestId, c -> c.onMessageSent(sent, error(errorInfo)));
        // The cast runs only inside the posted runnable, that is, only when the id was found in
        // mediaMessageSentCallbacks, and it requires sent to be a ZIMMediaMessage.
        result(handle, z -> z.mediaMessageSentCallbacks, requestId, c -> c.onMediaMessageSent((ZIMMediaMessage) sent, error(errorInfo)));
    }

    @Override
    public void onInsertMessageToLocalDBResult(long handle, ZIMGenMessage message, ZIMGenError errorInfo, int requestId) {
        // Inserting into the local database also goes through message(), so the inserted callback
        // receives what message() builds from messageObjMap's entry and the core record.
        ZIMMessage inserted = message(handle, message, requestId);
        result(handle, z -> z.messageInsertedCallback, requestId, c -> c.onMessageInserted(inserted, error(errorInfo)));
    }

    @Override
    public void onDeleteMessagesResult(long handle, String conversationID, int conversationType, ZIMGenError errorInfo, int requestId) {
        // Deleting messages reports only the conversation they belonged to; the deleted messages
        // themselves are not passed back.
        result(handle, z -> z.messageDeletedCallbacks, requestId, c -> c.onMessageDeleted(conversationID, type(conversationType), error(errorInfo)));
    }

    @Override
    public void onDeleteAllConversationMessagesResult(long handle, ZIMGenError errorInfo, int requestId) {
        // Deleting every conversation's messages reports nothing but the error.
        result(handle, z -> z.conversationMessagesAllDeletedCallbacks, requestId, c -> c.onConversationMessagesAllDeleted(error(errorInfo)));
    }

    @Override
    public void onRevokeMessageResult(long handle, ZIMGenMessage message, ZIMGenError errorInfo, int requestId) {
        // A revoke result converts with the one-argument getZIMMessage and never touches
        // messageObjMap, so no kept object is involved.
        result(handle, z -> z.messageRevokedCallbacks, requestId, c -> c.onMessageRevoked(convert(message, ZIMCovert::getZIMMessage), error(errorInfo)));
    }

    @Override
    public void onAddMessageReactionResult(long handle, ZIMGenMessageReaction reaction, ZIMGenError errorInfo, int requestId) {
        // Reaction add and delete results each carry a single reaction record, passed through
        // convert so that a missing record becomes null.
        result(handle, z -> z.messageReactionAddCallbackHashMap, requestId, c -> c.onMessageReactionAdded(convert(reaction, ZIMCovert::getZIMMessageReaction), error(errorInfo)));
    }

    @Override
    public void onDeleteMessageReactionResult(long handle, ZIMGenMessageReaction reaction, ZIMGenError errorInfo, int requestId) {
        result(handle, z -> z.messageReactionDeleteCallbackHashMap, requestId, c -> c.onMessageReactionDeleted(convert(reaction, ZIMCovert::getZIMMessageReaction), error(errorInfo)));
    }

    @Override
    public void onQueryMessageReactionUserListResult(long handle, ZIMGenMessage message, ArrayList<ZIMGenMessageReactionUserInfo> userList, String reactionType, long nextFlag, int totalCount, ZIMGenError errorInfo, int requestId) {
        // The message, the reaction user list, the reaction type string, a long nextFlag and the
        // totalCount all reach the callback; only the message and the list are converted.
        result(handle, z -> z.messageReactionUsersQueryCallbackHashMap, requestId, c -> c.onMessageReactionUserListQueried(convert(message, ZIMCovert::getZIMMessage), ZIMCovert.getZIMMessageReactionUserList(userList), reactionType, nextFlag, totalCount, error(errorInfo)));
    }

    @Override
    public void onUpdateMessageLocalExtendedDataResult(long handle, ZIMGenMessage message, ZIMGenError errorInfo, int requestId) {
        // Local extended-data updates also consume the messageObjMap entry through message()
        // before the callback is looked up.
        ZIMMessage updated = message(handle, message, requestId);
        result(handle, z -> z.messageLocalExtendedDataUpdatedCallbacks, requestId, c -> c.onMessageLocalExtendedDataUpdated(updated, error(errorInfo)));
    }

    /** queryHistoryMessage keeps its callback in commonCallbacks. */
    @Override
    public void onQueryHistoryMessageResult(long handle, String conversationID, int conversationType, ArrayList<ZIMGenMessage> messageList, ZIMGenError errorInfo, int requestId) {
        // commonCallbacks holds callbacks of several interfaces, so the entry is cast to the one
        // this result expects; the id must belong to a ZIMMessageQueriedCallback, or the cast
        // fails inside the posted runnable.
        result(handle, z -> z.commonCallbacks, requestId, c -> ((ZIMMessageQueriedCallback) c).onMessageQueried(conversationID, type(conversationType), ZIMCovert.getZIMMessageList(messageList), error(errorInfo)));
    }

    /** queryMessages keeps its callback in commonCallbacks. */
    @Override
    public void onQueryMessagesResult(long handle, String conversationID, int conversationType, ArrayList<ZIMGenMessage> messageList, ZIMGenError errorInfo, int requestId) {
        // Delivered exactly like onQueryHistoryMessageResult: both end in
        // ZIMMessageQueriedCallback.onMessageQueried with the converted list.
        result(handle, z -> z.commonCallbacks, requestId, c -> ((ZIMMessageQueriedCallback) c).onMessageQueried(conversationID, type(conversationType), ZIMCovert.getZIMMessageList(messageList), error(errorInfo)));
    }

    @Override
    public void onQueryRepliedMessageListResult(long handle, ArrayList<ZIMGenMessage> messageList, long nextFlag, ZIMGenMessageRootRepliedInfo rootRepliedInfo, ZIMGenError errorInfo, int requestId) {
        // Here nextFlag is a long, and rootRepliedInfo is a single record that may be null, hence
        // convert.
        result(handle, z -> z.repliedListQueriedCallbackHashMap, requestId, c -> c.onMessageRepliedListQueried(ZIMCovert.getZIMMessageList(messageList), nextFlag, convert(rootRepliedInfo, ZIMCovert::getZIMMessageRootRepliedInfo), error(errorInfo)));
    }

    @Override
    public void onQueryCombineMessageResult(long handle, ZIMGenMessage combineMessage, ZIMGenError errorInfo, int requestId) {
        // convert runs first and its result is then cast, so a null record reaches the callback as
        // null (casting null succeeds), while a non-null one must convert to a ZIMCombineMessage.
        result(handle, z -> z.combineMessageDetailQueriedCallbackHashMap, requestId, c -> c.onCombineMessageDetailQueried((ZIMCombineMessage) convert(combineMessage, ZIMCovert::getZIMMessage), error(errorInfo)));
    }

    @Override
    public void onSendMessageReceiptsReadResult(long handle, String conversationID, int conversationType, ArrayList<Long> errorMessageIDs, ZIMGenError errorInfo, int requestId) {
        // errorMessageIDs is an ArrayList of Long passed straight through alongside the
        // conversation echo.
        result(handle, z -> z.messageReceiptsReadCallback, requestId, c -> c.onMessageReceiptsReadSent(conversationID, type(conversationType), errorMessageIDs, error(errorInfo)));
    }

    @Override
    public void onQueryMessageReceiptsInfoResult(long handle, ArrayList<ZIMGenMessageReceiptInfo> infos, ArrayList<Long> errorMessageIDs, ZIMGenError errorInfo, int requestId) {
        // Receipt infos convert with getMessageReceiptInfos, the same converter the
        // receipt-changed events use; errorMessageIDs is passed unconverted.
        result(handle, z -> z.messageReceiptsInfoQueriedCallback, requestId, c -> c.onMessageReceiptsInfoQueried(ZIMCovert.getMessageReceiptInfos(infos), errorMessageIDs, error(errorInfo)));
    }

    @Override
    public void onQueryGroupMessageReceiptMemberListResult(long handle, String groupID, ArrayList<ZIMGenGroupMemberInfo> userList, int nextFlag, ZIMGenError errorInfo, int requestId) {
        // Receipt member lists reuse the group member converter and page with an int nextFlag.
        result(handle, z -> z.groupMessageReceiptMemberListCallback, requestId, c -> c.onGroupMessageReceiptMemberListQueried(groupID, ZIMCovert.getGroupMemberInfos(userList), nextFlag, error(errorInfo)));
    }

    @Override
    public void onDownloadMediaFileResult(long handle, ZIMGenMessage message, ZIMGenError errorInfo, int requestId) {
        // Downloads also take their object from messageObjMap through message() before the
        // callback is looked up.
        ZIMMessage downloaded = message(handle, message, requestId);
        // The cast to ZIMMediaMessage happens in the posted runnable; a null downloaded casts
        // without error.
        result(handle, z -> z.mediaDownloadedCallbacks, requestId, c -> c.onMediaDownloaded((ZIMMediaMessage) downloaded, error(errorInfo)));
    }

    @Override
    public void onSearchLocalMessagesResult(long handle, String conversationID, int conversationType, ArrayList<ZIMGenMessage> messageList, ZIMGenMessage nextMessage, ZIMGenError errorInfo, int requestId) {
        // nextMessage is a single message that goes through convert, so when the core sends none
        // the callback receives null next to the converted list.
        result(handle, z -> z.messageSearchCallbacks, requestId, c -> c.onMessagesSearched(conversationID, type(conversationType), ZIMCovert.getZIMMessageList(messageList), convert(nextMessage, ZIMCovert::getZIMMessage), error(errorInfo)));
    }

    @Override
    public void onSearchGlobalLocalMessagesResult(long handle, ArrayList<ZIMGenMessage> messageList, ZIMGenMessage nextMessage, ZIMGenError errorInfo, int requestId) {
        // The global search matches the per-conversation search but carries no conversation ID or
        // type.
        result(handle, z -> z.messageGlobalSearchCallbacks, requestId, c -> c.onMessagesGlobalSearched(ZIMCovert.getZIMMessageList(messageList), convert(nextMessage, ZIMCovert::getZIMMessage), error(errorInfo)));
    }

    @Override
    public void onExportLocalMessagesResult(long handle, ZIMGenError errorInfo, int requestId) {
        // Export and import results carry only the error, each through its own map.
        result(handle, z -> z.messageExportedCallback, requestId, c -> c.onMessageExported(error(errorInfo)));
    }

    @Override
    public void onImportLocalMessagesResult(long handle, ZIMGenError errorInfo, int requestId) {
        result(handle, z -> z.messageImportedCallback, requestId, c -> c.onMessageImported(error(errorInfo)));
    }

    @Override
    public void onQueryLocalFileCacheResult(long handle, ZIMGenFileCacheInfo fileCacheInfo, ZIMGenError errorInfo, int requestId) {
        // fileCacheInfo is a single record converted null-safely with getZIMFileCacheInfo.
        result(handle, z -> z.fileCacheQueriedCallback, requestId, c -> c.onFileCacheQueried(convert(fileCacheInfo, ZIMCovert::getZIMFileCacheInfo), error(errorInfo)));
    }

    @Override
    public void onClearLocalFileCacheResult(long handle, ZIMGenError errorInfo, int requestId) {
        // Clearing the file cache reports only the error.
        result(handle, z -> z.fileCacheClearedCallback, requestId, c -> c.onFileCacheCleared(error(errorInfo)));
    }

    // Rooms

    @Override
    public void onCreateRoomResult(long handle, ZIMGenFullRoomInfo roomInfo, ZIMGenError errorInfo, int requestId) {
        // Create, join and enter share the getRoomFullInfo conversion, but each has its own
        // callback map, so a join result can never reach a create callback.
        result(handle, z -> z.roomCreatedCallbacks, requestId, c -> c.onRoomCreated(convert(roomInfo, ZIMCovert::getRoomFullInfo), error(errorInfo)));
    }

    @Override
    public void onJoinRoomResult(long handle, ZIMGenFullRoomInfo roomInfo, ZIMGenError errorInfo, int requestId) {
        result(handle, z -> z.roomJoinedCallbacks, requestId, c -> c.onRoomJoined(convert(roomInfo, ZIMCovert::getRoomFullInfo), error(errorInfo)));
    }

    @Override
    public void onEnterRoomResult(long handle, ZIMGenFullRoomInfo roomInfo, ZIMGenError errorInfo, int requestId) {
        result(handle, z -> z.roomEnteredCallbacks, requestId, c -> c.onRoomEntered(convert(roomInfo, ZIMCovert::getRoomFullInfo), error(errorInfo)));
    }

    @Override
    public void onLeaveRoomResult(long handle, String roomID, ZIMGenError errorInfo, int requestId) {
        // The roomID passed on is the one the core reports in the result.
        result(handle, z -> z.roomLeftCallbacks, requestId, c -> c.onRoomLeft(roomID, error(errorInfo)));
    }

    @Override
    public void onLeaveAllRoomResult(long handle, ArrayList<String> roomIDs, ZIMGenError errorInfo, int requestId) {
        // roomIDs is the core's ArrayList of Strings, passed through as is.
        result(handle, z -> z.allRoomLeftCallbacks, requestId, c -> c.onRoomAllLeft(roomIDs, error(errorInfo)));
    }

    @Override
    public void onQueryRoomOnlineMemberCountResult(long handle, String roomID, int count, ZIMGenError errorInfo, int requestId) {
        // The online count is an int passed unchanged together with the room ID.
        result(handle, z -> z.onlineCountQueriedCallbacks, requestId, c -> c.onRoomOnlineMemberCountQueried(roomID, count, error(errorInfo)));
    }

    @Override
    public void onQueryRoomMemberListResult(long handle, String roomID, ArrayList<ZIMGenRoomMemberInfo> memberList, String nextFlag, ZIMGenError errorInfo, int requestId) {
        // This member query pages by a String nextFlag, whereas the group list queries use int or
        // long flags.
        result(handle, z -> z.roomMemberQueriedCallbacks, requestId, c -> c.onRoomMemberQueried(roomID, ZIMCovert.getRoomMemberInfos(memberList), nextFlag, error(errorInfo)));
    }

    @Override
    public void onQueryRoomMembersResult(long handle, String roomID, ArrayList<ZIMGenRoomMemberInfo> memberList, ArrayList<ZIMGenErrorUserInfo> errorUserList, ZIMGenError errorInfo, int requestId) {
        // Members found and users that failed are converted separately, the latter as error user
        // info.
        result(handle, z -> z.roomMembersQueriedCallbacks, requestId, c -> c.onRoomMembersQueried(roomID, ZIMCovert.getRoomMemberInfos(memberList), ZIMCovert.getErrorUserInfoList(errorUserList), error(errorInfo)));
    }

    @Override
    public void onRoomAttributesOperatedResult(long handle, String roomID, ArrayList<String> errorKeys, ZIMGenError errorInfo, int requestId) {
        // errorKeys lists attribute keys as plain Strings, passed through unconverted.
        result(handle, z -> z.roomAttributesOperatedCallbacks, requestId, c -> c.onRoomAttributesOperated(roomID, errorKeys, error(errorInfo)));
    }

    /** beginRoomAttributesBatchOperation stores no callback, so its result reaches no one. */
    @Override
    public void onRoomAttributesBatchOperatedResult(long handle, String roomID, ZIMGenError errorInfo, int requestId) {
        result(handle, z -> z.roomAttributesBatchOperatedCallbacks, requestId, c -> c.onRoomAttributesBatchOperated(roomID, error(errorInfo)));
    }

    @Override
    public void onQueryRoomAllAttributesResult(long handle, String roomID, HashMap<String, String> roomAttributes, ZIMGenError errorInfo, int requestId) {
        // The attributes HashMap is handed to onRoomAttributesQueried as the same map reference
        // the core call delivered.
        result(handle, z -> z.roomAllAttributesQueriedCallbacks, requestId, c -> c.onRoomAttributesQueried(roomID, roomAttributes, error(errorInfo)));
    }

    @Override
    public void onSetRoomMembersAttributesResult(long handle, String roomID, ArrayList<ZIMGenRoomMemberAttributesOperatedInfo> infos, ArrayList<String> errorUserList, ZIMGenError errorInfo, int requestId) {
        // Operated infos convert through getRoomMemberAttributesOperatedInfoList, while
        // errorUserList stays a list of user ID Strings.
        result(handle, z -> z.roomMembersAttributesOperatedCallbacks, requestId, c -> c.onRoomMembersAttributesOperated(roomID, ZIMCovert.getRoomMemberAttributesOperatedInfoList(infos), errorUserList, error(errorInfo)));
    }

    @Override
    public void onQueryRoomMembersAttributesResult(long handle, String roomID, ArrayList<ZIMGenRoomMemberAttributesInfo> infos, ZIMGenError errorInfo, int requestId) {
        // Queried member attributes use getRoomMemberAttributesInfoList, the same converter as the
        // paged list result below.
        result(handle, z -> z.roomMembersAttributesQueriedCallbacks, requestId, c -> c.onRoomMembersAttributesQueried(roomID, ZIMCovert.getRoomMemberAttributesInfoList(infos), error(errorInfo)));
    }

    @Override
    public void onQueryRoomMemberAttributesListResult(long handle, String roomID, ArrayList<ZIMGenRoomMemberAttributesInfo> infos, String nextFlag, ZIMGenError errorInfo, int requestId) {
        // The paged member-attributes query passes its String nextFlag back unchanged.
        result(handle, z -> z.roomMemberAttributesListQueriedCallbacks, requestId, c -> c.onRoomMemberAttributesListQueried(roomID, ZIMCovert.getRoomMemberAttributesInfoList(infos), nextFlag, error(errorInfo)));
    }

    // Groups

    @Override
    public void onCreateGroupResult(long handle, ZIMGenFullGroupInfo groupInfo, ArrayList<ZIMGenGroupMemberInfo> userList, ArrayList<ZIMGenErrorUserInfo> errorUserList, ZIMGenError errorInfo, int requestId) {
        // groupInfo goes through convert and may be null; the member and error user lists go
        // through their list converters.
        result(handle, z -> z.groupCreatedCallbacks, requestId, c -> c.onGroupCreated(convert(groupInfo, ZIMCovert::getFullGroupInfo), ZIMCovert.getGroupMemberInfos(userList), ZIMCovert.getErrorUserInfoList(errorUserList), error(errorInfo)));
    }

    @Override
    public void onDismissGroupResult(long handle, String groupID, ZIMGenError errorInfo, int requestId) {
        // Dismissing or leaving a group echoes only the group ID with the error.
        result(handle, z -> z.groupDismissedCallbacks, requestId, c -> c.onGroupDismissed(groupID, error(errorInfo)));
    }

    @Override
    public void onJoinGroupResult(long handle, ZIMGenFullGroupInfo groupInfo, ZIMGenError errorInfo, int requestId) {
        // Joining returns the full group record, converted null-safely.
        result(handle, z -> z.groupJoinedCallbacks, requestId, c -> c.onGroupJoined(convert(groupInfo, ZIMCovert::getFullGroupInfo), error(errorInfo)));
    }

    @Override
    public void onLeaveGroupResult(long handle, String groupID, ZIMGenError errorInfo, int requestId) {
        result(handle, z -> z.groupLeftCallbacks, requestId, c -> c.onGroupLeft(groupID, error(errorInfo)));
    }

    @Override
    public void onInviteUsersIntoGroupResult(long handle, String groupID, ArrayList<ZIMGenGroupMemberInfo> userList, ArrayList<ZIMGenErrorUserInfo> errorUserList, ZIMGenError errorInfo, int requestId) {
        // Invited members convert as group member info, and users that could not be invited as
        // error user info.
        result(handle, z -> z.groupUsersInvitedCallbacks, requestId, c -> c.onGroupUsersInvited(groupID, ZIMCovert.getGroupMemberInfos(userList), ZIMCovert.getErrorUserInfoList(errorUserList), error(errorInfo)));
    }

    @Override
    public void onKickGroupMembersResult(long handle, String groupID, ArrayList<String> kickedUserIDs, ArrayList<ZIMGenErrorUserInfo> errorUserList, ZIMGenError errorInfo, int requestId) {
        // kickedUserIDs passes through as Strings, while the users that failed are converted to
        // error user info.
        result(handle, z -> z.groupMemberKickedoutCallbacks, requestId, c -> c.onGroupMemberKicked(groupID, kickedUserIDs, ZIMCovert.getErrorUserInfoList(errorUserList), error(errorInfo)));
    }

    @Override
    public void onTransferGroupOwnerResult(long handle, String groupID, String toUserID, ZIMGenError errorInfo, int requestId) {
        // The transfer result echoes the group and the target user ID as Strings.
        result(handle, z -> z.groupOwnerTransferredCallbacks, requestId, c -> c.onGroupOwnerTransferred(groupID, toUserID, error(errorInfo)));
    }

    @Override
    public void onUpdateGroupNameResult(long handle, String groupID, String groupName, ZIMGenError errorInfo, int requestId) {
        // Name, notice and avatar updates each echo the new String value with the group ID.
        result(handle, z -> z.groupNameUpdatedCallbacks, requestId, c -> c.onGroupNameUpdated(groupID, groupName, error(errorInfo)));
    }

    @Override
    public void onUpdateGroupNoticeResult(long handle, String groupID, String groupNotice, ZIMGenError errorInfo, int requestId) {
        result(handle, z -> z.groupNoticeUpdatedCallbacks, requestId, c -> c.onGroupNoticeUpdated(groupID, groupNotice, error(errorInfo)));
    }

    @Override
    public void onUpdateGroupAvatarUrlResult(long handle, String groupID, String groupAvatarUrl, ZIMGenError errorInfo, int requestId) {
        result(handle, z -> z.groupAvatarUpdatedCallbacks, requestId, c -> c.onGroupAvatarUrlUpdated(groupID, groupAvatarUrl, error(errorInfo)));
    }

    @Override
    public void onUpdateGroupJoinModeResult(long handle, String groupID, int mode, ZIMGenError errorInfo, int requestId) {
        // Join, invite and be-invite mode results each map the int mode with their own enum's
        // lookup, so an unrecognised code follows that enum's fallback.
        result(handle, z -> z.groupJoinModeUpdateCallbacks, requestId, c -> c.onGroupJoinModeUpdated(groupID, ZIMGroupJoinMode.getZIMGroupJoinMode(mode), error(errorInfo)));
    }

    @Override
    public void onUpdateGroupInviteModeResult(long handle, String groupID, int mode, ZIMGenError errorInfo, int requestId) {
        result(handle, z -> z.groupInviteModeUpdateCallbacks, requestId, c -> c.onGroupInviteModeUpdated(groupID, ZIMGroupInviteMode.getZIMGroupInviteMode(mode), error(errorInfo)));
    }

    @Override
    public void onUpdateGroupBeInviteModeResult(long handle, String groupID, int mode, ZIMGenError errorInfo, int requestId) {
        result(handle, z -> z.groupBeInviteModeUpdateCallbacks, requestId, c -> c.onGroupBeInviteModeUpdated(groupID, ZIMGroupBeInviteMode.getZIMGroupBeInviteMode(mode), error(errorInfo)));
    }

    @Override
    public void onMuteGroupResult(long handle, String groupID, boolean isMute, ZIMGenGroupMuteInfo info, ZIMGenError errorInfo, int requestId) {
        // isMute is echoed, and info is a single mute record that becomes null when it is absent.
        result(handle, z -> z.groupMutedCallbacks, requestId, c -> c.onGroupMuted(groupID, isMute, convert(info, ZIMCovert::getGroupMuteInfo), error(errorInfo)));
    }

    @Override
    public void onMuteGroupMemberListResult(long handle, String groupID, boolean isMute, int duration, ArrayList<String> mutedUserIDs, ArrayList<ZIMGenErrorUserInfo> errorUserList, ZIMGenError errorInfo, int requestId) {
        // duration and isMute are passed as the core reports them; the muted user IDs stay
        // Strings.
        result(handle, z -> z.groupMembersMutedCallbacks, requestId, c -> c.onGroupMembersMuted(groupID, isMute, duration, mutedUserIDs, ZIMCovert.getErrorUserInfoList(errorUserList), error(errorInfo)));
    }

    @Override
    public void onQueryGroupMemberMutedListResult(long handle, String groupID, long nextFlag, ArrayList<ZIMGenGroupMemberInfo> userList, ZIMGenError errorInfo, int requestId) {
        // The callback takes nextFlag before the member list, the reverse of the member-list
        // query's argument order.
        result(handle, z -> z.groupMemberMutedListQueriedCallbacks, requestId, c -> c.onGroupMemberMutedListQueried(groupID, nextFlag, ZIMCovert.getGroupMemberInfos(userList), error(errorInfo)));
    }

    @Override
    public void onQueryGroupInfoResult(long handle, ZIMGenFullGroupInfo groupInfo, ZIMGenError errorInfo, int requestId) {
        // Group info queries convert the full record through convert, so the callback gets null
        // when it is missing.
        result(handle, z -> z.groupInfoQueriedCallbacks, requestId, c -> c.onGroupInfoQueried(convert(groupInfo, ZIMCovert::getFullGroupInfo), error(errorInfo)));
    }

    @Override
    public void onGroupAttributesOperatedResult(long handle, String groupID, ArrayList<String> errorKeys, ZIMGenError errorInfo, int requestId) {
        result(handle, z -> z.groupAttributesOperatedCallbacks, requestId, c -> c.onGroupAttributesOperated(groupID, errorKeys, error(errorInfo)));
    }

    @Override
    public void onGroupAttributesQueriedResult(long handle, String groupID, HashMap<String, String> groupAttributes, ZIMGenError errorInfo, int requestId) {
        // The attributes HashMap passes through unconverted, like the room attributes query.
        result(handle, z -> z.groupAttributesQueriedCallbacks, requestId, c -> c.onGroupAttributesQueried(groupID, groupAttributes, error(errorInfo)));
    }

    @Override
    public void onSetGroupMemberRoleResult(long handle, String groupID, String forUserID, int role, ZIMGenError errorInfo, int requestId) {
        // role stays an int; no enum conversion is applied to it here.
        result(handle, z -> z.groupMemberRoleUpdatedCallbacks, requestId, c -> c.onGroupMemberRoleUpdated(groupID, forUserID, role, error(errorInfo)));
    }

    @Override
    public void onSetGroupMemberNicknameResult(long handle, String groupID, String forUserID, String nickname, ZIMGenError errorInfo, int requestId) {
        // The nickname result echoes group, user and new nickname as Strings.
        result(handle, z -> z.groupMemberNicknameUpdatedCallbacks, requestId, c -> c.onGroupMemberNicknameUpdated(groupID, forUserID, nickname, error(errorInfo)));
    }

    @Override
    public void onQueryGroupMemberInfoResult(long handle, String groupID, ZIMGenGroupMemberInfo userInfo, ZIMGenError errorInfo, int requestId) {
        // A single member record goes through convert, so a missing member becomes null.
        result(handle, z -> z.groupMemberInfoQueriedCallbacks, requestId, c -> c.onGroupMemberInfoQueried(groupID, convert(userInfo, ZIMCovert::getGroupMemberInfo), error(errorInfo)));
    }

    @Override
    public void onQueryGroupListResult(long handle, ArrayList<ZIMGenGroup> groupList, ZIMGenError errorInfo, int requestId) {
        // The group list converts with getGroupList, without a null guard of its own here.
        result(handle, z -> z.groupListQueriedCallbacks, requestId, c -> c.onGroupListQueried(ZIMCovert.getGroupList(groupList), error(errorInfo)));
    }

    @Override
    public void onQueryGroupMemberListResult(long handle, String groupID, ArrayList<ZIMGenGroupMemberInfo> userList, int nextFlag, ZIMGenError errorInfo, int requestId) {
        // Member lists page with an int nextFlag, placed after the converted list.
        result(handle, z -> z.groupMemberListQueriedCallbacks, requestId, c -> c.onGroupMemberListQueried(groupID, ZIMCovert.getGroupMemberInfos(userList), nextFlag, error(errorInfo)));
    }

    @Override
    public void onQueryGroupMemberCountResult(long handle, String groupID, int count, ZIMGenError errorInfo, int requestId) {
        // The member count is an int passed unchanged.
        result(handle, z -> z.groupMemberCountQueriedCallbacks, requestId, c -> c.onGroupMemberCountQueried(groupID, count, error(errorInfo)));
    }

    @Override
    public void onSearchGroupsResult(long handle, ArrayList<ZIMGenGroupSearchInfo> groupSearchInfoList, int nextFlag, ZIMGenError errorInfo, int requestId) {
        // Group search infos convert with getGroupSearchInfos; nextFlag stays an int.
        result(handle, z -> z.groupsSearchedCallbacks, requestId, c -> c.onGroupsSearched(ZIMCovert.getGroupSearchInfos(groupSearchInfoList), nextFlag, error(errorInfo)));
    }

    @Override
    public void onSearchGroupMembersResult(long handle, String groupID, ArrayList<ZIMGenGroupMemberInfo> userList, int nextFlag, ZIMGenError errorInfo, int requestId) {
        // Member search reuses the group member converter used by member-list queries.
        result(handle, z -> z.groupMembersSearchedCallbacks, requestId, c -> c.onGroupMembersSearched(groupID, ZIMCovert.getGroupMemberInfos(userList), nextFlag, error(errorInfo)));
    }

    // Group applications: ZIMImpl keeps their callbacks in commonCallbacks.

    @Override
    public void onSendGroupJoinApplicationResult(long handle, String groupID, ZIMGenError errorInfo, int requestId) {
        // Each application result casts the commonCallbacks entry to a different interface, so the
        // request id alone decides which cast is applied; the id's callback must match this
        // result's type.
        result(handle, z -> z.commonCallbacks, requestId, c -> ((ZIMGroupJoinApplicationSentCallback) c).onGroupJoinApplicationSent(groupID, error(errorInfo)));
    }

    @Override
    public void onSendGroupInviteApplicationsResult(long handle, String groupID, ArrayList<ZIMGenErrorUserInfo> errorUserList, ZIMGenError errorInfo, int requestId) {
        // Users that could not be invited come back converted as error user info, next to the
        // group ID.
        result(handle, z -> z.commonCallbacks, requestId, c -> ((ZIMGroupInviteApplicationsSentCallback) c).onGroupInviteApplicationsSent(groupID, ZIMCovert.getErrorUserInfoList(errorUserList), error(errorInfo)));
    }

    @Override
    public void onAcceptGroupJoinApplicationResult(long handle, String groupID, String userID, ZIMGenError errorInfo, int requestId) {
        // Accepting or rejecting a join application echoes the group and applicant IDs.
        result(handle, z -> z.commonCallbacks, requestId, c -> ((ZIMGroupJoinApplicationAcceptedCallback) c).onGroupJoinApplicationAccepted(groupID, userID, error(errorInfo)));
    }

    @Override
    public void onAcceptGroupInviteApplicationResult(long handle, ZIMGenFullGroupInfo groupInfo, String inviterUserID, ZIMGenError errorInfo, int requestId) {
        // An accepted invite carries a full group record, converted through convert, plus the
        // inviter's user ID.
        result(handle, z -> z.commonCallbacks, requestId, c -> ((ZIMGroupInviteApplicationAcceptedCallback) c).onGroupInviteApplicationAccepted(convert(groupInfo, ZIMCovert::getFullGroupInfo), inviterUserID, error(errorInfo)));
    }

    @Override
    public void onRejectGroupJoinApplicationResult(long handle, String groupID, String userID, ZIMGenError errorInfo, int requestId) {
        result(handle, z -> z.commonCallbacks, requestId, c -> ((ZIMGroupJoinApplicationRejectedCallback) c).onGroupJoinApplicationRejected(groupID, userID, error(errorInfo)));
    }

    @Override
    public void onRejectGroupInviteApplicationResult(long handle, String groupID, String inviterUserID, ZIMGenError errorInfo, int requestId) {
        // A rejected invite echoes the group ID and the inviter's user ID.
        result(handle, z -> z.commonCallbacks, requestId, c -> ((ZIMGroupInviteApplicationRejectedCallback) c).onGroupInviteApplicationRejected(groupID, inviterUserID, error(errorInfo)));
    }

    @Override
    public void onQueryGroupApplicationListResult(long handle, ArrayList<ZIMGenGroupApplicationInfo> applicationList, int nextFlag, ZIMGenError errorInfo, int requestId) {
        // The application list converts with the same ZIMCovert function as the
        // application-list-changed event, and nextFlag stays an int.
        result(handle, z -> z.commonCallbacks, requestId, c -> ((ZIMGroupApplicationListQueriedCallback) c).onGroupApplicationListQueried(ZIMCovert.getZIMGenGroupApplicationInfoArrayList(applicationList), nextFlag, error(errorInfo)));
    }

    // Calls

    @Override
    public void onCallInviteResult(long handle, String callID, ZIMGenCallInvitationSentInfo info, ZIMGenError errorInfo, int requestId) {
        // Call results echo callID and convert the per-call sent info through convert, so a
        // missing record becomes null.
        result(handle, z -> z.callInvitationSentCallback, requestId, c -> c.onCallInvitationSent(callID, convert(info, ZIMCovert::getCallInvitationSentInfo), error(errorInfo)));
    }

    @Override
    public void onCallingInviteResult(long handle, String callID, ZIMGenCallingInvitationSentInfo info, ZIMGenError errorInfo, int requestId) {
        result(handle, z -> z.callingInvitationSentCallback, requestId, c -> c.onCallingInvitationSent(callID, convert(info, ZIMCovert::getCallingInvitationSentInfo), error(errorInfo)));
    }

    @Override
    public void onCallCancelResult(long handle, String callID, ArrayList<String> errorInvitees, ZIMGenError errorInfo, int requestId) {
        // errorInvitees is passed through as a list of user ID Strings.
        result(handle, z -> z.callCancelSentCallback, requestId, c -> c.onCallCancelSent(callID, errorInvitees, error(errorInfo)));
    }

    @Override
    public void onCallAcceptResult(long handle, String callID, ZIMGenError errorInfo, int requestId) {
        // Accepting and rejecting a call report only the call ID and the error.
        result(handle, z -> z.callAcceptanceSentCallback, requestId, c -> c.onCallAcceptanceSent(callID, error(errorInfo)));
    }

    @Override
    public void onCallRejectResult(long handle, String callID, ZIMGenError errorInfo, int requestId) {
        result(handle, z -> z.callRejectionSentCallback, requestId, c -> c.onCallRejectionSent(callID, error(errorInfo)));
    }

    @Override
    public void onCallJoinResult(long handle, String callID, ZIMGenCallJoinSentInfo info, ZIMGenError errorInfo, int requestId) {
        // The join, quit and end results each have their own info type and converter, all applied
        // through convert.
        result(handle, z -> z.callJoinSentCallback, requestId, c -> c.onCallJoinSent(callID, convert(info, ZIMCovert::getCallJoinSentInfo), error(errorInfo)));
    }

    @Override
    public void onCallQuitResult(long handle, String callID, ZIMGenCallQuitSentInfo info, ZIMGenError errorInfo, int requestId) {
        result(handle, z -> z.callQuitSentCallback, requestId, c -> c.onCallQuitSent(callID, convert(info, ZIMCovert::getCallQuitSentInfo), error(errorInfo)));
    }

    @Override
    public void onCallEndResult(long handle, String callID, ZIMGenCallEndedSentInfo info, ZIMGenError errorInfo, int requestId) {
        result(handle, z -> z.callEndSentCallback, requestId, c -> c.onCallEndSent(callID, convert(info, ZIMCovert::getCallEndedSentInfo), error(errorInfo)));
    }

    @Override
    public void onQueryCallListResult(long handle, ArrayList<ZIMGenCallInfo> callList, long nextFlag, ZIMGenError errorInfo, int requestId) {
        // The call list pages with a long nextFlag.
        result(handle, z -> z.callListQueriedCallback, requestId, c -> c.onCallInvitationListQueried(ZIMCovert.getCallInfos(callList), nextFlag, error(errorInfo)));
    }

    // Friends and blacklist

    @Override
    public void onAddFriendResult(long handle, ZIMGenFriendInfo friendInfo, ZIMGenError errorInfo, int requestId) {
        // Adding a friend returns a single friend record, converted null-safely.
        result(handle, z -> z.friendAddedCallback, requestId, c -> c.onFriendAdded(convert(friendInfo, ZIMCovert::getZIMFriendInfo), error(errorInfo)));
    }

    @Override
    public void onSendFriendApplicationResult(long handle, ZIMGenFriendApplicationInfo applicationInfo, ZIMGenError errorInfo, int requestId) {
        // The sent application is a single record converted with getFriendApplicationInfo through
        // convert.
        result(handle, z -> z.friendApplicationSentCallback, requestId, c -> c.onFriendApplicationSent(convert(applicationInfo, ZIMCovert::getFriendApplicationInfo), error(errorInfo)));
    }

    @Override
    public void onDeleteFriendsResult(long handle, ArrayList<ZIMGenErrorUserInfo> errorUserList, ZIMGenError errorInfo, int requestId) {
        // Deleting friends returns only the users that failed, as error user info.
        result(handle, z -> z.friendDeletedCallback, requestId, c -> c.onFriendsDeleted(ZIMCovert.getErrorUserInfoList(errorUserList), error(errorInfo)));
    }

    @Override
    public void onCheckFriendsRelationResult(long handle, ArrayList<ZIMGenFriendRelationInfo> relationInfos, ArrayList<ZIMGenErrorUserInfo> errorUserList, ZIMGenError errorInfo, int requestId) {
        // Relation infos and failed users convert separately before reaching the callback.
        result(handle, z -> z.friendCheckedCallback, requestId, c -> c.onFriendsRelationChecked(ZIMCovert.getZIMFriendRelationInfo(relationInfos), ZIMCovert.getErrorUserInfoList(errorUserList), error(errorInfo)));
    }

    @Override
    public void onUpdateFriendAliasResult(long handle, ZIMGenFriendInfo friendInfo, ZIMGenError errorInfo, int requestId) {
        // Alias and attribute updates both return the updated friend record through
        // getZIMFriendInfo.
        result(handle, z -> z.friendAliasCallback, requestId, c -> c.onFriendAliasUpdated(convert(friendInfo, ZIMCovert::getZIMFriendInfo), error(errorInfo)));
    }

    @Override
    public void onUpdateFriendAttributesResult(long handle, ZIMGenFriendInfo friendInfo, ZIMGenError errorInfo, int requestId) {
        result(handle, z -> z.friendAttributesUpdatedCallback, requestId, c -> c.onFriendAttributesUpdated(convert(friendInfo, ZIMCovert::getZIMFriendInfo), error(errorInfo)));
    }

    @Override
    public void onQueryFriendsInfoResult(long handle, ArrayList<ZIMGenFriendInfo> friendInfos, ArrayList<ZIMGenErrorUserInfo> errorUserList, ZIMGenError errorInfo, int requestId) {
        // Queried friend infos and failed users are converted as two separate lists.
        result(handle, z -> z.friendQueriedCallback, requestId, c -> c.onFriendsInfoQueried(ZIMCovert.getZIMFriendInfoArrayList(friendInfos), ZIMCovert.getErrorUserInfoList(errorUserList), error(errorInfo)));
    }

    @Override
    public void onQueryFriendListResult(long handle, ArrayList<ZIMGenFriendInfo> friendList, int nextFlag, ZIMGenError errorInfo, int requestId) {
        // The friend list and the local friend search share getZIMFriendInfoArrayList and an int
        // nextFlag.
        result(handle, z -> z.friendListQueriedCallback, requestId, c -> c.onFriendListQueried(ZIMCovert.getZIMFriendInfoArrayList(friendList), nextFlag, error(errorInfo)));
    }

    @Override
    public void onSearchLocalFriendsResult(long handle, ArrayList<ZIMGenFriendInfo> friendList, int nextFlag, ZIMGenError errorInfo, int requestId) {
        result(handle, z -> z.friendSearchedCallbackHashMap, requestId, c -> c.onFriendsSearched(ZIMCovert.getZIMFriendInfoArrayList(friendList), nextFlag, error(errorInfo)));
    }

    @Override
    public void onAcceptFriendApplicationResult(long handle, ZIMGenFriendInfo friendInfo, ZIMGenError errorInfo, int requestId) {
        // Accepting a friend application returns a friend record.
        result(handle, z -> z.friendApplicationAcceptedCallback, requestId, c -> c.onFriendApplicationAccepted(convert(friendInfo, ZIMCovert::getZIMFriendInfo), error(errorInfo)));
    }

    @Override
    public void onRejectFriendApplicationResult(long handle, ZIMGenUserInfo userInfo, ZIMGenError errorInfo, int requestId) {
        // Rejecting returns a plain user record, converted with getUserInfo.
        result(handle, z -> z.friendApplicationRejectedCallback, requestId, c -> c.onFriendApplicationRejected(convert(userInfo, ZIMCovert::getUserInfo), error(errorInfo)));
    }

    @Override
    public void onQueryFriendApplicationListResult(long handle, ArrayList<ZIMGenFriendApplicationInfo> applicationList, int nextFlag, ZIMGenError errorInfo, int requestId) {
        // The friend application list converts with the same function as the application-changed
        // events.
        result(handle, z -> z.friendApplicationListQueriedCallback, requestId, c -> c.onFriendApplicationListQueried(ZIMCovert.getZIMGenFriendApplicationInfoArrayList(applicationList), nextFlag, error(errorInfo)));
    }

    @Override
    public void onAddUsersToBlacklistResult(long handle, ArrayList<ZIMGenErrorUserInfo> errorUserList, ZIMGenError errorInfo, int requestId) {
        // Adding to and removing from the blacklist return only the users that failed.
        result(handle, z -> z.blacklistUsersAddedCallback, requestId, c -> c.onBlacklistUsersAdded(ZIMCovert.getErrorUserInfoList(errorUserList), error(errorInfo)));
    }

    @Override
    public void onRemoveUsersFromBlacklistResult(long handle, ArrayList<ZIMGenErrorUserInfo> errorUserList, ZIMGenError errorInfo, int requestId) {
        result(handle, z -> z.blacklistUsersRemovedCallback, requestId, c -> c.onBlacklistUsersRemoved(ZIMCovert.getErrorUserInfoList(errorUserList), error(errorInfo)));
    }

    @Override
    public void onCheckUserIsInBlacklistResult(long handle, boolean isUserInBlacklist, ZIMGenError errorInfo, int requestId) {
        // isUserInBlacklist is a boolean passed unchanged.
        result(handle, z -> z.blacklistCheckedCallback, requestId, c -> c.onBlacklistChecked(isUserInBlacklist, error(errorInfo)));
    }

    @Override
    public void onQueryBlacklistResult(long handle, ArrayList<ZIMGenUserInfo> blacklist, int nextFlag, ZIMGenError errorInfo, int requestId) {
        // Blacklisted users convert with getUserInfoList, the same converter the blacklist-changed
        // event uses.
        result(handle, z -> z.blacklistQueriedCallback, requestId, c -> c.onBlacklistQueried(ZIMCovert.getUserInfoList(blacklist), nextFlag, error(errorInfo)));
    }

    // Events

    @Override
    public void onError(long handle, ZIMGenError errorInfo) {
        // onError carries no request id, so it goes to the event handler rather than to any
        // pending callback, with the instance as the first argument.
        event(handle, (h, zim) -> h.onError(zim, error(errorInfo)));
    }

    @Override
    public void onConnectionStateChanged(long handle, int state, int event, String extendedData) {
        // extendedData arrives as a String and becomes the object the handler receives through
        // ZIMCovert.getJsonObject; state and event codes map through their enums.
        event(handle, (h, zim) -> h.onConnectionStateChanged(zim, ZIMConnectionState.getZIMConnectionState(state), ZIMConnectionEvent.getZIMConnectionEvent(event), ZIMCovert.getJsonObject(extendedData)));
    }

    @Override
    public void onTokenWillExpire(long handle, int second) {
        // The seconds value is passed unchanged.
        event(handle, (h, zim) -> h.onTokenWillExpire(zim, second));
    }

    @Override
    public void onUserInfoUpdated(long handle, ZIMGenFullUserInfo info) {
        // A single user record converts with getUserInfo directly, without convert's null guard.
        event(handle, (h, zim) -> h.onUserInfoUpdated(zim, ZIMCovert.getUserInfo(info)));
    }

    @Override
    public void onUserRuleUpdated(long handle, ZIMGenUserRule userRule) {
        event(handle, (h, zim) -> h.onUserRuleUpdated(zim, ZIMCovert.getZIMUserRule(userRule)));
    }

    @Override
    public void onConversationChanged(long handle, ArrayList<ZIMGenConversationChangeInfo> conversationChangeInfoList) {
        // Change infos convert as one list inside the runnable.
        event(handle, (h, zim) -> h.onConversationChanged(zim, ZIMCovert.getConversationChangeInfoList(conversationChangeInfoList)));
    }

    @Override
    public void onConversationTotalUnreadMessageCountUpdated(long handle, int totalUnreadMessageCount) {
        // The total unread count is passed as the int the core reports.
        event(handle, (h, zim) -> h.onConversationTotalUnreadMessageCountUpdated(zim, totalUnreadMessageCount));
    }

    @Override
    public void onConversationsAllDeleted(long handle, ZIMGenConversationsAllDeletedInfo info) {
        event(handle, (h, zim) -> h.onConversationsAllDeleted(zim, ZIMCovert.getConversationsAllDeletedInfo(info)));
    }

    @Override
    public void onPeerMessageReceived(long handle, ArrayList<ZIMGenMessage> messageList, String fromUserID) {
        // The message list is converted inside the posted runnable, so a received batch is
        // converted only if a handler is set at that moment.
        event(handle, (h, zim) -> h.onPeerMessageReceived(zim, ZIMCovert.getZIMMessageList(messageList), fromUserID));
    }

    @Override
    public void onGroupMessageReceived(long handle, ArrayList<ZIMGenMessage> messageList, String fromGroupID) {
        event(handle, (h, zim) -> h.onGroupMessageReceived(zim, ZIMCovert.getZIMMessageList(messageList), fromGroupID));
    }

    @Override
    public void onRoomMessageReceived(long handle, ArrayList<ZIMGenMessage> messageList, String fromRoomID) {
        event(handle, (h, zim) -> h.onRoomMessageReceived(zim, ZIMCovert.getZIMMessageList(messageList), fromRoomID));
    }

    @Override
    public void onBroadcastMessageReceived(long handle, ZIMGenMessage message) {
        // A broadcast is a single message converted with getZIMMessage directly rather than
        // through convert.
        event(handle, (h, zim) -> h.onBroadcastMessageReceived(zim, ZIMCovert.getZIMMessage(message)));
    }

    @Override
    public void onMessageSentStatusChanged(long handle, ArrayList<ZIMGenMessageSentStatusChangeInfo> messageSentStatusChangeInfoList) {
        // Sent-status changes arrive as a list converted by getMessageSentStatusChangeInfos.
        event(handle, (h, zim) -> h.onMessageSentStatusChanged(zim, ZIMCovert.getMessageSentStatusChangeInfos(messageSentStatusChangeInfoList)));
    }

    /** The revoked messages convert to ZIMRevokeMessage (their type is revoke). */
    @Override
    public void onMessageRevokeReceived(long handle, ArrayList<ZIMGenMessage> messageList) {
        // The conversion and the cast loop run inside the runnable, after the handler check.
        event(handle, (h, zim) -> {
            ArrayList<ZIMRevokeMessage> revoked = new ArrayList<>();
            // Every element of the converted list is cast to ZIMRevokeMessage, so each one must be
            // of that class, or the cast fails on the uiHandler side.
            for (ZIMMessage message : ZIMCovert.getZIMMessageList(messageList)) {
                revoked.add((ZIMRevokeMessage) message);
            }
            // The handler receives a new list that holds the same converted objects, typed as
            // ZIMRevokeMessage.
            h.onMessageRevokeReceived(zim, revoked);
        });
    }

    @Override
    public void onMessageReceiptChanged(long handle, ArrayList<ZIMGenMessageReceiptInfo> infos) {
        // Message and conversation receipt changes share getMessageReceiptInfos and differ only in
        // the handler method they reach.
        event(handle, (h, zim) -> h.onMessageReceiptChanged(zim, ZIMCovert.getMessageReceiptInfos(infos)));
    }

    @Override
    public void onConversationMessageReceiptChanged(long handle, ArrayList<ZIMGenMessageReceiptInfo> infos) {
        event(handle, (h, zim) -> h.onConversationMessageReceiptChanged(zim, ZIMCovert.getMessageReceiptInfos(infos)));
    }

    @Override
    public void onMessageReactionsChanged(long handle, ArrayList<ZIMGenMessageReaction> reactions) {
        // Reactions convert as a list with getZIMMessageReactionList.
        event(handle, (h, zim) -> h.onMessageReactionsChanged(zim, ZIMCovert.getZIMMessageReactionList(reactions)));
    }

    @Override
    public void onMessageDeleted(long handle, ZIMGenMessageDeletedInfo deletedInfo) {
        // The deleted info is a single record converted directly.
        event(handle, (h, zim) -> h.onMessageDeleted(zim, ZIMCovert.getZIMMessageDeletedInfo(deletedInfo)));
    }

    @Override
    public void onMessageRepliedCountChanged(long handle, ArrayList<ZIMGenMessageRootRepliedCountInfo> infos) {
        // Root replied-count infos convert as a list.
        event(handle, (h, zim) -> h.onMessageRepliedCountChanged(zim, ZIMCovert.getZIMMessageRootRepliedCountInfoList(infos)));
    }

    @Override
    public void onMessageRepliedInfoChanged(long handle, ArrayList<ZIMGenMessage> messageList) {
        // Replied-info changes arrive as full messages, converted with the same list converter as
        // received messages.
        event(handle, (h, zim) -> h.onMessageRepliedInfoChanged(zim, ZIMCovert.getZIMMessageList(messageList)));
    }

    @Override
    public void onRoomStateChanged(long handle, int state, int event, String extendedData, String roomID) {
        // State and event codes map through ZIMRoomState and ZIMRoomEvent; a state code other than
        // 0, 1 or 2, such as 5, arrives as DISCONNECTED, because ZIMRoomState's lookup falls back
        // to it.
        event(handle, (h, zim) -> h.onRoomStateChanged(zim, ZIMRoomState.getZIMRoomState(state), ZIMRoomEvent.getZIMRoomEvent(event), ZIMCovert.getJsonObject(extendedData), roomID));
    }

    @Override
    public void onRoomMemberJoined(long handle, ArrayList<ZIMGenUserInfo> memberList, String roomID) {
        // Joining and leaving members convert as plain user info lists, tagged with the room ID.
        event(handle, (h, zim) -> h.onRoomMemberJoined(zim, ZIMCovert.getUserInfoList(memberList), roomID));
    }

    @Override
    public void onRoomMemberLeft(long handle, ArrayList<ZIMGenUserInfo> memberList, String roomID) {
        event(handle, (h, zim) -> h.onRoomMemberLeft(zim, ZIMCovert.getUserInfoList(memberList), roomID));
    }

    @Override
    public void onRoomAttributesUpdated(long handle, ZIMGenRoomAttributesUpdateInfo info, String roomID) {
        // A single update uses getRoomAttributesUpdateInfo; the batch event below uses the list
        // form getRoomAttributesUpdateInfos.
        event(handle, (h, zim) -> h.onRoomAttributesUpdated(zim, ZIMCovert.getRoomAttributesUpdateInfo(info), roomID));
    }

    @Override
    public void onRoomAttributesBatchUpdated(long handle, ArrayList<ZIMGenRoomAttributesUpdateInfo> infos, String roomID) {
        event(handle, (h, zim) -> h.onRoomAttributesBatchUpdated(zim, ZIMCovert.getRoomAttributesUpdateInfos(infos), roomID));
    }

    @Override
    public void onRoomMemberAttributesUpdated(long handle, ArrayList<ZIMGenRoomMemberAttributesUpdateInfo> infos, ZIMGenRoomOperatedInfo operatedInfo, String roomID) {
        // Member attribute updates pass the converted infos and a converted operator record with
        // the room ID.
        event(handle, (h, zim) -> h.onRoomMemberAttributesUpdated(zim, ZIMCovert.getRoomMemberAttributesUpdateInfos(infos), ZIMCovert.getRoomOperatedInfo(operatedInfo), roomID));
    }

    @Override
    public void onGroupStateChanged(long handle, int state, int event, ZIMGenGroupOperatedInfo operatedInfo, ZIMGenFullGroupInfo groupInfo) {
        // groupInfo is converted with getFullGroupInfo directly, without convert's null guard.
        event(handle, (h, zim) -> h.onGroupStateChanged(zim, ZIMGroupState.getZIMGroupState(state), ZIMGroupEvent.getZIMGroupEvent(event), ZIMCovert.getGroupOperatedInfo(operatedInfo), ZIMCovert.getFullGroupInfo(groupInfo)));
    }

    @Override
    public void onGroupNameUpdated(long handle, String groupName, ZIMGenGroupOperatedInfo operatedInfo, String groupID) {
        // Name, avatar and notice events each pass the new String value, the converted operator
        // info and the group ID.
        event(handle, (h, zim) -> h.onGroupNameUpdated(zim, groupName, ZIMCovert.getGroupOperatedInfo(operatedInfo), groupID));
    }

    @Override
    public void onGroupAvatarUrlUpdated(long handle, String groupAvatarUrl, ZIMGenGroupOperatedInfo operatedInfo, String groupID) {
        event(handle, (h, zim) -> h.onGroupAvatarUrlUpdated(zim, groupAvatarUrl, ZIMCovert.getGroupOperatedInfo(operatedInfo), groupID));
    }

    @Override
    public void onGroupNoticeUpdated(long handle, String groupNotice, ZIMGenGroupOperatedInfo operatedInfo, String groupID) {
        event(handle, (h, zim) -> h.onGroupNoticeUpdated(zim, groupNotice, ZIMCovert.getGroupOperatedInfo(operatedInfo), groupID));
    }

    @Override
    public void onGroupAttributesUpdated(long handle, ArrayList<ZIMGenGroupAttributesUpdateInfo> infos, ZIMGenGroupOperatedInfo operatedInfo, String groupID) {
        // Attribute updates convert as a list, together with the operator info.
        event(handle, (h, zim) -> h.onGroupAttributesUpdated(zim, ZIMCovert.getGroupAttributesUpdateInfos(infos), ZIMCovert.getGroupOperatedInfo(operatedInfo), groupID));
    }

    @Override
    public void onGroupMutedInfoUpdated(long handle, ZIMGenGroupMuteInfo muteInfo, ZIMGenGroupOperatedInfo operatedInfo, String groupID) {
        // The mute info and the operator info are both converted before they reach the handler.
        event(handle, (h, zim) -> h.onGroupMutedInfoUpdated(zim, ZIMCovert.getGroupMuteInfo(muteInfo), ZIMCovert.getGroupOperatedInfo(operatedInfo), groupID));
    }

    @Override
    public void onGroupVerifyInfoUpdated(long handle, ZIMGenGroupVerifyInfo verifyInfo, ZIMGenGroupOperatedInfo operatedInfo, String groupID) {
        // The verify info converts with getZIMGroupVerifyInfo.
        event(handle, (h, zim) -> h.onGroupVerifyInfoUpdated(zim, ZIMCovert.getZIMGroupVerifyInfo(verifyInfo), ZIMCovert.getGroupOperatedInfo(operatedInfo), groupID));
    }

    @Override
    public void onGroupMemberStateChanged(long handle, int state, int event, ArrayList<ZIMGenGroupMemberInfo> userList, ZIMGenGroupOperatedInfo operatedInfo, String groupID) {
        // Member state and event codes map through their enums, and the affected members arrive as
        // one converted list.
        event(handle, (h, zim) -> h.onGroupMemberStateChanged(zim, ZIMGroupMemberState.getZIMGroupMemberState(state), ZIMGroupMemberEvent.getZIMGroupMemberEvent(event), ZIMCovert.getGroupMemberInfos(userList), ZIMCovert.getGroupOperatedInfo(operatedInfo), groupID));
    }

    @Override
    public void onGroupMemberInfoUpdated(long handle, ArrayList<ZIMGenGroupMemberInfo> userList, ZIMGenGroupOperatedInfo operatedInfo, String groupID) {
        // Member info updates convert the member list and the operator info, without any state
        // code.
        event(handle, (h, zim) -> h.onGroupMemberInfoUpdated(zim, ZIMCovert.getGroupMemberInfos(userList), ZIMCovert.getGroupOperatedInfo(operatedInfo), groupID));
    }

    @Override
    public void onGroupApplicationListChanged(long handle, ArrayList<ZIMGenGroupApplicationInfo> applicationList, int action) {
        // action maps through ZIMGroupApplicationListChangeAction, and the list uses the same
        // converter as the application list query.
        event(handle, (h, zim) -> h.onGroupApplicationListChanged(zim, ZIMCovert.getZIMGenGroupApplicationInfoArrayList(applicationList), ZIMGroupApplicationListChangeAction.getZIMGroupApplicationListChangeAction(action)));
    }

    @Override
    public void onGroupApplicationUpdated(long handle, ArrayList<ZIMGenGroupApplicationInfo> applicationList) {
        // Application updates carry no action, only the converted list.
        event(handle, (h, zim) -> h.onGroupApplicationUpdated(zim, ZIMCovert.getZIMGenGroupApplicationInfoArrayList(applicationList)));
    }

    @Override
    public void onCallInvitationCreated(long handle, ZIMGenCallInvitationCreatedInfo info, String callID) {
        // Each call event converts its own info type with a matching ZIMCovert function and passes
        // the callID as is.
        event(handle, (h, zim) -> h.onCallInvitationCreated(zim, ZIMCovert.getCallInvitationCreatedInfo(info), callID));
    }

    @Override
    public void onCallInvitationReceived(long handle, ZIMGenCallInvitationReceivedInfo info, String callID) {
        event(handle, (h, zim) -> h.onCallInvitationReceived(zim, ZIMCovert.getCallInvitationReceivedInfo(info), callID));
    }

    @Override
    public void onCallInvitationCancelled(long handle, ZIMGenCallInvitationCancelledInfo info, String callID) {
        // Cancelled info converts with getCallInvitationCancelInfo.
        event(handle, (h, zim) -> h.onCallInvitationCancelled(zim, ZIMCovert.getCallInvitationCancelInfo(info), callID));
    }

    @Override
    public void onCallInvitationAccepted(long handle, ZIMGenCallInvitationAcceptedInfo info, String callID) {
        event(handle, (h, zim) -> h.onCallInvitationAccepted(zim, ZIMCovert.getCallInvitationAcceptedInfo(info), callID));
    }

    @Override
    public void onCallInvitationRejected(long handle, ZIMGenCallInvitationRejectedInfo info, String callID) {
        event(handle, (h, zim) -> h.onCallInvitationRejected(zim, ZIMCovert.getCallInvitationRejectedInfo(info), callID));
    }

    @Override
    public void onCallInvitationTimeout(long handle, ZIMGenCallInvitationTimeoutInfo info, String callID) {
        // Timeout info converts with getCallInvitationTimeoutInfo and is delivered like the other
        // call events.
        event(handle, (h, zim) -> h.onCallInvitationTimeout(zim, ZIMCovert.getCallInvitationTimeoutInfo(info), callID));
    }

    @Override
    public void onCallInvitationEnded(long handle, ZIMGenCallInvitationEndedInfo info, String callID) {
        event(handle, (h, zim) -> h.onCallInvitationEnded(zim, ZIMCovert.getCallInvitationEndedInfo(info), callID));
    }

    @Override
    public void onCallUserStateChanged(long handle, ZIMGenCallUserStateChangeInfo info, String callID) {
        // User state changes in a call use getCallUserStateChangedInfo.
        event(handle, (h, zim) -> h.onCallUserStateChanged(zim, ZIMCovert.getCallUserStateChangedInfo(info), callID));
    }

    @Override
    public void onFriendListChanged(long handle, ArrayList<ZIMGenFriendInfo> friendInfoList, int action) {
        // The int action maps with ZIMFriendListChangeAction, and the friends convert with
        // getZIMFriendInfoArrayList.
        event(handle, (h, zim) -> h.onFriendListChanged(zim, ZIMCovert.getZIMFriendInfoArrayList(friendInfoList), ZIMFriendListChangeAction.getZIMFriendListChangeAction(action)));
    }

    @Override
    public void onFriendInfoUpdated(long handle, ArrayList<ZIMGenFriendInfo> friendInfoList) {
        // Friend info updates carry no action code.
        event(handle, (h, zim) -> h.onFriendInfoUpdated(zim, ZIMCovert.getZIMFriendInfoArrayList(friendInfoList)));
    }

    @Override
    public void onFriendApplicationListChanged(long handle, ArrayList<ZIMGenFriendApplicationInfo> applicationList, int action) {
        // Application list changes map their action through ZIMFriendApplicationListChangeAction.
        event(handle, (h, zim) -> h.onFriendApplicationListChanged(zim, ZIMCovert.getZIMGenFriendApplicationInfoArrayList(applicationList), ZIMFriendApplicationListChangeAction.getZIMFriendApplicationListChangeAction(action)));
    }

    @Override
    public void onFriendApplicationUpdated(long handle, ArrayList<ZIMGenFriendApplicationInfo> applicationList) {
        // Application updates carry the converted list only.
        event(handle, (h, zim) -> h.onFriendApplicationUpdated(zim, ZIMCovert.getZIMGenFriendApplicationInfoArrayList(applicationList)));
    }

    @Override
    public void onBlacklistChanged(long handle, ArrayList<ZIMGenUserInfo> userList, int action) {
        // The int action goes through ZIMBlacklistChangeAction.getZIMFriendListChangeAction, and
        // the users convert with getUserInfoList, as in the blacklist query.
        event(handle, (h, zim) -> h.onBlacklistChanged(zim, ZIMCovert.getUserInfoList(userList), ZIMBlacklistChangeAction.getZIMFriendListChangeAction(action)));
    }
}

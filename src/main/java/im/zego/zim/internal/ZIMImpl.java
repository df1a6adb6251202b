/*
 * Adapts the abstract ZIM API onto a native library reached through the static ZIMGenMethodFacade.
 * Each instance wraps a native handle obtained from create. Almost every asynchronous method takes
 * a fresh number from genSeq, stores the caller's callback under it in a per-operation HashMap (or
 * in commonCallbacks), converts its arguments with ZIMCovert or an enum's value(), and passes the
 * handle plus that number to the facade. Nothing in this class invokes the stored callbacks. Code
 * that handles native results can reach an instance through getInstance or getZIMInstance, and the
 * callback through the public map keyed by the same number. createZIM must succeed before any
 * instance method is used, and destroy unregisters the handle.
 */
package im.zego.zim.internal;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import im.zego.zim.ZIM;
import im.zego.zim.callback.ZIMBlacklistCheckedCallback;
import im.zego.zim.callback.ZIMBlacklistQueriedCallback;
import im.zego.zim.callback.ZIMBlacklistUsersAddedCallback;
import im.zego.zim.callback.ZIMBlacklistUsersRemovedCallback;
import im.zego.zim.callback.ZIMCallAcceptanceSentCallback;
import im.zego.zim.callback.ZIMCallCancelSentCallback;
import im.zego.zim.callback.ZIMCallEndSentCallback;
import im.zego.zim.callback.ZIMCallInvitationListQueriedCallback;
import im.zego.zim.callback.ZIMCallInvitationSentCallback;
import im.zego.zim.callback.ZIMCallJoinSentCallback;
import im.zego.zim.callback.ZIMCallQuitSentCallback;
import im.zego.zim.callback.ZIMCallRejectionSentCallback;
import im.zego.zim.callback.ZIMCallingInvitationSentCallback;
import im.zego.zim.callback.ZIMCombineMessageDetailQueriedCallback;
import im.zego.zim.callback.ZIMConversationDeletedCallback;
import im.zego.zim.callback.ZIMConversationDraftSetCallback;
import im.zego.zim.callback.ZIMConversationListQueriedCallback;
import im.zego.zim.callback.ZIMConversationMarkSetCallback;
import im.zego.zim.callback.ZIMConversationMessageReceiptReadSentCallback;
import im.zego.zim.callback.ZIMConversationMessagesAllDeletedCallback;
import im.zego.zim.callback.ZIMConversationNotificationStatusSetCallback;
import im.zego.zim.callback.ZIMConversationPinnedListQueriedCallback;
import im.zego.zim.callback.ZIMConversationPinnedStateUpdatedCallback;
import im.zego.zim.callback.ZIMConversationQueriedCallback;
import im.zego.zim.callback.ZIMConversationTotalUnreadMessageCountClearedCallback;
import im.zego.zim.callback.ZIMConversationTotalUnreadMessageCountQueriedCallback;
import im.zego.zim.callback.ZIMConversationUnreadMessageCountClearedCallback;
import im.zego.zim.callback.ZIMConversationsAllDeletedCallback;
import im.zego.zim.callback.ZIMConversationsSearchedCallback;
import im.zego.zim.callback.ZIMEventHandler;
import im.zego.zim.callback.ZIMFileCacheClearedCallback;
import im.zego.zim.callback.ZIMFileCacheQueriedCallback;
import im.zego.zim.callback.ZIMFriendAddedCallback;
import im.zego.zim.callback.ZIMFriendAliasUpdatedCallback;
import im.zego.zim.callback.ZIMFriendApplicationAcceptedCallback;
import im.zego.zim.callback.ZIMFriendApplicationListQueriedCallback;
import im.zego.zim.callback.ZIMFriendApplicationRejectedCallback;
import im.zego.zim.callback.ZIMFriendApplicationSentCallback;
import im.zego.zim.callback.ZIMFriendAttributesUpdatedCallback;
import im.zego.zim.callback.ZIMFriendListQueriedCallback;
import im.zego.zim.callback.ZIMFriendsDeletedCallback;
import im.zego.zim.callback.ZIMFriendsInfoQueriedCallback;
import im.zego.zim.callback.ZIMFriendsRelationCheckedCallback;
import im.zego.zim.callback.ZIMFriendsSearchedCallback;
import im.zego.zim.callback.ZIMGroupApplicationListQueriedCallback;
import im.zego.zim.callback.ZIMGroupAttributesOperatedCallback;
import im.zego.zim.callback.ZIMGroupAttributesQueriedCallback;
import im.zego.zim.callback.ZIMGroupAvatarUrlUpdatedCallback;
import im.zego.zim.callback.ZIMGroupBeInviteModeUpdatedCallback;
import im.zego.zim.callback.ZIMGroupCreatedCallback;
import im.zego.zim.callback.ZIMGroupDismissedCallback;
import im.zego.zim.callback.ZIMGroupInfoQueriedCallback;
import im.zego.zim.callback.ZIMGroupInviteApplicationAcceptedCallback;
import im.zego.zim.callback.ZIMGroupInviteApplicationRejectedCallback;
import im.zego.zim.callback.ZIMGroupInviteApplicationsSentCallback;
import im.zego.zim.callback.ZIMGroupInviteModeUpdatedCallback;
import im.zego.zim.callback.ZIMGroupJoinApplicationAcceptedCallback;
import im.zego.zim.callback.ZIMGroupJoinApplicationRejectedCallback;
import im.zego.zim.callback.ZIMGroupJoinApplicationSentCallback;
import im.zego.zim.callback.ZIMGroupJoinModeUpdatedCallback;
import im.zego.zim.callback.ZIMGroupJoinedCallback;
import im.zego.zim.callback.ZIMGroupLeftCallback;
import im.zego.zim.callback.ZIMGroupListQueriedCallback;
import im.zego.zim.callback.ZIMGroupMemberCountQueriedCallback;
import im.zego.zim.callback.ZIMGroupMemberInfoQueriedCallback;
import im.zego.zim.callback.ZIMGroupMemberKickedCallback;
import im.zego.zim.callback.ZIMGroupMemberListQueriedCallback;
import im.zego.zim.callback.ZIMGroupMemberMutedListQueriedCallback;
import im.zego.zim.callback.ZIMGroupMemberNicknameUpdatedCallback;
import im.zego.zim.callback.ZIMGroupMemberRoleUpdatedCallback;
import im.zego.zim.callback.ZIMGroupMembersMutedCallback;
import im.zego.zim.callback.ZIMGroupMembersSearchedCallback;
import im.zego.zim.callback.ZIMGroupMessageReceiptMemberListQueriedCallback;
import im.zego.zim.callback.ZIMGroupMutedCallback;
import im.zego.zim.callback.ZIMGroupNameUpdatedCallback;
import im.zego.zim.callback.ZIMGroupNoticeUpdatedCallback;
import im.zego.zim.callback.ZIMGroupOwnerTransferredCallback;
import im.zego.zim.callback.ZIMGroupUsersInvitedCallback;
import im.zego.zim.callback.ZIMGroupsSearchedCallback;
import im.zego.zim.callback.ZIMLogUploadedCallback;
import im.zego.zim.callback.ZIMLoggedInCallback;
import im.zego.zim.callback.ZIMMediaDownloadedCallback;
import im.zego.zim.callback.ZIMMediaMessageSentCallback;
import im.zego.zim.callback.ZIMMessageDeletedCallback;
import im.zego.zim.callback.ZIMMessageExportedCallback;
import im.zego.zim.callback.ZIMMessageImportedCallback;
import im.zego.zim.callback.ZIMMessageInsertedCallback;
import im.zego.zim.callback.ZIMMessageLocalExtendedDataUpdatedCallback;
import im.zego.zim.callback.ZIMMessageQueriedCallback;
import im.zego.zim.callback.ZIMMessageReactionAddedCallback;
import im.zego.zim.callback.ZIMMessageReactionDeletedCallback;
import im.zego.zim.callback.ZIMMessageReactionUserListQueriedCallback;
import im.zego.zim.callback.ZIMMessageReceiptsInfoQueriedCallback;
import im.zego.zim.callback.ZIMMessageReceiptsReadSentCallback;
import im.zego.zim.callback.ZIMMessageRepliedListQueriedCallback;
import im.zego.zim.callback.ZIMMessageRevokedCallback;
import im.zego.zim.callback.ZIMMessageSentCallback;
import im.zego.zim.callback.ZIMMessageSentFullCallback;
import im.zego.zim.callback.ZIMMessagesGlobalSearchedCallback;
import im.zego.zim.callback.ZIMMessagesSearchedCallback;
import im.zego.zim.callback.ZIMRoomAllLeftCallback;
import im.zego.zim.callback.ZIMRoomAttributesBatchOperatedCallback;
import im.zego.zim.callback.ZIMRoomAttributesOperatedCallback;
import im.zego.zim.callback.ZIMRoomAttributesQueriedCallback;
import im.zego.zim.callback.ZIMRoomCreatedCallback;
import im.zego.zim.callback.ZIMRoomEnteredCallback;
import im.zego.zim.callback.ZIMRoomJoinedCallback;
import im.zego.zim.callback.ZIMRoomLeftCallback;
import im.zego.zim.callback.ZIMRoomMemberAttributesListQueriedCallback;
import im.zego.zim.callback.ZIMRoomMemberQueriedCallback;
import im.zego.zim.callback.ZIMRoomMembersAttributesOperatedCallback;
import im.zego.zim.callback.ZIMRoomMembersAttributesQueriedCallback;
import im.zego.zim.callback.ZIMRoomMembersQueriedCallback;
import im.zego.zim.callback.ZIMRoomOnlineMemberCountQueriedCallback;
import im.zego.zim.callback.ZIMSelfUserInfoQueriedCallback;
import im.zego.zim.callback.ZIMTokenRenewedCallback;
import im.zego.zim.callback.ZIMUserAvatarUrlUpdatedCallback;
import im.zego.zim.callback.ZIMUserExtendedDataUpdatedCallback;
import im.zego.zim.callback.ZIMUserNameUpdatedCallback;
import im.zego.zim.callback.ZIMUserOfflinePushRuleUpdatedCallback;
import im.zego.zim.callback.ZIMUsersInfoQueriedCallback;
import im.zego.zim.entity.ZIMAppConfig;
import im.zego.zim.entity.ZIMBlacklistQueryConfig;
import im.zego.zim.entity.ZIMCacheConfig;
import im.zego.zim.entity.ZIMCallAcceptConfig;
import im.zego.zim.entity.ZIMCallCancelConfig;
import im.zego.zim.entity.ZIMCallEndConfig;
import im.zego.zim.entity.ZIMCallInvitationQueryConfig;
import im.zego.zim.entity.ZIMCallInviteConfig;
import im.zego.zim.entity.ZIMCallJoinConfig;
import im.zego.zim.entity.ZIMCallQuitConfig;
import im.zego.zim.entity.ZIMCallRejectConfig;
import im.zego.zim.entity.ZIMCallingInviteConfig;
import im.zego.zim.entity.ZIMCombineMessage;
import im.zego.zim.entity.ZIMConversationBaseInfo;
import im.zego.zim.entity.ZIMConversationDeleteConfig;
import im.zego.zim.entity.ZIMConversationFilterOption;
import im.zego.zim.entity.ZIMConversationQueryConfig;
import im.zego.zim.entity.ZIMConversationSearchConfig;
import im.zego.zim.entity.ZIMConversationTotalUnreadMessageCountQueryConfig;
import im.zego.zim.entity.ZIMFileCacheClearConfig;
import im.zego.zim.entity.ZIMFileCacheQueryConfig;
import im.zego.zim.entity.ZIMFriendAddConfig;
import im.zego.zim.entity.ZIMFriendApplicationAcceptConfig;
import im.zego.zim.entity.ZIMFriendApplicationListQueryConfig;
import im.zego.zim.entity.ZIMFriendApplicationRejectConfig;
import im.zego.zim.entity.ZIMFriendApplicationSendConfig;
import im.zego.zim.entity.ZIMFriendDeleteConfig;
import im.zego.zim.entity.ZIMFriendListQueryConfig;
import im.zego.zim.entity.ZIMFriendRelationCheckConfig;
import im.zego.zim.entity.ZIMFriendSearchConfig;
import im.zego.zim.entity.ZIMGroupAdvancedConfig;
import im.zego.zim.entity.ZIMGroupApplicationListQueryConfig;
import im.zego.zim.entity.ZIMGroupInfo;
import im.zego.zim.entity.ZIMGroupInviteApplicationAcceptConfig;
import im.zego.zim.entity.ZIMGroupInviteApplicationRejectConfig;
import im.zego.zim.entity.ZIMGroupInviteApplicationSendConfig;
import im.zego.zim.entity.ZIMGroupJoinApplicationAcceptConfig;
import im.zego.zim.entity.ZIMGroupJoinApplicationRejectConfig;
import im.zego.zim.entity.ZIMGroupJoinApplicationSendConfig;
import im.zego.zim.entity.ZIMGroupMemberMuteConfig;
import im.zego.zim.entity.ZIMGroupMemberMutedListQueryConfig;
import im.zego.zim.entity.ZIMGroupMemberQueryConfig;
import im.zego.zim.entity.ZIMGroupMemberSearchConfig;
import im.zego.zim.entity.ZIMGroupMessageReceiptMemberQueryConfig;
import im.zego.zim.entity.ZIMGroupMuteConfig;
import im.zego.zim.entity.ZIMGroupSearchConfig;
import im.zego.zim.entity.ZIMLogConfig;
import im.zego.zim.entity.ZIMLoginConfig;
import im.zego.zim.entity.ZIMMediaMessage;
import im.zego.zim.entity.ZIMMessage;
import im.zego.zim.entity.ZIMMessageDeleteConfig;
import im.zego.zim.entity.ZIMMessageExportConfig;
import im.zego.zim.entity.ZIMMessageImportConfig;
import im.zego.zim.entity.ZIMMessageQueryConfig;
import im.zego.zim.entity.ZIMMessageReactionUserQueryConfig;
import im.zego.zim.entity.ZIMMessageRepliedListQueryConfig;
import im.zego.zim.entity.ZIMMessageRevokeConfig;
import im.zego.zim.entity.ZIMMessageSearchConfig;
import im.zego.zim.entity.ZIMMessageSendConfig;
import im.zego.zim.entity.ZIMRoomAdvancedConfig;
import im.zego.zim.entity.ZIMRoomAttributesBatchOperationConfig;
import im.zego.zim.entity.ZIMRoomAttributesDeleteConfig;
import im.zego.zim.entity.ZIMRoomAttributesSetConfig;
import im.zego.zim.entity.ZIMRoomInfo;
import im.zego.zim.entity.ZIMRoomMemberAttributesQueryConfig;
import im.zego.zim.entity.ZIMRoomMemberAttributesSetConfig;
import im.zego.zim.entity.ZIMRoomMemberQueryConfig;
import im.zego.zim.entity.ZIMUserInfo;
import im.zego.zim.entity.ZIMUserOfflinePushRule;
import im.zego.zim.entity.ZIMUsersInfoQueryConfig;
import im.zego.zim.enums.ZIMConversationNotificationStatus;
import im.zego.zim.enums.ZIMConversationType;
import im.zego.zim.enums.ZIMGeofencingType;
import im.zego.zim.enums.ZIMGroupBeInviteMode;
import im.zego.zim.enums.ZIMGroupInviteMode;
import im.zego.zim.enums.ZIMGroupJoinMode;
import im.zego.zim.enums.ZIMMediaFileType;
import im.zego.zim.internal.generated.ZIMBridge;
import im.zego.zim.internal.generated.ZIMCovert;
import im.zego.zim.internal.generated.ZIMGenMethodFacade;
import im.zego.zim.internal.util.ZIMLogUtil;
import im.zego.zim.internal.util.ZIMSysUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Final, with only a private constructor, which is called from createZIM alone. So every instance
 * that exists came through createZIM's checks and was registered in zimHandleMap.
 */
public final class ZIMImpl extends ZIM {

    /**
     * Shared by all instances and by the static lookups. The constructor adds an entry for its
     * handle and destroy removes it, so an entry exists only between those two calls.
     * ConcurrentHashMap lets lookups from other threads run alongside registration without extra
     * locking.
     */
    private static final ConcurrentHashMap<Long, ZIMImpl> zimHandleMap = new ConcurrentHashMap<>();
    /**
     * Handler bound to the main thread's Looper, created during class initialization and public so
     * other code can post work to the main thread. Static initializers run in source order, so
     * this field and zimHandleMap exist before the static block below tries to load the native
     * library.
     */
    public static final Handler uiHandler = new Handler(Looper.getMainLooper());
    /**
     * Native handle returned by create. createZIM constructs an instance only when the handle is
     * nonzero. It is the first argument to every instance-level facade call and this instance's
     * key in zimHandleMap.
     */
    private final long handle;
    /**
     * The context given to createZIM, kept as passed. createZIM has already rejected null before
     * the constructor runs.
     */
    public final Context context;
    /**
     * Created once per instance in the constructor and handed to ZIMGenMethodFacade.setCallbacks.
     * It is public and not final, but nothing here registers a replacement with the facade if
     * other code assigns a new bridge.
     */
    public ZIMBridge zimBridge;
    /**
     * Counter behind genSeq. Each instance has its own, so numbers are unique only within one
     * instance. That is enough, because every callback map is also an instance field.
     */
    private AtomicInteger sequence = new AtomicInteger(0);

    static {
        // Runs once, when the class is first initialized, so it completes before createZIM can
        // reach the native create. It reads ZIM.externalSoPath and ZIM.context at that moment, so
        // both must be set before this class is first touched for a custom library path to take
        // effect.
        try {
            String externalSoPath = ZIM.externalSoPath;
            // A custom path is used only when a context is also available, since
            // ZIMSysUtil.loadSpecialLibrary needs both. With a path but no context, the default
            // library is loaded, exactly as when no path is set.
            if (externalSoPath != null) {
                Application context = ZIM.context;
                if (context != null) {
                    // Loads from the external path using the application context. This replaces
                    // the default System.loadLibrary call and is not made in addition to it.
                    ZIMSysUtil.loadSpecialLibrary(externalSoPath, context);
                } else {
                    System.loadLibrary("ZIM");
                }
            } else {
                System.loadLibrary("ZIM");
            }
        } catch (UnsatisfiedLinkError e) {
            // Only UnsatisfiedLinkError is caught, and it is logged rather than rethrown, so class
            // initialization still finishes without the library. Other exceptions thrown while
            // loading are not caught; in a static initializer they surface as
            // ExceptionInInitializerError.
            Log.e("ZIM", "Load ZIM native library failed!", e);
        }
    }

    /**
     * Field initializers, including every callback map below, run before this body. So all of the
     * instance's state is in place by the time the last statement publishes it.
     */
    private ZIMImpl(long handle, Context context) {
        this.handle = handle;
        this.context = context;

        // Each instance gets its own bridge, stored before registration so the field and the
        // facade refer to the same object.
        this.zimBridge = new ZIMBridge();
        // setCallbacks is static and takes no handle. Constructing a second instance therefore
        // calls it again, this time with that instance's bridge.
        ZIMGenMethodFacade.setCallbacks(zimBridge);
        // Publishing comes last, after handle, context and bridge are assigned. A
        // ConcurrentHashMap put happens-before a later get of the same key, so a thread that finds
        // the instance here also sees those fields.
        zimHandleMap.put(handle, this);
    }

    /**
     * Builds an instance after three checks in fixed order: the native version must equal the
     * constant below, the context must be non-null, and a null appConfig is replaced by a default
     * one. If create reports a zero handle, the method returns null instead of throwing.
     */
    public static ZIM createZIM(ZIMAppConfig appConfig, Context context) {
        // getVersion is static and needs no handle, so the version check can run first. A
        // mismatched library is therefore reported even when the other arguments are also invalid.
        String versionInNative = getVersion();
        // Exact string equality. Any difference at all from this constant throws before create is
        // reached, so no instance is ever built over a native library that reports another
        // version.
        if (!"2.17.1.2819".equals(versionInNative)) {
            throw new RuntimeException("[ZEGO] The version of SDK jar and native shared library (.so) does not match!");
        }
        // Checked after the version test. A null context throws RuntimeException rather than
        // producing a null result.
        if (context == null) {
            throw new RuntimeException("[ZEGO] Android application context not set!");
        }
        // A null appConfig is replaced, not rejected. create then receives whatever appID and
        // appSign ZIMAppConfig's no-argument constructor leaves in place.
        if (appConfig == null) {
            appConfig = new ZIMAppConfig();
        }
        // ZIMLogUtil gets the context before create runs, so it is set even when create fails and
        // this method returns null.
        ZIMLogUtil.setContext(context);
        // The native call receives appID and appSign as separate values rather than the config
        // object.
        long handle = create(appConfig.appID, appConfig.appSign, context);
        // Zero means create failed. Only a nonzero handle is wrapped, so zero never becomes a key
        // in zimHandleMap and never reaches an instance method.
        if (handle != 0) {
            return new ZIMImpl(handle, context);
        }
        // Callers must check for null. On this path no ZIMBridge is created and setCallbacks is
        // not called.
        return null;
    }

    /**
     * Public and native. Calling it directly skips the version and context checks and the wrapping
     * and registration that createZIM performs, so the returned handle would have no instance in
     * zimHandleMap.
     */
    public static native long create(long appID, String appSign, Context context);

    /**
     * incrementAndGet on a counter that starts at 0, so the first call returns 1, the second 2,
     * and so on. Being atomic, two threads calling at once never receive the same number. After
     * Integer.MAX_VALUE (2147483647) the next call wraps to Integer.MIN_VALUE (-2147483648) and
     * the values keep rising from there.
     */
    private int genSeq() {
        return sequence.incrementAndGet();
    }

    /**
     * Returns null for a handle that was never registered or has since been passed to destroy. A
     * handle of 0 is never found, because createZIM does not register it.
     */
    public static ZIMImpl getInstance(long handle) {
            return zimHandleMap.get(handle);
    }

    /**
     * Untyped map shared by queryHistoryMessage, queryMessages and all the group application
     * methods (join and invite send, accept, reject, and list query). The value's type depends on
     * which method stored it, so code reading an entry must know which callback interface to cast
     * it to.
     */
    public final HashMap<Integer, Object> commonCallbacks = new HashMap<>();
    /**
     * Holds the caller's own ZIMMessage object under the same number as its callback, so result
     * handling can reach that exact object. The send methods, replyMessage and
     * insertMessageToLocalDB add an entry only for a message whose messageID and localMessageID
     * are both 0. downloadMediaFile and updateMessageLocalExtendedData add one on every call.
     */
    public final HashMap<Integer, ZIMMessage> messageObjMap = new HashMap<>();
    /**
     * Each map from here down pairs one operation with its callback type. Entries are keyed by the
     * genSeq number of the call that stored them. The maps are public so code outside this class
     * can take the callback for a finished call.
     */
    public final HashMap<Integer, ZIMLogUploadedCallback>                    logUploadedCallbacks                = new HashMap<Integer, ZIMLogUploadedCallback>();
    /**
     * Filled by all three login overloads, which differ only in how the login config is built.
     */
    public final HashMap<Integer, ZIMLoggedInCallback>                       loggedInCallbacks                   = new HashMap<Integer, ZIMLoggedInCallback>();
    public final HashMap<Integer, ZIMTokenRenewedCallback>                   tokenRenewedCallbacks               = new HashMap<Integer, ZIMTokenRenewedCallback>();
    public final HashMap<Integer, ZIMUserNameUpdatedCallback>                userNameUpdatedCallbacks            = new HashMap<Integer, ZIMUserNameUpdatedCallback>();
    public final HashMap<Integer, ZIMUserAvatarUrlUpdatedCallback>           userAvatarUpdatedCallbacks          = new HashMap<Integer, ZIMUserAvatarUrlUpdatedCallback>();
    public final HashMap<Integer, ZIMUserExtendedDataUpdatedCallback>        userExtendedDataUpdatedCallbacks    = new HashMap<Integer, ZIMUserExtendedDataUpdatedCallback>();
    public final HashMap<Integer, ZIMUserOfflinePushRuleUpdatedCallback>        userOfflinePushRuleInfoUpdatedCallbacks    = new HashMap<Integer, ZIMUserOfflinePushRuleUpdatedCallback>();
    public final HashMap<Integer, ZIMSelfUserInfoQueriedCallback>            selfUserInfoQueriedCallbacks = new HashMap<Integer, ZIMSelfUserInfoQueriedCallback>();
    public final HashMap<Integer, ZIMUsersInfoQueriedCallback>               usersInfoQueriedCallbacks = new HashMap<Integer, ZIMUsersInfoQueriedCallback>();
    public final HashMap<Integer, ZIMMessageQueriedCallback>                 messageQueriedCallbacks   = new HashMap<Integer, ZIMMessageQueriedCallback>();
    public final HashMap<Integer, ZIMMessagesGlobalSearchedCallback>         messageGlobalSearchCallbacks = new HashMap<Integer, ZIMMessagesGlobalSearchedCallback>();
    public final HashMap<Integer, ZIMMessagesSearchedCallback>               messageSearchCallbacks = new HashMap<Integer, ZIMMessagesSearchedCallback>();
    public final HashMap<Integer, ZIMConversationsSearchedCallback>           conversationsSearchedCallbacks = new HashMap<Integer, ZIMConversationsSearchedCallback>();
    public final HashMap<Integer, ZIMMessageLocalExtendedDataUpdatedCallback> messageLocalExtendedDataUpdatedCallbacks = new HashMap<Integer, ZIMMessageLocalExtendedDataUpdatedCallback>();
    /**
     * Shared by sendMessage, sendGroupMessage, sendPeerMessage and sendRoomMessage, which all take
     * ZIMMessageSentCallback. replyMessage and sendMediaMessage each use their own map, because
     * their callback types differ.
     */
    public final HashMap<Integer, ZIMMessageSentCallback>                    messageSentCallbacks     = new HashMap<Integer, ZIMMessageSentCallback>();
    public final HashMap<Integer, ZIMMediaMessageSentCallback>               mediaMessageSentCallbacks= new HashMap<Integer, ZIMMediaMessageSentCallback>();
    public final HashMap<Integer, ZIMMediaDownloadedCallback>                mediaDownloadedCallbacks = new HashMap<Integer, ZIMMediaDownloadedCallback>();
    /**
     * Shared by both createRoom overloads.
     */
    public final HashMap<Integer, ZIMRoomCreatedCallback>                    roomCreatedCallbacks                        = new HashMap<Integer, ZIMRoomCreatedCallback>();
    public final HashMap<Integer, ZIMRoomJoinedCallback>                     roomJoinedCallbacks                         = new HashMap<Integer, ZIMRoomJoinedCallback>();
    public final HashMap<Integer, ZIMRoomEnteredCallback>                    roomEnteredCallbacks                        = new HashMap<Integer, ZIMRoomEnteredCallback>();
    public final HashMap<Integer, ZIMRoomLeftCallback>                       roomLeftCallbacks                           = new HashMap<Integer, ZIMRoomLeftCallback>();
    public final HashMap<Integer, ZIMRoomAllLeftCallback>                    allRoomLeftCallbacks                        = new HashMap<Integer, ZIMRoomAllLeftCallback>();
    public final HashMap<Integer, ZIMRoomOnlineMemberCountQueriedCallback>   onlineCountQueriedCallbacks                 = new HashMap<Integer, ZIMRoomOnlineMemberCountQueriedCallback>();
    public final HashMap<Integer, ZIMRoomMemberQueriedCallback>              roomMemberQueriedCallbacks                  = new HashMap<Integer, ZIMRoomMemberQueriedCallback>();
    public final HashMap<Integer, ZIMRoomMembersQueriedCallback>             roomMembersQueriedCallbacks                 = new HashMap<Integer, ZIMRoomMembersQueriedCallback>();
    /**
     * Shared by deleteAllMessage and deleteMessages.
     */
    public final HashMap<Integer, ZIMMessageDeletedCallback>                 messageDeletedCallbacks                     = new HashMap<Integer, ZIMMessageDeletedCallback>();
    public final HashMap<Integer, ZIMConversationMessagesAllDeletedCallback> conversationMessagesAllDeletedCallbacks      = new HashMap<Integer, ZIMConversationMessagesAllDeletedCallback>();
    /**
     * Shared by both queryConversationList overloads, with and without a filter option.
     */
    public final HashMap<Integer, ZIMConversationListQueriedCallback>         conversationListQueriedCallbacks = new HashMap<Integer, ZIMConversationListQueriedCallback>();
    public final HashMap<Integer, ZIMConversationQueriedCallback>             conversationQueriedCallbacks = new HashMap<Integer, ZIMConversationQueriedCallback>();
    public final HashMap<Integer, ZIMConversationPinnedListQueriedCallback>       conversationPinnedListQueriedCallbacks = new HashMap<Integer, ZIMConversationPinnedListQueriedCallback>();
    public final HashMap<Integer, ZIMConversationPinnedStateUpdatedCallback>       conversationPinnedStateUpdatedCallbacks = new HashMap<Integer, ZIMConversationPinnedStateUpdatedCallback>();
    public final HashMap<Integer, ZIMConversationDeletedCallback>            conversationDeletedCallbacks                = new HashMap<Integer, ZIMConversationDeletedCallback>();
    public final HashMap<Integer, ZIMConversationsAllDeletedCallback>        conversationsAllDeletedCallbacks            = new HashMap<Integer, ZIMConversationsAllDeletedCallback>();
    public final HashMap<Integer, ZIMConversationUnreadMessageCountClearedCallback>        conversationUnreadMessageCountClearedCallbacks            = new HashMap<Integer, ZIMConversationUnreadMessageCountClearedCallback>();
    public final HashMap<Integer, ZIMConversationTotalUnreadMessageCountClearedCallback>        conversationsAllUnreadMessageCountClearedCallbacks            = new HashMap<Integer, ZIMConversationTotalUnreadMessageCountClearedCallback>();
    public final HashMap<Integer, ZIMConversationNotificationStatusSetCallback>     conversationNotificationStatusSetCallbacks      = new HashMap<Integer, ZIMConversationNotificationStatusSetCallback>();
    /**
     * Shared by setRoomAttributes and deleteRoomAttributes. Batch results go to the map below,
     * which only endRoomAttributesBatchOperation fills.
     */
    public final HashMap<Integer, ZIMRoomAttributesOperatedCallback>         roomAttributesOperatedCallbacks = new HashMap<Integer, ZIMRoomAttributesOperatedCallback>();
    public final HashMap<Integer, ZIMRoomAttributesBatchOperatedCallback>    roomAttributesBatchOperatedCallbacks = new HashMap<Integer, ZIMRoomAttributesBatchOperatedCallback>();
    public final HashMap<Integer, ZIMRoomAttributesQueriedCallback>          roomAllAttributesQueriedCallbacks = new HashMap<Integer, ZIMRoomAttributesQueriedCallback>();
    public final HashMap<Integer, ZIMRoomMemberAttributesListQueriedCallback>          roomMemberAttributesListQueriedCallbacks = new HashMap<Integer, ZIMRoomMemberAttributesListQueriedCallback>();
    public final HashMap<Integer, ZIMRoomMembersAttributesOperatedCallback>  roomMembersAttributesOperatedCallbacks = new HashMap<Integer, ZIMRoomMembersAttributesOperatedCallback>();
    public final HashMap<Integer, ZIMRoomMembersAttributesQueriedCallback>   roomMembersAttributesQueriedCallbacks = new HashMap<Integer, ZIMRoomMembersAttributesQueriedCallback>();
    /**
     * Shared by both createGroup overloads.
     */
    public final HashMap<Integer, ZIMGroupCreatedCallback>                   groupCreatedCallbacks                       = new HashMap<Integer, ZIMGroupCreatedCallback>();
    public final HashMap<Integer, ZIMGroupDismissedCallback>                 groupDismissedCallbacks                     = new HashMap<Integer, ZIMGroupDismissedCallback>();
    public final HashMap<Integer, ZIMGroupJoinedCallback>                    groupJoinedCallbacks                        = new HashMap<Integer, ZIMGroupJoinedCallback>();
    public final HashMap<Integer, ZIMGroupLeftCallback>                      groupLeftCallbacks                          = new HashMap<Integer, ZIMGroupLeftCallback>();
    public final HashMap<Integer, ZIMGroupUsersInvitedCallback>              groupUsersInvitedCallbacks                  = new HashMap<Integer, ZIMGroupUsersInvitedCallback>();
    public final HashMap<Integer, ZIMGroupMemberKickedCallback>               groupMemberKickedoutCallbacks               = new HashMap<Integer, ZIMGroupMemberKickedCallback>();
    public final HashMap<Integer, ZIMGroupOwnerTransferredCallback>          groupOwnerTransferredCallbacks              = new HashMap<Integer, ZIMGroupOwnerTransferredCallback>();
    public final HashMap<Integer, ZIMGroupNameUpdatedCallback>               groupNameUpdatedCallbacks                   = new HashMap<Integer, ZIMGroupNameUpdatedCallback>();
    public final HashMap<Integer, ZIMGroupAvatarUrlUpdatedCallback>          groupAvatarUpdatedCallbacks                 = new HashMap<Integer, ZIMGroupAvatarUrlUpdatedCallback>();
    public final HashMap<Integer, ZIMGroupNoticeUpdatedCallback>             groupNoticeUpdatedCallbacks                 = new HashMap<Integer, ZIMGroupNoticeUpdatedCallback>();
    public final HashMap<Integer, ZIMGroupJoinModeUpdatedCallback>           groupJoinModeUpdateCallbacks                = new HashMap<Integer, ZIMGroupJoinModeUpdatedCallback>();
    public final HashMap<Integer, ZIMGroupInviteModeUpdatedCallback>         groupInviteModeUpdateCallbacks              = new HashMap<Integer, ZIMGroupInviteModeUpdatedCallback>();
    public final HashMap<Integer, ZIMGroupBeInviteModeUpdatedCallback>       groupBeInviteModeUpdateCallbacks            = new HashMap<Integer, ZIMGroupBeInviteModeUpdatedCallback>();
    public final HashMap<Integer, ZIMGroupMutedCallback>                     groupMutedCallbacks                         = new HashMap<Integer, ZIMGroupMutedCallback>();
    public final HashMap<Integer, ZIMGroupMembersMutedCallback>              groupMembersMutedCallbacks                  = new HashMap<Integer, ZIMGroupMembersMutedCallback>();
    public final HashMap<Integer, ZIMGroupMemberMutedListQueriedCallback>    groupMemberMutedListQueriedCallbacks        = new HashMap<Integer, ZIMGroupMemberMutedListQueriedCallback>();
    public final HashMap<Integer, ZIMGroupInfoQueriedCallback>               groupInfoQueriedCallbacks                   = new HashMap<Integer, ZIMGroupInfoQueriedCallback>();
    /**
     * Shared by setGroupAttributes and deleteGroupAttributes.
     */
    public final HashMap<Integer, ZIMGroupAttributesOperatedCallback>        groupAttributesOperatedCallbacks            = new HashMap<Integer, ZIMGroupAttributesOperatedCallback>();
    /**
     * Shared by queryGroupAllAttributes and queryGroupAttributes.
     */
    public final HashMap<Integer, ZIMGroupAttributesQueriedCallback>         groupAttributesQueriedCallbacks             = new HashMap<Integer, ZIMGroupAttributesQueriedCallback>();
    public final HashMap<Integer, ZIMGroupMemberRoleUpdatedCallback>         groupMemberRoleUpdatedCallbacks             = new HashMap<Integer, ZIMGroupMemberRoleUpdatedCallback>();
    public final HashMap<Integer, ZIMGroupMemberNicknameUpdatedCallback>     groupMemberNicknameUpdatedCallbacks         = new HashMap<Integer, ZIMGroupMemberNicknameUpdatedCallback>();
    public final HashMap<Integer, ZIMGroupMemberInfoQueriedCallback>         groupMemberInfoQueriedCallbacks             = new HashMap<Integer, ZIMGroupMemberInfoQueriedCallback>();
    public final HashMap<Integer, ZIMGroupListQueriedCallback>               groupListQueriedCallbacks                   = new HashMap<Integer, ZIMGroupListQueriedCallback>();
    public final HashMap<Integer, ZIMGroupMemberListQueriedCallback>         groupMemberListQueriedCallbacks             = new HashMap<Integer, ZIMGroupMemberListQueriedCallback>();
    public final HashMap<Integer, ZIMGroupMemberCountQueriedCallback>        groupMemberCountQueriedCallbacks            = new HashMap<Integer, ZIMGroupMemberCountQueriedCallback>();
    public final HashMap<Integer, ZIMCallInvitationSentCallback>              callInvitationSentCallback                  = new HashMap<Integer, ZIMCallInvitationSentCallback>();
    public final HashMap<Integer, ZIMCallingInvitationSentCallback>           callingInvitationSentCallback               = new HashMap<Integer, ZIMCallingInvitationSentCallback>();
    public final HashMap<Integer, ZIMCallJoinSentCallback>               callJoinSentCallback                    = new HashMap<Integer, ZIMCallJoinSentCallback>();
    public final HashMap<Integer, ZIMCallQuitSentCallback>               callQuitSentCallback                    = new HashMap<Integer, ZIMCallQuitSentCallback>();
    public final HashMap<Integer, ZIMCallEndSentCallback>                callEndSentCallback                     = new HashMap<Integer, ZIMCallEndSentCallback>();
    public final HashMap<Integer, ZIMCallInvitationListQueriedCallback>  callListQueriedCallback             = new HashMap<Integer, ZIMCallInvitationListQueriedCallback>();
    public final HashMap<Integer, ZIMFriendAddedCallback>                     friendAddedCallback                         = new HashMap<Integer, ZIMFriendAddedCallback>();
    public final HashMap<Integer, ZIMFriendsRelationCheckedCallback>         friendCheckedCallback                       = new HashMap<Integer, ZIMFriendsRelationCheckedCallback>();
    public final HashMap<Integer, ZIMFriendsDeletedCallback>                 friendDeletedCallback                       = new HashMap<Integer, ZIMFriendsDeletedCallback>();
    public final HashMap<Integer, ZIMFriendAliasUpdatedCallback>              friendAliasCallback                         = new HashMap<Integer, ZIMFriendAliasUpdatedCallback>();
    public final HashMap<Integer, ZIMFriendsInfoQueriedCallback>              friendQueriedCallback                       = new HashMap<Integer, ZIMFriendsInfoQueriedCallback>();
    public final HashMap<Integer, ZIMFriendApplicationRejectedCallback>      friendApplicationRejectedCallback               = new HashMap<Integer, ZIMFriendApplicationRejectedCallback>();
    public final HashMap<Integer, ZIMFriendListQueriedCallback>      friendListQueriedCallback = new HashMap<Integer, ZIMFriendListQueriedCallback>();
    public final HashMap<Integer, ZIMFriendApplicationListQueriedCallback>      friendApplicationListQueriedCallback = new HashMap<Integer, ZIMFriendApplicationListQueriedCallback>();
    public final HashMap<Integer, ZIMBlacklistUsersRemovedCallback>          blacklistUsersRemovedCallback               = new HashMap<Integer, ZIMBlacklistUsersRemovedCallback>();
    public final HashMap<Integer, ZIMBlacklistQueriedCallback>               blacklistQueriedCallback                    = new HashMap<Integer, ZIMBlacklistQueriedCallback>();
    public final HashMap<Integer, ZIMBlacklistCheckedCallback>               blacklistCheckedCallback                    = new HashMap<Integer, ZIMBlacklistCheckedCallback>();
    public final HashMap<Integer, ZIMFriendsSearchedCallback>               friendSearchedCallbackHashMap = new HashMap<Integer, ZIMFriendsSearchedCallback>();
    public final HashMap<Integer, ZIMBlacklistUsersAddedCallback>               blacklistUsersAddedCallback = new HashMap<Integer, ZIMBlacklistUsersAddedCallback>();
    public final HashMap<Integer, ZIMFriendApplicationAcceptedCallback>          friendApplicationAcceptedCallback           = new HashMap<Integer, ZIMFriendApplicationAcceptedCallback>();
    public final HashMap<Integer, ZIMFriendAttributesUpdatedCallback>          friendAttributesUpdatedCallback           = new HashMap<Integer, ZIMFriendAttributesUpdatedCallback>();
    public final HashMap<Integer, ZIMFriendApplicationSentCallback>         friendApplicationSentCallback                                = new HashMap<Integer, ZIMFriendApplicationSentCallback>();
    public final HashMap<Integer, ZIMCallCancelSentCallback>             callCancelSentCallback                             = new HashMap<Integer, ZIMCallCancelSentCallback>();
    public final HashMap<Integer, ZIMCallAcceptanceSentCallback>         callAcceptanceSentCallback                         = new HashMap<Integer, ZIMCallAcceptanceSentCallback>();
    public final HashMap<Integer, ZIMCallRejectionSentCallback>          callRejectionSentCallback                          = new HashMap<Integer, ZIMCallRejectionSentCallback>();
    public final HashMap<Integer, ZIMMessageInsertedCallback> messageInsertedCallback = new HashMap<Integer, ZIMMessageInsertedCallback>();
    public final HashMap<Integer, ZIMMessageRevokedCallback> messageRevokedCallbacks = new HashMap<Integer, ZIMMessageRevokedCallback>();
    public final HashMap<Integer, ZIMMessageReceiptsReadSentCallback>         messageReceiptsReadCallback = new HashMap<Integer, ZIMMessageReceiptsReadSentCallback>();
    public final HashMap<Integer, ZIMConversationMessageReceiptReadSentCallback>         conversationReceiptReadCallback = new HashMap<Integer, ZIMConversationMessageReceiptReadSentCallback>();
    public final HashMap<Integer, ZIMMessageImportedCallback>         messageImportedCallback = new HashMap<Integer, ZIMMessageImportedCallback>();
    public final HashMap<Integer, ZIMMessageExportedCallback>         messageExportedCallback = new HashMap<Integer, ZIMMessageExportedCallback>();
    public final HashMap<Integer, ZIMFileCacheClearedCallback>         fileCacheClearedCallback = new HashMap<Integer, ZIMFileCacheClearedCallback>();
    public final HashMap<Integer, ZIMFileCacheQueriedCallback>         fileCacheQueriedCallback = new HashMap<Integer, ZIMFileCacheQueriedCallback>();
    public final HashMap<Integer, ZIMConversationDraftSetCallback>           conversationDraftSetCallback = new HashMap<Integer, ZIMConversationDraftSetCallback>();
    public final HashMap<Integer, ZIMConversationMarkSetCallback>           conversationMarkSetCallback = new HashMap<Integer, ZIMConversationMarkSetCallback>();
    public final HashMap<Integer, ZIMConversationTotalUnreadMessageCountQueriedCallback>           conversationTotalUnreadMessageCountQueriedCallback = new HashMap<Integer, ZIMConversationTotalUnreadMessageCountQueriedCallback>();
    public final HashMap<Integer, ZIMMessageReceiptsInfoQueriedCallback>     messageReceiptsInfoQueriedCallback              = new HashMap<Integer, ZIMMessageReceiptsInfoQueriedCallback>();
    public final HashMap<Integer, ZIMMessageReactionAddedCallback>           messageReactionAddCallbackHashMap               = new HashMap<Integer, ZIMMessageReactionAddedCallback>();
    public final HashMap<Integer, ZIMMessageReactionDeletedCallback>         messageReactionDeleteCallbackHashMap            = new HashMap<Integer, ZIMMessageReactionDeletedCallback>();
    public final HashMap<Integer, ZIMCombineMessageDetailQueriedCallback> combineMessageDetailQueriedCallbackHashMap      = new HashMap<Integer, ZIMCombineMessageDetailQueriedCallback>();
    public final HashMap<Integer, ZIMMessageReactionUserListQueriedCallback> messageReactionUsersQueryCallbackHashMap       = new HashMap<Integer, ZIMMessageReactionUserListQueriedCallback>();
    /**
     * Shared by the read and unread group receipt member queries. Only the number tells the two
     * kinds of request apart.
     */
    public final HashMap<Integer, ZIMGroupMessageReceiptMemberListQueriedCallback>         groupMessageReceiptMemberListCallback             = new HashMap<Integer, ZIMGroupMessageReceiptMemberListQueriedCallback>();
    public final HashMap<Integer, ZIMGroupsSearchedCallback>         groupsSearchedCallbacks              = new HashMap<Integer, ZIMGroupsSearchedCallback>();
    public final HashMap<Integer, ZIMGroupMembersSearchedCallback>         groupMembersSearchedCallbacks              = new HashMap<Integer, ZIMGroupMembersSearchedCallback>();
    public final HashMap<Integer, ZIMMessageSentFullCallback>         sentFullCallbackHashMap              = new HashMap<Integer, ZIMMessageSentFullCallback>();
    public final HashMap<Integer, ZIMMessageRepliedListQueriedCallback>        repliedListQueriedCallbackHashMap            = new HashMap<Integer, ZIMMessageRepliedListQueriedCallback>();
    /**
     * Assigned by setEventHandler and public, so other code reads it directly. It holds whatever
     * was last stored, including null.
     */
    public ZIMEventHandler eventHandler;

    /**
     * Asks the facade for a current handle instead of taking one, then maps it back through
     * zimHandleMap.
     */
    public static ZIMImpl getZIMInstance() {
        long handle = ZIMGenMethodFacade.getInstance();
        // Zero is treated as "no instance", the same value createZIM treats as a failed create. A
        // nonzero handle that is not, or is no longer, registered also yields null, through the
        // map lookup.
        if (handle == 0) return null;
        return zimHandleMap.get(handle);
    }

    /**
     * 获取SDK版本
     *
     * @return SDK 版本号
     */
    public static String getVersion() {
        // Static and handle-free, so it works before any instance exists. createZIM relies on that
        // for its version check.
        return ZIMGenMethodFacade.getVersion();
    }

    /**{@inheritDoc} */
    @Override
    public void destroy() {
        // The instance leaves zimHandleMap before the native destroy, so from that point
        // getInstance and getZIMInstance return null for this handle. The object's own fields are
        // left unchanged.
        zimHandleMap.remove(handle);
        ZIMGenMethodFacade.destroy(handle);
    }

    /**{@inheritDoc} */
    @Override
    public void setEventHandler(ZIMEventHandler eventHandler) {
        // Only stores the reference. Nothing in this class passes it to the facade.
        this.eventHandler = eventHandler;
    }

    /**{@inheritDoc} */
    @Override
    public void setGroupAttributes(HashMap<String,String> groupAttributes,String groupID, ZIMGroupAttributesOperatedCallback callback) {
        // First example of the pattern every asynchronous method below follows: take a number,
        // store the callback under it, then call the facade with the handle and that number. The
        // callback is stored first so it is already present if the result arrives on another
        // thread before the facade call returns. Doing the steps the other way round could leave
        // such a result with no callback to find.
        int genId = genSeq();
        this.groupAttributesOperatedCallbacks.put(genId, callback);
        // Attributes and group ID go in the same order as this method's parameters. The group
        // name, avatar and notice updates below reverse their order.
        ZIMGenMethodFacade.setGroupAttributes(this.handle, groupAttributes, groupID, genId);
    }

    /**
     * Static and handle-free: it needs no instance, and key and value go to the facade unchanged.
     */
    public static void setAdvancedConfig(String key ,String value) {
        ZIMGenMethodFacade.setAdvancedConfig(key,value);
    }

    /**
     * The facade takes the type's numeric value first and the area list second, the reverse of
     * this method's parameters. A null type throws NullPointerException at value(). The boolean
     * result is returned straight from the facade.
     */
    public static boolean setGeofencingConfig(ArrayList<Integer> areaList, ZIMGeofencingType type) {
        return ZIMGenMethodFacade.setGeofencingConfig(type.value(),areaList);
    }

    /**
     * Only logPath and logSize are read from the config. A null config throws NullPointerException
     * before the facade is reached.
     */
    public static void setLogConfig(ZIMLogConfig config) {
        ZIMGenMethodFacade.setLogConfig(config.logPath, config.logSize);
    }

    /**
     * Only cachePath is read from the config. A null config throws NullPointerException here.
     */
    public static void setCacheConfig(ZIMCacheConfig config) {
        ZIMGenMethodFacade.setCacheConfig(config.cachePath);
    }

    /**
     * Like the other static setters it needs no handle, and it passes the ID unchanged.
     */
    public static void setPushID(String pushID) {
        ZIMGenMethodFacade.setPushID(pushID);
    }


    /**{@inheritDoc} */
    @Override
    public void uploadLog(
                         ZIMLogUploadedCallback callback) {
        // Sends nothing but the handle and the number, which alone ties the upload result to this
        // callback.
        int genId = genSeq();
        this.logUploadedCallbacks.put(genId, callback);
        ZIMGenMethodFacade.uploadLog(this.handle, genId);
    }

    /**{@inheritDoc} */
    @Override
    public void login(String userID, ZIMLoginConfig config, ZIMLoggedInCallback callback) {
        // The caller's config is converted by loginConfigToGenLoginConfig. The other two overloads
        // build their own ZIMLoginConfig and end in this same facade call.
        int genId = genSeq();
        this.loggedInCallbacks.put(genId, callback);
        ZIMGenMethodFacade.login(this.handle, userID, ZIMCovert.loginConfigToGenLoginConfig(config), genId);
    }

    /**{@inheritDoc} */
    @Override
    public void login(ZIMUserInfo userInfo, ZIMLoggedInCallback callback) {
        int genId = genSeq();
        this.loggedInCallbacks.put(genId, callback);
        // The config is built here instead of by the caller. Only userName is copied from
        // userInfo; userID travels as a separate argument. token is set to an empty string and
        // isOfflineLogin to false. A null userInfo throws NullPointerException when its fields are
        // read.
        ZIMLoginConfig config = new ZIMLoginConfig();
        config.userName = userInfo.userName;
        config.token = "";
        config.isOfflineLogin = false;
        ZIMGenMethodFacade.login(this.handle, userInfo.userID, ZIMCovert.loginConfigToGenLoginConfig(config), genId);
    }

    /**{@inheritDoc} */
    @Override
    public void login(ZIMUserInfo userInfo, String token, ZIMLoggedInCallback callback) {
        int genId = genSeq();
        loggedInCallbacks.put(genId, callback);
        ZIMLoginConfig config = new ZIMLoginConfig();
        config.userName = userInfo.userName;
        // The only difference from the overload above: the given token replaces the empty one. The
        // map is referenced without this., but it is the same field.
        config.token = token;
        config.isOfflineLogin = false;
        ZIMGenMethodFacade.login(this.handle,userInfo.userID, ZIMCovert.loginConfigToGenLoginConfig(config), genId);
    }

    /**{@inheritDoc} */
    @Override
    public void logout() {
        // Takes no callback and draws no number, so no map gains an entry and the counter does not
        // advance.
        ZIMGenMethodFacade.logout(this.handle);
    }

    /**{@inheritDoc} */
    @Override
    public void renewToken(String token,
                         ZIMTokenRenewedCallback callback) {
        // Only the new token string is sent; the result is matched to the callback by the number.
        int genId = genSeq();
        this.tokenRenewedCallbacks.put(genId, callback);
        ZIMGenMethodFacade.renewToken(this.handle, token, genId);
    }

    /**{@inheritDoc} */
    @Override
    public void updateUserName(String userName,
                         ZIMUserNameUpdatedCallback callback) {
        // The three profile updates starting here each have their own map. Each passes its string
        // unchanged, so no ZIMCovert step is involved.
        int genId = genSeq();
        this.userNameUpdatedCallbacks.put(genId, callback);
        ZIMGenMethodFacade.updateUserName(this.handle, userName, genId);
    }

    /**{@inheritDoc} */
    @Override
    public void updateUserAvatarUrl(String userAvatarUrl,
                         ZIMUserAvatarUrlUpdatedCallback callback) {
        int genId = genSeq();
        this.userAvatarUpdatedCallbacks.put(genId, callback);
        ZIMGenMethodFacade.updateUserAvatarUrl(this.handle, userAvatarUrl, genId);
    }

    /**{@inheritDoc} */
    @Override
    public void updateUserExtendedData(String userExtendedData,
                         ZIMUserExtendedDataUpdatedCallback callback) {
        int genId = genSeq();
        this.userExtendedDataUpdatedCallbacks.put(genId, callback);
        ZIMGenMethodFacade.updateUserExtendedData(this.handle, userExtendedData, genId);
    }

    @Override
    public void updateUserOfflinePushRule(ZIMUserOfflinePushRule offlinePushRule,
                         ZIMUserOfflinePushRuleUpdatedCallback callback) {
        int genId = genSeq();
        this.userOfflinePushRuleInfoUpdatedCallbacks.put(genId, callback);
        // Unlike the string profile updates above, the push rule object is converted with
        // getGenUserOfflinePushRule before it is sent.
        ZIMGenMethodFacade.updateUserOfflinePushRule(this.handle, ZIMCovert.getGenUserOfflinePushRule(offlinePushRule), genId);
    }

    /**{@inheritDoc} */
    @Override
    public void querySelfUserInfo(ZIMSelfUserInfoQueriedCallback callback) {
        int genId = genSeq();
        this.selfUserInfoQueriedCallbacks.put(genId, callback);
        // Needs no input besides the handle, so the number is the only link between result and
        // callback.
        ZIMGenMethodFacade.querySelfUserInfo(this.handle, genId);
    }

    /**{@inheritDoc} */
    @Override
    public void queryUsersInfo(List<String> userIDs, ZIMUsersInfoQueryConfig config, ZIMUsersInfoQueriedCallback callback) {
        int genId = genSeq();
        this.usersInfoQueriedCallbacks.put(genId, callback);
        // The ID list is converted with listToArrayList, because the parameter can be any List.
        // The query config is converted separately.
        ZIMGenMethodFacade.queryUsersInfo(this.handle, ZIMCovert.listToArrayList(userIDs), ZIMCovert.usersInfoQueryConfigToGenUsersInfoQueryConfig(config), genId);
    }

    /**{@inheritDoc} */
    @Override
    public void queryConversation(String conversationID, ZIMConversationType conversationType, ZIMConversationQueriedCallback callback) {
        int genId = genSeq();
        this.conversationQueriedCallbacks.put(genId, callback);
        // The conversation type is sent as its numeric value(). A null type throws
        // NullPointerException at that point. The same holds in every method below that calls
        // value() on an enum argument.
        ZIMGenMethodFacade.queryConversation(this.handle, conversationID, conversationType.value(), genId);
    }

    /**{@inheritDoc} */
    @Override
    public void queryConversationList(ZIMConversationQueryConfig config, ZIMConversationListQueriedCallback callback) {
        int genId = genSeq();
        this.conversationListQueriedCallbacks.put(genId, callback);
        // Calls the facade's queryConversationList with only the converted query config.
        ZIMGenMethodFacade.queryConversationList(this.handle, ZIMCovert.getGenConversationQueryConfig(config),genId);
    }

    /**{@inheritDoc} */
    @Override
    public void queryConversationList(ZIMConversationQueryConfig config, ZIMConversationFilterOption option, ZIMConversationListQueriedCallback callback) {
        int genId = genSeq();
        this.conversationListQueriedCallbacks.put(genId, callback);
        // Calls a different facade method, queryConversationListWithConfig, adding the converted
        // filter option. It still stores into the same map as the overload above.
        ZIMGenMethodFacade.queryConversationListWithConfig(this.handle, ZIMCovert.getGenConversationQueryConfig(config),ZIMCovert.getGenConversationFilterOption(option), genId);
    }

    @Override
    public void queryConversationPinnedList(ZIMConversationQueryConfig config,
                                            ZIMConversationPinnedListQueriedCallback callback) {
        int genId = genSeq();
        this.conversationPinnedListQueriedCallbacks.put(genId, callback);
        // Reuses getGenConversationQueryConfig from queryConversationList, but has a separate
        // callback map because the callback type differs.
        ZIMGenMethodFacade.queryConversationPinnedList(this.handle, ZIMCovert.getGenConversationQueryConfig(config),genId);
    }

    @Override
    public void updateConversationPinnedState(boolean state, String conversationID,
                                              ZIMConversationType conversationType,
                                            ZIMConversationPinnedStateUpdatedCallback callback) {
        int genId = genSeq();
        this.conversationPinnedStateUpdatedCallbacks.put(genId, callback);
        // The boolean state goes first, then conversationID and the type's value, matching this
        // method's parameter order.
        ZIMGenMethodFacade.updateConversationPinnedState(this.handle,state ,conversationID,conversationType.value(),genId);
    }



    /**{@inheritDoc} */
    @Override
    public void queryHistoryMessage(String conversationID, ZIMConversationType conversationType, ZIMMessageQueryConfig config, ZIMMessageQueriedCallback callback) {
        int genId = genSeq();
        // Stores into commonCallbacks, not into messageQueriedCallbacks, even though the callback
        // is a ZIMMessageQueriedCallback. Result handling must look for it in commonCallbacks, as
        // it must for queryMessages.
        this.commonCallbacks.put(genId, callback);
        ZIMGenMethodFacade.queryHistoryMessage(this.handle, conversationID, conversationType.value(), ZIMCovert.getMessageQueryConfig(config), genId);
    }

    /**{@inheritDoc} */
    @Override
    public void searchGlobalLocalMessages(ZIMMessageSearchConfig config, ZIMMessagesGlobalSearchedCallback callback) {
        int genId = genSeq();
        this.messageGlobalSearchCallbacks.put(genId, callback);
        // Uses getGenMessageSearchConfig, the same converter as searchLocalMessages. This variant
        // sends no conversation ID or type.
        ZIMGenMethodFacade.searchGlobalLocalMessages(this.handle, ZIMCovert.getGenMessageSearchConfig(config),genId);
    }

    @Override
    public void searchLocalConversations(ZIMConversationSearchConfig config, ZIMConversationsSearchedCallback callback) {
        int genId = genSeq();
        this.conversationsSearchedCallbacks.put(genId, callback);
        // Takes only a conversation search config, converted with getGenConversationSearchConfig.
        ZIMGenMethodFacade.searchLocalConversations(this.handle, ZIMCovert.getGenConversationSearchConfig(config),genId);
    }

    /**{@inheritDoc} */
    @Override
    public void searchLocalMessages(String conversationID, ZIMConversationType conversationType, ZIMMessageSearchConfig config, ZIMMessagesSearchedCallback callback) {
        int genId = genSeq();
        this.messageSearchCallbacks.put(genId, callback);
        // Like the global search but scoped: conversation ID and type value come before the
        // converted config.
        ZIMGenMethodFacade.searchLocalMessages(this.handle, conversationID, conversationType.value(), ZIMCovert.getGenMessageSearchConfig(config),genId);
    }

    /**{@inheritDoc} */
    @Override
    public void sendMessage(ZIMMessage message, String toConversationID, ZIMConversationType conversationType, ZIMMessageSendConfig config,ZIMMessageSentCallback callback) {
        int genId = genSeq();
        this.messageSentCallbacks.put(genId, callback);
        // True only when both IDs are 0. For example, messageID 0 with localMessageID 0 is stored;
        // messageID 0 with localMessageID 7 is not. Only a message with no ID of either kind is
        // kept under the number. Any other message is just converted and sent.
        if (!(message.getMessageID()!=0 || message.getLocalMessageID()!=0)) {
            this.messageObjMap.put(genId,message);
        }
        // Conversion happens after the map step, so the entry above holds the caller's own object,
        // not the value getGenMessage produces.
        ZIMGenMethodFacade.sendMessage(this.handle, ZIMCovert.getGenMessage(message), toConversationID, conversationType.value(), ZIMCovert.sendConfigToGenSendConfig(config),genId);
    }

    /**{@inheritDoc} */
    @Override
    public void replyMessage(ZIMMessage message, ZIMMessage messageToReplyID, ZIMMessageSendConfig config,
                              ZIMMessageSentFullCallback callback){
        // Follows the send methods, but the callback goes to sentFullCallbackHashMap because it is
        // a ZIMMessageSentFullCallback. Only the new message undergoes the ID test and may be
        // kept. The message being replied to is only converted and passed.
        int genId = genSeq();
        this.sentFullCallbackHashMap.put(genId, callback);
        if (!(message.getMessageID()!=0 || message.getLocalMessageID()!=0)) {
            this.messageObjMap.put(genId,message);
        }
        ZIMGenMethodFacade.replyMessage(this.handle, ZIMCovert.getGenMessage(message), ZIMCovert.getGenMessage(messageToReplyID), ZIMCovert.sendConfigToGenSendConfig(config),genId);
    }

    /**{@inheritDoc} */
    @Override
    public void sendGroupMessage(ZIMMessage message, String toGroupID, ZIMMessageSendConfig config,ZIMMessageSentCallback callback) {
        int genId = genSeq();
        this.messageSentCallbacks.put(genId, callback);
        // Same ID test and shared messageSentCallbacks as sendMessage. The target is a group ID,
        // and no conversation type is sent.
        if (!(message.getMessageID()!=0 || message.getLocalMessageID()!=0)) {
            this.messageObjMap.put(genId,message);
        }
        ZIMGenMethodFacade.sendGroupMessage(this.handle, ZIMCovert.getGenMessage(message), toGroupID, ZIMCovert.sendConfigToGenSendConfig(config),genId);
    }

    /**{@inheritDoc} */
    @Override
    public void sendPeerMessage(ZIMMessage message, String toUserID, ZIMMessageSendConfig config,ZIMMessageSentCallback callback) {
        int genId = genSeq();
        this.messageSentCallbacks.put(genId, callback);
        // Same steps as sendGroupMessage, with a user ID as the target.
        if (!(message.getMessageID()!=0 || message.getLocalMessageID()!=0)) {
            this.messageObjMap.put(genId,message);
        }
        ZIMGenMethodFacade.sendPeerMessage(this.handle, ZIMCovert.getGenMessage(message), toUserID, ZIMCovert.sendConfigToGenSendConfig(config),genId);
    }


    /**{@inheritDoc} */
    @Override
    public void sendRoomMessage(ZIMMessage message, String roomID, ZIMMessageSendConfig config,ZIMMessageSentCallback callback) {
        int genId = genSeq();
        this.messageSentCallbacks.put(genId, callback);
        // Same steps again, with a room ID as the target.
        if (!(message.getMessageID()!=0 || message.getLocalMessageID()!=0)) {
            this.messageObjMap.put(genId,message);
        }
        ZIMGenMethodFacade.sendRoomMessage(this.handle, ZIMCovert.getGenMessage(message), roomID, ZIMCovert.sendConfigToGenSendConfig(config),genId);
    }

    /**{@inheritDoc} */
    @Override
    public void sendMediaMessage(ZIMMediaMessage message, String toConversationID, ZIMConversationType conversationType, ZIMMessageSendConfig config,ZIMMediaMessageSentCallback callback) {
        int genId = genSeq();
        this.mediaMessageSentCallbacks.put(genId, callback);
        // Same ID test as the other send methods, with its own callback map. ZIMMediaMessage fits
        // into messageObjMap, so it is a ZIMMessage subtype.
        if (!(message.getMessageID()!=0 || message.getLocalMessageID()!=0)) {
            this.messageObjMap.put(genId,message);
        }
        ZIMGenMethodFacade.sendMediaMessage(this.handle, ZIMCovert.getGenMessage(message), toConversationID, conversationType.value(), ZIMCovert.sendConfigToGenSendConfig(config),genId);
    }

    /**{@inheritDoc} */
    @Override
    public void downloadMediaFile(ZIMMediaMessage message, ZIMMediaFileType fileType, ZIMMediaDownloadedCallback callback) {
        int genId = genSeq();
        // Unlike the send methods, the message is stored on every call, even one that already has
        // IDs, and before its callback. The file type is sent as its numeric value().
        this.messageObjMap.put(genId, message);
        this.mediaDownloadedCallbacks.put(genId, callback);
        ZIMGenMethodFacade.downloadMediaFile(this.handle, ZIMCovert.getGenMessage(message) , fileType.value(), genId);
    }



    /**{@inheritDoc} */
    @Override
    public void createRoom(ZIMRoomInfo roomInfo,
                   ZIMRoomCreatedCallback callback) {
        int genId = genSeq();
        this.roomCreatedCallbacks.put(genId, callback);
        // Passes null through roomAdvancedConfigToGenRoomAdvancedConfig, the converter the
        // overload below uses with a real config. In this facade call the advanced config comes
        // before the room info.
        ZIMGenMethodFacade.createRoom(this.handle,ZIMCovert.roomAdvancedConfigToGenRoomAdvancedConfig(null), ZIMCovert.roomInfoToGenRoomInfo(roomInfo), genId);
    }

    @Override
    public void createRoom(ZIMRoomInfo roomInfo,ZIMRoomAdvancedConfig roomOption,
                          ZIMRoomCreatedCallback callback) {
        int genId = genSeq();
        this.roomCreatedCallbacks.put(genId, callback);
        // Same facade call as the overload above, with the caller's advanced config converted in
        // place of null.
        ZIMGenMethodFacade.createRoom(this.handle, ZIMCovert.roomAdvancedConfigToGenRoomAdvancedConfig(roomOption), ZIMCovert.roomInfoToGenRoomInfo(roomInfo), genId);
    }

    /**{@inheritDoc} */
    @Override
    public void joinRoom(String roomID, ZIMRoomJoinedCallback callback) {
        int genId = genSeq();
        this.roomJoinedCallbacks.put(genId, callback);
        // Only the room ID is sent. No room info or advanced config is involved, unlike createRoom
        // and enterRoom.
        ZIMGenMethodFacade.joinRoom(this.handle,roomID, genId);
    }

    /**{@inheritDoc} */
    @Override
    public void enterRoom(ZIMRoomInfo roomInfo,ZIMRoomAdvancedConfig roomOption, ZIMRoomEnteredCallback callback){
        int genId = genSeq();
        this.roomEnteredCallbacks.put(genId, callback);
        // The facade takes the room info before the advanced config, the reverse of createRoom's
        // order, though both use the same two converters.
        ZIMGenMethodFacade.enterRoom(this.handle, ZIMCovert.roomInfoToGenRoomInfo(roomInfo), ZIMCovert.roomAdvancedConfigToGenRoomAdvancedConfig(roomOption), genId);
    }


    /**{@inheritDoc} */
    @Override
    public void leaveRoom(String roomID, ZIMRoomLeftCallback callback) {
        int genId = genSeq();
        this.roomLeftCallbacks.put(genId, callback);
        // Only the room ID is sent.
        ZIMGenMethodFacade.leaveRoom(this.handle, roomID, genId);
    }

    /**{@inheritDoc} */
    @Override
    public void leaveAllRoom(ZIMRoomAllLeftCallback callback) {
        int genId = genSeq();
        this.allRoomLeftCallbacks.put(genId, callback);
        // Takes no room ID; only the handle and number reach the facade.
        ZIMGenMethodFacade.leaveAllRoom(this.handle, genId);
    }

    /**{@inheritDoc} */
    @Override
    public void queryRoomOnlineMemberCount(String roomID, ZIMRoomOnlineMemberCountQueriedCallback callback) {
        int genId = genSeq();
        this.onlineCountQueriedCallbacks.put(genId, callback);
        // Only the room ID is sent; the count comes back through the stored callback.
        ZIMGenMethodFacade.queryRoomOnlineMemberCount(this.handle, roomID, genId);
    }


    /**{@inheritDoc} */
    @Override
    public void queryRoomMemberList(String roomID, ZIMRoomMemberQueryConfig config, ZIMRoomMemberQueriedCallback callback) {
        int genId = genSeq();
        this.roomMemberQueriedCallbacks.put(genId, callback);
        // The member query config is converted and sent after the room ID.
        ZIMGenMethodFacade.queryRoomMemberList(this.handle, roomID,ZIMCovert.roomMemberQueryConfigToGenRoomMemberQueryConfig(config), genId);
    }

    /**{@inheritDoc} */
    @Override
    public void queryRoomMembers(ArrayList<String> userIDs, String roomID, ZIMRoomMembersQueriedCallback callback) {
        int genId = genSeq();
        this.roomMembersQueriedCallbacks.put(genId, callback);
        // The parameter is already an ArrayList, so it is passed as given, without
        // listToArrayList. The IDs come before the room ID.
        ZIMGenMethodFacade.queryRoomMembers(this.handle, userIDs,roomID, genId);
    }

    /**{@inheritDoc} */
    @Override
    public void deleteAllMessage(String conversationID, ZIMConversationType conversationType, ZIMMessageDeleteConfig config,
                                 ZIMMessageDeletedCallback callback) {
        int genId = genSeq();
        this.messageDeletedCallbacks.put(genId, callback);
        // Scoped to one conversation by ID and type value. The delete config goes through
        // getGenMessageDeleteConfig, which deleteMessages and deleteAllConversationMessages also
        // use.
        ZIMGenMethodFacade.deleteAllMessage(this.handle, conversationID, conversationType.value(), ZIMCovert.getGenMessageDeleteConfig(config),genId);
    }

    /**{@inheritDoc} */
    @Override
    public void deleteAllConversationMessages(ZIMMessageDeleteConfig config, ZIMConversationMessagesAllDeletedCallback callback) {
        int genId = genSeq();
        this.conversationMessagesAllDeletedCallbacks.put(genId, callback);
        // Sends no conversation arguments, only the converted delete config, and uses its own map
        // rather than messageDeletedCallbacks.
        ZIMGenMethodFacade.deleteAllConversationMessages(this.handle, ZIMCovert.getGenMessageDeleteConfig(config), genId);
    }
    /**{@inheritDoc} */
    @Override
    public void deleteConversation(String conversationID, ZIMConversationType conversationType, ZIMConversationDeleteConfig config, ZIMConversationDeletedCallback callback) {
        int genId = genSeq();
        this.conversationDeletedCallbacks.put(genId, callback);
        // The conversation delete config goes through getGenConversationDeleteConfig, which
        // deleteAllConversations also uses.
        ZIMGenMethodFacade.deleteConversation(this.handle, conversationID, conversationType.value(), ZIMCovert.getGenConversationDeleteConfig(config), genId);
    }
    /**{@inheritDoc} */
    @Override
    public void deleteAllConversations(ZIMConversationDeleteConfig config, ZIMConversationsAllDeletedCallback callback) {
        int genId = genSeq();
        this.conversationsAllDeletedCallbacks.put(genId, callback);
        // Sends only the converted delete config, with no conversation ID or type.
        ZIMGenMethodFacade.deleteAllConversations(this.handle, ZIMCovert.getGenConversationDeleteConfig(config), genId);
    }

    @Override
    public void clearConversationUnreadMessageCount(String conversationID, ZIMConversationType conversationType,ZIMConversationUnreadMessageCountClearedCallback callback) {
        int genId = genSeq();
        this.conversationUnreadMessageCountClearedCallbacks.put(genId, callback);
        // Sends the conversation ID and type value; no config is involved.
        ZIMGenMethodFacade.clearConversationUnreadMessageCount(this.handle, conversationID, conversationType.value(), genId);
    }

    @Override
    public void clearConversationTotalUnreadMessageCount(ZIMConversationTotalUnreadMessageCountClearedCallback callback) {
        int genId = genSeq();
        this.conversationsAllUnreadMessageCountClearedCallbacks.put(genId, callback);
        // Sends nothing but the handle and the number.
        ZIMGenMethodFacade.clearConversationTotalUnreadMessageCount(this.handle, genId);
    }


    /**{@inheritDoc} */
    @Override
    public void setConversationNotificationStatus(ZIMConversationNotificationStatus conversationNotificationStatus,
                                                  String conversationID, ZIMConversationType conversationType,
                                                  ZIMConversationNotificationStatusSetCallback callback) {
        int genId = genSeq();
        this.conversationNotificationStatusSetCallbacks.put(genId, callback);
        // Both enums are sent as numeric values: the status first, then the conversation ID, then
        // the type.
        ZIMGenMethodFacade.setConversationNotificationStatus(this.handle, conversationNotificationStatus.value(),
                conversationID, conversationType.value(),genId);
    }

    /**{@inheritDoc} */
    @Override
    public void deleteMessages(List<ZIMMessage> messages, String conversationID, ZIMConversationType conversationType, ZIMMessageDeleteConfig config,
                               ZIMMessageDeletedCallback callback) {
        int genId = genSeq();
        this.messageDeletedCallbacks.put(genId, callback);
        // The whole list is converted in one step by zimMessageListToGenMessageList. Unlike the
        // send methods, the messages are not kept in messageObjMap.
        ZIMGenMethodFacade.deleteMessages(this.handle, ZIMCovert.zimMessageListToGenMessageList(messages), conversationID, conversationType.value(), ZIMCovert.getGenMessageDeleteConfig(config), genId);
    }

    /**{@inheritDoc} */
    @Override
    public void setRoomAttributes(HashMap<String, String> roomAttributes, String roomID,ZIMRoomAttributesSetConfig config,
                                 ZIMRoomAttributesOperatedCallback callback) {
        int genId = genSeq();
        this.roomAttributesOperatedCallbacks.put(genId, callback);
        // The attribute map is passed as given; only the set config is converted. The room ID
        // comes after the map.
        ZIMGenMethodFacade.setRoomAttributes(this.handle, roomAttributes, roomID,ZIMCovert.roomAttributesSetConfigToGenRoomAttributesSetConfig(config),genId);
    }

    /**{@inheritDoc} */
    @Override
    public void deleteRoomAttributes(List<String> keys, String roomID, ZIMRoomAttributesDeleteConfig config,
                                     ZIMRoomAttributesOperatedCallback callback) {
        int genId = genSeq();
        this.roomAttributesOperatedCallbacks.put(genId, callback);
        // Keys are converted with listToArrayList, because the parameter can be any List.
        ZIMGenMethodFacade.deleteRoomAttributes(this.handle, ZIMCovert.listToArrayList(keys), roomID,ZIMCovert.roomAttributesDeleteConfigToGenRoomAttributesDeleteConfig(config),genId);
    }

    /**{@inheritDoc} */
    @Override
    public void beginRoomAttributesBatchOperation(String roomID, ZIMRoomAttributesBatchOperationConfig config) {
        int genId = genSeq();
        // A number is drawn and passed even though this method takes no callback and stores
        // nothing. It still advances the counter, so later calls skip that value.
        ZIMGenMethodFacade.beginRoomAttributesBatchOperation(this.handle, roomID,ZIMCovert.roomAttributesBatchOperationConfigToGenRoomAttributesBatchOperationConfig(config),genId);
    }

    /**{@inheritDoc} */
    @Override
    public void endRoomAttributesBatchOperation(String roomID, ZIMRoomAttributesBatchOperatedCallback
            callback) {
        int genId = genSeq();
        this.roomAttributesBatchOperatedCallbacks.put(genId, callback);
        // Only the room ID is sent. The callback goes to roomAttributesBatchOperatedCallbacks, a
        // map beginRoomAttributesBatchOperation never writes.
        ZIMGenMethodFacade.endRoomAttributesBatchOperation(this.handle, roomID,genId);
    }

    /**{@inheritDoc} */
    @Override
    public void queryRoomAllAttributes(String roomID,
                                      ZIMRoomAttributesQueriedCallback callback) {
        int genId = genSeq();
        this.roomAllAttributesQueriedCallbacks.put(genId, callback);
        // Only the room ID is sent; the callback type is shared with nothing else in this class.
        ZIMGenMethodFacade.queryRoomAllAttributes(this.handle, roomID,genId);
    }

    /**{@inheritDoc} */
    @Override
    public void setRoomMembersAttributes(HashMap<String, String> roomMembersAttributes, List<String> userIDs, String roomID, ZIMRoomMemberAttributesSetConfig config,
                                  ZIMRoomMembersAttributesOperatedCallback callback) {
        int genId = genSeq();
        this.roomMembersAttributesOperatedCallbacks.put(genId, callback);
        // The attribute map is passed as given, the user IDs go through listToArrayList, and the
        // config is converted last.
        ZIMGenMethodFacade.setRoomMembersAttributes(this.handle, roomMembersAttributes,ZIMCovert.listToArrayList(userIDs), roomID,ZIMCovert.roomMemberAttributesSetConfigToGenRoomMemberAttributesSetConfig(config),genId);
    }
    /**{@inheritDoc} */
    @Override
    public void queryRoomMembersAttributes(List<String> userIDs, String roomID,
                                          ZIMRoomMembersAttributesQueriedCallback callback) {
        int genId = genSeq();
        this.roomMembersAttributesQueriedCallbacks.put(genId, callback);
        // User IDs are converted with listToArrayList and come before the room ID.
        ZIMGenMethodFacade.queryRoomMembersAttributes(this.handle, ZIMCovert.listToArrayList(userIDs), roomID,genId);
    }

    @Override
    public void queryRoomMemberAttributesList(String roomID, ZIMRoomMemberAttributesQueryConfig config,
                                          ZIMRoomMemberAttributesListQueriedCallback callback) {
        int genId = genSeq();
        this.roomMemberAttributesListQueriedCallbacks.put(genId, callback);
        // Unlike the ID-based member attribute query above, it takes a paging-style config and no
        // user list.
        ZIMGenMethodFacade.queryRoomMemberAttributesList(this.handle,roomID,ZIMCovert.roomMemberAttributesQueryConfigToGenRoomMemberAttributesQueryConfig(config), genId);
    }

    /**{@inheritDoc} */
    @Override
    public void createGroup(ZIMGroupInfo groupInfo, List<String> memberUserIDList, ZIMGroupCreatedCallback callback){
        int genId = genSeq();
        this.groupCreatedCallbacks.put(genId, callback);
        // Passes null through groupAdvancedConfigToGenGroupAdvancedConfig, the converter the
        // overload below uses with a real config. Member IDs are converted with listToArrayList.
        ZIMGenMethodFacade.createGroup(this.handle,ZIMCovert.groupInfoToGenGroupInfo(groupInfo), ZIMCovert.listToArrayList(memberUserIDList),ZIMCovert.groupAdvancedConfigToGenGroupAdvancedConfig(null), genId);
    }

    @Override
    public void createGroup(ZIMGroupInfo groupInfo, List<String> memberUserIDList,ZIMGroupAdvancedConfig groupOption, ZIMGroupCreatedCallback callback) {
        int genId = genSeq();
        this.groupCreatedCallbacks.put(genId, callback);
        // Same facade call as the overload above, with the caller's advanced config converted in
        // place of null.
        ZIMGenMethodFacade.createGroup(this.handle,ZIMCovert.groupInfoToGenGroupInfo(groupInfo), ZIMCovert.listToArrayList(memberUserIDList),ZIMCovert.groupAdvancedConfigToGenGroupAdvancedConfig(groupOption),genId);
    }

    /**{@inheritDoc} */
    @Override
    public void joinGroup(String groupID, ZIMGroupJoinedCallback callback) {
        int genId = genSeq();
        this.groupJoinedCallbacks.put(genId, callback);
        // Only the group ID is sent.
        ZIMGenMethodFacade.joinGroup(this.handle, groupID,genId);
    }

    /**{@inheritDoc} */
    @Override
    public void leaveGroup(String groupID, ZIMGroupLeftCallback callback) {
        int genId = genSeq();
        this.groupLeftCallbacks.put(genId, callback);
        // Only the group ID is sent.
        ZIMGenMethodFacade.leaveGroup(this.handle, groupID,genId);
    }

    /**{@inheritDoc} */
    @Override
    public void inviteUsersIntoGroup(List<String> users, String groupID, ZIMGroupUsersInvitedCallback callback) {
        int genId = genSeq();
        this.groupUsersInvitedCallbacks.put(genId, callback);
        // Invitee IDs are converted with listToArrayList and come before the group ID.
        ZIMGenMethodFacade.inviteUsersIntoGroup(this.handle, ZIMCovert.listToArrayList(users), groupID, genId);
    }

    /**{@inheritDoc} */
    @Override
    public void kickGroupMembers(List<String> users, String groupID, ZIMGroupMemberKickedCallback callback) {
        int genId = genSeq();
        this.groupMemberKickedoutCallbacks.put(genId, callback);
        // Same argument shape as inviteUsersIntoGroup. The callback goes to
        // groupMemberKickedoutCallbacks.
        ZIMGenMethodFacade.kickGroupMembers(this.handle, ZIMCovert.listToArrayList(users), groupID, genId);
    }

    /**{@inheritDoc} */
    @Override
    public void transferGroupOwner(String groupID, String toUserID, ZIMGroupOwnerTransferredCallback callback) {
        int genId = genSeq();
        this.groupOwnerTransferredCallbacks.put(genId, callback);
        // Group ID and target user ID are sent in parameter order.
        ZIMGenMethodFacade.transferGroupOwner(this.handle, groupID, toUserID, genId);
    }

    /**{@inheritDoc} */
    @Override
    public void dismissGroup(String groupID, ZIMGroupDismissedCallback callback) {
        int genId = genSeq();
        this.groupDismissedCallbacks.put(genId, callback);
        // Only the group ID is sent.
        ZIMGenMethodFacade.dismissGroup(this.handle, groupID,genId);

    }

    /**{@inheritDoc} */
    @Override
    public void updateGroupName(String groupID, String groupName,
                          ZIMGroupNameUpdatedCallback callback) {
        int genId = genSeq();
        this.groupNameUpdatedCallbacks.put(genId, callback);
        // The facade takes the new name before the group ID, the reverse of this method's
        // parameters. Changing the order here would send the ID as the name.
        ZIMGenMethodFacade.updateGroupName(this.handle, groupName, groupID, genId);
    }

    /**{@inheritDoc} */
    @Override
    public void updateGroupAvatarUrl(String groupID, String groupAvatarUrl,
                               ZIMGroupAvatarUrlUpdatedCallback callback) {
        int genId = genSeq();
        this.groupAvatarUpdatedCallbacks.put(genId, callback);
        // The URL comes before the group ID in the facade call, the reverse of the parameters.
        ZIMGenMethodFacade.updateGroupAvatarUrl(this.handle, groupAvatarUrl, groupID, genId);
    }

    /**{@inheritDoc} */
    @Override
    public void updateGroupNotice(String groupID, String groupNotice,
                            ZIMGroupNoticeUpdatedCallback callback) {
        int genId = genSeq();
        this.groupNoticeUpdatedCallbacks.put(genId, callback);
        // The notice comes before the group ID in the facade call, the reverse of the parameters.
        ZIMGenMethodFacade.updateGroupNotice(this.handle, groupNotice, groupID, genId);
    }

    /**{@inheritDoc} */
    @Override
    public void updateGroupJoinMode(ZIMGroupJoinMode groupJoinMode, String groupID,
                              ZIMGroupJoinModeUpdatedCallback callback) {
        int genId = genSeq();
        this.groupJoinModeUpdateCallbacks.put(genId, callback);
        // The mode's numeric value comes before the group ID, in parameter order.
        ZIMGenMethodFacade.updateGroupJoinMode(this.handle, groupJoinMode.value(), groupID,genId);
    }

    /**{@inheritDoc} */
    @Override
    public void updateGroupInviteMode(ZIMGroupInviteMode groupInviteMode, String groupID,
                                ZIMGroupInviteModeUpdatedCallback callback) {
        int genId = genSeq();
        this.groupInviteModeUpdateCallbacks.put(genId, callback);
        // The invite mode's numeric value comes before the group ID, in parameter order.
        ZIMGenMethodFacade.updateGroupInviteMode(this.handle, groupInviteMode.value(), groupID,genId);
    }

    @Override
    public void updateGroupBeInviteMode(ZIMGroupBeInviteMode groupBeInviteMode,
                                        String groupID, ZIMGroupBeInviteModeUpdatedCallback callback) {
        int genId = genSeq();
        this.groupBeInviteModeUpdateCallbacks.put(genId, callback);
        // The numeric value comes before the group ID, as in the two mode updates above.
        ZIMGenMethodFacade.updateGroupBeInviteMode(this.handle, groupBeInviteMode.value(), groupID,genId);
    }


    /**{@inheritDoc} */
    @Override
    public void muteGroup(boolean isMute, String groupID,ZIMGroupMuteConfig config,
                          ZIMGroupMutedCallback callback) {
        int genId = genSeq();
        this.groupMutedCallbacks.put(genId, callback);
        // Group-level mute uses groupMuteConfigToGenGroupMuteConfig. muteGroupMembers uses a
        // separate member mute converter.
        ZIMGenMethodFacade.muteGroup(this.handle, isMute, groupID, ZIMCovert.groupMuteConfigToGenGroupMuteConfig(config),genId);
    }

    /**{@inheritDoc} */
    @Override
    public void muteGroupMembers(boolean isMute, ArrayList<String> userIDs, String groupID,ZIMGroupMemberMuteConfig config,
                           ZIMGroupMembersMutedCallback callback) {
        int genId = genSeq();
        this.groupMembersMutedCallbacks.put(genId, callback);
        // Calls the facade's muteGroupMemberList. The ArrayList is passed as given: flag first,
        // then the IDs, then the group ID and converted config.
        ZIMGenMethodFacade.muteGroupMemberList(this.handle, isMute,userIDs,groupID,ZIMCovert.groupMemberMuteConfigToGenGroupMemberMuteConfig(config),genId);
    }

    @Override
    public void queryGroupMemberMutedList(String groupID,ZIMGroupMemberMutedListQueryConfig config, ZIMGroupMemberMutedListQueriedCallback callback) {
        int genId = genSeq();
        this.groupMemberMutedListQueriedCallbacks.put(genId, callback);
        // The muted list query config is converted and sent after the group ID.
        ZIMGenMethodFacade.queryGroupMemberMutedList(this.handle,groupID, ZIMCovert.getGenGroupMemberMutedListQueryConfig(config),genId);
    }

    /**{@inheritDoc} */
    @Override
    public void queryGroupInfo(String groupID, ZIMGroupInfoQueriedCallback callback) {
        int genId = genSeq();
        this.groupInfoQueriedCallbacks.put(genId, callback);
        // Only the group ID is sent.
        ZIMGenMethodFacade.queryGroupInfo(this.handle, groupID,genId);
    }

    /**{@inheritDoc} */
    @Override
    public void queryGroupAllAttributes(String groupID,
                                        ZIMGroupAttributesQueriedCallback callback) {
        int genId = genSeq();
        this.groupAttributesQueriedCallbacks.put(genId, callback);
        // Sends no key list, unlike queryGroupAttributes, which shares this callback map.
        ZIMGenMethodFacade.queryGroupAllAttributes(this.handle, groupID,genId);
    }

    /**{@inheritDoc} */
    @Override
    public void queryGroupAttributes(List<String> keys, String groupID, ZIMGroupAttributesQueriedCallback
            callback) {
        int genId = genSeq();
        this.groupAttributesQueriedCallbacks.put(genId, callback);
        // Keys are converted with listToArrayList and come before the group ID.
        ZIMGenMethodFacade.queryGroupAttributes(this.handle, ZIMCovert.listToArrayList(keys), groupID,genId);
    }

    /**{@inheritDoc} */
    @Override
    public void deleteGroupAttributes(List<String> keys, String groupID, ZIMGroupAttributesOperatedCallback
            callback) {
        int genId = genSeq();
        this.groupAttributesOperatedCallbacks.put(genId, callback);
        // Same key-list shape as queryGroupAttributes, but the callback goes to the map shared
        // with setGroupAttributes.
        ZIMGenMethodFacade.deleteGroupAttributes(this.handle, ZIMCovert.listToArrayList(keys), groupID,genId);
    }

    /**{@inheritDoc} */
    @Override
    public void setGroupMemberRole(int memberRole, String groupID, String userID,
                                   ZIMGroupMemberRoleUpdatedCallback callback) {
        int genId = genSeq();
        this.groupMemberRoleUpdatedCallbacks.put(genId, callback);
        // memberRole is a plain int passed without conversion. The facade takes the user ID before
        // the group ID, the reverse of the parameters.
        ZIMGenMethodFacade.setGroupMemberRole(this.handle, memberRole, userID, groupID, genId);
    }

    /**{@inheritDoc} */
    @Override
    public void setGroupMemberNickname(String groupID, String userID, String nickName, ZIMGroupMemberNicknameUpdatedCallback
            callback) {
        int genId = genSeq();
        this.groupMemberNicknameUpdatedCallbacks.put(genId, callback);
        // The facade order is nickname, user ID, group ID: the exact reverse of this method's
        // parameters.
        ZIMGenMethodFacade.setGroupMemberNickname(this.handle, nickName, userID, groupID, genId);
    }

    /**{@inheritDoc} */
    @Override
    public void queryGroupMemberInfo(String groupID, String userID,
                              ZIMGroupMemberInfoQueriedCallback callback) {
        int genId = genSeq();
        this.groupMemberInfoQueriedCallbacks.put(genId, callback);
        // The facade takes the user ID before the group ID, the reverse of the parameters.
        ZIMGenMethodFacade.queryGroupMemberInfo(this.handle, userID, groupID, genId);
    }

    /**{@inheritDoc} */
    @Override
    public void queryGroupList(
                            ZIMGroupListQueriedCallback callback) {
        int genId = genSeq();
        this.groupListQueriedCallbacks.put(genId, callback);
        // Sends nothing but the handle and the number.
        ZIMGenMethodFacade.queryGroupList(this.handle,genId);
    }

    /**{@inheritDoc} */
    @Override
    public void queryGroupMemberList(String groupID,ZIMGroupMemberQueryConfig config, ZIMGroupMemberListQueriedCallback
            callback) {
        int genId = genSeq();
        this.groupMemberListQueriedCallbacks.put(genId, callback);
        // The member query config is converted and sent after the group ID.
        ZIMGenMethodFacade.queryGroupMemberList(this.handle, groupID, ZIMCovert.getGenGroupMemberQueryConfig(config),genId);
    }

    /**{@inheritDoc} */
    @Override
    public void queryGroupMemberCount(String groupID,
                                ZIMGroupMemberCountQueriedCallback callback) {
        int genId = genSeq();
        this.groupMemberCountQueriedCallbacks.put(genId, callback);
        // Only the group ID is sent.
        ZIMGenMethodFacade.queryGroupMemberCount(this.handle, groupID,genId);
    }

    @Override
    public void sendGroupJoinApplication(String groupID, ZIMGroupJoinApplicationSendConfig config, ZIMGroupJoinApplicationSentCallback callback){
        int genId = genSeq();
        // This method and every group application method down to queryGroupApplicationList store
        // into commonCallbacks, although each has its own callback type. Whatever reads an entry
        // must cast it to the type that matches the call.
        this.commonCallbacks.put(genId, callback);
        ZIMGenMethodFacade.sendGroupJoinApplication(this.handle, groupID, ZIMCovert.getZIMGenGroupJoinApplicationSendConfig(config), genId);
    }

    @Override
    public void sendGroupInviteApplications(List<String> invitees, String groupID, ZIMGroupInviteApplicationSendConfig config,
                                            ZIMGroupInviteApplicationsSentCallback callback){
        int genId = genSeq();
        this.commonCallbacks.put(genId, callback);
        // Invitee IDs are converted with listToArrayList and come before the group ID and
        // converted config.
        ZIMGenMethodFacade.sendGroupInviteApplications(this.handle, ZIMCovert.listToArrayList(invitees), groupID, ZIMCovert.getZIMGenGroupInviteApplicationSendConfig(config), genId);
    }

    @Override
    public void acceptGroupJoinApplication(String groupID, String userID,ZIMGroupJoinApplicationAcceptConfig config,  ZIMGroupJoinApplicationAcceptedCallback callback){
        int genId = genSeq();
        this.commonCallbacks.put(genId, callback);
        // Group ID, then user ID, then the converted accept config.
        ZIMGenMethodFacade.acceptGroupJoinApplication(this.handle, groupID, userID, ZIMCovert.getZIMGenGroupJoinApplicationAcceptConfig(config), genId);
    }

    @Override
    public void acceptGroupInviteApplication(String groupID, String userID,ZIMGroupInviteApplicationAcceptConfig config,ZIMGroupInviteApplicationAcceptedCallback callback){
        int genId = genSeq();
        this.commonCallbacks.put(genId, callback);
        // Its converter is getZIMGroupInviteApplicationAcceptConfig, whose name, unlike the join
        // variant's, has no Gen.
        ZIMGenMethodFacade.acceptGroupInviteApplication(this.handle, groupID, userID,ZIMCovert.getZIMGroupInviteApplicationAcceptConfig(config), genId);
    }

    @Override
    public void rejectGroupJoinApplication(String groupID, String userID,ZIMGroupJoinApplicationRejectConfig config,ZIMGroupJoinApplicationRejectedCallback callback){
        int genId = genSeq();
        this.commonCallbacks.put(genId, callback);
        // Group ID, then user ID, then the converted reject config.
        ZIMGenMethodFacade.rejectGroupJoinApplication(this.handle, groupID,  userID,ZIMCovert.getZIMGenGroupJoinApplicationRejectConfig(config),genId);
    }

    @Override
    public void rejectGroupInviteApplication(String groupID, String userID,ZIMGroupInviteApplicationRejectConfig config,ZIMGroupInviteApplicationRejectedCallback callback){
        int genId = genSeq();
        this.commonCallbacks.put(genId, callback);
        // Same argument shape as the join rejection, with the invite reject converter.
        ZIMGenMethodFacade.rejectGroupInviteApplication(this.handle, groupID,  userID, ZIMCovert.getZIMGroupInviteApplicationRejectConfig(config), genId);
    }

    @Override
    public void queryGroupApplicationList(ZIMGroupApplicationListQueryConfig config,ZIMGroupApplicationListQueriedCallback callback){
        int genId = genSeq();
        this.commonCallbacks.put(genId, callback);
        // Sends only the converted list query config.
        ZIMGenMethodFacade.queryGroupApplicationList(this.handle, ZIMCovert.getZIMGroupApplicationListQueryConfig(config), genId);
    }

    /**{@inheritDoc} */
    @Override
    public void callInvite(List<String> invitees, ZIMCallInviteConfig config,ZIMCallInvitationSentCallback callback) {
        int genId = genSeq();
        this.callInvitationSentCallback.put(genId, callback);
        // Invitees are converted with listToArrayList. No call ID is sent, unlike every other call
        // method below.
        ZIMGenMethodFacade.callInvite(this.handle, ZIMCovert.listToArrayList(invitees),ZIMCovert.getGenCallInviteConfig(config),genId);

    }

    /**{@inheritDoc} */
    @Override
    public void callingInvite(List<String> invitees, String callID, ZIMCallingInviteConfig config,
                              ZIMCallingInvitationSentCallback callback) {
        int genId = genSeq();
        this.callingInvitationSentCallback.put(genId, callback);
        // The facade takes the call ID before the invitee list, the reverse of this method's
        // parameters. callCancel keeps the list first.
        ZIMGenMethodFacade.callingInvite(this.handle, callID, ZIMCovert.listToArrayList(invitees), ZIMCovert.getGenCallingInviteConfig(config),genId);

    }

    /**{@inheritDoc} */
    @Override
    public void callCancel(List<String> invitees, String callID, ZIMCallCancelConfig config, ZIMCallCancelSentCallback callback) {
        int genId = genSeq();
        this.callCancelSentCallback.put(genId, callback);
        // The invitee list comes before the call ID, in parameter order, followed by the converted
        // cancel config.
        ZIMGenMethodFacade.callCancel(this.handle, ZIMCovert.listToArrayList(invitees), callID,ZIMCovert.getGenCallCancelConfig(config),genId);

    }

    /**{@inheritDoc}*/
    @Override
    public void callAccept(String callID, ZIMCallAcceptConfig config, ZIMCallAcceptanceSentCallback callback) {
        int genId = genSeq();
        this.callAcceptanceSentCallback.put(genId, callback);
        // Call ID, then the converted accept config.
        ZIMGenMethodFacade.callAccept(this.handle, callID,ZIMCovert.getGenCallAcceptConfig(config),genId);
    }

    /**{@inheritDoc} */
    @Override
    public void callReject(String callID, ZIMCallRejectConfig config, ZIMCallRejectionSentCallback callback) {
        int genId = genSeq();
        this.callRejectionSentCallback.put(genId, callback);
        // Call ID, then the converted reject config.
        ZIMGenMethodFacade.callReject(this.handle, callID, ZIMCovert.getGenCallRejectConfig(config),genId);

    }

    /*** {@inheritDoc} */
    @Override
    public void callJoin(String callID, ZIMCallJoinConfig config, ZIMCallJoinSentCallback callback) {
        int genId = genSeq();
        this.callJoinSentCallback.put(genId, callback);
        // Call ID, then the converted join config.
        ZIMGenMethodFacade.callJoin(this.handle, callID,ZIMCovert.getGenCallJoinConfig(config),genId);
    }

    /*** {@inheritDoc} */
    @Override
    public void callQuit(String callID, ZIMCallQuitConfig config, ZIMCallQuitSentCallback callback) {
        int genId = genSeq();
        this.callQuitSentCallback.put(genId, callback);
        // Call ID, then the converted quit config.
        ZIMGenMethodFacade.callQuit(this.handle, callID,ZIMCovert.getGenCallQuitConfig(config),genId);

    }

    /**{@inheritDoc} */
    @Override
    public void callEnd(String callID, ZIMCallEndConfig config, ZIMCallEndSentCallback callback) {
        int genId = genSeq();
        this.callEndSentCallback.put(genId, callback);
        // Call ID, then the converted end config.
        ZIMGenMethodFacade.callEnd(this.handle, callID, ZIMCovert.getGenCallEndConfig(config), genId);

    }

    @Override
    public void queryCallInvitationList(ZIMCallInvitationQueryConfig config,ZIMCallInvitationListQueriedCallback callback){
        int genId = genSeq();
        this.callListQueriedCallback.put(genId,callback);
        // Calls the facade's queryCallList. handle is read without this., but it is the same
        // field.
        ZIMGenMethodFacade.queryCallList(handle, ZIMCovert.getGenQueryCallListConfig(config), genId);
    }


    @Override
    public void addFriend(String userID, ZIMFriendAddConfig config, ZIMFriendAddedCallback callback) {
        int genId = genSeq();
        this.friendAddedCallback.put(genId, callback);
        // User ID, then the config converted by getGenZIMFriendAddConfig.
        ZIMGenMethodFacade.addFriend(this.handle, userID, ZIMCovert.getGenZIMFriendAddConfig(config), genId);

    }


    @Override
    public void sendFriendApplication(String userID, ZIMFriendApplicationSendConfig config, ZIMFriendApplicationSentCallback callback) {
        int genId = genSeq();
        this.friendApplicationSentCallback.put(genId,callback);
        // The converter for this one is getGenZIMSendFriendApplicationConfig.
        ZIMGenMethodFacade.sendFriendApplication(this.handle, userID, ZIMCovert.getGenZIMSendFriendApplicationConfig(config), genId);

    }

    @Override
    public void checkFriendsRelation(ArrayList<String> userIDs, ZIMFriendRelationCheckConfig config,
                                     ZIMFriendsRelationCheckedCallback callback) {
        int genId = genSeq();
        friendCheckedCallback.put(genId, callback);
        // The ArrayList is passed as given. The config goes through getGenZIMFriendCheckConfig.
        ZIMGenMethodFacade.checkFriendsRelation(this.handle,userIDs, ZIMCovert.getGenZIMFriendCheckConfig(config), genId);
    }

    @Override
    public void deleteFriends(ArrayList<String> userIDs, ZIMFriendDeleteConfig config, ZIMFriendsDeletedCallback callback) {
        int genId = genSeq();
        friendDeletedCallback.put(genId, callback);
        // The ArrayList is passed as given, followed by the converted delete config.
        ZIMGenMethodFacade.deleteFriends(this.handle, userIDs, ZIMCovert.getGenZIMFriendDeleteConfig(config), genId);
    }

    @Override
    public void updateFriendAlias(String userID, String alias, ZIMFriendAliasUpdatedCallback callback) {
        int genId = genSeq();
        friendAliasCallback.put(genId, callback);
        // The facade takes the alias before the user ID, the reverse of the parameters.
        ZIMGenMethodFacade.updateFriendAlias(this.handle, alias, userID, genId);

    }

    @Override
    public void queryFriendsInfo(ArrayList<String> userIDs, ZIMFriendsInfoQueriedCallback callback) {
        int genId = genSeq();
        friendQueriedCallback.put(genId, callback);
        // The ArrayList is passed as given; no config is involved.
        ZIMGenMethodFacade.queryFriendsInfo(this.handle,userIDs, genId);

    }

    @Override
    public void queryFriendList(ZIMFriendListQueryConfig config, ZIMFriendListQueriedCallback callback) {
        int genId = genSeq();
        friendListQueriedCallback.put(genId, callback);
        // Sends only the converted friend list query config.
        ZIMGenMethodFacade.queryFriendList(this.handle,  ZIMCovert.getGenZIMFriendListQueryConfig(config), genId);

    }

    @Override
    public void queryFriendApplicationList(ZIMFriendApplicationListQueryConfig config, ZIMFriendApplicationListQueriedCallback callback) {
        int genId = genSeq();
        friendApplicationListQueriedCallback.put(genId, callback);
        // Sends only the converted application list query config.
        ZIMGenMethodFacade.queryFriendApplicationList(this.handle,  ZIMCovert.getGenZIMFriendApplicationListQueryConfig(config), genId);
    }

    @Override
    public void addUsersToBlacklist(ArrayList<String> userIDs, ZIMBlacklistUsersAddedCallback callback) {
        int genId = genSeq();
        blacklistUsersAddedCallback.put(genId, callback);
        // The ArrayList is passed as given.
        ZIMGenMethodFacade.addUsersToBlacklist(this.handle, userIDs, genId);
    }

    @Override
    public void removeUsersFromBlacklist(ArrayList<String> userIDs, ZIMBlacklistUsersRemovedCallback callback) {
        int genId = genSeq();
        blacklistUsersRemovedCallback.put(genId, callback);
        // The ArrayList is passed as given, the same shape as addUsersToBlacklist.
        ZIMGenMethodFacade.removeUsersFromBlacklist(this.handle, userIDs, genId);

    }

    @Override
    public void checkUserIsInBlacklist(String userID, ZIMBlacklistCheckedCallback callback) {
        int genId = genSeq();
        blacklistCheckedCallback.put(genId, callback);
        // Only a single user ID is sent.
        ZIMGenMethodFacade.checkUserIsInBlacklist(this.handle, userID,genId);

    }

    @Override
    public void queryBlacklist(ZIMBlacklistQueryConfig config, ZIMBlacklistQueriedCallback callback) {
        int genId = genSeq();
        blacklistQueriedCallback.put(genId, callback);
        // Sends only the converted blacklist query config.
        ZIMGenMethodFacade.queryBlacklist(this.handle,  ZIMCovert.getGenZIMBlacklistQueryConfig(config), genId);
    }

    @Override
    public void searchLocalFriends(ZIMFriendSearchConfig config, ZIMFriendsSearchedCallback callback) {
        int genId = genSeq();
        friendSearchedCallbackHashMap.put(genId, callback);
        // Sends only the converted friend search config.
        ZIMGenMethodFacade.searchLocalFriends(this.handle,  ZIMCovert.getGenZIMFriendSearchConfig(config), genId);
    }

    @Override
    public void acceptFriendApplication(String userID, ZIMFriendApplicationAcceptConfig config, ZIMFriendApplicationAcceptedCallback callback) {
        int genId = genSeq();
        friendApplicationAcceptedCallback.put(genId, callback);
        // User ID, then the converted accept config.
        ZIMGenMethodFacade.acceptFriendApplication(this.handle, userID, ZIMCovert.getGenZIMFriendApplicationAcceptConfig(config), genId);

    }

    @Override
    public void rejectFriendApplication(String userID, ZIMFriendApplicationRejectConfig config, ZIMFriendApplicationRejectedCallback callback) {
        int genId = genSeq();
        friendApplicationRejectedCallback.put(genId, callback);
        // User ID, then the converted reject config.
        ZIMGenMethodFacade.rejectFriendApplication(this.handle, userID, ZIMCovert.getGenZIMFriendApplicationRejectConfig(config),genId);

    }

    @Override
    public void updateFriendAttributes(HashMap<String, String> friendAttributes, String userID,
                                   ZIMFriendAttributesUpdatedCallback callback) {
        int genId = genSeq();
        this.friendAttributesUpdatedCallback.put(genId, callback);
        // The attribute map is passed as given, before the user ID.
        ZIMGenMethodFacade.updateFriendAttributes(this.handle,friendAttributes,userID,genId);
    }

    @Override
    public void sendConversationMessageReceiptRead(String conversationID, ZIMConversationType conversationType, ZIMConversationMessageReceiptReadSentCallback callback) {
        int genId = genSeq();
        this.conversationReceiptReadCallback.put(genId, callback);
        // Conversation ID and type value are sent; no message list is involved.
        ZIMGenMethodFacade.sendConversationMessageReceiptRead(this.handle,conversationID,conversationType.value(),genId);
    }

    @Override
    public void sendMessageReceiptsRead(List<ZIMMessage> messages,String conversationID, ZIMConversationType type,ZIMMessageReceiptsReadSentCallback callback) {
        int genId = genSeq();
        this.messageReceiptsReadCallback.put(genId, callback);
        // Messages are converted as a list by zimMessageListToGenMessageList and are not kept in
        // messageObjMap.
        ZIMGenMethodFacade.sendMessageReceiptsRead(this.handle, ZIMCovert.zimMessageListToGenMessageList(messages),conversationID,type.value(),genId);
    }

    @Override
    public void queryMessageReceiptsInfo(List<ZIMMessage> messages,String conversationID, ZIMConversationType type,ZIMMessageReceiptsInfoQueriedCallback callback) {
        int genId = genSeq();
        this.messageReceiptsInfoQueriedCallback.put(genId, callback);
        // Same argument shape as sendMessageReceiptsRead, with its own callback map.
        ZIMGenMethodFacade.queryMessageReceiptsInfo(this.handle, ZIMCovert.zimMessageListToGenMessageList(messages),conversationID,type.value(),genId);
    }

    @Override
    public void insertMessageToLocalDB(ZIMMessage message,String conversationID, ZIMConversationType conversationType, String senderUserID,ZIMMessageInsertedCallback callback) {
        int genId = genSeq();
        this.messageInsertedCallback.put(genId, callback);
        // Same ID test as the send methods, so only a message with neither ID yet is kept under
        // the number. senderUserID is passed unchanged after the type value.
        if (!(message.getMessageID()!=0 || message.getLocalMessageID()!=0)) {
            this.messageObjMap.put(genId,message);
        }
        ZIMGenMethodFacade.insertMessageToLocalDB(this.handle, ZIMCovert.getGenMessage(message), conversationID, conversationType.value(), senderUserID,genId);
    }

    @Override
    public void revokeMessage(ZIMMessage message, ZIMMessageRevokeConfig config, ZIMMessageRevokedCallback callback) {
        int genId = genSeq();
        this.messageRevokedCallbacks.put(genId, callback);
        // The message is converted but not kept in messageObjMap.
        ZIMGenMethodFacade.revokeMessage(this.handle, ZIMCovert.getGenMessage(message),ZIMCovert.getGenMessageRevokeConfig(config),genId);
    }

    @Override
    public void importLocalMessages(String filePath, ZIMMessageImportConfig config, ZIMMessageImportedCallback callback) {
        int genId = genSeq();
        this.messageImportedCallback.put(genId, callback);
        // The file path is passed unchanged with the converted import config.
        ZIMGenMethodFacade.importLocalMessages(this.handle, filePath,ZIMCovert.getGenMessageImportConfig(config),genId);
    }

    @Override
    public void exportLocalMessages(String filePath, ZIMMessageExportConfig config, ZIMMessageExportedCallback callback) {
        int genId = genSeq();
        this.messageExportedCallback.put(genId, callback);
        // The file path is passed unchanged with the converted export config.
        ZIMGenMethodFacade.exportLocalMessages(this.handle, filePath,ZIMCovert.getGenMessageExportConfig(config),genId);
    }

    @Override
    public void queryLocalFileCache(ZIMFileCacheQueryConfig config, ZIMFileCacheQueriedCallback callback) {
        int genId = genSeq();
        this.fileCacheQueriedCallback.put(genId, callback);
        // Sends only the converted cache query config.
        ZIMGenMethodFacade.queryLocalFileCache(this.handle,ZIMCovert.getGenFileCacheQueryConfig(config),genId);
    }

    @Override
    public void clearLocalFileCache(ZIMFileCacheClearConfig config, ZIMFileCacheClearedCallback callback) {
        int genId = genSeq();
        this.fileCacheClearedCallback.put(genId, callback);
        // Sends only the converted cache clear config.
        ZIMGenMethodFacade.clearLocalFileCache(this.handle, ZIMCovert.getGenFileCacheClearConfig(config),genId);
    }

    @Override
    public void setConversationDraft(String conversationID, String draftContent,
                                     ZIMConversationType conversationType,
                                     ZIMConversationDraftSetCallback callback) {
        int genId = genSeq();
        this.conversationDraftSetCallback.put(genId, callback);
        // The facade takes the draft content before the conversation ID, the reverse of the
        // parameters.
        ZIMGenMethodFacade.setConversationDraft(this.handle,draftContent,conversationID,conversationType.value(),genId);
    }

    @Override
    public void setConversationMark(Integer type, boolean isMarked,
                                    ArrayList<ZIMConversationBaseInfo> conversationBaseInfoList,
                                    ZIMConversationMarkSetCallback callback) {
        int genId = genSeq();
        this.conversationMarkSetCallback.put(genId, callback);
        // type is an Integer passed with no enum conversion. The base info list is converted as a
        // whole.
        ZIMGenMethodFacade.setConversationMark(this.handle,type,isMarked, ZIMCovert.zimConversationBaseInfoListToGenConversationBaseInfoList(conversationBaseInfoList),genId);
    }

    @Override
    public void queryConversationTotalUnreadMessageCount(ZIMConversationTotalUnreadMessageCountQueryConfig config, ZIMConversationTotalUnreadMessageCountQueriedCallback callback) {
        int genId = genSeq();
        this.conversationTotalUnreadMessageCountQueriedCallback.put(genId, callback);
        // Calls the facade's queryConversationTotalUnreadCount with the converted config.
        ZIMGenMethodFacade.queryConversationTotalUnreadCount(this.handle,ZIMCovert.getGenConversationTotalUnreadCountQueryConfig(config),genId);
    }

    /**{@inheritDoc} */
    @Override
    public void queryGroupMessageReceiptReadMemberList(ZIMMessage message, String groupID,ZIMGroupMessageReceiptMemberQueryConfig config,ZIMGroupMessageReceiptMemberListQueriedCallback callback) {
        int genId = genSeq();
        this.groupMessageReceiptMemberListCallback.put(genId, callback);
        // The message is converted but not kept. The callback goes to the map shared with the
        // unread variant.
        ZIMGenMethodFacade.queryGroupMessageReceiptReadMemberList(this.handle, ZIMCovert.getGenMessage(message),groupID,ZIMCovert.getGroupMessageReceiptMemberQueryConfig(config),genId);
    }

    /**{@inheritDoc} */
    @Override
    public void  queryGroupMessageReceiptUnreadMemberList(ZIMMessage message, String groupID,ZIMGroupMessageReceiptMemberQueryConfig config,ZIMGroupMessageReceiptMemberListQueriedCallback callback) {
        int genId = genSeq();
        this.groupMessageReceiptMemberListCallback.put(genId, callback);
        // Differs from the read variant only in the facade method,
        // queryGroupMessageReceiptUnReadMemberList.
        ZIMGenMethodFacade.queryGroupMessageReceiptUnReadMemberList(this.handle, ZIMCovert.getGenMessage(message),groupID,ZIMCovert.getGroupMessageReceiptMemberQueryConfig(config),genId);
    }

    @Override
    public void searchLocalGroups(ZIMGroupSearchConfig config, ZIMGroupsSearchedCallback callback) {
        int genId = genSeq();
        this.groupsSearchedCallbacks.put(genId, callback);
        // Calls the facade's searchGroups with the converted config.
        ZIMGenMethodFacade.searchGroups(this.handle,ZIMCovert.getGroupSearchConfig(config),genId);
    }

    @Override
    public void searchLocalGroupMembers(String groupID, ZIMGroupMemberSearchConfig config,
                                        ZIMGroupMembersSearchedCallback callback) {
        int genId = genSeq();
        this.groupMembersSearchedCallbacks.put(genId, callback);
        // Calls the facade's searchGroupMembers, with the group ID before the converted config.
        ZIMGenMethodFacade.searchGroupMembers(this.handle, groupID,ZIMCovert.getGroupMemberSearchConfig(config),genId);
    }

    @Override
    public void queryCombineMessageDetail(ZIMCombineMessage combineMessage,
                                          ZIMCombineMessageDetailQueriedCallback callback) {
        int genId = genSeq();
        this.combineMessageDetailQueriedCallbackHashMap.put(genId, callback);
        // A ZIMCombineMessage goes through the general getGenMessage, so it is a ZIMMessage
        // subtype. The facade method is queryCombineMessage.
        ZIMGenMethodFacade.queryCombineMessage(this.handle,ZIMCovert.getGenMessage(combineMessage),genId);
    }

    @Override
    public void addMessageReaction(String reactionType, ZIMMessage message,
                                   ZIMMessageReactionAddedCallback callback){
        int genId = genSeq();
        this.messageReactionAddCallbackHashMap.put(genId, callback);
        // The reaction type string comes before the converted message.
        ZIMGenMethodFacade.addMessageReaction(this.handle,reactionType,ZIMCovert.getGenMessage(message),genId);
    }

    @Override
    public void deleteMessageReaction(String reactionType, ZIMMessage message,
                                                  ZIMMessageReactionDeletedCallback callback) {
        int genId = genSeq();
        this.messageReactionDeleteCallbackHashMap.put(genId,callback);
        // Same shape as addMessageReaction, with its own callback map.
        ZIMGenMethodFacade.deleteMessageReaction(this.handle,reactionType,ZIMCovert.getGenMessage(message),genId);
    }

    @Override
    public void queryMessageReactionUserList(ZIMMessage message,
                                             ZIMMessageReactionUserQueryConfig config,
                                             ZIMMessageReactionUserListQueriedCallback callback) {
        int genId = genSeq();
        this.messageReactionUsersQueryCallbackHashMap.put(genId,callback);
        // The converted message comes before the converted user query config.
        ZIMGenMethodFacade.queryMessageReactionUserList(this.handle,ZIMCovert.getGenMessage(message),ZIMCovert.getGenMessageReactionUserQueryConfig(config),genId);
    }

    @Override
    public void queryMessages(ArrayList<Long> messageIDs, String conversationID,
                              ZIMConversationType conversationType,
                              ZIMMessageQueriedCallback callback) {
        int genId = genSeq();
        // Stores into commonCallbacks, as queryHistoryMessage does with the same callback type.
        // The ArrayList of IDs is passed as given.
        this.commonCallbacks.put(genId, callback);
        ZIMGenMethodFacade.queryMessages(this.handle, messageIDs,conversationID,conversationType.value(),genId);
    }

    @Override
    public void queryMessageRepliedList(ZIMMessage messageToQuery,
                                             ZIMMessageRepliedListQueryConfig config,
                                             ZIMMessageRepliedListQueriedCallback callback) {
        int genId = genSeq();
        this.repliedListQueriedCallbackHashMap.put(genId,callback);
        // Calls the facade's queryRepliedMessageList with the converted message and converted
        // config.
        ZIMGenMethodFacade.queryRepliedMessageList(this.handle,ZIMCovert.getGenMessage(messageToQuery),ZIMCovert.getGenRepliedListQueryConfig(config),genId);
    }

    @Override
    public void updateMessageLocalExtendedData(String localExtendedData, ZIMMessage message, ZIMMessageLocalExtendedDataUpdatedCallback callback) {
        int genId = genSeq();
        // The message is stored on every call and before the callback, as in downloadMediaFile. So
        // the object whose local data is being changed can be reached by the number whatever IDs
        // it has.
        this.messageObjMap.put(genId, message);
        this.messageLocalExtendedDataUpdatedCallbacks.put(genId, callback);
        ZIMGenMethodFacade.updateMessageLocalExtendedData(this.handle, localExtendedData, ZIMCovert.getGenMessage(message), genId);
    }
}

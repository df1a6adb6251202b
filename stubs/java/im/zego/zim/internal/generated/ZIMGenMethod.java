/*
 * Each request is answered on the caller's thread before the call returns, unlike the ZIM SDK,
 * whose results arrive later from its native core. All instance state sits in static maps in this
 * stub, keyed by the handle that create returns, so it lasts only while the process runs.
 */
package im.zego.zim.internal.generated;

import android.content.Context;

import im.zego.zim.enums.ZIMConversationType;
import im.zego.zim.enums.ZIMErrorCode;
import im.zego.zim.internal.util.ZIMLogUtil;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

/**
 * Stand-in for the IM SDK's native core, which ZIMGenMethodFacade calls and which libZIM.so's
 * create hands new instances to (stubs/native/zim.c). It keeps each instance's state in memory by
 * handle, plays the IM server through ZIMGenServer, and answers every request through the
 * registered ZIMGenCallbacks with the request's id. It serves the session and user requests itself
 * and hands each other domain to its own class (ZIMGenMessageCore, ZIMGenConversationCore,
 * ZIMGenRoomCore, ZIMGenGroupCore, ZIMGenCallCore, ZIMGenFriendCore).
 */
public abstract class ZIMGenMethod {
    public static final class CppProxy {
        private static final String VERSION = "2.17.1.2819";
        private static final int DISCONNECTED = 0, CONNECTING = 1, CONNECTED = 2;
        private static final int EVENT_SUCCESS = 0, EVENT_ACTIVE_LOGIN = 1;

        /** One instance of the core: what it was created with and who it is logged in as. */
        static final class Core {
            final long appID;
            final String appSign;
            final Context context;
            String userID;
            String token = "";
            final Map<String, ZIMGenFullUserInfo> userCache = new HashMap<>();

            Core(long appID, String appSign, Context context) {
                this.appID = appID;
                this.appSign = appSign == null ? "" : appSign;
                this.context = context;
            }
        }

        private static final Map<Long, Core> cores = new LinkedHashMap<>();
        private static long lastHandle;
        private static ZIMGenCallbacks callbacks;
        private static String cachePath = "";
        private static String pushID = "";
        private static final Map<String, String> advancedConfig = new HashMap<>();
        private static int geofencingType;
        private static ArrayList<Integer> geofencingAreas = new ArrayList<>();

        /** Called by libZIM.so for ZIMImpl.create; 0 would mean failure. */
        static synchronized long create(long appID, String appSign, Context context) {
            cores.put(++lastHandle, new Core(appID, appSign, context));
            log("create appID=" + appID + " handle=" + lastHandle);
            return lastHandle;
        }

        /** The earliest instance still alive, or 0. */
        public static synchronized long getInstance() {
            return cores.isEmpty() ? 0 : cores.keySet().iterator().next();
        }

        public static void destroy(long handle) {
            if (core(handle) != null && core(handle).userID != null) {
                ZIMGenServer.logout(handle);
            }
            synchronized (CppProxy.class) {
                cores.remove(handle);
            }
            log("destroy handle=" + handle);
        }

        public static String getVersion() {
            return VERSION;
        }

        public static synchronized void setCallbacks(ZIMGenCallbacks callbacks) {
            CppProxy.callbacks = callbacks;
        }

        public static synchronized void setAdvancedConfig(String key, String value) {
            advancedConfig.put(key, value);
            log("setAdvancedConfig " + key + "=" + value);
        }

        public static synchronized void setPushID(String pushID) {
            CppProxy.pushID = pushID == null ? "" : pushID;
            log("setPushID " + CppProxy.pushID);
        }

        /** Local data (one folder per app and user) goes here; "" means the app's files. */
        public static synchronized void setCacheConfig(String cachePath) {
            CppProxy.cachePath = cachePath == null ? "" : cachePath;
            log("setCacheConfig " + CppProxy.cachePath);
        }

        public static void setLogConfig(String logPath, long logSize) {
            ZIMLogUtil.setLogConfig(logPath, logSize);
        }

        /**
         * Geofencing is chosen before any instance exists: 0 none, 1 include or 2 exclude the
         * listed areas (which then may not be empty). Returns whether the setting was taken.
         */
        public static synchronized boolean setGeofencingConfig(int type, ArrayList<Integer> areaList) {
            boolean valid = type == 0 || ((type == 1 || type == 2) && areaList != null && !areaList.isEmpty());
            if (!cores.isEmpty() || !valid) {
                return false;
            }
            geofencingType = type;
            geofencingAreas = type == 0 ? new ArrayList<>() : new ArrayList<>(areaList);
            log("setGeofencingConfig type=" + type + " areas=" + geofencingAreas);
            return true;
        }

        /**
         * Online login reports connecting, then connected, then the result; an offline login
         * (from local data) answers as soon as it is connecting, and connected follows. The app
         * signs in with its appSign or, without one, with a token.
         */
        public static void login(long handle, String userID, ZIMGenLoginConfig config, int requestId) {
            Core core = core(handle);
            log("login handle=" + handle + " userID=" + userID);
            if (core == null) {
                answer(c -> c.onLoginResult(handle, error(ZIMErrorCode.NO_INIT), requestId));
                return;
            }
            String userName = config == null ? "" : config.UserName;
            String token = config == null || config.Token == null ? "" : config.Token;
            boolean offline = config != null && config.IsOfflineLogin;
            if (userID == null || userID.isEmpty()) {
                answer(c -> c.onLoginResult(handle, error(ZIMErrorCode.PARAM_INVALID), requestId));
                return;
            }
            if (core.appSign.isEmpty() && token.isEmpty()) {
                answer(c -> c.onLoginResult(handle, error(ZIMErrorCode.TOKEN_INVALID), requestId));
                return;
            }
            if (core.userID != null) {
                answer(c -> c.onLoginResult(handle, error(ZIMErrorCode.USER_HAS_ALREADY_LOGGED), requestId));
                return;
            }
            answer(c -> c.onConnectionStateChanged(handle, CONNECTING, EVENT_ACTIVE_LOGIN, ""));
            if (offline) {
                answer(c -> c.onLoginResult(handle, error(ZIMErrorCode.SUCCESS), requestId));
            }
            core.userID = userID;
            core.token = token;
            ZIMGenServer.login(handle, userID, userName, pushID);
            new File(cacheFolder(core), core.appID + File.separator + userID).mkdirs();
            answer(c -> c.onConnectionStateChanged(handle, CONNECTED, EVENT_SUCCESS, ""));
            if (!offline) {
                answer(c -> c.onLoginResult(handle, error(ZIMErrorCode.SUCCESS), requestId));
            }
        }

        public static void logout(long handle) {
            Core core = core(handle);
            log("logout handle=" + handle);
            if (core == null || core.userID == null) {
                return;
            }
            ZIMGenServer.logout(handle);
            core.userID = null;
            core.token = "";
            core.userCache.clear();
            answer(c -> c.onConnectionStateChanged(handle, DISCONNECTED, EVENT_SUCCESS, ""));
        }

        public static void renewToken(long handle, String token, int requestId) {
            ZIMGenServer.User user = session(handle, e -> answer(c -> c.onRenewTokenResult(handle, token, e, requestId)));
            if (user == null) {
                return;
            }
            if (token == null || token.isEmpty()) {
                answer(c -> c.onRenewTokenResult(handle, token, error(ZIMErrorCode.TOKEN_INVALID), requestId));
                return;
            }
            core(handle).token = token;
            answer(c -> c.onRenewTokenResult(handle, token, error(ZIMErrorCode.SUCCESS), requestId));
        }

        /** The server keeps the uploaded log of the user; without a log file there is nothing to upload. */
        public static void uploadLog(long handle, int requestId) {
            ZIMGenServer.User user = session(handle, e -> answer(c -> c.onUploadLogResult(handle, e, requestId)));
            if (user == null) {
                return;
            }
            ZIMGenError result = error(ZIMErrorCode.SUCCESS);
            try {
                user.uploadedLog = Files.readAllBytes(logFile().toPath());
            } catch (IOException e) {
                result = error(ZIMErrorCode.UPLOAD_LOG_FAILED);
            }
            ZIMGenError error = result;
            answer(c -> c.onUploadLogResult(handle, error, requestId));
        }

        public static void querySelfUserInfo(long handle, int requestId) {
            ZIMGenServer.User user = session(handle, e -> answer(c -> c.onQuerySelfUserInfoResult(handle, null, e, requestId)));
            if (user != null) {
                ZIMGenSelfUserInfo self = new ZIMGenSelfUserInfo(new ZIMGenUserRule(user.offlinePushRule(), false), user.fullInfo(), false);
                answer(c -> c.onQuerySelfUserInfoResult(handle, self, error(ZIMErrorCode.SUCCESS), requestId));
            }
        }

        public static void updateUserName(long handle, String userName, int requestId) {
            ZIMGenServer.User user = session(handle, e -> answer(c -> c.onUpdateUserNameResult(handle, userName, e, requestId)));
            if (user != null) {
                user.userName = userName == null ? "" : userName;
                answer(c -> c.onUpdateUserNameResult(handle, userName, error(ZIMErrorCode.SUCCESS), requestId));
                userInfoUpdated(handle, user);
            }
        }

        public static void updateUserAvatarUrl(long handle, String userAvatarUrl, int requestId) {
            ZIMGenServer.User user = session(handle, e -> answer(c -> c.onUpdateUserAvatarUrlResult(handle, userAvatarUrl, e, requestId)));
            if (user != null) {
                user.avatarUrl = userAvatarUrl == null ? "" : userAvatarUrl;
                answer(c -> c.onUpdateUserAvatarUrlResult(handle, userAvatarUrl, error(ZIMErrorCode.SUCCESS), requestId));
                userInfoUpdated(handle, user);
            }
        }

        public static void updateUserExtendedData(long handle, String userExtendedData, int requestId) {
            ZIMGenServer.User user = session(handle, e -> answer(c -> c.onUpdateUserExtendedDataResult(handle, userExtendedData, e, requestId)));
            if (user != null) {
                user.extendedData = userExtendedData == null ? "" : userExtendedData;
                answer(c -> c.onUpdateUserExtendedDataResult(handle, userExtendedData, error(ZIMErrorCode.SUCCESS), requestId));
                userInfoUpdated(handle, user);
            }
        }

        /** The user's other logged-in instances learn of the new rule. */
        public static void updateUserOfflinePushRule(long handle, ZIMGenUserOfflinePushRule config, int requestId) {
            ZIMGenServer.User user = session(handle, e -> answer(c -> c.onUpdateUserOfflinePushRuleResult(handle, config, e, requestId)));
            if (user == null) {
                return;
            }
            if (config == null || config.OnlinePlatforms == null || config.NotToReceiveOfflinePushPlatforms == null) {
                answer(c -> c.onUpdateUserOfflinePushRuleResult(handle, config, error(ZIMErrorCode.PARAM_INVALID), requestId));
                return;
            }
            user.onlinePlatforms = new ArrayList<>(config.OnlinePlatforms);
            user.notToReceiveOfflinePushPlatforms = new ArrayList<>(config.NotToReceiveOfflinePushPlatforms);
            answer(c -> c.onUpdateUserOfflinePushRuleResult(handle, user.offlinePushRule(), error(ZIMErrorCode.SUCCESS), requestId));
            for (long other : ZIMGenServer.otherSessions(handle, user.userID)) {
                answer(c -> c.onUserRuleUpdated(other, new ZIMGenUserRule(user.offlinePushRule(), false)));
            }
        }

        /**
         * From the server when asked or when this instance has not fetched the user yet, else from
         * what it fetched before. Unknown users come back in the error list.
         */
        public static void queryUsersInfo(long handle, ArrayList<String> userIDs, ZIMGenUsersInfoQueryConfig config, int requestId) {
            ZIMGenServer.User self = session(handle, e -> answer(c -> c.onQueryUsersInfoResult(handle, new ArrayList<>(), new ArrayList<>(), e, requestId)));
            if (self == null) {
                return;
            }
            if (userIDs == null || userIDs.isEmpty()) {
                answer(c -> c.onQueryUsersInfoResult(handle, new ArrayList<>(), new ArrayList<>(), error(ZIMErrorCode.PARAM_INVALID), requestId));
                return;
            }
            Core core = core(handle);
            boolean fromServer = config != null && config.IsQueryFromServer;
            ArrayList<ZIMGenFullUserInfo> found = new ArrayList<>();
            ArrayList<ZIMGenErrorUserInfo> missing = new ArrayList<>();
            for (String userID : userIDs) {
                ZIMGenServer.User user = ZIMGenServer.user(userID);
                if (!fromServer && core.userCache.containsKey(userID)) {
                    found.add(core.userCache.get(userID));
                } else if (user == null) {
                    missing.add(new ZIMGenErrorUserInfo(userID, ZIMErrorCode.USER_NOT_EXIST.value()));
                } else {
                    core.userCache.put(userID, user.fullInfo());
                    found.add(user.fullInfo());
                }
            }
            answer(c -> c.onQueryUsersInfoResult(handle, found, missing, error(ZIMErrorCode.SUCCESS), requestId));
        }

        private static void userInfoUpdated(long handle, ZIMGenServer.User user) {
            for (long other : ZIMGenServer.otherSessions(handle, user.userID)) {
                answer(c -> c.onUserInfoUpdated(other, user.fullInfo()));
            }
        }

        static synchronized Core core(long handle) {
            return cores.get(handle);
        }

        /** The user the instance is logged in as; else refuses the request and returns null. */
        static ZIMGenServer.User session(long handle, Consumer<ZIMGenError> refuse) {
            if (core(handle) == null) {
                refuse.accept(error(ZIMErrorCode.NO_INIT));
                return null;
            }
            ZIMGenServer.User user = ZIMGenServer.session(handle);
            if (user == null) {
                refuse.accept(error(ZIMErrorCode.USER_IS_NOT_LOGGED));
            }
            return user;
        }

        static File cacheFolder(Core core) {
            return cachePath.isEmpty() ? new File(core.context.getFilesDir(), "ZIMCaches") : new File(cachePath);
        }

        private static File logFile() {
            return new File(ZIMLogUtil.getZIMLogPath(), "zim.log");
        }

        /** Appends a line to the log; past the size cap the log starts over. */
        private static synchronized void log(String line) {
            if (ZIMLogUtil.getZIMLogPath().isEmpty()) {
                return;
            }
            File file = logFile();
            file.getParentFile().mkdirs();
            long cap = ZIMLogUtil.getZIMLogSize();
            boolean append = cap <= 0 || file.length() + line.length() + 1 <= cap;
            try (FileWriter writer = new FileWriter(file, append)) {
                writer.write(line + "\n");
            } catch (IOException e) {
                // A log that cannot be written is left out, as the log is not part of any result.
            }
        }

        static ZIMGenError error(ZIMErrorCode code) {
            return new ZIMGenError(code == ZIMErrorCode.SUCCESS ? "" : code.name(), code.value());
        }

        static void answer(Consumer<ZIMGenCallbacks> call) {
            ZIMGenCallbacks registered;
            synchronized (CppProxy.class) {
                registered = callbacks;
            }
            if (registered != null) {
                call.accept(registered);
            }
        }

        public static void queryConversationList(long handle, ZIMGenConversationQueryConfig config, int requestId) {
            ZIMGenConversationCore.queryConversationList(handle, config, null, requestId);
        }

        public static void queryConversationListWithConfig(long handle, ZIMGenConversationQueryConfig config, ZIMGenConversationFilterOption filterOption, int requestId) {
            ZIMGenConversationCore.queryConversationList(handle, config, filterOption, requestId);
        }

        public static void queryConversation(long handle, String conversationID, int conversationType, int requestId) {
            ZIMGenConversationCore.queryConversation(handle, conversationID, conversationType, requestId);
        }

        public static void deleteAllConversations(long handle, ZIMGenConversationDeleteConfig config, int requestId) {
            // In this stub the delete config is dropped, so the caller cannot choose whether the
            // server copy is also deleted. The ZIM SDK reads that choice from the config.
            ZIMGenConversationCore.deleteAllConversations(handle, requestId);
        }

        public static void deleteConversation(long handle, String conversationID, int conversationType, ZIMGenConversationDeleteConfig config, int requestId) {
            // As with deleteAllConversations, the config is ignored here, unlike the ZIM SDK,
            // which uses it to decide whether the server conversation also goes.
            ZIMGenConversationCore.deleteConversation(handle, conversationID, conversationType, requestId);
        }

        public static void setConversationNotificationStatus(long handle, int notificationStatus, String conversationID, int conversationType, int requestId) {
            ZIMGenConversationCore.setConversationNotificationStatus(handle, notificationStatus, conversationID, conversationType, requestId);
        }

        public static void clearConversationUnreadMessageCount(long handle, String conversationID, int conversationType, int requestId) {
            ZIMGenConversationCore.clearConversationUnreadMessageCount(handle, conversationID, conversationType, requestId);
        }

        public static void clearConversationTotalUnreadMessageCount(long handle, int requestId) {
            ZIMGenConversationCore.clearConversationTotalUnreadMessageCount(handle, requestId);
        }

        public static void updateConversationPinnedState(long handle, boolean isPinned, String conversationID, int conversationType, int requestId) {
            ZIMGenConversationCore.updateConversationPinnedState(handle, isPinned, conversationID, conversationType, requestId);
        }

        public static void setConversationMark(long handle, int markType, boolean isMarked, ArrayList<ZIMGenConversationBaseInfo> conversations, int requestId) {
            ZIMGenConversationCore.setConversationMark(handle, markType, isMarked, conversations, requestId);
        }

        public static void setConversationDraft(long handle, String draft, String conversationID, int conversationType, int requestId) {
            ZIMGenConversationCore.setConversationDraft(handle, draft, conversationID, conversationType, requestId);
        }

        public static void queryConversationPinnedList(long handle, ZIMGenConversationQueryConfig config, int requestId) {
            ZIMGenConversationCore.queryConversationPinnedList(handle, config, requestId);
        }

        public static void queryConversationTotalUnreadCount(long handle, ZIMGenConversationTotalUnreadCountQueryConfig config, int requestId) {
            ZIMGenConversationCore.queryConversationTotalUnreadCount(handle, config, requestId);
        }

        public static void sendConversationMessageReceiptRead(long handle, String conversationID, int conversationType, int requestId) {
            ZIMGenConversationCore.sendConversationMessageReceiptRead(handle, conversationID, conversationType, requestId);
        }

        public static void sendMessage(long handle, ZIMGenMessage message, String toConversationID, int conversationType, ZIMGenMessageSendConfig config, int requestId) {
            ZIMGenMessageCore.sendMessage(handle, ZIMGenConversationCore.withReceipt(message, config), toConversationID, conversationType, requestId);
        }

        public static void sendPeerMessage(long handle, ZIMGenMessage message, String toUserID, ZIMGenMessageSendConfig config, int requestId) {
            ZIMGenMessageCore.sendMessage(handle, ZIMGenConversationCore.withReceipt(message, config), toUserID, ZIMConversationType.PEER.value(), requestId);
        }

        public static void sendGroupMessage(long handle, ZIMGenMessage message, String toGroupID, ZIMGenMessageSendConfig config, int requestId) {
            ZIMGenMessageCore.sendMessage(handle, ZIMGenConversationCore.withReceipt(message, config), toGroupID, ZIMConversationType.GROUP.value(), requestId);
        }

        public static void sendRoomMessage(long handle, ZIMGenMessage message, String toRoomID, ZIMGenMessageSendConfig config, int requestId) {
            ZIMGenMessageCore.sendMessage(handle, ZIMGenConversationCore.withReceipt(message, config), toRoomID, ZIMConversationType.ROOM.value(), requestId);
        }

        public static void sendMediaMessage(long handle, ZIMGenMessage message, String toConversationID, int conversationType, ZIMGenMessageSendConfig config, int requestId) {
            ZIMGenMessageCore.sendMediaMessage(handle, ZIMGenConversationCore.withReceipt(message, config), toConversationID, conversationType, requestId);
        }

        public static void replyMessage(long handle, ZIMGenMessage message, ZIMGenMessage repliedMessage, ZIMGenMessageSendConfig config, int requestId) {
            ZIMGenMessageCore.replyMessage(handle, ZIMGenConversationCore.withReceipt(message, config), repliedMessage, requestId);
        }

        public static void deleteMessages(long handle, ArrayList<ZIMGenMessage> messageList, String conversationID, int conversationType, ZIMGenMessageDeleteConfig config, int requestId) {
            // In this stub the message delete config is not passed on, so whether the server
            // messages are also deleted is not up to the caller. The ZIM SDK takes that flag from
            // the config.
            ZIMGenMessageCore.deleteMessages(handle, messageList, conversationID, conversationType, requestId);
        }

        public static void deleteAllMessage(long handle, String conversationID, int conversationType, ZIMGenMessageDeleteConfig config, int requestId) {
            // The config is ignored here too, unlike the ZIM SDK, which reads from it whether the
            // server copy is deleted.
            ZIMGenMessageCore.deleteMessages(handle, null, conversationID, conversationType, requestId);
        }

        public static void deleteAllConversationMessages(long handle, ZIMGenMessageDeleteConfig config, int requestId) {
            // The delete config is dropped here as well, unlike the ZIM SDK, which honors its
            // choice about the server copy.
            ZIMGenMessageCore.deleteAllConversationMessages(handle, requestId);
        }

        public static void revokeMessage(long handle, ZIMGenMessage message, ZIMGenMessageRevokeConfig config, int requestId) {
            ZIMGenMessageCore.revokeMessage(handle, message, config, requestId);
        }

        public static void addMessageReaction(long handle, String reactionType, ZIMGenMessage message, int requestId) {
            ZIMGenConversationCore.addMessageReaction(handle, reactionType, message, requestId);
        }

        public static void deleteMessageReaction(long handle, String reactionType, ZIMGenMessage message, int requestId) {
            ZIMGenConversationCore.deleteMessageReaction(handle, reactionType, message, requestId);
        }

        public static void queryMessageReactionUserList(long handle, ZIMGenMessage message, ZIMGenMessageReactionUserQueryConfig queryConfig, int requestId) {
            ZIMGenConversationCore.queryMessageReactionUserList(handle, message, queryConfig, requestId);
        }

        public static void updateMessageLocalExtendedData(long handle, String extendedData, ZIMGenMessage message, int requestId) {
            ZIMGenMessageCore.updateMessageLocalExtendedData(handle, extendedData, message, requestId);
        }

        public static void queryHistoryMessage(long handle, String conversationID, int conversationType, ZIMGenMessageQueryConfig config, int requestId) {
            ZIMGenMessageCore.queryHistoryMessage(handle, conversationID, conversationType, config, requestId);
        }

        public static void queryRepliedMessageList(long handle, ZIMGenMessage message, ZIMGenRepliedListQueryConfig config, int requestId) {
            ZIMGenMessageCore.queryRepliedMessageList(handle, message, config, requestId);
        }

        public static void queryCombineMessage(long handle, ZIMGenMessage combineMessage, int requestId) {
            ZIMGenMessageCore.queryCombineMessage(handle, combineMessage, requestId);
        }

        public static void queryGroupMessageReceiptReadMemberList(long handle, ZIMGenMessage message, String groupID, ZIMGenGroupMessageReceiptMemberQueryConfig config, int requestId) {
            ZIMGenConversationCore.queryGroupMessageReceiptMemberList(handle, message, groupID, config, true, requestId);
        }

        public static void queryGroupMessageReceiptUnReadMemberList(long handle, ZIMGenMessage message, String groupID, ZIMGenGroupMessageReceiptMemberQueryConfig config, int requestId) {
            ZIMGenConversationCore.queryGroupMessageReceiptMemberList(handle, message, groupID, config, false, requestId);
        }

        public static void sendMessageReceiptsRead(long handle, ArrayList<ZIMGenMessage> messageList, String conversationID, int conversationType, int requestId) {
            ZIMGenConversationCore.sendMessageReceiptsRead(handle, messageList, conversationID, conversationType, requestId);
        }

        public static void insertMessageToLocalDB(long handle, ZIMGenMessage message, String conversationID, int conversationType, String senderUserID, int requestId) {
            ZIMGenMessageCore.insertMessageToLocalDB(handle, message, conversationID, conversationType, senderUserID, requestId);
        }

        public static void downloadMediaFile(long handle, ZIMGenMessage message, int fileType, int requestId) {
            ZIMGenMessageCore.downloadMediaFile(handle, message, fileType, requestId);
        }

        public static void queryMessageReceiptsInfo(long handle, ArrayList<ZIMGenMessage> messageList, String conversationID, int conversationType, int requestId) {
            ZIMGenConversationCore.queryMessageReceiptsInfo(handle, messageList, conversationID, conversationType, requestId);
        }

        public static void queryMessages(long handle, ArrayList<Long> messageIDList, String conversationID, int conversationType, int requestId) {
            ZIMGenMessageCore.queryMessages(handle, messageIDList, conversationID, conversationType, requestId);
        }

        public static void addFriend(long handle, String userID, ZIMGenFriendAddConfig config, int requestId) {
            ZIMGenFriendCore.addFriend(handle, userID, config, requestId);
        }

        public static void deleteFriends(long handle, ArrayList<String> userIDs, ZIMGenFriendDeleteConfig config, int requestId) {
            ZIMGenFriendCore.deleteFriends(handle, userIDs, config, requestId);
        }

        public static void queryFriendList(long handle, ZIMGenFriendListQueryConfig config, int requestId) {
            ZIMGenFriendCore.queryFriendList(handle, config, requestId);
        }

        public static void queryFriendsInfo(long handle, ArrayList<String> userIDs, int requestId) {
            ZIMGenFriendCore.queryFriendsInfo(handle, userIDs, requestId);
        }

        public static void searchLocalFriends(long handle, ZIMGenFriendSearchConfig config, int requestId) {
            ZIMGenFriendCore.searchLocalFriends(handle, config, requestId);
        }

        public static void updateFriendAlias(long handle, String friendAlias, String friendID, int requestId) {
            ZIMGenFriendCore.updateFriendAlias(handle, friendAlias, friendID, requestId);
        }

        public static void updateFriendAttributes(long handle, HashMap<String, String> friendAttributes, String friendID, int requestId) {
            ZIMGenFriendCore.updateFriendAttributes(handle, friendAttributes, friendID, requestId);
        }

        public static void checkFriendsRelation(long handle, ArrayList<String> friendList, ZIMGenFriendCheckConfig config, int requestId) {
            ZIMGenFriendCore.checkFriendsRelation(handle, friendList, config, requestId);
        }

        public static void checkUserIsInBlacklist(long handle, String userID, int requestId) {
            ZIMGenFriendCore.checkUserIsInBlacklist(handle, userID, requestId);
        }

        public static void queryBlacklist(long handle, ZIMGenBlacklistQueryConfig config, int requestId) {
            ZIMGenFriendCore.queryBlacklist(handle, config, requestId);
        }

        public static void addUsersToBlacklist(long handle, ArrayList<String> userIDs, int requestId) {
            ZIMGenFriendCore.addUsersToBlacklist(handle, userIDs, requestId);
        }

        public static void removeUsersFromBlacklist(long handle, ArrayList<String> userIDs, int requestId) {
            ZIMGenFriendCore.removeUsersFromBlacklist(handle, userIDs, requestId);
        }

        public static void sendFriendApplication(long handle, String userID, ZIMGenFriendApplicationSendConfig config, int requestId) {
            ZIMGenFriendCore.sendFriendApplication(handle, userID, config, requestId);
        }

        public static void acceptFriendApplication(long handle, String userID, ZIMGenFriendApplicationAcceptConfig config, int requestId) {
            ZIMGenFriendCore.acceptFriendApplication(handle, userID, config, requestId);
        }

        public static void rejectFriendApplication(long handle, String userID, ZIMGenFriendApplicationRejectConfig config, int requestId) {
            ZIMGenFriendCore.rejectFriendApplication(handle, userID, config, requestId);
        }

        public static void queryFriendApplicationList(long handle, ZIMGenFriendApplicationListQueryConfig config, int requestId) {
            ZIMGenFriendCore.queryFriendApplicationList(handle, config, requestId);
        }

        public static void joinGroup(long handle, String groupID, int requestId) {
            ZIMGenGroupCore.joinGroup(handle, groupID, requestId);
        }

        public static void leaveGroup(long handle, String groupID, int requestId) {
            ZIMGenGroupCore.leaveGroup(handle, groupID, requestId);
        }

        public static void dismissGroup(long handle, String groupID, int requestId) {
            ZIMGenGroupCore.dismissGroup(handle, groupID, requestId);
        }

        public static void queryGroupInfo(long handle, String groupID, int requestId) {
            ZIMGenGroupCore.queryGroupInfo(handle, groupID, requestId);
        }

        public static void searchGroups(long handle, ZIMGenGroupSearchConfig config, int requestId) {
            ZIMGenGroupCore.searchGroups(handle, config, requestId);
        }

        public static void queryGroupList(long handle, int requestId) {
            ZIMGenGroupCore.queryGroupList(handle, requestId);
        }

        public static void createGroup(long handle, ZIMGenGroupInfo groupInfo, ArrayList<String> userIDs, ZIMGenGroupAdvancedConfig config, int requestId) {
            ZIMGenGroupCore.createGroup(handle, groupInfo, userIDs, config, requestId);
        }

        public static void updateGroupName(long handle, String groupName, String groupID, int requestId) {
            ZIMGenGroupCore.updateGroupName(handle, groupName, groupID, requestId);
        }

        public static void updateGroupNotice(long handle, String groupNotice, String groupID, int requestId) {
            ZIMGenGroupCore.updateGroupNotice(handle, groupNotice, groupID, requestId);
        }

        public static void updateGroupAvatarUrl(long handle, String groupAvatarUrl, String groupID, int requestId) {
            ZIMGenGroupCore.updateGroupAvatarUrl(handle, groupAvatarUrl, groupID, requestId);
        }

        public static void muteGroup(long handle, boolean isMute, String groupID, ZIMGenGroupMuteConfig config, int requestId) {
            ZIMGenGroupCore.muteGroup(handle, isMute, groupID, config, requestId);
        }

        public static void transferGroupOwner(long handle, String groupID, String toUserID, int requestId) {
            ZIMGenGroupCore.transferGroupOwner(handle, groupID, toUserID, requestId);
        }

        public static void updateGroupJoinMode(long handle, int mode, String groupID, int requestId) {
            ZIMGenGroupCore.updateGroupJoinMode(handle, mode, groupID, requestId);
        }

        public static void updateGroupBeInviteMode(long handle, int mode, String groupID, int requestId) {
            ZIMGenGroupCore.updateGroupBeInviteMode(handle, mode, groupID, requestId);
        }

        public static void updateGroupInviteMode(long handle, int mode, String groupID, int requestId) {
            ZIMGenGroupCore.updateGroupInviteMode(handle, mode, groupID, requestId);
        }

        public static void setGroupAttributes(long handle, HashMap<String, String> groupAttributes, String groupID, int requestId) {
            ZIMGenGroupCore.setGroupAttributes(handle, groupAttributes, groupID, requestId);
        }

        public static void deleteGroupAttributes(long handle, ArrayList<String> keys, String groupID, int requestId) {
            ZIMGenGroupCore.deleteGroupAttributes(handle, keys, groupID, requestId);
        }

        public static void queryGroupAllAttributes(long handle, String groupID, int requestId) {
            ZIMGenGroupCore.queryGroupAllAttributes(handle, groupID, requestId);
        }

        public static void queryGroupAttributes(long handle, ArrayList<String> keys, String groupID, int requestId) {
            ZIMGenGroupCore.queryGroupAttributes(handle, keys, groupID, requestId);
        }

        public static void inviteUsersIntoGroup(long handle, ArrayList<String> invitees, String groupID, int requestId) {
            ZIMGenGroupCore.inviteUsersIntoGroup(handle, invitees, groupID, requestId);
        }

        public static void kickGroupMembers(long handle, ArrayList<String> userIDs, String groupID, int requestId) {
            ZIMGenGroupCore.kickGroupMembers(handle, userIDs, groupID, requestId);
        }

        public static void setGroupMemberNickname(long handle, String memberNickname, String userID, String groupID, int requestId) {
            ZIMGenGroupCore.setGroupMemberNickname(handle, memberNickname, userID, groupID, requestId);
        }

        public static void setGroupMemberRole(long handle, int groupMemberRole, String userID, String groupID, int requestId) {
            ZIMGenGroupCore.setGroupMemberRole(handle, groupMemberRole, userID, groupID, requestId);
        }

        public static void muteGroupMemberList(long handle, boolean isMute, ArrayList<String> userList, String groupID, ZIMGenGroupMemberMuteConfig config, int requestId) {
            ZIMGenGroupCore.muteGroupMemberList(handle, isMute, userList, groupID, config, requestId);
        }

        public static void queryGroupMemberInfo(long handle, String userID, String groupID, int requestId) {
            ZIMGenGroupCore.queryGroupMemberInfo(handle, userID, groupID, requestId);
        }

        public static void queryGroupMemberList(long handle, String groupID, ZIMGenGroupMemberQueryConfig config, int requestId) {
            ZIMGenGroupCore.queryGroupMemberList(handle, groupID, config, requestId);
        }

        public static void queryGroupMemberCount(long handle, String groupID, int requestId) {
            ZIMGenGroupCore.queryGroupMemberCount(handle, groupID, requestId);
        }

        public static void searchGroupMembers(long handle, String groupID, ZIMGenGroupMemberSearchConfig config, int requestId) {
            ZIMGenGroupCore.searchGroupMembers(handle, groupID, config, requestId);
        }

        public static void queryGroupMemberMutedList(long handle, String groupID, ZIMGenGroupMemberMutedListQueryConfig config, int requestId) {
            ZIMGenGroupCore.queryGroupMemberMutedList(handle, groupID, config, requestId);
        }

        public static void sendGroupInviteApplications(long handle, ArrayList<String> invitees, String groupID, ZIMGenGroupInviteApplicationSendConfig config, int requestId) {
            ZIMGenGroupCore.sendGroupInviteApplications(handle, invitees, groupID, config, requestId);
        }

        public static void acceptGroupInviteApplication(long handle, String groupID, String fromUserID, ZIMGenGroupInviteApplicationAcceptConfig config, int requestId) {
            ZIMGenGroupCore.acceptGroupInviteApplication(handle, groupID, fromUserID, config, requestId);
        }

        public static void rejectGroupInviteApplication(long handle, String groupID, String fromUserID, ZIMGenGroupInviteApplicationRejectConfig config, int requestId) {
            ZIMGenGroupCore.rejectGroupInviteApplication(handle, groupID, fromUserID, config, requestId);
        }

        public static void sendGroupJoinApplication(long handle, String groupID, ZIMGenGroupJoinApplicationSendConfig config, int requestId) {
            ZIMGenGroupCore.sendGroupJoinApplication(handle, groupID, config, requestId);
        }

        public static void acceptGroupJoinApplication(long handle, String groupID, String fromUserID, ZIMGenGroupJoinApplicationAcceptConfig config, int requestId) {
            ZIMGenGroupCore.acceptGroupJoinApplication(handle, groupID, fromUserID, config, requestId);
        }

        public static void rejectGroupJoinApplication(long handle, String groupID, String fromUserID, ZIMGenGroupJoinApplicationRejectConfig config, int requestId) {
            ZIMGenGroupCore.rejectGroupJoinApplication(handle, groupID, fromUserID, config, requestId);
        }

        public static void queryGroupApplicationList(long handle, ZIMGenGroupApplicationListQueryConfig config, int requestId) {
            ZIMGenGroupCore.queryGroupApplicationList(handle, config, requestId);
        }

        public static void createRoom(long handle, ZIMGenRoomAdvancedConfig config, ZIMGenRoomInfo roomInfo, int requestId) {
            ZIMGenRoomCore.createRoom(handle, config, roomInfo, requestId);
        }

        public static void joinRoom(long handle, String roomID, int requestId) {
            ZIMGenRoomCore.joinRoom(handle, roomID, requestId);
        }

        public static void leaveRoom(long handle, String roomID, int requestId) {
            ZIMGenRoomCore.leaveRoom(handle, roomID, requestId);
        }

        public static void leaveAllRoom(long handle, int requestId) {
            ZIMGenRoomCore.leaveAllRoom(handle, requestId);
        }

        public static void enterRoom(long handle, ZIMGenRoomInfo roomInfo, ZIMGenRoomAdvancedConfig config, int requestId) {
            ZIMGenRoomCore.enterRoom(handle, roomInfo, config, requestId);
        }

        public static void setRoomAttributes(long handle, HashMap<String, String> roomAttributes, String roomID, ZIMGenRoomAttributesSetConfig config, int requestId) {
            ZIMGenRoomCore.setRoomAttributes(handle, roomAttributes, roomID, config, requestId);
        }

        public static void deleteRoomAttributes(long handle, ArrayList<String> keys, String roomID, ZIMGenRoomAttributesDeleteConfig config, int requestId) {
            ZIMGenRoomCore.deleteRoomAttributes(handle, keys, roomID, config, requestId);
        }

        public static void queryRoomAllAttributes(long handle, String roomID, int requestId) {
            ZIMGenRoomCore.queryRoomAllAttributes(handle, roomID, requestId);
        }

        public static void beginRoomAttributesBatchOperation(long handle, String roomID, ZIMGenRoomAttributesBatchOperationConfig config, int requestId) {
            ZIMGenRoomCore.beginRoomAttributesBatchOperation(handle, roomID, config, requestId);
        }

        public static void endRoomAttributesBatchOperation(long handle, String roomID, int requestId) {
            ZIMGenRoomCore.endRoomAttributesBatchOperation(handle, roomID, requestId);
        }

        public static void setRoomMembersAttributes(long handle, HashMap<String, String> attributes, ArrayList<String> userIDs, String roomID, ZIMGenRoomMemberAttributesSetConfig config, int requestId) {
            ZIMGenRoomCore.setRoomMembersAttributes(handle, attributes, userIDs, roomID, config, requestId);
        }

        public static void queryRoomMembersAttributes(long handle, ArrayList<String> userIDs, String roomID, int requestId) {
            ZIMGenRoomCore.queryRoomMembersAttributes(handle, userIDs, roomID, requestId);
        }

        public static void queryRoomMemberAttributesList(long handle, String roomID, ZIMGenRoomMemberAttributesQueryConfig config, int requestId) {
            ZIMGenRoomCore.queryRoomMemberAttributesList(handle, roomID, config, requestId);
        }

        public static void queryRoomMembers(long handle, ArrayList<String> userIDs, String roomID, int requestId) {
            ZIMGenRoomCore.queryRoomMembers(handle, userIDs, roomID, requestId);
        }

        public static void queryRoomMemberList(long handle, String roomID, ZIMGenRoomMemberQueryConfig config, int requestId) {
            ZIMGenRoomCore.queryRoomMemberList(handle, roomID, config, requestId);
        }

        public static void queryRoomOnlineMemberCount(long handle, String roomID, int requestId) {
            ZIMGenRoomCore.queryRoomOnlineMemberCount(handle, roomID, requestId);
        }

        public static void callInvite(long handle, ArrayList<String> invitees, ZIMGenCallInviteConfig config, int requestId) {
            ZIMGenCallCore.callInvite(handle, invitees, config, requestId);
        }

        public static void callingInvite(long handle, String callID, ArrayList<String> invitees, ZIMGenCallingInviteConfig config, int requestId) {
            ZIMGenCallCore.callingInvite(handle, callID, invitees, config, requestId);
        }

        public static void callCancel(long handle, ArrayList<String> invitees, String callID, ZIMGenCallCancelConfig config, int requestId) {
            ZIMGenCallCore.callCancel(handle, invitees, callID, config, requestId);
        }

        public static void callAccept(long handle, String callID, ZIMGenCallAcceptConfig config, int requestId) {
            ZIMGenCallCore.callAccept(handle, callID, config, requestId);
        }

        public static void callReject(long handle, String callID, ZIMGenCallRejectConfig config, int requestId) {
            ZIMGenCallCore.callReject(handle, callID, config, requestId);
        }

        public static void callQuit(long handle, String callID, ZIMGenCallQuitConfig config, int requestId) {
            ZIMGenCallCore.callQuit(handle, callID, config, requestId);
        }

        public static void callEnd(long handle, String callID, ZIMGenCallEndConfig config, int requestId) {
            ZIMGenCallCore.callEnd(handle, callID, config, requestId);
        }

        public static void callJoin(long handle, String callID, ZIMGenCallJoinConfig config, int requestId) {
            ZIMGenCallCore.callJoin(handle, callID, config, requestId);
        }

        public static void queryCallList(long handle, ZIMGenQueryCallListConfig config, int requestId) {
            ZIMGenCallCore.queryCallList(handle, config, requestId);
        }

        public static void searchLocalConversations(long handle, ZIMGenConversationSearchConfig config, int requestId) {
            ZIMGenConversationCore.searchLocalConversations(handle, config, requestId);
        }

        public static void searchLocalMessages(long handle, String conversationID, int conversationType, ZIMGenMessageSearchConfig config, int requestId) {
            ZIMGenMessageCore.searchLocalMessages(handle, conversationID, conversationType, config, requestId);
        }

        public static void searchGlobalLocalMessages(long handle, ZIMGenMessageSearchConfig config, int requestId) {
            ZIMGenMessageCore.searchGlobalLocalMessages(handle, config, requestId);
        }

        public static void exportLocalMessages(long handle, String filePath, ZIMGenMessageExportConfig config, int requestId) {
            ZIMGenMessageCore.exportLocalMessages(handle, filePath, requestId);
        }

        public static void importLocalMessages(long handle, String filePath, ZIMGenMessageImportConfig config, int requestId) {
            ZIMGenMessageCore.importLocalMessages(handle, filePath, requestId);
        }

        public static void clearLocalFileCache(long handle, ZIMGenFileCacheClearConfig config, int requestId) {
            ZIMGenMessageCore.clearLocalFileCache(handle, config, requestId);
        }

        public static void queryLocalFileCache(long handle, ZIMGenFileCacheQueryConfig config, int requestId) {
            ZIMGenMessageCore.queryLocalFileCache(handle, config, requestId);
        }
    }
}

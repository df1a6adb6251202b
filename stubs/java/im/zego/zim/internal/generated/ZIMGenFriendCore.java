package im.zego.zim.internal.generated;

import static im.zego.zim.internal.generated.ZIMGenMethod.CppProxy.answer;
import static im.zego.zim.internal.generated.ZIMGenMethod.CppProxy.error;
import static im.zego.zim.internal.generated.ZIMGenMethod.CppProxy.session;

import im.zego.zim.enums.ZIMBlacklistChangeAction;
import im.zego.zim.enums.ZIMErrorCode;
import im.zego.zim.enums.ZIMFriendApplicationListChangeAction;
import im.zego.zim.enums.ZIMFriendApplicationState;
import im.zego.zim.enums.ZIMFriendApplicationType;
import im.zego.zim.enums.ZIMFriendDeleteType;
import im.zego.zim.enums.ZIMFriendListChangeAction;
import im.zego.zim.enums.ZIMFriendRelationCheckType;
import im.zego.zim.enums.ZIMUserRelationType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

/**
 * Stand-in for the friend, friend-application and blacklist part of the IM SDK's native core and
 * of the IM server behind it (ZIMGenMethod.CppProxy hands these requests here). The server keeps,
 * by user ID, the user's own friend list (a relation may be one-way: a friend deleted on one side
 * only), the user's applications (one per other user; its type tells who applied to whom) and the
 * user's blacklist. The requesting instance learns of a change by its result; the user's other
 * instances and the other user's instances learn of it by the friend, application and blacklist
 * events. A user in someone's blacklist cannot add that user as a friend, apply to them or send them
 * peer messages (ZIMGenMessageCore asks).
 */
final class ZIMGenFriendCore {
    /** A user in the friend list of the list's owner. */
    private static final class Friend {
        final String userID;
        String alias;
        final HashMap<String, String> attributes = new HashMap<>();
        final String wording;
        final long createTime = System.currentTimeMillis();

        Friend(String userID, String alias, HashMap<String, String> attributes, String wording) {
            this.userID = userID;
            this.alias = alias == null ? "" : alias;
            this.wording = wording == null ? "" : wording;
            if (attributes != null) {
                this.attributes.putAll(attributes);
            }
        }

        ZIMGenFriendInfo info() {
            return new ZIMGenFriendInfo(alias, createTime, wording, new HashMap<>(attributes), userInfo(userID), false);
        }
    }

    /**
     * The application between the list's owner and another user (ApplyUser: that other user).
     * Its type holds RECEIVED when the other user applied and SENT when the owner did (BOTH when
     * each did); alias and attributes are what the owner gives the other user once friends.
     */
    private static final class Application {
        final String userID;
        int type = ZIMFriendApplicationType.NONE.value();
        int state = ZIMFriendApplicationState.WAITING.value();
        String wording = "";
        String alias = "";
        final HashMap<String, String> attributes = new HashMap<>();
        final long createTime = System.currentTimeMillis();
        long updateTime = createTime;

        Application(String userID) {
            this.userID = userID;
        }

        ZIMGenFriendApplicationInfo info() {
            return new ZIMGenFriendApplicationInfo(userInfo(userID), wording, alias, createTime, updateTime, type, state,
                    new HashMap<>(attributes));
        }
    }

    private static final Map<String, LinkedHashMap<String, Friend>> friends = new HashMap<>();
    private static final Map<String, LinkedHashMap<String, Application>> applications = new HashMap<>();
    private static final Map<String, LinkedHashSet<String>> blacklists = new HashMap<>();

    private ZIMGenFriendCore() {
    }

    /** Adds the user as a friend at once, both ways (where the user already has the requester, that entry stays). */
    static synchronized void addFriend(long handle, String userID, ZIMGenFriendAddConfig config, int requestId) {
        ZIMGenServer.User self = session(handle, e -> answer(c -> c.onAddFriendResult(handle, null, e, requestId)));
        ZIMErrorCode refusal = self == null ? null : refusal(self.userID, userID);
        if (refusal != null) {
            answer(c -> c.onAddFriendResult(handle, null, error(refusal), requestId));
        }
        if (self == null || refusal != null) {
            return;
        }
        boolean none = config == null || config.IsNullFromJava;
        String wording = none ? "" : config.Wording;
        Friend friend = befriend(self.userID, userID, none ? "" : config.Alias, none ? null : config.Attributes, wording, handle);
        befriend(userID, self.userID, "", null, wording, 0);
        answer(c -> c.onAddFriendResult(handle, friend.info(), ok(), requestId));
    }

    /** Takes each user out of the requester's list and, when deleting both ways, the requester out of theirs. */
    static synchronized void deleteFriends(long handle, ArrayList<String> userIDs, ZIMGenFriendDeleteConfig config, int requestId) {
        ZIMGenServer.User self = session(handle, e -> answer(c -> c.onDeleteFriendsResult(handle, new ArrayList<>(), e, requestId)));
        if (self == null || invalid(userIDs, e -> answer(c -> c.onDeleteFriendsResult(handle, new ArrayList<>(), e, requestId)))) {
            return;
        }
        boolean both = config == null || config.IsNullFromJava || config.Type == ZIMFriendDeleteType.BOTH.value();
        ArrayList<ZIMGenErrorUserInfo> failed = new ArrayList<>();
        for (String userID : userIDs) {
            if (self.userID.equals(userID)) {
                failed.add(new ZIMGenErrorUserInfo(userID, ZIMErrorCode.CANNOT_DELETE_SELF.value()));
                continue;
            }
            boolean removed = unfriend(self.userID, userID, handle);
            if (both) {
                removed |= unfriend(userID, self.userID, 0);
            }
            if (!removed) {
                failed.add(new ZIMGenErrorUserInfo(userID, ZIMErrorCode.NOT_YOUR_FRIEND.value()));
            }
        }
        answer(c -> c.onDeleteFriendsResult(handle, failed, ok(), requestId));
    }

    /** Single: whether the requester has the user; both: whether each of the two has the other. */
    static synchronized void checkFriendsRelation(long handle, ArrayList<String> userIDs, ZIMGenFriendCheckConfig config, int requestId) {
        Consumer<ZIMGenError> refuse = e -> answer(c -> c.onCheckFriendsRelationResult(handle, new ArrayList<>(), new ArrayList<>(), e, requestId));
        ZIMGenServer.User self = session(handle, refuse);
        if (self == null || invalid(userIDs, refuse)) {
            return;
        }
        boolean both = config == null || config.IsNullFromJava || config.Type == ZIMFriendRelationCheckType.BOTH.value();
        ArrayList<ZIMGenFriendRelationInfo> relations = new ArrayList<>();
        ArrayList<ZIMGenErrorUserInfo> failed = new ArrayList<>();
        for (String userID : userIDs) {
            if (ZIMGenServer.user(userID) == null) {
                failed.add(new ZIMGenErrorUserInfo(userID, ZIMErrorCode.USER_NOT_EXIST.value()));
                continue;
            }
            boolean selfHas = friendsOf(self.userID).containsKey(userID);
            boolean otherHas = friendsOf(userID).containsKey(self.userID);
            ZIMUserRelationType type = !both ? (selfHas ? ZIMUserRelationType.SINGLE_HAVE : ZIMUserRelationType.SINGLE_NO)
                    : selfHas ? (otherHas ? ZIMUserRelationType.BOTH_ALL_HAVE : ZIMUserRelationType.BOTH_SELF_HAVE)
                    : (otherHas ? ZIMUserRelationType.BOTH_OTHER_HAVE : ZIMUserRelationType.BOTH_ALL_NO);
            relations.add(new ZIMGenFriendRelationInfo(type.value(), userID, false));
        }
        answer(c -> c.onCheckFriendsRelationResult(handle, relations, failed, ok(), requestId));
    }

    static synchronized void updateFriendAlias(long handle, String friendAlias, String friendID, int requestId) {
        ZIMGenServer.User self = session(handle, e -> answer(c -> c.onUpdateFriendAliasResult(handle, null, e, requestId)));
        Friend friend = self == null ? null : friendsOf(self.userID).get(friendID);
        if (self != null && friend == null) {
            answer(c -> c.onUpdateFriendAliasResult(handle, null, error(ZIMErrorCode.NOT_YOUR_FRIEND), requestId));
        }
        if (friend == null) {
            return;
        }
        friend.alias = friendAlias == null ? "" : friendAlias;
        friendUpdated(self.userID, handle, friend);
        answer(c -> c.onUpdateFriendAliasResult(handle, friend.info(), ok(), requestId));
    }

    /** The given attributes are set on the friend; the friend's other attributes stay. */
    static synchronized void updateFriendAttributes(long handle, HashMap<String, String> friendAttributes, String friendID, int requestId) {
        ZIMGenServer.User self = session(handle, e -> answer(c -> c.onUpdateFriendAttributesResult(handle, null, e, requestId)));
        Friend friend = self == null ? null : friendsOf(self.userID).get(friendID);
        ZIMErrorCode refusal = self == null ? null : friendAttributes == null || friendAttributes.isEmpty()
                ? ZIMErrorCode.PARAM_INVALID : friend == null ? ZIMErrorCode.NOT_YOUR_FRIEND : null;
        if (refusal != null) {
            answer(c -> c.onUpdateFriendAttributesResult(handle, null, error(refusal), requestId));
        }
        if (self == null || refusal != null) {
            return;
        }
        friend.attributes.putAll(friendAttributes);
        friendUpdated(self.userID, handle, friend);
        answer(c -> c.onUpdateFriendAttributesResult(handle, friend.info(), ok(), requestId));
    }

    /** The requester's friends among the users; the others come back in the error list. */
    static synchronized void queryFriendsInfo(long handle, ArrayList<String> userIDs, int requestId) {
        Consumer<ZIMGenError> refuse = e -> answer(c -> c.onQueryFriendsInfoResult(handle, new ArrayList<>(), new ArrayList<>(), e, requestId));
        ZIMGenServer.User self = session(handle, refuse);
        if (self == null || invalid(userIDs, refuse)) {
            return;
        }
        ArrayList<ZIMGenFriendInfo> found = new ArrayList<>();
        ArrayList<ZIMGenErrorUserInfo> failed = new ArrayList<>();
        for (String userID : userIDs) {
            Friend friend = friendsOf(self.userID).get(userID);
            if (friend != null) {
                found.add(friend.info());
            } else {
                ZIMErrorCode reason = ZIMGenServer.user(userID) == null ? ZIMErrorCode.USER_NOT_EXIST : ZIMErrorCode.NOT_YOUR_FRIEND;
                failed.add(new ZIMGenErrorUserInfo(userID, reason.value()));
            }
        }
        answer(c -> c.onQueryFriendsInfoResult(handle, found, failed, ok(), requestId));
    }

    /** The friends in the order they were added, a page at a time (see page). */
    static synchronized void queryFriendList(long handle, ZIMGenFriendListQueryConfig config, int requestId) {
        ZIMGenServer.User self = session(handle, e -> answer(c -> c.onQueryFriendListResult(handle, new ArrayList<>(), 0, e, requestId)));
        if (self == null) {
            return;
        }
        ArrayList<ZIMGenFriendInfo> all = new ArrayList<>();
        for (Friend friend : friendsOf(self.userID).values()) {
            all.add(friend.info());
        }
        boolean none = config == null || config.IsNullFromJava;
        page(all, none ? all.size() : config.Count, none ? 0 : config.NextFlag,
                (items, next, e) -> answer(c -> c.onQueryFriendListResult(handle, items, next, e, requestId)));
    }

    /**
     * The friends whose user name (or, when asked, alias) holds every keyword, a page at a time.
     * The instance's local friend list is the user's friend list, which the events keep in step.
     */
    static synchronized void searchLocalFriends(long handle, ZIMGenFriendSearchConfig config, int requestId) {
        ZIMGenServer.User self = session(handle, e -> answer(c -> c.onSearchLocalFriendsResult(handle, new ArrayList<>(), 0, e, requestId)));
        if (self == null) {
            return;
        }
        if (config == null || config.IsNullFromJava || config.Keywords == null || config.Keywords.isEmpty()) {
            answer(c -> c.onSearchLocalFriendsResult(handle, new ArrayList<>(), 0, error(ZIMErrorCode.PARAM_INVALID), requestId));
            return;
        }
        ArrayList<ZIMGenFriendInfo> matches = new ArrayList<>();
        for (Friend friend : friendsOf(self.userID).values()) {
            String name = ZIMGenServer.user(friend.userID).userName;
            boolean match = true;
            for (String keyword : config.Keywords) {
                match &= name.contains(keyword) || (config.IsAlsoMatchFriendAlias && friend.alias.contains(keyword));
            }
            if (match) {
                matches.add(friend.info());
            }
        }
        page(matches, config.Count, config.NextFlag,
                (items, next, e) -> answer(c -> c.onSearchLocalFriendsResult(handle, items, next, e, requestId)));
    }

    /**
     * Puts a waiting application in both users' lists (a new one, or the one between them made
     * waiting again); the applicant's alias and attributes wait in the applicant's entry.
     */
    static synchronized void sendFriendApplication(long handle, String userID, ZIMGenFriendApplicationSendConfig config, int requestId) {
        ZIMGenServer.User self = session(handle, e -> answer(c -> c.onSendFriendApplicationResult(handle, null, e, requestId)));
        ZIMErrorCode refusal = self == null ? null : refusal(self.userID, userID);
        if (refusal != null) {
            answer(c -> c.onSendFriendApplicationResult(handle, null, error(refusal), requestId));
        }
        if (self == null || refusal != null) {
            return;
        }
        boolean none = config == null || config.IsNullFromJava;
        String wording = none || config.Wording == null ? "" : config.Wording;
        Application sent = applicationsOf(self.userID).get(userID);
        boolean sentIsNew = sent == null;
        sent = waiting(self.userID, userID, ZIMFriendApplicationType.SENT, wording);
        sent.alias = none || config.Alias == null ? "" : config.Alias;
        sent.attributes.clear();
        if (!none && config.Attributes != null) {
            sent.attributes.putAll(config.Attributes);
        }
        applicationChanged(self.userID, handle, sent, sentIsNew);
        Application received = applicationsOf(userID).get(self.userID);
        boolean receivedIsNew = received == null;
        received = waiting(userID, self.userID, ZIMFriendApplicationType.RECEIVED, wording);
        applicationChanged(userID, 0, received, receivedIsNew);
        ZIMGenFriendApplicationInfo info = sent.info();
        answer(c -> c.onSendFriendApplicationResult(handle, info, ok(), requestId));
    }

    /** Makes the two users friends both ways, each with the alias and attributes they chose. */
    static synchronized void acceptFriendApplication(long handle, String userID, ZIMGenFriendApplicationAcceptConfig config, int requestId) {
        ZIMGenServer.User self = session(handle, e -> answer(c -> c.onAcceptFriendApplicationResult(handle, null, e, requestId)));
        Application received = self == null ? null : received(self.userID, userID);
        if (self != null && received == null) {
            answer(c -> c.onAcceptFriendApplicationResult(handle, null, error(ZIMErrorCode.FRIEND_APPLICATION_STATUS_ERROR), requestId));
        }
        if (received == null) {
            return;
        }
        boolean none = config == null || config.IsNullFromJava;
        Application sent = applicationsOf(userID).get(self.userID);
        Friend friend = befriend(self.userID, userID, none ? "" : config.FriendAlias, none ? null : config.FriendAttributes,
                received.wording, handle);
        befriend(userID, self.userID, sent.alias, sent.attributes, sent.wording, 0);
        conclude(self.userID, userID, ZIMFriendApplicationState.ACCEPTED, handle);
        answer(c -> c.onAcceptFriendApplicationResult(handle, friend.info(), ok(), requestId));
    }

    static synchronized void rejectFriendApplication(long handle, String userID, ZIMGenFriendApplicationRejectConfig config, int requestId) {
        ZIMGenServer.User self = session(handle, e -> answer(c -> c.onRejectFriendApplicationResult(handle, null, e, requestId)));
        Application received = self == null ? null : received(self.userID, userID);
        if (self != null && received == null) {
            answer(c -> c.onRejectFriendApplicationResult(handle, null, error(ZIMErrorCode.FRIEND_APPLICATION_STATUS_ERROR), requestId));
        }
        if (received == null) {
            return;
        }
        conclude(self.userID, userID, ZIMFriendApplicationState.REJECTED, handle);
        answer(c -> c.onRejectFriendApplicationResult(handle, userInfo(userID), ok(), requestId));
    }

    /** The requester's applications, sent and received, in the order they were first made, a page at a time. */
    static synchronized void queryFriendApplicationList(long handle, ZIMGenFriendApplicationListQueryConfig config, int requestId) {
        ZIMGenServer.User self = session(handle, e -> answer(c -> c.onQueryFriendApplicationListResult(handle, new ArrayList<>(), 0, e, requestId)));
        if (self == null) {
            return;
        }
        ArrayList<ZIMGenFriendApplicationInfo> all = new ArrayList<>();
        for (Application application : applicationsOf(self.userID).values()) {
            all.add(application.info());
        }
        boolean none = config == null || config.IsNullFromJava;
        page(all, none ? all.size() : config.Count, none ? 0 : config.NextFlag,
                (items, next, e) -> answer(c -> c.onQueryFriendApplicationListResult(handle, items, next, e, requestId)));
    }

    static synchronized void addUsersToBlacklist(long handle, ArrayList<String> userIDs, int requestId) {
        Consumer<ZIMGenError> refuse = e -> answer(c -> c.onAddUsersToBlacklistResult(handle, new ArrayList<>(), e, requestId));
        ZIMGenServer.User self = session(handle, refuse);
        if (self == null || invalid(userIDs, refuse)) {
            return;
        }
        ArrayList<ZIMGenUserInfo> added = new ArrayList<>();
        ArrayList<ZIMGenErrorUserInfo> failed = new ArrayList<>();
        for (String userID : userIDs) {
            ZIMErrorCode reason = self.userID.equals(userID) ? ZIMErrorCode.CANNOT_ADD_SELF_TO_BLACKLIST
                    : ZIMGenServer.user(userID) == null ? ZIMErrorCode.USER_NOT_EXIST
                    : !blacklistOf(self.userID).add(userID) ? ZIMErrorCode.ALREADY_ADD_TO_BLACKLIST : null;
            if (reason == null) {
                added.add(userInfo(userID));
            } else {
                failed.add(new ZIMGenErrorUserInfo(userID, reason.value()));
            }
        }
        blacklistChanged(self.userID, handle, added, ZIMBlacklistChangeAction.ADDED);
        answer(c -> c.onAddUsersToBlacklistResult(handle, failed, ok(), requestId));
    }

    static synchronized void removeUsersFromBlacklist(long handle, ArrayList<String> userIDs, int requestId) {
        Consumer<ZIMGenError> refuse = e -> answer(c -> c.onRemoveUsersFromBlacklistResult(handle, new ArrayList<>(), e, requestId));
        ZIMGenServer.User self = session(handle, refuse);
        if (self == null || invalid(userIDs, refuse)) {
            return;
        }
        ArrayList<ZIMGenUserInfo> removed = new ArrayList<>();
        ArrayList<ZIMGenErrorUserInfo> failed = new ArrayList<>();
        for (String userID : userIDs) {
            if (blacklistOf(self.userID).remove(userID)) {
                removed.add(userInfo(userID));
            } else {
                failed.add(new ZIMGenErrorUserInfo(userID, ZIMErrorCode.USER_NOT_IN_BLACKLIST.value()));
            }
        }
        blacklistChanged(self.userID, handle, removed, ZIMBlacklistChangeAction.REMOVED);
        answer(c -> c.onRemoveUsersFromBlacklistResult(handle, failed, ok(), requestId));
    }

    static synchronized void checkUserIsInBlacklist(long handle, String userID, int requestId) {
        ZIMGenServer.User self = session(handle, e -> answer(c -> c.onCheckUserIsInBlacklistResult(handle, false, e, requestId)));
        if (self == null) {
            return;
        }
        if (userID == null || userID.isEmpty()) {
            answer(c -> c.onCheckUserIsInBlacklistResult(handle, false, error(ZIMErrorCode.PARAM_INVALID), requestId));
            return;
        }
        boolean in = inBlacklist(self.userID, userID);
        answer(c -> c.onCheckUserIsInBlacklistResult(handle, in, ok(), requestId));
    }

    /** The users in the requester's blacklist in the order they were added, a page at a time. */
    static synchronized void queryBlacklist(long handle, ZIMGenBlacklistQueryConfig config, int requestId) {
        ZIMGenServer.User self = session(handle, e -> answer(c -> c.onQueryBlacklistResult(handle, new ArrayList<>(), 0, e, requestId)));
        if (self == null) {
            return;
        }
        ArrayList<ZIMGenUserInfo> all = new ArrayList<>();
        for (String userID : blacklistOf(self.userID)) {
            all.add(userInfo(userID));
        }
        boolean none = config == null || config.IsNullFromJava;
        page(all, none ? all.size() : config.Count, none ? 0 : config.NextFlag,
                (items, next, e) -> answer(c -> c.onQueryBlacklistResult(handle, items, next, e, requestId)));
    }

    /** Whether the owner has put the user in the owner's blacklist. */
    static synchronized boolean inBlacklist(String ownerID, String userID) {
        return blacklistOf(ownerID).contains(userID);
    }

    /** Why the owner may not add the user as a friend or apply to them, or null when the owner may. */
    private static ZIMErrorCode refusal(String ownerID, String userID) {
        if (userID == null || userID.isEmpty()) {
            return ZIMErrorCode.PARAM_INVALID;
        } else if (userID.equals(ownerID)) {
            return ZIMErrorCode.CANNOT_ADD_SELF_TO_FRIEND_LIST;
        } else if (ZIMGenServer.user(userID) == null) {
            return ZIMErrorCode.USER_NOT_EXIST;
        } else if (friendsOf(ownerID).containsKey(userID)) {
            return ZIMErrorCode.IS_ALREADY_YOUR_FRIEND;
        }
        return inBlacklist(userID, ownerID) ? ZIMErrorCode.SENDER_IN_BLACKLIST : null;
    }

    /** Puts the user in the owner's list unless there already, and tells the owner's instances but the requesting one. */
    private static Friend befriend(String ownerID, String userID, String alias, HashMap<String, String> attributes, String wording, long requester) {
        Friend friend = friendsOf(ownerID).get(userID);
        if (friend == null) {
            friend = new Friend(userID, alias, attributes, wording);
            friendsOf(ownerID).put(userID, friend);
            ArrayList<ZIMGenFriendInfo> added = listOf(friend.info());
            tell(ownerID, requester, (c, h) -> c.onFriendListChanged(h, added, ZIMFriendListChangeAction.ADDED.value()));
        }
        return friend;
    }

    /** Takes the user out of the owner's list, telling the owner's instances but the requesting one; false when not there. */
    private static boolean unfriend(String ownerID, String userID, long requester) {
        Friend friend = friendsOf(ownerID).remove(userID);
        if (friend != null) {
            ArrayList<ZIMGenFriendInfo> deleted = listOf(friend.info());
            tell(ownerID, requester, (c, h) -> c.onFriendListChanged(h, deleted, ZIMFriendListChangeAction.DELETED.value()));
        }
        return friend != null;
    }

    private static void friendUpdated(String ownerID, long requester, Friend friend) {
        ArrayList<ZIMGenFriendInfo> updated = listOf(friend.info());
        tell(ownerID, requester, (c, h) -> c.onFriendInfoUpdated(h, updated));
    }

    /**
     * The owner's application with the user, made waiting with this direction added to its type
     * (a concluded one starts over with this direction alone) and the latest wording.
     */
    private static Application waiting(String ownerID, String userID, ZIMFriendApplicationType direction, String wording) {
        Application application = applicationsOf(ownerID).computeIfAbsent(userID, Application::new);
        if (application.state != ZIMFriendApplicationState.WAITING.value()) {
            application.type = ZIMFriendApplicationType.NONE.value();
        }
        application.type |= direction.value();
        application.state = ZIMFriendApplicationState.WAITING.value();
        application.wording = wording;
        application.updateTime = System.currentTimeMillis();
        return application;
    }

    /** The owner's waiting application from the user, or null. */
    private static Application received(String ownerID, String userID) {
        Application application = applicationsOf(ownerID).get(userID);
        boolean waiting = application != null && application.state == ZIMFriendApplicationState.WAITING.value()
                && (application.type & ZIMFriendApplicationType.RECEIVED.value()) != 0;
        return waiting ? application : null;
    }

    /** Gives the application between the two users its final state on both sides. */
    private static void conclude(String ownerID, String userID, ZIMFriendApplicationState state, long requester) {
        for (String[] pair : new String[][]{{ownerID, userID}, {userID, ownerID}}) {
            Application application = applicationsOf(pair[0]).get(pair[1]);
            application.state = state.value();
            application.updateTime = System.currentTimeMillis();
            applicationChanged(pair[0], requester, application, false);
        }
    }

    private static void applicationChanged(String ownerID, long requester, Application application, boolean isNew) {
        ArrayList<ZIMGenFriendApplicationInfo> changed = listOf(application.info());
        tell(ownerID, requester, isNew
                ? (c, h) -> c.onFriendApplicationListChanged(h, changed, ZIMFriendApplicationListChangeAction.ADDED.value())
                : (c, h) -> c.onFriendApplicationUpdated(h, changed));
    }

    private static void blacklistChanged(String ownerID, long requester, ArrayList<ZIMGenUserInfo> users, ZIMBlacklistChangeAction action) {
        if (!users.isEmpty()) {
            tell(ownerID, requester, (c, h) -> c.onBlacklistChanged(h, users, action.value()));
        }
    }

    /** What a paged query answers: the page, the next flag (0 at the end) and the error. */
    private interface PageAnswer<T> {
        void accept(ArrayList<T> items, int nextFlag, ZIMGenError error);
    }

    /** The page of count items that starts at nextFlag (an offset into the list); a count below 1 is invalid. */
    private static <T> void page(ArrayList<T> all, int count, int nextFlag, PageAnswer<T> answer) {
        if (count < 1 || nextFlag < 0) {
            answer.accept(new ArrayList<>(), 0, error(ZIMErrorCode.PARAM_INVALID));
            return;
        }
        int from = Math.min(nextFlag, all.size());
        int to = Math.min(all.size(), from + count);
        answer.accept(new ArrayList<>(all.subList(from, to)), to < all.size() ? to : 0, ok());
    }

    /** Refuses a request whose user list is missing or empty. */
    private static boolean invalid(ArrayList<String> userIDs, Consumer<ZIMGenError> refuse) {
        boolean invalid = userIDs == null || userIDs.isEmpty();
        if (invalid) {
            refuse.accept(error(ZIMErrorCode.PARAM_INVALID));
        }
        return invalid;
    }

    /** Sends the event to every instance logged in as the user but the requesting one. */
    private static void tell(String userID, long requester, BiConsumer<ZIMGenCallbacks, Long> event) {
        for (long handle : ZIMGenServer.sessionsOf(userID)) {
            if (handle != requester) {
                answer(c -> event.accept(c, handle));
            }
        }
    }

    private static LinkedHashMap<String, Friend> friendsOf(String userID) {
        return friends.computeIfAbsent(userID, id -> new LinkedHashMap<>());
    }

    private static LinkedHashMap<String, Application> applicationsOf(String userID) {
        return applications.computeIfAbsent(userID, id -> new LinkedHashMap<>());
    }

    private static LinkedHashSet<String> blacklistOf(String userID) {
        return blacklists.computeIfAbsent(userID, id -> new LinkedHashSet<>());
    }

    private static ZIMGenUserInfo userInfo(String userID) {
        return ZIMGenServer.user(userID).baseInfo();
    }

    private static <T> ArrayList<T> listOf(T item) {
        ArrayList<T> list = new ArrayList<>();
        list.add(item);
        return list;
    }

    private static ZIMGenError ok() {
        return error(ZIMErrorCode.SUCCESS);
    }
}

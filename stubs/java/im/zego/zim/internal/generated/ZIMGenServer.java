package im.zego.zim.internal.generated;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

/**
 * Stand-in for the IM server behind the SDK's native core (see ZIMGenMethod): one per process,
 * shared by every instance, so one instance reaches another. It keeps the users by ID and which
 * instance (handle) is logged in as which user.
 */
final class ZIMGenServer {
    static final class User {
        final String userID;
        String userName = "";
        String avatarUrl = "";
        String extendedData = "";
        ArrayList<Integer> onlinePlatforms = new ArrayList<>();
        ArrayList<Integer> notToReceiveOfflinePushPlatforms = new ArrayList<>();
        String pushID = "";
        byte[] uploadedLog;

        User(String userID) {
            this.userID = userID;
        }

        ZIMGenUserInfo baseInfo() {
            return new ZIMGenUserInfo(userID, userName, avatarUrl, false);
        }

        ZIMGenFullUserInfo fullInfo() {
            return new ZIMGenFullUserInfo(baseInfo(), avatarUrl, extendedData, false);
        }

        ZIMGenUserOfflinePushRule offlinePushRule() {
            return new ZIMGenUserOfflinePushRule(new ArrayList<>(onlinePlatforms),
                    new ArrayList<>(notToReceiveOfflinePushPlatforms), false);
        }
    }

    private static final Map<String, User> users = new HashMap<>();
    /** By conversation type (1 room, 2 group): the user IDs of that room or group, or null when it does not exist. */
    static final Map<Integer, Function<String, Collection<String>>> conversationMembers = new HashMap<>();
    private static final Map<Long, String> sessions = new LinkedHashMap<>();

    /** Opens a session for the handle, registering the user on first login. */
    static synchronized User login(long handle, String userID, String userName, String pushID) {
        User user = users.computeIfAbsent(userID, User::new);
        if (userName != null && !userName.isEmpty()) {
            user.userName = userName;
        }
        if (pushID != null && !pushID.isEmpty()) {
            user.pushID = pushID;
        }
        sessions.put(handle, userID);
        return user;
    }

    static synchronized void logout(long handle) {
        sessions.remove(handle);
    }

    /** The user the handle is logged in as, or null. */
    static synchronized User session(long handle) {
        String userID = sessions.get(handle);
        return userID == null ? null : users.get(userID);
    }

    static synchronized User user(String userID) {
        return users.get(userID);
    }

    /** Every handle logged in as the user. */
    static synchronized ArrayList<Long> sessionsOf(String userID) {
        ArrayList<Long> handles = new ArrayList<>();
        for (Map.Entry<Long, String> session : sessions.entrySet()) {
            if (session.getValue().equals(userID)) {
                handles.add(session.getKey());
            }
        }
        return handles;
    }

    /** The handles, other than the given one, logged in as the same user. */
    static synchronized ArrayList<Long> otherSessions(long handle, String userID) {
        ArrayList<Long> handles = new ArrayList<>();
        for (Map.Entry<Long, String> session : sessions.entrySet()) {
            if (session.getKey() != handle && session.getValue().equals(userID)) {
                handles.add(session.getKey());
            }
        }
        return handles;
    }
}

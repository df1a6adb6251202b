package im.zego.zim.internal.generated;

import static im.zego.zim.internal.generated.ZIMGenMethod.CppProxy.answer;
import static im.zego.zim.internal.generated.ZIMGenMethod.CppProxy.error;
import static im.zego.zim.internal.generated.ZIMGenMethod.CppProxy.session;

import android.os.SystemClock;

import im.zego.zim.enums.ZIMConversationType;
import im.zego.zim.enums.ZIMErrorCode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Predicate;

/**
 * Stand-in for the rooms of the IM SDK's native core and of the IM server behind it (see
 * ZIMGenMethod, whose room requests come here): the rooms by ID, shared by every instance, with
 * their members (users, in joining order), room attributes and member attributes. Each request
 * is answered through ZIMGenMethod's callbacks; the other members' instances get the room events.
 * A member none of whose instances is logged in any more leaves the room at its next look-up. An
 * emptied room stays for the destroy delay (seconds) its advanced config gave, then it is gone.
 * The members of a room are what ZIMGenServer.conversationMembers gives for conversation type 1.
 */
final class ZIMGenRoomCore {
    private static final int DISCONNECTED = 0, CONNECTING = 1, CONNECTED = 2;
    private static final int EVENT_SUCCESS = 0, EVENT_ACTIVE_CREATE = 4, EVENT_ACTIVE_ENTER = 6;
    private static final int ACTION_SET = 0, ACTION_DELETE = 1;

    /** A room or member attribute: its value, the user who owns it, and whether it goes when the owner leaves. */
    private static final class Attribute {
        String value;
        String owner;
        boolean deleteAfterOwnerLeft;
    }

    /** The flags an open batch of room attribute operations applies, and the updates its end reports. */
    private static final class Batch {
        final boolean force, deleteAfterOwnerLeft, updateOwner;
        final ArrayList<ZIMGenRoomAttributesUpdateInfo> updates = new ArrayList<>();

        Batch(ZIMGenRoomAttributesBatchOperationConfig config) {
            force = config.IsForce;
            deleteAfterOwnerLeft = config.IsDeleteAfterOwnerLeft;
            updateOwner = config.IsUpdateOwner;
        }
    }

    private static final class Room {
        final String roomID;
        final String roomName;
        final long destroyDelayMillis;
        /** The members by user ID, in joining order, each with its joining number (the paging cursor). */
        final Map<String, Long> members = new LinkedHashMap<>();
        final Map<String, Attribute> attributes = new LinkedHashMap<>();
        final Map<String, Map<String, Attribute>> memberAttributes = new HashMap<>();
        /** The open batches by instance handle. */
        final Map<Long, Batch> batches = new HashMap<>();
        long emptySince;

        Room(String roomID, String roomName, long destroyDelayMillis) {
            this.roomID = roomID;
            this.roomName = roomName == null ? "" : roomName;
            this.destroyDelayMillis = destroyDelayMillis;
        }

        ZIMGenFullRoomInfo info() {
            return new ZIMGenFullRoomInfo(new ZIMGenRoomInfo(roomID, roomName, false), false);
        }
    }

    /**
     * Rooms live only in this static map, so only instances in the same process share them, and
     * every room, member and attribute is gone when the process ends. The IM service instead keeps
     * its rooms on its servers, where users on other devices share them.
     */
    private static final Map<String, Room> rooms = new HashMap<>();
    private static long lastJoin;

    static {
        ZIMGenServer.conversationMembers.put(ZIMConversationType.ROOM.value(), roomID -> {
            synchronized (ZIMGenRoomCore.class) {
                Room room = find(roomID);
                return room == null ? null : new ArrayList<>(room.members.keySet());
            }
        });
    }

    static synchronized void createRoom(long handle, ZIMGenRoomAdvancedConfig config, ZIMGenRoomInfo roomInfo, int requestId) {
        Consumer<ZIMGenError> refuse = e -> answer(c -> c.onCreateRoomResult(handle, null, e, requestId));
        ZIMGenServer.User user = session(handle, refuse);
        if (user == null) {
            return;
        }
        if (roomInfo == null || roomInfo.RoomId == null || roomInfo.RoomId.isEmpty()) {
            refuse.accept(error(ZIMErrorCode.CREATE_ROOM_ERROR));
        } else if (find(roomInfo.RoomId) != null) {
            refuse.accept(error(ZIMErrorCode.THE_ROOM_ALREADY_EXISTS));
        } else {
            Room room = open(roomInfo, config, user.userID);
            arrive(handle, room, user, EVENT_ACTIVE_CREATE);
            answer(c -> c.onCreateRoomResult(handle, room.info(), error(ZIMErrorCode.SUCCESS), requestId));
        }
    }

    static synchronized void joinRoom(long handle, String roomID, int requestId) {
        Consumer<ZIMGenError> refuse = e -> answer(c -> c.onJoinRoomResult(handle, null, e, requestId));
        ZIMGenServer.User user = session(handle, refuse);
        if (user == null) {
            return;
        }
        Room room = find(roomID);
        if (room == null) {
            refuse.accept(error(ZIMErrorCode.JOIN_ROOM_ERROR));
        } else if (room.members.containsKey(user.userID)) {
            refuse.accept(error(ZIMErrorCode.USER_IS_ALREADY_IN_THE_ROOM));
        } else {
            arrive(handle, room, user, EVENT_ACTIVE_ENTER);
            answer(c -> c.onJoinRoomResult(handle, room.info(), error(ZIMErrorCode.SUCCESS), requestId));
        }
    }

    /** Joins the room, or creates it with the config when it does not exist. */
    static synchronized void enterRoom(long handle, ZIMGenRoomInfo roomInfo, ZIMGenRoomAdvancedConfig config, int requestId) {
        Consumer<ZIMGenError> refuse = e -> answer(c -> c.onEnterRoomResult(handle, null, e, requestId));
        ZIMGenServer.User user = session(handle, refuse);
        if (user == null) {
            return;
        }
        if (roomInfo == null || roomInfo.RoomId == null || roomInfo.RoomId.isEmpty()) {
            refuse.accept(error(ZIMErrorCode.CREATE_ROOM_ERROR));
            return;
        }
        Room found = find(roomInfo.RoomId);
        if (found != null && found.members.containsKey(user.userID)) {
            refuse.accept(error(ZIMErrorCode.USER_IS_ALREADY_IN_THE_ROOM));
            return;
        }
        Room room = found != null ? found : open(roomInfo, config, user.userID);
        arrive(handle, room, user, found != null ? EVENT_ACTIVE_ENTER : EVENT_ACTIVE_CREATE);
        answer(c -> c.onEnterRoomResult(handle, room.info(), error(ZIMErrorCode.SUCCESS), requestId));
    }

    static synchronized void leaveRoom(long handle, String roomID, int requestId) {
        ZIMGenServer.User user = session(handle, e -> answer(c -> c.onLeaveRoomResult(handle, roomID, e, requestId)));
        if (user == null) {
            return;
        }
        Room room = find(roomID);
        if (room == null || !room.members.containsKey(user.userID)) {
            answer(c -> c.onLeaveRoomResult(handle, roomID, error(ZIMErrorCode.LEAVE_ROOM_ERROR), requestId));
            return;
        }
        depart(room, user.userID);
        answer(c -> c.onRoomStateChanged(handle, DISCONNECTED, EVENT_SUCCESS, "", roomID));
        answer(c -> c.onLeaveRoomResult(handle, roomID, error(ZIMErrorCode.SUCCESS), requestId));
    }

    static synchronized void leaveAllRoom(long handle, int requestId) {
        ZIMGenServer.User user = session(handle, e -> answer(c -> c.onLeaveAllRoomResult(handle, new ArrayList<>(), e, requestId)));
        if (user == null) {
            return;
        }
        ArrayList<String> left = new ArrayList<>();
        for (String roomID : new ArrayList<>(rooms.keySet())) {
            Room room = find(roomID);
            if (room != null && room.members.containsKey(user.userID)) {
                depart(room, user.userID);
                left.add(roomID);
                answer(c -> c.onRoomStateChanged(handle, DISCONNECTED, EVENT_SUCCESS, "", roomID));
            }
        }
        answer(c -> c.onLeaveAllRoomResult(handle, left, error(ZIMErrorCode.SUCCESS), requestId));
    }

    static synchronized void queryRoomOnlineMemberCount(long handle, String roomID, int requestId) {
        Room room = room(handle, roomID, e -> answer(c -> c.onQueryRoomOnlineMemberCountResult(handle, roomID, 0, e, requestId)));
        if (room != null) {
            int count = room.members.size();
            answer(c -> c.onQueryRoomOnlineMemberCountResult(handle, roomID, count, error(ZIMErrorCode.SUCCESS), requestId));
        }
    }

    /** The members among the users; the others come back in the error list. */
    static synchronized void queryRoomMembers(long handle, ArrayList<String> userIDs, String roomID, int requestId) {
        Consumer<ZIMGenError> refuse = e -> answer(c -> c.onQueryRoomMembersResult(handle, roomID, new ArrayList<>(), new ArrayList<>(), e, requestId));
        Room room = room(handle, roomID, refuse);
        if (room == null) {
            return;
        }
        if (userIDs == null || userIDs.isEmpty()) {
            refuse.accept(error(ZIMErrorCode.PARAM_INVALID));
            return;
        }
        ArrayList<ZIMGenRoomMemberInfo> found = new ArrayList<>();
        ArrayList<ZIMGenErrorUserInfo> missing = new ArrayList<>();
        for (String userID : userIDs) {
            if (room.members.containsKey(userID)) {
                found.add(new ZIMGenRoomMemberInfo(ZIMGenServer.user(userID).baseInfo(), false));
            } else {
                missing.add(new ZIMGenErrorUserInfo(userID, ZIMErrorCode.USER_IS_NOT_IN_THE_ROOM.value()));
            }
        }
        answer(c -> c.onQueryRoomMembersResult(handle, roomID, found, missing, error(ZIMErrorCode.SUCCESS), requestId));
    }

    static synchronized void queryRoomMemberList(long handle, String roomID, ZIMGenRoomMemberQueryConfig config, int requestId) {
        Consumer<ZIMGenError> refuse = e -> answer(c -> c.onQueryRoomMemberListResult(handle, roomID, new ArrayList<>(), "", e, requestId));
        Room room = room(handle, roomID, refuse);
        if (room == null) {
            return;
        }
        if (config == null || config.Count <= 0) {
            refuse.accept(error(ZIMErrorCode.PARAM_INVALID));
            return;
        }
        ArrayList<String> userIDs = new ArrayList<>();
        String nextFlag = page(room, userID -> true, config.NextFlag, config.Count, userIDs);
        ArrayList<ZIMGenRoomMemberInfo> members = new ArrayList<>();
        for (String userID : userIDs) {
            members.add(new ZIMGenRoomMemberInfo(ZIMGenServer.user(userID).baseInfo(), false));
        }
        answer(c -> c.onQueryRoomMemberListResult(handle, roomID, members, nextFlag, error(ZIMErrorCode.SUCCESS), requestId));
    }

    /**
     * A new key is owned by whoever sets it. A key another user owns changes only when forced;
     * the owner becomes the setter only with updateOwner. Inside a batch the batch's flags apply.
     */
    static synchronized void setRoomAttributes(long handle, HashMap<String, String> roomAttributes, String roomID, ZIMGenRoomAttributesSetConfig config, int requestId) {
        Consumer<ZIMGenError> refuse = e -> answer(c -> c.onRoomAttributesOperatedResult(handle, roomID, new ArrayList<>(), e, requestId));
        Room room = room(handle, roomID, refuse);
        if (room == null) {
            return;
        }
        if (roomAttributes == null || roomAttributes.isEmpty()) {
            refuse.accept(error(ZIMErrorCode.PARAM_INVALID));
            return;
        }
        String userID = ZIMGenServer.session(handle).userID;
        Batch batch = room.batches.get(handle);
        boolean force = batch != null ? batch.force : config.IsForce;
        boolean updateOwner = batch != null ? batch.updateOwner : config.IsUpdateOwner;
        boolean deleteAfterOwnerLeft = batch != null ? batch.deleteAfterOwnerLeft : config.IsDeleteAfterOwnerLeft;
        ArrayList<String> errorKeys = new ArrayList<>();
        HashMap<String, String> changed = new HashMap<>();
        for (Map.Entry<String, String> entry : roomAttributes.entrySet()) {
            Attribute attribute = room.attributes.get(entry.getKey());
            if (attribute != null && !attribute.owner.equals(userID) && !force) {
                errorKeys.add(entry.getKey());
                continue;
            }
            if (attribute == null || updateOwner) {
                attribute = attribute == null ? new Attribute() : attribute;
                attribute.owner = userID;
            }
            attribute.value = entry.getValue();
            attribute.deleteAfterOwnerLeft = deleteAfterOwnerLeft;
            room.attributes.put(entry.getKey(), attribute);
            changed.put(entry.getKey(), entry.getValue());
        }
        updated(handle, room, userID, ACTION_SET, changed);
        ZIMGenError result = error(outcome(errorKeys.size(), roomAttributes.size()));
        answer(c -> c.onRoomAttributesOperatedResult(handle, roomID, errorKeys, result, requestId));
    }

    /** A key that does not exist, or that another user owns and the deletion does not force, fails. */
    static synchronized void deleteRoomAttributes(long handle, ArrayList<String> keys, String roomID, ZIMGenRoomAttributesDeleteConfig config, int requestId) {
        Consumer<ZIMGenError> refuse = e -> answer(c -> c.onRoomAttributesOperatedResult(handle, roomID, new ArrayList<>(), e, requestId));
        Room room = room(handle, roomID, refuse);
        if (room == null) {
            return;
        }
        if (keys == null || keys.isEmpty()) {
            refuse.accept(error(ZIMErrorCode.PARAM_INVALID));
            return;
        }
        String userID = ZIMGenServer.session(handle).userID;
        Batch batch = room.batches.get(handle);
        boolean force = batch != null ? batch.force : config.IsForce;
        ArrayList<String> errorKeys = new ArrayList<>();
        HashMap<String, String> changed = new HashMap<>();
        for (String key : keys) {
            Attribute attribute = room.attributes.get(key);
            if (attribute == null || (!attribute.owner.equals(userID) && !force)) {
                errorKeys.add(key);
            } else {
                room.attributes.remove(key);
                changed.put(key, attribute.value);
            }
        }
        updated(handle, room, userID, ACTION_DELETE, changed);
        ZIMGenError result = error(outcome(errorKeys.size(), keys.size()));
        answer(c -> c.onRoomAttributesOperatedResult(handle, roomID, errorKeys, result, requestId));
    }

    static synchronized void queryRoomAllAttributes(long handle, String roomID, int requestId) {
        Room room = room(handle, roomID, e -> answer(c -> c.onQueryRoomAllAttributesResult(handle, roomID, new HashMap<>(), e, requestId)));
        if (room != null) {
            HashMap<String, String> attributes = values(room.attributes);
            answer(c -> c.onQueryRoomAllAttributesResult(handle, roomID, attributes, error(ZIMErrorCode.SUCCESS), requestId));
        }
    }

    /** Until its end, the instance's attribute operations in the room take the batch's flags; the others hear of them at the end. */
    static synchronized void beginRoomAttributesBatchOperation(long handle, String roomID, ZIMGenRoomAttributesBatchOperationConfig config, int requestId) {
        Consumer<ZIMGenError> refuse = e -> answer(c -> c.onRoomAttributesBatchOperatedResult(handle, roomID, e, requestId));
        Room room = room(handle, roomID, refuse);
        if (room == null) {
            return;
        }
        if (room.batches.containsKey(handle)) {
            refuse.accept(error(ZIMErrorCode.ROOM_ATTRIBUTES_COMMON_ERROR));
            return;
        }
        room.batches.put(handle, new Batch(config));
        answer(c -> c.onRoomAttributesBatchOperatedResult(handle, roomID, error(ZIMErrorCode.SUCCESS), requestId));
    }

    static synchronized void endRoomAttributesBatchOperation(long handle, String roomID, int requestId) {
        Consumer<ZIMGenError> refuse = e -> answer(c -> c.onRoomAttributesBatchOperatedResult(handle, roomID, e, requestId));
        Room room = room(handle, roomID, refuse);
        if (room == null) {
            return;
        }
        Batch batch = room.batches.remove(handle);
        if (batch == null) {
            refuse.accept(error(ZIMErrorCode.ROOM_ATTRIBUTES_COMMON_ERROR));
            return;
        }
        if (!batch.updates.isEmpty()) {
            toOthers(room, ZIMGenServer.session(handle).userID, (c, other) -> c.onRoomAttributesBatchUpdated(other, batch.updates, roomID));
        }
        answer(c -> c.onRoomAttributesBatchOperatedResult(handle, roomID, error(ZIMErrorCode.SUCCESS), requestId));
    }

    /** Any member sets the attributes of members; users not in the room come back in the error list. */
    static synchronized void setRoomMembersAttributes(long handle, HashMap<String, String> attributes, ArrayList<String> userIDs, String roomID, ZIMGenRoomMemberAttributesSetConfig config, int requestId) {
        Consumer<ZIMGenError> refuse = e -> answer(c -> c.onSetRoomMembersAttributesResult(handle, roomID, new ArrayList<>(), new ArrayList<>(), e, requestId));
        Room room = room(handle, roomID, refuse);
        if (room == null) {
            return;
        }
        if (attributes == null || attributes.isEmpty() || userIDs == null || userIDs.isEmpty()) {
            refuse.accept(error(ZIMErrorCode.PARAM_INVALID));
            return;
        }
        ArrayList<ZIMGenRoomMemberAttributesOperatedInfo> infos = new ArrayList<>();
        ArrayList<ZIMGenRoomMemberAttributesUpdateInfo> updates = new ArrayList<>();
        ArrayList<String> errorUsers = new ArrayList<>();
        for (String userID : userIDs) {
            if (!room.members.containsKey(userID)) {
                errorUsers.add(userID);
                continue;
            }
            Map<String, Attribute> own = room.memberAttributes.computeIfAbsent(userID, id -> new LinkedHashMap<>());
            for (Map.Entry<String, String> entry : attributes.entrySet()) {
                Attribute attribute = new Attribute();
                attribute.value = entry.getValue();
                attribute.owner = userID;
                attribute.deleteAfterOwnerLeft = config.IsDeleteAfterOwnerLeft;
                own.put(entry.getKey(), attribute);
            }
            infos.add(new ZIMGenRoomMemberAttributesOperatedInfo(new ZIMGenRoomMemberAttributesInfo(userID, values(own), false), new ArrayList<>()));
            updates.add(new ZIMGenRoomMemberAttributesUpdateInfo(new ZIMGenRoomMemberAttributesInfo(userID, values(own), false)));
        }
        String operator = ZIMGenServer.session(handle).userID;
        if (!updates.isEmpty()) {
            toOthers(room, operator, (c, other) -> c.onRoomMemberAttributesUpdated(other, updates, new ZIMGenRoomOperatedInfo(operator), roomID));
        }
        answer(c -> c.onSetRoomMembersAttributesResult(handle, roomID, infos, errorUsers, error(ZIMErrorCode.SUCCESS), requestId));
    }

    /** The attributes of those of the users who are members. */
    static synchronized void queryRoomMembersAttributes(long handle, ArrayList<String> userIDs, String roomID, int requestId) {
        Consumer<ZIMGenError> refuse = e -> answer(c -> c.onQueryRoomMembersAttributesResult(handle, roomID, new ArrayList<>(), e, requestId));
        Room room = room(handle, roomID, refuse);
        if (room == null) {
            return;
        }
        if (userIDs == null || userIDs.isEmpty()) {
            refuse.accept(error(ZIMErrorCode.PARAM_INVALID));
            return;
        }
        ArrayList<ZIMGenRoomMemberAttributesInfo> infos = new ArrayList<>();
        for (String userID : userIDs) {
            if (room.members.containsKey(userID)) {
                infos.add(new ZIMGenRoomMemberAttributesInfo(userID, values(room.memberAttributes.getOrDefault(userID, Collections.emptyMap())), false));
            }
        }
        answer(c -> c.onQueryRoomMembersAttributesResult(handle, roomID, infos, error(ZIMErrorCode.SUCCESS), requestId));
    }

    /** The members that have attributes, a page at a time in joining order. */
    static synchronized void queryRoomMemberAttributesList(long handle, String roomID, ZIMGenRoomMemberAttributesQueryConfig config, int requestId) {
        Consumer<ZIMGenError> refuse = e -> answer(c -> c.onQueryRoomMemberAttributesListResult(handle, roomID, new ArrayList<>(), "", e, requestId));
        Room room = room(handle, roomID, refuse);
        if (room == null) {
            return;
        }
        if (config == null || config.Count <= 0) {
            refuse.accept(error(ZIMErrorCode.PARAM_INVALID));
            return;
        }
        ArrayList<String> userIDs = new ArrayList<>();
        String nextFlag = page(room, userID -> room.memberAttributes.containsKey(userID), config.NextFlag, config.Count, userIDs);
        ArrayList<ZIMGenRoomMemberAttributesInfo> infos = new ArrayList<>();
        for (String userID : userIDs) {
            infos.add(new ZIMGenRoomMemberAttributesInfo(userID, values(room.memberAttributes.get(userID)), false));
        }
        answer(c -> c.onQueryRoomMemberAttributesListResult(handle, roomID, infos, nextFlag, error(ZIMErrorCode.SUCCESS), requestId));
    }

    /** A new room with the config's attributes (owned by its creator) and destroy delay. */
    private static Room open(ZIMGenRoomInfo roomInfo, ZIMGenRoomAdvancedConfig config, String creator) {
        Room room = new Room(roomInfo.RoomId, roomInfo.RoomName, config == null ? 0 : config.RoomDestroyDelayTime * 1000);
        if (config != null && config.RoomAttributes != null) {
            for (Map.Entry<String, String> entry : config.RoomAttributes.entrySet()) {
                Attribute attribute = new Attribute();
                attribute.value = entry.getValue();
                attribute.owner = creator;
                room.attributes.put(entry.getKey(), attribute);
            }
        }
        rooms.put(room.roomID, room);
        return room;
    }

    /** The user joins: the instance connects to the room and the other members hear of it. */
    private static void arrive(long handle, Room room, ZIMGenServer.User user, int event) {
        room.members.put(user.userID, ++lastJoin);
        answer(c -> c.onRoomStateChanged(handle, CONNECTING, event, "", room.roomID));
        answer(c -> c.onRoomStateChanged(handle, CONNECTED, event, "", room.roomID));
        ArrayList<ZIMGenUserInfo> joined = new ArrayList<>(Collections.singletonList(user.baseInfo()));
        toOthers(room, user.userID, (c, other) -> c.onRoomMemberJoined(other, joined, room.roomID));
    }

    /**
     * The user leaves: the room and member attributes to go with the owner go, the user's open
     * batches close, and the other members hear of it.
     */
    private static void depart(Room room, String userID) {
        room.members.remove(userID);
        ZIMGenServer.sessionsOf(userID).forEach(room.batches::remove);
        HashMap<String, String> deleted = new HashMap<>();
        for (Iterator<Map.Entry<String, Attribute>> it = room.attributes.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, Attribute> entry = it.next();
            if (entry.getValue().owner.equals(userID) && entry.getValue().deleteAfterOwnerLeft) {
                deleted.put(entry.getKey(), entry.getValue().value);
                it.remove();
            }
        }
        Map<String, Attribute> own = room.memberAttributes.get(userID);
        if (own != null) {
            own.values().removeIf(attribute -> attribute.deleteAfterOwnerLeft);
            if (own.isEmpty()) {
                room.memberAttributes.remove(userID);
            }
        }
        ArrayList<ZIMGenUserInfo> left = new ArrayList<>(Collections.singletonList(ZIMGenServer.user(userID).baseInfo()));
        toOthers(room, userID, (c, other) -> c.onRoomMemberLeft(other, left, room.roomID));
        if (!deleted.isEmpty()) {
            ZIMGenRoomAttributesUpdateInfo info = new ZIMGenRoomAttributesUpdateInfo(ACTION_DELETE, deleted);
            toOthers(room, userID, (c, other) -> c.onRoomAttributesUpdated(other, info, room.roomID));
        }
        if (room.members.isEmpty()) {
            room.emptySince = SystemClock.elapsedRealtime();
        }
    }

    /** The room, after the members no longer logged in have left; null when it does not exist or its delay after emptying ran out. */
    private static Room find(String roomID) {
        Room room = roomID == null ? null : rooms.get(roomID);
        if (room == null) {
            return null;
        }
        for (String userID : new ArrayList<>(room.members.keySet())) {
            if (ZIMGenServer.sessionsOf(userID).isEmpty()) {
                depart(room, userID);
            }
        }
        if (room.members.isEmpty() && SystemClock.elapsedRealtime() - room.emptySince >= room.destroyDelayMillis) {
            rooms.remove(roomID);
            return null;
        }
        return room;
    }

    /** The room the instance's user is in; else refuses the request and returns null. */
    private static Room room(long handle, String roomID, Consumer<ZIMGenError> refuse) {
        ZIMGenServer.User user = session(handle, refuse);
        if (user == null) {
            return null;
        }
        Room room = find(roomID);
        if (room == null || !room.members.containsKey(user.userID)) {
            refuse.accept(error(room == null ? ZIMErrorCode.ROOM_DOES_NOT_EXIST : ZIMErrorCode.USER_IS_NOT_IN_THE_ROOM));
            return null;
        }
        return room;
    }

    /**
     * Adds to userIDs up to count of the listed members from the cursor on, in joining order;
     * returns the cursor of the next page, "" when there is none.
     */
    private static String page(Room room, Predicate<String> listed, String nextFlag, int count, ArrayList<String> userIDs) {
        long from = nextFlag == null || nextFlag.isEmpty() ? 0 : Long.parseLong(nextFlag);
        for (Map.Entry<String, Long> member : room.members.entrySet()) {
            if (member.getValue() < from || !listed.test(member.getKey())) {
                continue;
            }
            if (userIDs.size() == count) {
                return String.valueOf(member.getValue());
            }
            userIDs.add(member.getKey());
        }
        return "";
    }

    /** Attributes changed by the instance: the other members hear of them now, or at the end of its open batch. */
    private static void updated(long handle, Room room, String userID, int action, HashMap<String, String> changed) {
        if (changed.isEmpty()) {
            return;
        }
        ZIMGenRoomAttributesUpdateInfo info = new ZIMGenRoomAttributesUpdateInfo(action, changed);
        Batch batch = room.batches.get(handle);
        if (batch != null) {
            batch.updates.add(info);
        } else {
            toOthers(room, userID, (c, other) -> c.onRoomAttributesUpdated(other, info, room.roomID));
        }
    }

    /** Every instance of the members other than the user. */
    private static void toOthers(Room room, String userID, BiConsumer<ZIMGenCallbacks, Long> event) {
        for (String member : room.members.keySet()) {
            if (!member.equals(userID)) {
                for (long other : ZIMGenServer.sessionsOf(member)) {
                    answer(c -> event.accept(c, other));
                }
            }
        }
    }

    private static ZIMErrorCode outcome(int failed, int total) {
        return failed == 0 ? ZIMErrorCode.SUCCESS : failed == total ? ZIMErrorCode.ROOM_ATTRIBUTES_OPERATION_FAILED_COMPLETELY
                : ZIMErrorCode.ROOM_ATTRIBUTES_OPERATION_FAILED_PARTLY;
    }

    private static HashMap<String, String> values(Map<String, Attribute> attributes) {
        HashMap<String, String> values = new HashMap<>();
        attributes.forEach((key, attribute) -> values.put(key, attribute.value));
        return values;
    }
}

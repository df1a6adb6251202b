package im.zego.zim.enums;

/**
 * Error code
 */
public enum ZIMErrorCode {
    /**
     * Successful.
     */
    SUCCESS(0),
    /**
     * ZIM SDK error, without a distinct definition.
     */
    FAILED(1),
    /**
     * The parameter passed in is invalid.
     */
    PARAM_INVALID(6000001),
    /**
     * The SDK is not initialized.
     */
    NO_INIT(6000002),
    /**
     * Invalid appId.
     */
    INVALID_APPID(6000003),
    /**
     * Trigger the SDK frequency limit.
     */
    TRIGGER_SDK_FREQUENCY_LIMIT(6000004),
    /**
     * Trigger the server frequency limit.
     */
    TRIGGER_SERVER_FREQUENCY_LIMIT(6000005),
    /**
     * An exception occurred in the ZIM SDK switching proxy connection.
     */
    SWITCH_SERVER_ERROR(6000006),
    /**
     * An error occurred on the ZIM server.
     */
    IM_SERVER_ERROR(6000007),
    /**
     * An error occurred on the database.
     */
    DATABASE_ERROR(6000008),
    /**
     * The ZIM server is disconnected.
     */
    IM_SERVER_DISCONNECT(6000009),
    /**
     * The log upload failed.
     */
    UPLOAD_LOG_FAILED(6000010),
    /**
     * Inquired user does not exist.
     */
    USER_NOT_EXIST(6000011),
    /**
     * The number of queried users exceeds the limit.
     */
    USER_INFO_QUERIED_LIMIT(6000012),
    /**
     * Unsupported request.
     */
    UNSUPPORTED_REQUEST(6000013),
    /**
     * The number of daily active users(DAU) exceeds the limit of what your application scenario can support.
     */
    EXCEED_DAU_LIMIT(6000015),
    /**
     * The number of monthly active users (MAU) exceeds the limit of what your application scenario can support.
     */
    EXCEED_MAU_LIMIT(6000016),
    /**
     * Network exception has occurred.
     */
    NETWORK_COMMON_ERROR(6000101),
    /**
     * The server request timed out.
     */
    NETWORK_SERVER_ERROR_REQUEST_TIMEOUT(6000105),
    /**
     * Network server error.
     */
    NETWORK_SERVER_ERROR(6000102),
    /**
     * The token is invalid.
     */
    TOKEN_INVALID(6000103),
    /**
     * Network error.
     */
    NETWORK_ERROR(6000104),
    /**
     * The request timed out.
     */
    REQUEST_TIMEOUT(6000105),
    /**
     * Token(in the login information) has expired.
     */
    TOKEN_EXPIRED(6000106),
    /**
     * The token version in the token passed when logging in is incorrect.
     */
    TOKEN_VERSION_ERROR(6000107),
    /**
     * The validity period in the token passed when logging in is too short.
     */
    TOKEN_TIME_IS_TOO_SHORT(6000108),
    /**
     * The ZIM SDK has logged in, there is no need to log in again.
     */
    USER_HAS_ALREADY_LOGGED(6000111),
    /**
     * ZIM SDK has not yet logged in user related interfaces are called.
     */
    USER_IS_NOT_LOGGED(6000121),
    /**
     * The ZIM SDK has logged out, there is no need to log out again.
     */
    USER_HAS_ALREADY_LOGGED_OUT(6000122),
    /**
     * The client is offline, and the interface request in offline state cannot be completed.
     */
    USER_OFFLINE(6000123),
    /**
     * UserID rule error.
     */
    USER_ID_ERROR(6000124),
    /**
     * Message related exceptions.
     */
    MESSAGE_COMMON_ERROR(6000201),
    /**
     * Message service error.
     */
    MESSAGE_SERVER_ERROR(6000202),
    /**
     * Failed to send message.
     */
    SEND_MESSAGE_FAILED(6000203),
    /**
     *	Message send failed. The target user/group doesn't exists.
     */
    TARGET_DOES_NOT_EXIST(6000204),
    /**
     *	File related exceptions.
     */
    FILE_ERROR(6000210),
    /**
     * The file does not exist.
     */
    FILE_NOT_EXIST(6000211),
    /**
     * The file server returns an exception.
     */
    FILE_SERVER_ERROR(6000212),
    /**
     * The file type is not supported. Please check whether the file suffix is among the supported file types.
     */
    FILE_TYPE_UNSUPPORTED(6000213),
    /**
     * The file size exceeds the limit.
     */
    FILE_SIZE_INVALID(6000214),
    /**
     * The voice or video message duration exceeds the limit.
     */
    FILE_DURATION_INVALID(6000215),
    /**
     * The file operation is unauthorized or the operation time exceeds the specified time.
     */
    FILE_PERMISSION_DENIED(6000216),
    /**
     * File download failed.
     */
    FILE_DOWNLOAD_FAILED(6000217),
    /**
     * The file download count has reached the limit.
     */
    FILE_DOWNLOAD_LIMIT(6000218),
    /**
     * The file download URL cannot be found. Please check whether file has been successfully uploaded.
     */
    FILE_DOWNLOAD_URL_NOT_FOUND(6000219),
    /**
     * HTTP request file download server error.
     */
    DOWNLOAD_HTTP_REQUEST_SERVER_ERROR(6000220),
    /**
     * The message was rejected by the review.
     */
    AUDIT_REJECTED(6000221),
    /**
     * Review failed.
     */
    AUDIT_FAILED(6000222),
    /**
     * Non-whitelisted users sent custom message.
     */
    AUDIT_CUSTOM_SENT_REJECTED(6000230),
    /**
     * Banned users sent message.
     */
    MUTED_ERROR(6000231),
    /**
     * The local cache file cannot be opened. Please check the file path or permissions.
     */
    CACHE_FILE_OPEN_FAILED(6000240),
    /**
     * The local cache file is being exported or imported currently, please retry later.
     */
    CACHE_FILE_EXPORT_OR_IMPORT_IS_IN_PROGRESS_CURRENTLY(6000241),
    /**
     * The storage area check for the UserID of the imported backup cache file does not match the current UserID, only the user's own cache file can be imported.
     */
    CACHE_FILE_ONLY_CAN_IMPORT_CACHE_OF_ONESELF(6000242),
    /**
     * The local database cache file export failed. Please check the file path or permissions.
     */
    CACHE_FILE_EXPORT_FAILED(6000243),
    /**
     * The backup database cache file import failed. Please check the file path or permissions.
     */
    CACHE_FILE_IMPORT_FAILED(6000244),
    /**
     * The JSON structure of the backup database cache file is invalid. Please export it again.
     */
    CACHE_FILE_JSON_PARSE_FAILED(6000245),
    /**
     * Call related exceptions.
     */
    CALL_ERROR(6000270),
    /**
     * Cancel call related exception.
     */
    CANCEL_CALL_ERROR(6000271),
    /**
     * Call service error.
     */
    CALL_SERVER_ERROR(6000272),

    /**
     * Not the initiator of the call.
     */
    NOT_INVITOR(6000273),

    /**
     * Not the invitee of the call.
     */
    NOT_INVITEE(6000274),
    
    /**
     * The call already exists.
     */
    CALL_ALREADY_EXISTS(6000275),
    /**
     * The call does not exist.
     */
    CALL_DOES_NOT_EXIST(6000276),

    /**
     * The invited user of the call does not exist.
     */
    CALL_INVITE_USER_DOES_NOT_EXIST(6000281),

    /**
     * Room related exceptions.
     */
    ROOM_COMMON_ERROR(6000301),
    /**
     * Room service error.
     */
    ROOM_SERVER_ERROR(6000302),
    /**
     * Creating room failed [room ID / room name is not legal].
     */
    CREATE_ROOM_ERROR(6000303),
    /**
     * Joining room failed [room ID does not exist].
     */
    JOIN_ROOM_ERROR(6000304),
    /**
     * Leaving room failed [not in this room].
     */
    LEAVE_ROOM_ERROR(6000306),
    /**
     * Members queried failed.
     */
    MEMBER_QUERY_FAILED(6000310),
    /**
     * All Members queried failed.
     */
    MEMBER_QUERY_FAILED_COMPLETELY(6000311),
    /**
     * User has already joined a room.
     */
    USER_IS_ALREADY_IN_THE_ROOM(6000320),
    /**
     * The user is not in the room.
     */
    USER_IS_NOT_IN_THE_ROOM(6000321),
    /**
     * Room does not exist.
     */
    ROOM_DOES_NOT_EXIST(6000322),
    /**
     * The room already exists.
     */
    THE_ROOM_ALREADY_EXISTS(6000323),
    /**
     * Cannot create new room.
     */
    THE_NUMBER_OF_EXISTING_ROOMS_HAS_REACHED_LIMIT(6000324),
    /**
     * The number of rooms entered at the same time has reached the limit.
     */
    THE_NUMBER_OF_JOINED_ROOMS_HAS_REACHED_LIMIT(6000325),
    /**
     * The room is connecting.
     */
    THE_ROOM_IS_CONNECTING(6000326),

    /**
     * Room attribute common error.
     */
    ROOM_ATTRIBUTES_COMMON_ERROR(6000330),
    /**
     * Failed to operate all room attributes.
     */
    ROOM_ATTRIBUTES_OPERATION_FAILED_COMPLETELY(6000331),
    /**
     * Some room attributes failed to be operated on.
     */
    ROOM_ATTRIBUTES_OPERATION_FAILED_PARTLY(6000332),
    /**
     * Room attribute query is abnormal.
     */
    ROOM_ATTRIBUTES_QUERY_FAILED(6000333),
    /**
     * The number of room attributes has exceeded the upper limit.
     */
    THE_NUMBER_OF_ROOM_ATTRIBUTES_EXCEEDS_LIMIT(6000334),
    /**
     * The length of the room attribute key has exceeded the maximum limit.
     */
    THE_LENGTH_OF_ROOM_ATTRIBUTE_KEY_EXCEEDS_LIMIT(6000335),
    /**
     * The length of the room attribute value has exceeded the limit.
     */
    THE_LENGTH_OF_ROOM_ATTRIBUTE_VALUE_EXCEEDS_LIMIT(6000336),
    /**
     * The total length of the room attributes has exceeded the limit.
     */
    THE_TOTAL_LENGTH_OF_ROOM_ATTRIBUTES_VALUE_EXCEEDS_LIMIT(6000337),

    /**
     * Members attribute common error.
     */
    ROOM_MEMBER_ATTRIBUTES_COMMON_ERROR(6000350),
    /**
     * The total length of the member attributes exceeds the limit.
     */
    THE_TOTAL_LENGTH_OF_ROOM_MEMBER_ATTRIBUTES_EXCEEDS_LIMIT(6000351),
    /**
     * The length of the member attribute key exceeds the limit.
     */
    THE_LENGTH_OF_ROOM_MEMBER_ATTRIBUTES_KEY_EXCEEDS_LIMIT(6000352),
    /**
     * The length of the member attribute value exceeds the limit.
     */
    THE_LENGTH_OF_ROOM_MEMBER_ATTRIBUTES_VALUE_EXCEEDS_LIMIT(6000353),
    /**
     * The number of members with attributes exceeds the limit.
     */
    THE_MEMBER_NUMBER_OF_ROOM_MEMBER_ATTRIBUTES_EXCEEDS_LIMIT(6000357),
    /**
     * The push ID is invalid.
     */
    PUSH_ID_INVALID(6000401),
    /**
     * Group related exceptions.
     */
    GROUP_COMMON_ERROR(6000501),
    /**
     * Group service error.
     */
    GROUP_SERVER_ERROR(6000502),
    /**
     * Create group failed.
     */
    CREATE_GROUP_ERROR(6000503),
    /**
     * Dismiss group failed.
     */
    DISMISS_GROUP_ERROR(6000504),
    /**
     *	Join group failed.
     */
    JOIN_GROUP_ERROR(6000505),
    /**
     *	leave group failed.
     */
    LEAVE_GROUP_ERROR(6000506),
    /**
     *	kick out group member error.
     */
    KICK_OUT_GROUP_MEMBER_ERROR(6000507),
    /**
     *	invite user into group error.
     */
    INVITE_USER_INTO_GROUP_ERROR(6000508),
    /**
     *	transfer owner error.
     */
    TRANSFER_OWNER_ERROR(6000509),
    /**
     *	update group info error.
     */
    UPDATE_GROUP_INFO_ERROR(6000510),
    /**
     *	query group info error.
     */
    QUERY_GROUP_INFO_ERROR(6000511),
    /**
     * Group attributes operation failed.
     */
    GROUP_ATTRIBUTES_OPERATION_FAILED(6000512),
    /**
     * Group attributes query failed.
     */
    ATTRIBUTES_QUERY_FAILED(6000513),
    /**
     *	update group member info error.
     */
    UPDATE_GROUP_MEMBER_INFO_ERROR(6000514),
    /**
     *	query group member info error.
     */
    QUERY_GROUP_MEMBER_INFO_ERROR(6000515),
    /**
     *	query group list error.
     */
    QUERY_GROUP_LIST_ERROR(6000516),
    /**
     *	query group member list error.
     */
    QUERY_GROUP_MEMBER_LIST_ERROR(6000517),
    /**
     * The user is not in the group.
     */
    USER_IS_NOT_IN_THE_GROUP(6000521),
    /**
     * Members are already in the group.
     */
    MEMBER_IS_ALREADY_IN_THE_GROUP(6000522),
    /**
     * Group does not exist.
     */
    DOES_NOT_EXIST(6000523),
    /**
     * The group already exists.
     */
    GROUP_ALREADY_EXISTS(6000524),
    /**
     * The group member has reached the limit.
     */
    GROUP_MEMBER_HAS_REACHED_LIMIT(6000525),
    /**
     * The group attribute is not exist.
     */
    GROUP_ATTRIBUTE_DOES_NOT_EXIST(6000526),
    /**
     * The group has been disbanded.
     */
    GROUP_WITH_DISMISSED(6000527),

    /**
     * Group attribute exceeded limit.
     */
    THE_NUMBER_OF_GROUP_ATTRIBUTES_EXCEEDS_LIMIT(6000531),
    /**
     * The group attribute key length exceeds the limit.
     */
    THE_LENGTH_OF_GROUP_ATTRIBUTE_KEY_EXCEEDS_LIMIT(6000532),
    /**
     * The group attribute value length exceeds the limit.
     */
    THE_LENGTH_OF_GROUP_ATTRIBUTE_VALUE_EXCEEDS_LIMIT(6000533),
    /**
     * The total group attribute length exceeded the limit.
     */
    THE_TOTAL_LENGTH_OF_GROUP_ATTRIBUTE_VALUE_EXCEEDS_LIMIT(6000534),

    /**
     * Group member no corresponding operation authority.
     */
    NO_CORRESPONDING_OPERATION_AUTHORITY(6000541),
    /**
     * Group database error.
     */
    GROUP_DATABASE_ERROR(6000542),

    /**
     * Conversation related exceptions.
     */
    CONVERSATION_COMMON_ERROR(6000601),
    /**
     * Conversation service error.
     */
    CONVERSATION_SERVER_ERROR(6000602),
    /**
     * Conversation does not exist.
     */
    CONVERSATION_DOES_NOT_EXIST(6000603),
    /**
     * Pinned conversation along more than the limited number.
     */
    CONVERSATION_PINNED_LIST_REACHED_LIMIT(6000604),

    /*
     * The number of friends reaches the limit.
     */
    FRIENDS_NUM_LIMIT(6000801),
    /*
     * Friend application status error.
     */
    FRIEND_APPLICATION_STATUS_ERROR(6000802),
    /*
     * Already your friend.
     */
    IS_ALREADY_YOUR_FRIEND(6000803),
    /*
     * Already add to blacklist.
     */
    ALREADY_ADD_TO_BLACKLIST(6000804),
    /*
     * Cannot add Self to Blacklist.
     */
    CANNOT_ADD_SELF_TO_BLACKLIST(6000805),
    /*
     * Already delete from blacklist.
     */
    ALREADY_DELETE_FROM_BLACKLIST(6000806),
    /*
     * The user not in blacklist.
     */
    USER_NOT_IN_BLACKLIST(6000807),
    /*
     * The blacklist has reached the quantity limit.
     */
    BLACKLIST_LIST_QUANTITY_LIMIT(6000808),
    /*
     * The Friends add limit.
     */
    FRIEND_OPERATION_LIMIT_EXCEEDED(6000809),
    /*
     * Cannot add self to friend list.
     */
    CANNOT_ADD_SELF_TO_FRIEND_LIST(6000810),
    /*
     * Some friends are unregistered.
     */
    FRIEND_ARE_UNREGISTERED(6000811),
    /*
     * Some friends are not your friends.
     */
    NOT_YOUR_FRIEND(6000812),
    /*
     * Cannot delete self.
     */
    CANNOT_DELETE_SELF(6000813),
    /*
     * The friend application has expired.
     */
    FRIEND_APPLICATION_EXPIRED(6000814),
    /*
     * Adding to blacklist failed.
     */
    ADD_BLACKLIST_FAIL(6000815),
    /*
     * Removing from blacklist failed.
     */
    DEL_BLACKLIST_FAIL(6000816),

    /**
     * Opening database failed.
     */
    OPEN_DATABASE_ERROR(6000701),
    /**
     * Database modification exception.
     */
    MODIFY_DATABASE_ERROR(6000702),
    /**
     * Delete database exception.
     */
    DELETE_DATABASE_ERROR(6000703),
    /**
     * Database search exception
     */
    SELETE_DATABASE_ERROR(6000704),

    /**
     * Read receipt error.
     */
    RECEIPT_READ_ERROR(6000277),

    /**
     * The message exceeds the time allowed for revoking and cannot be revoked.
     */
    MESSAGE_EXCEEDS_REVOKE_TIME(6000278),

    /**
     * Message has been revoked.
     */
    MESSAGE_HAS_BEEN_REVOKED(6000279),

    /**
     * The message reaction type already exists.
     */
    MESSAGE_REACTION_TYPE_EXISTED(6000280),

    /**
     * The current message does not require reading a receipt.
     */
    MESSAGE_RECEIPT_LIMIT(6000282),

    /**
     * Message sender in blacklist.
     */
    SENDER_IN_BLACKLIST(6000284),

    /**
     * User already in the call.
     */
    USER_ALREADY_IN_THE_CALL(6000283)
    ;



    /**
     * This is the numeric code exchanged with the native layer and server, not the enum ordinal.
     * Reordering, inserting or removing constants changes ordinal() but leaves this value
     * unchanged. Code that persists or transmits errors should therefore use value(), never
     * ordinal().
     */
    private int value;

    /**
     * Each constant fixes its code once at class initialisation. Nothing in this enum assigns the
     * field again afterwards.
     */
    ZIMErrorCode(int value) {
        this.value = value;
    }

    /**
     * Maps a numeric code back to its constant by testing each constant in turn and returning the
     * first whose value equals targetValue. Any number not tested here, such as a code added later
     * or one a newer server sends, comes back as FAILED rather than null, so callers never get
     * null. A constant added to the enum without a branch here is never returned by this method.
     * For example, 6000322 returns ROOM_DOES_NOT_EXIST, while 1234 returns FAILED.
     */
    public static ZIMErrorCode getZIMErrorCode(int targetValue) {
        try {
            // SUCCESS is tested first because 0 is the code most often passed in. Its position has
            // no other effect, because the lookup returns on the first equal value.
            if (SUCCESS.value == targetValue) {
                return SUCCESS;
            }else if (FAILED.value == targetValue) {
                return FAILED;
            }else if (PARAM_INVALID.value == targetValue) {
                return PARAM_INVALID;
            }else if (NO_INIT.value == targetValue) {
                return NO_INIT;
            }else if (INVALID_APPID.value == targetValue) {
                return INVALID_APPID;
            }else if (TRIGGER_SDK_FREQUENCY_LIMIT.value == targetValue) {
                return TRIGGER_SDK_FREQUENCY_LIMIT;
            }else if (TRIGGER_SERVER_FREQUENCY_LIMIT.value == targetValue) {
                return TRIGGER_SERVER_FREQUENCY_LIMIT;
            }else if (SWITCH_SERVER_ERROR.value == targetValue) {
                return SWITCH_SERVER_ERROR;
            }else if (IM_SERVER_ERROR.value == targetValue) {
                return IM_SERVER_ERROR;
            }else if (DATABASE_ERROR.value == targetValue) {
                return DATABASE_ERROR;
            }else if (IM_SERVER_DISCONNECT.value == targetValue) {
                return IM_SERVER_DISCONNECT;
            }else if (UPLOAD_LOG_FAILED.value == targetValue) {
                return UPLOAD_LOG_FAILED;
            }else if(USER_NOT_EXIST.value == targetValue) {
                return USER_NOT_EXIST;
            }else if(USER_INFO_QUERIED_LIMIT.value == targetValue) {
                return USER_INFO_QUERIED_LIMIT;
            }else if(UNSUPPORTED_REQUEST.value == targetValue) {
                return UNSUPPORTED_REQUEST;
            }else if (EXCEED_DAU_LIMIT.value == targetValue) {
                return EXCEED_DAU_LIMIT;
            }else if (EXCEED_MAU_LIMIT.value == targetValue) {
                return EXCEED_MAU_LIMIT;
            }  else if (NETWORK_COMMON_ERROR.value == targetValue) {
                return NETWORK_COMMON_ERROR;
            }else if (NETWORK_SERVER_ERROR.value == targetValue) {
                return NETWORK_SERVER_ERROR;
            }else if (TOKEN_INVALID.value == targetValue) {
                return TOKEN_INVALID;
            }else if (NETWORK_ERROR.value == targetValue) {
                return NETWORK_ERROR;
            }else if (REQUEST_TIMEOUT.value == targetValue) {
                return REQUEST_TIMEOUT;
            }else if (TOKEN_EXPIRED.value == targetValue){
                return TOKEN_EXPIRED;
            }else if (TOKEN_VERSION_ERROR.value == targetValue){
                return TOKEN_VERSION_ERROR;
            }else if (TOKEN_TIME_IS_TOO_SHORT.value == targetValue){
                return TOKEN_TIME_IS_TOO_SHORT;
            }else if (USER_HAS_ALREADY_LOGGED.value == targetValue){
                return USER_HAS_ALREADY_LOGGED;
            }else if (USER_IS_NOT_LOGGED.value == targetValue){
                return USER_IS_NOT_LOGGED;
            }else if (USER_HAS_ALREADY_LOGGED_OUT.value == targetValue){
                return USER_HAS_ALREADY_LOGGED_OUT;
            }else if (USER_OFFLINE.value == targetValue){
                return USER_OFFLINE;
            }else if (USER_ID_ERROR.value == targetValue){
                return USER_ID_ERROR;
            }else if (MESSAGE_COMMON_ERROR.value == targetValue) {
                return MESSAGE_COMMON_ERROR;
            }else if (MESSAGE_SERVER_ERROR.value == targetValue) {
                return MESSAGE_SERVER_ERROR;
            }else if (SEND_MESSAGE_FAILED.value == targetValue) {
                return SEND_MESSAGE_FAILED;
            }else if (TARGET_DOES_NOT_EXIST.value == targetValue) {
                return TARGET_DOES_NOT_EXIST;
            }else if (FILE_ERROR.value == targetValue) {
                return FILE_ERROR;
            }else if (FILE_NOT_EXIST.value == targetValue) {
                return FILE_NOT_EXIST;
            }else if (FILE_SERVER_ERROR.value == targetValue) {
                return FILE_SERVER_ERROR;
            }else if (FILE_TYPE_UNSUPPORTED.value == targetValue) {
                return FILE_TYPE_UNSUPPORTED;
            }else if (FILE_SIZE_INVALID.value == targetValue) {
                return FILE_SIZE_INVALID;
            }else if (FILE_DURATION_INVALID.value == targetValue) {
                return FILE_DURATION_INVALID;
            }else if (FILE_PERMISSION_DENIED.value == targetValue) {
                return FILE_PERMISSION_DENIED;
            }else if (AUDIT_REJECTED.value == targetValue) {
                return AUDIT_REJECTED;
            }else if (FILE_DOWNLOAD_FAILED.value == targetValue) {
                return FILE_DOWNLOAD_FAILED;
            }else if (FILE_DOWNLOAD_LIMIT.value == targetValue) {
                return FILE_DOWNLOAD_LIMIT;
            }else if (FILE_DOWNLOAD_URL_NOT_FOUND.value == targetValue) {
                return FILE_DOWNLOAD_URL_NOT_FOUND;
            }else if (DOWNLOAD_HTTP_REQUEST_SERVER_ERROR.value == targetValue) {
                return DOWNLOAD_HTTP_REQUEST_SERVER_ERROR;
            }else if (AUDIT_FAILED.value == targetValue) {
                return AUDIT_FAILED;
            }else if (AUDIT_CUSTOM_SENT_REJECTED.value == targetValue) {
                return AUDIT_CUSTOM_SENT_REJECTED;
            }else if(MUTED_ERROR.value == targetValue) {
                return MUTED_ERROR;
            }else if (CALL_ERROR.value == targetValue) {
                return CALL_ERROR;
            }else if (CANCEL_CALL_ERROR.value == targetValue) {
                return CANCEL_CALL_ERROR;
            }else if (CALL_SERVER_ERROR.value == targetValue) {
                return CALL_SERVER_ERROR;
            }else if (NOT_INVITOR.value == targetValue) {
                return NOT_INVITOR;
            } else if (NOT_INVITEE.value == targetValue) {
                return NOT_INVITEE;
            } else if (CALL_ALREADY_EXISTS.value == targetValue) {
                return CALL_ALREADY_EXISTS;
            }  else if (CALL_DOES_NOT_EXIST.value == targetValue) {
                return CALL_DOES_NOT_EXIST;
            }else if (CALL_INVITE_USER_DOES_NOT_EXIST.value == targetValue) {
                return CALL_INVITE_USER_DOES_NOT_EXIST;
            }else if (ROOM_COMMON_ERROR.value == targetValue) {
                return ROOM_COMMON_ERROR;
            }else if (ROOM_SERVER_ERROR.value == targetValue) {
                return ROOM_SERVER_ERROR;
            }else if (CREATE_ROOM_ERROR.value == targetValue) {
                return CREATE_ROOM_ERROR;
            }else if (JOIN_ROOM_ERROR.value == targetValue) {
                return JOIN_ROOM_ERROR;
            }else if (LEAVE_ROOM_ERROR.value == targetValue) {
                return LEAVE_ROOM_ERROR;
            }else if (MEMBER_QUERY_FAILED.value == targetValue) {
                return MEMBER_QUERY_FAILED;
            }else if (MEMBER_QUERY_FAILED_COMPLETELY.value == targetValue) {
                return MEMBER_QUERY_FAILED_COMPLETELY;
            }else if (USER_IS_ALREADY_IN_THE_ROOM.value == targetValue) {
                return USER_IS_ALREADY_IN_THE_ROOM;
            }else if (ADD_BLACKLIST_FAIL.value == targetValue) {
                return ADD_BLACKLIST_FAIL;
            }else if (DEL_BLACKLIST_FAIL.value == targetValue) {
                return DEL_BLACKLIST_FAIL;
            }else if (USER_IS_NOT_IN_THE_ROOM.value == targetValue) {
                return USER_IS_NOT_IN_THE_ROOM;
            }else if (ROOM_DOES_NOT_EXIST.value == targetValue) {
                return ROOM_DOES_NOT_EXIST;
            }else if (THE_ROOM_ALREADY_EXISTS.value == targetValue) {
                return THE_ROOM_ALREADY_EXISTS;
            }else if (THE_NUMBER_OF_EXISTING_ROOMS_HAS_REACHED_LIMIT.value == targetValue) {
                return THE_NUMBER_OF_EXISTING_ROOMS_HAS_REACHED_LIMIT;
            }else if (THE_NUMBER_OF_JOINED_ROOMS_HAS_REACHED_LIMIT.value == targetValue) {
                return THE_NUMBER_OF_JOINED_ROOMS_HAS_REACHED_LIMIT;
            }else if (THE_ROOM_IS_CONNECTING.value == targetValue) {
                return THE_ROOM_IS_CONNECTING;
            }else if (ROOM_ATTRIBUTES_COMMON_ERROR.value == targetValue) {
                return ROOM_ATTRIBUTES_COMMON_ERROR;
            }else if (ROOM_ATTRIBUTES_OPERATION_FAILED_COMPLETELY.value == targetValue) {
                return ROOM_ATTRIBUTES_OPERATION_FAILED_COMPLETELY;
            }else if (ROOM_ATTRIBUTES_OPERATION_FAILED_PARTLY.value == targetValue) {
                return ROOM_ATTRIBUTES_OPERATION_FAILED_PARTLY;
            }else if (ROOM_ATTRIBUTES_QUERY_FAILED.value == targetValue) {
                return ROOM_ATTRIBUTES_QUERY_FAILED;
            }else if (THE_NUMBER_OF_ROOM_ATTRIBUTES_EXCEEDS_LIMIT.value == targetValue) {
                return THE_NUMBER_OF_ROOM_ATTRIBUTES_EXCEEDS_LIMIT;
            }else if (THE_LENGTH_OF_ROOM_ATTRIBUTE_KEY_EXCEEDS_LIMIT.value == targetValue) {
                return THE_LENGTH_OF_ROOM_ATTRIBUTE_KEY_EXCEEDS_LIMIT;
            }else if (THE_LENGTH_OF_ROOM_ATTRIBUTE_VALUE_EXCEEDS_LIMIT.value ==targetValue) {
                return THE_LENGTH_OF_ROOM_ATTRIBUTE_VALUE_EXCEEDS_LIMIT;
            }else if (THE_TOTAL_LENGTH_OF_ROOM_ATTRIBUTES_VALUE_EXCEEDS_LIMIT.value == targetValue) {
                return THE_TOTAL_LENGTH_OF_ROOM_ATTRIBUTES_VALUE_EXCEEDS_LIMIT;
            }else if (ROOM_MEMBER_ATTRIBUTES_COMMON_ERROR.value == targetValue) {
                return ROOM_MEMBER_ATTRIBUTES_COMMON_ERROR;
            }else if (THE_TOTAL_LENGTH_OF_ROOM_MEMBER_ATTRIBUTES_EXCEEDS_LIMIT.value == targetValue) {
                return THE_TOTAL_LENGTH_OF_ROOM_MEMBER_ATTRIBUTES_EXCEEDS_LIMIT;
            }else if (THE_LENGTH_OF_ROOM_MEMBER_ATTRIBUTES_KEY_EXCEEDS_LIMIT.value == targetValue) {
                return THE_LENGTH_OF_ROOM_MEMBER_ATTRIBUTES_KEY_EXCEEDS_LIMIT;
            }else if (THE_LENGTH_OF_ROOM_MEMBER_ATTRIBUTES_VALUE_EXCEEDS_LIMIT.value == targetValue) {
                return THE_LENGTH_OF_ROOM_MEMBER_ATTRIBUTES_VALUE_EXCEEDS_LIMIT;
            }else if (THE_MEMBER_NUMBER_OF_ROOM_MEMBER_ATTRIBUTES_EXCEEDS_LIMIT.value == targetValue) {
                return THE_MEMBER_NUMBER_OF_ROOM_MEMBER_ATTRIBUTES_EXCEEDS_LIMIT;
            }else if (PUSH_ID_INVALID.value == targetValue) {
                return PUSH_ID_INVALID;
            } else if (GROUP_COMMON_ERROR.value == targetValue) {
                return GROUP_COMMON_ERROR;
            }else if (GROUP_SERVER_ERROR.value == targetValue) {
                return GROUP_SERVER_ERROR;
            }else if (CREATE_GROUP_ERROR.value == targetValue) {
                return CREATE_GROUP_ERROR;
            }else if (DISMISS_GROUP_ERROR.value == targetValue) {
                return DISMISS_GROUP_ERROR;
            }else if (JOIN_GROUP_ERROR.value == targetValue) {
                return JOIN_GROUP_ERROR;
            }else if (LEAVE_GROUP_ERROR.value == targetValue) {
                return LEAVE_GROUP_ERROR;
            }else if (KICK_OUT_GROUP_MEMBER_ERROR.value == targetValue) {
                return KICK_OUT_GROUP_MEMBER_ERROR;
            }else if (INVITE_USER_INTO_GROUP_ERROR.value == targetValue) {
                return INVITE_USER_INTO_GROUP_ERROR;
            }else if (TRANSFER_OWNER_ERROR.value == targetValue) {
                return TRANSFER_OWNER_ERROR;
            }else if (UPDATE_GROUP_INFO_ERROR.value == targetValue) {
                return UPDATE_GROUP_INFO_ERROR;
            }else if (QUERY_GROUP_INFO_ERROR.value == targetValue) {
                return QUERY_GROUP_INFO_ERROR;
            }else if (GROUP_ATTRIBUTES_OPERATION_FAILED.value == targetValue) {
                return GROUP_ATTRIBUTES_OPERATION_FAILED;
            }else if (ATTRIBUTES_QUERY_FAILED.value == targetValue) {
                return ATTRIBUTES_QUERY_FAILED;
            }else if (UPDATE_GROUP_MEMBER_INFO_ERROR.value == targetValue) {
                return UPDATE_GROUP_MEMBER_INFO_ERROR;
            }else if (QUERY_GROUP_MEMBER_INFO_ERROR.value == targetValue) {
                return QUERY_GROUP_MEMBER_INFO_ERROR;
            }else if (QUERY_GROUP_LIST_ERROR.value == targetValue) {
                return QUERY_GROUP_LIST_ERROR;
            }else if (QUERY_GROUP_MEMBER_LIST_ERROR.value == targetValue) {
                return QUERY_GROUP_MEMBER_LIST_ERROR;
            }else if (USER_IS_NOT_IN_THE_GROUP.value == targetValue) {
                return USER_IS_NOT_IN_THE_GROUP;
            }else if (MEMBER_IS_ALREADY_IN_THE_GROUP.value == targetValue) {
                return MEMBER_IS_ALREADY_IN_THE_GROUP;
            }else if (DOES_NOT_EXIST.value == targetValue) {
                return DOES_NOT_EXIST;
            }else if (GROUP_ALREADY_EXISTS.value == targetValue) {
                return GROUP_ALREADY_EXISTS;
            }else if (GROUP_MEMBER_HAS_REACHED_LIMIT.value == targetValue) {
                return GROUP_MEMBER_HAS_REACHED_LIMIT;
            }else if (GROUP_ATTRIBUTE_DOES_NOT_EXIST.value == targetValue) {
                return GROUP_ATTRIBUTE_DOES_NOT_EXIST;
            }else if (THE_NUMBER_OF_GROUP_ATTRIBUTES_EXCEEDS_LIMIT.value == targetValue) {
                return THE_NUMBER_OF_GROUP_ATTRIBUTES_EXCEEDS_LIMIT;
            }else if (THE_LENGTH_OF_GROUP_ATTRIBUTE_KEY_EXCEEDS_LIMIT.value == targetValue) {
                return THE_LENGTH_OF_GROUP_ATTRIBUTE_KEY_EXCEEDS_LIMIT;
            }else if (THE_LENGTH_OF_GROUP_ATTRIBUTE_VALUE_EXCEEDS_LIMIT.value == targetValue) {
                return THE_LENGTH_OF_GROUP_ATTRIBUTE_VALUE_EXCEEDS_LIMIT;
            }else if (THE_TOTAL_LENGTH_OF_GROUP_ATTRIBUTE_VALUE_EXCEEDS_LIMIT.value == targetValue) {
                return THE_TOTAL_LENGTH_OF_GROUP_ATTRIBUTE_VALUE_EXCEEDS_LIMIT;
            }else if (NO_CORRESPONDING_OPERATION_AUTHORITY.value == targetValue) {
                return NO_CORRESPONDING_OPERATION_AUTHORITY;
            }else if (GROUP_DATABASE_ERROR.value == targetValue) {
                return GROUP_DATABASE_ERROR;
            }else if (CONVERSATION_COMMON_ERROR.value == targetValue) {
                return CONVERSATION_COMMON_ERROR;
            }else if (CONVERSATION_SERVER_ERROR.value == targetValue) {
                return CONVERSATION_SERVER_ERROR;
            }else if (CONVERSATION_DOES_NOT_EXIST.value == targetValue) {
                return CONVERSATION_DOES_NOT_EXIST;
            }else if (CONVERSATION_PINNED_LIST_REACHED_LIMIT.value == targetValue) {
                return CONVERSATION_PINNED_LIST_REACHED_LIMIT;
            }else if (OPEN_DATABASE_ERROR.value == targetValue) {
                return OPEN_DATABASE_ERROR;
            }else if (MODIFY_DATABASE_ERROR.value == targetValue) {
                return MODIFY_DATABASE_ERROR;
            }else if (DELETE_DATABASE_ERROR.value == targetValue) {
                return DELETE_DATABASE_ERROR;
            }else if (SELETE_DATABASE_ERROR.value == targetValue) {
                return SELETE_DATABASE_ERROR;
            }
            else if (RECEIPT_READ_ERROR.value == targetValue) {
                return RECEIPT_READ_ERROR;
            }
            else if (MESSAGE_EXCEEDS_REVOKE_TIME.value == targetValue) {
                return MESSAGE_EXCEEDS_REVOKE_TIME;
            }
            else if (MESSAGE_HAS_BEEN_REVOKED.value == targetValue) {
                return MESSAGE_HAS_BEEN_REVOKED;
            }
            else if (MESSAGE_REACTION_TYPE_EXISTED.value == targetValue) {
                return MESSAGE_REACTION_TYPE_EXISTED;
            }
            else if (MESSAGE_RECEIPT_LIMIT.value == targetValue) {
                return MESSAGE_RECEIPT_LIMIT;
            }else if (GROUP_WITH_DISMISSED.value == targetValue) {
                return GROUP_WITH_DISMISSED;
            }else if (USER_ALREADY_IN_THE_CALL.value == targetValue) {
                return USER_ALREADY_IN_THE_CALL;
            }else if (FRIENDS_NUM_LIMIT.value == targetValue) {
                return FRIENDS_NUM_LIMIT;
            }else if (SENDER_IN_BLACKLIST.value == targetValue) {
                return SENDER_IN_BLACKLIST;
            }else if(FRIEND_APPLICATION_STATUS_ERROR.value == targetValue) {
                return FRIEND_APPLICATION_STATUS_ERROR;
            }else if (IS_ALREADY_YOUR_FRIEND.value == targetValue) {
                return IS_ALREADY_YOUR_FRIEND;
            }else if (ALREADY_ADD_TO_BLACKLIST.value == targetValue) {
                return ALREADY_ADD_TO_BLACKLIST;
            }else if (CANNOT_ADD_SELF_TO_BLACKLIST.value == targetValue) {
                return CANNOT_ADD_SELF_TO_BLACKLIST;
            }else if (ALREADY_DELETE_FROM_BLACKLIST.value == targetValue) {
                return ALREADY_DELETE_FROM_BLACKLIST;
            }else if (USER_NOT_IN_BLACKLIST.value == targetValue) {
                return USER_NOT_IN_BLACKLIST;
            }else if (BLACKLIST_LIST_QUANTITY_LIMIT.value == targetValue) {
                return BLACKLIST_LIST_QUANTITY_LIMIT;
            }else if (FRIEND_OPERATION_LIMIT_EXCEEDED.value == targetValue) {
                return FRIEND_OPERATION_LIMIT_EXCEEDED;
            }else if (CANNOT_ADD_SELF_TO_FRIEND_LIST.value == targetValue) {
                return CANNOT_ADD_SELF_TO_FRIEND_LIST;
            }else if (FRIEND_ARE_UNREGISTERED.value == targetValue) {
                return FRIEND_ARE_UNREGISTERED;
            }else if (NOT_YOUR_FRIEND.value == targetValue) {
                return NOT_YOUR_FRIEND;
            }else if (CANNOT_DELETE_SELF.value == targetValue) {
                return CANNOT_DELETE_SELF;
            }else if (FRIEND_APPLICATION_EXPIRED.value == targetValue) {
                return FRIEND_APPLICATION_EXPIRED;
            }else if (CACHE_FILE_OPEN_FAILED.value == targetValue) {
                return CACHE_FILE_OPEN_FAILED;
            }else if (CACHE_FILE_EXPORT_OR_IMPORT_IS_IN_PROGRESS_CURRENTLY.value == targetValue) {
                return CACHE_FILE_EXPORT_OR_IMPORT_IS_IN_PROGRESS_CURRENTLY;
            }else if (CACHE_FILE_ONLY_CAN_IMPORT_CACHE_OF_ONESELF.value == targetValue) {
                return CACHE_FILE_ONLY_CAN_IMPORT_CACHE_OF_ONESELF;
            }else if (CACHE_FILE_EXPORT_FAILED.value == targetValue) {
                return CACHE_FILE_EXPORT_FAILED;
            }else if (CACHE_FILE_IMPORT_FAILED.value == targetValue) {
                return CACHE_FILE_IMPORT_FAILED;
            }else if (CACHE_FILE_JSON_PARSE_FAILED.value == targetValue) {
                return CACHE_FILE_JSON_PARSE_FAILED;
            }
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
        // Reached when no branch matched. Unknown or unmapped codes are folded into the generic
        // FAILED (1), so the original number is lost. Callers that need the raw code must keep the
        // int themselves.
        return FAILED;
    }

    /**
     * Returns the numeric code given in the constant's declaration, for example 6000001 for
     * PARAM_INVALID. Feeding it back to getZIMErrorCode yields the same constant only when that
     * constant has a branch there and no earlier-tested constant carries the same number.
     */
    public int value() {
        return value;
    }
}

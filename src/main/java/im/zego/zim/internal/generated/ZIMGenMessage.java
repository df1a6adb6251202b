/*
 * Holds one message as a flat, mutable record of public fields. It can be filled field by field
 * through the no-argument constructor and the setters, or all at once through the full
 * constructor, and is read back through matching getters. No method validates, copies or derives
 * anything: each value is stored as passed, so lists, the byte array and linked records are shared
 * with whoever supplied them. The type is recursive, because a message can carry a list of further
 * messages, and it links to reaction, reply, user and change-info records. toString prints every
 * field in declaration order.
 */
package im.zego.zim.internal.generated;

import java.util.ArrayList;

/**
 * Final, so no subclass can add state or override the accessors. Because every field is public,
 * writing a field directly has exactly the same effect as calling its setter.
 */
public final class ZIMGenMessage {

    /**
     * Plain boolean carried with the data. It has no link to whether a reference to this object is
     * null, and nothing in the class sets it except the full constructor and setIsNull. An
     * instance from the no-argument constructor starts with it false.
     */
    public boolean IsNull;

    /**
     * Integer code stored as given; the class defines no constants for it and checks no range, so
     * any int value is accepted.
     */
    public int Type;

    /**
     * MessageID and LocalMessageId are two independent longs; setting one never changes the other,
     * and neither is generated here.
     */
    public long MessageID;

    public long LocalMessageId;

    public boolean IsUserInsert;

    public boolean IsBroadcastMessage;

    /**
     * Null until assigned, both after the no-argument constructor and when null is passed;
     * toString then prints the text null.
     */
    public String ConversationID;

    /**
     * Direction, SentStatus, ConversationType and ReceiptStatus are bare int codes with no checks,
     * each defaulting to 0.
     */
    public int Direction;

    public int SentStatus;

    public int ConversationType;

    public int ReceiptStatus;

    /**
     * ConversationSeq, MessageSeq and Timestamp are longs stored as given; the class fixes no unit
     * or ordering between them.
     */
    public long ConversationSeq;

    public long MessageSeq;

    public long Timestamp;

    public String Message;

    public boolean IsMentionAll;

    /**
     * Stored by reference, so later edits to the caller's list show up here; null, not empty,
     * until set.
     */
    public ArrayList<String> MentionedUserIDs;

    /**
     * Raw bytes held by reference with no copy. toString prints the array's identity, not its
     * contents.
     */
    public byte[] CommandMessage;

    public long OrderKey;

    public long MediaDuration;

    public String SenderUserId;

    public String FileLocalPath;

    public String FileUid;

    public String FileUrl;

    public String FileName;

    /**
     * FileSize and MediaDuration are longs with no range check, so negative values are kept as
     * passed.
     */
    public long FileSize;

    public String LargeImageDownloadUrl;

    public String LargeImageLocalPath;

    public String ThumbnailDownloadUrl;

    public String ThumbnailLocalPath;

    public String VideoFirstFrameLocalPath;

    public String VideoFirstFrameDownloadUrl;

    public String ExtendedData;

    public String LocalExtendedData;

    /**
     * The width and height pairs for the original image, large image, thumbnail and video first
     * frame are separate ints. Nothing ties a width to its height or requires them to be positive;
     * each defaults to 0.
     */
    public int OriginalImageWidth;

    public int OriginalImageHeight;

    public int LargeImageWidth;

    public int LargeImageHeight;

    public int ThumbnailWidth;

    public int ThumbnailHeight;

    public int VideoFirstFrameWidth;

    public int VideoFirstFrameHeight;

    /**
     * RevokeType, RevokeTimestamp, OperatedUserId, OriginalMessageType, OriginalTextMessage,
     * RevokeExtendedData and RevokeStatus are ordinary fields like the rest, and no method reads
     * them together.
     */
    public int RevokeType;

    public long RevokeTimestamp;

    public String OperatedUserId;

    public int OriginalMessageType;

    public String OriginalTextMessage;

    public String RevokeExtendedData;

    public int RevokeStatus;

    public int SubType;

    public String SearchedContent;

    /**
     * List of linked reaction records, held by reference; null until set.
     */
    public ArrayList<ZIMGenMessageReaction> Reactions;

    public boolean IsServerMessage;

    /**
     * Single linked record, null until set; replacing it does not touch RootRepliedCount, which is
     * kept separately.
     */
    public ZIMGenMessageRepliedInfo RepliedInfo;

    public int RootRepliedCount;

    public String CombineTitle;

    public String CombineSummary;

    /**
     * Same type as the enclosing class, so a message can hold nested messages, each with its own
     * CombineMessages list. toString prints the nested messages in full inside the parent.
     */
    public ArrayList<ZIMGenMessage> CombineMessages;

    public String CombineID;

    public String CbInnerID;

    public int TipsEvent;

    /**
     * OperatedUser is a record, while OperatedUserId above is a plain string; the two are
     * independent fields and nothing keeps them in step.
     */
    public ZIMGenInnerUserInfo OperatedUser;

    public ArrayList<ZIMGenInnerUserInfo> TargetUserList;

    /**
     * Linked record, null until set, printed through its own toString.
     */
    public ZIMGenTipsMessageChangeInfo ChangeInfo;

    /**
     * Leaves every field at the Java default: false for the booleans, 0 for the numbers and null
     * for strings, lists, the array and linked records. Callers that iterate a list must check it
     * for null first.
     */
    public ZIMGenMessage() {
    }

    /**
     * Parameters follow the field declaration order. Many neighbours share a type, such as
     * MessageID and LocalMessageId or the width and height ints, so swapping two arguments still
     * compiles and silently stores the wrong values.
     */
    public ZIMGenMessage(
        boolean IsNull,
        int Type,
        long MessageID,
        long LocalMessageId,
        boolean IsUserInsert,
        boolean IsBroadcastMessage,
        String ConversationID,
        int Direction,
        int SentStatus,
        int ConversationType,
        int ReceiptStatus,
        long ConversationSeq,
        long MessageSeq,
        long Timestamp,
        String Message,
        boolean IsMentionAll,
        ArrayList<String> MentionedUserIDs,
        byte [] CommandMessage,
        long OrderKey,
        long MediaDuration,
        String SenderUserId,
        String FileLocalPath,
        String FileUid,
        String FileUrl,
        String FileName,
        long FileSize,
        String LargeImageDownloadUrl,
        String LargeImageLocalPath,
        String ThumbnailDownloadUrl,
        String ThumbnailLocalPath,
        String VideoFirstFrameLocalPath,
        String VideoFirstFrameDownloadUrl,
        String ExtendedData,
        String LocalExtendedData,
        int OriginalImageWidth,
        int OriginalImageHeight,
        int LargeImageWidth,
        int LargeImageHeight,
        int ThumbnailWidth,
        int ThumbnailHeight,
        int VideoFirstFrameWidth,
        int VideoFirstFrameHeight,
        int RevokeType,
        long RevokeTimestamp,
        String OperatedUserId,
        int OriginalMessageType,
        String OriginalTextMessage,
        String RevokeExtendedData,
        int RevokeStatus,
        int SubType,
        String SearchedContent,
        ArrayList<ZIMGenMessageReaction> Reactions,
        boolean IsServerMessage,
        ZIMGenMessageRepliedInfo RepliedInfo,
        int RootRepliedCount,
        String CombineTitle,
        String CombineSummary,
        ArrayList<ZIMGenMessage> CombineMessages,
        String CombineID,
        String CbInnerID,
        int TipsEvent,
        ZIMGenInnerUserInfo OperatedUser,
        ArrayList<ZIMGenInnerUserInfo> TargetUserList,
        ZIMGenTipsMessageChangeInfo ChangeInfo
    ) {
        // this. is required because each parameter has the same name as its field. Without it,
        // each line would assign the parameter to itself and the field would keep its default.
        this.IsNull = IsNull;
        this.Type = Type;
        this.MessageID = MessageID;
        this.LocalMessageId = LocalMessageId;
        this.IsUserInsert = IsUserInsert;
        this.IsBroadcastMessage = IsBroadcastMessage;
        this.ConversationID = ConversationID;
        this.Direction = Direction;
        this.SentStatus = SentStatus;
        this.ConversationType = ConversationType;
        this.ReceiptStatus = ReceiptStatus;
        this.ConversationSeq = ConversationSeq;
        this.MessageSeq = MessageSeq;
        this.Timestamp = Timestamp;
        this.Message = Message;
        this.IsMentionAll = IsMentionAll;
        // The list is stored, not copied, so the caller and this message share one list.
        this.MentionedUserIDs = MentionedUserIDs;
        // Same sharing for the byte array: later writes into the caller's array change this
        // message's bytes.
        this.CommandMessage = CommandMessage;
        this.OrderKey = OrderKey;
        this.MediaDuration = MediaDuration;
        this.SenderUserId = SenderUserId;
        this.FileLocalPath = FileLocalPath;
        this.FileUid = FileUid;
        this.FileUrl = FileUrl;
        this.FileName = FileName;
        this.FileSize = FileSize;
        this.LargeImageDownloadUrl = LargeImageDownloadUrl;
        this.LargeImageLocalPath = LargeImageLocalPath;
        this.ThumbnailDownloadUrl = ThumbnailDownloadUrl;
        this.ThumbnailLocalPath = ThumbnailLocalPath;
        this.VideoFirstFrameLocalPath = VideoFirstFrameLocalPath;
        this.VideoFirstFrameDownloadUrl = VideoFirstFrameDownloadUrl;
        this.ExtendedData = ExtendedData;
        this.LocalExtendedData = LocalExtendedData;
        this.OriginalImageWidth = OriginalImageWidth;
        this.OriginalImageHeight = OriginalImageHeight;
        this.LargeImageWidth = LargeImageWidth;
        this.LargeImageHeight = LargeImageHeight;
        this.ThumbnailWidth = ThumbnailWidth;
        this.ThumbnailHeight = ThumbnailHeight;
        this.VideoFirstFrameWidth = VideoFirstFrameWidth;
        this.VideoFirstFrameHeight = VideoFirstFrameHeight;
        this.RevokeType = RevokeType;
        this.RevokeTimestamp = RevokeTimestamp;
        this.OperatedUserId = OperatedUserId;
        this.OriginalMessageType = OriginalMessageType;
        this.OriginalTextMessage = OriginalTextMessage;
        this.RevokeExtendedData = RevokeExtendedData;
        this.RevokeStatus = RevokeStatus;
        this.SubType = SubType;
        this.SearchedContent = SearchedContent;
        this.Reactions = Reactions;
        this.IsServerMessage = IsServerMessage;
        this.RepliedInfo = RepliedInfo;
        this.RootRepliedCount = RootRepliedCount;
        this.CombineTitle = CombineTitle;
        this.CombineSummary = CombineSummary;
        // Shared list of nested messages; each element is a full ZIMGenMessage with its own linked
        // fields.
        this.CombineMessages = CombineMessages;
        this.CombineID = CombineID;
        this.CbInnerID = CbInnerID;
        this.TipsEvent = TipsEvent;
        this.OperatedUser = OperatedUser;
        this.TargetUserList = TargetUserList;
        this.ChangeInfo = ChangeInfo;
    }

    /**
     * Getters are ordered alphabetically by field name, not by declaration order. Each returns the
     * stored value directly with no null check or default substitution.
     */
    public String getCbInnerID() {
        return this.CbInnerID;
    }

    public ZIMGenTipsMessageChangeInfo getChangeInfo() {
        return this.ChangeInfo;
    }

    public String getCombineID() {
        return this.CombineID;
    }

    /**
     * Returns the live list, so adding or removing elements through the result changes this
     * message.
     */
    public ArrayList<ZIMGenMessage> getCombineMessages() {
        return this.CombineMessages;
    }

    public String getCombineSummary() {
        return this.CombineSummary;
    }

    public String getCombineTitle() {
        return this.CombineTitle;
    }

    /**
     * Returns the stored array itself, so writes into it alter this message.
     */
    public byte [] getCommandMessage() {
        return this.CommandMessage;
    }

    public String getConversationID() {
        return this.ConversationID;
    }

    public long getConversationSeq() {
        return this.ConversationSeq;
    }

    public int getConversationType() {
        return this.ConversationType;
    }

    public int getDirection() {
        return this.Direction;
    }

    public String getExtendedData() {
        return this.ExtendedData;
    }

    public String getFileLocalPath() {
        return this.FileLocalPath;
    }

    public String getFileName() {
        return this.FileName;
    }

    public long getFileSize() {
        return this.FileSize;
    }

    public String getFileUid() {
        return this.FileUid;
    }

    public String getFileUrl() {
        return this.FileUrl;
    }

    public boolean getIsBroadcastMessage() {
        return this.IsBroadcastMessage;
    }

    public boolean getIsMentionAll() {
        return this.IsMentionAll;
    }

    /**
     * Reports the stored flag only; the object itself is never null when this is called.
     */
    public boolean getIsNull() {
        return this.IsNull;
    }

    public boolean getIsServerMessage() {
        return this.IsServerMessage;
    }

    public boolean getIsUserInsert() {
        return this.IsUserInsert;
    }

    public String getLargeImageDownloadUrl() {
        return this.LargeImageDownloadUrl;
    }

    public int getLargeImageHeight() {
        return this.LargeImageHeight;
    }

    public String getLargeImageLocalPath() {
        return this.LargeImageLocalPath;
    }

    public int getLargeImageWidth() {
        return this.LargeImageWidth;
    }

    public String getLocalExtendedData() {
        return this.LocalExtendedData;
    }

    public long getLocalMessageId() {
        return this.LocalMessageId;
    }

    public long getMediaDuration() {
        return this.MediaDuration;
    }

    /**
     * Live list, or null if it was never set.
     */
    public ArrayList<String> getMentionedUserIDs() {
        return this.MentionedUserIDs;
    }

    public String getMessage() {
        return this.Message;
    }

    public long getMessageID() {
        return this.MessageID;
    }

    public long getMessageSeq() {
        return this.MessageSeq;
    }

    public ZIMGenInnerUserInfo getOperatedUser() {
        return this.OperatedUser;
    }

    public String getOperatedUserId() {
        return this.OperatedUserId;
    }

    public long getOrderKey() {
        return this.OrderKey;
    }

    public int getOriginalImageHeight() {
        return this.OriginalImageHeight;
    }

    public int getOriginalImageWidth() {
        return this.OriginalImageWidth;
    }

    public int getOriginalMessageType() {
        return this.OriginalMessageType;
    }

    public String getOriginalTextMessage() {
        return this.OriginalTextMessage;
    }

    /**
     * Live list of reactions, or null if it was never set.
     */
    public ArrayList<ZIMGenMessageReaction> getReactions() {
        return this.Reactions;
    }

    public int getReceiptStatus() {
        return this.ReceiptStatus;
    }

    public ZIMGenMessageRepliedInfo getRepliedInfo() {
        return this.RepliedInfo;
    }

    public String getRevokeExtendedData() {
        return this.RevokeExtendedData;
    }

    public int getRevokeStatus() {
        return this.RevokeStatus;
    }

    public long getRevokeTimestamp() {
        return this.RevokeTimestamp;
    }

    public int getRevokeType() {
        return this.RevokeType;
    }

    public int getRootRepliedCount() {
        return this.RootRepliedCount;
    }

    public String getSearchedContent() {
        return this.SearchedContent;
    }

    public String getSenderUserId() {
        return this.SenderUserId;
    }

    public int getSentStatus() {
        return this.SentStatus;
    }

    public int getSubType() {
        return this.SubType;
    }

    /**
     * Live list, or null if it was never set.
     */
    public ArrayList<ZIMGenInnerUserInfo> getTargetUserList() {
        return this.TargetUserList;
    }

    public String getThumbnailDownloadUrl() {
        return this.ThumbnailDownloadUrl;
    }

    public int getThumbnailHeight() {
        return this.ThumbnailHeight;
    }

    public String getThumbnailLocalPath() {
        return this.ThumbnailLocalPath;
    }

    public int getThumbnailWidth() {
        return this.ThumbnailWidth;
    }

    public long getTimestamp() {
        return this.Timestamp;
    }

    public int getTipsEvent() {
        return this.TipsEvent;
    }

    public int getType() {
        return this.Type;
    }

    public String getVideoFirstFrameDownloadUrl() {
        return this.VideoFirstFrameDownloadUrl;
    }

    public int getVideoFirstFrameHeight() {
        return this.VideoFirstFrameHeight;
    }

    public String getVideoFirstFrameLocalPath() {
        return this.VideoFirstFrameLocalPath;
    }

    public int getVideoFirstFrameWidth() {
        return this.VideoFirstFrameWidth;
    }

    /**
     * Setters are also alphabetical. Each stores its argument unchanged, null included, and leaves
     * every other field alone.
     */
    public void setCbInnerID(String cbInnerID) {
        this.CbInnerID = cbInnerID;
    }

    public void setChangeInfo(ZIMGenTipsMessageChangeInfo changeInfo) {
        this.ChangeInfo = changeInfo;
    }

    public void setCombineID(String combineID) {
        this.CombineID = combineID;
    }

    /**
     * Replaces the nested-message list by reference; the old list is dropped, not merged.
     */
    public void setCombineMessages(ArrayList<ZIMGenMessage> combineMessages) {
        this.CombineMessages = combineMessages;
    }

    public void setCombineSummary(String combineSummary) {
        this.CombineSummary = combineSummary;
    }

    public void setCombineTitle(String combineTitle) {
        this.CombineTitle = combineTitle;
    }

    /**
     * Stores the caller's array itself.
     */
    public void setCommandMessage(byte [] commandMessage) {
        this.CommandMessage = commandMessage;
    }

    public void setConversationID(String conversationID) {
        this.ConversationID = conversationID;
    }

    public void setConversationSeq(long conversationSeq) {
        this.ConversationSeq = conversationSeq;
    }

    public void setConversationType(int conversationType) {
        this.ConversationType = conversationType;
    }

    public void setDirection(int direction) {
        this.Direction = direction;
    }

    public void setExtendedData(String extendedData) {
        this.ExtendedData = extendedData;
    }

    public void setFileLocalPath(String fileLocalPath) {
        this.FileLocalPath = fileLocalPath;
    }

    public void setFileName(String fileName) {
        this.FileName = fileName;
    }

    public void setFileSize(long fileSize) {
        this.FileSize = fileSize;
    }

    public void setFileUid(String fileUid) {
        this.FileUid = fileUid;
    }

    public void setFileUrl(String fileUrl) {
        this.FileUrl = fileUrl;
    }

    public void setIsBroadcastMessage(boolean isBroadcastMessage) {
        this.IsBroadcastMessage = isBroadcastMessage;
    }

    public void setIsMentionAll(boolean isMentionAll) {
        this.IsMentionAll = isMentionAll;
    }

    /**
     * Changes only the flag; no other field is cleared or reset.
     */
    public void setIsNull(boolean isNull) {
        this.IsNull = isNull;
    }

    public void setIsServerMessage(boolean isServerMessage) {
        this.IsServerMessage = isServerMessage;
    }

    public void setIsUserInsert(boolean isUserInsert) {
        this.IsUserInsert = isUserInsert;
    }

    public void setLargeImageDownloadUrl(String largeImageDownloadUrl) {
        this.LargeImageDownloadUrl = largeImageDownloadUrl;
    }

    public void setLargeImageHeight(int largeImageHeight) {
        this.LargeImageHeight = largeImageHeight;
    }

    public void setLargeImageLocalPath(String largeImageLocalPath) {
        this.LargeImageLocalPath = largeImageLocalPath;
    }

    public void setLargeImageWidth(int largeImageWidth) {
        this.LargeImageWidth = largeImageWidth;
    }

    public void setLocalExtendedData(String localExtendedData) {
        this.LocalExtendedData = localExtendedData;
    }

    public void setLocalMessageId(long localMessageId) {
        this.LocalMessageId = localMessageId;
    }

    public void setMediaDuration(long mediaDuration) {
        this.MediaDuration = mediaDuration;
    }

    /**
     * Replaces the whole list by reference rather than appending to the current one.
     */
    public void setMentionedUserIDs(ArrayList<String> mentionedUserIDs) {
        this.MentionedUserIDs = mentionedUserIDs;
    }

    public void setMessage(String message) {
        this.Message = message;
    }

    public void setMessageID(long messageID) {
        this.MessageID = messageID;
    }

    public void setMessageSeq(long messageSeq) {
        this.MessageSeq = messageSeq;
    }

    public void setOperatedUser(ZIMGenInnerUserInfo operatedUser) {
        this.OperatedUser = operatedUser;
    }

    public void setOperatedUserId(String operatedUserId) {
        this.OperatedUserId = operatedUserId;
    }

    public void setOrderKey(long orderKey) {
        this.OrderKey = orderKey;
    }

    public void setOriginalImageHeight(int originalImageHeight) {
        this.OriginalImageHeight = originalImageHeight;
    }

    public void setOriginalImageWidth(int originalImageWidth) {
        this.OriginalImageWidth = originalImageWidth;
    }

    public void setOriginalMessageType(int originalMessageType) {
        this.OriginalMessageType = originalMessageType;
    }

    public void setOriginalTextMessage(String originalTextMessage) {
        this.OriginalTextMessage = originalTextMessage;
    }

    /**
     * Replaces the reaction list by reference.
     */
    public void setReactions(ArrayList<ZIMGenMessageReaction> reactions) {
        this.Reactions = reactions;
    }

    public void setReceiptStatus(int receiptStatus) {
        this.ReceiptStatus = receiptStatus;
    }

    public void setRepliedInfo(ZIMGenMessageRepliedInfo repliedInfo) {
        this.RepliedInfo = repliedInfo;
    }

    public void setRevokeExtendedData(String revokeExtendedData) {
        this.RevokeExtendedData = revokeExtendedData;
    }

    public void setRevokeStatus(int revokeStatus) {
        this.RevokeStatus = revokeStatus;
    }

    public void setRevokeTimestamp(long revokeTimestamp) {
        this.RevokeTimestamp = revokeTimestamp;
    }

    public void setRevokeType(int revokeType) {
        this.RevokeType = revokeType;
    }

    public void setRootRepliedCount(int rootRepliedCount) {
        this.RootRepliedCount = rootRepliedCount;
    }

    public void setSearchedContent(String searchedContent) {
        this.SearchedContent = searchedContent;
    }

    public void setSenderUserId(String senderUserId) {
        this.SenderUserId = senderUserId;
    }

    public void setSentStatus(int sentStatus) {
        this.SentStatus = sentStatus;
    }

    public void setSubType(int subType) {
        this.SubType = subType;
    }

    /**
     * Replaces the target list by reference.
     */
    public void setTargetUserList(ArrayList<ZIMGenInnerUserInfo> targetUserList) {
        this.TargetUserList = targetUserList;
    }

    public void setThumbnailDownloadUrl(String thumbnailDownloadUrl) {
        this.ThumbnailDownloadUrl = thumbnailDownloadUrl;
    }

    public void setThumbnailHeight(int thumbnailHeight) {
        this.ThumbnailHeight = thumbnailHeight;
    }

    public void setThumbnailLocalPath(String thumbnailLocalPath) {
        this.ThumbnailLocalPath = thumbnailLocalPath;
    }

    public void setThumbnailWidth(int thumbnailWidth) {
        this.ThumbnailWidth = thumbnailWidth;
    }

    public void setTimestamp(long timestamp) {
        this.Timestamp = timestamp;
    }

    public void setTipsEvent(int tipsEvent) {
        this.TipsEvent = tipsEvent;
    }

    public void setType(int type) {
        this.Type = type;
    }

    public void setVideoFirstFrameDownloadUrl(String videoFirstFrameDownloadUrl) {
        this.VideoFirstFrameDownloadUrl = videoFirstFrameDownloadUrl;
    }

    public void setVideoFirstFrameHeight(int videoFirstFrameHeight) {
        this.VideoFirstFrameHeight = videoFirstFrameHeight;
    }

    public void setVideoFirstFrameLocalPath(String videoFirstFrameLocalPath) {
        this.VideoFirstFrameLocalPath = videoFirstFrameLocalPath;
    }

    public void setVideoFirstFrameWidth(int videoFirstFrameWidth) {
        this.VideoFirstFrameWidth = videoFirstFrameWidth;
    }

    /**
     * Concatenates every field in declaration order, each as Name=value followed by a comma,
     * except the last, ChangeInfo, which is followed directly by the closing brace. Null
     * references print as null and lists print each element through its own toString. For example,
     * an instance from the no-argument constructor after setType(1) begins
     * ZIMGenMessage{IsNull=false,Type=1,MessageID=0,LocalMessageId=0 and later shows
     * MentionedUserIDs=null.
     */
    @Override
    public String toString() {
        // A field added to the class must also be added to this chain and to the full constructor,
        // or it will be left out of the printout.
        return "ZIMGenMessage{" + 
            "IsNull=" + IsNull + "," +
            "Type=" + Type + "," +
            "MessageID=" + MessageID + "," +
            "LocalMessageId=" + LocalMessageId + "," +
            "IsUserInsert=" + IsUserInsert + "," +
            "IsBroadcastMessage=" + IsBroadcastMessage + "," +
            "ConversationID=" + ConversationID + "," +
            "Direction=" + Direction + "," +
            "SentStatus=" + SentStatus + "," +
            "ConversationType=" + ConversationType + "," +
            "ReceiptStatus=" + ReceiptStatus + "," +
            "ConversationSeq=" + ConversationSeq + "," +
            "MessageSeq=" + MessageSeq + "," +
            "Timestamp=" + Timestamp + "," +
            "Message=" + Message + "," +
            "IsMentionAll=" + IsMentionAll + "," +
            "MentionedUserIDs=" + MentionedUserIDs + "," +
            "CommandMessage=" + CommandMessage + "," +
            "OrderKey=" + OrderKey + "," +
            "MediaDuration=" + MediaDuration + "," +
            "SenderUserId=" + SenderUserId + "," +
            "FileLocalPath=" + FileLocalPath + "," +
            "FileUid=" + FileUid + "," +
            "FileUrl=" + FileUrl + "," +
            "FileName=" + FileName + "," +
            "FileSize=" + FileSize + "," +
            "LargeImageDownloadUrl=" + LargeImageDownloadUrl + "," +
            "LargeImageLocalPath=" + LargeImageLocalPath + "," +
            "ThumbnailDownloadUrl=" + ThumbnailDownloadUrl + "," +
            "ThumbnailLocalPath=" + ThumbnailLocalPath + "," +
            "VideoFirstFrameLocalPath=" + VideoFirstFrameLocalPath + "," +
            "VideoFirstFrameDownloadUrl=" + VideoFirstFrameDownloadUrl + "," +
            "ExtendedData=" + ExtendedData + "," +
            "LocalExtendedData=" + LocalExtendedData + "," +
            "OriginalImageWidth=" + OriginalImageWidth + "," +
            "OriginalImageHeight=" + OriginalImageHeight + "," +
            "LargeImageWidth=" + LargeImageWidth + "," +
            "LargeImageHeight=" + LargeImageHeight + "," +
            "ThumbnailWidth=" + ThumbnailWidth + "," +
            "ThumbnailHeight=" + ThumbnailHeight + "," +
            "VideoFirstFrameWidth=" + VideoFirstFrameWidth + "," +
            "VideoFirstFrameHeight=" + VideoFirstFrameHeight + "," +
            "RevokeType=" + RevokeType + "," +
            "RevokeTimestamp=" + RevokeTimestamp + "," +
            "OperatedUserId=" + OperatedUserId + "," +
            "OriginalMessageType=" + OriginalMessageType + "," +
            "OriginalTextMessage=" + OriginalTextMessage + "," +
            "RevokeExtendedData=" + RevokeExtendedData + "," +
            "RevokeStatus=" + RevokeStatus + "," +
            "SubType=" + SubType + "," +
            "SearchedContent=" + SearchedContent + "," +
            "Reactions=" + Reactions + "," +
            "IsServerMessage=" + IsServerMessage + "," +
            "RepliedInfo=" + RepliedInfo + "," +
            "RootRepliedCount=" + RootRepliedCount + "," +
            "CombineTitle=" + CombineTitle + "," +
            "CombineSummary=" + CombineSummary + "," +
            "CombineMessages=" + CombineMessages + "," +
            "CombineID=" + CombineID + "," +
            "CbInnerID=" + CbInnerID + "," +
            "TipsEvent=" + TipsEvent + "," +
            "OperatedUser=" + OperatedUser + "," +
            "TargetUserList=" + TargetUserList + "," +
            "ChangeInfo=" + ChangeInfo + 
            "}";
    }
}

/*
 * Runs two IM SDK instances of one app in a single Robolectric process, one per user, and
 * exercises them in a fixed order. The two users exchange a peer message, query history,
 * conversations and user info, become friends, share a group, a call and a room, and then both
 * instances are destroyed. Each call's callback prints its result with error.code. runMainLooper
 * follows each batch of calls, because callbacks posted to the main looper run only when it is
 * idled. Bob's queries come after Alice's send, and the call accept is made inside the invite's
 * callback because only that callback has the call ID.
 */
package im.zego.zim.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import im.zego.zim.ZIM;
import im.zego.zim.callback.ZIMEventHandler;
import im.zego.zim.entity.ZIMAppConfig;
import im.zego.zim.entity.ZIMConversationQueryConfig;
import im.zego.zim.entity.ZIMGroupInfo;
import im.zego.zim.entity.ZIMLoginConfig;
import im.zego.zim.entity.ZIMMessageQueryConfig;
import im.zego.zim.entity.ZIMMessageSendConfig;
import im.zego.zim.entity.ZIMRoomInfo;
import im.zego.zim.entity.ZIMTextMessage;
import im.zego.zim.entity.ZIMUserFullInfo;
import im.zego.zim.entity.ZIMUsersInfoQueryConfig;
import im.zego.zim.enums.ZIMConnectionEvent;
import im.zego.zim.enums.ZIMConnectionState;
import im.zego.zim.enums.ZIMConversationType;

import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * IM SDK example, run by the README's "Examples" command with Robolectric as the Android host: two
 * instances of one app log in as two users, and each prints what its callbacks and events got.
 */
@RunWith(RobolectricTestRunner.class)
public class IMExample {

    private static void print(String line) {
        System.out.println("[im example] " + line);
    }

    /** The host's part: the main looper runs what the SDK posted. */
    private static void runMainLooper() {
        // idle runs every task already due on the main looper, including callbacks posted by SDK
        // calls made since the last idle.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Builds one instance and logs it in. The looper is idled once before returning, so the login
     * callback and any connection-state events already posted have printed before the caller uses
     * the instance.
     */
    private static ZIM loggedIn(Application app, String userID, String userName) {
        ZIMAppConfig appConfig = new ZIMAppConfig();
        appConfig.appID = 1;
        appConfig.appSign = "example-app-sign";
        ZIM zim = ZIM.create(appConfig, app);
        // The handler overrides only the connection-state event, and it is set before login so the
        // events that login raises are seen.
        zim.setEventHandler(new ZIMEventHandler() {
            @Override
            public void onConnectionStateChanged(ZIM zim, ZIMConnectionState state, ZIMConnectionEvent event, JSONObject extendedData) {
                print(userID + " connection: " + state + " (" + event + ")");
            }
        });
        ZIMLoginConfig loginConfig = new ZIMLoginConfig();
        loginConfig.userName = userName;
        // login reports through a callback holding an error object; error.code is printed whether
        // or not the login succeeded.
        zim.login(userID, loginConfig, error -> print(userID + " logged in: " + error.code));
        runMainLooper();
        return zim;
    }

    @Test
    public void run() {
        Application app = RuntimeEnvironment.getApplication();
        print("SDK version " + ZIM.getVersion());
        // Both users come from the same app config and differ only in user ID and name.
        ZIM alice = loggedIn(app, "example-alice", "Alice");
        ZIM bob = loggedIn(app, "example-bob", "Bob");

        // Alice sends to Bob's user ID as a PEER conversation, and the print shows the message ID
        // attached to the message.
        alice.sendMessage(new ZIMTextMessage("Hello Bob"), "example-bob", ZIMConversationType.PEER, new ZIMMessageSendConfig(), (message, error) -> print("example-alice sent message " + message.getMessageID() + ": " + error.code));
        ZIMMessageQueryConfig lastTen = new ZIMMessageQueryConfig();
        lastTen.count = 10;
        // count 10 caps the query at ten messages. The callback casts the first message to
        // ZIMTextMessage and reads its sender, so Alice's text is expected to head the list.
        bob.queryHistoryMessage("example-alice", ZIMConversationType.PEER, lastTen, (id, type, messages, error) -> print("example-bob's history with " + id + ": \"" + ((ZIMTextMessage) messages.get(0)).message + "\" from " + messages.get(0).getSenderUserID() + ": " + error.code));
        runMainLooper();
        ZIMConversationQueryConfig firstTen = new ZIMConversationQueryConfig();
        firstTen.count = 10;
        // The print reads the first conversation's ID and unread count, so Alice's message is
        // expected to have created one.
        bob.queryConversationList(firstTen, (conversations, error) -> print("example-bob's conversations: " + conversations.get(0).conversationID + " with " + conversations.get(0).unreadMessageCount + " unread: " + error.code));
        runMainLooper();

        ZIMUsersInfoQueryConfig fromServer = new ZIMUsersInfoQueryConfig();
        // isQueryFromServer asks for the users' details from the server rather than from a local
        // cache.
        fromServer.isQueryFromServer = true;
        bob.queryUsersInfo(Arrays.asList("example-alice"), fromServer, (users, errorUsers, error) -> {
            for (ZIMUserFullInfo user : users) {
                print("example-bob found " + user.baseInfo.userID + " named " + user.baseInfo.userName + ": " + error.code);
            }
        });
        // The application, the accept and the group creation are issued together and print during
        // the single idle that follows.
        alice.sendFriendApplication("example-bob", null, (application, error) -> print("example-alice applied to be example-bob's friend: " + error.code));
        bob.acceptFriendApplication("example-alice", null, (friend, error) -> print("example-bob accepted example-alice as a friend: " + error.code));
        alice.createGroup(new ZIMGroupInfo(), Arrays.asList("example-bob"), (group, members, errorUsers, error) ->
                print("example-alice created " + group.baseInfo.groupID + " with " + members.size() + " members: " + error.code));
        runMainLooper();
        // callAccept is called inside the invite's callback, because callID only exists once the
        // invite has been answered.
        alice.callInvite(Arrays.asList("example-bob"), null, (callID, info, error) -> bob.callAccept(callID, null,
                (id, accepted) -> print("example-bob accepted example-alice's call (" + info.timeout + " s to answer): " + accepted.code)));
        runMainLooper();

        ZIMRoomInfo room = new ZIMRoomInfo();
        room.roomID = "example-room";
        alice.createRoom(room, (info, error) -> print("example-alice created room " + info.baseInfo.roomID + ": " + error.code));
        // Bob joins by the same roomID that Alice's room was created with.
        bob.joinRoom(room.roomID, (info, error) -> print("example-bob joined room " + info.baseInfo.roomID + ": " + error.code));
        runMainLooper();

        // Both instances are destroyed only after the last idle, so every callback has had its
        // chance to print.
        alice.destroy();
        bob.destroy();
    }
}

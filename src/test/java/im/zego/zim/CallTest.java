/*
 * Drives the call-invitation operations of ZIM with several logged-in instances per test and
 * checks both sides: the result each operation's callback gets, and the events every other
 * instance's handler records. Every request goes through call, which sends it, lets
 * ZIMTestUtil.idle run what the SDK posted and returns the ZIMError. invite, accept, reject,
 * cancel, end and query are thin wrappers on call. Events turns each event into a short string, so
 * most checks compare whole lists of those strings in arrival order. Each test uses its own
 * user-ID prefix.
 */
package im.zego.zim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import im.zego.zim.callback.ZIMEventHandler;
import im.zego.zim.entity.ZIMCallAcceptConfig;
import im.zego.zim.entity.ZIMCallCancelConfig;
import im.zego.zim.entity.ZIMCallEndConfig;
import im.zego.zim.entity.ZIMCallEndedSentInfo;
import im.zego.zim.entity.ZIMCallInfo;
import im.zego.zim.entity.ZIMCallInvitationAcceptedInfo;
import im.zego.zim.entity.ZIMCallInvitationCancelledInfo;
import im.zego.zim.entity.ZIMCallInvitationCreatedInfo;
import im.zego.zim.entity.ZIMCallInvitationEndedInfo;
import im.zego.zim.entity.ZIMCallInvitationQueryConfig;
import im.zego.zim.entity.ZIMCallInvitationReceivedInfo;
import im.zego.zim.entity.ZIMCallInvitationRejectedInfo;
import im.zego.zim.entity.ZIMCallInvitationSentInfo;
import im.zego.zim.entity.ZIMCallInvitationTimeoutInfo;
import im.zego.zim.entity.ZIMCallInviteConfig;
import im.zego.zim.entity.ZIMCallJoinConfig;
import im.zego.zim.entity.ZIMCallJoinSentInfo;
import im.zego.zim.entity.ZIMCallQuitSentInfo;
import im.zego.zim.entity.ZIMCallRejectConfig;
import im.zego.zim.entity.ZIMCallUserInfo;
import im.zego.zim.entity.ZIMCallUserStateChangeInfo;
import im.zego.zim.entity.ZIMCallingInvitationSentInfo;
import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMErrorUserInfo;
import im.zego.zim.enums.ZIMCallInvitationMode;
import im.zego.zim.enums.ZIMErrorCode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The call-invitation jobs of the IM SDK with three users, through ZIM and ZIMImpl to the core's
 * stand-in and back (results to the app's callbacks, events to each user's event handler); then
 * the rules they rest on. User IDs are "test-user"; events and user lists show the user part only.
 */
@RunWith(RobolectricTestRunner.class)
public class CallTest {
    private static final ZIMCallInvitationMode GENERAL = ZIMCallInvitationMode.GENERAL;
    private static final ZIMCallInvitationMode ADVANCED = ZIMCallInvitationMode.ADVANCED;

    @After
    public void tearDown() {
        // Runs after every test, pass or fail, so no instance carries over.
        ZIMTestUtil.destroyAll();
    }

    @Test
    public void inviteReachesTheInviteesAndReportsOfflineAndUnknownUsers() {
        ZIM alice = ZIMTestUtil.login("invite-alice");
        Events bob = events(ZIMTestUtil.login("invite-bob"));
        // Logged in and then out, so this user is known but offline.
        ZIMTestUtil.login("invite-carol").logout();
        ZIMTestUtil.idle();
        // Three invitees: one online, one offline and one that never logged in.
        Sent sent = invite(alice, GENERAL, 30, "ring", "invite-bob", "invite-carol", "invite-nobody");
        assertEquals(30, sent.info.timeout);
        // The offline invitee still joins the call's user list and is reported in errorInvitees.
        // The unknown one appears only in errorUserList, by full ID with the code's value.
        assertEquals("[carol:OFFLINE]", users(sent.info.errorInvitees));
        assertEquals("[invite-nobody " + ZIMErrorCode.CALL_INVITE_USER_DOES_NOT_EXIST.value() + "]", errors(sent.info.errorUserList));
        // The online invitee gets the received event, listing the caller as ACCEPTED and both
        // known invitees, then a state event for the invitees alone. The unknown user is in
        // neither.
        assertEquals("[received " + sent.callID + " inviter alice caller alice GENERAL 30 ring [alice:ACCEPTED, bob:INVITING, carol:OFFLINE], "
                + "states [bob:INVITING, carol:OFFLINE]]", bob.got.toString());
    }

    @Test
    public void advancedInviteTellsTheCallersOtherInstanceThatTheCallWasCreated() {
        ZIM alice = ZIMTestUtil.login("created-alice");
        // A second instance logged in under the caller's own ID. It gets the created event rather
        // than a received one.
        Events otherAlice = events(ZIMTestUtil.login("created-alice"));
        ZIMTestUtil.login("created-bob");
        ZIMTestUtil.login("created-carol");
        Sent sent = invite(alice, ADVANCED, 0, "", "created-bob", "created-carol");
        // A timeout of 0 in the config comes back as 90, in the result and in the event alike.
        assertEquals(90, sent.info.timeout);
        assertEquals("[created alice ADVANCED 90 [alice:ACCEPTED, bob:INVITING, carol:INVITING], "
                + "states [bob:INVITING, carol:INVITING]]", otherAlice.got.toString());
    }

    @Test
    public void aUserInAnAdvancedCallInvitesAnotherDuringIt() {
        Events alice = events(ZIMTestUtil.login("calling-alice"));
        ZIM bob = ZIMTestUtil.login("calling-bob");
        Events carol = events(ZIMTestUtil.login("calling-carol"));
        String callID = invite(alice.zim, ADVANCED, 60, "", "calling-bob").callID;
        // The invitee accepts, then invites the third user into the running call.
        assertEquals(ZIMErrorCode.SUCCESS, accept(bob, callID, "").code);
        // Cleared so only the events from the calling invite remain.
        alice.got.clear();
        ZIMCallingInvitationSentInfo[] sent = new ZIMCallingInvitationSentInfo[1];
        ZIMError error = call(done -> bob.callingInvite(Arrays.asList("calling-carol"), callID, null,
                (id, info, e) -> done.accept(e, () -> sent[0] = info)));
        assertEquals(ZIMErrorCode.SUCCESS, error.code);
        assertEquals("[]", errors(sent[0].errorUserList));
        // The new invitee sees the accepting user as inviter and the original caller as caller,
        // with the call's 60 s timeout. The empty extended data leaves two spaces before the list.
        assertEquals("[received " + callID + " inviter bob caller alice ADVANCED 60  [alice:ACCEPTED, bob:ACCEPTED, carol:INVITING], "
                + "states [carol:INVITING]]", carol.got.toString());
        // The caller gets only the state change for the new invitee.
        assertEquals("[states [carol:INVITING]]", alice.got.toString());
    }

    @Test
    public void theInviterCancelsAnInvitation() {
        ZIM alice = ZIMTestUtil.login("cancel-alice");
        Events bob = events(ZIMTestUtil.login("cancel-bob"));
        Events carol = events(ZIMTestUtil.login("cancel-carol"));
        String callID = invite(alice, GENERAL, 60, "", "cancel-bob", "cancel-carol").callID;
        bob.got.clear();
        carol.got.clear();
        ZIMCallCancelConfig config = new ZIMCallCancelConfig();
        config.extendedData = "sorry";
        ArrayList<String> failed = new ArrayList<>();
        // Cancels one of the two invitees; errorInvitees stays empty when that works.
        ZIMError error = call(done -> alice.callCancel(Arrays.asList("cancel-bob"), callID, config,
                (id, errorInvitees, e) -> done.accept(e, () -> failed.addAll(errorInvitees))));
        assertEquals(ZIMErrorCode.SUCCESS, error.code);
        assertEquals("[]", failed.toString());
        // The cancelled invitee gets the cancelled event with the config's extended data. The
        // other invitee gets only the state change.
        assertEquals("[cancelled alice GENERAL sorry, states [bob:CANCELLED]]", bob.got.toString());
        assertEquals("[states [bob:CANCELLED]]", carol.got.toString());
    }

    @Test
    public void anInviteeAcceptsAndTheInviterHearsOfIt() {
        Events alice = events(ZIMTestUtil.login("accept-alice"));
        ZIM bob = ZIMTestUtil.login("accept-bob");
        ZIMTestUtil.login("accept-carol");
        String callID = invite(alice.zim, GENERAL, 60, "", "accept-bob", "accept-carol").callID;
        assertEquals(ZIMErrorCode.SUCCESS, accept(bob, callID, "on my way").code);
        // The inviter hears the accept with the accepter's extended data, then the state change.
        assertEquals("[accepted bob on my way, states [bob:ACCEPTED]]", alice.got.toString());
    }

    @Test
    public void anInviteeRejectsAndTheInviterHearsOfIt() {
        Events alice = events(ZIMTestUtil.login("reject-alice"));
        ZIMTestUtil.login("reject-bob");
        ZIM carol = ZIMTestUtil.login("reject-carol");
        String callID = invite(alice.zim, GENERAL, 60, "", "reject-bob", "reject-carol").callID;
        assertEquals(ZIMErrorCode.SUCCESS, reject(carol, callID, "busy").code);
        assertEquals("[rejected carol busy, states [carol:REJECTED]]", alice.got.toString());
    }

    @Test
    public void aUserNotInvitedJoinsAnAdvancedCall() {
        Events alice = events(ZIMTestUtil.login("join-alice"));
        ZIMTestUtil.login("join-bob");
        ZIM carol = ZIMTestUtil.login("join-carol");
        String callID = invite(alice.zim, ADVANCED, 60, "meeting", "join-bob").callID;
        alice.got.clear();
        ZIMCallJoinSentInfo[] sent = new ZIMCallJoinSentInfo[1];
        ZIMCallJoinConfig config = new ZIMCallJoinConfig();
        config.extendedData = "hello";
        ZIMError error = call(done -> carol.callJoin(callID, config, (id, info, e) -> done.accept(e, () -> sent[0] = info)));
        assertEquals(ZIMErrorCode.SUCCESS, error.code);
        // The result carries the extended data given at invite time, not the join config's.
        assertEquals("meeting", sent[0].extendedData);
        // A user never invited joins as ACCEPTED and is added at the end of the user list.
        assertEquals("[alice:ACCEPTED, bob:INVITING, carol:ACCEPTED]", users(sent[0].callUserList));
        assertTrue(sent[0].joinTime >= sent[0].createTime);
        assertEquals("[states [carol:ACCEPTED]]", alice.got.toString());
    }

    @Test
    public void aUserInAnAdvancedCallQuitsIt() {
        Events alice = events(ZIMTestUtil.login("quit-alice"));
        ZIM bob = ZIMTestUtil.login("quit-bob");
        ZIMTestUtil.login("quit-carol");
        String callID = invite(alice.zim, ADVANCED, 60, "", "quit-bob", "quit-carol").callID;
        accept(bob, callID, "");
        alice.got.clear();
        ZIMCallQuitSentInfo[] sent = new ZIMCallQuitSentInfo[1];
        ZIMError error = call(done -> bob.callQuit(callID, null, (id, info, e) -> done.accept(e, () -> sent[0] = info)));
        assertEquals(ZIMErrorCode.SUCCESS, error.code);
        // Create, accept and quit times come in that order.
        assertTrue(sent[0].acceptTime >= sent[0].createTime && sent[0].quitTime >= sent[0].acceptTime);
        assertEquals("[states [bob:QUITED]]", alice.got.toString());
    }

    @Test
    public void aUserInAnAdvancedCallEndsItForEveryoneInItOrInvited() {
        ZIM alice = ZIMTestUtil.login("end-alice");
        Events bob = events(ZIMTestUtil.login("end-bob"));
        Events carol = events(ZIMTestUtil.login("end-carol"));
        String callID = invite(alice, ADVANCED, 60, "", "end-bob", "end-carol").callID;
        accept(bob.zim, callID, "");
        bob.got.clear();
        carol.got.clear();
        ZIMCallEndedSentInfo[] sent = new ZIMCallEndedSentInfo[1];
        ZIMCallEndConfig config = new ZIMCallEndConfig();
        config.extendedData = "bye";
        ZIMError error = call(done -> alice.callEnd(callID, config, (id, info, e) -> done.accept(e, () -> sent[0] = info)));
        assertEquals(ZIMErrorCode.SUCCESS, error.code);
        assertTrue(sent[0].endTime >= sent[0].createTime);
        // Ending reaches the accepted and the still-inviting invitee alike, and every user, the
        // one who ended it included, shows ENDED.
        String told = "[ended alice ADVANCED bye, states [alice:ENDED, bob:ENDED, carol:ENDED]]";
        assertEquals(told, bob.got.toString());
        assertEquals(told, carol.got.toString());
        // The newest call in the caller's list is now ENDED.
        assertEquals("ENDED", query(alice, 1, 0).get(0).state.toString());
    }

    @Test
    public void theCallListComesNewestFirstAPageAtATime() {
        ZIM alice = ZIMTestUtil.login("list-alice");
        ZIM bob = ZIMTestUtil.login("list-bob");
        ZIMTestUtil.login("list-carol");
        // Four calls. The querying user is in the first, second and fourth; the third is between
        // the other two users only.
        String first = invite(alice, GENERAL, 60, "1", "list-bob").callID;
        String second = invite(alice, ADVANCED, 60, "2", "list-bob", "list-carol").callID;
        invite(bob, GENERAL, 60, "3", "list-carol");
        String fourth = invite(bob, GENERAL, 60, "4", "list-alice").callID;
        long[] nextFlag = new long[1];
        // Two per page, newest first, so the fourth and then the second call. A non-zero flag
        // means more remain.
        ArrayList<ZIMCallInfo> page = query(alice, 2, 0, nextFlag);
        assertEquals(Arrays.asList(fourth, second), Arrays.asList(page.get(0).callID, page.get(1).callID));
        assertEquals("bob ADVANCED", name(page.get(0).inviter) + " " + page.get(1).mode);
        assertNotEquals(0, nextFlag[0]);
        // Passing the flag back returns the remaining first call and a flag of 0, which ends the
        // list.
        page = query(alice, 2, nextFlag[0], nextFlag);
        assertEquals(1, page.size());
        // The first GENERAL call is still STARTED, with its invitee INVITING.
        assertEquals(first + " alice STARTED 1 [alice:ACCEPTED, bob:INVITING]", page.get(0).callID + " "
                + name(page.get(0).caller) + " " + page.get(0).state + " " + page.get(0).extendedData + " " + users(page.get(0).callUserList));
        assertEquals(0, nextFlag[0]);
    }

    // Rules

    @Test
    public void anInviteeGoesFromInvitingToAcceptedOrRejectedOnceAndFromAcceptedToQuit() {
        Events alice = events(ZIMTestUtil.login("state-alice"));
        ZIM bob = ZIMTestUtil.login("state-bob");
        ZIM carol = ZIMTestUtil.login("state-carol");
        String callID = invite(alice.zim, ADVANCED, 60, "", "state-bob", "state-carol").callID;
        // Right after the invite, the caller is ACCEPTED and each invitee INVITING.
        assertEquals("[alice:ACCEPTED, bob:INVITING, carol:INVITING]", users(query(alice.zim, 1, 0).get(0).callUserList));
        accept(bob, callID, "");
        reject(carol, callID, "");
        // After accepting, rejecting gives USER_ALREADY_IN_THE_CALL. After rejecting, accepting
        // gives CALL_ERROR.
        assertEquals(ZIMErrorCode.USER_ALREADY_IN_THE_CALL, reject(bob, callID, "").code);
        assertEquals(ZIMErrorCode.CALL_ERROR, accept(carol, callID, "").code);
        assertEquals("[alice:ACCEPTED, bob:ACCEPTED, carol:REJECTED]", users(query(alice.zim, 1, 0).get(0).callUserList));
        // The first quit succeeds and marks QUITED; quitting again gives CALL_ERROR.
        assertEquals(ZIMErrorCode.SUCCESS, call(done -> bob.callQuit(callID, null, (id, info, e) -> done.accept(e, () -> { }))).code);
        assertEquals(ZIMErrorCode.CALL_ERROR, call(done -> bob.callQuit(callID, null, (id, info, e) -> done.accept(e, () -> { }))).code);
        assertEquals("[alice:ACCEPTED, bob:QUITED, carol:REJECTED]", users(query(alice.zim, 1, 0).get(0).callUserList));
    }

    @Test
    public void onlyTheInviterCancelsAPendingInvitationAndOnlyAUserInAnAdvancedCallEndsIt() {
        ZIM alice = ZIMTestUtil.login("who-alice");
        ZIM bob = ZIMTestUtil.login("who-bob");
        ZIM carol = ZIMTestUtil.login("who-carol");
        String general = invite(alice, GENERAL, 60, "", "who-bob", "who-carol").callID;
        // An invitee may not cancel another invitee's invitation.
        assertEquals(ZIMErrorCode.NOT_INVITOR, cancel(bob, general, "who-carol").code);
        accept(bob, general, "");
        ArrayList<String> failed = new ArrayList<>();
        ZIMError error = call(done -> alice.callCancel(Arrays.asList("who-bob"), general, null,
                (id, errorInvitees, e) -> done.accept(e, () -> failed.addAll(errorInvitees))));
        // Cancelling an invitee who has already accepted fails as a whole with CANCEL_CALL_ERROR
        // and names that invitee.
        assertEquals(ZIMErrorCode.CANCEL_CALL_ERROR, error.code);
        assertEquals("[who-bob]", failed.toString());
        // Ending a GENERAL call gives CALL_ERROR.
        assertEquals(ZIMErrorCode.CALL_ERROR, end(alice, general).code);
        String advanced = invite(alice, ADVANCED, 60, "", "who-bob").callID;
        // In an ADVANCED call, neither an outsider nor a still-inviting invitee may end it; once
        // the invitee accepts, it may.
        assertEquals(ZIMErrorCode.CALL_ERROR, end(carol, advanced).code);
        assertEquals(ZIMErrorCode.CALL_ERROR, end(bob, advanced).code);
        accept(bob, advanced, "");
        assertEquals(ZIMErrorCode.SUCCESS, end(bob, advanced).code);
        // Once ended, the call counts as nonexistent for a further end.
        assertEquals(ZIMErrorCode.CALL_DOES_NOT_EXIST, end(alice, advanced).code);
    }

    @Test
    public void anUnansweredInvitationTimesOutWhenItsTimeoutPasses() {
        Events alice = events(ZIMTestUtil.login("timeout-alice"));
        ZIM bob = ZIMTestUtil.login("timeout-bob");
        Events carol = events(ZIMTestUtil.login("timeout-carol"));
        // A 5 s timeout. One invitee accepts, so only the other can time out.
        String callID = invite(alice.zim, GENERAL, 5, "", "timeout-bob", "timeout-carol").callID;
        accept(bob, callID, "");
        alice.got.clear();
        carol.got.clear();
        // The main looper's clock is advanced: nothing happens by 4 s, and the timeout fires at 5
        // s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals("[]", carol.got.toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The unanswered invitee gets the timeout event and its state change; the inviter gets
        // only the state change.
        assertEquals("[timeout GENERAL, states [carol:TIMEOUT]]", carol.got.toString());
        assertEquals("[states [carol:TIMEOUT]]", alice.got.toString());
        ZIMCallInfo info = query(alice.zim, 1, 0).get(0);
        // With no invitee left pending, the GENERAL call is ENDED, and accepting it afterwards
        // gives CALL_DOES_NOT_EXIST.
        assertEquals("ENDED [alice:ACCEPTED, bob:ACCEPTED, carol:TIMEOUT]", info.state + " " + users(info.callUserList));
        assertEquals(ZIMErrorCode.CALL_DOES_NOT_EXIST, accept(carol.zim, callID, "").code);
    }

    @Test
    public void requestsOutsideACallOrItsUsersAreRefusedWithTheirCodes() {
        ZIM alice = ZIMTestUtil.login("error-alice");
        ZIM bob = ZIMTestUtil.login("error-bob");
        ZIM carol = ZIMTestUtil.login("error-carol");
        // When every invitee is unknown, the whole invite fails with this code, unlike the mixed
        // list in the first test, which succeeds.
        assertEquals(ZIMErrorCode.CALL_INVITE_USER_DOES_NOT_EXIST, invite(alice, GENERAL, 60, "", "error-nobody").error.code);
        assertEquals(ZIMErrorCode.CALL_DOES_NOT_EXIST, accept(bob, "no-such-call", "").code);
        String callID = invite(alice, ADVANCED, 60, "", "error-bob").callID;
        // A user who is not an invitee cannot accept.
        assertEquals(ZIMErrorCode.NOT_INVITEE, accept(carol, callID, "").code);
        ZIMCallingInvitationSentInfo[] sent = new ZIMCallingInvitationSentInfo[1];
        ZIMError error = call(done -> alice.callingInvite(Arrays.asList("error-bob", "error-carol"), callID, null,
                (id, info, e) -> done.accept(e, () -> sent[0] = info)));
        assertEquals(ZIMErrorCode.SUCCESS, error.code);
        // A calling invite that includes an already invited user still succeeds but lists that
        // user with USER_ALREADY_IN_THE_CALL. The caller joining its own call gets the same code.
        assertEquals("[error-bob " + ZIMErrorCode.USER_ALREADY_IN_THE_CALL.value() + "]", errors(sent[0].errorUserList));
        assertEquals(ZIMErrorCode.USER_ALREADY_IN_THE_CALL,
                call(done -> alice.callJoin(callID, null, (id, info, e) -> done.accept(e, () -> { }))).code);
    }

    // Helpers

    /** Records the call events an instance gets, user IDs by their user part. */
    private static final class Events extends ZIMEventHandler {
        /**
         * The instance this handler is set on, kept so tests can send requests through it.
         */
        final ZIM zim;
        /**
         * One string per event, in delivery order. Tests clear it to look only at later events.
         */
        final ArrayList<String> got = new ArrayList<>();

        Events(ZIM zim) {
            this.zim = zim;
        }

        @Override
        public void onCallInvitationCreated(ZIM zim, ZIMCallInvitationCreatedInfo info, String callID) {
            // The created event carries caller, mode, timeout and users, but not the call ID.
            got.add("created " + name(info.caller) + " " + info.mode + " " + info.timeout + " " + users(info.callUserList));
        }

        @Override
        public void onCallInvitationReceived(ZIM zim, ZIMCallInvitationReceivedInfo info, String callID) {
            got.add("received " + callID + " inviter " + name(info.inviter) + " caller " + name(info.caller) + " " + info.mode
                    + " " + info.timeout + " " + info.extendedData + " " + users(info.callUserList));
        }

        @Override
        public void onCallInvitationCancelled(ZIM zim, ZIMCallInvitationCancelledInfo info, String callID) {
            got.add("cancelled " + name(info.inviter) + " " + info.mode + " " + info.extendedData);
        }

        @Override
        public void onCallInvitationAccepted(ZIM zim, ZIMCallInvitationAcceptedInfo info, String callID) {
            got.add("accepted " + name(info.invitee) + " " + info.extendedData);
        }

        @Override
        public void onCallInvitationRejected(ZIM zim, ZIMCallInvitationRejectedInfo info, String callID) {
            got.add("rejected " + name(info.invitee) + " " + info.extendedData);
        }

        @Override
        public void onCallInvitationTimeout(ZIM zim, ZIMCallInvitationTimeoutInfo info, String callID) {
            got.add("timeout " + info.mode);
        }

        @Override
        public void onCallInvitationEnded(ZIM zim, ZIMCallInvitationEndedInfo info, String callID) {
            got.add("ended " + name(info.operatedUserID) + " " + info.mode + " " + info.extendedData);
        }

        @Override
        public void onCallUserStateChanged(ZIM zim, ZIMCallUserStateChangeInfo info, String callID) {
            // A state event lists only the users whose state changed in that step.
            got.add("states " + users(info.callUserList));
        }
    }

    /**
     * invite's result: callID and info are set only if the callback ran, and error is whatever
     * call returned.
     */
    private static final class Sent {
        String callID;
        ZIMCallInvitationSentInfo info;
        ZIMError error;
    }

    /** What a request hands its callback: the error, and what to keep from the rest. */
    private interface Done {
        /**
         * keep stores the callback's other values and runs right after the error is saved.
         */
        void accept(ZIMError error, Runnable keep);
    }

    private interface Request {
        void send(Done done);
    }

    private static Events events(ZIM zim) {
        Events events = new Events(zim);
        zim.setEventHandler(events);
        return events;
    }

    /** Sends the request, runs what the SDK posted, and returns the error its callback got. */
    private static ZIMError call(Request request) {
        ZIMError[] got = new ZIMError[1];
        request.send((error, keep) -> {
            got[0] = error;
            keep.run();
        });
        // Callbacks arrive while idling. If none has come by then, got[0] stays null.
        ZIMTestUtil.idle();
        return got[0];
    }

    private static Sent invite(ZIM zim, ZIMCallInvitationMode mode, int timeout, String extendedData, String... invitees) {
        ZIMCallInviteConfig config = new ZIMCallInviteConfig();
        config.mode = mode;
        config.timeout = timeout;
        config.extendedData = extendedData;
        Sent sent = new Sent();
        // The callback is the only place the test learns the new call's ID.
        sent.error = call(done -> zim.callInvite(Arrays.asList(invitees), config, (callID, info, error) -> done.accept(error, () -> {
            sent.callID = callID;
            sent.info = info;
        })));
        return sent;
    }

    private static ZIMError accept(ZIM zim, String callID, String extendedData) {
        ZIMCallAcceptConfig config = new ZIMCallAcceptConfig();
        config.extendedData = extendedData;
        return call(done -> zim.callAccept(callID, config, (id, error) -> done.accept(error, () -> { })));
    }

    private static ZIMError reject(ZIM zim, String callID, String extendedData) {
        ZIMCallRejectConfig config = new ZIMCallRejectConfig();
        config.extendedData = extendedData;
        return call(done -> zim.callReject(callID, config, (id, error) -> done.accept(error, () -> { })));
    }

    private static ZIMError cancel(ZIM zim, String callID, String... invitees) {
        return call(done -> zim.callCancel(Arrays.asList(invitees), callID, null, (id, failed, error) -> done.accept(error, () -> { })));
    }

    private static ZIMError end(ZIM zim, String callID) {
        return call(done -> zim.callEnd(callID, null, (id, info, error) -> done.accept(error, () -> { })));
    }

    /**
     * next is an optional out-parameter whose first slot receives the flag for the following page.
     * A failed query fails the test here.
     */
    private static ArrayList<ZIMCallInfo> query(ZIM zim, int count, long nextFlag, long... next) {
        ZIMCallInvitationQueryConfig config = new ZIMCallInvitationQueryConfig();
        config.count = count;
        config.nextFlag = nextFlag;
        ArrayList<ZIMCallInfo> calls = new ArrayList<>();
        ZIMError error = call(done -> zim.queryCallInvitationList(config, (callList, flag, e) -> done.accept(e, () -> {
            calls.addAll(callList);
            if (next.length > 0) {
                next[0] = flag;
            }
        })));
        assertEquals(ZIMErrorCode.SUCCESS, error.code);
        return calls;
    }

    private static String name(String userID) {
        // Returns the part after the first '-', so "invite-bob" gives "bob". An ID without '-'
        // comes back whole, since indexOf returns −1.
        return userID.substring(userID.indexOf('-') + 1);
    }

    private static String users(List<ZIMCallUserInfo> users) {
        ArrayList<String> named = new ArrayList<>();
        for (ZIMCallUserInfo user : users) {
            // Entries read user:STATE, and the list prints as [a:X, b:Y].
            named.add(name(user.userID) + ":" + user.state);
        }
        return named.toString();
    }

    private static String errors(List<ZIMErrorUserInfo> users) {
        ArrayList<String> named = new ArrayList<>();
        for (ZIMErrorUserInfo user : users) {
            // The full user ID, not the short name, then the reason code.
            named.add(user.userID + " " + user.reason);
        }
        return named.toString();
    }
}

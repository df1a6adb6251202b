package im.zego.zim.internal.generated;

import static im.zego.zim.internal.generated.ZIMGenMethod.CppProxy.answer;
import static im.zego.zim.internal.generated.ZIMGenMethod.CppProxy.error;
import static im.zego.zim.internal.generated.ZIMGenMethod.CppProxy.session;

import android.os.Handler;
import android.os.Looper;

import im.zego.zim.enums.ZIMCallInvitationMode;
import im.zego.zim.enums.ZIMCallState;
import im.zego.zim.enums.ZIMCallUserState;
import im.zego.zim.enums.ZIMErrorCode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/**
 * Stand-in for the call-invitation part of the IM SDK's native core and of the IM server behind it
 * (ZIMGenMethod.CppProxy hands these requests here). The server keeps every call by ID: its caller,
 * mode, timeout and extended data, and each user in it with the user's state, extended data, who
 * invited the user and when the user accepted. An invitee stays pending (INVITING, or OFFLINE while
 * no instance of the invitee is logged in) until the invitee accepts, rejects or joins, the inviter
 * cancels the invitation, or the call's timeout passes (a timer on the main looper: TIMEOUT). A
 * general-mode call ends as soon as no invitee is pending. An advanced-mode call lasts until a user
 * in it ends it, or until nobody is in it or pending; only there may users in the call invite
 * others, and users join, quit or end it. The requesting instance learns of a change by its result;
 * the other instances of the users concerned learn of it by the call events, and each change of
 * users' states goes as a user state change to everyone in or invited to the call.
 */
final class ZIMGenCallCore {
    /** Seconds an invitation waits for an answer when the inviter gives no timeout. */
    private static final int DEFAULT_TIMEOUT = 90;
    private static final int GENERAL = ZIMCallInvitationMode.GENERAL.value();
    private static final int ADVANCED = ZIMCallInvitationMode.ADVANCED.value();
    private static final int INVITING = ZIMCallUserState.INVITING.value();
    private static final int OFFLINE = ZIMCallUserState.OFFLINE.value();
    private static final int ACCEPTED = ZIMCallUserState.ACCEPTED.value();

    /** A user in a call. */
    private static final class Member {
        final String userID;
        final String inviter;
        int state;
        String extendedData = "";
        long acceptTime;
        Runnable timer;

        Member(String userID, int state, String inviter) {
            this.userID = userID;
            this.state = state;
            this.inviter = inviter;
        }

        boolean pending() {
            return state == INVITING || state == OFFLINE;
        }

        ZIMGenCallUserInfo info() {
            return new ZIMGenCallUserInfo(userID, state, extendedData, false);
        }
    }

    private static final class Call {
        final long sequence = ++lastSequence;
        final long createTime = System.currentTimeMillis();
        final String callID = createTime + "_" + sequence;
        final String caller;
        final int mode;
        final int timeout;
        final String extendedData;
        final LinkedHashMap<String, Member> members = new LinkedHashMap<>();
        final Handler timers = new Handler(Looper.getMainLooper());
        int state = ZIMCallState.STARTED.value();
        long endTime;

        Call(String caller, int mode, int timeout, String extendedData) {
            this.caller = caller;
            this.mode = mode;
            this.timeout = timeout;
            this.extendedData = extendedData;
        }

        boolean started() {
            return state == ZIMCallState.STARTED.value();
        }

        ArrayList<ZIMGenCallUserInfo> userList() {
            return infos(members.values());
        }

        ZIMGenCallInfo info(String userID) {
            return new ZIMGenCallInfo(callID, caller, createTime, endTime, state, mode, extendedData, userList(),
                    members.get(userID).inviter);
        }
    }

    private static final Map<String, Call> calls = new LinkedHashMap<>();
    private static long lastSequence;

    private ZIMGenCallCore() {
    }

    /** Starts a call with the requester in it and invites the users; unknown users and users already in it fail. */
    static synchronized void callInvite(long handle, ArrayList<String> invitees, ZIMGenCallInviteConfig config, int requestId) {
        Consumer<ZIMGenError> refuse = e -> answer(c -> c.onCallInviteResult(handle, "",
                new ZIMGenCallInvitationSentInfo(0, new ArrayList<>(), new ArrayList<>()), e, requestId));
        ZIMGenServer.User self = session(handle, refuse);
        if (self == null) {
            return;
        }
        boolean none = config == null || config.IsNullFromJava;
        int mode = none ? GENERAL : config.Mode;
        if (invitees == null || invitees.isEmpty() || (mode != GENERAL && mode != ADVANCED)) {
            refuse.accept(error(ZIMErrorCode.PARAM_INVALID));
            return;
        }
        Call call = new Call(self.userID, mode, none || config.Timeout <= 0 ? DEFAULT_TIMEOUT : config.Timeout,
                none ? "" : text(config.ExtendedData));
        Member caller = new Member(self.userID, ACCEPTED, self.userID);
        caller.acceptTime = call.createTime;
        call.members.put(self.userID, caller);
        ArrayList<ZIMGenErrorUserInfo> failed = new ArrayList<>();
        ArrayList<Member> invited = invite(call, self.userID, invitees, failed);
        if (invited.isEmpty()) {
            refuse.accept(reason(failed.get(0)));
            return;
        }
        calls.put(call.callID, call);
        ArrayList<ZIMGenCallUserInfo> offline = new ArrayList<>();
        for (Member member : invited) {
            if (member.state == OFFLINE) {
                offline.add(member.info());
            }
        }
        ZIMGenCallInvitationSentInfo sent = new ZIMGenCallInvitationSentInfo(call.timeout, offline, failed);
        answer(c -> c.onCallInviteResult(handle, call.callID, sent, ok(), requestId));
        ZIMGenCallInvitationCreatedInfo created = new ZIMGenCallInvitationCreatedInfo(call.mode, call.caller,
                call.extendedData, call.timeout, call.createTime, call.userList());
        tell(Collections.singletonList(self.userID), handle, h -> answer(c -> c.onCallInvitationCreated(h, created, call.callID)));
        received(call, invited, handle);
        statesChanged(call, invited, handle);
    }

    /** A user in an advanced-mode call invites more users to it. */
    static synchronized void callingInvite(long handle, String callID, ArrayList<String> invitees, ZIMGenCallingInviteConfig config, int requestId) {
        ArrayList<ZIMGenErrorUserInfo> failed = new ArrayList<>();
        Consumer<ZIMGenError> refuse = e -> answer(c -> c.onCallingInviteResult(handle, callID,
                new ZIMGenCallingInvitationSentInfo(failed), e, requestId));
        Member self = inAdvancedCall(handle, callID, refuse);
        if (self == null) {
            return;
        }
        if (invitees == null || invitees.isEmpty()) {
            refuse.accept(error(ZIMErrorCode.PARAM_INVALID));
            return;
        }
        Call call = calls.get(callID);
        ArrayList<Member> invited = invite(call, self.userID, invitees, failed);
        if (invited.isEmpty()) {
            refuse.accept(reason(failed.get(0)));
            return;
        }
        answer(c -> c.onCallingInviteResult(handle, callID, new ZIMGenCallingInvitationSentInfo(failed), ok(), requestId));
        received(call, invited, handle);
        statesChanged(call, invited, handle);
    }

    /** The inviter withdraws the invitation of the listed invitees still pending; the others come back. */
    static synchronized void callCancel(long handle, ArrayList<String> invitees, String callID, ZIMGenCallCancelConfig config, int requestId) {
        ArrayList<String> failed = new ArrayList<>();
        Consumer<ZIMGenError> refuse = e -> answer(c -> c.onCallCancelResult(handle, callID, failed, e, requestId));
        ZIMGenServer.User self = session(handle, refuse);
        Call call = self == null ? null : startedCall(callID, refuse);
        if (call == null) {
            return;
        }
        if (invitees == null || invitees.isEmpty()) {
            refuse.accept(error(ZIMErrorCode.PARAM_INVALID));
            return;
        }
        boolean inviter = false;
        for (Member member : call.members.values()) {
            inviter |= self.userID.equals(member.inviter) && !self.userID.equals(member.userID);
        }
        if (!inviter) {
            refuse.accept(error(ZIMErrorCode.NOT_INVITOR));
            return;
        }
        ArrayList<Member> cancelled = new ArrayList<>();
        for (String userID : new LinkedHashSet<>(invitees)) {
            Member member = call.members.get(userID);
            if (member != null && member.pending() && self.userID.equals(member.inviter)) {
                settle(call, member, ZIMCallUserState.CANCELLED.value());
                cancelled.add(member);
            } else {
                failed.add(userID);
            }
        }
        if (cancelled.isEmpty()) {
            refuse.accept(error(ZIMErrorCode.CANCEL_CALL_ERROR));
            return;
        }
        answer(c -> c.onCallCancelResult(handle, callID, failed, ok(), requestId));
        ZIMGenCallInvitationCancelledInfo info = new ZIMGenCallInvitationCancelledInfo(self.userID,
                config == null || config.IsNullFromJava ? "" : text(config.ExtendedData), call.mode, false);
        tell(userIDs(cancelled), handle, h -> answer(c -> c.onCallInvitationCancelled(h, info, callID)));
        statesChanged(call, cancelled, handle);
        endIfOver(call);
    }

    static synchronized void callAccept(long handle, String callID, ZIMGenCallAcceptConfig config, int requestId) {
        Member self = invitee(handle, callID, e -> answer(c -> c.onCallAcceptResult(handle, callID, e, requestId)));
        if (self == null) {
            return;
        }
        Call call = calls.get(callID);
        settle(call, self, ACCEPTED);
        self.acceptTime = System.currentTimeMillis();
        self.extendedData = config == null || config.IsNullFromJava ? "" : text(config.ExtendedData);
        answer(c -> c.onCallAcceptResult(handle, callID, ok(), requestId));
        ZIMGenCallInvitationAcceptedInfo info = new ZIMGenCallInvitationAcceptedInfo(self.userID, self.extendedData, false);
        tell(Collections.singletonList(self.inviter), handle, h -> answer(c -> c.onCallInvitationAccepted(h, info, callID)));
        statesChanged(call, Collections.singletonList(self), handle);
        endIfOver(call);
    }

    static synchronized void callReject(long handle, String callID, ZIMGenCallRejectConfig config, int requestId) {
        Member self = invitee(handle, callID, e -> answer(c -> c.onCallRejectResult(handle, callID, e, requestId)));
        if (self == null) {
            return;
        }
        Call call = calls.get(callID);
        settle(call, self, ZIMCallUserState.REJECTED.value());
        self.extendedData = config == null || config.IsNullFromJava ? "" : text(config.ExtendedData);
        answer(c -> c.onCallRejectResult(handle, callID, ok(), requestId));
        ZIMGenCallInvitationRejectedInfo info = new ZIMGenCallInvitationRejectedInfo(self.userID, self.extendedData, false);
        tell(Collections.singletonList(self.inviter), handle, h -> answer(c -> c.onCallInvitationRejected(h, info, callID)));
        statesChanged(call, Collections.singletonList(self), handle);
        endIfOver(call);
    }

    /** Any user not in an advanced-mode call (invited or not, or gone from it) comes into it. */
    static synchronized void callJoin(long handle, String callID, ZIMGenCallJoinConfig config, int requestId) {
        Consumer<ZIMGenError> refuse = e -> answer(c -> c.onCallJoinResult(handle, callID,
                new ZIMGenCallJoinSentInfo(0, 0, new ArrayList<>(), ""), e, requestId));
        ZIMGenServer.User user = session(handle, refuse);
        Call call = user == null ? null : startedCall(callID, refuse);
        if (call == null) {
            return;
        }
        Member self = call.members.get(user.userID);
        ZIMErrorCode refusal = call.mode != ADVANCED ? ZIMErrorCode.CALL_ERROR
                : self != null && self.state == ACCEPTED ? ZIMErrorCode.USER_ALREADY_IN_THE_CALL : null;
        if (refusal != null) {
            refuse.accept(error(refusal));
            return;
        }
        if (self == null) {
            self = new Member(user.userID, ACCEPTED, "");
            call.members.put(user.userID, self);
        }
        settle(call, self, ACCEPTED);
        self.acceptTime = System.currentTimeMillis();
        self.extendedData = config == null || config.IsNullFromJava ? "" : text(config.ExtendedData);
        ZIMGenCallJoinSentInfo sent = new ZIMGenCallJoinSentInfo(call.createTime, self.acceptTime, call.userList(), call.extendedData);
        answer(c -> c.onCallJoinResult(handle, callID, sent, ok(), requestId));
        statesChanged(call, Collections.singletonList(self), handle);
    }

    /** A user in an advanced-mode call leaves it; the call ends when nobody is left in it or pending. */
    static synchronized void callQuit(long handle, String callID, ZIMGenCallQuitConfig config, int requestId) {
        Member self = inAdvancedCall(handle, callID, e -> answer(c -> c.onCallQuitResult(handle, callID,
                new ZIMGenCallQuitSentInfo(0, 0, 0), e, requestId)));
        if (self == null) {
            return;
        }
        Call call = calls.get(callID);
        settle(call, self, ZIMCallUserState.QUITED.value());
        self.extendedData = config == null || config.IsNullFromJava ? "" : text(config.ExtendedData);
        ZIMGenCallQuitSentInfo sent = new ZIMGenCallQuitSentInfo(call.createTime, System.currentTimeMillis(), self.acceptTime);
        answer(c -> c.onCallQuitResult(handle, callID, sent, ok(), requestId));
        statesChanged(call, Collections.singletonList(self), handle);
        endIfOver(call);
    }

    /** A user in an advanced-mode call ends it for everyone in it or pending. */
    static synchronized void callEnd(long handle, String callID, ZIMGenCallEndConfig config, int requestId) {
        Member self = inAdvancedCall(handle, callID, e -> answer(c -> c.onCallEndResult(handle, callID,
                new ZIMGenCallEndedSentInfo(0, 0, 0), e, requestId)));
        if (self == null) {
            return;
        }
        Call call = calls.get(callID);
        ArrayList<Member> ended = new ArrayList<>();
        for (Member member : call.members.values()) {
            if (member.state == ACCEPTED || member.pending()) {
                settle(call, member, ZIMCallUserState.ENDED.value());
                ended.add(member);
            }
        }
        end(call);
        ZIMGenCallEndedSentInfo sent = new ZIMGenCallEndedSentInfo(call.createTime, call.endTime, self.acceptTime);
        answer(c -> c.onCallEndResult(handle, callID, sent, ok(), requestId));
        ZIMGenCallInvitationEndedInfo info = new ZIMGenCallInvitationEndedInfo(call.mode, call.caller, self.userID,
                call.endTime, config == null || config.IsNullFromJava ? "" : text(config.ExtendedData));
        tell(userIDs(ended), handle, h -> answer(c -> c.onCallInvitationEnded(h, info, callID)));
        statesChanged(call, ended, handle);
    }

    /**
     * The calls the requester is or was in, newest first, a page of Count at a time; NextFlag 0 asks
     * for the first page, and the answer's flag (0 after the last page) asks for the next.
     */
    static synchronized void queryCallList(long handle, ZIMGenQueryCallListConfig config, int requestId) {
        Consumer<ZIMGenError> refuse = e -> answer(c -> c.onQueryCallListResult(handle, new ArrayList<>(), 0, e, requestId));
        ZIMGenServer.User self = session(handle, refuse);
        if (self == null) {
            return;
        }
        if (config == null || config.IsNullFromJava || config.Count <= 0) {
            refuse.accept(error(ZIMErrorCode.PARAM_INVALID));
            return;
        }
        ArrayList<Call> own = new ArrayList<>();
        for (Call call : calls.values()) {
            if (call.members.containsKey(self.userID) && (config.NextFlag == 0 || call.sequence < config.NextFlag)) {
                own.add(0, call);
            }
        }
        ArrayList<ZIMGenCallInfo> page = new ArrayList<>();
        for (Call call : own.subList(0, Math.min(config.Count, own.size()))) {
            page.add(call.info(self.userID));
        }
        long nextFlag = own.size() > config.Count ? own.get(config.Count - 1).sequence : 0;
        answer(c -> c.onQueryCallListResult(handle, page, nextFlag, ok(), requestId));
    }

    /** Puts each known user not in the call or pending into it as pending, with a timer; the others fail. */
    private static ArrayList<Member> invite(Call call, String inviter, ArrayList<String> userIDs, ArrayList<ZIMGenErrorUserInfo> failed) {
        ArrayList<Member> invited = new ArrayList<>();
        for (String userID : new LinkedHashSet<>(userIDs)) {
            Member member = call.members.get(userID);
            if (ZIMGenServer.user(userID) == null) {
                failed.add(new ZIMGenErrorUserInfo(userID, ZIMErrorCode.CALL_INVITE_USER_DOES_NOT_EXIST.value()));
            } else if (member != null && (member.state == ACCEPTED || member.pending())) {
                failed.add(new ZIMGenErrorUserInfo(userID, ZIMErrorCode.USER_ALREADY_IN_THE_CALL.value()));
            } else {
                member = new Member(userID, ZIMGenServer.sessionsOf(userID).isEmpty() ? OFFLINE : INVITING, inviter);
                call.members.put(userID, member);
                Member timed = member;
                member.timer = () -> timedOut(call, timed);
                call.timers.postDelayed(member.timer, call.timeout * 1000L);
                invited.add(member);
            }
        }
        return invited;
    }

    /** The timer of a pending invitee: the invitee's invitation ends unanswered. */
    private static synchronized void timedOut(Call call, Member member) {
        if (call.members.get(member.userID) != member || !member.pending() || !call.started()) {
            return;
        }
        settle(call, member, ZIMCallUserState.TIMEOUT.value());
        ZIMGenCallInvitationTimeoutInfo info = new ZIMGenCallInvitationTimeoutInfo(call.mode, false);
        tell(Collections.singletonList(member.userID), 0, h -> answer(c -> c.onCallInvitationTimeout(h, info, call.callID)));
        statesChanged(call, Collections.singletonList(member), 0);
        endIfOver(call);
    }

    private static void received(Call call, List<Member> invited, long except) {
        for (Member member : invited) {
            ZIMGenCallInvitationReceivedInfo info = new ZIMGenCallInvitationReceivedInfo(call.timeout, member.inviter,
                    call.extendedData, call.mode, call.createTime, call.userList(), call.caller, false);
            tell(Collections.singletonList(member.userID), except, h -> answer(c -> c.onCallInvitationReceived(h, info, call.callID)));
        }
    }

    /** Tells everyone in or invited to the call, and the users whose state changed, of the changed states. */
    private static void statesChanged(Call call, List<Member> changed, long except) {
        LinkedHashSet<String> audience = new LinkedHashSet<>();
        for (Member member : call.members.values()) {
            if (member.state == ACCEPTED || member.pending()) {
                audience.add(member.userID);
            }
        }
        audience.addAll(userIDs(changed));
        ZIMGenCallUserStateChangeInfo info = new ZIMGenCallUserStateChangeInfo(call.callID, infos(changed));
        tell(audience, except, h -> answer(c -> c.onCallUserStateChanged(h, info, call.callID)));
    }

    /** A general-mode call is over when nobody is pending; an advanced-mode one when nobody is in it either. */
    private static void endIfOver(Call call) {
        for (Member member : call.members.values()) {
            if (member.pending() || (call.mode == ADVANCED && member.state == ACCEPTED)) {
                return;
            }
        }
        end(call);
    }

    private static void end(Call call) {
        call.state = ZIMCallState.ENDED.value();
        call.endTime = System.currentTimeMillis();
    }

    /** Sets the user's state; a pending invitee's timer stops. */
    private static void settle(Call call, Member member, int state) {
        member.state = state;
        if (member.timer != null) {
            call.timers.removeCallbacks(member.timer);
            member.timer = null;
        }
    }

    /** The requester as a pending invitee of the started call; else refuses the request and returns null. */
    private static Member invitee(long handle, String callID, Consumer<ZIMGenError> refuse) {
        ZIMGenServer.User user = session(handle, refuse);
        Call call = user == null ? null : startedCall(callID, refuse);
        Member self = call == null ? null : call.members.get(user.userID);
        ZIMErrorCode refusal = call == null || (self != null && self.pending()) ? null
                : self == null ? ZIMErrorCode.NOT_INVITEE
                : self.state == ACCEPTED ? ZIMErrorCode.USER_ALREADY_IN_THE_CALL : ZIMErrorCode.CALL_ERROR;
        if (refusal != null) {
            refuse.accept(error(refusal));
            return null;
        }
        return self;
    }

    /** The requester as a user in the started advanced-mode call; else refuses the request and returns null. */
    private static Member inAdvancedCall(long handle, String callID, Consumer<ZIMGenError> refuse) {
        ZIMGenServer.User user = session(handle, refuse);
        Call call = user == null ? null : startedCall(callID, refuse);
        Member self = call == null ? null : call.members.get(user.userID);
        if (call != null && (call.mode != ADVANCED || self == null || self.state != ACCEPTED)) {
            refuse.accept(error(ZIMErrorCode.CALL_ERROR));
            return null;
        }
        return self;
    }

    /** The call while it lasts; else refuses the request and returns null. */
    private static Call startedCall(String callID, Consumer<ZIMGenError> refuse) {
        Call call = callID == null ? null : calls.get(callID);
        if (call == null || !call.started()) {
            refuse.accept(error(ZIMErrorCode.CALL_DOES_NOT_EXIST));
            return null;
        }
        return call;
    }

    /** Every instance of the users but the one excepted (the requester, which learns by its result). */
    private static void tell(Collection<String> userIDs, long except, Consumer<Long> event) {
        for (String userID : userIDs) {
            for (long handle : ZIMGenServer.sessionsOf(userID)) {
                if (handle != except) {
                    event.accept(handle);
                }
            }
        }
    }

    private static ArrayList<String> userIDs(Collection<Member> members) {
        ArrayList<String> userIDs = new ArrayList<>();
        for (Member member : members) {
            userIDs.add(member.userID);
        }
        return userIDs;
    }

    private static ArrayList<ZIMGenCallUserInfo> infos(Collection<Member> members) {
        ArrayList<ZIMGenCallUserInfo> infos = new ArrayList<>();
        for (Member member : members) {
            infos.add(member.info());
        }
        return infos;
    }

    private static String text(String value) {
        return value == null ? "" : value;
    }

    /** The error of a request in which no user could be invited: that of the first user. */
    private static ZIMGenError reason(ZIMGenErrorUserInfo failed) {
        return error(ZIMErrorCode.getZIMErrorCode(failed.Reason));
    }

    private static ZIMGenError ok() {
        return error(ZIMErrorCode.SUCCESS);
    }
}

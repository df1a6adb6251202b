/*
 * Holds what onCallingInviteResult delivers as its info argument: a single public list of
 * ZIMGenErrorUserInfo, read and written either directly or through the getter and setter.
 */
package im.zego.zim.internal.generated;

import java.util.ArrayList;

/**
 * Result of inviting more users into a call: the invitees that could not be reached.
 */
final class ZIMGenCallingInvitationSentInfo {

    /**
     * The field is public; the getter returns this same list, so changes made through it are seen
     * by every holder.
     */
    public ArrayList<ZIMGenErrorUserInfo> ErrorInvitees;

    /**
     * Leaves ErrorInvitees null.
     */
    public ZIMGenCallingInvitationSentInfo() {
    }

    /**
     * Stores the given list by reference, without copying it.
     */
    public ZIMGenCallingInvitationSentInfo(ArrayList<ZIMGenErrorUserInfo> ErrorInvitees) {
        this.ErrorInvitees = ErrorInvitees;
    }

    public ArrayList<ZIMGenErrorUserInfo> getErrorInvitees() {
        return this.ErrorInvitees;
    }

    public void setErrorInvitees(ArrayList<ZIMGenErrorUserInfo> ErrorInvitees) {
        this.ErrorInvitees = ErrorInvitees;
    }

    @Override
    public String toString() {
        return "ZIMGenCallingInvitationSentInfo{" +
                "ErrorInvitees=" + this.ErrorInvitees +
                "}";
    }
}

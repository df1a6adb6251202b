/*
 * Package-private holder for three long timestamps tied to an ended call, with accessors and a
 * toString that lists them.
 */
package im.zego.zim.internal.generated;

final class ZIMGenCallEndedSentInfo
{
	/**
	 * All three times start at 0L, so a default-constructed instance reports 0 for any time that
	 * was never set.
	 */
	public long CreateTime = 0L;
	public long EndTime = 0L;
	public long AcceptTime = 0L;
	public ZIMGenCallEndedSentInfo() { }
	public ZIMGenCallEndedSentInfo(long createTime, long endTime, long acceptTime) {
		CreateTime = createTime;
		EndTime = endTime;
		AcceptTime = acceptTime;
	}
	public long getAcceptTime() {
		return AcceptTime;
	}
	public long getCreateTime() {
		return CreateTime;
	}
	public long getEndTime() {
		return EndTime;
	}
	public void setAcceptTime(long acceptTime) {
		AcceptTime = acceptTime;
	}
	public void setCreateTime(long createTime) {
		CreateTime = createTime;
	}
	public void setEndTime(long endTime) {
		EndTime = endTime;
	}
	@Override
	public String toString() {
		String ret = "ZIMGenCallEndedSentInfo{";
		ret += "CreateTime=" + CreateTime;
		ret += ",EndTime=" + EndTime;
		ret += ",AcceptTime=" + AcceptTime;
		ret += "}";
		return ret;
	}
}

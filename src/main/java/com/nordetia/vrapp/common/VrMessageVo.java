/*
 * Summarises one conversation: the other party, its latest message and an unread count. unreadNum
 * is a nullable Integer, so an unset count is null rather than zero.
 */
package com.nordetia.vrapp.common;

/**
 * 消息视图
 */
public class VrMessageVo {

	// 对方用户信息
	private VrUserGameVo sendUserInfo;
	// 最后一条消息
	private VrMessageDetailVo lastMessage;
	// 未读的消息
	private Integer unreadNum;

	public VrMessageDetailVo getLastMessage() {
		return lastMessage;
	}

	public void setLastMessage(VrMessageDetailVo lastMessage) {
		this.lastMessage = lastMessage;
	}

	public Integer getUnreadNum() {
		return unreadNum;
	}

	public void setUnreadNum(Integer unreadNum) {
		this.unreadNum = unreadNum;
	}

	public VrUserGameVo getSendUserInfo() {
		return sendUserInfo;
	}

	public void setSendUserInfo(VrUserGameVo sendUserInfo) {
		this.sendUserInfo = sendUserInfo;
	}

}

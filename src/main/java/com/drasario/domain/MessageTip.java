/*
 * Bean for one reminder from a sender employee id to a receiver employee id, holding its content,
 * link, type, status, send count and times. Neither constructor sets messageTipId, so it is left
 * to setMessageTipId. The minimal constructor also leaves both dates null, while the full one sets
 * every field except the id.
 */
package com.drasario.domain;

import java.io.Serializable;
import java.util.Date;

public class MessageTip implements Serializable {

	// Fields

	private Integer messageTipId;// 提醒ID
	private Date tipCreateTime;// 提醒创建时间
	private Date lastSendTime;// 最近发送时间
	/**
	 * Boxed Integer, so it is null until set. tipStatus and tipType below are primitive and start
	 * at 0, which their comments give as unhandled and Task.
	 */
	private Integer tipSendCount;// 已发送次数
	private short tipStatus;// 提醒状态(0:未处理;1已处理;)
	private String tipUrl;// 对应工作流的RequestId或Work的链接
	private short tipType;// 提醒的类型(0:Task;1:Work;)
	private String tipContent;// 提醒的内容
	private Integer tipSenderId;// 提醒发送者ID
	private Integer tipRecieverId;// 提醒接收者ID

	// Constructors

	/** default constructor */
	public MessageTip() {
	}

	/** minimal constructor */
	public MessageTip(Integer tipSendCount, short tipStatus,
			String tipUrl, short tipType, String tipContent,Integer tipSenderId, 
			Integer tipRecieverId) {
		this.tipSendCount = tipSendCount;
		this.tipStatus = tipStatus;
		this.tipUrl = tipUrl;
		this.tipType = tipType;
		this.tipContent = tipContent;		
		this.tipSenderId = tipSenderId;
		this.tipRecieverId = tipRecieverId;
	}

	/** full constructor */
	public MessageTip(Date tipCreateTime, Date lastSendTime, Integer tipSendCount,
			short tipStatus, String tipUrl,	short tipType, 
			String tipContent, Integer tipSenderId, 
			Integer tipRecieverId) {
		this.tipCreateTime = tipCreateTime;
		this.lastSendTime = lastSendTime;
		this.tipSendCount = tipSendCount;
		this.tipStatus = tipStatus;
		this.tipUrl = tipUrl;		
		this.tipType = tipType;
		this.tipContent = tipContent;
		this.tipSenderId = tipSenderId;
		this.tipRecieverId = tipRecieverId;
	}

	public Integer getMessageTipId() {
		return messageTipId;
	}

	public void setMessageTipId(Integer messageTipId) {
		this.messageTipId = messageTipId;
	}

	/**
	 * The date getters return the stored Date objects themselves, so a caller changing one changes
	 * this tip.
	 */
	public Date getTipCreateTime() {
		return tipCreateTime;
	}

	public void setTipCreateTime(Date tipCreateTime) {
		this.tipCreateTime = tipCreateTime;
	}

	public Date getLastSendTime() {
		return lastSendTime;
	}

	public void setLastSendTime(Date lastSendTime) {
		this.lastSendTime = lastSendTime;
	}

	public Integer getTipSendCount() {
		return tipSendCount;
	}

	/**
	 * Nothing here increments the count. A sender has to read it, add one and set it back, so 2
	 * becomes 3, and a null count must be handled before adding.
	 */
	public void setTipSendCount(Integer tipSendCount) {
		this.tipSendCount = tipSendCount;
	}

	public short getTipStatus() {
		return tipStatus;
	}

	public void setTipStatus(short tipStatus) {
		this.tipStatus = tipStatus;
	}

	public String getTipUrl() {
		return tipUrl;
	}

	public void setTipUrl(String tipUrl) {
		this.tipUrl = tipUrl;
	}

	public short getTipType() {
		return tipType;
	}

	public void setTipType(short tipType) {
		this.tipType = tipType;
	}

	public String getTipContent() {
		return tipContent;
	}

	public void setTipContent(String tipContent) {
		this.tipContent = tipContent;
	}

	public Integer getTipSenderId() {
		return tipSenderId;
	}

	public void setTipSenderId(Integer tipSenderId) {
		this.tipSenderId = tipSenderId;
	}

	public Integer getTipRecieverId() {
		return tipRecieverId;
	}

	public void setTipRecieverId(Integer tipRecieverId) {
		this.tipRecieverId = tipRecieverId;
	}
}

package com.rh.tc.api.client.bean;

public class Todo extends Bean {

	private static final long serialVersionUID = 7515779798526244377L;

	/** 主键ID */
	private String todoId;

	/** 待办Code */
	private String todoCode;

	/** 待办名称Alias */
	private String todoAlias;

	/** 待办主题 */
	private String todoTitle;

	/** 待办URL */
	private String todoUrl;

	/** 待办URL，APP端 */
	private String todoAppUrl;

	/** 待办是否加急 */
	private String todoEmergy;

	/** 待办发送时间 */
	private String todoSendTime;

	/** 待办完成时间 */
	private String todoDoneTime;

	/** 待办执行人LoginName */
	private String doneUserCode;

	/** 待办执行人Alias */
	private String doneUserName;

	/** 待办执行部门Code */
	private String doneDeptCode;

	/** 待办执行部门Alias */
	private String doneDeptName;

	/** 待办发起人LoginName */
	private String sendUserCode;

	/** 待办发起人Alias */
	private String sendUserName;

	/** 待办发起部门Code */
	private String sendDeptCode;

	/** 待办发起部门名称Alias */
	private String sendDeptName;

	/** 待办类型 */
	private int todoCatalog;

	/** 待办事务分组Code */
	private String todoGroup;

	private String cmpyCode;

	private String appCode;

	private String appId;

	private String todoDeadline;

	private String todoNode;

	private String doneCmpyName;

	private String sendCmpyName;

	/** 草稿人 */
	private String draftUserCode;

	private String draftUser;

	private String draftDept;

	private String draftCmpy;

	/** 草稿时间 */
	private String draftTime;

	/** 收文的文号 */
	private String docNumber;

	/** 是否办理标识 */
	private boolean finish;

	/** 客户端待办信息预览 */
	private int todoMobile;

	/** 归属部门Code */
	private String mainDeptCode;

	/** 归属部门Name */
	private String mainDept;

	/** 草稿部门编码 */
	private String draftDeptCode;

	public String getMainDeptCode() {
		return mainDeptCode;
	}

	public void setMainDeptCode(String mainDeptCode) {
		this.mainDeptCode = mainDeptCode;
		// The key passed to set must stay spelled like the field name; renaming one without the
		// other leaves the field and the keyed value under different names.
		this.set("mainDeptCode", this.mainDeptCode);
	}

	public String getMainDept() {
		return mainDept;
	}

	public void setMainDept(String mainDept) {
		this.mainDept = mainDept;
		this.set("mainDept", this.mainDept);
	}

	public String getDraftDeptCode() {
		return draftDeptCode;
	}

	public void setDraftDeptCode(String draftDeptCode) {
		this.draftDeptCode = draftDeptCode;
		this.set("draftDeptCode", this.draftDeptCode);
	}

	public int getTodoMobile() {
		return todoMobile;
	}

	public void setTodoMobile(int todoMobile) {
		this.todoMobile = todoMobile;
		this.set("todoMobile", this.todoMobile);
	}

	public String getAppId() {
		return appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
		this.set("appId", this.appId);
	}

	/**
	 * 获取主键
	 * 
	 * @return TODO_ID
	 */
	public String getTodoId() {
		return todoId;
	}

	/**
	 * 设置主键
	 * 
	 * @param todoId
	 */
	public void setTodoId(String todoId) {
		// Trims surrounding whitespace, so " T01 " is stored and passed to set as "T01"; a null
		// argument stays null instead of reaching trim.
		this.todoId = todoId == null ? null : todoId.trim();
		this.set("todoId", this.todoId);
	}

	/**
	 * 获取待办Code
	 * 
	 * @return
	 */

	public String getTodoCode() {
		return todoCode;
	}

	/**
	 * 设置待办Code
	 * 
	 * @param todoCode
	 */
	public void setTodoCode(String todoCode) {
		this.todoCode = todoCode == null ? null : todoCode.trim();
		this.set("todoCode", this.todoCode);
	}

	/**
	 * 获取待办主题
	 * 
	 * @return TODO_TITLE
	 */

	public String getTodoTitle() {
		return todoTitle;
	}

	/**
	 * 设置待办主题
	 * 
	 * @param todoTitle
	 */
	public void setTodoTitle(String todoTitle) {
		this.todoTitle = todoTitle == null ? null : todoTitle.trim();
		this.set("todoTitle", this.todoTitle);
	}

	/**
	 * 获取待办URL
	 * 
	 * @return TODO_URL
	 */

	public String getTodoUrl() {
		return todoUrl;
	}

	/**
	 * 设置待办URL
	 * 
	 * @param todoUrl
	 */
	public void setTodoUrl(String todoUrl) {
		this.todoUrl = todoUrl == null ? null : todoUrl.trim();
		this.set("todoUrl", this.todoUrl);
	}

	/**
	 * 获取待办是否加急
	 * 
	 * @return TODO_EMERGY
	 */

	public String getTodoEmergy() {
		return todoEmergy;
	}

	/**
	 * 设置待办是否加急
	 * 
	 * @param todoEmergy
	 */
	public void setTodoEmergy(String todoEmergy) {
		this.todoEmergy = todoEmergy;
		this.set("todoEmergy", this.todoEmergy);
	}

	/**
	 * 获取待办发送时间
	 * 
	 * @return TODO_SEND_TIME
	 */

	public String getTodoSendTime() {
		return todoSendTime;
	}

	/**
	 * 设置待办发送时间
	 * 
	 * @param todoSendTime
	 */
	public void setTodoSendTime(String todoSendTime) {
		// Times are kept as strings; only whitespace is trimmed, and no format is checked or
		// parsed.
		this.todoSendTime = todoSendTime == null ? null : todoSendTime.trim();
		this.set("todoSendTime", this.todoSendTime);
	}

	/**
	 * 获取待办完成时间
	 * 
	 * @return TODO_DONE_TIME
	 */

	public String getTodoDoneTime() {
		return todoDoneTime;
	}

	/**
	 * 设置待办完成时间
	 * 
	 * @param todoDoneTime
	 */
	public void setTodoDoneTime(String todoDoneTime) {
		this.todoDoneTime = todoDoneTime == null ? null : todoDoneTime.trim();
		this.set("todoDoneTime", this.todoDoneTime);
	}

	/**
	 * 获取待办执行人LoginName
	 * 
	 * @return DONE_USER_CODE
	 */

	public String getDoneUserCode() {
		return doneUserCode;
	}

	/**
	 * 设置待办执行人LoginName，反斜杠替换为下划线
	 * 
	 * @param doneUserCode
	 */
	public void setDoneUserCode(String doneUserCode) {
		// The parameter is normalized in place, so both the field and set receive the final value
		// rather than the raw input.
		doneUserCode = doneUserCode == null ? null : doneUserCode.trim();
		if (doneUserCode != null) {
			doneUserCode = doneUserCode.replaceAll("\\\\", "_");
			doneUserCode = doneUserCode.replaceAll("__", "_");
		}
		this.doneUserCode = doneUserCode;
		this.set("doneUserCode", this.doneUserCode);
	}

	/**
	 * 获取待办执行部门Code
	 * 
	 * @return DONE_DEPT_CODE
	 */

	public String getDoneDeptCode() {
		return doneDeptCode;
	}

	/**
	 * 设置待办执行部门Code
	 * 
	 * @param doneDeptCode
	 */
	public void setDoneDeptCode(String doneDeptCode) {
		this.doneDeptCode = doneDeptCode == null ? null : doneDeptCode.trim();
		this.set("doneDeptCode", this.doneDeptCode);
	}

	/**
	 * 获取待办发起人LoginName
	 * 
	 * @return SEND_USER_CODE
	 */

	public String getSendUserCode() {
		return sendUserCode;
	}

	public void setSendUserCode(String sendUserCode) {
		// Same trim and backslash-to-underscore normalization as setDoneUserCode, in the same
		// order.
		sendUserCode = sendUserCode == null ? null : sendUserCode.trim();
		if (sendUserCode != null) {
			sendUserCode = sendUserCode.replaceAll("\\\\", "_");
			sendUserCode = sendUserCode.replaceAll("__", "_");
		}

		this.sendUserCode = sendUserCode;
		this.set("sendUserCode", this.sendUserCode);
	}

	/**
	 * 获取待办发起部门Code
	 * 
	 * @return SEND_DEPT_CODE
	 */

	public String getSendDeptCode() {
		return sendDeptCode;
	}

	public void setSendDeptCode(String sendDeptCode) {
		// Trimmed like doneDeptCode, while the department name setters store their value
		// untrimmed.
		this.sendDeptCode = sendDeptCode == null ? null : sendDeptCode.trim();
		this.set("sendDeptCode", this.sendDeptCode);
	}

	/**
	 * 获取待办分组
	 * 
	 * @return TODO_GROUP
	 */

	public String getTodoGroup() {
		return todoGroup;
	}

	public void setTodoGroup(String todoGroup) {
		this.todoGroup = todoGroup == null ? null : todoGroup.trim();
		this.set("todoGroup", this.todoGroup);
	}

	/**
	 * @return the draftUserCode
	 */
	public String getDraftUserCode() {
		return draftUserCode;
	}

	/**
	 * @param draftUserCode
	 *            the draftUserCode to set
	 */
	public void setDraftUserCode(String draftUserCode) {
		// Draft user codes get the same trim and backslash normalization as the done and send user
		// codes; draftUser and draftDept are stored as given.
		draftUserCode = draftUserCode == null ? null : draftUserCode.trim();
		if (draftUserCode != null) {
			draftUserCode = draftUserCode.replaceAll("\\\\", "_");
			draftUserCode = draftUserCode.replaceAll("__", "_");
		}

		this.draftUserCode = draftUserCode;
		this.set("draftUserCode", this.draftUserCode);
	}

	public String getTodoNode() {
		return todoNode;
	}

	public void setTodoNode(String todoNode) {
		// Stored as passed, with no trim or null handling, like the alias, name and company
		// setters that follow.
		this.todoNode = todoNode;
		this.set("todoNode", this.todoNode);
	}

	public String getDraftDept() {
		return draftDept;
	}

	public void setDraftDept(String draftDept) {
		this.draftDept = draftDept;
		this.set("draftDept", this.draftDept);
	}

	public String getDraftTime() {
		return draftTime;
	}

	public void setDraftTime(String draftTime) {
		this.draftTime = draftTime;
		this.set("draftTime", this.draftTime);
	}

	public boolean isFinish() {
		return finish;
	}

	public void setFinish(boolean finish) {
		// Passes the flag to set even when it is false, so calling setFinish(false) still calls
		// set for the key.
		this.finish = finish;
		this.set("finish", this.finish);
	}

	public String getTodoAlias() {
		return todoAlias;
	}

	public void setTodoAlias(String todoAlias) {
		this.todoAlias = todoAlias;
		this.set("todoAlias", this.todoAlias);
	}

	public String getTodoAppUrl() {
		return todoAppUrl;
	}

	public void setTodoAppUrl(String todoAppUrl) {
		this.todoAppUrl = todoAppUrl;
		this.set("todoAppUrl", this.todoAppUrl);
	}

	public String getDoneUserName() {
		return doneUserName;
	}

	public void setDoneUserName(String doneUserName) {
		this.doneUserName = doneUserName;
		this.set("doneUserName", this.doneUserName);
	}

	public String getDoneDeptName() {
		return doneDeptName;
	}

	public void setDoneDeptName(String doneDeptName) {
		this.doneDeptName = doneDeptName;
		this.set("doneDeptName", this.doneDeptName);
	}

	public String getSendUserName() {
		return sendUserName;
	}

	public void setSendUserName(String sendUserName) {
		this.sendUserName = sendUserName;
		this.set("sendUserName", this.sendUserName);
	}

	public String getSendDeptName() {
		return sendDeptName;
	}

	public void setSendDeptName(String sendDeptName) {
		this.sendDeptName = sendDeptName;
		this.set("sendDeptName", this.sendDeptName);
	}

	public int getTodoCatalog() {
		return todoCatalog;
	}

	public void setTodoCatalog(int todoCatalog) {
		// Any int is accepted; no range of catalog values is checked here.
		this.todoCatalog = todoCatalog;
		this.set("todoCatalog", this.todoCatalog);
	}

	public String getCmpyCode() {
		return cmpyCode;
	}

	public void setCmpyCode(String cmpyCode) {
		this.cmpyCode = cmpyCode;
		this.set("cmpyCode", this.cmpyCode);
	}

	public String getAppCode() {
		return appCode;
	}

	public void setAppCode(String appCode) {
		this.appCode = appCode;
		this.set("appCode", this.appCode);
	}

	/**
	 * 获取待办完成截至时间
	 * 
	 * @return TODO_DEADLINE
	 */

	public String getTodoDeadline() {
		return todoDeadline;
	}

	/**
	 * 设置待办完成截至时间
	 * 
	 * @param todoDeadline
	 */
	public void setTodoDeadline(String todoDeadline) {
		this.todoDeadline = todoDeadline;
		this.set("todoDeadline", this.todoDeadline);
	}

	public String getDoneCmpyName() {
		return doneCmpyName;
	}

	public void setDoneCmpyName(String doneCmpyName) {
		this.doneCmpyName = doneCmpyName;
		this.set("doneCmpyName", this.doneCmpyName);
	}

	public String getSendCmpyName() {
		return sendCmpyName;
	}

	public void setSendCmpyName(String sendCmpyName) {
		this.sendCmpyName = sendCmpyName;
		this.set("sendCmpyName", this.sendCmpyName);
	}

	/**
	 * @return the draftUser
	 */
	public String getDraftUser() {
		return draftUser;
	}

	/**
	 * @param draftUser
	 *            the draftUser to set
	 */
	public void setDraftUser(String draftUser) {
		this.draftUser = draftUser;
		this.set("draftUser", this.draftUser);
	}

	/**
	 * @return the draftCmpy
	 */
	public String getDraftCmpy() {
		return draftCmpy;
	}

	/**
	 * @param draftCmpy
	 *            the draftCmpy to set
	 */
	public void setDraftCmpy(String draftCmpy) {
		this.draftCmpy = draftCmpy;
		this.set("draftCmpy", this.draftCmpy);
	}

	/**
	 * @return the docNumber
	 */
	public String getDocNumber() {
		return docNumber;
	}

	/**
	 * @param docNumber
	 *            the docNumber to set
	 */
	public void setDocNumber(String docNumber) {
		// Stored as given; the document number is neither trimmed nor normalized.
		this.docNumber = docNumber;
		this.set("docNumber", this.docNumber);
	}
}

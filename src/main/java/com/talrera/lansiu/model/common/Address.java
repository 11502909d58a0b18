/*
 * Holds one address response: a text result code, untyped errorInfo and message, and a DataBean
 * that describes a single address. This class does not extend BaseBean and instead declares these
 * envelope fields itself. DataBean mixes address values (recipient, phones, province, city, area,
 * detail line) with paging, ordering, tenant and flag values, all read and written through plain
 * accessors with no validation.
 */
package com.talrera.lansiu.model.common;

public class Address {

	/**
	 * code is a String, so callers compare it as text; no success value is defined here.
	 */
	private String code;
	/**
	 * errorInfo and message are typed Object, so whatever value is assigned is kept as is, and
	 * callers must check its runtime type before using it.
	 */
	private Object errorInfo;
	private Object message;
	/**
	 * Null until setData is called; getData returns it unchanged.
	 */
	private DataBean data;

	public DataBean getData() {
		return data;
	}

	public void setData(DataBean data) {
		this.data = data;
	}

	public Object getMessage() {
		return message;
	}

	public void setMessage(Object message) {
		this.message = message;
	}

	public Object getErrorInfo() {
		return errorInfo;
	}

	public void setErrorInfo(Object errorInfo) {
		this.errorInfo = errorInfo;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	/**
	 * One address record; String and Object members start null, while pageSize and pageNum are
	 * primitive ints that are 0 when never set.
	 */
	public static class DataBean {
		private String telPhone;
		private String areaText;
		/**
		 * orderColumn, orderSeq, pageSize and pageNum sit beside the address values in the same
		 * bean; no method here uses them beyond get and set.
		 */
		private Object orderColumn;
		private Object orderSeq;
		private int pageSize;
		private int pageNum;
		private Object monitorMsgId;
		private Object token;
		private Object errMsg;
		/**
		 * addrId is text while addrIds is typed Object; the two are set independently and nothing
		 * keeps them consistent.
		 */
		private String addrId;
		private Object addrIds;
		private String addrName;
		private String addrSeq;
		private String person;
		private String mobilePhone;
		private String sendCom;
		private String addrDtl;
		private String areaNo;
		/**
		 * cityid is a String but provinceid is an Object, so the two ids need different handling
		 * when compared or displayed.
		 */
		private String cityid;
		private String citytext;
		private Object provinceid;
		private String provincetext;
		/**
		 * enable, delFlag and type are raw strings; no allowed values are checked here.
		 */
		private String enable;
		private String createTime;
		private String createBy;
		private String tenantId;
		private String delFlag;
		private String type;

		public String getTelPhone() {
			return telPhone;
		}

		public void setTelPhone(String telPhone) {
			this.telPhone = telPhone;
		}

		public String getAreaText() {
			return areaText;
		}

		public void setAreaText(String areaText) {
			this.areaText = areaText;
		}

		public Object getOrderColumn() {
			return orderColumn;
		}

		public void setOrderColumn(Object orderColumn) {
			this.orderColumn = orderColumn;
		}

		public Object getOrderSeq() {
			return orderSeq;
		}

		public void setOrderSeq(Object orderSeq) {
			this.orderSeq = orderSeq;
		}

		/**
		 * Returns 0 when no page size was set, because the field is a primitive int and cannot be
		 * null.
		 */
		public int getPageSize() {
			return pageSize;
		}

		public void setPageSize(int pageSize) {
			this.pageSize = pageSize;
		}

		/**
		 * Like pageSize, this is 0 by default, so a caller cannot tell an unset page number from
		 * an explicit 0.
		 */
		public int getPageNum() {
			return pageNum;
		}

		public void setPageNum(int pageNum) {
			this.pageNum = pageNum;
		}

		public Object getMonitorMsgId() {
			return monitorMsgId;
		}

		public void setMonitorMsgId(Object monitorMsgId) {
			this.monitorMsgId = monitorMsgId;
		}

		public Object getToken() {
			return token;
		}

		public void setToken(Object token) {
			this.token = token;
		}

		public Object getErrMsg() {
			return errMsg;
		}

		public void setErrMsg(Object errMsg) {
			this.errMsg = errMsg;
		}

		public String getAddrId() {
			return addrId;
		}

		public void setAddrId(String addrId) {
			this.addrId = addrId;
		}

		public Object getAddrIds() {
			return addrIds;
		}

		public void setAddrIds(Object addrIds) {
			this.addrIds = addrIds;
		}

		public String getAddrName() {
			return addrName;
		}

		public void setAddrName(String addrName) {
			this.addrName = addrName;
		}

		public String getAddrSeq() {
			return addrSeq;
		}

		public void setAddrSeq(String addrSeq) {
			this.addrSeq = addrSeq;
		}

		public String getPerson() {
			return person;
		}

		public void setPerson(String person) {
			this.person = person;
		}

		public String getMobilePhone() {
			return mobilePhone;
		}

		public void setMobilePhone(String mobilePhone) {
			this.mobilePhone = mobilePhone;
		}

		public String getSendCom() {
			return sendCom;
		}

		public void setSendCom(String sendCom) {
			this.sendCom = sendCom;
		}

		public String getAddrDtl() {
			return addrDtl;
		}

		public void setAddrDtl(String addrDtl) {
			this.addrDtl = addrDtl;
		}

		public String getAreaNo() {
			return areaNo;
		}

		public void setAreaNo(String areaNo) {
			this.areaNo = areaNo;
		}

		public String getCityid() {
			return cityid;
		}

		public void setCityid(String cityid) {
			this.cityid = cityid;
		}

		public String getCitytext() {
			return citytext;
		}

		public void setCitytext(String citytext) {
			this.citytext = citytext;
		}

		public Object getProvinceid() {
			return provinceid;
		}

		public void setProvinceid(Object provinceid) {
			this.provinceid = provinceid;
		}

		public String getProvincetext() {
			return provincetext;
		}

		public void setProvincetext(String provincetext) {
			this.provincetext = provincetext;
		}

		public String getEnable() {
			return enable;
		}

		public void setEnable(String enable) {
			this.enable = enable;
		}

		public String getCreateTime() {
			return createTime;
		}

		public void setCreateTime(String createTime) {
			this.createTime = createTime;
		}

		public String getCreateBy() {
			return createBy;
		}

		public void setCreateBy(String createBy) {
			this.createBy = createBy;
		}

		public String getTenantId() {
			return tenantId;
		}

		public void setTenantId(String tenantId) {
			this.tenantId = tenantId;
		}

		public String getDelFlag() {
			return delFlag;
		}

		public void setDelFlag(String delFlag) {
			this.delFlag = delFlag;
		}

		public String getType() {
			return type;
		}

		public void setType(String type) {
			this.type = type;
		}

		/**
		 * Lists every DataBean field except telPhone and areaText; citytext and provincetext print
		 * without quotes, unlike the other string fields, and null values print as the text null.
		 */
		@Override public String toString() {
			return "DataBean{" +
					"orderColumn=" + orderColumn +
					", orderSeq=" + orderSeq +
					", pageSize=" + pageSize +
					", pageNum=" + pageNum +
					", monitorMsgId=" + monitorMsgId +
					", token=" + token +
					", errMsg=" + errMsg +
					", addrId='" + addrId + '\'' +
					", addrIds=" + addrIds +
					", addrName='" + addrName + '\'' +
					", addrSeq='" + addrSeq + '\'' +
					", person='" + person + '\'' +
					", mobilePhone='" + mobilePhone + '\'' +
					", sendCom='" + sendCom + '\'' +
					", addrDtl='" + addrDtl + '\'' +
					", areaNo='" + areaNo + '\'' +
					", cityid='" + cityid + '\'' +
					", citytext=" + citytext +
					", provinceid=" + provinceid +
					", provincetext=" + provincetext +
					", enable='" + enable + '\'' +
					", createTime='" + createTime + '\'' +
					", createBy='" + createBy + '\'' +
					", tenantId='" + tenantId + '\'' +
					", delFlag='" + delFlag + '\'' +
					", type='" + type + '\'' +
					'}';
		}
	}
}

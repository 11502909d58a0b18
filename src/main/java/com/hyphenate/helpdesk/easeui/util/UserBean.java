/*
 * Holds a nested set of values as one mutable object, with sub-objects for agent, message body,
 * official account and service session data. It has no logic beyond getters and setters: each
 * field keeps its Java default of null, 0 or false until a setter assigns it, and each getter
 * hands back the very reference its setter stored, without copying or checking. The nested classes
 * are static, so they can be created and filled on their own before being attached to a UserBean.
 */
package com.hyphenate.helpdesk.easeui.util;

/**
 * Setters can be called in any order and any number of times; the last call wins, and passing null
 * simply clears a reference field.
 */
public class UserBean {

    /**
     * Fields declared as Object accept values of any type, so code reading them through the
     * getters must test the runtime type before casting.
     */
    private Object ack_for_msg_id;
    /**
     * Left null until setAgent runs, so callers reaching into getAgent().getUserId() or similar
     * must check for null first.
     */
    private AgentBean agent;
    private Object agentUsername;
    private Object callcenter;
    private Object ctrlArgs;
    private Object ctrlType;
    private Object event;
    private Object extRobot;
    /**
     * Reads false until set, so an unset flag cannot be told apart from one explicitly set to
     * false.
     */
    private boolean hide_flag;
    private HtmlSafeBodyBean html_safe_body;
    private Object language;
    private Object marketing;
    private Object match_flag;
    private Object metadata;
    /**
     * msgId and queueName are the only String fields of UserBean itself; both stay null until set.
     */
    private String msgId;
    private Object msg_id_for_ack;
    private OfficialAccountBean official_account;
    private Object originType;
    /**
     * Starts at 0, so a queue id of 0 is indistinguishable from one never assigned.
     */
    private int queueId;
    private String queueName;
    private Object recall_flag;
    private Object recall_msg_id;
    private Object reserve_queue;
    private ServiceSessionBean service_session;
    private Object transferToHumanButtonInfo;
    private Object visitor;

    /**
     * Accessor names keep the field's underscores, so under JavaBeans naming this pair forms the
     * property ack_for_msg_id rather than a camel-cased name.
     */
    public Object getAck_for_msg_id() {
        return ack_for_msg_id;
    }

    public void setAck_for_msg_id(Object ack_for_msg_id) {
        this.ack_for_msg_id = ack_for_msg_id;
    }

    public AgentBean getAgent() {
        return agent;
    }

    /**
     * Stores the AgentBean reference itself; later changes made through that object show up in
     * what getAgent returns, and vice versa.
     */
    public void setAgent(AgentBean agent) {
        this.agent = agent;
    }

    public Object getAgentUsername() {
        return agentUsername;
    }

    public void setAgentUsername(Object agentUsername) {
        this.agentUsername = agentUsername;
    }

    public Object getCallcenter() {
        return callcenter;
    }

    public void setCallcenter(Object callcenter) {
        this.callcenter = callcenter;
    }

    public Object getCtrlArgs() {
        return ctrlArgs;
    }

    public void setCtrlArgs(Object ctrlArgs) {
        this.ctrlArgs = ctrlArgs;
    }

    public Object getCtrlType() {
        return ctrlType;
    }

    public void setCtrlType(Object ctrlType) {
        this.ctrlType = ctrlType;
    }

    public Object getEvent() {
        return event;
    }

    public void setEvent(Object event) {
        this.event = event;
    }

    public Object getExtRobot() {
        return extRobot;
    }

    public void setExtRobot(Object extRobot) {
        this.extRobot = extRobot;
    }

    /**
     * Boolean getter uses the is prefix, which JavaBeans tooling pairs with setHide_flag as the
     * property hide_flag.
     */
    public boolean isHide_flag() {
        return hide_flag;
    }

    public void setHide_flag(boolean hide_flag) {
        this.hide_flag = hide_flag;
    }

    public HtmlSafeBodyBean getHtml_safe_body() {
        return html_safe_body;
    }

    public void setHtml_safe_body(HtmlSafeBodyBean html_safe_body) {
        this.html_safe_body = html_safe_body;
    }

    public Object getLanguage() {
        return language;
    }

    public void setLanguage(Object language) {
        this.language = language;
    }

    public Object getMarketing() {
        return marketing;
    }

    public void setMarketing(Object marketing) {
        this.marketing = marketing;
    }

    public Object getMatch_flag() {
        return match_flag;
    }

    public void setMatch_flag(Object match_flag) {
        this.match_flag = match_flag;
    }

    public Object getMetadata() {
        return metadata;
    }

    public void setMetadata(Object metadata) {
        this.metadata = metadata;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public Object getMsg_id_for_ack() {
        return msg_id_for_ack;
    }

    public void setMsg_id_for_ack(Object msg_id_for_ack) {
        this.msg_id_for_ack = msg_id_for_ack;
    }

    public OfficialAccountBean getOfficial_account() {
        return official_account;
    }

    public void setOfficial_account(OfficialAccountBean official_account) {
        this.official_account = official_account;
    }

    public Object getOriginType() {
        return originType;
    }

    public void setOriginType(Object originType) {
        this.originType = originType;
    }

    public int getQueueId() {
        return queueId;
    }

    public void setQueueId(int queueId) {
        this.queueId = queueId;
    }

    public String getQueueName() {
        return queueName;
    }

    public void setQueueName(String queueName) {
        this.queueName = queueName;
    }

    public Object getRecall_flag() {
        return recall_flag;
    }

    public void setRecall_flag(Object recall_flag) {
        this.recall_flag = recall_flag;
    }

    public Object getRecall_msg_id() {
        return recall_msg_id;
    }

    public void setRecall_msg_id(Object recall_msg_id) {
        this.recall_msg_id = recall_msg_id;
    }

    public Object getReserve_queue() {
        return reserve_queue;
    }

    public void setReserve_queue(Object reserve_queue) {
        this.reserve_queue = reserve_queue;
    }

    public ServiceSessionBean getService_session() {
        return service_session;
    }

    public void setService_session(ServiceSessionBean service_session) {
        this.service_session = service_session;
    }

    public Object getTransferToHumanButtonInfo() {
        return transferToHumanButtonInfo;
    }

    public void setTransferToHumanButtonInfo(Object transferToHumanButtonInfo) {
        this.transferToHumanButtonInfo = transferToHumanButtonInfo;
    }

    public Object getVisitor() {
        return visitor;
    }

    public void setVisitor(Object visitor) {
        this.visitor = visitor;
    }

    /**
     * Static, so it needs no enclosing UserBean; one instance can be attached to several UserBean
     * objects, and a change to it is then seen through all of them.
     */
    public static class AgentBean {

        /**
         * Unlike the four String fields beside it, agentNumber is typed Object and may hold any
         * kind of value.
         */
        private Object agentNumber;
        private String avatar;
        private String trueName;
        private String userId;
        private String userNickname;

        public Object getAgentNumber() {
            return agentNumber;
        }

        public void setAgentNumber(Object agentNumber) {
            this.agentNumber = agentNumber;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getTrueName() {
            return trueName;
        }

        public void setTrueName(String trueName) {
            this.trueName = trueName;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserNickname() {
            return userNickname;
        }

        public void setUserNickname(String userNickname) {
            this.userNickname = userNickname;
        }
    }

    /**
     * Pairs a msg string with a type string; setMsg stores the text as given, and nothing in this
     * class alters or inspects it.
     */
    public static class HtmlSafeBodyBean {

        private String msg;
        private String type;

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * Groups four strings with a ScheduleInfoBean; all start null and none is checked against the
     * others.
     */
    public static class OfficialAccountBean {

        private String img;
        private String name;
        private String official_account_id;
        private ScheduleInfoBean schedule_info;
        private String type;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getOfficial_account_id() {
            return official_account_id;
        }

        public void setOfficial_account_id(String official_account_id) {
            this.official_account_id = official_account_id;
        }

        public ScheduleInfoBean getSchedule_info() {
            return schedule_info;
        }

        public void setSchedule_info(ScheduleInfoBean schedule_info) {
            this.schedule_info = schedule_info;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Declares no members, so an instance carries no data; the only thing a holder can observe
         * is whether schedule_info is null or not.
         */
        public static class ScheduleInfoBean {
        }
    }

    /**
     * Mixes String, int and boolean fields; the primitives read 0 or false before their setters
     * run, while the three strings read null.
     */
    public static class ServiceSessionBean {

        private String agentUserId;
        private int agentUserType;
        private int categoryId;
        /**
         * Boolean exposed through isExpire rather than getExpire, following the JavaBeans rule for
         * primitive booleans.
         */
        private boolean expire;
        private int messageSeqId;
        private int robotId;
        private String serviceSessionId;
        /**
         * Any string is accepted; no set of allowed states is enforced here.
         */
        private String state;

        public String getAgentUserId() {
            return agentUserId;
        }

        public void setAgentUserId(String agentUserId) {
            this.agentUserId = agentUserId;
        }

        public int getAgentUserType() {
            return agentUserType;
        }

        public void setAgentUserType(int agentUserType) {
            this.agentUserType = agentUserType;
        }

        public int getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public boolean isExpire() {
            return expire;
        }

        public void setExpire(boolean expire) {
            this.expire = expire;
        }

        public int getMessageSeqId() {
            return messageSeqId;
        }

        public void setMessageSeqId(int messageSeqId) {
            this.messageSeqId = messageSeqId;
        }

        public int getRobotId() {
            return robotId;
        }

        public void setRobotId(int robotId) {
            this.robotId = robotId;
        }

        public String getServiceSessionId() {
            return serviceSessionId;
        }

        public void setServiceSessionId(String serviceSessionId) {
            this.serviceSessionId = serviceSessionId;
        }

        public String getState() {
            return state;
        }

        /**
         * Plain assignment with no validation, so an empty or null state is stored as is.
         */
        public void setState(String state) {
            this.state = state;
        }
    }
}

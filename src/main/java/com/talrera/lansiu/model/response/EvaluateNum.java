/*
 * Holds an evaluation summary under the BaseBean subclass EvaluateNum, whose single data field is
 * a DataBean. DataBean carries four int counters, an untyped goodId, and four lists: one of
 * unknown element type and three typed with EvalListBean, ImgListBean and VideoListBean. Those
 * three nested classes declare the same thirty-two fields with the same types and accessors, yet
 * they are separate types. No method computes anything, and every accessor reads or writes one
 * field, so the counters and lists agree only as far as whoever fills them makes them agree.
 */
package com.talrera.lansiu.model.response;

import com.talrera.lansiu.model.common.BaseBean;

import java.util.List;

/**
 * Adds only the data field to BaseBean, and data stays null until setData runs, so a chained call
 * such as getData().getEvalCnt() throws NullPointerException on an unfilled instance.
 */
public class EvaluateNum  extends BaseBean {

    private DataBean data;

    /**
     * Returns the stored DataBean reference itself, not a copy, so a change made through it is
     * seen by every holder of this EvaluateNum.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created as new EvaluateNum.DataBean() without an enclosing
     * EvaluateNum. Its counters are separate fields, and nothing here keeps evalCnt equal to
     * evalList.size() or imageEvalNum equal to imgList.size().
     */
    public static class DataBean {

        /**
         * The four int counters default to 0 when never set, so a 0 cannot tell an absent count
         * from a real zero.
         */
        private int agEvalNum;
        private int evalCnt;
        /**
         * Typed Object here but String in the three nested record classes, so comparing them needs
         * a conversion: Integer 5 and String "5" are not equal under equals.
         */
        private Object goodId;
        private int imageEvalNum;
        private int videoEvalNum;
        /**
         * Wildcard list: elements come out as Object, and only null can be added through this
         * reference, so a filled agList must be built as a typed list and passed to setAgList.
         */
        private List<?> agList;
        /**
         * Three lists of separate record types, so an EvalListBean cannot be put into imgList or
         * videoList, even though the classes match field for field.
         */
        private List<EvalListBean> evalList;
        private List<ImgListBean> imgList;
        private List<VideoListBean> videoList;

        /**
         * Returns the stored count with no link to videoList: if videoList holds 3 items and
         * videoEvalNum was never set, this returns 0.
         */
        public int getVideoEvalNum() {
            return videoEvalNum;
        }

        public void setVideoEvalNum(int videoEvalNum) {
            this.videoEvalNum = videoEvalNum;
        }

        /**
         * Like the video count, this is set on its own and is not read from imgList.size().
         */
        public int getImageEvalNum() {
            return imageEvalNum;
        }

        public void setImageEvalNum(int imageEvalNum) {
            this.imageEvalNum = imageEvalNum;
        }

        /**
         * Paired by name with agList but stored apart from it, so setAgList leaves this count
         * unchanged.
         */
        public int getAgEvalNum() {
            return agEvalNum;
        }

        public void setAgEvalNum(int agEvalNum) {
            this.agEvalNum = agEvalNum;
        }

        /**
         * Returns evalCnt as set, and it is not summed from the other counters: with agEvalNum 2,
         * imageEvalNum 3 and videoEvalNum 4 set and evalCnt never set, the result is 0.
         */
        public int getEvalCnt() {
            return evalCnt;
        }

        public void setEvalCnt(int evalCnt) {
            this.evalCnt = evalCnt;
        }

        /**
         * Returns the Object as stored, so a caller must test its runtime type with instanceof
         * before casting, or a ClassCastException follows.
         */
        public Object getGoodId() {
            return goodId;
        }

        public void setGoodId(Object goodId) {
            this.goodId = goodId;
        }

        /**
         * Returns the held list reference, or null if it was never set, so an empty list and a
         * missing list are different results here.
         */
        public List<VideoListBean> getVideoList() {
            return videoList;
        }

        public void setVideoList(List<VideoListBean> videoList) {
            this.videoList = videoList;
        }

        public List<ImgListBean> getImgList() {
            return imgList;
        }

        /**
         * Keeps the caller's list itself, so later adds or removes on that list change what
         * getImgList returns.
         */
        public void setImgList(List<ImgListBean> imgList) {
            this.imgList = imgList;
        }

        public List<?> getAgList() {
            return agList;
        }

        /**
         * Accepts a list of any element type, such as List<String> or List<Integer>, because the
         * parameter is List<?>.
         */
        public void setAgList(List<?> agList) {
            this.agList = agList;
        }

        public List<EvalListBean> getEvalList() {
            return evalList;
        }

        /**
         * Replaces the whole list reference, so the old list is no longer reachable from this
         * DataBean and is not merged with the new one.
         */
        public void setEvalList(List<EvalListBean> evalList) {
            this.evalList = evalList;
        }

        /**
         * One evaluation record. Fields typed Object accept any value the filler supplies, such as
         * a String, a Number or null, and String fields keep text exactly as given, with no
         * parsing or trimming here.
         */
        public static class EvalListBean {

            /**
             * The Object-typed fields carry no type promise, so each reader decides how to treat
             * them after an instanceof check.
             */
            private Object backendReply;
            private String conform;
            /**
             * Kept as text, not as a date: if it is sorted as text, "9" comes after "10" unless
             * all values share one fixed-width format.
             */
            private String createTime;
            private String efficiency;
            private Object errMsg;
            private String evalContent;
            private String goodId;
            private Object goodName;
            private String imageSrc;
            private Object isShow;
            private String manner;
            private String memId;
            private Object monitorMsgId;
            private String nickName;
            private Object orderColumn;
            private Object orderDtlId;
            private Object orderId;
            private Object orderNo;
            private Object orderSeq;
            /**
             * Paging numbers stored on each record. As ints they read 0 when unset, and nothing
             * here checks that they are positive.
             */
            private int pageNum;
            private int pageSize;
            private String pkEvalId;
            private Object replyMsg;
            private String replyMsgStatus;
            private Object searchType;
            private String skuInfo;
            private Object supplyName;
            private Object tenantId;
            private Object token;
            private String userAvatar;
            private String videoFrontSrc;
            private String videoSrc;

            /**
             * Returns whatever object was set. String.valueOf on the result gives the text "null"
             * for a null value rather than throwing.
             */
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
             * Returns the raw int, so a page size of 0 reaches any division by it unguarded and
             * throws ArithmeticException in integer arithmetic.
             */
            public int getPageSize() {
                return pageSize;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            /**
             * Returns pageNum as stored, with no check that it is at least 1.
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

            /**
             * Object-typed, so a message here may be a String or another type, and printing it
             * relies on its toString.
             */
            public Object getErrMsg() {
                return errMsg;
            }

            public void setErrMsg(Object errMsg) {
                this.errMsg = errMsg;
            }

            /**
             * Returns the record's key text as set, and nothing here rejects null or duplicate
             * keys across records.
             */
            public String getPkEvalId() {
                return pkEvalId;
            }

            public void setPkEvalId(String pkEvalId) {
                this.pkEvalId = pkEvalId;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getMemId() {
                return memId;
            }

            public void setMemId(String memId) {
                this.memId = memId;
            }

            /**
             * Returns a String, unlike DataBean.getGoodId which returns Object, so matching a
             * record to its DataBean needs a conversion on one side.
             */
            public String getGoodId() {
                return goodId;
            }

            public void setGoodId(String goodId) {
                this.goodId = goodId;
            }

            public Object getOrderId() {
                return orderId;
            }

            public void setOrderId(Object orderId) {
                this.orderId = orderId;
            }

            /**
             * Typed Object although nickName and evalContent are String, so reading it as text
             * needs an instanceof check or String.valueOf.
             */
            public Object getGoodName() {
                return goodName;
            }

            public void setGoodName(Object goodName) {
                this.goodName = goodName;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public Object getOrderDtlId() {
                return orderDtlId;
            }

            public void setOrderDtlId(Object orderDtlId) {
                this.orderDtlId = orderDtlId;
            }

            /**
             * The evaluation text comes back unchanged, and may be null or empty if the filler
             * left it so.
             */
            public String getEvalContent() {
                return evalContent;
            }

            public void setEvalContent(String evalContent) {
                this.evalContent = evalContent;
            }

            /**
             * conform, manner and efficiency are stored as strings, not numbers, so any arithmetic
             * on them must parse first, and Integer.parseInt throws NumberFormatException on
             * non-numeric text.
             */
            public String getConform() {
                return conform;
            }

            public void setConform(String conform) {
                this.conform = conform;
            }

            public String getManner() {
                return manner;
            }

            public void setManner(String manner) {
                this.manner = manner;
            }

            public String getEfficiency() {
                return efficiency;
            }

            public void setEfficiency(String efficiency) {
                this.efficiency = efficiency;
            }

            /**
             * The media fields are independent strings, and nothing ties videoSrc to videoFrontSrc
             * or requires either to be set when the other is.
             */
            public String getVideoSrc() {
                return videoSrc;
            }

            public void setVideoSrc(String videoSrc) {
                this.videoSrc = videoSrc;
            }

            public String getVideoFrontSrc() {
                return videoFrontSrc;
            }

            public void setVideoFrontSrc(String videoFrontSrc) {
                this.videoFrontSrc = videoFrontSrc;
            }

            public String getImageSrc() {
                return imageSrc;
            }

            public void setImageSrc(String imageSrc) {
                this.imageSrc = imageSrc;
            }

            public Object getOrderNo() {
                return orderNo;
            }

            public void setOrderNo(Object orderNo) {
                this.orderNo = orderNo;
            }

            /**
             * Free text as supplied, with no split into separate attributes here.
             */
            public String getSkuInfo() {
                return skuInfo;
            }

            public void setSkuInfo(String skuInfo) {
                this.skuInfo = skuInfo;
            }

            public String getReplyMsgStatus() {
                return replyMsgStatus;
            }

            public void setReplyMsgStatus(String replyMsgStatus) {
                this.replyMsgStatus = replyMsgStatus;
            }

            /**
             * An Object-typed reply next to the String replyMsgStatus, so the two can hold values
             * of different kinds for one record.
             */
            public Object getBackendReply() {
                return backendReply;
            }

            public void setBackendReply(Object backendReply) {
                this.backendReply = backendReply;
            }

            /**
             * Object rather than boolean, so it can be null, a Boolean or a string, and
             * Boolean.TRUE.equals(getIsShow()) is false for the string "true".
             */
            public Object getIsShow() {
                return isShow;
            }

            public void setIsShow(Object isShow) {
                this.isShow = isShow;
            }

            public Object getReplyMsg() {
                return replyMsg;
            }

            public void setReplyMsg(Object replyMsg) {
                this.replyMsg = replyMsg;
            }

            /**
             * Returns the avatar text as stored, which may be null when none was supplied.
             */
            public String getUserAvatar() {
                return userAvatar;
            }

            public void setUserAvatar(String userAvatar) {
                this.userAvatar = userAvatar;
            }

            public Object getSearchType() {
                return searchType;
            }

            public void setSearchType(Object searchType) {
                this.searchType = searchType;
            }

            /**
             * Object-typed, so it needs a type check before use as a name string.
             */
            public Object getSupplyName() {
                return supplyName;
            }

            public void setSupplyName(Object supplyName) {
                this.supplyName = supplyName;
            }

            public Object getTenantId() {
                return tenantId;
            }

            /**
             * Last setter of the record: like the rest, it overwrites the field outright and keeps
             * no earlier value.
             */
            public void setTenantId(Object tenantId) {
                this.tenantId = tenantId;
            }
        }

        /**
         * Same thirty-two fields and accessors as EvalListBean but a separate type, so the two
         * stay aligned only by editing both, and an instance of one cannot stand in for the other.
         */
        public static class ImgListBean {

            private Object backendReply;
            private String conform;
            private String createTime;
            private String efficiency;
            private Object errMsg;
            private String evalContent;
            private String goodId;
            private Object goodName;
            private String imageSrc;
            private Object isShow;
            private String manner;
            private String memId;
            private Object monitorMsgId;
            private String nickName;
            private Object orderColumn;
            private Object orderDtlId;
            private Object orderId;
            private Object orderNo;
            private Object orderSeq;
            /**
             * As in EvalListBean, these ints default to 0, so each image record carries its own
             * paging numbers.
             */
            private int pageNum;
            private int pageSize;
            private String pkEvalId;
            private Object replyMsg;
            private String replyMsgStatus;
            private Object searchType;
            private String skuInfo;
            private Object supplyName;
            private Object tenantId;
            private Object token;
            private String userAvatar;
            private String videoFrontSrc;
            private String videoSrc;

            /**
             * Returns the stored object, with the same instanceof handling as the matching
             * EvalListBean getter.
             */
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

            public int getPageSize() {
                return pageSize;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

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

            /**
             * Object-typed error value, passed through untouched with no conversion to text.
             */
            public Object getErrMsg() {
                return errMsg;
            }

            public void setErrMsg(Object errMsg) {
                this.errMsg = errMsg;
            }

            public String getPkEvalId() {
                return pkEvalId;
            }

            public void setPkEvalId(String pkEvalId) {
                this.pkEvalId = pkEvalId;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getMemId() {
                return memId;
            }

            public void setMemId(String memId) {
                this.memId = memId;
            }

            /**
             * String goodId again, unlike the Object goodId on DataBean.
             */
            public String getGoodId() {
                return goodId;
            }

            public void setGoodId(String goodId) {
                this.goodId = goodId;
            }

            public Object getOrderId() {
                return orderId;
            }

            public void setOrderId(Object orderId) {
                this.orderId = orderId;
            }

            public Object getGoodName() {
                return goodName;
            }

            public void setGoodName(Object goodName) {
                this.goodName = goodName;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public Object getOrderDtlId() {
                return orderDtlId;
            }

            public void setOrderDtlId(Object orderDtlId) {
                this.orderDtlId = orderDtlId;
            }

            public String getEvalContent() {
                return evalContent;
            }

            public void setEvalContent(String evalContent) {
                this.evalContent = evalContent;
            }

            public String getConform() {
                return conform;
            }

            public void setConform(String conform) {
                this.conform = conform;
            }

            public String getManner() {
                return manner;
            }

            public void setManner(String manner) {
                this.manner = manner;
            }

            public String getEfficiency() {
                return efficiency;
            }

            public void setEfficiency(String efficiency) {
                this.efficiency = efficiency;
            }

            public String getVideoSrc() {
                return videoSrc;
            }

            public void setVideoSrc(String videoSrc) {
                this.videoSrc = videoSrc;
            }

            public String getVideoFrontSrc() {
                return videoFrontSrc;
            }

            public void setVideoFrontSrc(String videoFrontSrc) {
                this.videoFrontSrc = videoFrontSrc;
            }

            /**
             * Returns the image address text as stored, and an empty string is kept, not turned
             * into null.
             */
            public String getImageSrc() {
                return imageSrc;
            }

            public void setImageSrc(String imageSrc) {
                this.imageSrc = imageSrc;
            }

            public Object getOrderNo() {
                return orderNo;
            }

            public void setOrderNo(Object orderNo) {
                this.orderNo = orderNo;
            }

            public String getSkuInfo() {
                return skuInfo;
            }

            public void setSkuInfo(String skuInfo) {
                this.skuInfo = skuInfo;
            }

            public String getReplyMsgStatus() {
                return replyMsgStatus;
            }

            public void setReplyMsgStatus(String replyMsgStatus) {
                this.replyMsgStatus = replyMsgStatus;
            }

            public Object getBackendReply() {
                return backendReply;
            }

            public void setBackendReply(Object backendReply) {
                this.backendReply = backendReply;
            }

            /**
             * As with EvalListBean, this Object can hold null, a Boolean or text, so a plain
             * boolean test needs conversion first.
             */
            public Object getIsShow() {
                return isShow;
            }

            public void setIsShow(Object isShow) {
                this.isShow = isShow;
            }

            public Object getReplyMsg() {
                return replyMsg;
            }

            public void setReplyMsg(Object replyMsg) {
                this.replyMsg = replyMsg;
            }

            public String getUserAvatar() {
                return userAvatar;
            }

            public void setUserAvatar(String userAvatar) {
                this.userAvatar = userAvatar;
            }

            public Object getSearchType() {
                return searchType;
            }

            public void setSearchType(Object searchType) {
                this.searchType = searchType;
            }

            public Object getSupplyName() {
                return supplyName;
            }

            public void setSupplyName(Object supplyName) {
                this.supplyName = supplyName;
            }

            public Object getTenantId() {
                return tenantId;
            }

            /**
             * Overwrites tenantId with any object, including null.
             */
            public void setTenantId(Object tenantId) {
                this.tenantId = tenantId;
            }
        }

        /**
         * Third copy of the same thirty-two-field record, bound to videoList, so any field added
         * to one of the three classes must be added to each to keep the lists readable the same
         * way.
         */
        public static class VideoListBean {

            private Object backendReply;
            private String conform;
            private String createTime;
            private String efficiency;
            private Object errMsg;
            private String evalContent;
            private String goodId;
            private Object goodName;
            private String imageSrc;
            private Object isShow;
            private String manner;
            private String memId;
            private Object monitorMsgId;
            private String nickName;
            private Object orderColumn;
            private Object orderDtlId;
            private Object orderId;
            private Object orderNo;
            private Object orderSeq;
            /**
             * Per-record paging ints, 0 when unset, with no range check.
             */
            private int pageNum;
            private int pageSize;
            private String pkEvalId;
            private Object replyMsg;
            private String replyMsgStatus;
            private Object searchType;
            private String skuInfo;
            private Object supplyName;
            private Object tenantId;
            private Object token;
            private String userAvatar;
            private String videoFrontSrc;
            private String videoSrc;

            /**
             * Returns the raw object; String.valueOf gives "null" for a null value.
             */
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

            public int getPageSize() {
                return pageSize;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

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

            public String getPkEvalId() {
                return pkEvalId;
            }

            public void setPkEvalId(String pkEvalId) {
                this.pkEvalId = pkEvalId;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getMemId() {
                return memId;
            }

            public void setMemId(String memId) {
                this.memId = memId;
            }

            /**
             * Returns String, while DataBean keeps goodId as Object.
             */
            public String getGoodId() {
                return goodId;
            }

            public void setGoodId(String goodId) {
                this.goodId = goodId;
            }

            public Object getOrderId() {
                return orderId;
            }

            public void setOrderId(Object orderId) {
                this.orderId = orderId;
            }

            public Object getGoodName() {
                return goodName;
            }

            public void setGoodName(Object goodName) {
                this.goodName = goodName;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public Object getOrderDtlId() {
                return orderDtlId;
            }

            public void setOrderDtlId(Object orderDtlId) {
                this.orderDtlId = orderDtlId;
            }

            public String getEvalContent() {
                return evalContent;
            }

            public void setEvalContent(String evalContent) {
                this.evalContent = evalContent;
            }

            public String getConform() {
                return conform;
            }

            public void setConform(String conform) {
                this.conform = conform;
            }

            public String getManner() {
                return manner;
            }

            public void setManner(String manner) {
                this.manner = manner;
            }

            public String getEfficiency() {
                return efficiency;
            }

            public void setEfficiency(String efficiency) {
                this.efficiency = efficiency;
            }

            /**
             * Video address text as stored, independent of videoFrontSrc, so either can be null
             * while the other is set.
             */
            public String getVideoSrc() {
                return videoSrc;
            }

            public void setVideoSrc(String videoSrc) {
                this.videoSrc = videoSrc;
            }

            /**
             * Returns the front-image text as supplied, with no check that it points anywhere.
             */
            public String getVideoFrontSrc() {
                return videoFrontSrc;
            }

            public void setVideoFrontSrc(String videoFrontSrc) {
                this.videoFrontSrc = videoFrontSrc;
            }

            public String getImageSrc() {
                return imageSrc;
            }

            public void setImageSrc(String imageSrc) {
                this.imageSrc = imageSrc;
            }

            public Object getOrderNo() {
                return orderNo;
            }

            public void setOrderNo(Object orderNo) {
                this.orderNo = orderNo;
            }

            public String getSkuInfo() {
                return skuInfo;
            }

            public void setSkuInfo(String skuInfo) {
                this.skuInfo = skuInfo;
            }

            public String getReplyMsgStatus() {
                return replyMsgStatus;
            }

            public void setReplyMsgStatus(String replyMsgStatus) {
                this.replyMsgStatus = replyMsgStatus;
            }

            public Object getBackendReply() {
                return backendReply;
            }

            public void setBackendReply(Object backendReply) {
                this.backendReply = backendReply;
            }

            /**
             * Object-typed flag again: a Boolean, a string or null, with no conversion here.
             */
            public Object getIsShow() {
                return isShow;
            }

            public void setIsShow(Object isShow) {
                this.isShow = isShow;
            }

            public Object getReplyMsg() {
                return replyMsg;
            }

            public void setReplyMsg(Object replyMsg) {
                this.replyMsg = replyMsg;
            }

            public String getUserAvatar() {
                return userAvatar;
            }

            public void setUserAvatar(String userAvatar) {
                this.userAvatar = userAvatar;
            }

            public Object getSearchType() {
                return searchType;
            }

            public void setSearchType(Object searchType) {
                this.searchType = searchType;
            }

            public Object getSupplyName() {
                return supplyName;
            }

            public void setSupplyName(Object supplyName) {
                this.supplyName = supplyName;
            }

            /**
             * Returns whatever object was last set, or null if none.
             */
            public Object getTenantId() {
                return tenantId;
            }

            /**
             * Last setter in the file; it replaces the field outright and keeps no earlier value.
             */
            public void setTenantId(Object tenantId) {
                this.tenantId = tenantId;
            }
        }
    }
}

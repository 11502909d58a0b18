package com.talrera.lansiu.bean;

/**
 * Status response: type selects the case and infoContent holds the text.
 */
public class LoginOut {

    /**
     * type : 0  状态  0-更新版本 1-提示信息 2-提示道城市分站  3、5关注公众号
     * infoContent : infoContent
     * data :
     */

    public int type;
    public String infoContent;
    /**
     * data is declared Object, so any conversion to UpdateAppBean happens outside this class.
     */
    public Object data;
    //我的新增
    public boolean isBindWx;
    public boolean isSubscribe; //是否关注公众号
    public static class UpdateAppBean{

        /**
         * downloadUrl :
         * versionNo :
         * content :
         * createTime :
         * title :
         * id :
         * type :
         * isForceUpdate : 1
         */

        public String downloadUrl;
        public String versionNo;
        public String content;
        public String createTime;
        public String title;
        public String id;
        public String type;
        /**
         * int flag, shown as 1 in the sample above.
         */
        public int isForceUpdate;
    }
}

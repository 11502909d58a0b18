package com.talrera.lansiu.bean;

//未读评论数，点赞，关注数量
public class NoteNumData {
    /**
     * Boxed counts, so a value absent from the response stays null rather than 0.
     */
    public Integer commentAndAt;//评论     //文案修改为 关注
    public Integer likeAndCollect;//赞和收藏 // 文案修改为 评论和@
    public Integer follow;//关注       //文案修改为 赞和收藏
}

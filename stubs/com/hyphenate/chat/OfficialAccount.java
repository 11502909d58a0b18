// Stand-in for the Easemob kefu SDK's com.hyphenate.chat.OfficialAccount: the service account a
// conversation is with (name and avatar), as a received message's "weichat" attribute names it
// under "official_account".
package com.hyphenate.chat;

public class OfficialAccount {
    private final String name;
    private final String img;

    public OfficialAccount(String name, String img) {
        this.name = name;
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }
}

// Stand-in for the Easemob SDK's com.hyphenate.chat.EMMessageBody: the body of a message.
package com.hyphenate.chat;

public abstract class EMMessageBody {
}

// Stand-in for RongCloud IMLib's io.rong.message.TextMessage: a plain text message body.
package io.rong.message;

import android.os.Parcel;

import java.nio.charset.StandardCharsets;

import io.rong.imlib.model.MessageContent;

public class TextMessage extends MessageContent {
    private String content;

    public static final Creator<TextMessage> CREATOR = new Creator<TextMessage>() {
        @Override
        public TextMessage createFromParcel(Parcel source) {
            return obtain(source.readString());
        }

        @Override
        public TextMessage[] newArray(int size) {
            return new TextMessage[size];
        }
    };

    public static TextMessage obtain(String text) {
        TextMessage message = new TextMessage();
        message.content = text;
        return message;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * This stub encodes the bare text as UTF-8; the SDK's TextMessage encodes a JSON object with
     * the content and, when set, extra data and user info.
     */
    @Override
    public byte[] encode() {
        return content == null ? new byte[0] : content.getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This stub writes only the text, so user info set on the message is lost across a parcel,
     * while the SDK parcels it too.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(content);
    }
}

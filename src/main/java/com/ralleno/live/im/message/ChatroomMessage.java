/*
 * Gives every chat-room message subclass the same encoding. Gson serializes the subclass's fields
 * to UTF-8 JSON, and writeToParcel writes those same bytes into the Parcel.
 */
package com.ralleno.live.im.message;

import android.os.Parcel;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.nio.charset.StandardCharsets;

import io.rong.imlib.model.MessageContent;

/**
 * Base of the live room's own chat-room messages: the body is the JSON of the subclass's fields
 * (the sender's user info travels with the message, not in the body).
 */
public abstract class ChatroomMessage extends MessageContent {

    /**
     * Skips every field declared on MessageContent itself, such as its user info, so only subclass
     * fields reach the body. Gson also leaves out static fields like this one.
     */
    private static final Gson GSON = new GsonBuilder().setExclusionStrategies(new ExclusionStrategy() {
        @Override
        public boolean shouldSkipField(FieldAttributes f) {
            return f.getDeclaringClass() == MessageContent.class;
        }

        @Override
        public boolean shouldSkipClass(Class<?> clazz) {
            return false;
        }
    }).create();

    @Override
    public byte[] encode() {
        // Example: a ChatroomLike with counts 3 encodes as the UTF-8 bytes of {"counts":3}.
        return GSON.toJson(this).getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel carries exactly the encode() bytes, so a parcelled message and a sent one
        // hold the same content.
        dest.writeByteArray(encode());
    }
}

// Stand-in for RongCloud IMLib's io.rong.imlib.model.Conversation (its conversation types).
package io.rong.imlib.model;

/**
 * This stub has four of the SDK's conversation types only.
 */
public class Conversation {
    public enum ConversationType {
        PRIVATE, GROUP, CHATROOM, SYSTEM
    }
}

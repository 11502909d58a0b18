package com.talrera.lansiu.ui.activity.message;

/**
 * The sub-packaged screens' name for the message screen, com.talrera.lansiu.ui.activity.common.MessageActivity.
 */
public class MessageActivity extends com.talrera.lansiu.ui.activity.common.MessageActivity {
}

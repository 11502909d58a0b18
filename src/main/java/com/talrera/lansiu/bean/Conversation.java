/*
 * Declares an empty class with no fields or methods.
 */
package com.talrera.lansiu.bean;

public class Conversation {
}

/*
 * Three roles, each paired with the fixed int code that getValue returns.
 */
package com.talrera.lansiu.bean;

public enum RoleType {
 VIEWER(0),
 ANCHOR(1),
 HOST(2);

 private int mValue;

 RoleType(int value){
  this.mValue = value;
 }

 RoleType(){}

 public int getValue() {
  return mValue;
 }
}

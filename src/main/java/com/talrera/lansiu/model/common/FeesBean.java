package com.talrera.lansiu.model.common;

// generated-skeleton
public class FeesBean {
}

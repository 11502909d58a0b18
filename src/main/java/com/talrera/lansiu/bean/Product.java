package com.talrera.lansiu.bean;

public class Product {}

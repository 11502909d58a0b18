package com.talrera.lansiu.model.homepage;

/**
 * One entry of AllTypeList's data: a goods type, the same shape as TypeList.
 */
public class allTypeListBean extends TypeList {
}

package com.talrera.lansiu.bean.home;

public class EvaluationModel {
    public static class GoodsListBean {
    }
}

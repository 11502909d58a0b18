/*
 * Mutable holder for one tag: the goods id, name and price, a point on the picture, a list
 * position, a direction code and three flags. Every field is set through a plain setter with no
 * checks, so each value is whatever the caller stores.
 */
package com.talrera.lansiu.bean.common;

/**
 * A goods tag placed on a picture: position on the image, the goods it links and its state.
 */
public class TagBean {
    private String goodsId;
    private String goodsName;
    private double goodsPrice;
    /**
     * x and y are doubles with no unit or bounds stated here; callers decide whether they mean
     * pixels or fractions of the image.
     */
    private double x;
    private double y;
    private int position;
    /**
     * direction is kept as a raw int, and nothing here limits it to particular values.
     */
    private int direction;
    /**
     * push, show and move all default to false on a new tag.
     */
    private boolean push;
    private boolean show;
    private boolean move;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public double getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(double goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public double getX() {
        return x;
    }

    public void setX(double x) {
        this.x = x;
    }

    public double getY() {
        return y;
    }

    public void setY(double y) {
        this.y = y;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getDirection() {
        return direction;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public boolean isPush() {
        return push;
    }

    public void setPush(boolean push) {
        this.push = push;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public boolean isMove() {
        return move;
    }

    public void setMove(boolean move) {
        this.move = move;
    }
}

/*
 * Holds one order's data as a mutable bean: goods ids and name, the customer's name, ID card
 * number, mobile and bank number, several photo fields held as strings, integer price and payment
 * amounts, status codes and a creation time. Almost every field is stored and read through a plain
 * accessor pair, with no checks. The goods photos are the exception: their setter takes JSON array
 * text and fastjson parses it into a list of strings. Instances can be written with Java object
 * serialization, and the photo list is an ArrayList, which the standard library makes
 * Serializable.
 */
package com.weltato.data.entity;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * No serialVersionUID is declared, so Java derives one from the class's shape. Adding, removing or
 * retyping a field changes that value, and bytes serialized before the change then fail to
 * deserialize.
 */
public class Order implements Serializable {
    private long goodsId;
    private String goodsName;
    private String customName;
    private String customIDCardPhoto;
    private String customIDCardPhoto1;
    private String customIDCardNum;
    private String customMobile;
    /**
     * The amounts from salePrice down to fee are plain ints, so each holds whole numbers only. No
     * setter relates them to one another, so nothing here checks, for example, that paymentFirst
     * plus paymentSecond matches any other amount.
     */
    private int salePrice;
    private int downpayments;
    private int downAmount;
    private int paymentFirst;
    private int finalpayment;
    private int paymentSecond;
    private int fee;
    /**
     * Held as an int rather than a boolean, which gives the accessors the names
     * getIsManualAuditAction and setIsManualAuditAction; any int is accepted, not just 0 and 1.
     */
    private int isManualAuditAction;
    /**
     * goodsNewId is a long here but a String in OrderDetail, and goodsId is a long here but an int
     * there, so copying between the two classes needs explicit conversion. A goodsId above
     * 2147483647 does not fit OrderDetail's int.
     */
    private long goodsNewId;
    private String commercialName;
    private String customBankNum;
    private String customBankPhoto;
    private String customBankPhoto1;
    /**
     * Filled only through setGoodsPhoto, which takes JSON text. Code that holds a List must
     * therefore turn it into a JSON array string before setting it.
     */
    private ArrayList<String> goodsPhoto;
    private int orderStatus;
    private int creditStatus;
    /**
     * A bare long with no unit attached; the setter accepts any value, including zero or negative.
     */
    private long createdAt;
    /**
     * The order id is a String while the goods ids are longs, so ids are compared with equals
     * rather than ==.
     */
    private String id;
    private String driversLicensePhoto1;
    private String driversLicensePhoto2;

    public long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getCustomName() {
        return customName;
    }

    public void setCustomName(String customName) {
        this.customName = customName;
    }

    public String getCustomIDCardNum() {
        return customIDCardNum;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes entries changes
     * this order's photos. Before any setGoodsPhoto call the field is null.
     */
    public ArrayList<String> getGoodsPhoto() {
        return goodsPhoto;
    }

    /**
     * The parameter is JSON array text, not a list, so the setter's type differs from the getter's
     * return type. Text such as ["p1","p2"] yields a two-element list of strings.
     */
    public void setGoodsPhoto(String goodsPhoto) {
        // The assignment runs only after parsing returns, so if parseArray throws, the previously
        // stored list stays unchanged.
        this.goodsPhoto = (ArrayList<String>) JSON.parseArray(goodsPhoto,String.class);
    }

    public void setCustomIDCardNum(String customIDCardNum) {
        this.customIDCardNum = customIDCardNum;
    }

    public String getCustomIDCardPhoto() {
        return customIDCardPhoto;
    }

    public void setCustomIDCardPhoto(String customIDCardPhoto) {
        this.customIDCardPhoto = customIDCardPhoto;
    }

    public String getCustomIDCardPhoto1() {
        return customIDCardPhoto1;
    }

    public void setCustomIDCardPhoto1(String customIDCardPhoto1) {
        this.customIDCardPhoto1 = customIDCardPhoto1;
    }

    public String getCustomMobile() {
        return customMobile;
    }

    public void setCustomMobile(String customMobile) {
        this.customMobile = customMobile;
    }

    public String getCustomBankNum() {
        return customBankNum;
    }

    public void setCustomBankNum(String customBankNum) {
        this.customBankNum = customBankNum;
    }

    public String getCustomBankPhoto() {
        return customBankPhoto;
    }

    public void setCustomBankPhoto(String customBankPhoto) {
        this.customBankPhoto = customBankPhoto;
    }

    public String getCommercialName() {
        return commercialName;
    }

    public void setCommercialName(String commercialName) {
        this.commercialName = commercialName;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public int getCreditStatus() {
        return creditStatus;
    }

    public void setCreditStatus(int creditStatus) {
        this.creditStatus = creditStatus;
    }

    public long getGoodsNewId() {
        return goodsNewId;
    }

    public void setGoodsNewId(long goodsNewId) {
        this.goodsNewId = goodsNewId;
    }

    public int getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(int salePrice) {
        this.salePrice = salePrice;
    }

    public int getDownpayments() {
        return downpayments;
    }

    public void setDownpayments(int downpayments) {
        this.downpayments = downpayments;
    }

    public int getDownAmount() {
        return downAmount;
    }

    public void setDownAmount(int downAmount) {
        this.downAmount = downAmount;
    }

    public int getPaymentFirst() {
        return paymentFirst;
    }

    public void setPaymentFirst(int paymentFirst) {
        this.paymentFirst = paymentFirst;
    }

    public int getFinalpayment() {
        return finalpayment;
    }

    public void setFinalpayment(int finalpayment) {
        this.finalpayment = finalpayment;
    }

    public int getPaymentSecond() {
        return paymentSecond;
    }

    public void setPaymentSecond(int paymentSecond) {
        this.paymentSecond = paymentSecond;
    }

    public int getFee() {
        return fee;
    }

    public void setFee(int fee) {
        this.fee = fee;
    }

    public int getIsManualAuditAction() {
        return isManualAuditAction;
    }

    public void setIsManualAuditAction(int isManualAuditAction) {
        this.isManualAuditAction = isManualAuditAction;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCustomBankPhoto1() {
        return customBankPhoto1;
    }

    public void setCustomBankPhoto1(String customBankPhoto1) {
        this.customBankPhoto1 = customBankPhoto1;
    }

    public String getDriversLicensePhoto1() {
        return driversLicensePhoto1;
    }

    public void setDriversLicensePhoto1(String driversLicensePhoto1) {
        this.driversLicensePhoto1 = driversLicensePhoto1;
    }

    public String getDriversLicensePhoto2() {
        return driversLicensePhoto2;
    }

    public void setDriversLicensePhoto2(String driversLicensePhoto2) {
        this.driversLicensePhoto2 = driversLicensePhoto2;
    }
}

/*
 * Holds a fuller view of one order: the customer, goods, photo and payment fields also in Order,
 * plus a commercial id, name, address and phone, an action code, created and updated times, a
 * source type, a remark, manual-audit fields held as strings, and a list of GoodsNewListBean
 * entries. Almost every member is a plain accessor pair that stores or returns the value as given.
 * setGoodsPhoto is the exception: it parses JSON array text into a list of strings with fastjson.
 * Some fields shared with Order have other types here (goodsId int, goodsNewId and downpayments
 * String), so values moved between the two classes need conversion.
 */
package com.weltato.data.entity;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * No serialVersionUID is declared, so any change to the field set alters the derived one and
 * breaks reading older serialized bytes. Java serialization of an instance succeeds only if the
 * list held in goodsNewList and every element in it are Serializable.
 */
public class OrderDetail implements Serializable {

    private String id;
    /**
     * A plain int code; the setter stores any value without a range check.
     */
    private int action;
    /**
     * createdAt and updatedAt are independent longs, and nothing here enforces that updatedAt is
     * not earlier than createdAt.
     */
    private long createdAt;
    private long updatedAt;
    /**
     * An int here but a long in Order, so an Order goodsId above 2147483647 cannot be copied in
     * without loss.
     */
    private int goodsId;
    private String goodsName;
    /**
     * Filled only through setGoodsPhoto, from JSON array text.
     */
    private ArrayList<String> goodsPhoto;
    private String customName;
    private String customIDCardNum;
    private String customIDCardPhoto;
    private String customIDCardPhoto1;
    private String customMobile;
    private String customBankNum;
    private String customBankPhoto;
    private String customBankPhoto1;
    private int commercialId;
    private String commercialName;
    private String commercialAddress;
    private String commercialPhone;
    private int orderStatus;
    private int creditStatus;
    /**
     * A String here but a long in Order. Converting with Long.parseLong throws
     * NumberFormatException on non-numeric or null text.
     */
    private String goodsNewId;
    /**
     * Not marked transient, so it is written out with every other field when an instance is
     * serialized, and the getter returns it unchanged.
     */
    private String mobilePassword;
    private int fromType;
    private String remark;
    private String driversLicensePhoto1;
    private String driversLicensePhoto2;
    private int salePrice;
    /**
     * A String here but an int in Order, so moving the value into Order needs Integer.parseInt,
     * which throws on text like "" or "12.5".
     */
    private String downpayments;
    private int downAmount;
    private int paymentFirst;
    private int finalpayment;
    private int paymentSecond;
    private int fee;
    private int isManualAuditAction;
    /**
     * The audit times and deadlines from here to manualAuditTime are plain strings, not parsed
     * dates. Comparing or sorting them with String methods orders them by characters, not by time.
     */
    private String outTimeManualAudit;
    private String outTimePutCar;
    private String manualAuditUserName;
    private String manualAuditTime;

    /**
     * Null until setGoodsNewList is called; no empty list is created by default.
     */
    private List<GoodsNewListBean> goodsNewList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    /**
     * Returns the stored list reference, so changes a caller makes to it show up in this object.
     */
    public ArrayList<String> getGoodsPhoto() {
        return goodsPhoto;
    }

    /**
     * Takes JSON array text such as ["p1","p2"] and stores the parsed two-element list of strings.
     */
    public void setGoodsPhoto(String goodsPhoto) {
        // If parseArray throws, the assignment never runs and the earlier list stays in place.
        this.goodsPhoto = (ArrayList<String>) JSON.parseArray(goodsPhoto, String.class);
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

    public String getCustomBankPhoto1() {
        return customBankPhoto1;
    }

    public void setCustomBankPhoto1(String customBankPhoto1) {
        this.customBankPhoto1 = customBankPhoto1;
    }

    public int getCommercialId() {
        return commercialId;
    }

    public void setCommercialId(int commercialId) {
        this.commercialId = commercialId;
    }

    public String getCommercialName() {
        return commercialName;
    }

    public void setCommercialName(String commercialName) {
        this.commercialName = commercialName;
    }

    public String getCommercialAddress() {
        return commercialAddress;
    }

    public void setCommercialAddress(String commercialAddress) {
        this.commercialAddress = commercialAddress;
    }

    public String getCommercialPhone() {
        return commercialPhone;
    }

    public void setCommercialPhone(String commercialPhone) {
        this.commercialPhone = commercialPhone;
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

    public String getGoodsNewId() {
        return goodsNewId;
    }

    public void setGoodsNewId(String goodsNewId) {
        this.goodsNewId = goodsNewId;
    }

    public String getMobilePassword() {
        return mobilePassword;
    }

    public void setMobilePassword(String mobilePassword) {
        this.mobilePassword = mobilePassword;
    }

    public int getFromType() {
        return fromType;
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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

    public int getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(int salePrice) {
        this.salePrice = salePrice;
    }

    public String getDownpayments() {
        return downpayments;
    }

    public void setDownpayments(String downpayments) {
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

    public String getOutTimeManualAudit() {
        return outTimeManualAudit;
    }

    public void setOutTimeManualAudit(String outTimeManualAudit) {
        this.outTimeManualAudit = outTimeManualAudit;
    }

    public String getOutTimePutCar() {
        return outTimePutCar;
    }

    public void setOutTimePutCar(String outTimePutCar) {
        this.outTimePutCar = outTimePutCar;
    }

    public String getManualAuditUserName() {
        return manualAuditUserName;
    }

    public void setManualAuditUserName(String manualAuditUserName) {
        this.manualAuditUserName = manualAuditUserName;
    }

    public String getManualAuditTime() {
        return manualAuditTime;
    }

    public void setManualAuditTime(String manualAuditTime) {
        this.manualAuditTime = manualAuditTime;
    }

    /**
     * Returns the same list object that setGoodsNewList stored, not a copy.
     */
    public List<GoodsNewListBean> getGoodsNewList() {
        return goodsNewList;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list are seen
     * through getGoodsNewList.
     */
    public void setGoodsNewList(List<GoodsNewListBean> goodsNewList) {
        this.goodsNewList = goodsNewList;
    }
}

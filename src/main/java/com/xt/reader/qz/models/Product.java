/*
 * A purchasable product with its price, VIP time, counts, store product id and selection flags.
 * getPrice builds the price text with a smaller currency sign for display. The amount is a double
 * and can be set through an int or a double overload.
 */
package com.xt.reader.qz.models;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

import java.io.Serializable;

public class Product implements Serializable {
    private int vipTime, productType, id, moneyCount, securitiesCount, securitiesOvertime;
    private double amount;
    /**
     * Strings stay null until they are set.
     */
    private String productName, productRemark,googleProduct;
    /**
     * Both flags default to false.
     */
    private boolean valuable, checked;

    public double getAmount() {
        return amount;
    }

    public String getGoogleProduct() {
        return googleProduct;
    }

    public int getId() {
        return id;
    }

    public int getMoneyCount() {
        return moneyCount;
    }
    /**
     * 设置产品价格字体样式
     *
     * @return price
     */
    public SpannableString getPrice() {
        // Uses double-to-string conversion. An amount of 4.99 gives "$4.99", and an amount of 5
        // gives "$5.0".
        String price = "$" + amount;
        SpannableString string = new SpannableString(price);
        // Always 0, because the text starts with "$", so numberStart is always 1 and the span
        // covers only the sign.
        int start = price.indexOf("$");
        int numberStart = price.indexOf("$") + "$".length();
        // A size of 7 with dip=true, so the sign is 7 density-independent pixels and the digits
        // keep the view's own text size.
        AbsoluteSizeSpan span = new AbsoluteSizeSpan(7, true);
        // With INCLUSIVE_EXCLUSIVE, text inserted at the span's start takes the small size, and
        // text inserted at its end does not.
        string.setSpan(span, start, numberStart, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return string;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductRemark() {
        return productRemark;
    }

    public int getProductType() {
        return productType;
    }

    public int getSecuritiesCount() {
        return securitiesCount;
    }

    public int getSecuritiesOvertime() {
        return securitiesOvertime;
    }

    public int getVipTime() {
        return vipTime;
    }

    public boolean isChecked() {
        return checked;
    }

    public boolean isValuable() {
        return valuable;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    /**
     * The int is widened to a double, so 5 is stored as 5.0. Calls with an int argument pick this
     * overload.
     */
    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setGoogleProduct(String googleProduct) {
        this.googleProduct = googleProduct;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMoneyCount(int moneyCount) {
        this.moneyCount = moneyCount;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductRemark(String productRemark) {
        this.productRemark = productRemark;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public void setSecuritiesCount(int securitiesCount) {
        this.securitiesCount = securitiesCount;
    }

    public void setSecuritiesOvertime(int securitiesOvertime) {
        this.securitiesOvertime = securitiesOvertime;
    }

    public void setValuable(boolean valuable) {
        this.valuable = valuable;
    }

    public void setVipTime(int vipTime) {
        this.vipTime = vipTime;
    }
}

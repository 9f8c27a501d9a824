/*
 * Describes a card entry as a serializable mutable bean: catalogue data (id, name, image, hot
 * flag) and issued-card data (number id, code, money, picture URL, start and end times, status)
 * sit side by side and are set independently. Money and times are kept as strings, with no parsing
 * here.
 */
package com.calnenex.Property.model.bean;

import java.io.Serializable;

/**
 * 卡列表
 *
 */

public class CardListEntiy implements Serializable  {


    private int CardID;
    private String CardName;
    private String CardImg;
    /**
     * Its getter is isIsHot, so bean introspection names the property isHot rather than hot; the
     * field defaults to false.
     */
    private boolean IsHot;


    private int CardNoID;
    private String CardCode;
    private String CardMoney;
    private String CardPictureUrl;
    private String StartTime;
    private String EndTime;
    /**
     * Defaults to 0 until setStatus runs.
     */
    private int Status;

    public int getCardID() {
        return CardID;
    }

    public void setCardID(int CardID) {
        this.CardID = CardID;
    }

    public String getCardName() {
        return CardName;
    }

    public void setCardName(String CardName) {
        this.CardName = CardName;
    }

    public String getCardImg() {
        return CardImg;
    }

    public void setCardImg(String CardImg) {
        this.CardImg = CardImg;
    }

    public boolean isIsHot() {
        return IsHot;
    }

    public void setIsHot(boolean IsHot) {
        this.IsHot = IsHot;
    }

    /**
     * Returns only the card name, so anything that prints the object shows that name, and null
     * comes back when no name was set.
     */
    @Override
    public String toString() {
        return CardName;
    }

    public int getCardNoID() {
        return CardNoID;
    }

    public void setCardNoID(int cardNoID) {
        CardNoID = cardNoID;
    }

    public String getCardCode() {
        return CardCode;
    }

    public void setCardCode(String cardCode) {
        CardCode = cardCode;
    }

    public String getCardMoney() {
        return CardMoney;
    }

    public void setCardMoney(String cardMoney) {
        CardMoney = cardMoney;
    }

    public String getCardPictureUrl() {
        return CardPictureUrl;
    }

    public void setCardPictureUrl(String cardPictureUrl) {
        CardPictureUrl = cardPictureUrl;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }
}

/*
 * Holds one set of income figures as plain mutable fields with getters and setters and no logic,
 * so whatever fills it decides every value and any agreement between them. The figures fall into
 * three groups: float amounts, double today/month/year money values each with Line and Off
 * companions, and two per-month Float lists. It implements Serializable, so an instance can go
 * through Java serialization as long as the list objects it holds are serializable too.
 */
package com.calnenex.Property.model.bean;

import java.io.Serializable;
import java.util.List;

public class XiaoQuIncomeEntiy implements Serializable{

    /**
     * An int that reads 0 until set; nothing here checks its range.
     */
    private int Year;
    /**
     * PayedAmount and NoPayAmount are float, unlike most of the money fields below, so callers
     * holding doubles must cast when setting them.
     */
    private float PayedAmount;
    private float NoPayAmount;
    /**
     * Today, month and year money each come as a total plus Line and Off values. The class never
     * adds the parts, so a total is whatever the caller stored and need not equal the sum of its
     * two companions.
     */
    private double TodayPayedMoney;
    private double TodayPayedMoneyLine;
    private double TodayPayedMoneyOff;
    private double MonthPayedMoney;
    private double MonthPayedMoneyLine;
    private double MonthPayedMoneyOff;
    private double YearPayedMoney;
    private double YearPayedMoneyLine;
    private double YearPayedMoneyOff;
    /**
     * The three NoPayMoney values are independent doubles; none is derived from another here.
     */
    private double NoPayMoney;
    private double NoPayMoneyYear;
    private double NoPayMoneyPre;
    /**
     * These three are float, so passing a double to their setters needs an explicit cast and keeps
     * only float precision, about seven significant digits.
     */
    private float PayedMoney;
    private float PayedMoneyLine;
    private float PayedMoneyOff;
    /**
     * Both monthly lists start as null and are stored and returned by reference. Changes a caller
     * makes to a list after setting or getting it therefore show up in this object.
     */
    private List<Float> MonthPayedAmountDatas;
    private List<Float> MonthNoPayAmountDatas;

    public int getYear() {
        return Year;
    }

    public void setYear(int year) {
        Year = year;
    }

    public float getPayedAmount() {
        return PayedAmount;
    }

    public void setPayedAmount(float payedAmount) {
        PayedAmount = payedAmount;
    }

    public float getNoPayAmount() {
        return NoPayAmount;
    }

    public void setNoPayAmount(float noPayAmount) {
        NoPayAmount = noPayAmount;
    }

    public List<Float> getMonthPayedAmountDatas() {
        return MonthPayedAmountDatas;
    }

    public void setMonthPayedAmountDatas(List<Float> monthPayedAmountDatas) {
        MonthPayedAmountDatas = monthPayedAmountDatas;
    }

    public List<Float> getMonthNoPayAmountDatas() {
        return MonthNoPayAmountDatas;
    }

    public void setMonthNoPayAmountDatas(List<Float> monthNoPayAmountDatas) {
        MonthNoPayAmountDatas = monthNoPayAmountDatas;
    }

    public double getTodayPayedMoney() {
        return TodayPayedMoney;
    }

    public void setTodayPayedMoney(double todayPayedMoney) {
        TodayPayedMoney = todayPayedMoney;
    }

    public double getTodayPayedMoneyLine() {
        return TodayPayedMoneyLine;
    }

    public void setTodayPayedMoneyLine(double todayPayedMoneyLine) {
        TodayPayedMoneyLine = todayPayedMoneyLine;
    }

    public double getTodayPayedMoneyOff() {
        return TodayPayedMoneyOff;
    }

    public void setTodayPayedMoneyOff(double todayPayedMoneyOff) {
        TodayPayedMoneyOff = todayPayedMoneyOff;
    }

    public double getMonthPayedMoney() {
        return MonthPayedMoney;
    }

    public void setMonthPayedMoney(double monthPayedMoney) {
        MonthPayedMoney = monthPayedMoney;
    }

    public double getMonthPayedMoneyLine() {
        return MonthPayedMoneyLine;
    }

    public void setMonthPayedMoneyLine(double monthPayedMoneyLine) {
        MonthPayedMoneyLine = monthPayedMoneyLine;
    }

    public double getMonthPayedMoneyOff() {
        return MonthPayedMoneyOff;
    }

    public void setMonthPayedMoneyOff(double monthPayedMoneyOff) {
        MonthPayedMoneyOff = monthPayedMoneyOff;
    }

    public double getYearPayedMoney() {
        return YearPayedMoney;
    }

    public void setYearPayedMoney(double yearPayedMoney) {
        YearPayedMoney = yearPayedMoney;
    }

    public double getYearPayedMoneyLine() {
        return YearPayedMoneyLine;
    }

    public void setYearPayedMoneyLine(double yearPayedMoneyLine) {
        YearPayedMoneyLine = yearPayedMoneyLine;
    }

    public double getYearPayedMoneyOff() {
        return YearPayedMoneyOff;
    }

    public void setYearPayedMoneyOff(double yearPayedMoneyOff) {
        YearPayedMoneyOff = yearPayedMoneyOff;
    }

    public double getNoPayMoney() {
        return NoPayMoney;
    }

    public void setNoPayMoney(double noPayMoney) {
        NoPayMoney = noPayMoney;
    }

    public double getNoPayMoneyYear() {
        return NoPayMoneyYear;
    }

    public void setNoPayMoneyYear(double noPayMoneyYear) {
        NoPayMoneyYear = noPayMoneyYear;
    }

    public double getNoPayMoneyPre() {
        return NoPayMoneyPre;
    }

    public void setNoPayMoneyPre(double noPayMoneyPre) {
        NoPayMoneyPre = noPayMoneyPre;
    }

    public float getPayedMoney() {
        return PayedMoney;
    }

    public void setPayedMoney(float payedMoney) {
        PayedMoney = payedMoney;
    }

    public float getPayedMoneyLine() {
        return PayedMoneyLine;
    }

    public void setPayedMoneyLine(float payedMoneyLine) {
        PayedMoneyLine = payedMoneyLine;
    }

    public float getPayedMoneyOff() {
        return PayedMoneyOff;
    }

    public void setPayedMoneyOff(float payedMoneyOff) {
        PayedMoneyOff = payedMoneyOff;
    }
}

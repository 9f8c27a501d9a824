package com.calnenex.Property.http;

/**
 * 自定义的空值异常，因为有的接口没有返回数据
 */
public class NotNullValuesException extends Exception {
}

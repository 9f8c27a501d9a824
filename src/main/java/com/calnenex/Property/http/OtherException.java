/*
 * Unchecked exception that carries only a message, passed to RuntimeException.
 */
package com.calnenex.Property.http;

/**
 * 自定义异常
 */
public class OtherException extends RuntimeException{

    public OtherException(String message) {
        super(message);
    }

}

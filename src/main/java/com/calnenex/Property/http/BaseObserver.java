/*
 * Base RxJava observer for network calls: it shows a loading dialog from construction and passes
 * each emitted item to the subclass's onSuccess. Errors are turned into a status code and message,
 * which are logged and, on the main thread, shown as a toast. Both onNext and onError end by
 * calling onComplete, so the dialog is dismissed after the first item or after an error. A
 * NotNullValuesException is treated as success with a null item rather than as a failure.
 */
package com.calnenex.Property.http;

import android.content.Context;
import android.os.NetworkOnMainThreadException;
import android.util.Log;
import android.widget.Toast;

import com.calnenex.common.widget.LoadingDialog;

import io.reactivex.observers.ResourceObserver;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;

import retrofit2.HttpException;

public abstract class BaseObserver<T> extends ResourceObserver<T> {

    /**
     * Defaults that hold only until a matching onError branch overwrites them; they are read only
     * inside onError.
     */
    private String errorMsg="未知的错误";
    private int errorCode=-1111;

    /**
     * Status used for every transport-level or local error, as opposed to codes taken from the
     * server or the HTTP response.
     */
    private final int RESPONSE_FATAL_EOR=-1;

    private final Context mContext;
    private final boolean isShowLoadDialog;
    private LoadingDialog mProgressDialog;

    /**
     * This constructor always shows the dialog at construction, before the observer is subscribed.
     */
    public BaseObserver(Context context) {
        mContext=context;
        isShowLoadDialog=true;
        showLoading();
    }

    public BaseObserver(Context context,boolean isShowLoadDialog) {
        mContext=context;
        this.isShowLoadDialog=isShowLoadDialog;
        if (isShowLoadDialog) {
            showLoading();
        }
    }
    @Override
    public void onComplete() {
        dismissLoading();
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
       // Branch order matters: the specific IOException subclasses are tested before plain
       // IOException, and HttpException and NetworkOnMainThreadException, both RuntimeExceptions,
       // are tested before the RuntimeException branch. Anything else, such as a checked non-IO
       // exception or an Error, reaches only onComplete, with no message.
       if (e instanceof NotNullValuesException){
           // Subclasses must accept null in onSuccess, because an empty response arrives here as
           // success.
           onSuccess(null);
        }else if (e instanceof ApiException) {
            // 服务器返回的错误

            errorCode = Integer.parseInt(((ApiException)e).getCode());
            errorMsg=((ApiException)e).getMsg();
            onFailure(errorCode,errorMsg);
        } else if (e instanceof HttpException) {
            // 服务器返回的错误

            errorCode = ((HttpException) e).code();
            errorMsg = e.getMessage();
            // The HTTP status, for example 404, becomes the reported status.
            onFailure(((HttpException) e).code(),errorMsg);
        } else if (e instanceof SocketTimeoutException) {
            //服务器响应超时
            errorCode = RESPONSE_FATAL_EOR;
            errorMsg = "服务器响应超时";
            onFailure(errorCode,errorMsg);
        } else if (e instanceof ConnectException) {
            //网络链接异常，请检查网络
            errorCode = RESPONSE_FATAL_EOR;
            errorMsg = "网络连接异常，请检查网络";
            onFailure(errorCode,errorMsg);
        }else if(e instanceof UnknownHostException){
            //无法解析主机，请检查网络连接
            errorCode = RESPONSE_FATAL_EOR;
            errorMsg = "无法解析主机，请检查网络连接";
            onFailure(errorCode,errorMsg);
        }else if(e instanceof  UnknownServiceException){
            //未知的服务器错误
            errorCode = RESPONSE_FATAL_EOR;
            errorMsg = "未知的服务器错误";
            onFailure(errorCode,errorMsg);
        }else if (e instanceof IOException){


            errorCode = RESPONSE_FATAL_EOR;
            errorMsg = "读取网络数据失败";
            onFailure(errorCode,errorMsg);


        }else if (e instanceof NetworkOnMainThreadException){

            errorCode = RESPONSE_FATAL_EOR;
            errorMsg = "主线程不能网络请求";
            onFailure(errorCode,errorMsg);

        }else if (e instanceof RuntimeException){
                errorCode = RESPONSE_FATAL_EOR;
                errorMsg = "运行时错误"+e.toString();
                onFailure(errorCode,errorMsg);
        }

        // Dismisses the dialog whichever branch ran, including when none matched.
        onComplete();
    }





    private void onFailure(int status, String errorMsg){
        disposeEorCode(errorMsg,status);

    }

    private void disposeEorCode(String errorMsg, int status) {
        // The toast appears only on the thread named main; from other threads the message is only
        // logged.
        if (mContext!=null&&Thread.currentThread().getName().equals("main")){
            Toast.makeText(mContext, errorMsg, Toast.LENGTH_SHORT).show();
        }
        // String.valueOf turns a null message into the text null instead of failing.
        Log.e("OkHttp",String.valueOf(errorMsg));
    }

    /**
     *
     * @param t 数据实体类
     */
    protected abstract void onSuccess(T t);




    @Override
    public void onNext(T t) {
        // An exception thrown by onSuccess is reported with status -100 here instead of going to
        // onError, and finally still dismisses the dialog.
        try {
            onSuccess(t);
        } catch (Exception e) {
            disposeEorCode(e.getMessage(),-100);
        }finally {
            onComplete();
        }
    }
    private void showLoading(){
        // The null check creates and shows the dialog at most once per observer.
        if (mProgressDialog == null) {
            mProgressDialog=new LoadingDialog(mContext);
            mProgressDialog.show();
        }
    }
    private void dismissLoading(){
        // Dismisses only when this observer was meant to show a dialog; it can run more than once,
        // because onNext and onError both call onComplete.
        if (isShowLoadDialog&& mProgressDialog !=null){
            mProgressDialog.dismiss();
        }
    }
}

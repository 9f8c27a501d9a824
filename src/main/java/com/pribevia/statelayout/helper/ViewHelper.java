/*
 * Finds the tip text and image views of a state screen by casting the container's tag to the
 * holder class that the state code selects. Callers pass one of the int codes below, and it must
 * match the holder actually stored as the tag or the cast throws ClassCastException. Codes with no
 * matching case return null.
 */
package com.pribevia.statelayout.helper;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pribevia.statelayout.holder.EmptyViewHolder;
import com.pribevia.statelayout.holder.ErrorViewHolder;
import com.pribevia.statelayout.holder.LoadingViewHolder;
import com.pribevia.statelayout.holder.NoNetworkViewHolder;
import com.pribevia.statelayout.holder.TimeOutViewHolder;

public class ViewHelper {

    /**
     * State codes used as switch keys by both getters; they only need to be distinct.
     */
    public static final int ERROR = 1;

    public static final int EMPTY = 2;

    public static final int TIMEOUT = 3;

    public static final int NOT_NETWORK = 4;

    public static final int LOADING = 5;

    /**
     * Covers all five codes; any other number returns null. A known code with a null tag throws
     * NullPointerException when the field is read.
     */
    public TextView getTvTip(int number,View container) {
        TextView tvTip = null;
        switch (number) {
            case ERROR :
                ErrorViewHolder errorHolder = (ErrorViewHolder) container.getTag();
                tvTip = errorHolder.tvTip;
                break ;

            case EMPTY :
                EmptyViewHolder emptyHolder = (EmptyViewHolder) container.getTag();
                tvTip = emptyHolder.tvTip;
                break ;

            case TIMEOUT :
                TimeOutViewHolder timeOutHolder = (TimeOutViewHolder) container.getTag();
                tvTip = timeOutHolder.tvTip;
                break ;
            case NOT_NETWORK :
                NoNetworkViewHolder noNetworkHolder = (NoNetworkViewHolder) container.getTag();
                tvTip = noNetworkHolder.tvTip;
                break ;

            case LOADING :
                LoadingViewHolder loadingHolder = (LoadingViewHolder) container.getTag();
                tvTip = loadingHolder.tvTip;
                break ;

        }
        return tvTip;
    }

    /**
     * Covers ERROR, EMPTY, TIMEOUT and NOT_NETWORK only; LOADING and unknown codes return null
     * without reading the tag.
     */
    public ImageView getImg(int number,View container) {
        ImageView img = null;
        switch (number) {
            case ERROR :
                ErrorViewHolder errorHolder = (ErrorViewHolder) container.getTag();
                img = errorHolder.ivImg;
                break ;

            case EMPTY :
                EmptyViewHolder emptyHolder = (EmptyViewHolder) container.getTag();
                img = emptyHolder.ivImg;
                break ;

            case TIMEOUT :
                TimeOutViewHolder timeOutHolder = (TimeOutViewHolder) container.getTag();
                img = timeOutHolder.ivImg;
                break ;

            case NOT_NETWORK :
                NoNetworkViewHolder noNetworkHolder = (NoNetworkViewHolder) container.getTag();
                img = noNetworkHolder.ivImg;
                break ;

        }
        return img;
    }

}

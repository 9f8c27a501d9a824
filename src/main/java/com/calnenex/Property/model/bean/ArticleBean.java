package com.calnenex.Property.model.bean;

/**
 * A system article fetched by code (GetSysCopyInfo), e.g. the "about" page. Title becomes the web
 * page title and Content is loaded by WebViewHtmlActivity.
 */
public class ArticleBean {

    private String Title;
    private String Content;

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }
}
